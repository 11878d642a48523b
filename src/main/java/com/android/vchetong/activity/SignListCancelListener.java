/*
 * Cancelling the loading dialog clears SignListActivity.loading, so SignListCallback then drops
 * the reply and only stops the pull indicator.
 */
package com.android.vchetong.activity;

import android.content.DialogInterface;

class SignListCancelListener implements DialogInterface.OnCancelListener{

	final SignListActivity activity;

	SignListCancelListener(SignListActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading=false;
	}

}
