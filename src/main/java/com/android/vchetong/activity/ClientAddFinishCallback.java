package com.android.vchetong.activity;

class ClientAddFinishCallback implements com.bigkoo.a.l
{
  ClientAddFinishCallback( ClientAddCallback callback )
  {
    this.callback = callback;
  }

  /**
   * Closes the activity whatever index i holds, ending the flow after success.
   */
  @Override
  public void a( Object object, int i )
  {
    this.callback.activity.finish();
  }

  final ClientAddCallback callback;
}
