/*
 * Lets the user describe a problem in a chosen category and attach up to three images before the
 * model submits it. The category label arrives as the "problem" argument from newInstance.
 * initView copies that label into the model and sets up the three-column image grid. The add tile
 * opens a popup offering the camera or the album, and a picker result comes back through
 * onActivityResult, which replaces both the model's path list and the adapter's media list.
 * Tapping an image previews it, and deleting one removes the matching path from the model.
 */
package com.calrevex.one.player.ui.me.feedback

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.calrevex.one.basesdk.fragment.CommonMVVMSecondFragment
import com.calrevex.one.basesdk.recycle.RvHelper
import com.calrevex.one.basesdk.utils.KLog
import com.calrevex.one.player.R
import com.calrevex.one.player.databinding.FragmentSubmitProblemBinding
import com.calrevex.one.player.ui.me.feedback.adapter.FeedbackProblemImageAdapter
import com.calrevex.one.player.ui.popup.PopupChangeHeadPortrait
import com.calrevex.one.player.utils.GlideEngine
import com.calrevex.one.player.utils.ImageSelectedUtils
import com.player.gamestation.umeng.utils.UmengEventUtils

class SubmitProblemFragment :
    CommonMVVMSecondFragment<FragmentSubmitProblemBinding, SubmitProblemModel>() {

    companion object {
        /**
         * Caps how many images are requested from the album picker.
         */
        const val MAX_SELECTED_NUM = 3
        fun newInstance(problem: String): SubmitProblemFragment {
            val args = Bundle()
            // This key must match the one read back in initView.
            args.putString("problem", problem)
            val fragment = SubmitProblemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setStatusBarView() = R.id.view_status_bar

    private val mProblemTitle: String = ""

    private lateinit var mAdapter: FeedbackProblemImageAdapter

    override fun initView(view: View) {
        val problemTitle = arguments?.getString("problem")
        // Without the argument, the model keeps its empty heading and title, and the request is
        // then sent with an empty title.
        if (problemTitle != null) {
            // The problem_type string is used as a format pattern, with the label as its only
            // argument, to build the heading.
            mModel!!.mProblem.set(String.format(getString(R.string.problem_type), problemTitle))
            mModel!!.mProblemTitle = problemTitle
        }
        // Clears any content left in the model before the screen is used.
        mModel!!.initView()
        // mAdapter is lateinit and the listeners below read it, so none of them may fire before
        // this assignment.
        mAdapter = FeedbackProblemImageAdapter(context!!, mItemClickListener)
        RvHelper.setRvGridLayout(requireView().findViewById(R.id.rv_feedback_problem_image),mAdapter,3)
        mAdapter.setOnAddItemClickListener(mOnAddItemClickListener)
        UmengEventUtils.MePageEvent.um_OnPage_Me_Feedback_Problem(mActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    private fun showChangeHeadPortraitPop(){
        if (context!=null){
            XPopup.Builder(context)
                .asCustom(PopupChangeHeadPortrait(context!!)
                    .setOnListener(object : PopupChangeHeadPortrait.OnItemClickListener{
                        override fun onSelectedTakePhoto() {
                            ImageSelectedUtils.takePhoto(this@SubmitProblemFragment,false)
                        }

                        override fun onSelectedAlbum() {
                            // Passes the cap and the adapter's current images to the album picker.
                            // The result later replaces the whole list rather than appending to
                            // it.
                            ImageSelectedUtils.openAlbum(this@SubmitProblemFragment,MAX_SELECTED_NUM,false,false,mAdapter.getData())
                        }
                    })).show()
        }
    }

    private val mOnAddItemClickListener = object : FeedbackProblemImageAdapter.OnAddItemClickListener{
        override fun onAddItemClick() {
            showChangeHeadPortraitPop()
        }
    }

    private val mItemClickListener = object : FeedbackProblemImageAdapter.OnItemClickListener{
        override fun onItemClick(position: Int) {
            // The preview opens at the tapped position within the adapter's full list.
            val selectList: List<LocalMedia> = mAdapter.getData()
            PictureSelector.create(this@SubmitProblemFragment).themeStyle(R.style.picture_default_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList)
        }

        override fun onItemDelete(position: Int) {
            // The model's path list is filled in the same order as the adapter's media list, so
            // the same position refers to the same image.
            mModel!!.mProblemImgList.removeAt(position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful picker result is handled; a cancel leaves both lists unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val localMedia = PictureSelector.obtainMultipleResult(data)
            val mList: ArrayList<String> = arrayListOf()
            localMedia.forEach {
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 此处上传的是压缩路径
                KLog.i("是否压缩:" + it.isCompressed)
                KLog.i("压缩:" + it.compressPath)
                KLog.i("原图:" + it.path)
                KLog.i("是否裁剪:" + it.isCut)
                KLog.i("裁剪:" + it.cutPath)
                KLog.i("是否开启原图:" + it.isOriginal)
                KLog.i("原图路径:" + it.originalPath)
                KLog.i("Android Q 特有Path:" + it.androidQToPath)
                mList.add(it.compressPath)
            }
            // Clearing before adding makes the model mirror exactly this selection. For example,
            // picking two images after three leaves two paths, not five.
            mModel!!.mProblemImgList.clear()
            mModel!!.mProblemImgList.addAll(mList)
            // The adapter keeps the LocalMedia objects while the model keeps only paths. Both come
            // from localMedia, so their order matches.
            mAdapter.setDataList(localMedia)
        }
    }

    override fun getModelFromXmlID() = 1

    override fun setLayout() = R.layout.fragment_submit_problem

}
