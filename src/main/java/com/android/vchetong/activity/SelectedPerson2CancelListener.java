/*
 * Clears SelectedPerson2's loading flag when its progress dialog is cancelled, so the reply
 * handling for that screen can tell the wait was abandoned.
 */
package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * 进度框中途取消
 */
class SelectedPerson2CancelListener implements DialogInterface.OnCancelListener {
	final SelectedPerson2 activity;

	SelectedPerson2CancelListener(SelectedPerson2 activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading = false;
	}

}
