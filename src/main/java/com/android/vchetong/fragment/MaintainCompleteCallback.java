/*
 * Fills the completed-maintenance list from each server reply, gated by the fragment's isLoading
 * flag. While the flag is true, a success reply is parsed into MaintainItem rows appended to the
 * adapter, and a failure reply shows the empty view or a toast. The refresh indicator and the
 * loading dialog are then stopped. A reply arriving after MaintainCompleteCancelListener has
 * cleared the flag only stops the indicator.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.model.MaintainItem;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class MaintainCompleteCallback implements ObjectCallback {
    final MaintainCompleteFragment fragment;

    MaintainCompleteCallback(MaintainCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int statusCode) {
        // The indicator is stopped before the flag check, so it ends even for a cancelled load.
        fragment.stopRefresh();
        // Only a load still wanted gets its dialog dismissed and a network error shown.
        if (fragment.isLoading) {
            fragment.loadingDialog.dismiss();
            UiUtils.showNetworkError(fragment.getActivity());
        }
    }

    @Override
    public void onObjectLoaded(JSONObject obj) {
        if (fragment.isLoading) {
            String sta = obj.optString("sta");
            // The "sta" field must be exactly "1" for "msg" to be read as the entry array.
            if (sta.equals("1")) {
                fragment.emptyView.setVisibility(View.GONE);
                JSONArray array = obj.optJSONArray("msg");
                // Fewer than 10 entries, for example 4, mark the final page, and load-more is
                // switched off through its first flag.
                if (array.length() < 10) {
                    fragment.listView.setLoadMoreState(false, true);
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jobj = array.optJSONObject(i);
                    // Missing keys come back from optString as "", so each item field is a string,
                    // possibly empty.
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
                    // Each page's items go after the rows already held, which is how load-more
                    // pages build up the list.
                    fragment.adapter.addItem(item);
                }
            } else {
                String msg = obj.optString("msg");
                // With the literal "null" as message, nothing was found: the empty view shows and
                // both load-more flags are false. Other messages appear as a toast.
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
