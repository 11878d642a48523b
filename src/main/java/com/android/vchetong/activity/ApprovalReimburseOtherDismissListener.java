/*
 * Implements com.bigkoo.a.k with an empty a(Object) body, so a call changes no state.
 */
package com.android.vchetong.activity;

class ApprovalReimburseOtherDismissListener implements com.bigkoo.a.k
{
  ApprovalReimburseOtherDismissListener( ApprovalReimburseOtherActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void a( Object object )
  {
  }

  final ApprovalReimburseOtherActivity activity;
}
