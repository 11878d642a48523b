/*
 * Binds ListDataAdapter items, read as ClientInfo, to item_client rows. A new row gets a
 * ClientViewHolder and recycled rows reuse it. Each bind fills in name and telephone, and shows
 * email and company only when they are not the text "null". It then attaches a fresh
 * ClientTelClickListener and ClientItemDetailClickListener for this row's item and position.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.model.ClientInfo;

class ClientAdapter extends ListDataAdapter
{
  public ClientAdapter( ClientActivity clientActivity )
  {
    super( clientActivity.context );
    this.activity = clientActivity;
  }

  @Override
  public View getView( int position, View convertView, ViewGroup parent )
  {
    if( convertView == null )
    {
      convertView = View.inflate( this.activity.context, R.layout.item_client, null );
      // The holder is not stored in a local: its constructor calls setTag, and getTag below reads
      // it back.
      new ClientViewHolder( this.activity, convertView );
    }

    ClientViewHolder holder = ( ClientViewHolder )convertView.getTag();
    ClientInfo clientInfo = ( ClientInfo )getItem( position );
    holder.name.setText( clientInfo.getName() );
    holder.tel.setText( clientInfo.getTel() );
    // The text "null" marks a missing email; getEmail must not return a real null, or equals
    // throws.
    if( !clientInfo.getEmail().equals( "null" ) )
    {
      holder.email.setText( clientInfo.getEmail() );
      // recycled rows may have been hidden before
      holder.email.setVisibility( View.VISIBLE );
      holder.emailIcon.setVisibility( View.VISIBLE );
    }
    else
    {
      holder.email.setVisibility( View.GONE );
      holder.emailIcon.setVisibility( View.GONE );
    }

    // The company uses the same "null" rule but has no icon to toggle.
    if( !clientInfo.getCompany().equals( "null" ) )
    {
      holder.company.setText( clientInfo.getCompany() );
      holder.company.setVisibility( View.VISIBLE );
    }
    else
      holder.company.setVisibility( View.GONE );

    holder.telIcon.setOnClickListener( new ClientTelClickListener( this, clientInfo ) );
    holder.details.setOnClickListener( new ClientItemDetailClickListener( this, position ) );
    return convertView;
  }

  final ClientActivity activity;
}
