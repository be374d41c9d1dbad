/*
 * Loads the user's collected games page by page from the API and exposes them as one growing list.
 * The fragment calls initView to reset paging, then getMyCollect with mPageNum for a refresh or a
 * load-more. Each success with items appends the page to mCollectList, advances mPageNum and
 * mIsLastPage, and republishes the same list through mCollectListLiveData. A failure shows the
 * error message and republishes the current list so the view can stop its spinner.
 */
package com.calrevex.one.player.ui.me.my_collect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.net.API
import java.util.ArrayList

/**
 * <b>包名：</b>com.calrevex.one.player.ui.me.my_collect<br>
 * <b>类名：</b>MyCollectModel<br>
 *
 */
class MyCollectModel(application: Application) : CommonViewModel(application) {

    /**
     * Always set to mCollectList itself, the full list across all loaded pages.
     */
    var mCollectListLiveData: MutableLiveData<List<GameBean>> = MutableLiveData()

    var mCollectList = ArrayList<GameBean>()

    /**
     * Next page to request; after a non-empty page it is set to the server's page number plus one.
     */
    var mPageNum: Int = 1

    var mIsLastPage: Boolean = false

    fun onBack() {
        pop()
    }

    fun initView() {
        mCollectList.clear()
        mPageNum = 1
        mIsLastPage = false
    }

    fun initData() {
        getMyCollect(mPageNum)
    }

    /**
     * pageNum is the argument captured for this request, so the checks below refer to the page
     * asked for, not to mPageNum, which may already have changed.
     */
    fun getMyCollect(pageNum: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getMyCollect(pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<GameBean>>>() {

                override fun onSucceed(pageEntity: PagEntity<List<GameBean>>?) {
                    // Page 1 starts a fresh list, so a refresh replaces the items rather than
                    // appending to them.
                    if (pageNum == 1) {
                        mCollectList.clear()
                    }
                    // An empty first page still publishes the (now cleared) list so that the
                    // fragment shows the empty view.
                    if (pageEntity!!.list.isEmpty()) {
                        if (pageNum == 1) {
                            mCollectListLiveData.value = mCollectList
                        }
                    }
                    if (pageEntity.list.isNotEmpty()) {
                        mIsLastPage = pageEntity.isIsLastPage
                        // Example: the server reports page 2, so the next load-more asks for page
                        // 3.
                        mPageNum = pageEntity.pageNum + 1
                        mCollectList.addAll(pageEntity.list)
                        mCollectListLiveData.value = mCollectList
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mCollectListLiveData.value = mCollectList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // The list is left untouched, so a failed refresh shows the previous items
                    // again.
                    mCollectListLiveData.value = mCollectList
                }
            })
    }


}
