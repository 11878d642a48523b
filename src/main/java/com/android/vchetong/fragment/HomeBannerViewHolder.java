/*
 * One banner page for the convenientbanner library. a(Context) inflates the page and caches its
 * image, entry and caption views. a(Context, int, Object) then binds a HomeBannerItem by setting
 * the image and caption and wiring the entry button to a notice toast.
 */
package com.android.vchetong.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vchetong.R;
import com.bigkoo.convenientbanner.c;

class HomeBannerViewHolder implements c {

    final HomePageFragment homePageFragment;

    private ImageView imageView;
    private TextView comeInView;
    private TextView showView;

    HomeBannerViewHolder(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;

        // The views stay null until a(Context) inflates the page, so binding before that throws a
        // NullPointerException.
        this.imageView = null;
        this.comeInView = null;
        this.showView = null;
    }

    @Override
    public View a(Context context) {
        View rootView = View.inflate(context, R.layout.item_pager_image, null);

        this.imageView = (ImageView) rootView.findViewById(R.id.iv_image);
        this.comeInView = (TextView) rootView.findViewById(R.id.tv_comeIn);
        this.showView = (TextView) rootView.findViewById(R.id.tv_show);

        return rootView;
    }

    public void bindItem(Context context, int pos, HomeBannerItem data) {
        this.imageView.setImageResource(data.imageResId);

        // The entry button only shows a toast through ModuleNotOpenClickListener, and pos is not
        // read here.
        this.comeInView.setOnClickListener(new ModuleNotOpenClickListener(this, context));

        this.showView.setText(data.title);
    }

    @Override
    public void a(Context context, int pos, Object data) {
        // The library passes the item as an Object; it must be a HomeBannerItem, or the cast
        // throws ClassCastException.
        bindItem(context, pos, (HomeBannerItem) data);
    }
}
