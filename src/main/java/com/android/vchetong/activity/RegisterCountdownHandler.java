/*
 * Runs on the thread whose looper it was created with, and updates RegisterActivity's code button
 * from messages sent by RegisterCountdownThread. Message 546 shows the remaining seconds and
 * disables the button, while message 819 restores the label and enables it.
 */
package com.android.vchetong.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 倒计时接受
 *
 */
class RegisterCountdownHandler extends Handler {
    final RegisterActivity activity;

    RegisterCountdownHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case  546:
            // The countdown is read when the message is handled, not when it was sent, so the
            // number shown is the value at that moment.
            activity.getCodeButton.setText(activity.countdown + "秒后重新发送");
            activity.getCodeButton.setEnabled(false);
            break;
            case  819:
            activity.getCodeButton.setText("获取验证码");
            activity.getCodeButton.setEnabled(true);
            break;
        }

    }
}
