package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * Cancelling the loading dialog clears loading, so ClientAddCallback ignores any later response.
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
    this.activity.loading = false;
  }

  final ClientAddActivity activity;
}
