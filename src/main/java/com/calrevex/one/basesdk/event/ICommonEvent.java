package com.calrevex.one.basesdk.event;

/**
 * Event passed to showCommonDialog; the type selects which dialog a fragment shows, and not every
 * event needs one.
 */
public interface ICommonEvent {
    /**
     * @return 返回事件类型，并不是所有事件都需要该类型的，可以根据实际情况重新一个事件
     */
    int getType();

    /**
     * 设置事件类型
     * @param type
     */
    void setType(int type);
}
