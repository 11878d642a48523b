/*
 * Counts the activity's countdown down once a second off the UI thread. It posts 0x222 before each
 * decrement and 0x333 at zero, for FindPwdHandler to apply.
 */
package com.android.vchetong.activity;

class FindPwdCountdownThread extends Thread
{
  FindPwdCountdownThread( FindPwdActivity1 findPwdActivity )
  {
    this.activity = findPwdActivity;
  }

  @Override
  public void run()
  {
    try
    {
      // A countdown already at 0 skips the loop and posts 0x333 at once.
      while( this.activity.countdown > 0 )
      {
        this.activity.handler.sendEmptyMessage( 0x222 );
        Thread.sleep( 1000L );
        this.activity.countdown -= 1;
      }

      this.activity.handler.sendEmptyMessage( 0x333 );
    }
    catch( InterruptedException e )
    {
      e.printStackTrace();
    }
  }

  final FindPwdActivity1 activity;
}
