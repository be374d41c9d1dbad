/*
 * Shows one gift's details and lets the user claim or copy its code. newInstance packs the gift
 * id, list position and two names into the arguments; initView unpacks them, logs a page event and
 * wires the claim and copy buttons. initData then requests the details and observes two LiveData
 * fields of the model. A claim is sent only when the gift's app is installed, and a successful
 * claim opens a popup that shows the code.
 */
package com.calrevex.one.player.ui.game_detail.welfare

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentGiftDetailBinding
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.ui.popup.PopupCopyGiftCode
import com.calrevex.one.player.utils.CopyUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

class GiftDetailFragment : CommonMVVMSecondFragment<FragmentGiftDetailBinding, GiftDetailModel>() {

    companion object {
        /**
         * The two names default to empty and are used only as analytics labels; position is passed
         * unchanged to the model's getGift.
         */
        fun newInstance(
            giftId: Int,
            position: Int,
            gameName: String = "",
            giftName: String = ""
        ): GiftDetailFragment {
            val fragment = GiftDetailFragment()
            val bundle = Bundle()
            bundle.putInt("gift_id", giftId)
            bundle.putInt("position", position)
            bundle.putString("game_name", gameName)
            bundle.putString("gift_name", giftName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These keep 0 and empty strings when the fragment has no arguments.
     */
    private var mGiftId: Int = 0
    private var mPosition: Int = 0

    private var mGameName: String = ""
    private var mGiftName: String = ""

    override fun getModelFromXmlID(): Int = 1

    override fun setLayout(): Int = R.layout.fragment_gift_detail

    override fun setStatusBarView(): Int = R.id.view_status_bar

    override fun initView(view: View) {
        mModel.initView()

        // Without arguments, no page event is logged and the id and position stay 0.
        arguments?.let {
            mGiftId = it.getInt("gift_id")
            mPosition = it.getInt("position")
            mGameName = it.getString("game_name", "")
            mGiftName = it.getString("gift_name", "")

            UmengEventUtils.GameDetailPageEvent.onGameDetailGiftDetail(mActivity, mGameName, mGiftName)
        }

        requireView().findViewById<TextView>(R.id.tv_get_gift).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clicks do nothing while the model's mGiftBean is null.
                val bean = mModel.mGiftBean ?: return

                // The gift's app, found by packageName, must be installed on the device; otherwise
                // only a not-installed toast is shown.
                if (AppUtils.isAppInstalled(bean.packageName)) {
                    mModel.getGift(mGiftId, mPosition)
                    UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GiftDetail_Get(mActivity, mGameName, "礼包:${bean.giftName}")
                } else {
                    toast(StringUtils.getString(R.string.no_installed_app))
                }
            }
        })

        requireView().findViewById<TextView>(R.id.tv_copy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val bean = mModel.mGiftBean ?: return
                // Copies whatever giftCode the bean currently holds.
                CopyUtils.copy(mActivity, bean.giftCode)
                UmengEventUtils.MeOnClickEvent.um_OnClick_Me_MyGiftCopy(mActivity)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The request goes out before the observer is attached; LiveData still delivers a value
        // set in between, because a newly active observer receives the latest value.
        mModel.getGiftDetail(mGiftId)
        mModel.mGiftDetailLiveData.observe(this, object : Observer<GiftPkgBean> {
            override fun onChanged(giftBean: GiftPkgBean) {
                // Each detail emission first goes to the model's initData, then the margins are
                // set to match which sections are visible.
                mModel.initData(giftBean)
                initLayoutMargin(giftBean)
            }
        })

        mModel.mGetGiftSuccessLiveData.observe(this, object : Observer<String?> {
            override fun onChanged(giftCode: String?) {
                // 复制礼包码 弹窗
                XPopup.Builder(mActivity)
                    .asCustom(
                        PopupCopyGiftCode(
                            mActivity,
                            giftCode!!
                        )
                    )
                    .show()
            }
        })
    }

    private fun initLayoutMargin(giftBean: GiftPkgBean) {
        // Limit section hidden and pay section visible moves the condition text up to 0dp. Both
        // hidden moves the validity text up instead. Any other mix gives both texts 22dp.
        if (giftBean.isLimitGiftVisible == View.GONE && giftBean.isPayGiftVisible == View.VISIBLE) {
            val tvGetTheCondition = requireView().findViewById<TextView>(R.id.tv_get_the_condition)
            val params = tvGetTheCondition.layoutParams
            (params as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = dp(0)
            }
        } else if (giftBean.isLimitGiftVisible == View.GONE && giftBean.isPayGiftVisible == View.GONE) {
            val tvGetTheCondition = requireView().findViewById<TextView>(R.id.tv_gift_validity)
            val params = tvGetTheCondition.layoutParams
            (params as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = dp(0)
            }
        } else {
            val tvGetTheCondition = requireView().findViewById<TextView>(R.id.tv_get_the_condition)
            val paramsGetTheCondition = tvGetTheCondition.layoutParams
            (paramsGetTheCondition as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = dp(22)
            }

            val tvGiftValidity = requireView().findViewById<TextView>(R.id.tv_gift_validity)
            val paramsGiftValidity = tvGiftValidity.layoutParams
            (paramsGiftValidity as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = dp(22)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Both observers were registered with this fragment as owner and are removed by that same
        // owner here.
        mModel.mGiftDetailLiveData.removeObservers(this)
        mModel.mGetGiftSuccessLiveData.removeObservers(this)
    }
}
