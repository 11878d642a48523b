/*
 * Shows one insurance order, lets the user pick the employee in charge, change the covers, the
 * third-party amount and the in-progress flag, and posts the result. initViews fills every view
 * from the order and wires the listeners. onActivityResult stores the Employee that SelectedPerson
 * returns. onClick checks the form and hands off to submitAssignment, which reads the session set
 * by initData, that employee and the live state of every box. The order, the employee and the
 * check boxes are the state these steps share, and an employee must have come back before a submit
 * can work.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.Employee;
import com.android.vchetong.model.InsuranceOrder;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;
import com.bigkoo.a.b;
import com.bigkoo.a.h;

public class DetailsInsuranceActivity extends BaseActivity implements
		OnCheckedChangeListener {

	private SharedPreferences prefs;
	private Editor editor;
	/**
	 * Logged-in user, set in initData; its token and session token go into every submission.
	 */
	private UserInfo session;

	private LinearLayout inChargeLayout;
	private TextView inChargeView;

	private TextView idView;
	private TextView nameView;
	private TextView plateView;
	private TextView telView;
	private TextView timeView;
	private TextView statusView;

	private EditText remarks;
	private CheckBox jqxianBox;
	private CheckBox dszxianBox;
	private CheckBox chyxianBox;
	private CheckBox chsxianBox;
	private CheckBox dqxianBox;
	private CheckBox blxianBox;
	private CheckBox bjxianBox;

	private CheckBox orderStatusBox;

	/**
	 * Order on screen, taken from the intent in initViews; its order number and original status
	 * are sent back on submit.
	 */
	private InsuranceOrder order;

	/**
	 * Null until a result with code 0X0111 arrives; submitAssignment reads its employee number.
	 */
	private Employee employee;

	private LinearLayout selectedLayout;
	
	/**
	 * Package-visible, unlike the other views; it holds the chosen amount with its 万 suffix, which
	 * submitAssignment strips before sending.
	 */
	TextView dszxianPriceView;

	@Override
	protected void initViews() {

		setTitle("险单详情");
		setMenuText(true, "提交");

		// The caller must store a bundle as the "insurance" extra with the order under the same
		// key inside it; a missing bundle makes the next line throw.
		Bundle bundle = getIntent().getBundleExtra("insurance");
		order = (InsuranceOrder) bundle.getSerializable("insurance");
		// 赔偿额
		selectedLayout = (LinearLayout) findViewById(R.id.ll_selected);
		// The amount row is clickable from the start, whatever the third-party box holds;
		// onCheckedChanged later turns this listener on or off.
		selectedLayout.setOnClickListener(this);
		dszxianPriceView = (TextView) findViewById(R.id.tv_dszxian_price);

		// 责任人
		inChargeLayout = (LinearLayout) findViewById(R.id.ll_in_charge);
		inChargeLayout.setOnClickListener(this);
		inChargeView = (TextView) findViewById(R.id.tv_in_charge);

		idView = (TextView) findViewById(R.id.tv_id);
		nameView = (TextView) findViewById(R.id.tv_name);
		plateView = (TextView) findViewById(R.id.tv_plate);
		telView = (TextView) findViewById(R.id.tv_tel);
		timeView = (TextView) findViewById(R.id.tv_time);
		statusView = (TextView) findViewById(R.id.tv_status);

		remarks = (EditText) findViewById(R.id.et_remarks);

		jqxianBox = (CheckBox) findViewById(R.id.cb_jqxian);
		dszxianBox = (CheckBox) findViewById(R.id.cb_dszxian);
		chyxianBox = (CheckBox) findViewById(R.id.cb_chyxian);
		chsxianBox = (CheckBox) findViewById(R.id.cb_chsxian);
		dqxianBox = (CheckBox) findViewById(R.id.cb_dqxian);
		blxianBox = (CheckBox) findViewById(R.id.cb_blxian);
		bjxianBox = (CheckBox) findViewById(R.id.cb_bjxian);

		jqxianBox.setOnCheckedChangeListener(this);
		dszxianBox.setOnCheckedChangeListener(this);
		chyxianBox.setOnCheckedChangeListener(this);
		chsxianBox.setOnCheckedChangeListener(this);
		dqxianBox.setOnCheckedChangeListener(this);
		blxianBox.setOnCheckedChangeListener(this);
		bjxianBox.setOnCheckedChangeListener(this);

		orderStatusBox = (CheckBox) findViewById(R.id.cb_order_status);
		orderStatusBox.setOnCheckedChangeListener(this);
		
		idView.setText(order.getOrderNo());
		nameView.setText(order.getReName());
		plateView.setText(order.getReLicensePlate());
		telView.setText(order.getTel());

		// seconds to milliseconds
		String orderTime = CommonUtils.formatDateTime(Long.parseLong(order.getBookTime()
				+ "000"));

		// Appending "000" multiplies the seconds by 1000 as text, so "1500000000" becomes
		// 1500000000000 ms; a non-numeric book time makes Long.parseLong throw.
		timeView.setText(orderTime);
		// Status codes "0", "1" and "2" map to the three labels; any other value leaves the label
		// as the layout sets it.
		if(order.getStatus().equals("0")){
			statusView.setText("预约");
		}else if(order.getStatus().equals("1")){
			statusView.setText("处理中");
		}else if(order.getStatus().equals("2")){
			statusView.setText("已完工");
		}	
		
		// Each cover flag is "1" when taken; any other value leaves its box unchecked.
		if(order.getJqxian().equals("1")){
			jqxianBox.setChecked(true);
		}
		// The listeners are already attached, so setChecked here runs onCheckedChanged, which
		// clears the amount text; the amount must be set after it, e.g. "20" shows as "20万".
		if(order.getDszxian().equals("1")){
			dszxianBox.setChecked(true);
			dszxianPriceView.setText(order.getDszxianPrice()+"万");
		}
		if(order.getChyxian().equals("1")){
			chyxianBox.setChecked(true);
		}
		if(order.getChsxian().equals("1")){
			chsxianBox.setChecked(true);
		}
		
		if(order.getDqxian().equals("1")){
			dqxianBox.setChecked(true);
		}
		if(order.getBlxian().equals("1")){
			blxianBox.setChecked(true);
		}
		if(order.getBjxian().equals("1")){
			bjxianBox.setChecked(true);
		}
		
		// The in-progress box starts checked only for status "1", so an untouched box sends the
		// original status back.
		if(order.getStatus().equals("1")){
			orderStatusBox.setChecked(true);
		}
		// Remarks that arrive as the literal text "null" are not shown.
		if(order.getRemarks() !=null && !order.getRemarks().equals("null")){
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
		return R.layout.activity_details_insurance;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, so any activity returning 0X0111 counts as an employee
		// pick, whatever the request code; data must then carry an "employee" bundle.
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
		switch (buttonView.getId()) {
		case R.id.cb_dszxian:
			// Unchecking hides the amount and stops the row opening the list; checking shows an
			// empty amount with a hint, so an earlier amount is dropped and must be picked again.
			if (!isChecked) {
				dszxianPriceView.setVisibility(View.INVISIBLE);
				selectedLayout.setOnClickListener(null);
			} else {
				selectedLayout.setOnClickListener(this);
				dszxianPriceView.setVisibility(View.VISIBLE);
				dszxianPriceView.setText(null);
				dszxianPriceView.setHint("请选择");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Read on every click because both the submit check and the SelectedPerson extra need the
		// current name.
		String inCharge = inChargeView.getText().toString().trim();
		switch (v.getId()) {
		case R.id.tv_menuBase:
			// submit
			String remarkStr = remarks.getText().toString().trim();
			// Only the in-charge name is required; covers, amount and remarks may stay as they
			// are.
			if (inCharge == null || inCharge.equals("")) {
				UiUtils.showToast(context, "请完善信息");
			} else {
				// 一切ok
				submitAssignment(remarkStr);
			}
			break;
		case R.id.ll_in_charge:
			Intent intent = new Intent(this, SelectedPerson.class);
			// Passes the current choice to SelectedPerson; it is an empty string while nobody has
			// been picked.
			if (inCharge != null) {
				intent.putExtra("name", inCharge);
			}
			intent.putExtra("from", "Insurance");
			startActivityForResult(intent, 0x0333);
			break;
		case R.id.ll_selected:
			// The five labels carry the 万 suffix that the amount view shows and submitAssignment
			// strips; both listeners receive this activity.
			b sheet = new b("请选择",null, "取消", null,new String[] { "5万", "10万", "20万", "50万", "100万" },this, h.ActionSheet,new InsuranceAmountPickerListener(this));
			sheet.a(true).a(new InsurancePickerDismissListener(this)).e();
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the form from the live widgets, not from the order, so what is on screen is what gets
	 * sent.
	 */
	private void submitAssignment(String remarks) {
		System.out.println("-----提交保险任务给其他员工----");
		RequestParams params = new RequestParams();
		params.put("token", session.getToken());
		params.put("remarks", remarks);
		params.put("employeeno", employee.getEmployeeNo());
		// 处理中 checked is status 1; unchecked, an order in progress goes back to 0 and any other
		// keeps its status
		params.put("status", orderStatusBox.isChecked() ? "1" : order.getStatus().equals("1") ? "0" : order.getStatus());
		params.put("orderno", order.getOrderNo());
		// the covers and the amount as the list gives them: "1"/"0", and the amount in 万
		params.put("jqxian", jqxianBox.isChecked() ? "1" : "0");
		params.put("dszxian", dszxianBox.isChecked() ? "1" : "0");
		// Text, not hint, is read: "50万" sends "50", and a view showing only its hint sends an
		// empty string.
		params.put("dszxian_price", dszxianPriceView.getText().toString().replace("万", ""));
		params.put("chyxian", chyxianBox.isChecked() ? "1" : "0");
		params.put("chsxian", chsxianBox.isChecked() ? "1" : "0");
		params.put("dqxian", dqxianBox.isChecked() ? "1" : "0");
		params.put("blxian", blxianBox.isChecked() ? "1" : "0");
		params.put("bjxian", bjxianBox.isChecked() ? "1" : "0");

		String remoteUrl = "http://www.autoservice.example/Mobile/Report/submit_insurance" + "?session_token="
				+ session.getSessionToken();

		// The server reply goes to DetailsInsuranceCallback, which gets this activity.
		HttpUtils.postObject(remoteUrl, params, new DetailsInsuranceCallback(
				this));
	}
		
}
