/*
 * Keeps the paging state for a recharge rebate list, loads pages from the API and merges them into
 * one list that observers get through LiveData. initView must run before any fetch, because both
 * response callbacks write to the lateinit LiveData. A first-page response replaces the list, and
 * later pages are added to it and move mPageNum forward. onLogin uses a stored flag to choose
 * between posting a one-key login event and opening the login screen.
 */
package com.calrevex.one.player.ui.game_detail.recharge_rebate

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.entity.PagEntity
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.RechargeRebateBean
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity

import org.greenrobot.eventbus.EventBus

class RechargeRebateModel(application: Application): CommonViewModel(application) {
    var mPageNum = 1
    var mIsLastPage = false
    var mGameName = ""
    /**
     * Assigned only in initView, so a response that arrives before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRechargeRebateListLiveData: MutableLiveData<MutableList<RechargeRebateBean>>
    /**
     * The same list instance is posted every time, so observers receive this mutated object and
     * not a copy.
     */
    var mRechargeRebateList = mutableListOf<RechargeRebateBean>()

    fun onBack(){
        pop()
    }

    fun initView(){
        mPageNum = 1
        mIsLastPage = false
        mRechargeRebateListLiveData = MutableLiveData()
    }

    fun onLogin() {
        // SPUtils returns false when the flag has never been stored, so the login screen is the
        // default.
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }

    //获取游戏充值返利信息
    fun getRechargeRebateList(rebateManageId:Int, pageNum:Int){
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getRechargeRebateList(rebateManageId = rebateManageId,pageNum = pageNum)
            .compose(RxHelp.io_main())
            .subscribe(object: BaseObserver<PagEntity<MutableList<RechargeRebateBean>>>(){
                override fun onSucceed(pageEntity: PagEntity<MutableList<RechargeRebateBean>>?) {
                    pageEntity?.let {
                        // An empty first page clears the list and posts it empty, and mIsLastPage
                        // and mPageNum stay as they were.
                        if (pageEntity.list.isEmpty() && pageEntity.pageNum == 1){
                            mRechargeRebateList.clear()
                            mRechargeRebateListLiveData.value = mRechargeRebateList
                        }
                        // Page 1 starts the list over, so a refresh drops earlier pages before its
                        // rows are added.
                        if (pageEntity.pageNum == 1)
                            mRechargeRebateList.clear()
                        // An empty later page marks the last page and posts the list unchanged;
                        // e.g. after page 3 returns rows, mPageNum becomes 4.
                        if (pageEntity.list.isNotEmpty()){
                            // The server's last-page flag is taken only when rows arrived.
                            mIsLastPage = pageEntity.isIsLastPage
                            mRechargeRebateList.addAll(pageEntity.list)
                            mRechargeRebateListLiveData.value = mRechargeRebateList
                            mPageNum = pageEntity.pageNum + 1
                        } else if (pageEntity.pageNum != 1) {
                            mIsLastPage = true
                            mRechargeRebateListLiveData.value = mRechargeRebateList
                        }
                    }
                }

                // The unchanged list is posted again and the paging state is left alone, so the
                // same page number can be requested again.
                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                    mRechargeRebateListLiveData.value = mRechargeRebateList
                }
            })
    }
}
