// Stand-in for Glide's BaseRequestOptions: placeholder, error, size, format, priority, caching and transformations of a load.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each setter stores its value and sets a bit in fields, so apply copies only what was set on the
 * other options; clone gives the copy its own transformation list and option map.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {

    private static final int PLACEHOLDER = 1;
    private static final int ERROR = 1 << 1;
    private static final int DISK_CACHE = 1 << 2;
    private static final int PRIORITY = 1 << 3;
    private static final int FORMAT = 1 << 4;
    private static final int OVERRIDE = 1 << 5;
    private static final int TRANSFORM = 1 << 6;
    private static final int ANIMATE = 1 << 7;
    private static final int SKIP_MEMORY = 1 << 8;

    private int fields;
    private int placeholderId;
    private int errorId;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    private Priority priority = Priority.NORMAL;
    private DecodeFormat format = DecodeFormat.DEFAULT;
    private int overrideWidth = -1;
    private int overrideHeight = -1;
    private List<Transformation<Bitmap>> transformations = new ArrayList<>();
    private boolean dontAnimate;
    private boolean skipMemoryCache;
    private Map<Option<?>, Object> options = new LinkedHashMap<>();

    private T self() {
        return (T) this;
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        fields |= PLACEHOLDER;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        fields |= ERROR;
        return self();
    }

    /**
     * A null strategy is stored here, unlike Glide, which throws on null; priority and format
     * behave the same way.
     */
    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        fields |= DISK_CACHE;
        return self();
    }

    public T priority(Priority priority) {
        this.priority = priority;
        fields |= PRIORITY;
        return self();
    }

    public T format(DecodeFormat format) {
        this.format = format;
        fields |= FORMAT;
        return self();
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        fields |= OVERRIDE;
        return self();
    }

    public T dontAnimate() {
        dontAnimate = true;
        fields |= ANIMATE;
        return self();
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        fields |= SKIP_MEMORY;
        return self();
    }

    /**
     * Only the CenterCrop transformation is added here; Glide also sets the center-outside
     * downsample strategy.
     */
    public T centerCrop() {
        return transform(new CenterCrop());
    }

    /** Replaces any transformation set before; the given ones run in order. */
    public T transform(Transformation<Bitmap> transformation) {
        transformations = new ArrayList<>();
        transformations.add(transformation);
        fields |= TRANSFORM;
        return self();
    }

    public T transform(Transformation<Bitmap>... transformations) {
        // An empty array clears the list here, whereas Glide leaves the transformations set before
        // unchanged.
        this.transformations = new ArrayList<>(Arrays.asList(transformations));
        fields |= TRANSFORM;
        return self();
    }

    public T transforms(Transformation<Bitmap>... transformations) {
        return transform(transformations);
    }

    /**
     * Null options or values are accepted here, unlike Glide, which throws on either.
     */
    public <Y> T set(Option<Y> option, Y value) {
        options.put(option, value);
        return self();
    }

    public T frame(long frameTimeMicros) {
        return set(VideoDecoder.TARGET_FRAME, frameTimeMicros);
    }

    /** Copies every option set on {@code o} over this one. */
    public T apply(BaseRequestOptions<?> o) {
        if ((o.fields & PLACEHOLDER) != 0) {
            placeholderId = o.placeholderId;
        }
        if ((o.fields & ERROR) != 0) {
            errorId = o.errorId;
        }
        if ((o.fields & DISK_CACHE) != 0) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        if ((o.fields & PRIORITY) != 0) {
            priority = o.priority;
        }
        if ((o.fields & FORMAT) != 0) {
            format = o.format;
        }
        if ((o.fields & OVERRIDE) != 0) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if ((o.fields & TRANSFORM) != 0) {
            transformations = new ArrayList<>(o.transformations);
        }
        if ((o.fields & ANIMATE) != 0) {
            dontAnimate = o.dontAnimate;
        }
        if ((o.fields & SKIP_MEMORY) != 0) {
            skipMemoryCache = o.skipMemoryCache;
        }
        options.putAll(o.options);
        fields |= o.fields;
        return self();
    }

    @Override
    public T clone() {
        try {
            BaseRequestOptions<T> copy = (BaseRequestOptions<T>) super.clone();
            copy.transformations = new ArrayList<>(transformations);
            copy.options = new LinkedHashMap<>(options);
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public final Priority getPriority() {
        return priority;
    }

    public final DecodeFormat getFormat() {
        return format;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    public final List<Transformation<Bitmap>> getTransformations() {
        return transformations;
    }

    public final boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public final <Y> Y getOption(Option<Y> option) {
        return options.containsKey(option) ? (Y) options.get(option) : option.getDefaultValue();
    }

    public final boolean hasOption(Option<?> option) {
        return options.containsKey(option);
    }
}
