// Stands for the banner library's OnBannerListener: told which page was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
