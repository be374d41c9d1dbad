/*
 * Callback that receives a checked state as a plain boolean, so layouts can bind it without the
 * CompoundButton type.
 */
package com.calrevex.one.basesdk.binding.check;

/**
 * 选中状态监听
 */
public interface OnCheckChangeListener {

    void change(boolean ischeck);
}
