/*
 * Shows and edits the user's personal profile. On creation it reads cached values from the
 * user_config_sp preferences, registers with EventBus, wires the sex row and avatar to popups, and
 * asks PersonalCenterModel for user info. Choosing a sex calls modifySex with a code and sets the
 * label. Choosing an avatar opens the camera or album through ImageSelectedUtils; the result comes
 * back in onActivityResult, where the first picked image is uploaded and previewed. When a
 * LoginToUpdateMeFragmentEvent arrives, such as the one posted after a nickname change, the name,
 * masked phone and real-name state are reloaded from preferences.
 */
package com.calrevex.one.player.ui.me.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.utils.AccountValidatorUtil
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentPersonalCenterBinding
import com.calrevex.one.player.event.LoginToUpdateMeFragmentEvent
import com.calrevex.one.player.ui.popup.PopupChangeHeadPortrait
import com.calrevex.one.player.ui.popup.PopupSexSelected
import com.calrevex.one.player.utils.ImageSelectedUtils
import com.player.gamestation.umeng.utils.UmengEventUtils
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalCenterFragment : CommonMVVMSecondFragment<FragmentPersonalCenterBinding, PersonalCenterModel>() {

    /**
     * initView assigns this before registering with EventBus, so event always sees it set.
     */
    private lateinit var mSPUtils: SPUtils

    /**
     * Runs on the main thread because it writes observable fields bound to views; events whose
     * isLogin is false change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(updateUi: LoginToUpdateMeFragmentEvent) {
        if (updateUi.isLogin) {
            mModel.mNickName.set(mSPUtils.getString("user_nick_name"))
            mModel.mUserPhone.set(AccountValidatorUtil.phoneHide(mSPUtils.getString("user_phone")))
            val realName = mSPUtils.getString("real_name")
            // Once a real name is cached, the authentication entry switches to its done state and
            // becomes unclickable; an empty value leaves those three fields as they were.
            if (realName.isNotEmpty()) {
                mModel.mRealName.set(realName)
                mModel.authenticationBeforeVisible.set(View.GONE)
                mModel.authenticationAfterVisible.set(View.VISIBLE)
                mModel.authenticationClickEnable.set(false)
            }
        }
    }

    override fun getModelFromXmlID(): Int {
        return 1
    }

    override fun setLayout(): Int {
        return R.layout.fragment_personal_center
    }

    override fun setStatusBarView(): Int {
        return R.id.view_status_bar
    }

    override fun initView(view: View?) {
        mSPUtils = SPUtils.getInstance("user_config_sp")
        // onDestroy unregisters this subscription, so registering here keeps the two calls paired
        // over the fragment's lifetime.
        EventBus.getDefault().register(this)
        val headIconStr = mSPUtils.getString("user_head_icon")
        // If no icon is cached, mModel.mUserHeadIcon keeps whatever value the model starts with.
        if (headIconStr.isNotEmpty()) {
            mModel.mUserHeadIcon.set(headIconStr)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_sex).setOnClickListener {
            showSexPop()
        }
        requireView().findViewById<CircleImageView>(R.id.iv_head_portrait).setOnClickListener {
            showChangeHeadPortraitPop()
        }
        UmengEventUtils.MePageEvent.um_OnPage_Me_PersonalCenter(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mModel.getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun showSexPop() {
        // context is null once the fragment is detached; in that case no popup is built or shown.
        context?.let {
            val popObj = XPopup.Builder(it)
                    .asCustom(PopupSexSelected(it)
                            .setOnListener(object : PopupSexSelected.OnSexSelectedListener {
                                override fun onSelectedMan() {
                                    // The label is set locally right after modifySex is called
                                    // with the code, "1" here and "2" below.
                                    mModel.modifySex("1")
                                    mModel.mSex.set("男")
                                }

                                override fun onSelectedWoman() {
                                    mModel.modifySex("2")
                                    mModel.mSex.set("女")
                                }
                            }))
            popObj.show()
        }
    }

    private fun showChangeHeadPortraitPop() {
        context?.let {
            val popObj = XPopup.Builder(it)
                    .asCustom(PopupChangeHeadPortrait(it)
                            .setOnListener(object : PopupChangeHeadPortrait.OnItemClickListener {
                                override fun onSelectedTakePhoto() {
                                    ImageSelectedUtils.takePhoto(this@PersonalCenterFragment)
                                }

                                override fun onSelectedAlbum() {
                                    // This allows up to MAX_SELECTOR_IMG images, but
                                    // onActivityResult only uploads and previews the first one.
                                    ImageSelectedUtils.openAlbum(
                                            this@PersonalCenterFragment,
                                            MAX_SELECTOR_IMG,
                                            isImg = true
                                    )
                                }
                            }))
            popObj.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK and PictureConfig.CHOOSE_REQUEST are handled; every other
        // result goes only to the superclass call above.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectorIconList = PictureSelector.obtainMultipleResult(data)
            // For diagnosis only: this logs each selection's flags and paths, plus the sizes of
            // its cut, original and compressed files. Nothing logged here affects the upload.
            selectorIconList.forEach {
                KLog.i("是否压缩:" + it.isCompressed)
                KLog.i("压缩:" + it.compressPath)
                KLog.i("原图:" + it.path)
                KLog.i("是否裁剪:" + it.isCut)
                KLog.i("裁剪:" + it.cutPath)
                KLog.i("是否开启原图:" + it.isOriginal)
                KLog.i("原图路径:" + it.originalPath)
                KLog.i("Android Q 特有Path:" + it.androidQToPath)
                KLog.e("裁剪---" + FileUtils.getSize(FileUtils.getFileByPath(it.cutPath)) + "\n 原图---" + FileUtils.getSize(FileUtils.getFileByPath(it.path)) + "\n 压缩---" + FileUtils.getSize(FileUtils.getFileByPath(it.compressPath)))
            }
            // The upload sends the compressed file of the first selection under the form key
            // "file". The preview below loads that selection's cut file instead.
            mModel.modifyHeadIcon(
                    key = "file",
                    filePath = selectorIconList[0].compressPath
            )
            // The new avatar is shown at once from the local file, without waiting for
            // modifyHeadIcon to finish.
            Glide.with(this)
                    .load(UriUtils.file2Uri(FileUtils.getFileByPath(selectorIconList[0].cutPath)))
                    .into(requireView().findViewById<CircleImageView>(R.id.iv_head_portrait))
        }
    }

    companion object {

        fun newInstance(): PersonalCenterFragment {
            // This attaches an empty Bundle, so arguments is non-null but carries no values.
            val args = Bundle()
            val fragment = PersonalCenterFragment()
            fragment.arguments = args
            return fragment
        }

        const val MIN_SELECTOR_IMG = 1
        const val MAX_SELECTOR_IMG = 3
    }
}
