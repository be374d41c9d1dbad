/*
 * Gives the transformers layout the item layout R.layout.item_king_kong and wraps each item view
 * in a KingKongAdapterHolder typed for BannerBean.
 */
package com.calrevex.one.player.ui.home.home_index

import android.view.View

import com.calrevex.one.player.R
import com.calrevex.one.player.entity.BannerBean
import com.calrevex.one.player.ui.home.home_index.adapter.KingKongAdapterHolder
import com.zaaach.transformerslayout.holder.Holder
import com.zaaach.transformerslayout.holder.TransformersHolderCreator

class HomeIndexFragmentInitKingKongLayoutClosure2:TransformersHolderCreator<BannerBean> {
    /**
     * 实现返回Holder的接口,返回自定义Holder的实例
     */
    override fun createHolder(itemView: View?): Holder<BannerBean> {
        // itemView is asserted non-null, so a null view passed in throws NullPointerException
        // here.
        return KingKongAdapterHolder(itemView!!)
    }


    override fun getLayoutId(): Int {
        return R.layout.item_king_kong
    }
}
