/*
 * Counts RegisterActivity's countdown down by one each second, sending message 546 before each
 * pause and message 819 once the countdown reaches zero. If the countdown is 60, about 60 update
 * messages are sent before the final one.
 */
package com.android.vchetong.activity;

/**
 * 倒计时
 *
 */
class RegisterCountdownThread extends Thread {
    final RegisterActivity activity;

    RegisterCountdownThread(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            while (activity.countdown > 0) {
                activity.handler.sendEmptyMessage(546);
                sleep(1000);
                activity.countdown--;
            }
            activity.handler.sendEmptyMessage(819);

        } catch (InterruptedException e) {
            // An interrupt leaves the loop without sending 819, so the button stays in its
            // disabled countdown state.
            e.printStackTrace();
        }

    }
}
