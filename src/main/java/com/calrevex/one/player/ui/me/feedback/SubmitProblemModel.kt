/*
 * Holds the state of the problem submission screen and sends it as a multipart request. Typed text
 * reaches mProblemContent through mProblemEditChange, and the fragment fills mProblemTitle and
 * mProblemImgList. onSubmit packs these, together with the stored device id, into request parts
 * and shows a loading dialog for the length of the request.
 */
package com.calrevex.one.player.ui.me.feedback

import android.app.Application

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.binding.edit.OnTextChangeListener
import com.calrevex.one.basesdk.model.CommonViewModel
import com.calrevex.one.basesdk.net.BaseObserver
import com.calrevex.one.basesdk.net.RetrofitHomeFactory
import com.calrevex.one.basesdk.net.UploadUtils
import com.calrevex.one.basesdk.rx.RxHelp
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.net.API
import com.calrevex.one.player.ui.me.MeFragment

import okhttp3.MediaType
import okhttp3.RequestBody

class SubmitProblemModel(application: Application) : CommonViewModel(application) {

    val mProblem: ObservableField<String> = ObservableField("")

    val mProblemContent: ObservableField<String> = ObservableField("")

    val mProblemEditChange: OnTextChangeListener = object : OnTextChangeListener {

        override fun change(str: String?) {
            KLog.i("====str -- $str====")
            // onSubmit reads the text stored here, so submission reflects the last change reported
            // by the edit field.
            mProblemContent.set(str)
        }

    }

    var mProblemTitle: String = ""

    /**所有问题下的图片data数据*/
    var mProblemImgList: ArrayList<String> = arrayListOf()

    fun onBack(){
        pop()
    }

    fun initView(){
        mProblemContent.set("")
    }

    fun onSubmit() {
        // Null or empty content stops the submission before any loading dialog is shown or request
        // is made.
        if (mProblemContent.get() == null || mProblemContent.get()!!.isEmpty()) {
            toast("请输入反馈内容")
            return
        }
        showLoading()
        // Each text field becomes its own request body, and the device id is read from shared
        // preferences under "device_id".
        val deviceId = RequestBody.create(MediaType.parse("text/plan"),SPUtils.getInstance().getString("device_id"))
        val typeId = RequestBody.create(MediaType.parse("text/plan"),mProblemTitle)
        val message = RequestBody.create(MediaType.parse("text/plan"),mProblemContent.get()!!)
        val feedback = RetrofitHomeFactory.getInstance().create(API::class.java)
            // The image paths are passed with the part name "files" and an image media type, after
            // the title, content and device id bodies.
            feedback.feedback(deviceId = deviceId, complaintTitle = typeId, complaintContent = message, files = UploadUtils.files2Parts("files",mProblemImgList, MediaType.parse("image/*")))
            .compose(RxHelp.io_main())
            .subscribe(object : BaseObserver<String>(){
                override fun onSucceed(t: String) {
                    toast("提交成功")
                    // On success, navigation returns to a fresh MeFragment.
                    popToFragment(MeFragment.newInstance())
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    toast(errMsg)
                }

                override fun onRequestEnd() {
                    super.onRequestEnd()
                    // Closes the loading dialog that was opened before the request was sent.
                    dismissDialog()
                }

            })
    }
}
