/*
 * Clears the insurance fragment's isLoading flag when its loading dialog is cancelled, so
 * InsuranceListCallback no longer fills the list or dismisses the dialog.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class InsuranceCancelListener implements DialogInterface.OnCancelListener {

    final InsuranceAppointFragment insuranceFragment;

    InsuranceCancelListener(InsuranceAppointFragment insuranceAppointFragment) {
        this.insuranceFragment = insuranceAppointFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.insuranceFragment.isLoading = false;
    }
}
