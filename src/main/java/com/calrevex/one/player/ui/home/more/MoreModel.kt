/*
 * ViewModel that loads one module's game list page by page and exposes the rows to the screen.
 * Results build up in mGameList, and that same list instance is posted through mGameListLiveData
 * after each response. The screen's visibility fields switch between the list and an empty view.
 * initView must run before getThemeGameList, because the response callbacks write to the lateinit
 * LiveData that initView creates. mPageNum and mIsLastPage carry the paging position from one
 * request to the next.
 */
package com.calrevex.one.player.ui.home.more

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.net.API

class MoreModel(application: Application) : CommonViewModel(application) {

    /**
     * Observable fields for data binding. mRvVisible and mNoDataVisible are always set as an
     * opposite pair: one is VISIBLE while the other is GONE.
     */
    var titleStr = ObservableField("三国铁粉")
    var mRvVisible = ObservableField(View.VISIBLE)
    var mNoDataVisible = ObservableField(View.GONE)

    var mIsLastPage: Boolean = false
    var mIsNoData: Boolean = false

    /**
     * The next page to request. After a non-empty response it becomes the server's pageNum plus
     * one; for example, a response for page 2 sets it to 3.
     */
    var mPageNum: Int = 1

    /**
     * Rows accumulated across pages. The same instance is assigned to mGameListLiveData each time,
     * so observers receive this mutable list itself, not a copy.
     */
    val mGameList: MutableList<GameBean> = mutableListOf()

    /**
     * Assigned only by initView. If a response arrives before initView has run, the callbacks
     * throw UninitializedPropertyAccessException.
     */
    lateinit var mGameListLiveData: MutableLiveData<MutableList<GameBean>>

    /**
     * Resets paging to the first page and shows the list view. It also replaces the LiveData
     * instance, so anything observing the old instance stops getting updates; observe it after
     * this call.
     */
    fun initView() {
        mRvVisible.set(View.VISIBLE)
        mNoDataVisible.set(View.GONE)

        mPageNum = 1
        mIsLastPage = false
        mIsNoData = false

        mGameList.clear()
        mGameListLiveData = MutableLiveData()
    }

    fun onBack() {
        pop()
    }

    /**
     * 获取主题合集/精选合集-游戏列表
     * moduleId 	Int 	必须 	无 	模块Id
     * pageNum 	int 	 	1 	页码
     */
    fun getThemeGameList(moduleId: Int, pageNum: Int = 1, isRefresh: Boolean = true) {
        // The loading dialog appears only on a refresh. Load-more calls pass false, but
        // onRequestEnd still dismisses any dialog.
        if (isRefresh) {
            showLoading()
        }
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getRecommended_2_1(
                moduleId, pageNum
            )
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<MutableList<GameBean>>?>() {

                override fun onSucceed(pageEntity: PagEntity<MutableList<GameBean>>?) {
                    // Only an empty first page switches to the no-data view. An empty later page
                    // leaves the list visible.
                    if (pageEntity!!.list.isEmpty() && pageNum == 1) {
                        mRvVisible.set(View.GONE)
                        mNoDataVisible.set(View.VISIBLE)
                        mIsNoData = true
                        mGameList.clear()
                        mGameListLiveData.value = mGameList
                    } else {
                        mIsNoData = false
                        mRvVisible.set(View.VISIBLE)
                        mNoDataVisible.set(View.GONE)
                    }
                    // Page 1 replaces the list instead of appending to it, so a refresh does not
                    // duplicate rows.
                    if (pageNum == 1) {
                        mGameList.clear()
                    }
                    val list = pageEntity.list
                    if (list.isNotEmpty()) {
                        KLog.e("=== pageNum -- $pageNum ===")
                        // Paging state moves forward only when rows actually arrive.
                        mIsLastPage = pageEntity.isIsLastPage
                        mPageNum = pageEntity.pageNum + 1
                        mGameList.addAll(pageEntity.list)
                        mGameListLiveData.value = mGameList
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mGameListLiveData.value = mGameList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // Posting the unchanged list still gives observers an update when the request
                    // fails.
                    mGameListLiveData.value = mGameList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    // Dismisses the dialog that showLoading opened for a refresh.
                    dismissDialog()
                }
            })
    }

}
