/*
 * Turns the server reply for one page of insurance appointments into InsuranceOrder rows on the
 * fragment's adapter. It acts only while isLoading is true. When "sta" is "1", it hides the empty
 * view and appends every row. Any other reply shows the empty view for a "null" message, or a
 * toast for any other message. Each path ends by stopping the pull-refresh indicator and
 * dismissing the loading dialog; after a cancel, only the indicator stops.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.InsuranceOrder;

import org.json.JSONArray;
import org.json.JSONObject;

class InsuranceListCallback implements ObjectCallback {

    final InsuranceAppointFragment insuranceFragment;

    InsuranceListCallback(InsuranceAppointFragment insuranceAppointFragment) {
        this.insuranceFragment = insuranceAppointFragment;
    }

    @Override
    public void onError(int statusCode) {
        // Stopping the refresh first means an error always ends the spinner, whether or not the
        // dialog was cancelled.
        this.insuranceFragment.finishRefresh();

        if (this.insuranceFragment.isLoading) {
            this.insuranceFragment.loadingDialog.dismiss();
            UiUtils.showNetworkError(this.insuranceFragment.getActivity());
        }
    }

    @Override
    public void onObjectLoaded(JSONObject object) {
        if (this.insuranceFragment.isLoading) {
            if (object.optString("sta").equals("1")) {
                this.insuranceFragment.emptyView.setVisibility(View.GONE);

                JSONArray array = object.optJSONArray("msg");

                // The page size is 10. A short page, for example 4 rows, switches load-more off,
                // while exactly 10 rows leaves it on so another page can be asked for.
                if (array.length() < 10) {
                    this.insuranceFragment.listView.setLoadMoreState(false, true);
                }

                // Rows are appended, so load-more pages add to the list; a pull refresh empties
                // the adapter in InsuranceRefreshListener before its request.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject(i);

                    // optString gives an empty string for any absent key, so incomplete rows still
                    // produce an order.
                    String token = jsonObject.optString("token");
                    String insurance_number = jsonObject.optString("insurance_number");
                    String re_name = jsonObject.optString("re_name");
                    String tel = jsonObject.optString("tel");
                    String book_time = jsonObject.optString("book_time");
                    String order_status = jsonObject.optString("order_status");
                    String remarks = jsonObject.optString("remarks");
                    String re_license_plate = jsonObject.optString("re_license_plate");
                    String jqxian = jsonObject.optString("jqxian");
                    String dszxian = jsonObject.optString("dszxian");
                    String chyxian = jsonObject.optString("chyxian");
                    String chsxian = jsonObject.optString("chsxian");
                    String dqxian = jsonObject.optString("dqxian");
                    String blxian = jsonObject.optString("blxian");
                    String bjxian = jsonObject.optString("bjxian");
                    String comments_status = jsonObject.optString("comments_status");
                    String dszxian_price = jsonObject.optString("dszxian_price");
                    String reserve_employeeno = jsonObject.optString("reserve_employeeno");
                    String employeename = jsonObject.optString("employeename");
                    String response = jsonObject.optString("response");

                    // The twenty values are passed positionally in the order they were read, so
                    // moving any argument changes which field it lands in.
                    InsuranceOrder insurance = new InsuranceOrder(token, insurance_number, re_name, tel, book_time, order_status, remarks, re_license_plate, jqxian, dszxian, chyxian, chsxian, dqxian, blxian, bjxian, comments_status, dszxian_price, reserve_employeeno, employeename, response);

                    this.insuranceFragment.adapter.addItem(insurance);
                }
            } else {
                String msg = object.optString("msg");

                // The literal text "null" marks an empty result, so the empty view appears and
                // load-more is set with both arguments false; any other message is shown as a
                // toast.
                if (msg.equals("null")) {
                    this.insuranceFragment.emptyView.setVisibility(View.VISIBLE);
                    this.insuranceFragment.listView.setLoadMoreState(false, false);
                } else {
                    UiUtils.showToast(this.insuranceFragment.getActivity(), msg);
                }
            }

            this.insuranceFragment.finishRefresh();
            this.insuranceFragment.loadingDialog.dismiss();
        } else {
            this.insuranceFragment.finishRefresh(); // the indicator stops even after a cancel
        }
    }
}
