/*
 * Closes ReserveActivity when the view it is attached to is clicked.
 */
package com.android.vchetong.activity;

import android.view.View;

/**
 * 返回点击
 */
class ReserveBackListener implements View.OnClickListener {
	final ReserveActivity activity;

	ReserveBackListener(ReserveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
