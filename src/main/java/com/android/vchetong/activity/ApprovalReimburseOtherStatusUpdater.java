/*
 * Puts the review screen back into its waiting state through the activity's statusText,
 * agreementLayout and reviseText views; any i other than 0 leaves those views untouched.
 */
package com.android.vchetong.activity;

import android.view.View;

class ApprovalReimburseOtherStatusUpdater implements com.bigkoo.a.l
{
  ApprovalReimburseOtherStatusUpdater( ApprovalReimburseOtherActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void a( Object object, int i )
  {
    // Index 0 restores the waiting state: label set, waiting layout visible, buttons gone.
    if( i == 0 )
    {
      this.activity.statusText.setText( "等待您的审批中" );
      this.activity.agreementLayout.setVisibility( View.VISIBLE );
      this.activity.reviseText.setVisibility( View.GONE );
    }
  }

  final ApprovalReimburseOtherActivity activity;
}
