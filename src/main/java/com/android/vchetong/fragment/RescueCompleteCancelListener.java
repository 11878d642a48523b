/*
 * When the loading dialog is cancelled, it clears the fragment's isLoading flag, so
 * RescueCompleteCallback skips showing the reply or error that arrives later.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class RescueCompleteCancelListener implements DialogInterface.OnCancelListener {

	final RescueCompleteFragment fragment;

	RescueCompleteCancelListener(RescueCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.fragment.isLoading = false;
	}

}
