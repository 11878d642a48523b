/*
 * Parses the server reply for the fragment's reservation list. When "sta" is "1", each "msg"
 * object becomes a ReserveItem appended to the adapter; otherwise the empty view or a toast is
 * shown. Both callbacks first check isLoading, which the cancel listener clears. Every path past
 * that check stops the refresh indicator and dismisses the loading dialog.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.ReserveItem;

import org.json.JSONArray;
import org.json.JSONObject;

class ReserveCompleteCallback implements ObjectCallback {

	final ReserveCompleteFragment fragment;

	ReserveCompleteCallback(ReserveCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(int statusCode) {
		// Stopping the refresh comes before the isLoading check, so a cancelled request still ends
		// it but shows no error.
		this.fragment.stopRefresh();
		if (!this.fragment.isLoading) {
			return;
		}
		this.fragment.loadingDialog.dismiss();
		UiUtils.showNetworkError(this.fragment.getActivity());
	}

	@Override
	public void onObjectLoaded(JSONObject response) {
		if (!this.fragment.isLoading) {
			this.fragment.stopRefresh(); // the indicator stops even after a cancel
			return;
		}
		String result = response.optString("sta");
		if (result.equals("1")) {
			this.fragment.emptyView.setVisibility(View.GONE);
			JSONArray array = response.optJSONArray("msg");
		
			// A short page, e.g. 5 rows, passes false as the first argument; a full page of 10
			// keeps the current state.
			if(array.length() < 10)
				this.fragment.listView.setLoadMoreState(false, true);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.optJSONObject(i);

				String id 				= object.optString("id");
				String token 			= object.optString("token");
				// All fields are read as strings. A missing reserve_time is "", which the adapter
				// turns into "000", i.e. time 0.
				String reserve_time 	= object.optString("reserve_time");
				String book_time		= object.optString("book_time");
				String re_status 		= object.optString("re_status");
				String tel 				= object.optString("tel");
				String reserve_number 	= object.optString("reserve_number");
				String reserve_employeeno 	= object.optString("reserve_employeeno");
				String employeename 	= object.optString("employeename");
				
				ReserveItem reserveItem = new ReserveItem(id,token,reserve_time,book_time,
						re_status,tel,reserve_number,reserve_employeeno,employeename, false);

				this.fragment.adapter.addItem(reserveItem);
			}
		} else {
			String msg = response.optString("msg");
			// When "msg" is "null", the empty view shows and false is passed twice; any other
			// text, even an empty one, is toasted.
			if (msg.equals("null")) {
				this.fragment.emptyView.setVisibility(View.VISIBLE);
				this.fragment.listView.setLoadMoreState(false, false);
			} else {
				UiUtils.showToast(this.fragment.getActivity(), msg);
			}
		}

		this.fragment.stopRefresh();
		this.fragment.loadingDialog.dismiss();
	}
}
