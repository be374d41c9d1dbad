/*
 * Wraps Glide image loading in one-call helpers that each build a RequestOptions chain, pick a
 * target and start the request on an ImageView. Every loader follows the same path: return early
 * if the view is null, combine placeholder, error drawable, decode format, priority, disk cache
 * strategy and transformations, then pass the url or bitmap to Glide.with on the view's context.
 * Corner radii arrive in dp and go through SizeUtils.dp2px before reaching a transformation, while
 * explicit widths and heights are used as pixels unchanged. The object holds no state of its own;
 * only clearCache touches Glide's shared caches.
 */
package com.calrevex.one.player.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.calrevex.one.player.R
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.lang.ref.WeakReference
import java.security.MessageDigest

object GlideUtils {
    /**
     * JvmStatic lets Java callers write GlideUtils.load(...) directly; the loaders without it must
     * be reached through GlideUtils.INSTANCE from Java.
     */
    @JvmStatic
    fun load(
        url: String?,
        image: ImageView?,
        @DrawableRes placeholder: Int = R.drawable.drawable_default_large,
        @DrawableRes errorIcon: Int = R.drawable.drawable_default_large
    ) {
        // A null view ends the call before any request is built, so nothing is loaded and no error
        // is raised.
        image ?: return
        // RESOURCE stores only the decoded, transformed result on disk, not the downloaded source.
        // No fallback drawable is set, so a null url shows errorIcon.
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(errorIcon)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(image.context)
            .load(url)
            .apply(options)
            .into(image)
    }

    /**
     * Feeds an in-memory Bitmap through Glide instead of a url, so it still gets the decode format
     * and priority below.
     */
    @JvmStatic
    fun loadDrawable(
        bitmap: Bitmap?, image: ImageView?,
        @DrawableRes placeholder: Int = R.drawable.drawable_default_large,
        @DrawableRes errorIcon: Int = R.drawable.drawable_default_large
    ) {
        image ?: return
        // ARGB_8888 keeps an alpha channel at four bytes per pixel; the RGB_565 loaders further
        // down use half that but drop transparency.
        val options = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(image.context)
            .asBitmap()
            .load(bitmap)
            .apply(options)
            .into(image)
    }

    /**
     * Crops to fill the view, then rounds all four corners. With the default round of 10 on a
     * screen of density 3.0, dp2px gives a 30 px radius.
     */
    fun loadRound(
        url: String?, image: ImageView?,
        round: Int = 10,
        @DrawableRes placeholder: Int = R.drawable.drawable_default_large,
        @DrawableRes errorIcon: Int = R.drawable.drawable_default_large
    ) {
        image ?: return
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(errorIcon)
            .transform(CenterCrop(), RoundedCornersTransformation(SizeUtils.dp2px(round.toFloat()), 0, RoundedCornersTransformation.CornerType.ALL))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(image.context)
            .load(url)
            .apply(options)
            .into(image)
    }


    /**
     * Same as loadRound but only the top two corners are rounded, and the placeholder and error
     * drawables default to the welfare image.
     */
    fun loadRoundTop(
        url: String?, image: ImageView?, round: Int,
        @DrawableRes placeholder: Int = R.drawable.drawable_default_welfare,
        @DrawableRes errorIcon: Int = R.drawable.drawable_default_welfare
    ) {
        image ?: return
        // dontAnimate skips the cross-fade, so the image replaces the placeholder at once.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(errorIcon)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .transform(CenterCrop(), RoundedCornersTransformation(SizeUtils.dp2px(round.toFloat()), 0, RoundedCornersTransformation.CornerType.TOP))
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(image.context)
            .load(url)
            .apply(options)
            .into(image)
    }

    /**
     * Builds a blurred strip whose bottom corners are rounded. Unlike the loaders above, the view
     * must be non-null, and a placeholder or error id of 0 means no drawable is shown for that
     * state.
     */
    fun loadCropBitmap(
        url: String?, image: ImageView,
        round: Int = 13,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes errorIcon: Int = 0
    ) {
        // The transformations run in the order given: CropTransformation keeps a 345 by 70 dp
        // region from the bottom of the source, BlurTransformation(255) blurs that strip, and the
        // bottom corners are rounded last, so the rounding is not blurred away.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(errorIcon)
            .transforms(
                CropTransformation(SizeUtils.dp2px(345f), SizeUtils.dp2px(70f), CropTransformation.CropType.BOTTOM),
                BlurTransformation(255),
                RoundedCornersTransformation(
                    SizeUtils.dp2px(round.toFloat()),
                    0, RoundedCornersTransformation.CornerType.BOTTOM
                )
            )
            .format(DecodeFormat.PREFER_RGB_565)
            .priority(Priority.NORMAL)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Overriding onResourceReady sets the bitmap directly without calling super, so the
        // transition passed in is ignored and nothing animates.
        val target = object : BitmapImageViewTarget(image) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                image.setImageBitmap(resource)
            }
        }
        Glide.with(image.context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(target)

    }

    /**
     * Plain center-cropped bitmap load in RGB_565, delivered through the same direct-setting
     * target as loadCropBitmap.
     */
    fun loadWithBitmap(
        url: String?, image: ImageView,
        @DrawableRes placeholder: Int = R.drawable.drawable_default_large,
        @DrawableRes errorIcon: Int = R.drawable.drawable_default_large
    ) {
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(errorIcon)
            .transform(CenterCrop())
            .format(DecodeFormat.PREFER_RGB_565)
            .priority(Priority.NORMAL)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Each call creates a new target bound to this view, and its only job is to put the
        // finished bitmap on the view.
        val target = object : BitmapImageViewTarget(image) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                image.setImageBitmap(resource)
            }
        }
        Glide.with(image.context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(target)
    }


    /**
     * The url is non-null here, unlike the other loaders. The result is center-cropped, rounded on
     * all corners and then turned grey.
     */
    fun loadWithGray(
        url: String, image: ImageView,
        round: Int = 15,
        @DrawableRes placeholder: Int = R.drawable.drawable_default_large,
        @DrawableRes errorIcon: Int = R.drawable.drawable_default_large
    ) {
        // ARGB_8888 is kept so the transparent rounded corners survive; with RGB_565 they would
        // not stay transparent.
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(errorIcon)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(SizeUtils.dp2px(round.toFloat()), 0, RoundedCornersTransformation.CornerType.ALL),
                GrayscaleTransformation()
            )
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val target = object : BitmapImageViewTarget(image) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                image.setImageBitmap(resource)
            }
        }
        Glide.with(image.context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(target)
    }


    /**
     * No crop is applied, so the image keeps its own scaling and only its corners are rounded; the
     * default round of 1 dp gives a barely visible radius.
     */
    fun loadWithNotCrop(
        url: String?, image: ImageView?,
        @DrawableRes placeholder: Int = R.drawable.drawable_default_large,
        @DrawableRes errorIcon: Int = R.drawable.drawable_default_large,
        round: Int = 1
    ) {
        image ?: return
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(errorIcon)
            .transform(RoundedCornersTransformation(SizeUtils.dp2px(round.toFloat()), 0, RoundedCornersTransformation.CornerType.ALL))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(image.context)
            .load(url)
            .apply(options)
            .into(image)
    }

    /**
     * width and height are pixels, not dp: they are written into the view's layout params and also
     * passed to override, so the decoded image is requested at exactly that size.
     */
    fun loadWithSize(url: String?, image: ImageView?, width: Int, height: Int) {
        image ?: return
        // The layout params are reassigned to the view after being changed, so that the view lays
        // itself out again at the new size.
        val params = image.layoutParams
        params.width = width
        params.height = height
        image.layoutParams = params
        // LOW priority lets loads with NORMAL or HIGH priority, such as those in the other
        // loaders, start first when many are queued at once.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.drawable_default_large)
            .override(width, height)
            .format(DecodeFormat.PREFER_RGB_565)
            .error(R.drawable.drawable_default_large)
            .transform(CenterCrop())
            .dontAnimate()
            .priority(Priority.LOW)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // A plain DrawableImageViewTarget with nothing overridden, so the drawable is set on the
        // view in the usual way.
        val targetd = object : DrawableImageViewTarget(image) {}
        Glide.with(image.context)
            .load(url)
            .apply(options)
            .into(targetd)
    }

    /**
     * Loads a url into a circular image, using GlideCircleTransform built with the view's context,
     * the value 1 and the public_white color.
     */
    fun loadCircle(url: String?, image: ImageView?) {
        image ?: return
        // Both transform calls target bitmaps; Glide keeps one bitmap transformation per request,
        // so GlideCircleTransform, set later, is the one that runs.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.drawable_default_large)
            .error(R.drawable.drawable_default_large)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .transform(CenterCrop())
            .dontAnimate()
            .priority(Priority.NORMAL)
            .transform(GlideCircleTransform(image.context, 1, ColorUtils.getColor(R.color.public_white)))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(image.context)
            .load(url)
            .apply(options)
            .into(image)
    }


    /**
     * Combines loadWithSize with rounded corners: width and height are pixels, and round is in dp,
     * converted before it reaches RoundedCorners.
     */
    fun loadWithSizeAndRound(url: String?, image: ImageView?, width: Int, height: Int, round: Int) {
        image ?: return
        val params = image.layoutParams
        params.width = width
        params.height = height
        image.layoutParams = params
        // The decoded image is cropped to the override size first, and its corners are rounded
        // after, so the corners sit on the final visible edges.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.drawable_default_large)
            .error(R.drawable.drawable_default_large)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(width, height)
            .priority(Priority.LOW)
            .dontAnimate()
            .transforms(CenterCrop(), RoundedCorners(SizeUtils.dp2px(round.toFloat())))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // Same plain drawable target as in loadWithSize.
        val targetd = object : DrawableImageViewTarget(image) {}
        Glide.with(image.context)
            .load(url)
            .apply(options)
            .into(targetd)
    }

    /**
     * Expects the reference to still hold a context, since both lines dereference it with a
     * non-null assertion.
     */
    fun clearCache(context: WeakReference<Context>) {
        // Clearing the disk cache does file work, so it runs on a new background thread; Glide's
        // application-level instance is shared by every loader above.
        Thread(Runnable { Glide.get(context.get()!!.applicationContext).clearDiskCache() }).start()
        // The memory cache is cleared on the calling thread, right after the disk clear is
        // started.
        Glide.get(context.get()!!.applicationContext).clearMemory()
    }

    /**
     * 加载视频缩略图获取本地帧画面
     *
     * @param uri   网络视频为视频网络地址
     * @param frameTimeMicros 为截取的时间帧,截视频的时间
     */
    fun loadVideoScreenshot(uri: String?, imageView: ImageView?, frameTimeMicros: Long) {
        // frameOf takes the time in microseconds, so 1_000_000 requests the frame at one second.
        val requestOptions = RequestOptions.frameOf(frameTimeMicros)
        // OPTION_CLOSEST asks MediaMetadataRetriever for the frame nearest the requested time, not
        // just the nearest sync frame.
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
        // The anonymous BitmapTransformation leaves the pixels unchanged, so its only effect is
        // the key it writes into the disk cache digest.
        requestOptions.transform(object : BitmapTransformation() {
            // Mixes the package name and a fixed text into the digest; if that fails, the stack
            // trace is printed and the key is built without those bytes.
            override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                try {
                    messageDigest.update((imageView!!.context.packageName + "RotateTransform").toByteArray(charset("utf-8")))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Returns the decoded frame as it is, with no new bitmap taken from the pool.
            override fun transform(
                pool: BitmapPool,
                toTransform: Bitmap,
                outWidth: Int, outHeight: Int
            ): Bitmap {
                return toTransform
            }
        })
        // Both this line and updateDiskCacheKey assert that imageView is non-null, so a null view
        // throws here, unlike the loaders that return early.
        Glide.with(imageView!!.context)
            .load(uri)
            .apply(requestOptions)
            .into(imageView)
    }
}
