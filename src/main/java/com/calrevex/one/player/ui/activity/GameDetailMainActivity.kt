/*
 * Hosts the game detail screen. The launchers pack productId, from and optionally actionType into
 * extras, and parseIntent reads them and asks the model for game details. The observer in initData
 * then picks the fragment once the detail arrives. parseIntent also opens the floating window,
 * either for a packageName extra or for the package saved in SPUtils while float_is_showing is
 * true. onNewIntent reruns the same parsing, and back presses pop fragments before the activity
 * finishes.
 */
package com.calrevex.one.player.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.app.ActivityCompat

import cn.jzvd.JzvdStd

import com.blankj.utilcode.util.SPUtils
import com.calrevex.one.basesdk.base.CommonMVVMActivity
import com.calrevex.one.player.databinding.ActivityGameDetailMainBinding
import com.calrevex.one.player.ui.game_detail.GameDetailMainCustomFragment
import com.calrevex.one.player.ui.game_detail.GameDetailMainFragment
import com.calrevex.one.player.ui.game_detail.model.GameDetailMainModel
import com.calrevex.one.player.utils.EasyFloatUtils
import com.player.gamestation.R
import com.player.gamestation.umeng.UmengClient

/**
 *
 * desc：游戏畅玩
 *
 */
class GameDetailMainActivity : CommonMVVMActivity<ActivityGameDetailMainBinding,GameDetailMainModel>() {
    companion object{
        @JvmStatic
        fun startGameDetailMainActivity(activity: Activity,productId:Int,from:String) {
            val intent = Intent(activity, GameDetailMainActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("productId", productId)
            bundle.putString("from", from)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startGameDetailMainActivity(
            activity: Activity,
            productId: Int,
            actionType: String,
            from:String
        ) {
            val intent = Intent(activity, GameDetailMainActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("productId", productId)
            bundle.putString("actionType", actionType)
            bundle.putString("from", from)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Taken from the productId extra; getInt yields 0 when the extra is absent.
     */
    private var mProductId: Int = 0
    private var mActionType: String = ""
    private var mFrom: String = ""
    private var mPackageName: String = "com.player.gamestation"

    override fun getLayoutId() = com.calrevex.one.player.R.layout.activity_game_detail_main

    override fun getViewModelID() = 0

    override fun getTitleBarId() = 0

    /**
     * Stops any playing video before parsing, and the parsing starts the detail request.
     */
    override fun initView() {
        JzvdStd.releaseAllVideos()
        parseIntent()
    }

    override fun initData() {
        // Each detail emission is checked here, and a root fragment is added only while
        // findFragment finds no GameDetailMainFragment.
        mModel.mGameDetailLiveData.observe(this, {
            if (findFragment(GameDetailMainFragment::class.java) == null) {
                if (it.isCustomGameType) {
                    // The game type is persisted under isCustomGameType before the custom fragment
                    // is loaded.
                    SPUtils.getInstance().put("isCustomGameType",true)
                    // A non-empty actionType picks the four-argument factory. For example, a
                    // launch through the three-argument starter leaves actionType as "" and takes
                    // the branch without it.
                    if(mActionType.isNotEmpty()){
                        loadRootFragment(
                            R.id.fl_container,
                            GameDetailMainCustomFragment.newInstance(mProductId, mActionType, mFrom, it))
                    }else{
                        loadRootFragment(
                            R.id.fl_container,
                            GameDetailMainCustomFragment.newInstance(
                                mProductId,
                                mFrom,
                                it
                            )
                        )
                    }

                } else {
                    SPUtils.getInstance().put("isCustomGameType",false)
                    if(mActionType.isNotEmpty()){
                        loadRootFragment(
                            R.id.fl_container,
                            GameDetailMainFragment.newInstance(mProductId, mActionType, mFrom, it))
                    }else{
                        loadRootFragment(
                            R.id.fl_container,
                            GameDetailMainFragment.newInstance(
                                mProductId,
                                mFrom,
                                it
                            )
                        )
                    }
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The stored intent must be replaced because parseIntent reads this.intent; without this
        // line the old extras would be parsed again.
        setIntent(intent)
        parseIntent()
    }

    private fun parseIntent() {
        val bundle = this@GameDetailMainActivity.intent.extras
        if (bundle != null) {
            mProductId = bundle.getInt("productId")
            // Whenever extras exist the detail request is issued, even if a packageName follows;
            // with no extras no request is made.
            mModel.getGameDetail(mProductId)
            mActionType = bundle.getString("actionType", "")
            mFrom = bundle.getString("from", "")
            bundle.getString("packageName")?.let {
                mPackageName = it
                // Saves the package and the showing flag so that a later launch without
                // packageName can reopen the same float.
                SPUtils.getInstance().put("float_package_name", mPackageName)
                SPUtils.getInstance().put("float_is_showing", true)
                EasyFloatUtils.openFloat(this,  mPackageName)
                // Swaps in an empty Intent so later reads of this activity's intent see no extras,
                // then returns to skip the saved-float reopen below.
                intent = Intent()
                return
            }
        }
        // No package passed in: reopen the float window that is still marked as showing
        if(SPUtils.getInstance().getBoolean("float_is_showing")){
            val packageName = SPUtils.getInstance().getString("float_package_name")
            EasyFloatUtils.openFloat(this,  packageName)
        }

    }

    override fun onBackPressedSupport() {
        // With more than one back stack entry the top fragment is popped; otherwise videos are
        // released and the activity finishes with its transition.
        if (supportFragmentManager.backStackEntryCount > 1) {
            pop()
        } else {
            JzvdStd.releaseAllVideos()
            ActivityCompat.finishAfterTransition(this@GameDetailMainActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to UmengClient after the default handling.
        UmengClient.onActivityResult(this, requestCode, resultCode, data)
    }
}
