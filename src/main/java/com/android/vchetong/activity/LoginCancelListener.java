package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears loading, which the login activity's callbacks can check.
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
    this.activity.loading = false;
  }

  final LoginActivity activity;
}
