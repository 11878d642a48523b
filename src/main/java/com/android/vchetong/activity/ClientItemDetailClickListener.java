/*
 * Opens ClientDetialActivity for the item at the captured position, put as a Serializable in a
 * Bundle under "client", and that Bundle goes into the intent extra also named "client".
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

class ClientItemDetailClickListener implements View.OnClickListener
{
  ClientItemDetailClickListener( ClientAdapter adapter, int position )
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick( View v )
  {
    Intent intent = new Intent( this.adapter.activity.context, ClientDetialActivity.class );
    Bundle bundle = new Bundle();
    // The item is looked up at click time, using the position captured when the row was bound; it
    // must be Serializable or the cast throws.
    bundle.putSerializable( "client", ( Serializable )this.adapter.getItem( this.position ) );
    intent.putExtra( "client", bundle );
    this.adapter.activity.startActivity( intent );
  }

  final ClientAdapter adapter;
  private final int position;
}
