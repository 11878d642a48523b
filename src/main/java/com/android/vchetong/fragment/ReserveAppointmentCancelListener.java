/*
 * When the loading dialog is cancelled, it sets the fragment's isLoading to false, so
 * ReserveAppointmentCallback skips showing any reply or error that arrives afterwards.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

/**
 * 预约记录
 * 
 */
class ReserveAppointmentCancelListener implements DialogInterface.OnCancelListener {

	final ReserveAppointmentFragment fragment;

	ReserveAppointmentCancelListener(ReserveAppointmentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		this.fragment.isLoading = false;
	}

}
