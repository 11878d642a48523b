/*
 * On a click, builds a dialog object with the logout title, the message and one extra option, and
 * attaches a LogoutConfirmListener through the constructor and a LogoutDismissListener through
 * a(...). Both listeners receive this listener so they can reach MainActivity through its activity
 * field.
 */
package com.android.vchetong.activity;

import android.view.View;

/**
 * 退出登录点击监听
 *
 */
class LogoutClickListener implements View.OnClickListener {
	final MainActivity activity;

	LogoutClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		com.bigkoo.a.b dialog = new com.bigkoo.a.b("退出登录", "您确认退出登录吗", "取消", new String[] { "确定" }, null, activity,
				com.bigkoo.a.h.Alert, new LogoutConfirmListener(this))
				.a(true);
		dialog.a(new LogoutDismissListener(this));
		dialog.e();
	}

}
