/*
 * Loads a topic's recommended games page by page and publishes the growing list through LiveData.
 * initView must run before the first request, because it creates the LiveData that both callbacks
 * write to and it resets the paging fields. Each reply either replaces or extends the shared
 * mGameList. The same list instance is posted every time, so observers always get every page
 * loaded so far.
 */
package com.calrevex.one.player.ui.home.other_fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.net.API

class OtherModel(application: Application) : CommonViewModel(application) {
    /**
     * Set from the server's last-page flag when a page has games, and forced to true when a later
     * page comes back empty.
     */
    var mIsLastPage = false
    var mGameList: MutableList<GameBean> = ArrayList()
    /**
     * The next page to ask for, one past the page number in the last non-empty reply: a reply for
     * page 3 sets it to 4.
     */
    var mPageNum = 1

    /**
     * Created only in initView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGameListLiveData : MutableLiveData<List<GameBean>>

    fun initView() {
        mPageNum = 1
        mIsLastPage = false
        mGameList.clear()
        mGameListLiveData = MutableLiveData()
    }

    /**
     * isRefresh only decides whether the loading dialog is shown. pageNum alone decides whether
     * the list is replaced or appended to.
     */
    fun getRecommendGameList(topicId: Int,pageNum:Int = 1,isRefresh:Boolean = true){
        if(isRefresh) showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getRecommendGameList(topicId,pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<MutableList<GameBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<MutableList<GameBean>>?) {
                    // An empty first page clears the list and publishes it, so observers see an
                    // empty list instead of the previous topic's games.
                    if(pageEntity!!.list.isEmpty() && pageNum == 1){
                        mGameList.clear()
                        mGameListLiveData.value = mGameList
                    }
                    // Page 1 replaces the list and later pages append to it. An empty later page
                    // leaves the list and mPageNum unchanged, but sets mIsLastPage and publishes.
                    if(pageNum == 1) mGameList.clear()
                    if(pageEntity.list.isNotEmpty()){
                        KLog.e("=== pageNum -- $pageNum ===")
                        mIsLastPage = pageEntity.isIsLastPage
                        mPageNum = pageEntity.pageNum + 1
                        mGameList.addAll(pageEntity.list)
                        mGameListLiveData.value = mGameList
                    } else if(pageNum != 1){
                        mIsLastPage = true
                        mGameListLiveData.value = mGameList
                    }
                }

                // The unchanged list is posted again, so observers still get a callback on
                // failure. The paging fields stay as they were, so a retry asks for the same page.
                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    mGameListLiveData.value = mGameList
                }

                // Closes the loading dialog once the request is over.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })

    }
}
