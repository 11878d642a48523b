package com.android.vchetong.fragment;

import android.content.DialogInterface;

/**
 * Stops pending work when the loading dialog is cancelled.
 */
class ApprovalOneCancelListener implements DialogInterface.OnCancelListener {
    final ApprovalOneFragment fragment;

    ApprovalOneCancelListener(ApprovalOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Marks the load as no longer wanted once the dialog is cancelled.
        fragment.isLoading = false;
    }
}
