/*
 * Cancelling the loading dialog clears SignActivity.loading, so SignCallback ignores any reply
 * that arrives later.
 */
package com.android.vchetong.activity;

import android.content.DialogInterface;

class SignCancelListener implements DialogInterface.OnCancelListener{

	final SignActivity activity;
	
	SignCancelListener(SignActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading = false;
	}

}
