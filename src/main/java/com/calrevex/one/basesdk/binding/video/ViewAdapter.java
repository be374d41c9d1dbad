/*
 * Sets up a JzvdStd player from an observable video url and loads its poster image with Glide. The
 * poster is loaded only after the video is set up, so a missing url leaves both untouched.
 */
package com.calrevex.one.basesdk.binding.video;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class ViewAdapter {

    @BindingAdapter(value = {"loadVideo", "loadImage"}, requireAll = false)
    public static void loadVideo(JzvdStd jzvdStd, @NonNull ObservableField<String> videoUrl, @NonNull ObservableField<String> thumbImg) {
        // Nothing is set up until the url field holds a value; a null thumbnail field passes a
        // null url on to Glide.
        if (videoUrl != null && videoUrl.get() != null) {
            jzvdStd.setUp(videoUrl.get(), "");
            load(thumbImg != null ? thumbImg.get() : null, jzvdStd.posterImageView);
        }
    }

    private static void load(String url, final ImageView view) {
        // If the player has no poster view, nothing is loaded.
        if(view == null)return;
        // Decodes as RGB_565 at low priority without animation; DiskCacheStrategy.RESOURCE stores
        // only the decoded, cropped result on disk, not the source file.
        RequestOptions myOptions = new RequestOptions().centerCrop().transform(new CenterCrop()).format(DecodeFormat.PREFER_RGB_565) // 格式
                .priority(Priority.LOW) // 优先级
                .dontAnimate() // 动画
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);// 缓存策略
        // DrawableImageViewTarget puts the loaded drawable, or the placeholder or error drawable,
        // directly on the poster view.
        Glide.with(view.getContext()).load(url).apply(myOptions).into(new DrawableImageViewTarget(view) {
        });
    }
}
