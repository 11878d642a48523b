/*
 * Finishes the BaseActivity it was given on any click of the view it is attached to.
 */
package com.android.vchetong.activity;

import android.view.View;

class BaseActivityBackClickListener implements View.OnClickListener
{
  BaseActivityBackClickListener( BaseActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
    this.activity.finish();
  }

  final BaseActivity activity;
}
