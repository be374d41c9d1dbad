package com.calrevex.one.basesdk.action;

import com.calrevex.one.basesdk.R;

/**
 * <pre>
 *     desc   : Dialog 动画播放接口
 * </pre>
 */
public interface AnimAction {
    /**
     * 无动画效果
     */
    int NO_ANIM = 0;
    /**
     * 吐司动画效果
     */
    int TOAST = android.R.style.Animation_Toast;
    /**
     * 默认动画效果
     */
    int DEFAULT = R.style.ScaleAnimStyle;
    /**
     * 缩放动画效果
     */
    int SCALE = R.style.ScaleAnimStyle;
    /**
     * 仿 iOS 动画效果
     */
    int IOS = R.style.IOSAnimStyle;
    /**
     * 顶部动画效果
     */
    int TOP = R.style.TopAnimStyle;
    /**
     * 底部动画效果
     */
    int BOTTOM = R.style.BottomAnimStyle;
    /**
     * 左边动画效果
     */
    int LEFT = R.style.LeftAnimStyle;
    /**
     * 右边动画效果
     */
    int RIGHT = R.style.RightAnimStyle;
}
