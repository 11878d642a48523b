/*
 * Keeps a reference to the publish activity, and its a(Object) callback does nothing.
 */
package com.android.vchetong.activity;

/**
 * 发布公告Dismiss
 *
 */
class NoticePublishDismissListener implements com.bigkoo.a.k {
	final NoticePublishActivity activity;

	NoticePublishDismissListener(NoticePublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
	}

}
