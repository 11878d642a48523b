/*
 * Parses the rescue-appointment list reply into Rescue items for the fragment's adapter. The
 * fragment's isLoading flag decides whether a reply counts. While the flag is set, success entries
 * are appended, and a failure shows the empty view or a toast, before the indicator and the dialog
 * stop. After a cancel, only the indicator stops.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.model.Rescue;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class RescueAppointmentCallback implements ObjectCallback {
    final RescueAppointmentFragment fragment;

    RescueAppointmentCallback(RescueAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int statusCode) {
        // The indicator ends on every error, even for a cancelled load.
        fragment.stopRefresh();
        if (fragment.isLoading) {
            fragment.loadingDialog.dismiss();
            UiUtils.showNetworkError(fragment.getActivity());
        }
    }

    @Override
    public void onObjectLoaded(JSONObject obj) {
        if (fragment.isLoading) {
            String sta = obj.optString("sta");
            // Only "sta" equal to "1" makes "msg" the entry array.
            if (sta.equals("1")) {
                fragment.emptyView.setVisibility(View.GONE);
                JSONArray array = obj.optJSONArray("msg");
                // Under 10 entries, for example 6, means the last page, and the first load-more
                // flag is turned off.
                if (array.length() < 10) {
                    fragment.listView.setLoadMoreState(false, true);
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jobj = array.optJSONObject(i);
                    String id = jobj.optString("id");
                    // optLong gives 0 and optDouble gives NaN for a missing or non-numeric field,
                    // so such an order gets book time 0 or NaN coordinates rather than an error.
                    Long book_time = jobj.optLong("book_time");
                    Double location_x = jobj.optDouble("location_x");
                    Double location_y = jobj.optDouble("location_y");
                    String address = jobj.optString("address");
                    String rescue_type = jobj.optString("rescue_type");
                    String tel = jobj.optString("tel");
                    String rescue_number = jobj.optString("rescue_number");
                    String rescue_employeeno = jobj.optString("rescue_employeeno");
                    String employeename = jobj.optString("employeename");
                    Rescue rescue = new Rescue(id, book_time, location_x, location_y, address,
                            rescue_type, tel, rescue_number, rescue_employeeno, employeename);
                    fragment.adapter.addItem(rescue);
                }
            } else {
                String msg = obj.optString("msg");
                // A "null" message means no orders: the empty view shows and both flags go false.
                // Otherwise the message is toasted.
                if (msg.equals("null")) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.listView.setLoadMoreState(false, false);
                } else {
                    UiUtils.showToast(fragment.getActivity(), msg);
                }
            }
            fragment.stopRefresh();
            fragment.loadingDialog.dismiss();
        } else {
            fragment.stopRefresh(); // the indicator stops even after a cancel
        }
    }
}
