/*
 * Handles one page of the processing-reservation list request for ReserveProcessingFragment.
 * Results are applied only while fragment.isLoading is true, and ReserveProcessingCancelListener
 * clears that flag when the loading dialog is cancelled. Whatever the outcome, the pull-to-refresh
 * indicator is stopped. A successful page is appended row by row to the fragment's adapter, and
 * emptying the list on refresh is left to the refresh listener.
 */
package com.android.vchetong.fragment;

import android.view.View;

import com.android.vchetong.model.ReserveItem;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class ReserveProcessingCallback implements ObjectCallback {
	
	final ReserveProcessingFragment fragment;
	
	ReserveProcessingCallback(ReserveProcessingFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onError(int statusCode) {
		// 失败
		fragment.stopRefresh();// 停止刷新
		// After a cancel the dialog is already closed, and no network error is shown.
		if (fragment.isLoading) {
			fragment.loadingDialog.dismiss();
			UiUtils.showNetworkError(fragment.getActivity());
		}
	}

	@Override
	public void onObjectLoaded(JSONObject json) {
		
		if (fragment.isLoading) {
			// 显示内容
			String sta = json.optString("sta"); // 判断请求发送状态
			if (sta.equals("1")) { // 成功了才会显示数据
				fragment.emptyView.setVisibility(View.GONE);// 隐藏空视图
				JSONArray msgJsonArray = json.optJSONArray("msg");
				// A short page is taken as the last one. For example, 7 entries turn load-more
				// off, while a full 10 leave it as it was.
				if(msgJsonArray.length() < 10){
					fragment.listView.setLoadMoreState(false, true);// 少于10条，没有更多数据
				}
				for (int i = 0; i < msgJsonArray.length(); i++) {
					JSONObject item = msgJsonArray.optJSONObject(i);
					String id = item.optString("id");
					String token = item.optString("token");
					String time = item.optString("reserve_time"); // 预约时间（时间戳）
					String bookTime = item.optString("book_time");
					String reStatus =item.optString("re_status"); // 预约状态
					String tel = item.optString("tel"); // 预约人电话
					String reserveNumber = item.optString("reserve_number");
					String reserveEmployeeNo = item.optString("reserve_employeeno"); // 销售ID
					String employeeName = item.optString("employeename"); // 销售员姓名
					ReserveItem reserveItem = new ReserveItem(id, token, time, bookTime, reStatus, tel, reserveNumber, reserveEmployeeNo, employeeName, false);
					fragment.adapter.addItem(reserveItem);
				}
			} else {
				// 请求没有成功，msg 中是返回信息
				String msg = json.optString("msg");
				// A msg equal to "null" is the no-data case and shows the empty view; any other
				// text is a server message shown as a toast.
				if(msg.equals("null")){// 完全没有数据
					fragment.emptyView.setVisibility(View.VISIBLE);// 显示空视图
					fragment.listView.setLoadMoreState(false, false);
				}else{
					UiUtils.showToast(fragment.getActivity(), msg);
				}
			}
			fragment.stopRefresh();// 停止刷新
			fragment.loadingDialog.dismiss();// 关闭加载对话框
		} else {
			fragment.stopRefresh(); // the indicator stops even after a cancel
		}
	}
}
