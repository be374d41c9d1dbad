/*
 * An AppCompatSeekBar with no added behavior; its constructors only forward to the superclass, so
 * it can be built in code or inflated from XML.
 */
package com.calrevex.one.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {

    public CustomSeekBar (Context context) {
        super( context );
    }

    public CustomSeekBar (Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public CustomSeekBar (Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
    }
}
