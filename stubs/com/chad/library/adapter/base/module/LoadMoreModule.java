// Stand-in for LoadMoreModule of BRVAH: marks an adapter as able to load more (paging here is driven by SmartRefreshLayout).
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
