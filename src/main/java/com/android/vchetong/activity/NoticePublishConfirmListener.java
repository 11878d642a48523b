/*
 * Holds the title and content entered when the publish dialog was built. On index 0 it passes them
 * to NoticePublishActivity.sendNotice, and every other index is ignored.
 */
package com.android.vchetong.activity;

/**
 * 发布公告确认
 *
 */
class NoticePublishConfirmListener implements com.bigkoo.a.l {
	final NoticePublishActivity activity;
	private final String title;
	private final String content;

	NoticePublishConfirmListener(NoticePublishActivity activity, String title, String content) {
		this.activity = activity;
		this.title = title;
		this.content = content;
	}

	@Override
	public void a(Object obj, int which) {
		switch (which) {
			case 0 :
				activity.sendNotice(title, content);
				break;
		}
	}

}
