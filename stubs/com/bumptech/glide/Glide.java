// Stand-in for Glide: entry point of image loading, holding the memory cache, the disk cache and the loader threads.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.File;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Glide {

    private static volatile Glide glide;

    final Context appContext;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final ThreadPoolExecutor executor;
    final LruCache<String, Bitmap> memoryCache;
    final File diskCacheDir;
    private final BitmapPool bitmapPool = new BitmapPool() {
        @Override
        public Bitmap get(int width, int height, Bitmap.Config config) {
            // Always a fresh bitmap, and put drops what it gets; Glide's LruBitmapPool keeps
            // returned bitmaps for reuse.
            return Bitmap.createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
        }

        @Override
        public Bitmap getDirty(int width, int height, Bitmap.Config config) {
            return get(width, height, config);
        }

        @Override
        public void put(Bitmap bitmap) {
            // Bitmaps may still be shown, so they are left to the garbage collector.
        }

        @Override
        public void clearMemory() {
        }
    };

    private Glide(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int cacheBytes = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, 64L * 1024 * 1024);
        memoryCache = new LruCache<String, Bitmap>(cacheBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        diskCacheDir = new File(appContext.getCacheDir(), "image_manager_disk_cache");
        executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide(context);
                }
            }
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        // A new RequestManager per call, tied to no lifecycle; Glide keeps one per Activity or
        // Fragment and follows its lifecycle.
        return new RequestManager(get(context), context);
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }

    public static RequestManager with(androidx.fragment.app.Fragment fragment) {
        Context context = fragment.getContext() != null ? fragment.getContext() : fragment.getActivity();
        return with(context);
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    public void clearMemory() {
        // No main-thread check; Glide's clearMemory throws when called off the main thread.
        memoryCache.evictAll();
    }

    /** Deletes the files of the disk cache; call it off the main thread. */
    public void clearDiskCache() {
        // Nothing stops a call on the main thread; Glide's clearDiskCache throws there.
        File[] files = diskCacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                //noinspection ResultOfMethodCallIgnored
                f.delete();
            }
        }
    }
}
