/*
 * Holds the gift list for a game's detail screen and claims gift codes for the signed-in user.
 * initView must run first, because it creates the two LiveData fields that every request callback
 * writes to. getDetailGift2_4 fetches the grouped gifts, flattens them into mGiftList with a
 * header row before each non-empty group, and publishes the list through mGiftListLiveData.
 * getGift and getGift2_4 check the stored login cookie and send the user to login when it is
 * empty; otherwise they request one gift's code and update the entry at the given list position in
 * place.
 */
package com.calrevex.one.player.ui.game_detail.welfare

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.player.entity.GameDetailGiftBean
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.event.OneKeyLoginEvent
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.activity.LoginActivity

import org.greenrobot.eventbus.EventBus

class GameDetailGiftModel(application: Application) : CommonViewModel(application) {

    /**
     * Emits the claimed gift code after a successful claim; it is created by initView, so reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mGetGiftSuccessLiveData: MutableLiveData<String>
    /**
     * Emits the same mutable mGiftList instance each time the list is rebuilt or a row changes
     * after a claim.
     */
    lateinit var mGiftListLiveData: MutableLiveData<List<GiftPkgBean>>

    var mWelfare: WelfareBean = WelfareBean()

    val mFooterMoreVisible = ObservableField(View.GONE)

    /**
     * Flattened rows: itemType 0 marks a group header, whose giftType tells which group follows,
     * and itemType 1 marks a gift.
     */
    val mGiftList = arrayListOf<GiftPkgBean>()

    /**
     * Paging state that initView puts back on the first page.
     */
    var mPageNum: Int = 1
    var mIsLastPage: Boolean = false

    fun onBack() {
        pop()
    }

    /**
     * Replaces both LiveData objects, so observers must be attached after this call; any attached
     * earlier stay on the old instances.
     */
    fun initView() {
        mGiftList.clear()
        mPageNum = 1
        mIsLastPage = false
        mGiftListLiveData = MutableLiveData()
        mGetGiftSuccessLiveData = MutableLiveData()
    }

    fun getGift(giftId: Int, position: Int) {
        // An empty stored cookie counts as signed out, so no claim is sent and onLogin picks the
        // login route.
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            onLogin()
            return
        }

        // The loading dialog opened here is closed in onRequestEnd below.
        showLoading()
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.getGift(giftId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String?>() {
                override fun onSucceed(result: String?) {
                    // position indexes mGiftList including header rows, so it must be the row's
                    // position in the whole list, not its index inside a group.
                    val giftBean = mGiftList[position]
                    // Marks the row claimed in place by storing the code, setting getState to 1
                    // and status to 10, then re-emits the list so the row redraws.
                    giftBean.giftCode = result!!
                    giftBean.getState = 1
                    giftBean.status = 10
                    mGiftListLiveData.value = mGiftList
                    mGetGiftSuccessLiveData.value = result
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    // A failed claim only shows the message; the row keeps its previous state.
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * 游戏详情礼包列表，按 commonGift、limitGift、payGift 分组
     */
    fun getDetailGift2_4(productId: Int) {
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.getDetailWelfare_2_4(productId)
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<GameDetailGiftBean>() {
                override fun onSucceed(gameDetailGiftBean: GameDetailGiftBean) {
                    val newList = ArrayList<GiftPkgBean>()
                    // The list is cleared before rebuilding, so a response whose groups are all
                    // null or empty leaves it empty when emitted.
                    mGiftList.clear()
                    // Groups are added in the fixed order common, limited, paid, with header
                    // giftType 1, 3 and 2. For example, two common gifts and one paid gift give
                    // header(1), gift, gift(bottom), header(2), gift(bottom).
                    gameDetailGiftBean.commonGift?.let { giftList ->
                        if (giftList.isNotEmpty()) {
                            val giftTitle = GiftPkgBean()
                            giftTitle.itemType = 0
                            giftTitle.giftType = 1
                            newList.add(giftTitle)
                            var index = 0
                            giftList.forEach { gift ->
                                if (index == giftList.size - 1) {
                                    gift.giftBottom = true
                                } else {
                                    gift.giftBottom = false
                                }
                                gift.itemType = 1
                                newList.add(gift)
                                index++
                            }
                        }
                    }

                    gameDetailGiftBean.limitGift?.let { giftList ->
                        if (giftList.isNotEmpty()) {
                            val giftTitle = GiftPkgBean()
                            giftTitle.itemType = 0
                            giftTitle.giftType = 3
                            newList.add(giftTitle)
                            var index = 0
                            giftList.forEach { gift ->
                                if (index == giftList.size - 1) {
                                    gift.giftBottom = true
                                } else {
                                    gift.giftBottom = false
                                }
                                gift.itemType = 1
                                newList.add(gift)
                                index++
                            }
                        }
                    }

                    gameDetailGiftBean.payGift?.let { giftList ->
                        if (giftList.isNotEmpty()) {
                            val giftTitle = GiftPkgBean()
                            giftTitle.itemType = 0
                            giftTitle.giftType = 2
                            newList.add(giftTitle)
                            var index = 0
                            giftList.forEach { gift ->
                                if (index == giftList.size - 1) {
                                    gift.giftBottom = true
                                } else {
                                    gift.giftBottom = false
                                }
                                gift.itemType = 1
                                newList.add(gift)
                                index++
                            }
                        }
                    }

                    if (newList.isNotEmpty()) {
                        mGiftList.clear()
                        mGiftList.addAll(newList)
                    }

                    // Emitted even when empty, so observers get a result for every successful
                    // response.
                    mGiftListLiveData.value = mGiftList
                }

                override fun onFailure(code: Int, msg: String) {
                    toast(msg)
                    // On failure the current contents are re-emitted: the previous list, or an
                    // empty one right after initView.
                    mGiftListLiveData.value = mGiftList
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }

    /**
     * 游戏详情礼包-领取
     */
    fun getGift2_4(giftId: Int, position: Int) {
        // Same flow as getGift: the same endpoint, cookie check and in-place row update.
        val cookie = SPUtils.getInstance("user_config_sp").getString("login_cookie")
        if (cookie.isEmpty()) {
            onLogin()
            return
        }

        showLoading()
        val api = RetrofitHomeFactory.getInstance().create(API::class.java)
        api.getGift(giftId.toString())
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String?>() {
                override fun onSucceed(result: String?) {
                    val giftBean = mGiftList[position]
                    giftBean.giftCode = result!!
                    giftBean.getState = 1
                    giftBean.status = 10
                    mGiftListLiveData.value = mGiftList
                    mGetGiftSuccessLiveData.value = result
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    dismissDialog()
                }
            })
    }


    private fun onLogin() {
        // This flag is read from the default preferences file, unlike the cookie in
        // user_config_sp. When it is set, an OneKeyLoginEvent is posted for a subscriber to
        // handle; otherwise LoginActivity is opened.
        if (SPUtils.getInstance().getBoolean("hasOneKeyLogin", false)) {
            EventBus.getDefault().post(OneKeyLoginEvent("oneKeyLogin"))
        } else {
            startActivity(LoginActivity::class.java)
        }
    }


}
