/*
 * Shows the server's "msg" through UiUtils.showAlertDialog for every loaded response without
 * checking its status; this reads the key "status", where the client callbacks read "sta".
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONObject;

class DetailsInsuranceCallback implements ObjectCallback
{
  DetailsInsuranceCallback( DetailsInsuranceActivity activity )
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
    UiUtils.showAlertDialog( this.activity.context, msg );
  }

  final DetailsInsuranceActivity activity;
}
