/*
 * A plain ImageView subclass that adds nothing beyond passing the context and attributes to
 * ImageView.
 */
package com.android.vchetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 签到记录中的照片
 */
public class ImageViewBuzz extends ImageView {

	public ImageViewBuzz(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
