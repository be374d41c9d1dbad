// Part of the Glide stand-in: fetches, decodes, transforms and caches one picture off the main thread, then hands it to the target on the main thread.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class LoadJob<R> implements Runnable, Comparable<LoadJob<?>> {

    /** The running load of each view (or view-less target); main thread only. */
    private static final Map<Object, LoadJob<?>> ACTIVE = new WeakHashMap<>();
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final Glide glide;
    private final Context context;
    private final BaseRequestOptions<?> options;
    private final Object model;
    private final Class<R> transcodeClass;
    private final Target<R> target;
    private final View view;
    private final Object owner;
    private final long seq = SEQUENCE.incrementAndGet();
    private volatile boolean cancelled;
    private int width;
    private int height;
    private String key;

    LoadJob(Glide glide, Context context, BaseRequestOptions<?> options, Object model,
            Class<R> transcodeClass, Target<R> target) {
        this.glide = glide;
        this.context = context;
        this.options = options;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.target = target;
        this.view = target instanceof ImageViewTarget ? ((ImageViewTarget<?>) target).getView() : null;
        this.owner = view != null ? view : target;
    }

    void begin() {
        LoadJob<?> previous = ACTIVE.put(owner, this);
        if (previous != null) {
            previous.cancelled = true;
        }
        if (model == null) {
            fail();
            return;
        }
        // Called before the memory cache is checked, so a hit still shows the placeholder first;
        // Glide skips onLoadStarted when the request completes synchronously from memory.
        target.onLoadStarted(drawable(options.getPlaceholderId()));
        if (resolveSize()) {
            start();
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver observer = view.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(this);
                }
                if (!cancelled) {
                    if (!resolveSize()) {
                        // Glide keeps waiting on later pre-draws until both sides are known; here
                        // a side still 0 becomes SIZE_ORIGINAL and the load starts at once.
                        width = width == 0 ? Target.SIZE_ORIGINAL : width;
                        height = height == 0 ? Target.SIZE_ORIGINAL : height;
                    }
                    start();
                }
                return true;
            }
        });
    }

    /** Finds the size to load at; false while the view has not been laid out. */
    private boolean resolveSize() {
        if (options.getOverrideWidth() > 0 && options.getOverrideHeight() > 0) {
            width = options.getOverrideWidth();
            height = options.getOverrideHeight();
            return true;
        }
        if (view == null) {
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
            return true;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        width = dimension(view.getWidth(), lp == null ? 0 : lp.width, view.getPaddingLeft() + view.getPaddingRight());
        height = dimension(view.getHeight(), lp == null ? 0 : lp.height, view.getPaddingTop() + view.getPaddingBottom());
        return width != 0 && height != 0;
    }

    private static int dimension(int viewSize, int paramSize, int padding) {
        if (paramSize > 0) {
            return Math.max(1, paramSize - padding);
        }
        if (viewSize > 0) {
            return Math.max(1, viewSize - padding);
        }
        // WRAP_CONTENT loads at original size here; Glide's ViewTarget uses the longest display
        // side for it instead.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Target.SIZE_ORIGINAL;
        }
        return 0;
    }

    private void start() {
        key = cacheKey();
        if (!options.isSkipMemoryCache()) {
            Bitmap cached = glide.memoryCache.get(key);
            if (cached != null) {
                deliver(cached);
                return;
            }
        }
        glide.executor.execute(this);
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        try {
            final Object resource = load();
            glide.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(resource);
                }
            });
        } catch (Throwable t) {
            glide.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    fail();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object resource) {
        if (cancelled || ACTIVE.get(owner) != this) {
            return;
        }
        ACTIVE.remove(owner);
        Object result = resource;
        if (resource instanceof Bitmap && transcodeClass != Bitmap.class) {
            result = new BitmapDrawable(context.getResources(), (Bitmap) resource);
        } else if (resource instanceof Drawable && transcodeClass == Bitmap.class) {
            result = rasterize((Drawable) resource, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        target.onResourceReady((R) result, null);
    }

    private void fail() {
        if (cancelled || ACTIVE.get(owner) != this) {
            return;
        }
        ACTIVE.remove(owner);
        // Error drawable, else placeholder; Glide, for a null model, tries the fallback drawable
        // before these.
        Drawable error = drawable(options.getErrorId());
        target.onLoadFailed(error != null ? error : drawable(options.getPlaceholderId()));
    }

    private Drawable drawable(int id) {
        if (id == 0) {
            return null;
        }
        try {
            return context.getDrawable(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- work done on the loader threads ----

    private Object load() throws IOException {
        boolean remote = isRemote();
        File resultFile = new File(glide.diskCacheDir, md5(key) + ".r");
        // Only http(s) models use the disk cache, and its files are never evicted; Glide also
        // caches local results when the strategy caches resources, within a 250 MB DiskLruCache by
        // default.
        if (remote && options.getDiskCacheStrategy().isResourceCacheable() && resultFile.exists()) {
            Bitmap cached = BitmapFactory.decodeFile(resultFile.getPath());
            if (cached != null) {
                remember(cached);
                return cached;
            }
        }
        Bitmap bitmap;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else if (model instanceof Drawable || model instanceof Integer) {
            Drawable d = model instanceof Drawable ? (Drawable) model : context.getDrawable((Integer) model);
            if (d == null) {
                throw new IOException("No drawable for " + model);
            }
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
                bitmap = ((BitmapDrawable) d).getBitmap();
            } else if (options.getTransformations().isEmpty() && transcodeClass != Bitmap.class) {
                return d;
            } else {
                bitmap = rasterize(d, width, height);
            }
        } else if (options.hasOption(VideoDecoder.TARGET_FRAME) || options.hasOption(VideoDecoder.FRAME_OPTION)) {
            // Video frames come only when a frame option is set; Glide's VideoDecoder also takes
            // frames from local video files without one.
            bitmap = videoFrame();
        } else {
            bitmap = decode(fetch());
        }
        for (Transformation<Bitmap> t : options.getTransformations()) {
            bitmap = t.transform(context, bitmap, width, height);
        }
        remember(bitmap);
        if (remote && options.getDiskCacheStrategy().isResourceCacheable()) {
            writeAtomically(resultFile, encode(bitmap));
        }
        return bitmap;
    }

    private void remember(Bitmap bitmap) {
        if (!options.isSkipMemoryCache()) {
            glide.memoryCache.put(key, bitmap);
        }
    }

    private boolean isRemote() {
        String s = model instanceof String ? (String) model : model instanceof Uri ? model.toString() : null;
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    private byte[] fetch() throws IOException {
        if (model instanceof byte[]) {
            return (byte[]) model;
        }
        if (model instanceof File) {
            return read(new FileInputStream((File) model));
        }
        if (isRemote()) {
            return remote(model.toString());
        }
        String s = model.toString();
        if (s.startsWith("/")) {
            return read(new FileInputStream(s));
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(s);
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme) && uri.getPath() != null) {
            return read(new FileInputStream(uri.getPath()));
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            return read(in);
        }
        throw new IOException("Unsupported model " + s);
    }

    private byte[] remote(String url) throws IOException {
        boolean cacheData = options.getDiskCacheStrategy().isDataCacheable();
        File dataFile = new File(glide.diskCacheDir, md5(url));
        if (cacheData && dataFile.exists()) {
            return read(new FileInputStream(dataFile));
        }
        HttpURLConnection conn = null;
        for (int redirects = 0; ; redirects++) {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // 15 s timeouts; Glide's HTTP loader defaults to 2500 ms.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setInstanceFollowRedirects(false);
            int code = conn.getResponseCode();
            if (code / 100 == 3 && redirects < 5 && conn.getHeaderField("Location") != null) {
                url = new URL(new URL(url), conn.getHeaderField("Location")).toString();
                conn.disconnect();
                continue;
            }
            if (code / 100 != 2) {
                conn.disconnect();
                throw new IOException("HTTP " + code + " for " + url);
            }
            break;
        }
        byte[] data;
        try {
            data = read(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
        if (cacheData) {
            writeAtomically(dataFile, data);
        }
        return data;
    }

    private Bitmap decode(byte[] data) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            throw new IOException("Not a picture");
        }
        int sample = 1;
        if (width == Target.SIZE_ORIGINAL || height == Target.SIZE_ORIGINAL) {
            // Original size halves the longest side until it is at most 4096: 8000 px takes sample
            // 2 and decodes at 4000; Glide decodes such a target at full size.
            while (Math.max(opts.outWidth, opts.outHeight) / sample > 4096) {
                sample *= 2;
            }
        } else {
            // Only powers of two: 1000x800 into 300x300 stops at sample 2 and decodes at 500x400,
            // since 250 < 300 at sample 4; Glide's Downsampler also scales by a non-power-of-two
            // factor to match the target more closely.
            while (opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
        decodeOpts.inSampleSize = sample;
        // RGB_565 is used whenever it is preferred; Glide keeps ARGB_8888 for pictures with alpha.
        decodeOpts.inPreferredConfig = options.getFormat() == DecodeFormat.PREFER_RGB_565
                ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        // No EXIF rotation is applied; Glide's Downsampler rotates decoded photos by their EXIF
        // orientation.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOpts);
        if (bitmap == null) {
            throw new IOException("Decoding failed");
        }
        return bitmap;
    }

    private Bitmap videoFrame() throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String s = model.toString();
            if (isRemote()) {
                retriever.setDataSource(s, new HashMap<String, String>());
            } else if (model instanceof File) {
                retriever.setDataSource(((File) model).getPath());
            } else if (s.startsWith("/")) {
                retriever.setDataSource(s);
            } else {
                retriever.setDataSource(context, model instanceof Uri ? (Uri) model : Uri.parse(s));
            }
            long frame = options.getOption(VideoDecoder.TARGET_FRAME);
            int option = options.getOption(VideoDecoder.FRAME_OPTION);
            Bitmap bitmap = frame < 0 ? retriever.getFrameAtTime() : retriever.getFrameAtTime(frame, option);
            if (bitmap == null) {
                throw new IOException("No frame in " + s);
            }
            return bitmap;
        } catch (RuntimeException e) {
            throw new IOException(e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static Bitmap rasterize(Drawable d, int w, int h) {
        int bw = w > 0 ? w : d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 1;
        int bh = h > 0 ? h : d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 1;
        Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        Drawable copy = d.getConstantState() != null ? d.getConstantState().newDrawable().mutate() : d;
        copy.setBounds(0, 0, bw, bh);
        copy.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static byte[] encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static void writeAtomically(File file, byte[] data) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.exists()) {
            return;
        }
        File tmp = new File(file.getPath() + "." + Thread.currentThread().getId() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        } catch (IOException e) {
            //noinspection ResultOfMethodCallIgnored
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            //noinspection ResultOfMethodCallIgnored
            tmp.delete();
        }
    }

    private String cacheKey() {
        StringBuilder sb = new StringBuilder();
        if (model instanceof Bitmap || model instanceof Drawable || model instanceof byte[]) {
            sb.append(model.getClass().getName()).append('@').append(System.identityHashCode(model));
        } else {
            sb.append(model);
        }
        sb.append('|').append(transcodeClass.getSimpleName()).append('|').append(width).append('x').append(height)
                .append('|').append(options.getFormat())
                .append('|').append(options.getOption(VideoDecoder.TARGET_FRAME))
                .append('|').append(options.getOption(VideoDecoder.FRAME_OPTION));
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (Transformation<Bitmap> t : options.getTransformations()) {
                digest.update(t.getClass().getName().getBytes(StandardCharsets.UTF_8));
                t.updateDiskCacheKey(digest);
            }
            sb.append('|').append(hex(digest.digest()));
        } catch (Exception e) {
            sb.append('|').append(options.getTransformations());
        }
        return sb.toString();
    }

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    @Override
    public int compareTo(LoadJob<?> other) {
        int byPriority = options.getPriority().compareTo(other.options.getPriority());
        return byPriority != 0 ? byPriority : Long.compare(seq, other.seq);
    }
}
