package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears active, so ClientDetailCallback ignores any later response.
 */
class ClientDetailCancelListener implements DialogInterface.OnCancelListener
{
  ClientDetailCancelListener( ClientDetialActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onCancel( DialogInterface dialog )
  {
    this.activity.active = false;
  }

  final ClientDetialActivity activity;
}
