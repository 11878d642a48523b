/*
 * Closes SeccondMenuActivity when the view it is attached to is clicked.
 */
package com.android.vchetong.activity;

import android.view.View;

/**
 * 返回点击
 *
 */
class SeccondMenuBackListener implements View.OnClickListener {
	final SeccondMenuActivity activity;

	SeccondMenuBackListener(SeccondMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
