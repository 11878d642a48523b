/*
 * Click listener for the banner's entry button; a click only shows a short fixed toast through the
 * context it was given.
 */
package com.android.vchetong.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class ModuleNotOpenClickListener implements View.OnClickListener {

    private final Context context;
    final HomeBannerViewHolder holder;

    ModuleNotOpenClickListener(HomeBannerViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(this.context, "此模块暂未开通", Toast.LENGTH_SHORT).show();
    }
}
