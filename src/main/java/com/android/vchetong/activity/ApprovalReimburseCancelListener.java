package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears active, so ApprovalReimburseCallback ignores any response
 * that arrives afterwards.
 */
class ApprovalReimburseCancelListener implements DialogInterface.OnCancelListener
{
  ApprovalReimburseCancelListener( ApprovalReimburseActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onCancel( DialogInterface dialog )
  {
    this.activity.active = false;
  }

  final ApprovalReimburseActivity activity;
}
