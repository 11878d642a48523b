/*
 * Cancelling the loading dialog clears SignMineActivity.loading, so SignMineCallback afterwards
 * drops replies and only stops the pull indicator.
 */
package com.android.vchetong.activity;

import android.content.DialogInterface;

class SignMineCancelListener implements DialogInterface.OnCancelListener{

	final SignMineActivity activity;
	
	SignMineCancelListener(SignMineActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading=false;
	}

}
