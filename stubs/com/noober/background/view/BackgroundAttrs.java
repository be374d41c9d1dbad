// Part of the noober background stand-in: reads the bl_* layout attributes of a view into a background drawable.
package com.noober.background.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

import java.util.HashMap;
import java.util.Map;

final class BackgroundAttrs {

    private BackgroundAttrs() {
    }

    /** Sets the background described by the bl_* attributes, if any is given. */
    static void apply(View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Context context = view.getContext();
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name != null && name.startsWith("bl_")) {
                index.put(name, i);
            }
        }
        if (index.isEmpty()) {
            return;
        }
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        Float radius = dimension(context, attrs, index.get("bl_corners_radius"));
        if (radius != null) {
            builder.setCornersRadius(radius);
        }
        Float tl = dimension(context, attrs, index.get("bl_corners_topLeftRadius"));
        Float tr = dimension(context, attrs, index.get("bl_corners_topRightRadius"));
        Float bl = dimension(context, attrs, index.get("bl_corners_bottomLeftRadius"));
        Float br = dimension(context, attrs, index.get("bl_corners_bottomRightRadius"));
        if (tl != null || tr != null || bl != null || br != null) {
            builder.setCornersRadius(orZero(tl), orZero(tr), orZero(bl), orZero(br));
        }
        Integer solid = color(context, attrs, index.get("bl_solid_color"));
        if (solid != null) {
            builder.setSolidColor(solid);
        }
        Float strokeWidth = dimension(context, attrs, index.get("bl_stroke_width"));
        Integer strokeColor = color(context, attrs, index.get("bl_stroke_color"));
        if (strokeWidth != null) {
            builder.setStrokeWidth(strokeWidth).setStrokeColor(strokeColor == null ? Color.TRANSPARENT : strokeColor);
        }
        Integer start = color(context, attrs, index.get("bl_gradient_startColor"));
        Integer center = color(context, attrs, index.get("bl_gradient_centerColor"));
        Integer end = color(context, attrs, index.get("bl_gradient_endColor"));
        if (start != null && end != null) {
            if (center != null) {
                builder.setGradientColor(start, center, end);
            } else {
                builder.setGradientColor(start, end);
            }
            Integer angle = index.get("bl_gradient_angle");
            if (angle != null) {
                builder.setGradientAngle(attrs.getAttributeIntValue(angle, 0));
            }
        }
        Integer shape = index.get("bl_shape");
        // Only the value 1 (oval) is honoured. Other shapes the library's bl_shape supports, such
        // as line or ring, stay rectangles here.
        if (shape != null && "1".equals(attrs.getAttributeValue(shape))) {
            builder.setOval(true);
        }
        Drawable drawable = builder.build();
        view.setBackground(drawable);
    }

    private static float orZero(Float f) {
        return f == null ? 0f : f;
    }

    private static Float dimension(Context context, AttributeSet attrs, Integer i) {
        if (i == null) {
            return null;
        }
        // Only a dimension resource or a literal ending in dip, dp, sp or px is read. Any other
        // unit, such as in, mm or pt, or a theme reference, gives null here, while the library
        // reads any dimension through a TypedArray.
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(i);
        if (value == null) {
            return null;
        }
        String[][] units = {{"dip", "" + TypedValue.COMPLEX_UNIT_DIP}, {"dp", "" + TypedValue.COMPLEX_UNIT_DIP},
                {"sp", "" + TypedValue.COMPLEX_UNIT_SP}, {"px", "" + TypedValue.COMPLEX_UNIT_PX}};
        for (String[] unit : units) {
            if (value.endsWith(unit[0])) {
                float number = Float.parseFloat(value.substring(0, value.length() - unit[0].length()));
                return TypedValue.applyDimension(Integer.parseInt(unit[1]), number,
                        context.getResources().getDisplayMetrics());
            }
        }
        return null;
    }

    private static Integer color(Context context, AttributeSet attrs, Integer i) {
        if (i == null) {
            return null;
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            return context.getColor(res);
        }
        String value = attrs.getAttributeValue(i);
        try {
            return value == null ? null : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
