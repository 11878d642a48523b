/*
 * Cancelling the loading dialog clears TaskActivity.loading, so TaskCallback then drops errors and
 * successful replies.
 */
package com.android.vchetong.activity;

import android.content.DialogInterface;

class TaskCancelListener implements DialogInterface.OnCancelListener{

	final TaskActivity activity;
	
	TaskCancelListener(TaskActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading=false;
	}

}
