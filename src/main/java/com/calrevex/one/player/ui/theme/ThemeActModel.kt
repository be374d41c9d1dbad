/*
 * Holds the state of a themed collection screen and loads the collection info and then its game
 * list page by page through Retrofit and Rx. initView must run first because it creates the
 * lateinit LiveData fields that both requests post to. getCollectionActInfo shows loading, copies
 * the info's explanation, description and picture into fields, publishes the info and chains the
 * page-1 list request. mGameList gathers all loaded pages, and the same list object is posted on
 * every list result. The loading dialog closes when the list request ends, or directly when the
 * info comes back null or fails.
 */
package com.calrevex.one.player.ui.theme

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.CollectionActInfoBean
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.net.API

class ThemeActModel(application: Application) : CommonViewModel(application) {

    /**
     * 合集游戏列表
     */
    lateinit var mGameListLiveData: MutableLiveData<List<GameBean>>
    /**
     * Reading either lateinit field before initView throws UninitializedPropertyAccessException.
     */
    lateinit var mCollectionActInfoLiveData: MutableLiveData<CollectionActInfoBean>
    var mCollectionActInfo: CollectionActInfoBean? = null


    /**
     * 是否是最后一页
     */
    var mIsLastPage = false

    /**
     * 分页存储
     */
    val mGameList: MutableList<GameBean> = ArrayList<GameBean>()

    /**
     * 顶部文案
     */
    var mHeaderInfo = ""

    /**
     * 底部文案
     */
    var mFooterInfo = ""

    /**
     * 头部图片
     */

    var mActPic = ""

    /**
     * This mirrors mActPic as an observable so bound views update when the picture arrives.
     */
    var mActPicField = ObservableField<String>("")

    val mActPicRound = ObservableField<Int>(0)

    /**
     * The header starts hidden, and the fragment's observer shows it when the game list comes back
     * empty.
     */
    var mHeaderVisible = ObservableField<Int>(View.GONE)

    /**
     * This is the next page to request: it is 1 after initView and then the server's page number
     * plus one.
     */
    var mPageNum = 1

    /**
     * New LiveData instances replace the old ones, so observers must attach after this call.
     */
    fun initView() {
        mPageNum = 1
        mIsLastPage = false
        mGameList.clear()
        mGameListLiveData = MutableLiveData()
        mCollectionActInfoLiveData = MutableLiveData()
    }


    fun onBack() {
        pop()
    }

    /**
     * 获取合集详情
     */
    fun getCollectionActInfo(actId: Int) {
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java).getCollectionActInfo(actId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<CollectionActInfoBean?>() {
                override fun onSucceed(data: CollectionActInfoBean?) {
                    if (data != null) {
                        mCollectionActInfo = data
                        mHeaderInfo = mCollectionActInfo!!.actExplain
                        mFooterInfo = mCollectionActInfo!!.actDesc
                        mActPic = mCollectionActInfo!!.actPic
                        mActPicField.set(mActPic)
                        mCollectionActInfoLiveData.value = mCollectionActInfo
                        // The list always restarts at page 1 after the info loads, and that
                        // request's end dismisses the dialog shown above.
                        getCollectionGameList(actId, 1)
                    } else {
                        dismissDialog()
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    dismissDialog()
                    // On failure the earlier info, possibly null, is posted again so that
                    // observers still get an emission.
                    mCollectionActInfoLiveData.value = mCollectionActInfo
                }

            })
    }

    fun getCollectionGameList(actId: Int, pageNum: Int) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java).getCollectionActGameList(actId, pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<MutableList<GameBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<MutableList<GameBean>>?) {
                    // A null entity or null list posts nothing, so observers get no emission for
                    // this request.
                    if (pageEntity != null && pageEntity.list != null) {
                        val tmpDatas: List<GameBean> = pageEntity.list
                        // This early return skips the mIsLastPage update, so the flag keeps its
                        // previous value while the empty list is posted.
                        if (tmpDatas.isEmpty() && pageNum == 1) {
                            mGameList.clear()
                            mGameListLiveData.value = mGameList
                            return
                        }



                        if (pageNum == 1) {
                            mGameList.clear()
                        }

                        // For example, the server returns page 2 with items, so mPageNum becomes 3
                        // and those items are appended.
                        mIsLastPage = pageEntity.isIsLastPage
                        // An empty later page leaves mPageNum unchanged but still posts, so the
                        // observer ends its load-more.
                        if (!tmpDatas.isEmpty()) {
                            mPageNum = pageEntity.pageNum + 1
                            mGameList.addAll(pageEntity.list)
                        }
                        mGameListLiveData.value = mGameList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // The list gathered so far is posted again so that the observer still ends its
                    // pending refresh or load-more.
                    mGameListLiveData.setValue(mGameList)
                }

                // This closes the loading dialog that getCollectionActInfo opened before it
                // chained into this request.
                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }


}
