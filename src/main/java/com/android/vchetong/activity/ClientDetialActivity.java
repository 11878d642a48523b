/*
 * Shows one customer's details, read from the launching intent, and lets the user edit and
 * resubmit them. The fields open read-only. Tapping the "修改" menu text makes them editable and
 * reveals the commit button. Commit repeats the add page's checks and calls updateCustomer. That
 * posts to the same endpoint as the add page, but with md 1 and the customer number.
 */
package com.android.vchetong.activity;

import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.ClientInfo;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.loopj.android.http.RequestParams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @ClassName: ClientDetialActivity
 * @Description: 客户详细信息页
 */
public class ClientDetialActivity extends BaseActivity {
	/** 两个偏好设置对象 */
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	/** 用户信息的bean对象 */
	private UserInfo userSession;
	/** 客户信息 Bean*/
	private ClientInfo customer;

	/** 名字 */
	private EditText nameEdit;
	/** 电话 */
	private EditText telEdit;
	/** 电子邮箱 */
	private EditText emailEdit;
	/** 公司 */
	private EditText companyEdit;
	/** 备注 */
	private EditText remarkEdit;
	/** 提交按钮 */
	private TextView commitText;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_client_details;
	}

	/**
	 * Same request as the add page plus cusno, which ties the edit to this customer. Blank company
	 * and remark and a null email are left out.
	 */
	private void updateCustomer(String name, String tel, String company, String email, String remark) {
		loading = true;
		loadingDialog.setOnCancelListener(new ClientDetailCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", userSession.getToken());
		params.put("md", 1);
		params.put("name", name);
		params.put("tel", tel);
		params.put("employeeno", userSession.getEmployeeNo());
		params.put("cusno", customer.getCustomerNo());
		if (company.length() != 0) {
			params.put("company", company);
		}
		if (remark.length() != 0) {
			params.put("remark", remark);
		}
		if (email != null) {
			params.put("email", email);
		}
		HttpUtils.postObject("http://www.oa-server.example/Mobile/OA/createPriCustomer?session_token=" + userSession.getSessionToken(), params, new ClientDetailCallback(this));
	}

	@Override
	protected void initViews() {
		setTitle("客户");
		// Makes the "修改" text visible. Its clicks reach onClick because BaseActivity already
		// registered this activity on it.
		setMenuText(true, "修改");
		
		// Requires a Bundle under "client" that holds the ClientInfo under the same key, or this
		// line throws.
		customer = (ClientInfo) getIntent().getBundleExtra("client").getSerializable("client");
		nameEdit = (EditText) findViewById(R.id.et_name);
		telEdit = (EditText) findViewById(R.id.et_tel);
		emailEdit = (EditText) findViewById(R.id.et_email);
		companyEdit = (EditText) findViewById(R.id.et_company);
		remarkEdit = (EditText) findViewById(R.id.et_remark);
		commitText = (TextView) findViewById(R.id.tv_commit);
		commitText.setVisibility(View.GONE);
		commitText.setOnClickListener(this);
		
		nameEdit.setText(customer.getName());
		telEdit.setText(customer.getTel());
		// Absent optional values arrive as the text "null", so that literal is skipped rather than
		// shown. The getters must not return a Java null, or equals throws.
		if (!customer.getEmail().equals("null")) {
			emailEdit.setText(customer.getEmail());
		}
		if (!customer.getCompany().equals("null")) {
			companyEdit.setText(customer.getCompany());
		}
		if (!customer.getRemark().equals("null")) {
			remarkEdit.setText(customer.getRemark());
		}
		telEdit.setText(customer.getTel());
		telEdit.setText(customer.getTel());
		telEdit.setText(customer.getTel());
		telEdit.setText(customer.getTel());
		telEdit.setText(customer.getTel());
		// 默认只读，点击"修改"后才可编辑
		int none = InputType.TYPE_NULL;
		// TYPE_NULL gives the fields no soft-keyboard input, so they stay read-only until the menu
		// switches them to TYPE_CLASS_TEXT.
		nameEdit.setInputType(none);
		telEdit.setInputType(none);
		emailEdit.setInputType(none);
		companyEdit.setInputType(none);
		remarkEdit.setInputType(none);
	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		userSession = App.getInstance().getUserInfo();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_menuBase:
			// Showing commit and switching every field to text input turns the page into an edit
			// form. Nothing here switches it back to read-only.
			commitText.setVisibility(View.VISIBLE);
			int inputType = InputType.TYPE_CLASS_TEXT;
			nameEdit.setInputType(inputType);
			telEdit.setInputType(inputType);
			emailEdit.setInputType(inputType);
			companyEdit.setInputType(inputType);
			remarkEdit.setInputType(inputType);
			// Only fields that had no stored value get the hint, because the others already show
			// their value.
			if (customer.getEmail().equals("null"))	emailEdit.setHint("点击输入");
			if (customer.getCompany().equals("null")) companyEdit.setHint("点击输入");
			if (customer.getRemark().equals("null")) remarkEdit.setHint("点击输入");
			break;
		case R.id.tv_commit:
			String name = nameEdit.getText().toString().trim();
			String tel = telEdit.getText().toString().trim();
			String email = emailEdit.getText().toString().trim();
			String company = companyEdit.getText().toString().trim();
			String remark = remarkEdit.getText().toString().trim();
			// Same checks as the add page. A missing name or phone only shows a toast. The phone
			// must match the landline or mobile pattern, and a non-empty email must match the
			// email pattern.
			if (name.length() == 0 || tel.length() == 0) {
				if (name.length() == 0) {
					UiUtils.showToast(context, "请输入客户姓名");
				} else if (tel.length() == 0) {
					UiUtils.showToast(context, "请输入客户电话");
					return;
				}
			} else {
				String regExp = "^(0[0-9]{2,3}\\-)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?$|(^(1[3-9][0-9])\\d{8}$)";
				Pattern p1 = Pattern.compile(regExp);
				Matcher m1 = p1.matcher(tel);
				if (m1.matches() == false) {
					UiUtils.showToast(context, "请输入正确的电话号码");
					return;
				}
				if (email.length() != 0) {
					String format = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
					Pattern p2 = Pattern.compile(format);
					Matcher m2 = p2.matcher(email);
					if (m2.matches() == false) {
						UiUtils.showToast(context, "请输入正确的邮箱地址");
						return;
					}
					updateCustomer(name, tel, company, email, remark);
				} else {
					// An empty email is passed as null, so updateCustomer leaves it out of the
					// request.
					updateCustomer(name, tel, company, null, remark);
				}
			}
			break;
		default:
			break;
		}

	}
}
