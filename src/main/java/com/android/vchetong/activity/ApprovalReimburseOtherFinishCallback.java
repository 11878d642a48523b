/*
 * Finishes the activity held by the ApprovalReimburseOtherCallback it was built with, whatever
 * arguments a receives.
 */
package com.android.vchetong.activity;

class ApprovalReimburseOtherFinishCallback implements com.bigkoo.a.l
{
  ApprovalReimburseOtherFinishCallback( ApprovalReimburseOtherCallback callback )
  {
    this.callback = callback;
  }

  @Override
  public void a( Object object, int i )
  {
    this.callback.activity.finish();
  }

  final ApprovalReimburseOtherCallback callback;
}
