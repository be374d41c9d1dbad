// Stand-in for TransformersOptions of TransformersLayout: rows, cells per screen, paging and the scroll bar's look.
package com.zaaach.transformerslayout;

public class TransformersOptions {
    int lines = 2;
    int spanCount = 5;
    boolean pagingMode;
    int scrollBarWidth;
    int scrollBarHeight;
    int scrollBarRadius;
    int scrollBarTopMargin;
    int scrollBarTrackColor = 0xFFE3E2E2;
    int scrollBarThumbColor = 0xFFFFC107;

    public static class Builder {
        private final TransformersOptions options = new TransformersOptions();

        public Builder lines(int lines) {
            options.lines = Math.max(1, lines);
            return this;
        }

        public Builder spanCount(int spanCount) {
            options.spanCount = Math.max(1, spanCount);
            return this;
        }

        public Builder pagingMode(boolean pagingMode) {
            options.pagingMode = pagingMode;
            return this;
        }

        public Builder scrollBarWidth(int width) {
            options.scrollBarWidth = width;
            return this;
        }

        public Builder scrollBarHeight(int height) {
            options.scrollBarHeight = height;
            return this;
        }

        public Builder scrollBarRadius(int radius) {
            options.scrollBarRadius = radius;
            return this;
        }

        public Builder scrollBarTopMargin(int margin) {
            options.scrollBarTopMargin = margin;
            return this;
        }

        public Builder scrollBarTrackColor(int color) {
            options.scrollBarTrackColor = color;
            return this;
        }

        public Builder scrollBarThumbColor(int color) {
            options.scrollBarThumbColor = color;
            return this;
        }

        public TransformersOptions build() {
            return options;
        }
    }
}
