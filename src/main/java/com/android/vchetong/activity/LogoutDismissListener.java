/*
 * Keeps a reference to the logout click listener, and its a(Object) callback does nothing.
 */
package com.android.vchetong.activity;

/**
 * 退出登录Dismiss
 *
 */
class LogoutDismissListener implements com.bigkoo.a.k {
	final LogoutClickListener clickListener;

	LogoutDismissListener(LogoutClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void a(Object o) {
	}

}
