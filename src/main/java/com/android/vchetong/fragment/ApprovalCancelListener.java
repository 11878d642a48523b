package com.android.vchetong.fragment;

import android.content.DialogInterface;

class ApprovalCancelListener implements DialogInterface.OnCancelListener {

    final ApprovalTwoFragment approvalFragment;

    ApprovalCancelListener(ApprovalTwoFragment approvalTwoFragment) {
        this.approvalFragment = approvalTwoFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.approvalFragment.isLoading = false;
    }
}
