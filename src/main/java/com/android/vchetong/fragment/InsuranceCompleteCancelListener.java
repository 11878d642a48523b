/*
 * When the loading dialog is cancelled, this clears the fragment's isLoading flag. The callback
 * then skips list and dialog updates for any reply that arrives later.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class InsuranceCompleteCancelListener implements DialogInterface.OnCancelListener {

    final InsuranceCompleteFragment fragment;

    InsuranceCompleteCancelListener(
    		InsuranceCompleteFragment insuranceCompleteFragment) {
        fragment = insuranceCompleteFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    	fragment.isLoading = false;

    }

}
