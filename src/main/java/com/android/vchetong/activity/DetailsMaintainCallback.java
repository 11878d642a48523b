/*
 * Shows the server's "msg" in an alert only when "status" is not "1"; a status of "1" gives no
 * visible feedback from this callback.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONObject;

class DetailsMaintainCallback implements ObjectCallback
{
  DetailsMaintainCallback( DetailsMaintainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onError( int statusCode )
  {
  }

  @Override
  public void onObjectLoaded( JSONObject jsonObject )
  {
    String status = jsonObject.optString( "status" );
    String msg = jsonObject.optString( "msg" );
    // A missing "status" reads as an empty string, so that case also shows the alert.
    if( !status.equals( "1" ) )
    {
      UiUtils.showAlertDialog( this.activity.context, msg );
    }
  }

  final DetailsMaintainActivity activity;
}
