/*
 * Updates the activity's word counter on each text change, as the current length over 100, e.g.
 * "37/100".
 */
package com.android.vchetong.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.vchetong.common.UiUtils;

class ApprovalReimburseTextWatcher implements TextWatcher
{
  ApprovalReimburseTextWatcher( ApprovalReimburseActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged( Editable s )
  {
  }

  @Override
  public void beforeTextChanged( CharSequence s, int start, int count, int after )
  {
  }

  @Override
  public void onTextChanged( CharSequence s, int start, int before, int count )
  {
    this.activity.wordCountView.setText( s.length() + "/100" );
    // Only a length of exactly 100 shows the warning toast; any other length just updates the
    // counter.
    if( s.length() == 100 )
    {
      UiUtils.showToast( this.activity.context, "不能超过100个字哦" );
    }
  }

  final ApprovalReimburseActivity activity;
}
