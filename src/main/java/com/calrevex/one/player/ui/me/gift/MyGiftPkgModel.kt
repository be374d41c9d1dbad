/*
 * Backs the screen of the user's current gift packages. getMyGift fetches a page with 0 as the
 * API's first argument, merges it into mGiftList and posts that list through mGiftMutableLiveData.
 * mFooterMoreVisible becomes visible only when the first page comes back empty. initView must run
 * before any fetch, because it creates the LiveData the callbacks write to and resets paging to
 * page 1. onPastDueGiftPkg opens the past-due screen and logs an event.
 */
package com.calrevex.one.player.ui.me.gift

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.net.API
import com.player.gamestation.umeng.utils.UmengEventUtils

/**
 * 我的礼包
 */
class MyGiftPkgModel(application: Application) : CommonViewModel(application) {

    /**
     * Created in initView; because the property is lateinit, a callback that runs before that
     * throws.
     */
    lateinit var mGiftMutableLiveData: MutableLiveData<MutableList<GiftPkgBean>>
    /**
     * Taken from the last non-empty page; an empty later page sets it to true.
     */
    var mIsLastPage = false
    val mFooterMoreVisible = ObservableField(View.GONE)
    /**
     * The same list instance is posted on every update, so observers always receive this one
     * reference.
     */
    val mGiftList = ArrayList<GiftPkgBean>()
    /**
     * Next page to request; after a non-empty page it becomes the server's page number plus one,
     * so server page 2 gives 3.
     */
    var mPageNum = 1

    fun onBack() {
        pop()
    }

    fun onPastDueGiftPkg() {
        startFragment(MyGiftPkgPastDueFragment.newInstance())
        UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyGiftHistory(Utils.getApp())
    }

    /**
     * A new LiveData replaces the old one, so observers attached before this call no longer get
     * updates.
     */
    fun initView() {
        mGiftList.clear()
        mPageNum = 1
        mIsLastPage = false
        mGiftMutableLiveData = MutableLiveData()
    }

    /**
     * 我的礼包
     */
    fun getMyGift(pageNum: Int = 1) {
        // Closed again by dismissDialog in onRequestEnd.
        showLoading()
        RetrofitHomeFactory.getInstance().create(API::class.java).getMyGift(0, pageNum)
            .compose(RxHelp.io_main()).subscribe(object : BaseObserver<PagEntity<MutableList<GiftPkgBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<MutableList<GiftPkgBean>>?) {
                    // The empty first page still posts the list here, cleared just before.
                    if (pageEntity!!.list.isEmpty()&&pageNum==1) {
                        mFooterMoreVisible.set(View.VISIBLE)
                        mGiftList.clear()
                        mGiftMutableLiveData.value = mGiftList
                    } else {
                        mFooterMoreVisible.set(View.GONE)
                    }
                    // Page 1 replaces the list instead of appending to it: with pageNum 1 and 10
                    // items, the list is cleared and then holds just those 10.
                    if (pageNum == 1) {
                        mGiftList.clear()
                    }
                    // An empty later page sets mIsLastPage and posts the list unchanged.
                    if (pageEntity.list.isNotEmpty()) {
                        KLog.e("=== pageNum -- $pageNum ===")
                        mIsLastPage = pageEntity.isIsLastPage
                        mPageNum = pageEntity.pageNum + 1
                        mGiftList.addAll(pageEntity.list)
                        mGiftMutableLiveData.value = mGiftList
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mGiftMutableLiveData.value = mGiftList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // Posting the unchanged list still notifies observers, so they can stop their
                    // refresh indicators.
                    mGiftMutableLiveData.value = mGiftList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

}
