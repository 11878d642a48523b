/*
 * Shows the picked date in exWorkTimeView via formatDateTime and keeps the toUnixSeconds value of
 * the same date in exWorkTime.
 */
package com.android.vchetong.activity;

import java.util.Date;

class DetailsMaintainEndDatePickerListener implements com.bigkoo.pickerview.h
{

  DetailsMaintainEndDatePickerListener( DetailsMaintainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void a( Date date )
  {
    this.activity.exWorkTimeView.setText( DetailsMaintainActivity.formatDateTime( date ) );
    this.activity.exWorkTime = this.activity.toUnixSeconds( date );
  }

  final DetailsMaintainActivity activity;
}
