/*
 * Turns the server reply for the fragment's rescue list into Rescue items appended to the adapter,
 * or into an empty view or a toast when "sta" is not "1". Both callbacks first check the
 * fragment's isLoading flag, which cancelling the loading dialog clears. Every path that gets past
 * that check ends by stopping the refresh indicator and dismissing the dialog.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.Rescue;

import org.json.JSONArray;
import org.json.JSONObject;

class RescueCompleteCallback implements ObjectCallback {

	final RescueCompleteFragment fragment;

	RescueCompleteCallback(RescueCompleteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(int statusCode) {
		// stopRefresh runs before the isLoading check, so a cancelled load still stops the
		// indicator but shows no dialog change or error.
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
		
			// A page with fewer than 10 rows, e.g. 7, passes false as the first argument; a full
			// page of 10 leaves the state as it was.
			if(array.length() < 10)
				this.fragment.listView.setLoadMoreState(false, true);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.optJSONObject(i);

				String	id = object.optString("id"); 
				// optLong gives 0 and optDouble gives NaN when a key is missing.
				Long book_time = object.optLong("book_time");
				Double location_x = object.optDouble("location_x");
				Double location_y = object.optDouble("location_y");
				String	address = object.optString("address");
				String	rescue_type = object.optString("rescue_type");
				String	tel = object.optString("tel");
				String	rescue_number = object.optString("rescue_number");
				String	rescue_employeeno = object.optString("rescue_employeeno");
				String  employeename = object.optString("employeename");
				
				Rescue rescue = new Rescue(id ,book_time,location_x,location_y,address,
						                     rescue_type,tel,rescue_number,rescue_employeeno,employeename);

				this.fragment.adapter.addItem(rescue);
			}
		} else {
			String msg = response.optString("msg");
			// A "msg" of "null" shows the empty view and passes false twice; any other text, even
			// an empty one, is shown as a toast.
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
