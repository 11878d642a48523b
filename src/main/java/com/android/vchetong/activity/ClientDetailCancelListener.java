package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears loading, so ClientDetailCallback ignores any later response.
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
    this.activity.loading = false;
  }

  final ClientDetialActivity activity;
}
