/*
 * Loads the customer-service question groups from the home API and spreads them over six fixed
 * categories: login, recharge, welfare, download, game and platform. Each category has a title
 * field, an icon field and a LiveData list of questions. getMyCustomerServiceQuestionData starts
 * the request and passes every returned QuestionBean to initData. initData picks the category slot
 * by comparing the bean's typeId with the QuestionTypeEnum ids. It then fills that slot through
 * the matching getXData copier.
 */
package com.calrevex.one.player.ui.me.my_customer_service

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.Question
import com.calrevex.one.player.entity.QuestionBean
import com.calrevex.one.player.entity.QuestionTypeEnum
import com.calrevex.one.player.net.API

class MyCustomerServiceModel(application: Application) : CommonViewModel(application) {
    /**
     * Category titles start empty and stay empty until a bean with the matching typeId reaches
     * initData.
     */
    var problemTypeLogin = ObservableField<String>("")
    var problemTypeRecharge = ObservableField<String>("")
    var problemTypeWelfare = ObservableField<String>("")
    var problemTypeDownload = ObservableField<String>("")
    var problemTypeGame = ObservableField<String>("")
    var problemTypePlatform = ObservableField<String>("")

    /**
     * Icon values start at 0 and are replaced by the bean's typeIcon for the matching category.
     */
    var problemTypeLoginIcon = ObservableField<Int>(0)
    var problemTypeRechargeIcon = ObservableField<Int>(0)
    var problemTypeWelfareIcon = ObservableField<Int>(0)
    var problemTypeDownloadIcon = ObservableField<Int>(0)
    var problemTypeGameIcon = ObservableField<Int>(0)
    var problemTypePlatformIcon = ObservableField<Int>(0)

    /**
     * These lists have no value until their category is seen, so observers get nothing for
     * categories the response leaves out.
     */
    var mProblemLoginLiveData = MutableLiveData<List<Question>>()
    var mProblemRechargeLiveData = MutableLiveData<List<Question>>()
    var mProblemWelfareLiveData = MutableLiveData<List<Question>>()
    var mProblemDownloadLiveData = MutableLiveData<List<Question>>()
    var mProblemGameLiveData = MutableLiveData<List<Question>>()
    var mProblemPlatformLiveData = MutableLiveData<List<Question>>()

    fun onBack() {
        pop()
    }

    /**
     * The typeId is tested against the six enum ids in order, and only the first match is applied,
     * so a typeId matching none changes nothing. A second bean with the same typeId overwrites the
     * first; for two login beans, the later one's title, icon and list are what remain.
     */
    fun initData(questionBean: QuestionBean) {
        var typeId = questionBean.typeId
        if (typeId == QuestionTypeEnum.TYPE_ONE_LOGIN.typeId) {
            problemTypeLogin.set(questionBean.typeName)
            problemTypeLoginIcon.set(questionBean.typeIcon)

            // The title and icon are set before the list, so if the bean's list is null the copier
            // throws after they have already changed.
            mProblemLoginLiveData.value = getLoginData(questionBean)
        } else if (typeId == QuestionTypeEnum.TYPE_TWO_RECHARGE.typeId) {
            problemTypeRecharge.set(questionBean.typeName)
            problemTypeRechargeIcon.set(questionBean.typeIcon)
            mProblemRechargeLiveData.value = getRechargeData(questionBean)
        } else if (typeId == QuestionTypeEnum.TYPE_THREE_WELFARE.typeId) {
            problemTypeWelfare.set(questionBean.typeName)
            problemTypeWelfareIcon.set(questionBean.typeIcon)
            mProblemWelfareLiveData.value = getWelfareData(questionBean)
        } else if (typeId == QuestionTypeEnum.TYPE_FOUR_DOWNLOAD.typeId) {
            problemTypeDownload.set(questionBean.typeName)
            problemTypeDownloadIcon.set(questionBean.typeIcon)
            mProblemDownloadLiveData.value = getDownloadData(questionBean)
        } else if (typeId == QuestionTypeEnum.TYPE_FIVE_GAME.typeId) {
            problemTypeGame.set(questionBean.typeName)
            problemTypeGameIcon.set(questionBean.typeIcon)
            mProblemGameLiveData.value = getGameData(questionBean)
        } else if (typeId == QuestionTypeEnum.TYPE_SIX_PLATFORM.typeId) {
            problemTypePlatform.set(questionBean.typeName)
            problemTypePlatformIcon.set(questionBean.typeIcon)
            mProblemPlatformLiveData.value = getPlatformData(questionBean)
        }
    }

    /**
     * The bean's list must be non-null or this throws NullPointerException. Its elements are added
     * to a new mutable list, so the returned list is a separate list object from the bean's. The
     * five copiers below have the same body.
     */
    fun getLoginData(questionBean: QuestionBean): List<Question> {
        val list = mutableListOf<Question>()
        list.addAll(questionBean.list ?: throw NullPointerException())
        return list
    }

    fun getRechargeData(questionBean: QuestionBean): List<Question> {
        val list = mutableListOf<Question>()
        list.addAll(questionBean.list ?: throw NullPointerException())
        return list
    }

    fun getWelfareData(questionBean: QuestionBean): List<Question> {
        val list = mutableListOf<Question>()
        list.addAll(questionBean.list ?: throw NullPointerException())
        return list
    }

    fun getDownloadData(questionBean: QuestionBean): List<Question> {
        val list = mutableListOf<Question>()
        list.addAll(questionBean.list ?: throw NullPointerException())
        return list
    }

    fun getGameData(questionBean: QuestionBean): List<Question> {
        val list = mutableListOf<Question>()
        list.addAll(questionBean.list ?: throw NullPointerException())
        return list
    }

    fun getPlatformData(questionBean: QuestionBean): List<Question> {
        val list = mutableListOf<Question>()
        list.addAll(questionBean.list ?: throw NullPointerException())
        return list
    }

    /**
     * showLoading runs before the request is built, and onRequestEnd below calls dismissDialog for
     * that loading state.
     */
    fun getMyCustomerServiceQuestionData() {
        showLoading()
        RetrofitHomeFactory.getInstance()
            .create(API::class.java)
            .getMyCustomerServiceQuestion()
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<List<QuestionBean>>() {
                override fun onSucceed(data: List<QuestionBean>?) {
                    // A null response throws before the loop, so no category is updated at all.
                    if (data == null) {
                        throw NullPointerException()
                    }
                    // Beans are applied in response order, and that order decides which bean wins
                    // when two share a typeId.
                    for (questionData in data) {
                        initData(questionData)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    // On failure the server message is shown as a toast, and the category fields
                    // keep their previous values.
                    toast(msg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

}
