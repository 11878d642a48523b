/*
 * Keeps the ApprovalReimburseOtherActivity it was built with and answers its one callback with no
 * action, so invoking it changes nothing.
 */
package com.android.vchetong.activity;

class ApprovalReimburseOtherReviseDismissListener implements com.bigkoo.a.k
{
  ApprovalReimburseOtherReviseDismissListener( ApprovalReimburseOtherActivity activity )
  {
    this.activity = activity;
  }

  /**
   * Dismissing needs no action here, so the activity state stays as it was.
   */
  @Override
  public void a( Object object )
  {
  }

  final ApprovalReimburseOtherActivity activity;
}
