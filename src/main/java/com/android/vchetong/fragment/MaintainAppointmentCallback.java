/*
 * Turns the server reply for the maintenance-appointment list into rows of the fragment's adapter.
 * Each call checks the fragment's isLoading flag first. While the flag is true, a success reply
 * has its entries built into MaintainItem objects and appended, and a failure reply shows the
 * empty view or a toast. The loading dialog is then dismissed. Once the flag is false, the reply
 * is dropped and only the refresh indicator is stopped.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.model.MaintainItem;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class MaintainAppointmentCallback implements ObjectCallback {
    final MaintainAppointmentFragment fragment;

    MaintainAppointmentCallback(MaintainAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int statusCode) {
        // The pull indicator stops on every error, whether or not the load is still wanted.
        fragment.stopRefresh();
        // With isLoading false, no dialog is dismissed and no network error is shown.
        if (fragment.isLoading) {
            fragment.loadingDialog.dismiss();
            UiUtils.showNetworkError(fragment.getActivity());
        }
    }

    @Override
    public void onObjectLoaded(JSONObject obj) {
        if (fragment.isLoading) {
            String sta = obj.optString("sta");
            // A "sta" of "1" marks success, with the entries as an array under "msg". Any other
            // value puts a message text under "msg" instead.
            if (sta.equals("1")) {
                fragment.emptyView.setVisibility(View.GONE);
                JSONArray array = obj.optJSONArray("msg");
                // A page with fewer than 10 entries, say 7, is taken as the last one. The first
                // load-more flag goes false, the flag a refresh sets back to true.
                if (array.length() < 10) {
                    fragment.listView.setLoadMoreState(false, true);
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jobj = array.optJSONObject(i);
                    // optString yields "" for a missing key, so an absent field becomes an empty
                    // string in the item rather than an error.
                    String reserve_time = jobj.optString("reserve_time");
                    String maintain_kind = jobj.optString("maintain_kind");
                    String re_name = jobj.optString("re_name");
                    String car_model = jobj.optString("car_model");
                    String book_time = jobj.optString("book_time");
                    String tra_km = jobj.optString("tra_km");
                    String remark = jobj.optString("remark");
                    String license_plate = jobj.optString("license_plate");
                    String status = jobj.optString("status");
                    String re_tel = jobj.optString("re_tel");
                    String maintain_number = jobj.optString("maintain_number");
                    String maintain_employeename = jobj.optString("maintain_employeename");
                    String maintain_employeeno = jobj.optString("maintain_employeeno");
                    MaintainItem item = new MaintainItem(reserve_time, maintain_kind,
                            re_name,
                            car_model, book_time, tra_km, remark,
                            license_plate, status, re_tel, maintain_number,
                            maintain_employeename, maintain_employeeno);
                    // Items are appended after those of earlier pages.
                    fragment.adapter.addItem(item);
                }
            } else {
                String msg = obj.optString("msg");
                // The text "null" means there are no records at all, so the empty view appears and
                // both load-more flags go false. Any other text is shown as a toast.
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
