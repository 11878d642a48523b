/*
 * Finishes the activity held by the ApprovalReimburseCallback it was built with, whatever
 * arguments a receives.
 */
package com.android.vchetong.activity;

class ApprovalReimburseDialogCallback implements com.bigkoo.a.l
{
  ApprovalReimburseDialogCallback( ApprovalReimburseCallback callback )
  {
    this.callback = callback;
  }

  @Override
  public void a( Object object, int i )
  {
    this.callback.activity.finish();
  }

  final ApprovalReimburseCallback callback;
}
