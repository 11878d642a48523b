/*
 * Shows one reservation and lets the user assign it to an employee with remarks. initViews fills
 * the views from the order in the intent. The in-charge row opens SelectedPerson, and
 * onActivityResult stores the returned employee. On submit, the employee's number, the remarks and
 * the order's own status and number are posted with the session token from initData.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.Employee;
import com.android.vchetong.model.ReserveItem;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;

public class DetailsReserveActivity extends BaseActivity {

	private SharedPreferences prefs;
	private Editor editor;
	private UserInfo session;
	private TextView orderTimeView;
	private TextView idView;
	private TextView nameView;
	private TextView telView;
	private TextView timeView;
	private LinearLayout inChargeLayout;
	private TextView inChargeView;
	private Employee employee;
	/**
	 * Order on screen; its status and number are sent back unchanged.
	 */
	private ReserveItem order;
	private EditText remarks;

	@Override
	protected void initViews() {
		setTitle("预约详情");
		setMenuText(true, "提交");

		// The caller must store a bundle as the "reserve" extra with the order under the same key
		// inside it.
		Bundle bundle = getIntent().getBundleExtra("reserve");

		order = (ReserveItem) bundle.getSerializable("reserve");
		orderTimeView = (TextView) findViewById(R.id.tv_order_time);
		idView = (TextView) findViewById(R.id.tv_id);
		nameView = (TextView) findViewById(R.id.tv_name);
		telView = (TextView) findViewById(R.id.tv_tel);
		timeView = (TextView) findViewById(R.id.tv_time);

		inChargeLayout = (LinearLayout) findViewById(R.id.ll_in_charge);
		inChargeLayout.setOnClickListener(this);
		inChargeView = (TextView) findViewById(R.id.tv_in_charge);

		remarks = (EditText) findViewById(R.id.et_remarks);

		// seconds to milliseconds
		String orderTime = CommonUtils.formatDateTime(Long.parseLong(order.getReserveTime()
				+ "000"));
		// Both time views show the same reserve time, seconds turned into milliseconds by
		// appending "000".
		orderTimeView.setText(orderTime);

		String timeStr = CommonUtils.formatDateTime(Long.parseLong(order.getReserveTime()
				+ "000"));
		timeView.setText(timeStr);

		idView.setText(order.getOrderNo());
		// The name row shows the order's employee name.
		nameView.setText(order.getEmployeeName());
		telView.setText(order.getTel());

	}

	@Override
	protected void initData() {
		prefs = App.getInstance().getPreferences();
		editor = prefs.edit();
		session = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_details_reserve;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is tested, so request code 0x0333 plays no part; data must carry an
		// "employee" bundle.
		if (resultCode == 0X0111) {
			Bundle b = data.getBundleExtra("employee");
			employee = (Employee) b.getSerializable("employee");
			if (employee != null) {
				inChargeView.setText(employee.getName());
			}
		}
	}

	@Override
	public void onClick(View v) {
		String inCharge = inChargeView.getText().toString().trim();

		String remarkStr = remarks.getText().toString().trim();

		switch (v.getId()) {
		// Only the in-charge name is checked; remarks may be empty.
		case R.id.tv_menuBase:
			// submit
			if (inCharge == null || inCharge.equals("")) {
				UiUtils.showToast(context, "请选择责任人");
			} else {
				submitReserve(remarkStr);
			}
			break;

		case R.id.ll_in_charge:
			Intent intent = new Intent(this, SelectedPerson.class);
			if (inCharge != null) {
				intent.putExtra("name", inCharge);
			}
			intent.putExtra("from", "Reserve");
			startActivityForResult(intent, 0x0333);
			break;
		default:
			break;
		}

	}

	/**
	 * Status goes back as the order had it; only the employee and the remarks come from the
	 * screen.
	 */
	private void submitReserve(String remarks) {
		RequestParams params = new RequestParams();
		params.put("token", session.getToken());
		params.put("employeeno", employee.getEmployeeNo());
		params.put("remarks", remarks);
		params.put("status", order.getStatus());
		params.put("orderno", order.getOrderNo());

		String remoteUrl = "http://www.autoservice.example/Mobile/Report/submit_reserve" + "?session_token="
				+ session.getSessionToken();

		// The server reply goes to DetailsReserveCallback, which gets this activity.
		HttpUtils.postObject(remoteUrl, params,
				new DetailsReserveCallback(this));
	}

}
