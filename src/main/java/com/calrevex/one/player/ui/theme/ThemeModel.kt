/*
 * Loads a theme's games page by page from the home API and posts the accumulated list through
 * mGameListLiveData. initView must run before any request or observer, because it creates that
 * LiveData and resets paging. A successful page 1 replaces the list, later pages append to it, and
 * a failure posts the list unchanged.
 */
package com.calrevex.one.player.ui.theme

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

class ThemeModel(application: Application) : CommonViewModel(application) {


    /**
     * Holds every loaded page; the same instance is posted on each update.
     */
    val mGameList: MutableList<GameBean> = mutableListOf()

    /**
     * Next page to request, set from the server's reply rather than counted locally.
     */
    var mPageNum = 1
    var mIsLastPage = false

    lateinit var mGameListLiveData: MutableLiveData<List<GameBean>>

    fun initView() {
        mPageNum = 1
        mIsLastPage = false
        mGameList.clear()

        mGameListLiveData = MutableLiveData()

    }

    fun onBack() {
        pop()
    }

    /**
     * isRefresh only decides whether a loading dialog is shown; onRequestEnd dismisses it.
     */
    fun getThemeGameList(themeId: Int,pageNum:Int = 1,isRefresh:Boolean = true){
        if (isRefresh) { showLoading() }
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getThemeGameList(themeId,pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<GameBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<List<GameBean>>?) {
                    // An empty first page clears the list and posts it, so the screen shows its
                    // empty state.
                    if (pageEntity!!.list.isEmpty()&&pageNum == 1){
                        mGameList.clear()
                        mGameListLiveData.value = mGameList
                    }
                    if (pageNum == 1){
                        mGameList.clear()
                    }
                    val gameList =  pageEntity.list
                    // An empty later page keeps mPageNum, marks the last page and posts the list
                    // unchanged.
                    if (gameList.isNotEmpty()){
                        KLog.e("=== pageNum -- $pageNum ===")
                        mIsLastPage = pageEntity.isIsLastPage
                        // For example, a reply for page 2 sets the next page to 3.
                        mPageNum = pageEntity.pageNum+1

                        mGameList.addAll(gameList)
                        mGameListLiveData.value = mGameList
                    } else if (pageNum != 1){
                        mIsLastPage = true
                        mGameListLiveData.value = mGameList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)

                    // Posting the unchanged list lets the screen end its refresh or load-more
                    // animation, or show the empty state if nothing has loaded yet.
                    mGameListLiveData.value = mGameList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }
}
