/*
 * Holds the title and content entered when the revise dialog was built. On index 0 it passes them
 * to NoticeReviseActivity.sendNotice, and every other index is ignored.
 */
package com.android.vchetong.activity;

/**
 * 修改公告确认
 *
 */
class NoticeReviseConfirmListener implements com.bigkoo.a.l {
	final NoticeReviseActivity activity;
	private final String title;
	private final String content;

	NoticeReviseConfirmListener(NoticeReviseActivity activity, String title, String content) {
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
