// Stand-in for Indicator of youth banner: a view that shows which banner page is current.
package com.youth.banner.indicator;

import android.view.View;

import com.youth.banner.config.IndicatorConfig;

public interface Indicator {
    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    void onPageChanged(int count, int currentPosition);

    void onPageSelected(int position);
}
