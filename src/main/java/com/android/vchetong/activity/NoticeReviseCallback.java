/*
 * Handles the reply to revising a notice. It always toasts the server's msg. On sta "1" it returns
 * the new content, title and a time string to the calling screen with result code 273, then
 * finishes NoticeReviseActivity.
 */
package com.android.vchetong.activity;

import android.content.Intent;

import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONObject;

/**
 * 修改公告反馈回调
 */
class NoticeReviseCallback implements ObjectCallback {
	final NoticeReviseActivity activity;
	private final String content;
	/**
	 * Content and title are the values that were sent, kept so they can be handed back without
	 * another request.
	 */
	private final String title;

	 NoticeReviseCallback(NoticeReviseActivity activity, String content, String title) {
		this.activity = activity;
		this.content = content;
		this.title = title;
	}

	@Override
	public void onError(int statusCode) {
		UiUtils.showNetworkError(activity.context);
	}
	
	@Override
	public void onObjectLoaded(JSONObject obj) {
 		String sta = obj.optString("sta");
 		String msg = obj.optString("msg");
 		UiUtils.showToast(activity.context, msg);
 		if (sta.equals("1")) {
 			Intent intent = new Intent();
			intent.putExtra("revise_content", content);
			intent.putExtra("revise_title", title);
			// The revise time is the device's current clock formatted by CommonUtils, not a time
			// taken from the server reply.
			intent.putExtra("revise_time", CommonUtils.formatDateTime(System.currentTimeMillis()));
			activity.setResult(273, intent);
			activity.finish();
 		}
	}

}
