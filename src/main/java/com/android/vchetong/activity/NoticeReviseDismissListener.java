/*
 * Keeps a reference to the revise activity, and its a(Object) callback does nothing.
 */
package com.android.vchetong.activity;

/**
 * 修改公告Dismiss
 *
 */
class NoticeReviseDismissListener implements com.bigkoo.a.k {
	final NoticeReviseActivity activity;

	NoticeReviseDismissListener(NoticeReviseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
	}

}
