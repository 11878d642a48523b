/*
 * When the loading dialog is cancelled, this clears the fragment's isLoading flag, so later
 * handling keyed to that flag sees the load as abandoned.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class MaintainAppointmentCancelListener implements DialogInterface.OnCancelListener {

    final MaintainAppointmentFragment fragment;

    MaintainAppointmentCancelListener(
    		MaintainAppointmentFragment maintainAppointmentFragment) {
        fragment = maintainAppointmentFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    	fragment.isLoading = false;

    }

}
