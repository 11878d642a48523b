/*
 * Turns the leave-approval response into feedback: a "sta" other than "1" shows a failure toast,
 * while "1" builds com.bigkoo.a.b with an ApprovalLeaveDialogCallback, whose a method finishes the
 * activity.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONObject;

/**
 * Handles the approval request result. Every branch is skipped once loading is false, after the
 * user has cancelled the loading dialog.
 */
class ApprovalLeaveCallback implements ObjectCallback
{
  ApprovalLeaveCallback( ApprovalLeaveOtherActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onError( int statusCode )
  {
    if( !this.activity.loading )
      return;

    this.activity.loadingDialog.dismiss();
    UiUtils.showNetworkError( this.activity.context );
  }

  @Override
  public void onObjectLoaded( JSONObject jsonObject )
  {
    if( !this.activity.loading )
      return;

    // optString returns an empty string when "sta" is absent, so a missing status takes the
    // failure branch.
    String status = jsonObject.optString( "sta" );
    String msg = jsonObject.optString( "msg" );
    if( !status.equals( "1" ) )
    {
      UiUtils.showToast( this.activity.context, "审批失败" );
    }
    else
    {
      new com.bigkoo.a.b( "提示", "审批成功", "确定", null, null, this.activity.context, com.bigkoo.a.h.Alert,
          new ApprovalLeaveDialogCallback( this ) ).a( false ).e();
    }

    // Runs after either branch, so the loading dialog closes on success and on failure alike.
    this.activity.loadingDialog.dismiss();
  }

  final ApprovalLeaveOtherActivity activity;
}
