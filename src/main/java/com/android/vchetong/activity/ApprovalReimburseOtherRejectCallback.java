/*
 * Calls the activity's submitReview with "3" when a receives i equal to 0; any other i does
 * nothing.
 */
package com.android.vchetong.activity;

class ApprovalReimburseOtherRejectCallback implements com.bigkoo.a.l
{
  ApprovalReimburseOtherRejectCallback( ApprovalReimburseOtherActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void a( Object object, int i )
  {
    if( i == 0 )
      this.activity.submitReview( "3" );
  }

  final ApprovalReimburseOtherActivity activity;
}
