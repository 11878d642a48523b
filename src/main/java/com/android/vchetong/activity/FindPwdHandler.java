/*
 * Applies the countdown thread's messages to the send-code button on the Looper of the thread that
 * built this handler; message codes other than 0x222 and 0x333 are ignored.
 */
package com.android.vchetong.activity;

import android.os.Handler;
import android.os.Message;

class FindPwdHandler extends Handler
{
  FindPwdHandler( FindPwdActivity1 findPwdActivity )
  {
    this.activity = findPwdActivity;
  }

  @Override
  public void handleMessage( Message message )
  {
    switch( message.what )
    {
      // countdown tick: show remaining seconds
      case 0x222:
        // countdown is read when the message is handled, not when it was posted.
        this.activity.sendCodeButton.setText( this.activity.countdown + "秒" );
        this.activity.sendCodeButton.setEnabled( false );
        break;
      // countdown finished: allow requesting a new code
      case 0x333:
        this.activity.sendCodeButton.setText( "获取验证码" );
        this.activity.sendCodeButton.setEnabled( true );
        break;
    }
  }

  final FindPwdActivity1 activity;
}
