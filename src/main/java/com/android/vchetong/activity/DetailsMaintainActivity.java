/*
 * Shows one repair or maintenance order and lets the user set its status, entry and exit times,
 * the employee in charge and remarks, then posts them. initPickers builds two
 * com.bigkoo.pickerview.g objects with start and end listeners before initViews fills the views
 * from the order. The status radios and SelectedPerson's result fill fields that submitMaintain
 * later reads, alongside the two time strings. A submit needs the in-charge name and both time
 * strings, and the status sent is whatever the last checked radio set. Two helpers turn a Date
 * into minute-precision text and into Unix seconds.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.Employee;
import com.android.vchetong.model.MaintainItem;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailsMaintainActivity extends BaseActivity implements
		OnCheckedChangeListener {
	private SharedPreferences prefs;

	private Editor editor;

	private UserInfo session;

	private TextView orderTimeView;

	private TextView idView;

	private TextView nameView;

	private TextView telView;

	private TextView timeView;

	private TextView plateView;

	private TextView modelView;

	private TextView typeView;

	private TextView mileageView;

	private EditText remarks;

	private RadioGroup statusGroup;

	private RadioButton appointmentRadio;

	private RadioButton engineeringRadio;

	private RadioButton completeRadio;

	private LinearLayout inChargeLayout;

	private TextView inChargeView;

	private MaintainItem order;

	private Employee employee;

	/**
	 * Set only in onCheckedChanged, to "0", "1" or "2"; it stays null if no radio is ever checked
	 * and is then sent as null.
	 */
	private String status;

	TextView enterPlantTimeView;
	TextView exWorkTimeView;

	private LinearLayout enterPlantLayout;

	private LinearLayout exWorkLayout;

	private com.bigkoo.pickerview.g enterPlantPicker;

	private com.bigkoo.pickerview.g exWorkPicker;

	/**
	 * Package-visible and only read in this class; a submit is refused while this or exWorkTime is
	 * null.
	 */
	String enterPlantTime;

	String exWorkTime;

	/**
	 * Must run before any click on the time rows, since onClick uses both objects; initViews calls
	 * it first.
	 */
	private void initPickers() {
		enterPlantPicker = new com.bigkoo.pickerview.g(this,
				com.bigkoo.pickerview.i.ALL);

		enterPlantPicker.a(new DetailsMaintainStartDatePickerListener(this));

		exWorkPicker = new com.bigkoo.pickerview.g(this,
				com.bigkoo.pickerview.i.ALL);

		exWorkPicker.a(new DetailsMaintainEndDatePickerListener(this));
	}

	@Override
	protected void initViews() {

		initPickers();

		setTitle("养修详情");
		setMenuText(true, "提交");

		Bundle bundle = getIntent().getBundleExtra("maintain");
		// The caller must store a bundle as the "maintain" extra with the order under the same key
		// inside it.
		order = (MaintainItem) bundle.getSerializable("maintain");
		orderTimeView = (TextView) findViewById(R.id.tv_order_time);
		idView = (TextView) findViewById(R.id.tv_id);
		nameView = (TextView) findViewById(R.id.tv_name);
		telView = (TextView) findViewById(R.id.tv_tel);
		timeView = (TextView) findViewById(R.id.tv_time);
		plateView = (TextView) findViewById(R.id.tv_plate);
		modelView = (TextView) findViewById(R.id.tv_modle);

		typeView = (TextView) findViewById(R.id.tv_type);

		mileageView = (TextView) findViewById(R.id.tv_mileage);

		mileageView = (TextView) findViewById(R.id.tv_mileage);

		// radio
		statusGroup = (RadioGroup) findViewById(R.id.rg_status);
		appointmentRadio = (RadioButton) findViewById(R.id.rb_appointment);
		// The listeners are attached before the radios are set from the order below, so that first
		// setChecked also fills the status field.
		appointmentRadio.setOnCheckedChangeListener(this);

		engineeringRadio = (RadioButton) findViewById(R.id.rb_engineering);
		engineeringRadio.setOnCheckedChangeListener(this);

		completeRadio = (RadioButton) findViewById(R.id.rb_complete);
		completeRadio.setOnCheckedChangeListener(this);

		// enter plant time
		enterPlantTimeView = (TextView) findViewById(R.id.tv_enter_plant_time);
		exWorkTimeView = (TextView) findViewById(R.id.tv_ex_work_time);

		// enter
		enterPlantLayout = (LinearLayout) findViewById(R.id.ll_enter_plant);
		enterPlantLayout.setOnClickListener(this);

		// ex work
		exWorkLayout = (LinearLayout) findViewById(R.id.ll_ex_work);
		exWorkLayout.setOnClickListener(this);

		// in charge
		inChargeLayout = (LinearLayout) findViewById(R.id.ll_in_charge);
		inChargeLayout.setOnClickListener(this);

		inChargeView = (TextView) findViewById(R.id.tv_in_charge);

		// edit text
		remarks = (EditText) findViewById(R.id.et_remarks);

		// seconds to milliseconds
		String orderTime = CommonUtils.formatDateTime(Long.parseLong(order.getTime()
				+ "000"));
		// Appending "000" turns the seconds into milliseconds as text, e.g. "1500000000" into
		// 1500000000000.
		orderTimeView.setText(orderTime);

		telView.setText(order.getClientTel());
		plateView.setText(order.getPlate());
		nameView.setText(order.getClientName());
		modelView.setText(order.getModel());
		mileageView.setText(order.getMileage());

		// "1".equals keeps a null type from throwing; "1" shows one label and every other value,
		// null included, shows the other.
		if ("1".equals(order.getType())) {
			typeView.setText("维修");
		} else {
			typeView.setText("保养");
		}

		String timeStr = CommonUtils.formatDateTime(Long.parseLong(order.getTime()
				+ "000"));
		timeView.setText(timeStr);
		idView.setText(order.getOrderNo());
		if (!order.getClientName().equals("")) {
			nameView.setText(order.getClientName());
			telView.setText(order.getClientTel());
		}
		if (!order.getClientTel().equals("")) {
			telView.setText(order.getClientTel());
		}

		// For a status outside "0" to "2" no radio is checked, and status stays null.
		if (order.getStatus().equals("0")) {
			appointmentRadio.setChecked(true);
		} else if (order.getStatus().equals("1")) {
			engineeringRadio.setChecked(true);
		} else if (order.getStatus().equals("2")) {
			completeRadio.setChecked(true);
		}
		// Only the literal text "null" is skipped; a real null reaches setText and shows nothing.
		if (!"null".equals(order.getRemarks())) {
			remarks.setText(order.getRemarks());
		}
	}

	@Override
	protected void initData() {
		prefs = App.getInstance().getPreferences();
		editor = prefs.edit();
		session = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_details_maintain;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the result code is tested, so request code 0x0444 plays no part; data must carry an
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
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Ignoring unchecks means each switch in the group is counted once, by the radio that
		// becomes checked.
		if (!isChecked) {
			return;
		}
		switch (buttonView.getId()) {

		case R.id.rb_appointment:
			status = "0";
			break;
		case R.id.rb_engineering:
			status = "1";

			break;
		case R.id.rb_complete:
			status = "2";
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Both strings are read before the switch, for every clicked view.
		String inCharge = inChargeView.getText().toString().trim();
		String remarkStr = remarks.getText().toString().trim();
		switch (v.getId()) {
		// Needs a non-empty in-charge name and both time strings; status is not checked.
		case R.id.tv_menuBase:
			// submit
			if (inCharge == null || inCharge.equals("")
					|| enterPlantTime == null || exWorkTime == null) {
				UiUtils.showToast(context, "请完善信息");
			} else {
				// 一切ok

				submitMaintain(remarkStr, enterPlantTime, exWorkTime);
			}
			break;
		case R.id.ll_in_charge:
			Intent intent = new Intent(this, SelectedPerson.class);
			if (inCharge != null) {
				intent.putExtra("name", inCharge);
			}
			intent.putExtra("from", "Maintain");
			startActivityForResult(intent, 0x0444);
			break;
		case R.id.ll_enter_plant:
			// 进厂时间
			enterPlantPicker.a(idView, 80, 0, 0, new Date());
			break;
		case R.id.ll_ex_work:
			// 出厂时间
			exWorkPicker.a(idView, 80, 0, 0, new Date());
			break;
		default:
			break;
		}

	}

	/**
	 * Sends the token, the picked employee's number, the status, both time strings as given, the
	 * remarks and the order number; employee must already be set by onActivityResult.
	 */
	private void submitMaintain(String remarksStr, String receivedTime,
			String returnedTime) {
		System.out.println("-----提交养修任务给其他员工----");
		RequestParams params = new RequestParams();
		params.put("token", session.getToken());
		params.put("employeeno", employee.getEmployeeNo());
		params.put("remarks", remarksStr);
		params.put("status", status);
		params.put("received_time", receivedTime);
		params.put("returned_time", returnedTime);
		params.put("remarks", remarksStr);
		params.put("orderno", order.getOrderNo());

		String remoteUrl = "http://www.autoservice.example/Mobile/Report/submit_maintain" + "?session_token="
				+ session.getSessionToken();

		HttpUtils.postObject(remoteUrl, params,
				new DetailsMaintainCallback(this));
	}

	/**
	 * Minute precision: a time of 09:05:42 formats with 09:05, seconds dropped; a new
	 * SimpleDateFormat is made on each call.
	 */
	static String formatDateTime(Date dateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(dateTime);
	}

	/**
	 * Returns d.getTime() divided by 1000 as text, so 1500000000999 ms gives "1500000000"; the
	 * parse of d's toString text does not feed the result, and a ParseException is only printed.
	 */
	final String toUnixSeconds(Date d) {
		String str = "" + d;
		try {

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			sdf.parse(str);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		String time = (d.getTime() / 1000) + "";
		System.out.println("----time--" + time);
		return time;
	}

}
