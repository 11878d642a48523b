/*
 * Calls the activity's submitReview with "2" when a receives i equal to 0; any other i does
 * nothing.
 */
package com.android.vchetong.activity;

class ApprovalReimburseOtherApproveCallback implements com.bigkoo.a.l
{
  ApprovalReimburseOtherApproveCallback( ApprovalReimburseOtherActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void a( Object object, int i )
  {
    if( i == 0 )
      this.activity.submitReview( "2" );
  }

  final ApprovalReimburseOtherActivity activity;
}
