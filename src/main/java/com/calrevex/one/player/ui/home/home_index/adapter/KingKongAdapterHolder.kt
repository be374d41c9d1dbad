/*
 * Fills a banner tile: initView looks up the icon and caption views once, then onBind loads the
 * bean's newIcon into the image and shows newActivityName as the caption.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calrevex.one.player.R
import com.calrevex.one.player.entity.BannerBean
import com.calrevex.one.player.utils.GlideUtils
import com.zaaach.transformerslayout.holder.Holder

class KingKongAdapterHolder(val view: View) : Holder<BannerBean>(view) {

    lateinit var ivKingKong: ImageView
    lateinit var tvDesc: TextView

    override fun initView(view: View?) {
        view?.let {
            ivKingKong = view.findViewById(R.id.iv_king_kong)
            tvDesc = view.findViewById(R.id.tv_desc)
        }
    }

    override fun onBind(context: Context?, list: MutableList<BannerBean>?, data: BannerBean?, position: Int) {
        // A null bean skips both updates. The lateinit views are assigned only in initView, so
        // this must run after it.
        data?.let {
            val newIcon = it.newIcon
            GlideUtils.load(newIcon, ivKingKong, 0, 0)

            tvDesc.text = it.newActivityName
        }
    }
}
