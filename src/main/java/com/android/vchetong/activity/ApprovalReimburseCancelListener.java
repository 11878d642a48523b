package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears loading, so ApprovalReimburseCallback ignores any response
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
    this.activity.loading = false;
  }

  final ApprovalReimburseActivity activity;
}
