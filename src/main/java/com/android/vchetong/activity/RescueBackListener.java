/*
 * Closes RescueActivity when the view it is attached to is clicked.
 */
package com.android.vchetong.activity;

import android.view.View;

/**
 * 返回点击
 *
 */
class RescueBackListener implements View.OnClickListener {
	final RescueActivity activity;

	RescueBackListener(RescueActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
