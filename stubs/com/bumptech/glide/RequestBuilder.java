// Stand-in for Glide's RequestBuilder: holds the model and options of one load and starts it into a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Keeps the last model passed to load; into starts a load job with a clone of these options.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {

    private final Glide glide;
    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;

    RequestBuilder(Glide glide, Context context, Class<TranscodeType> transcodeClass) {
        this.glide = glide;
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    private RequestBuilder<TranscodeType> model(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return model(string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return model(uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return model(file);
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return model(resourceId);
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return model(bitmap);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return model(drawable);
    }

    public RequestBuilder<TranscodeType> load(byte[] bytes) {
        return model(bytes);
    }

    @SuppressWarnings("unchecked")
    public Target<TranscodeType> into(ImageView view) {
        // Non-Bitmap classes all get a Drawable target, and the view's scale type is not applied,
        // unlike Glide.
        Target<?> target = transcodeClass == Bitmap.class
                ? new BitmapImageViewTarget(view) : new DrawableImageViewTarget(view);
        return into((Target<TranscodeType>) target);
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        new LoadJob<>(glide, context, clone(), model, transcodeClass, target).begin();
        return target;
    }
}
