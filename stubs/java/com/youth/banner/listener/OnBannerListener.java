// Stand-in for the banner v1 library (not served by any registry): only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * @param position index of the tapped page in the images list
     */
    void OnBannerClick(int position);
}
