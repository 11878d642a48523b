/*
 * Looks up the picture, the four text views and the clickable details layout of one notice row
 * once, when the row is created. It stores itself in the row's tag, so NoticeAdapter can fetch it
 * with getTag() when it rebinds a recycled view instead of searching the views again.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

/**
 * 公告列表每一项
 */
class NoticeViewHolder {
	final NoticeActivity activity;
    ImageView imageView;
    TextView titleView, nameView, timeView, contentView;
    LinearLayout detailsLayout;

    public NoticeViewHolder(NoticeActivity activity, View view) {
    	this.activity = activity;
    	imageView = (ImageView) view.findViewById(R.id.iv_show);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        contentView = (TextView) view.findViewById(R.id.tv_cotent);
        detailsLayout = (LinearLayout) view.findViewById(R.id.ll_details);
        // Every row must be built through this constructor; a view without this tag would make the
        // adapter's getTag() cast return null.
        view.setTag(this);
    }

}
