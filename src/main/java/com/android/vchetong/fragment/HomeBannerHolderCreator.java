/*
 * Factory handed to the convenientbanner library. Each call to b makes a new HomeBannerViewHolder
 * bound to the home page fragment, so every banner page gets its own holder.
 */
package com.android.vchetong.fragment;

import com.bigkoo.convenientbanner.d;

class HomeBannerHolderCreator implements d {

    final HomePageFragment homePageFragment;

    HomeBannerHolderCreator(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    public HomeBannerViewHolder createHolder() {
        return new HomeBannerViewHolder(this.homePageFragment);
    }

    @Override
    public Object b() {
        return createHolder();
    }
}
