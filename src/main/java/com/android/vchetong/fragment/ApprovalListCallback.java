/*
 * Handles the server reply for one page of the approval list. While the fragment's isLoading flag
 * is set, a reply with "sta" equal to "1" is turned row by row into ApprovalRecord objects
 * appended to the adapter. Any other reply shows either the empty view or a toast. Afterwards the
 * pull-refresh indicator is stopped and the loading dialog dismissed; if the dialog was cancelled
 * first, only the indicator is stopped.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.ApprovalRecord;

import org.json.JSONArray;
import org.json.JSONObject;

class ApprovalListCallback implements ObjectCallback {

    final ApprovalMineFragment approvalFragment;

    ApprovalListCallback(ApprovalMineFragment approvalMineFragment) {
        this.approvalFragment = approvalMineFragment;
    }

    @Override
    public void onError(int statusCode) {
        // Stopping the refresh comes before the flag check, so a failed request ends the spinner
        // even after a cancel.
        this.approvalFragment.finishRefresh();

        if (this.approvalFragment.isLoading) {
            this.approvalFragment.loadingDialog.dismiss();
            UiUtils.showNetworkError(this.approvalFragment.getActivity());
        }
    }

    @Override
    public void onObjectLoaded(JSONObject object) {
        if (this.approvalFragment.isLoading) {
            // "sta" is read with optString, so a numeric 1 in the JSON also compares equal to "1".
            if (object.optString("sta").equals("1")) {
                this.approvalFragment.emptyView.setVisibility(View.GONE);

                JSONArray array = object.optJSONArray("msg");

                // Fewer than 10 rows marks the last page, so load-more is switched off; for
                // example, 7 rows turns it off, while a full page of 10 leaves it on.
                if (array.length() < 10) {
                    this.approvalFragment.listView.setLoadMoreState(false, true);
                }

                // Rows are appended after what the adapter already holds, so each page adds to the
                // pages before it.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject(i);

                    // optString yields an empty string for any absent key, so a record is always
                    // built, even from a partial row.
                    String token = jsonObject.optString("token");
                    String orderno = jsonObject.optString("orderno");
                    String title = jsonObject.optString("title");
                    String creater = jsonObject.optString("creater");
                    String createName = jsonObject.optString("createName");
                    String approver = jsonObject.optString("approver");
                    String approveName = jsonObject.optString("approveName");
                    String content = jsonObject.optString("content");
                    String creattime = jsonObject.optString("creattime");
                    String starttime = jsonObject.optString("starttime");
                    String endtime = jsonObject.optString("endtime");
                    String lastday = jsonObject.optString("lastday");
                    String remark = jsonObject.optString("remark");
                    String feel = jsonObject.optString("feel");
                    String tripPerson = jsonObject.optString("tripPerson");
                    String type = jsonObject.optString("type");
                    String status = jsonObject.optString("status");
                    String updatetime = jsonObject.optString("updatetime");

                    ApprovalRecord approval = new ApprovalRecord(token, orderno, title, creater, createName, approver, approveName, content, creattime, starttime, endtime, lastday, remark, feel, tripPerson, type, status, updatetime);

                    this.approvalFragment.adapter.addItem(approval);
                }
            } else {
                String msg = object.optString("msg");

                // A "msg" equal to the text "null" means there are no records, so the empty view
                // is shown and load-more is set with both arguments false; any other text is shown
                // as a toast.
                if (msg.equals("null")) {
                    this.approvalFragment.emptyView.setVisibility(View.VISIBLE);
                    this.approvalFragment.listView.setLoadMoreState(false, false);
                } else {
                    UiUtils.showToast(this.approvalFragment.getActivity(), msg);
                }
            }

            this.approvalFragment.finishRefresh();
            this.approvalFragment.loadingDialog.dismiss();
        } else {
            this.approvalFragment.finishRefresh(); // the indicator stops even after a cancel
        }
    }
}
