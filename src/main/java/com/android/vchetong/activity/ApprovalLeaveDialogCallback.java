/*
 * Finishes the activity held by the ApprovalLeaveCallback it was built with, whatever arguments a
 * receives.
 */
package com.android.vchetong.activity;

class ApprovalLeaveDialogCallback implements com.bigkoo.a.l
{
  ApprovalLeaveDialogCallback( ApprovalLeaveCallback callback )
  {
    this.callback = callback;
  }

  @Override
  public void a( Object object, int i )
  {
    this.callback.activity.finish();
  }

  final ApprovalLeaveCallback callback;
}
