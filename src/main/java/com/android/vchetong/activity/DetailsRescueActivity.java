/*
 * Shows one rescue order and lets the user hand it to another employee. initViews fills the views
 * from the order in the intent. Tapping the address opens PlaceActivity with the same order.
 * Tapping the in-charge row opens SelectedPerson, whose result sets the employee field. A submit
 * needs a chosen name and sends only the token, the employee number and the order number.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.Employee;
import com.android.vchetong.model.Rescue;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;

public class DetailsRescueActivity extends BaseActivity {
	private SharedPreferences prefs;

	private Editor editor;

	private UserInfo session;

	private LinearLayout inChargeLayout;

	private TextView inChargeView;

	private TextView telView;

	private TextView addressView;

	private TextView idView;

	private TextView nameView;

	private TextView timeView;

	/**
	 * Set by onActivityResult; submitting reads its employee number, so it must be non-null once a
	 * name is shown.
	 */
	private Employee employee;

	private Rescue order;

	@Override
	protected void initViews() {

		setTitle("救援详情");
		setMenuText(true, "提交");

		Bundle bundle = getIntent().getBundleExtra("rescue");
		// The caller must store a bundle as the "rescue" extra with the order under the same key
		// inside it.
		order = (Rescue) bundle.getSerializable("rescue");
		inChargeLayout = (LinearLayout) findViewById(R.id.ll_in_charge);
		inChargeLayout.setOnClickListener(this);
		inChargeView = (TextView) findViewById(R.id.tv_in_charge);

		telView = (TextView) findViewById(R.id.tv_tel);
		addressView = (TextView) findViewById(R.id.tv_address);
		// The address is clickable so the order can be opened in PlaceActivity.
		addressView.setOnClickListener(this);
		idView = (TextView) findViewById(R.id.tv_id);
		nameView = (TextView) findViewById(R.id.tv_name);
		timeView = (TextView) findViewById(R.id.tv_time);

		telView.setText(order.getTel());
		addressView.setText(order.getAddress());
		idView.setText(order.getOrderNo());
		// The name row shows the order's employee name.
		nameView.setText(order.getEmployeeName());

		// seconds to milliseconds
		String orderTime = CommonUtils.formatDateTime(Long.parseLong(order.getBookTime()
				+ "000"));
		// Book time is seconds as text; appending "000" turns "1500000000" into 1500000000000 ms.
		timeView.setText(orderTime);
	}

	@Override
	protected void initData() {
		prefs = App.getInstance().getPreferences();
		editor = prefs.edit();
		session = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_details_rescue;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is tested, so request code 0x0222 plays no part; data must carry an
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
		switch (v.getId()) {
		case R.id.tv_menuBase:
			System.out.println("------inCharge---" + inCharge);

			// Only the in-charge name is checked before the employee's number is read.
			if (inCharge == null || inCharge.equals("")) {
				UiUtils.showToast(context, "请选择责任人");
			} else {
				// 一切ok提交
				submitRescue(employee.getEmployeeNo(), order.getOrderNo());
			}
			break;
		case R.id.ll_in_charge:
			Intent intent = new Intent(this, SelectedPerson.class);
			if (inCharge != null) {
				intent.putExtra("name", inCharge);
			}
			intent.putExtra("from", "Rescue");
			startActivityForResult(intent, 0x0222);
			break;
		case R.id.tv_address:
			// go to place
			Intent placeIntent = new Intent(context, PlaceActivity.class);
			Bundle bundle = new Bundle();
			// The order is wrapped the way this activity received it: a bundle under "rescue"
			// holding the order under "rescue".
			bundle.putSerializable("rescue", order);
			placeIntent.putExtra("rescue", bundle);
			startActivity(placeIntent);
			break;
		default:
			break;
		}

	}

	/**
	 * 提交救援任务给其他人员
	 */
	private void submitRescue(String employeeno, String orderNo) {
		System.out.println("-----提交救援任务给其他员工----");
		System.out.println("--------employeeno-" + employeeno);
		System.out.println("--------orderno-" + orderNo);
		RequestParams params = new RequestParams();
		params.put("token", session.getToken());
		params.put("employeeno", employeeno);
		params.put("orderno", orderNo);

		String remoteUrl = "http://www.autoservice.example/Mobile/Report/submit_resuce" + "?session_token="
				+ session.getSessionToken();

		// The server reply goes to DetailsRescueCallback, which gets this activity.
		HttpUtils.postObject(remoteUrl, params,
				new DetailsRescueCallback(this));
	}
}
