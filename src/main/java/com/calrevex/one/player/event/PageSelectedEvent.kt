package com.calrevex.one.player.event

/**
 * @param position 当前选中的位置
 * @param isScrolled 区别ViewPager是通过手指划过去的，还是通过代码调过去的
 */
class PageSelectedEvent(var position:Int,var isScrolled:Boolean)
