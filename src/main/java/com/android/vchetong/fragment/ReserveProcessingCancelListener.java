/*
 * Clears the fragment's isLoading flag when the loading dialog is cancelled, so a response that
 * arrives later only stops the refresh and adds nothing to the list.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

class ReserveProcessingCancelListener implements OnCancelListener {
	
	final ReserveProcessingFragment fragment;
	
	ReserveProcessingCancelListener(ReserveProcessingFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) { // 取消对话框
		fragment.isLoading = false;
	}
}
