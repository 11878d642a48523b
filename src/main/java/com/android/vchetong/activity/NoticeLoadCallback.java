/*
 * Handles one page of the notice list for NoticeActivity. On success it hides the empty view,
 * turns each element of the msg array into a Notice and appends it to the adapter, and turns off
 * load-more when the page is short. On failure the msg "null" marks an empty list, while any other
 * msg is toasted. Replies are applied only while the loading flag is set, but the pull-refresh
 * indicator is stopped in every case.
 */
package com.android.vchetong.activity;

import android.view.View;

import com.android.vchetong.model.Notice;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 公告列表的回调接口
 */
class NoticeLoadCallback implements ObjectCallback {
   final NoticeActivity activity;

    NoticeLoadCallback(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode) {
    	// Called before the loading check so that a failed pull-to-refresh always stops its
    	// indicator, even after the dialog was cancelled.
    	activity.stopRefresh();
        if (activity.loading) {
        	activity.loadingDialog.dismiss();
            UiUtils.showNetworkError(activity.context);
        }
    }

    @Override
    public void onObjectLoaded(JSONObject obj) {
        if (activity.loading) {
            String sta = obj.optString("sta");
            if (sta.equals("1")) {
                Notice notice;
                activity.emptyView.setVisibility(View.GONE);
                JSONArray array = obj.optJSONArray("msg");
                // A page with fewer than 10 notices is taken as the last one. For example 7 items
                // means load-more is turned off, while exactly 10 leaves it on for another
                // request.
                if (array.length()<10) {
                    activity.pullRefreshView.setLoadMoreState(false, true);
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    String id = object.optString("id");
                    String token = object.optString("token");
                    String title = object.optString("title");
                    String content = object.optString("content");
                    String authorNo = object.optString("author_no");
                    String noticeId = object.optString("notice_id");
                    String time = object.optString("time");
                    notice = new Notice(id, token, title, content, authorNo, noticeId, time,null);
                    // Items are appended, not replaced. A pull-to-refresh clears the list
                    // beforehand in NoticeRefreshListener, while load-more pages add onto what is
                    // already shown.
                    activity.adapter.addItem(notice);
                }
            } else {
            	String msg = obj.optString("msg");
            	// The literal text "null" in msg means there are no notices, so the empty view is
            	// shown and load-more is turned off instead of showing a toast.
            	if (msg.equals("null")) {
            		activity.emptyView.setVisibility(View.VISIBLE);
            		activity.pullRefreshView.setLoadMoreState(false,false);
				}else {
					 UiUtils.showToast(activity.context, msg);
				}
            }
            activity.stopRefresh();
            activity.loadingDialog.dismiss();
        } else {
            activity.stopRefresh(); // the indicator stops even after a cancel
        }
    }

}
