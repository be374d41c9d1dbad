// Stand-in for IndicatorConfig of youth banner: page count, current page, sizes and colours an indicator draws with.
package com.youth.banner.config;

import com.youth.banner.util.BannerUtils;

public class IndicatorConfig {
    private int indicatorSize;
    private int currentPosition;
    /**
     * Widths, spacing and colours are fixed here and have no setters, unlike the library's
     * IndicatorConfig, which lets them be set.
     */
    private int normalWidth = (int) BannerUtils.dp2px(5);
    private int selectedWidth = (int) BannerUtils.dp2px(7);
    private int indicatorSpace = (int) BannerUtils.dp2px(5);
    private int normalColor = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public IndicatorConfig setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public IndicatorConfig setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    public int getIndicatorSpace() {
        return indicatorSpace;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
