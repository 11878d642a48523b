/*
 * Marks a SelectedPerson activity as no longer loading once its dialog is cancelled.
 */
package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * 进度框中途取消
 */
class SelectedPersonCancelListener implements DialogInterface.OnCancelListener {
	final SelectedPerson activity;

	SelectedPersonCancelListener(SelectedPerson activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Runs only on cancel, not on an ordinary dismiss.
		activity.loading = false;
	}

}
