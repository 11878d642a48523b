package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears active, so ApprovalLeaveCallback drops any response that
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
    this.activity.active = false;
  }

  final ApprovalLeaveOtherActivity activity;
}
