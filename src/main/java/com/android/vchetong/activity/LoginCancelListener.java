package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears active, which the login activity's callbacks can check.
 */
class LoginCancelListener implements DialogInterface.OnCancelListener
{
  LoginCancelListener( LoginActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onCancel( DialogInterface dialog )
  {
    this.activity.active = false;
  }

  final LoginActivity activity;
}
