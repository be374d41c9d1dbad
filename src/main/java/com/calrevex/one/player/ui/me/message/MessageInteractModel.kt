package com.calrevex.one.player.ui.me.message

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
import com.calrevex.one.player.entity.MessageBean
import com.calrevex.one.player.net.API

/**
 * 消息中心 -- 互动 -- model
 */
class MessageInteractModel(application: Application) : CommonViewModel(application) {

    val mRvVisible = ObservableField(View.VISIBLE)
    val mNoDataVisible = ObservableField(View.GONE)

    val mMessageLiveData = MutableLiveData<List<MessageBean>>()
    val mMessageList = ArrayList<MessageBean>()

    var mPageNum = 1
    var mIsLastPage = false
    var mIsNoData = false  //是否无数据

    fun initView() {

        mRvVisible.set(View.VISIBLE)
        mNoDataVisible.set(View.GONE)
        mPageNum = 1
        mIsLastPage = false
        mIsNoData = false
        mMessageList.clear()
    }

    /**
     * 获取用户消息
     * 消息状态 userRead  1 为已读  -- 0 未读
     * @param pageNum 页码
     * @param type 查询类型
     */
    fun getInteractMessage(pageNum: Int, type: Int) {
        showLoading()

        RetrofitHomeFactory.getInstance().create(API::class.java)
            .getMessage(pageNum, type)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<PagEntity<List<MessageBean>>>() {
                override fun onSucceed(pageEntity: PagEntity<List<MessageBean>>?) {

                    if (pageEntity!!.list.isEmpty() && pageNum == 1) {
                        mRvVisible.set(View.GONE)
                        mNoDataVisible.set(View.VISIBLE)
                        mIsNoData = true
                        mMessageList.clear()
                        mMessageLiveData.setValue(mMessageList)
                    } else {
                        mIsNoData = false
                        mRvVisible.set(View.VISIBLE)
                        mNoDataVisible.set(View.GONE)
                    }

                    if (pageNum == 1) mMessageList.clear()

                    if (pageEntity.list.isNotEmpty()) {

                        KLog.e("=== pageNum -- $pageNum ===")

                        mIsLastPage = pageEntity.isIsLastPage
                        mPageNum = pageEntity.pageNum + 1
                        mMessageList.addAll(pageEntity.list)
                        mMessageLiveData.setValue(mMessageList)
                    } else if (pageNum != 1) {
                        mIsLastPage = true
                        mMessageLiveData.setValue(mMessageList)
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    toast(errMsg)
                    mMessageLiveData.setValue(mMessageList)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })

    }

}
