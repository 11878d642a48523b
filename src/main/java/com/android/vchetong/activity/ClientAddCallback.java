/*
 * Reports the create-client result: a "sta" of "1" builds com.bigkoo.a.b with a
 * ClientAddFinishCallback, which finishes the activity, and any other value toasts the server's
 * "msg" text.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONObject;

/**
 * Handles the create-client result. Nothing runs once loading has been cleared by cancelling the
 * loading dialog.
 */
class ClientAddCallback implements ObjectCallback
{
  ClientAddCallback( ClientAddActivity activity )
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

    // A missing "sta" reads as an empty string and so takes the toast branch.
    String status = jsonObject.optString( "sta" );
    String msg = jsonObject.optString( "msg" );
    if( status.equals( "1" ) )
    {
      new com.bigkoo.a.b( "提示", "成功创建新客户", "确定", null, null, this.activity.context, com.bigkoo.a.h.Alert,
          new ClientAddFinishCallback( this ) ).a( false ).e();
    }
    else
    {
      UiUtils.showToast( this.activity.context, msg );
    }

    // Runs after both branches, so the loading dialog closes whatever the status.
    this.activity.loadingDialog.dismiss();
  }

  final ClientAddActivity activity;
}
