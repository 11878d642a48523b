/*
 * Handles the reply to ApprovalWaitFragment's list request. On error it stops the list indicator
 * and, if still loading, dismisses the dialog and reports a network error. On a reply while
 * loading, "sta" of "1" hides the empty view, flags a short page and appends one ApprovalRecord
 * per element of "msg". Any other status shows the empty view when "msg" is the text "null", or
 * else toasts the message.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.ApprovalRecord;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the approval list from a response; once isLoading is false only the indicator stops.
 */
class ApprovalWaitCallback implements ObjectCallback {

	final ApprovalWaitFragment fragment;

	ApprovalWaitCallback(ApprovalWaitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(int statusCode) {
		// Runs before the flag check, so the refresh or load-more indicator stops even after a
		// cancel; the dialog and the error notice change only while loading.
		this.fragment.finishRefresh();
		if (!this.fragment.isLoading) {
			return;
		}
		this.fragment.loadingDialog.dismiss();
		UiUtils.showNetworkError(this.fragment.getActivity());
	}

	@Override
	public void onObjectLoaded(JSONObject response) {
		if (!this.fragment.isLoading) {
			this.fragment.finishRefresh(); // the indicator stops even after a cancel
			return;
		}
		String result = response.optString("sta");
		// Only "sta" equal to "1" carries rows in "msg"; otherwise "msg" holds text.
		if (result.equals("1")) {
			this.fragment.emptyView.setVisibility(View.GONE);
			// Success needs "msg" to be an array. optJSONArray returns null otherwise, and the
			// length check below throws.
			JSONArray array = response.optJSONArray("msg");
		
			// Fewer than 10 rows changes the list's load state; a full page of 10 leaves it.
			if(array.length() < 10)
				this.fragment.listView.setLoadMoreState(false, true);
			for (int i = 0; i < array.length(); i++) {
				// Missing keys read as empty strings, so a partial row still builds a record.
				JSONObject object = array.optJSONObject(i);
				
				// The keys must match the response exactly; "createName", "approveName" and
				// "tripPerson" are camel case while the locals are not.
				String token 		= object.optString("token"); 
				String orderno 		= object.optString("orderno");
				String title 		= object.optString("title");
				String creater 		= object.optString("creater");
				String createname 	= object.optString("createName");
				String approver 	= object.optString("approver");
				String approvername = object.optString("approveName");
				String content 		= object.optString("content");
				String creattime 	= object.optString("creattime");
				String starttime 	= object.optString("starttime");
				String endtime 		= object.optString("endtime");
				String lastday 		= object.optString("lastday");
				String remark 		= object.optString("remark");
				String feel 		= object.optString("feel");
				String tripperson 	= object.optString("tripPerson");
				String type 		= object.optString("type");
				String status 		= object.optString("status");
				String updatetime 	= object.optString("updatetime");
					
				
				// All eighteen arguments are strings, so a swapped order still compiles; the order
				// must follow the ApprovalRecord constructor.
				ApprovalRecord approvalRecord = new ApprovalRecord(token,orderno,title,
						creater,createname,approver,approvername,content,creattime,
						starttime,endtime,lastday,remark,feel,tripperson,type,status,updatetime);

				// Rows are appended and never cleared here. Clearing before a fresh first page is
				// up to the fragment.
				this.fragment.adapter.addItem(approvalRecord);
			}
		} else {
			String msg = response.optString("msg");
			// The text "null" shows the empty view; any other message is shown as a toast.
			if (msg.equals("null")) {
				this.fragment.emptyView.setVisibility(View.VISIBLE);
				// The load state changes here too, with false as the second argument, unlike the
				// short-page case above.
				this.fragment.listView.setLoadMoreState(false, false);
			} else {
				UiUtils.showToast(this.fragment.getActivity(), msg);
			}
		}

		// finishRefresh runs on every path past the loading check, including the empty case and
		// the message case.
		this.fragment.finishRefresh();
		// The dialog is dismissed last, after the indicator has stopped.
		this.fragment.loadingDialog.dismiss();
	}
}
