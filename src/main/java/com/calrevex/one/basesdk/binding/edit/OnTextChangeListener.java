/*
 * Callback that receives the full current text of a field as a String after each edit.
 */
package com.calrevex.one.basesdk.binding.edit;

/**
 * 修改数据监听
 */
public interface OnTextChangeListener {
    void change(String text);
}
