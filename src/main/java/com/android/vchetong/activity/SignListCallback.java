/*
 * Handles each page reply for SignListActivity's sign-in list. When sta is "1", msg is an array
 * whose entries become SignModel items appended to the adapter. Otherwise msg is either the text
 * "null", meaning no records, or a message shown as a toast. Replies after the dialog was
 * cancelled only stop the pull indicator.
 */
package com.android.vchetong.activity;

import android.view.View;

import com.android.vchetong.model.SignModel;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class SignListCallback implements ObjectCallback{

	final SignListActivity activity;

	SignListCallback(SignListActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onError(int statusCode) {
		// Runs before the loading check, so the pull indicator stops even for a cancelled
		// request.
		activity.stopLoading();
		if(activity.loading)
		{
			activity.loadingDialog.dismiss();
			UiUtils.showNetworkError(activity.context);
		}		
	}

	@Override
	public void onObjectLoaded(JSONObject obj) {
		if(activity.loading)
		{
			String sta=obj.optString("sta");
			if(sta.equals("1"))
			{
				activity.tvNull.setVisibility(View.GONE);
				JSONArray array=obj.optJSONArray("msg");
				// A page of fewer than 10 entries, say 7, turns load-more off. Exactly 10 leaves
				// it on for another request.
				if(array.length()<10)
				{
					activity.xlvList.setLoadMoreState(false, true);
				}
				for(int i=0;i<array.length();i++)
				{
					JSONObject object=array.optJSONObject(i);
					String eid = object.optString("token");
					String lat=object.optString("lat");
					String lng = object.optString("lng");
					String address = object.optString("address");
					String img = object.optString("img");
					String employeeno = object.optString("employeeno");
					String time = object.optString("time");
					String employeename = object.optString("employeename");
					SignModel model=new SignModel(eid, lat, lng, address, img, employeeno, time, employeename);
					// Items are only appended. SignListRefreshListener empties the adapter before
					// page 1, so each later page extends the list.
					activity.adapter.addItem(model);
				}				
			}else
			{
				String msg = obj.optString("msg");
				// Only the exact text "null" switches to the empty view and disables load-more.
				// Any other msg is toasted, and the list and empty view stay as they were.
				if(msg.equals("null")){
					activity.tvNull.setVisibility(View.VISIBLE);
					activity.xlvList.setLoadMoreState(false, false);	
				}else{
					UiUtils.showToast(activity.context, msg);
				}				
				
			}
			activity.stopLoading();
			activity.loadingDialog.dismiss();
		} else {
			activity.stopLoading(); // the indicator stops even after a cancel
		}
	}

}
