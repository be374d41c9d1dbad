// Stand-in for OnBannerListener of youth banner: called with the page's data when a banner page is tapped.
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
