package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears loading, so ApprovalReimburseOtherCallback ignores any
 * response that arrives afterwards.
 */
class ApprovalReimburseOtherCancelListener implements DialogInterface.OnCancelListener
{
  ApprovalReimburseOtherCancelListener( ApprovalReimburseOtherActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onCancel( DialogInterface dialog )
  {
    this.activity.loading = false;
  }

  final ApprovalReimburseOtherActivity activity;
}
