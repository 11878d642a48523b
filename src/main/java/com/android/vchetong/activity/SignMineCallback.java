/*
 * Handles each page reply for SignMineActivity's own sign-in list. When sta is "1", each entry in
 * the msg array becomes a SignMineModel appended to the adapter. Otherwise msg is either the text
 * "null", meaning no records, or a message shown as a toast. A reply after the dialog was
 * cancelled only stops the pull indicator.
 */
package com.android.vchetong.activity;

import android.view.View;

import com.android.vchetong.model.SignMineModel;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class SignMineCallback implements ObjectCallback{

	final SignMineActivity activity;
	
	SignMineCallback(SignMineActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onError(int statusCode) {
		// Runs before the loading check, so the pull indicator stops even when the request
		// was cancelled.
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
				// Fewer than 10 entries, e.g. 4, turn load-more off. A full 10 keeps it on.
				if(array.length()<10)
				{
					activity.xlvList.setLoadMoreState(false, true);
				}
				for(int i=0;i<array.length();i++)
				{
					JSONObject object=array.optJSONObject(i);
					// optDouble yields NaN for a missing or non-numeric value, and the result is
					// boxed into Double.
					Double lat=object.optDouble("lat");
					Double lng = object.optDouble("lng");
					String token = object.optString("token");
					String address = object.optString("address");
					String img = object.optString("img");
					String employeeno = object.optString("employeeno");
					String time = object.optString("time");
					SignMineModel model=new SignMineModel(lat, lng, address, img, employeeno, time, null);
					activity.adapter.addItem(model);
				}	
				
			}else{
				String msg = obj.optString("msg");
				// Only the exact text "null" switches to the empty view and disables load-more.
				// Any other text is toasted and leaves the list unchanged.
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
