/*
 * Acts on the logout dialog's choice: index 0 opens LoginActivity, finishes MainActivity and calls
 * App.logout(), and every other index is ignored.
 */
package com.android.vchetong.activity;

import android.content.Intent;

import com.android.vchetong.App;

/**
 * 退出登录确认
 *
 */
class LogoutConfirmListener implements com.bigkoo.a.l {
	final LogoutClickListener clickListener;

	LogoutConfirmListener(LogoutClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void a(Object obj, int which) {
		switch (which) {
			case 0 :
				// The login screen is started before MainActivity finishes, so the task never has
				// no activity showing.
				clickListener.activity.startActivity(new Intent(clickListener.activity,LoginActivity.class));
				clickListener.activity.finish();
               	App.getInstance().logout();
				break;
		}
	}

}
