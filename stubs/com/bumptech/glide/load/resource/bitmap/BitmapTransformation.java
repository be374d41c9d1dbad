// Stand-in for Glide's BitmapTransformation: base of transformations working on Bitmaps.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.Target;

/**
 * Swaps SIZE_ORIGINAL for the bitmap's own size; unlike Glide, other non-positive sizes are not
 * rejected.
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {

    @Override
    public final Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        int w = outWidth == Target.SIZE_ORIGINAL ? resource.getWidth() : outWidth;
        int h = outHeight == Target.SIZE_ORIGINAL ? resource.getHeight() : outHeight;
        Bitmap result = transform(Glide.get(context).getBitmapPool(), resource, w, h);
        return result == null ? resource : result;
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
