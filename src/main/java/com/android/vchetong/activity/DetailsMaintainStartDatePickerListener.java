/*
 * Shows the picked date in enterPlantTimeView via formatDateTime and keeps the toUnixSeconds value
 * of the same date in enterPlantTime.
 */
package com.android.vchetong.activity;

import java.util.Date;

class DetailsMaintainStartDatePickerListener implements com.bigkoo.pickerview.h
{

  DetailsMaintainStartDatePickerListener( DetailsMaintainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void a( Date date )
  {
    this.activity.enterPlantTimeView.setText( DetailsMaintainActivity.formatDateTime( date ) );
    this.activity.enterPlantTime = this.activity.toUnixSeconds( date );
  }

  final DetailsMaintainActivity activity;
}
