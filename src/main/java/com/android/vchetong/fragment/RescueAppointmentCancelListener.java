/*
 * Clears the fragment's isLoading flag when its dialog is cancelled, so RescueAppointmentCallback
 * then ignores the reply.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class RescueAppointmentCancelListener implements DialogInterface.OnCancelListener {
    final RescueAppointmentFragment fragment;

    RescueAppointmentCancelListener(RescueAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.isLoading = false;
    }
}
