/*
 * Handles one page of the client list request. A "sta" of "1" appends each JSON entry to the
 * adapter and stores it in clientDatabase, and on page 1 it clears the stored rows first. Other
 * statuses show the empty text or toast the server message. On error the list view shows the
 * stored clients instead. stopRefreshOrLoad runs on every path, including after the loading dialog
 * was cancelled.
 */
package com.android.vchetong.activity;

import android.view.View;

import com.android.vchetong.model.ClientInfo;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class ClientCallback implements ObjectCallback
{
  ClientCallback( ClientActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onError( int statusCode )
  {
    // This runs before the loading check, so the refresh indicator always stops, even after the
    // loading dialog was cancelled.
    this.activity.stopRefreshOrLoad();
    if( !this.activity.loading )
      return;

    this.activity.loadingDialog.dismiss();
    UiUtils.showNetworkError( this.activity.context );
    // On failure the list view replaces the refresh layout and shows the clients held in
    // clientDatabase.
    this.activity.listView.setVisibility( View.VISIBLE );
    this.activity.pullListView.setVisibility( View.GONE );
    this.activity.listView.setAdapter( this.activity.adapter );
    // queryAll returns the rows stored since the last successful page-1 load, plus any later pages
    // appended after it.
    this.activity.adapter.setItems( this.activity.clientDatabase.queryAll() );
  }

  @Override
  public void onObjectLoaded( JSONObject jsonObject )
  {
    if( !this.activity.loading )
    {
      this.activity.stopRefreshOrLoad(); // the indicator stops even after a cancel
      return;
    }

    String status = jsonObject.optString( "sta" );
    if( status.equals( "1" ) )
    {
      this.activity.emptyText.setVisibility( View.GONE );
      JSONArray jsonArray = jsonObject.optJSONArray( "msg" );
      // A page with fewer than 10 entries passes (false, true) to setLoadMoreState; for example 7
      // entries on page 2 does this, while exactly 10 leaves the state unchanged.
      if( jsonArray.length() < 10 )
        this.activity.pullListView.setLoadMoreState( false, true );
      // The first page replaces the customers cached on this device for the offline list.
      if( this.activity.page == 1 )
        this.activity.clientDatabase.deleteDatabase( this.activity );

      for( int i = 0; i < jsonArray.length(); i++ )
      {
        JSONObject object = jsonArray.optJSONObject( i );
        String cid = object.optString( "id" );
        String token = object.optString( "token" );
        String name = object.optString( "name" );
        String tel = object.optString( "tel" );
        String email = object.optString( "email" );
        String company = object.optString( "company" );
        String remark = object.optString( "remark" );
        String cusno = object.optString( "cusno" );
        String creattime = object.optString( "creattime" );
        String saleuserId = object.optString( "employeeno" );
        // ClientInfo takes saleuserId before creattime, the same order used by insert below; cid
        // reaches only the adapter, not the database.
        ClientInfo clientInfo = new ClientInfo( cid, token, name, tel, email, company, remark, cusno, saleuserId, creattime );
        this.activity.adapter.addItem( clientInfo );
        this.activity.clientDatabase.insert( token, name, tel, email, company, remark, cusno, saleuserId, creattime );
      }
    }
    else
    {
      String msg = jsonObject.optString( "msg" );
      // A "msg" of the text "null" shows the empty text and passes (false, false) to
      // setLoadMoreState; any other message is toasted.
      if( msg.equals( "null" ) )
      {
        this.activity.emptyText.setVisibility( View.VISIBLE );
        this.activity.pullListView.setLoadMoreState( false, false );
      }
      else
      {
        UiUtils.showToast( this.activity.context, msg );
      }
    }

    this.activity.stopRefreshOrLoad();
    this.activity.loadingDialog.dismiss();
  }

  final ClientActivity activity;
}
