// Stand-in for EasyFloat's SidePattern: which screen edge the float sticks to, always (LEFT...) or when a drag ends (RESULT_...).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT,
    LEFT,
    RIGHT,
    RESULT_LEFT,
    RESULT_RIGHT,
    RESULT_HORIZONTAL
}
