/*
 * Finishes the activity held by the ClientDetailCallback it was built with, whatever arguments a
 * receives.
 */
package com.android.vchetong.activity;

class ClientDetailFinishCallback implements com.bigkoo.a.l
{
  ClientDetailFinishCallback( ClientDetailCallback callback )
  {
    this.callback = callback;
  }

  @Override
  public void a( Object object, int i )
  {
    this.callback.activity.finish();
  }

  final ClientDetailCallback callback;
}
