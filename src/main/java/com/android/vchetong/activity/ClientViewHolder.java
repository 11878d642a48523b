/*
 * Looks up the row's name, telephone, email and company texts, details layout and both icons once.
 * It stores itself as the view's tag, so ClientAdapter can read it back with getTag on recycled
 * rows.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class ClientViewHolder
{
  public ClientViewHolder( ClientActivity activity, View view )
  {
    this.activity = activity;
    this.name = ( TextView )view.findViewById( R.id.tv_name );
    this.tel = ( TextView )view.findViewById( R.id.tv_tel );
    this.email = ( TextView )view.findViewById( R.id.tv_email );
    this.company = ( TextView )view.findViewById( R.id.tv_company );
    this.details = ( LinearLayout )view.findViewById( R.id.ll_details );
    this.telIcon = ( ImageView )view.findViewById( R.id.iv_tel );
    this.emailIcon = ( ImageView )view.findViewById( R.id.iv_email );
    // Without this tag, getTag in ClientAdapter.getView would return null for this row.
    view.setTag( this );
  }

  TextView name;
  TextView tel;
  TextView email;
  TextView company;
  ImageView telIcon;
  ImageView emailIcon;
  LinearLayout details;
  final ClientActivity activity;
}
