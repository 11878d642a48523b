/*
 * Handles the server reply for one page of completed insurance orders. On success it turns each
 * element of the msg array into an InsuranceOrder and appends it to the fragment's adapter. On a
 * failure status it shows either the empty view or the server's message, and on a network error it
 * reports the failure. The fragment's isLoading flag, which the cancel listener clears, gates the
 * list, dialog and message changes. The pull-refresh indicator is finished on every path.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.model.InsuranceOrder;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class InsuranceCompleteCallback implements ObjectCallback {

    final InsuranceCompleteFragment fragment;

    InsuranceCompleteCallback(
    		InsuranceCompleteFragment insuranceCompleteFragment) {
        fragment = insuranceCompleteFragment;
    }

    @Override
    public void onError(int statusCode) {

        // Finishing the refresh comes first and unconditionally, so the indicator stops even if
        // the dialog was already cancelled.
        fragment.finishRefresh();

        // The dialog is dismissed and the error shown only while still loading; after a cancel the
        // failure passes silently.
        if (fragment.isLoading) {
        	fragment.loadingDialog.dismiss();
            UiUtils.showNetworkError(fragment.getActivity());
        }
    }

    @Override
	public void onObjectLoaded(JSONObject jsonObject) {
		// The cancel listener clears isLoading, so a late response leaves the list alone; only
		// finishRefresh runs.
		if(fragment.isLoading)
		{
			// A sta value of "1" marks success. Any other value, including a missing field read as
			// an empty string, falls to the else branch.
			if(jsonObject.optString("sta").equals("1"))
			{
				fragment.emptyView.setVisibility(View.GONE);;
				JSONArray msgJsonArray = jsonObject.optJSONArray("msg");
				// With fewer than 10 orders, for example 7, the reply counts as the final page and
				// the list's load-more state is set to (false, true). The 7 orders are still added
				// by the loop below.
				if(msgJsonArray.length()<10){
					fragment.listView.setLoadMoreState(false, true);
				}
				for (int i = 0; i < msgJsonArray.length(); i++) {
					JSONObject item = msgJsonArray.optJSONObject(i);
					String token=item.optString("token");
					String insuranceNumber=item.optString("insurance_number");
					String reName=item.optString("re_name");
					String tel=item.optString("tel");
					String bookTime=item.optString("book_time");
					String orderStatus=item.optString("order_status");
					String remarks=item.optString("remarks");
					String reLicensePlate=item.optString("re_license_plate");
					String jqxian=item.optString("jqxian");
					String dszxian=item.optString("dszxian");
					String chyxian=item.optString("chyxian");
					String chsxian=item.optString("chsxian");
					String dqxian=item.optString("dqxian");
					String blxian=item.optString("blxian");
					String bjxian=item.optString("bjxian");
					String commentsStatus=item.optString("comments_status");
					String dszxianPrice=item.optString("dszxian_price");
					String reserveEmployeeNo=item.optString("reserve_employeeno");
					String employeeName=item.optString("employeename");
					String response=item.optString("response");
					
					InsuranceOrder insuranceOrder=new InsuranceOrder(token, insuranceNumber, reName, tel, bookTime,
							orderStatus, remarks, reLicensePlate, jqxian, dszxian, chyxian, chsxian, dqxian, blxian, bjxian, commentsStatus, dszxianPrice, reserveEmployeeNo, employeeName, response);
					// addItem appends, so a load-more page lands after the earlier ones. A refresh
					// empties the adapter before requesting, so only the new orders remain.
					fragment.adapter.addItem(insuranceOrder);
				}
			}else {
				String msg=jsonObject.optString("msg");
				// A msg equal to "null" (how optString renders a JSON null) means there are no
				// orders. The empty view is shown and load-more set to (false, false) instead of a
				// toast.
				if(msg.equals("null")){
					fragment.emptyView.setVisibility(View.VISIBLE);
					fragment.listView.setLoadMoreState(false, false);
				}else {
					UiUtils.showToast(fragment.getActivity(), msg);
				}


			}
	            		
			// These run after the list has been updated so the dialog closes on the final content.
			fragment.finishRefresh();
			fragment.loadingDialog.dismiss();
		} else {
			fragment.finishRefresh(); // the indicator stops even after a cancel
		}

		
	}

}
