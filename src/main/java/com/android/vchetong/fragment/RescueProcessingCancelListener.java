/*
 * When the loading dialog is cancelled, it clears the fragment's isLoading flag, so
 * RescueProcessingCallback skips showing any later reply or error.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class RescueProcessingCancelListener implements DialogInterface.OnCancelListener {

	final RescueProcessingFragment fragment;

	RescueProcessingCancelListener(RescueProcessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.fragment.isLoading = false;
	}

}
