package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears active, so ClientAddCallback ignores any later response.
 */
class ClientAddCancelListener implements DialogInterface.OnCancelListener
{
  ClientAddCancelListener( ClientAddActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onCancel( DialogInterface dialog )
  {
    this.activity.active = false;
  }

  final ClientAddActivity activity;
}
