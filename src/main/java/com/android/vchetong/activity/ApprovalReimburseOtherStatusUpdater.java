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
      this.activity.statusView.setText( "等待您的审批中" );
      this.activity.waitingLayout.setVisibility( 0 );
      this.activity.buttonLayout.setVisibility( 8 );
    }
  }

  final ApprovalReimburseOtherActivity activity;
}
