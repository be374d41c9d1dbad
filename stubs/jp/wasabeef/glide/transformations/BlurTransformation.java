// Stand-in for glide-transformations' BlurTransformation: blurs with three box-blur passes of the given radius.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * There is no equals or hashCode here, unlike the library class, which compares radius and
 * sampling; Glide's memory cache keys therefore treat every instance of this stub as different.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int DEFAULT_RADIUS = 25;
    private final int radius;
    private final int sampling;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, 1);
    }

    public BlurTransformation(int radius) {
        this(radius, 1);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is divided by the sampling here, while the library blurs the downsampled
        // bitmap with the full radius, so any sampling above 1 blurs less in this stub.
        int r = Math.max(0, radius / sampling);
        if (r > 0) {
            // Three box passes take the place of the library's blur, which uses RenderScript and
            // falls back to a stack blur, so the output differs slightly.
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, width, height, r, true);
                boxBlur(pixels, width, height, r, false);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One box-blur pass along rows or columns; edge pixels repeat past the border. */
    private static void boxBlur(int[] px, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int len = horizontal ? width : height;
        long[][] prefix = new long[4][len + 1];
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int c = px[horizontal ? line * width + i : i * width + line];
                for (int ch = 0; ch < 4; ch++) {
                    prefix[ch][i + 1] = prefix[ch][i] + ((c >>> (ch * 8)) & 0xff);
                }
            }
            for (int i = 0; i < len; i++) {
                int a = i - r;
                int b = i + r;
                int out = 0;
                for (int ch = 0; ch < 4; ch++) {
                    long first = prefix[ch][1] - prefix[ch][0];
                    long last = prefix[ch][len] - prefix[ch][len - 1];
                    long sum = prefix[ch][Math.min(b, len - 1) + 1] - prefix[ch][Math.max(a, 0)];
                    if (a < 0) {
                        sum += (long) -a * first;
                    }
                    if (b > len - 1) {
                        sum += (long) (b - len + 1) * last;
                    }
                    out |= (int) (sum / window) << (ch * 8);
                }
                px[horizontal ? line * width + i : i * width + line] = out;
            }
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation" + radius + sampling)
                .getBytes(StandardCharsets.UTF_8));
    }
}
