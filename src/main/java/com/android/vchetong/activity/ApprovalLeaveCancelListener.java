package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears loading, so ApprovalLeaveCallback drops any response that
 * arrives later.
 */
class ApprovalLeaveCancelListener implements DialogInterface.OnCancelListener
{
  ApprovalLeaveCancelListener( ApprovalLeaveOtherActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onCancel( DialogInterface dialog )
  {
    this.activity.loading = false;
  }

  final ApprovalLeaveOtherActivity activity;
}
