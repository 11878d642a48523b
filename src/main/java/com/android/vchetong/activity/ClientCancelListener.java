package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Clears loading so that ClientCallback skips its UI updates after a cancel.
 */
class ClientCancelListener implements DialogInterface.OnCancelListener
{
  ClientCancelListener( ClientActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onCancel( DialogInterface dialog )
  {
    this.activity.loading = false;
  }

  final ClientActivity activity;
}
