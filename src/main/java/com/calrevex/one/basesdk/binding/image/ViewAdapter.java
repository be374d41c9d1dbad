/*
 * Glide-backed binding adapters that load a url into an ImageView with rounded corners, with or
 * without center-cropping first, plus adapters that set a drawable resource or a color filter from
 * an observable Integer. The two url adapters share the placeholderId, errorId and radius
 * attributes and fill in defaults when these are absent. A request is started only when there is a
 * url or at least one nonzero fallback drawable.
 */
package com.calrevex.one.basesdk.binding.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ViewAdapter {

    /**
     * 加载圆角图片
     *
     * @param imageView
     * @param thumbImg
     */
    @BindingAdapter(value = {"load", "placeholderId", "errorId", "radius"}, requireAll = false)
    public static void loadImage(ImageView imageView, @NonNull ObservableField<String> thumbImg, @Nullable ObservableField<Integer> placeholderId, @Nullable ObservableField<Integer> errorId, @Nullable ObservableField<Integer> radius) {

        // Absent attributes become 0, which the checks below treat as "no drawable", and the
        // corner radius defaults to 15 dp.
        if (placeholderId == null) {
            placeholderId = new ObservableField<Integer>(0);
        }
        if (errorId == null) {
            errorId = new ObservableField<Integer>(0);
        }
        if (radius == null) {
            radius = new ObservableField<Integer>(15);
        }
        // thumbImg itself must be non-null; only its value may be null or empty.
        if (!TextUtils.isEmpty(thumbImg.get())) {
            // Placeholder and error are always set together, so a nonzero placeholder with errorId
            // 0 still passes 0 to error().
            if ((placeholderId.get() != null && placeholderId.get() != 0) || (errorId.get() != null && errorId.get() != 0)) {
                // CenterCrop runs before the corner rounding, so the corners are cut on the
                // cropped bitmap; a radius of 15 dp at density 2 becomes (int)(15*2+0.5) = 30 px.
                Glide.with(imageView.getContext()).load(thumbImg.get())
                        .placeholder(placeholderId.get()).error(errorId.get())
                        .transforms(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(radius.get()), 0, RoundedCornersTransformation.CornerType.ALL)).into(imageView);
            } else {
                // Without fallback drawables the same two transforms apply, but no placeholder or
                // error drawable is requested.
                Glide.with(imageView.getContext()).load(thumbImg.get()).
                        transforms(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(radius.get()), 0, RoundedCornersTransformation.CornerType.ALL)).into(imageView);
            }
        } else if ((placeholderId.get() != null && placeholderId.get() != 0) || (errorId.get() != null && errorId.get() != 0)) {
            Glide.with(imageView.getContext()).load(thumbImg.get())
                    .placeholder(placeholderId.get()).error(errorId.get())
                    .transforms(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(radius.get()), 0, RoundedCornersTransformation.CornerType.ALL)).into(imageView);
        }
    }

    /**
     * 加载不裁剪的圆角图片
     *
     * @param imageView
     * @param thumbImg
     */
    @BindingAdapter(value = {"loadNoCrop", "placeholderId", "errorId", "radius"}, requireAll = false)
    public static void loadImageNoCrop(ImageView imageView, @NonNull ObservableField<String> thumbImg, @Nullable ObservableField<Integer> placeholderId, @Nullable ObservableField<Integer> errorId, @Nullable ObservableField<Integer> radius) {
        // Same defaults as loadImage except the radius, which becomes 0 dp, giving square corners.
        if (placeholderId == null) {
            placeholderId = new ObservableField<Integer>(0);
        }
        if (errorId == null) {
            errorId = new ObservableField<Integer>(0);
        }
        if (radius == null) {
            radius = new ObservableField<Integer>(0);
        }
        // No CenterCrop here, so the corner rounding is the only transformation applied to the
        // bitmap.
        if (!TextUtils.isEmpty(thumbImg.get())
        ) {
            if ((placeholderId.get() != null && placeholderId.get() != 0) || (errorId.get() != null && errorId.get() != 0)) {
                Glide.with(imageView.getContext()).load(thumbImg.get())
                        .placeholder(placeholderId.get()).error(errorId.get()).transforms(new RoundedCornersTransformation(SizeUtils.dp2px(radius.get()), 0, RoundedCornersTransformation.CornerType.ALL)).into(imageView);
            } else {
                // Only this path also decodes as RGB_565 (no alpha channel, half the memory of
                // ARGB_8888), uses normal priority, skips transition animations and caches both
                // the source and the transformed result on disk.
                Glide.with(imageView.getContext()).load(thumbImg.get()).format(DecodeFormat.PREFER_RGB_565) // 格式
                        .priority(Priority.NORMAL) // 优先级
                        .dontAnimate() // 动画
                        .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存
                        .transform(new RoundedCornersTransformation(SizeUtils.dp2px(radius.get()), 0, RoundedCornersTransformation.CornerType.ALL)).into(imageView);
            }
        } else if ((placeholderId.get() != null && placeholderId.get() != 0) || (errorId.get() != null && errorId.get() != 0)) {
            // As in loadImage, an empty url starts a request only when a fallback drawable is set.
            Glide.with(imageView.getContext()).load(thumbImg.get())
                    .placeholder(placeholderId.get()).error(errorId.get()).transforms(new RoundedCornersTransformation(SizeUtils.dp2px(radius.get()), 0, RoundedCornersTransformation.CornerType.ALL)).into(imageView);
        }
    }

    @BindingAdapter(value = {"setSrc"}, requireAll = false)
    public static void setSrc(ImageView view, @NonNull ObservableField<Integer> resId) {
        // Returns when no resource id is bound yet, so the view keeps its current image.
        if (resId.get() == null || view == null) {
            return;
        }
        // The Integer is auto-unboxed and must be a drawable resource id.
        view.setImageResource(resId.get());
    }

    @BindingAdapter(value = {"setImageFilter"}, requireAll = false)
    public static void setImageFilter(ImageView view, @NonNull ObservableField<Integer> resId) {
        if (resId.get() == null || view == null) {
            return;
        }
        // setColorFilter(int) takes a color value, not a color resource id, so the bound Integer
        // must already be an ARGB color; it tints using SRC_ATOP.
        view.setColorFilter(resId.get());
    }
}
