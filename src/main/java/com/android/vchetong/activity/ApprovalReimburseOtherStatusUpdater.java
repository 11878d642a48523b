package com.android.vchetong.activity;

class ApprovalReimburseOtherStatusUpdater implements com.bigkoo.a.l
{
  ApprovalReimburseOtherStatusUpdater( ApprovalReimburseOtherActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void a( Object object, int i )
  {
    // Index 0 restores the waiting state: label set, waiting layout visible (0), buttons gone (8).
    if( i == 0 )
    {
      this.activity.statusText.setText( "等待您的审批中" );
      this.activity.agreementLayout.setVisibility( 0 );
      this.activity.reviseText.setVisibility( 8 );
    }
  }

  final ApprovalReimburseOtherActivity activity;
}
