/*
 * Reacts to a nullable AdBean for WelfareFragment by loading the ad image into iv_ad inside
 * mAdLayout. It also sets a click handler that opens a destination chosen by bean.type.
 */
package com.calrevex.one.player.ui.home.welfare

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.calrevex.one.player.entity.AdBean
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.activity.WebActivity
import com.calrevex.one.player.ui.home.home_index.LimitTimeDiscountFragment
import com.calrevex.one.player.ui.theme.ThemeFragment
import com.calrevex.one.player.utils.GlideUtils
import com.player.gamestation.R
import com.player.gamestation.umeng.utils.UmengEventUtils

class WelfareFragmentInitDataClosure2(private val fragment: WelfareFragment) : Observer<AdBean?> {
    override fun onChanged(bean: AdBean?) {
        // A null bean changes nothing. A non-null bean needs mAdLayout to be set, or the !! throws
        // NullPointerException.
        bean?.let {
            GlideUtils.loadWithNotCrop(it.imgUrl, fragment.mAdLayout!!.findViewById<ImageView>(R.id.iv_ad), 0, 0, 10)
            fragment.mAdLayout!!.setOnClickListener {

                // Type 1 opens bean.url in WebActivity, 2 opens the game detail for productId, 3
                // opens a theme page and 4 opens the limited-time discount page. Any other type
                // opens nothing.
                when (bean.type) {
                    1 -> {
                        WebActivity.startWebActivity(fragment.mActivity, bean.url)
                    }
                    2 -> {
                        GameDetailMainActivity.startGameDetailMainActivity(
                            fragment.mActivity,bean.productId,"福利页")
                    }
                    3 -> {
                        fragment.startFragment(ThemeFragment.newInstance(bean.themeId,bean.skipDesc))
                    }
                    4 -> {
                        fragment.startFragment(LimitTimeDiscountFragment.newInstance())
                    }
                }
                // The click is reported for every type, including types that open nothing.
                UmengEventUtils.WelfareOnClickEvent.um_OnClick_Welfare_Ad(fragment.mActivity)
            }
        }
    }
}
