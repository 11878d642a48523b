/*
 * Clears the fragment's isLoading flag when the loading dialog is cancelled, so
 * ApprovalListCallback then ignores the reply that arrives later.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class ApprovalCancelListener implements DialogInterface.OnCancelListener {

    final ApprovalMineFragment approvalFragment;

    ApprovalCancelListener(ApprovalMineFragment approvalMineFragment) {
        this.approvalFragment = approvalMineFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.approvalFragment.isLoading = false;
    }
}
