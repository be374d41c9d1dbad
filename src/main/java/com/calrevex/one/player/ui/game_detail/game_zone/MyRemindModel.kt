/*
 * Backs a paged list of game zones with reminders: getMyRemindList fetches a page, merges it into
 * mGameZoneList and publishes that list through mGameZoneListLiveData, and addRemind sends a
 * remind change for one row and republishes the list. initView must run before either call, since
 * both LiveData fields are lateinit and a callback that ran earlier would throw. Requests go
 * through RxHelp.io_main before their results reach the observers.
 */
package com.calrevex.one.player.ui.game_detail.game_zone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.AllGameZone
import com.calrevex.one.player.net.API

class MyRemindModel(application: Application) : CommonViewModel(application) {
    /**
     * Single backing list that grows page by page; every publish hands observers this same
     * instance, not a copy.
     */
    var mGameZoneList: MutableList<AllGameZone> = ArrayList()
    lateinit var mGameZoneListLiveData: MutableLiveData<List<AllGameZone>>
    /**
     * Next page to request; after each non-empty page it is set to the server's page number plus
     * one, so a loaded page 1 leads to 2.
     */
    var mPageNum = 1
    var mIsLastPage = false
    lateinit var mRemindStatus: MutableLiveData<Boolean>

    fun onBack() {
        pop()
    }

    fun initView() {
        mPageNum = 1
        mIsLastPage = false
        mGameZoneListLiveData = MutableLiveData()
        mRemindStatus = MutableLiveData()
    }

    /**
     * Defaults to the first page; pass mPageNum to load more. Page 1 replaces the list, other
     * pages append to it.
     */
    fun getMyRemindList(pageNum: Int = 1) {
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getMyRemind(pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<AllGameZone>>>() {
                override fun onSucceed(pageEntity: PagEntity<List<AllGameZone>>?) {
                    // An empty first page still publishes the cleared list so the view can show
                    // its empty state; empty later pages set mIsLastPage and publish the list.
                    if (pageEntity!!.list.isEmpty() && pageNum == 1) {
                        mGameZoneList.clear()
                        mGameZoneListLiveData.value = mGameZoneList
                    }
                    if (pageNum == 1) mGameZoneList.clear()
                    if (pageEntity.list.isNotEmpty()) {
                        // Paging state changes only on non-empty pages; an empty first page leaves
                        // mIsLastPage and mPageNum as they were.
                        mIsLastPage = pageEntity.isIsLastPage
                        mPageNum = pageEntity.pageNum + 1
                        mGameZoneList.addAll(pageEntity.list)
                        mGameZoneListLiveData.value = mGameZoneList
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mGameZoneListLiveData.value = mGameZoneList
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    // The unchanged list is republished on error so observers still receive a
                    // value for this request.
                    mGameZoneListLiveData.value = mGameZoneList
                }
            })
    }

    fun updateGameZoneList(isRemind: Boolean, position: Int) {
        addRemind(isRemind, position)
    }

    fun addRemind(isRemind: Boolean, position: Int) {
        // position indexes mGameZoneList; an index outside it throws before any request is sent.
        val gameZone = mGameZoneList[position]
        // An isRemind of false sends status 1 and true sends status 2.
        val remindStatus = if (!isRemind) 1 else 2
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .zoneAddRemind(gameZone.id, remindStatus, AllGameZone.getProductIdWithPkgName())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onSucceed(t: Any?) {
                    mGameZoneList[position].remind = if (isRemind) 1 else 0
                    mGameZoneListLiveData.value = mGameZoneList
                    mRemindStatus.value = !isRemind
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }
            })
    }
}
