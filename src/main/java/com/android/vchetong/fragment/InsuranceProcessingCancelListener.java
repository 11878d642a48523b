/*
 * When the loading dialog is cancelled, this clears the fragment's isLoading flag. That makes the
 * callback ignore the list and dialog for a reply that comes in afterwards.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class InsuranceProcessingCancelListener implements DialogInterface.OnCancelListener {

    final InsuranceProcessingFragment fragment;

    InsuranceProcessingCancelListener(
    		InsuranceProcessingFragment insuranceProcessingFragment) {
        fragment = insuranceProcessingFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    	fragment.isLoading = false;

    }

}
