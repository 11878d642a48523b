/*
 * Data for one home banner page: the caption text and the drawable resource id that the banner
 * holder shows.
 */
package com.android.vchetong.fragment;

class HomeBannerItem {
    String title;
    int imageResId;

    final HomePageFragment homePageFragment;

    public HomeBannerItem(HomePageFragment homePageFragment, String text, int imageResId) {
        this.homePageFragment = homePageFragment;
        this.title = text;
        this.imageResId = imageResId;
    }
}
