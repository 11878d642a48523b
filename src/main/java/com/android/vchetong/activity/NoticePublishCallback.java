/*
 * Handles the reply to publishing a notice. It always toasts the server's msg and finishes
 * NoticePublishActivity only when sta is "1". No loading flag is checked, so the reply is applied
 * whenever it arrives.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONObject;

/**
 * 发布公告反馈回调
 */
class NoticePublishCallback implements ObjectCallback {
	final NoticePublishActivity activity;

	NoticePublishCallback(NoticePublishActivity activity) {
		this.activity = activity;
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
 			activity.finish();
 		}
	}

}
