/*
 * Backs a game zone screen: it fetches a product's zone list over the network, swaps it into the
 * shared mGameZoneList, and publishes it on the main thread through one of two LiveData fields.
 * The user can then toggle a reminder on an entry by its index in that list. initView must run
 * before any fetch or remind call, because the three LiveData fields are lateinit and are only
 * created there. It also routes the user to login or to the reminder page.
 */
package com.calrevex.one.player.ui.game_detail.game_zone

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.entity.AllGameZone
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity
import com.player.gamestation.umeng.utils.UmengEventUtils

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class AllGameZoneModel(application: Application) : CommonViewModel(application) {

    lateinit var mGameZoneListLiveData: MutableLiveData<List<AllGameZone>>
    lateinit var mDynamicGameZoneListLiveData: MutableLiveData<List<AllGameZone>>
    lateinit var mRemindStatus: MutableLiveData<Boolean>
    /**
     * Holds the latest fetched zones. Both list LiveData fields are given this same instance, and
     * addRemind indexes into it, so positions coming from the UI must match its order.
     */
    var mGameZoneList: MutableList<AllGameZone> = mutableListOf()

    var mPageNum = 1
    var mIsLastPage: Boolean = false
    var mGameName = ""

    fun onBack() {
        pop()
    }

    /**
     * Resets paging state and creates fresh LiveData objects, so observers attached before a
     * second call keep watching the old instances, which are no longer updated.
     */
    fun initView() {
        mPageNum = 1
        mIsLastPage = false
        mGameZoneListLiveData = MutableLiveData()
        mDynamicGameZoneListLiveData = MutableLiveData()
        mRemindStatus = MutableLiveData()
    }

    fun onLogin() {
        // The stored flag defaults to false, so a missing entry opens LoginActivity instead of
        // posting the one-key login event.
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    fun getGameZoneList(productId: Int): List<AllGameZone> {
        val mList = ArrayList<AllGameZone>()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getGameZoneList(productId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<List<AllGameZone>>() {
                override fun onSucceed(data: List<AllGameZone>?) {
                    KLog.i("=====$data=====")
                    mGameZoneList.clear()
                    mGameZoneList.addAll(data!!)
                    // Routing example: a single entry with zoneType 3 goes only to
                    // mDynamicGameZoneListLiveData. A single entry of another type, an empty list,
                    // or two entries (even if both are type 3) go to mGameZoneListLiveData.
                    if (data.size == 1) {
                        if (data[0].zoneType == 3) {
                            mDynamicGameZoneListLiveData.value = mGameZoneList
                            return
                        }
                    }
                    mGameZoneListLiveData.value = mGameZoneList
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }
            })
        return mList
    }

    fun updateGameZoneList(
        isRemind: Boolean,
        position: Int,
    ) {
        addRemind(isRemind, position)
    }

    fun addRemind(
        isRemind: Boolean,
        position: Int,
    ) {
        // position must be a valid index into mGameZoneList as last filled by getGameZoneList.
        val item = mGameZoneList[position]
        // isRemind true (a cancel) sends 2 and false sends 1; with isRemind true the entry's remind
        // becomes 1 (can remind) and mRemindStatus is false.
        val remindDz = if (isRemind) 2 else 1
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .zoneAddRemind(item.id, remindDz, AllGameZone.productIdWithPkgName)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSucceed(data: Any?) {
                    mGameZoneList[position].remind = if (isRemind) 1 else 0
                    // Republishing the same list instance still notifies observers, since setValue
                    // does not compare values. mRemindStatus is set afterwards, so its observers
                    // see the updated list already published.
                    mGameZoneListLiveData.value = mGameZoneList
                    mRemindStatus.value = !isRemind
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                }
            })
    }

    fun onGotoMyRemind() {
        // Logs a click event with a fixed label and the current mGameName, then opens
        // MyRemindFragment with productId 1 and an empty game name.
        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Service_Information(
            Utils.getApp(),
            "我的提醒",
            mGameName
        )
        startFragment(MyRemindFragment.newInstance(1, ""))
    }
}
