/*
 * Finishes the InsuranceActivity it was given on any click of the view it is attached to.
 */
package com.android.vchetong.activity;

import android.view.View;

class InsuranceBackClickListener implements View.OnClickListener
{
  InsuranceBackClickListener( InsuranceActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( View v )
  {
    this.activity.finish();
  }

  final InsuranceActivity activity;
}
