/*
 * Cancel listener that ApprovalWaitFragment.loadApprovals attaches to its loading dialog.
 * Cancelling the dialog clears the fragment's isLoading flag, so the load still running is treated
 * as unwanted.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

/**
 * Stops pending work when the loading dialog is cancelled.
 */
class ApprovalWaitCancelListener implements DialogInterface.OnCancelListener {
    final ApprovalWaitFragment fragment;

    ApprovalWaitCancelListener(ApprovalWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Marks the load as no longer wanted once the dialog is cancelled.
        fragment.isLoading = false;
    }
}
