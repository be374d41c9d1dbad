// Stand-in for Glide's DiskCacheStrategy: whether downloaded data and/or transformed results are kept on disk.
package com.bumptech.glide.load.engine;

/**
 * Each strategy is two fixed flags.
 */
public final class DiskCacheStrategy {

    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(true, true);
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy(false, false);
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy(true, false);
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy(false, true);
    /**
     * Fixed to data-only, unlike Glide, which decides per data source.
     */
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy(true, false);

    private final boolean cacheData;
    private final boolean cacheResource;

    private DiskCacheStrategy(boolean cacheData, boolean cacheResource) {
        this.cacheData = cacheData;
        this.cacheResource = cacheResource;
    }

    public boolean isDataCacheable() {
        return cacheData;
    }

    public boolean isResourceCacheable() {
        return cacheResource;
    }
}
