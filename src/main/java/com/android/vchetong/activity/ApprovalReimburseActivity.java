/*
 * Collects an amount, a reason, an optional remark and an approver chosen in SelectedPerson2, then
 * posts a reimbursement request. onClick requires the amount, then an approver, then a reason,
 * reporting only the first gap. submitReimburse sends them with md 0 and type 3, and
 * ApprovalReimburseCallback handles the reply. Unlike the leave and trip forms, no times are
 * involved.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.ContactInfo;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;

/**
 * 报销申请
 */
public class ApprovalReimburseActivity extends BaseActivity {
	/** 用户信息的bean对象 */
	private UserInfo user;

	/** 字数 */
	TextView wordCountView;
	/** 审批人 */
	private TextView approverText;
	/** 报销金额、报销事由、备注 */
	private EditText moneyEdit, contentEdit, remarkEdit;

	/** 选中的审批人 */
	private ContactInfo approver;

	@Override
	protected void initViews() {
		setTitle("报销申请");
		setMenuText(true, "提交");

		approverText = (TextView) findViewById(R.id.tv_approver);
		wordCountView = (TextView) findViewById(R.id.tv_count);
		moneyEdit = (EditText) findViewById(R.id.et_money);
		contentEdit = (EditText) findViewById(R.id.et_content);
		remarkEdit = (EditText) findViewById(R.id.et_remark);

		approverText.setOnClickListener(this);
		contentEdit.addTextChangedListener(new ApprovalReimburseTextWatcher(this));
	}

	@Override
	protected void initData() {
		// A logged-in user must exist before this screen starts, since submitReimburse reads its
		// tokens and employee number.
		user = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_approval_reimburse;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 0X0111 is handled and requestCode is not checked; the contact sits in a
		// bundle extra keyed "contect" under that same key.
		if (resultCode == 0X0111) {
			approver = (ContactInfo) data.getBundleExtra("contect").getSerializable("contect");
			approverText.setText(approver.getName());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_approver:
			startActivityForResult(new Intent(this, SelectedPerson2.class), 0x0555);
			break;
		case R.id.tv_menuBase:
			String money = moneyEdit.getText().toString().trim();
			String content = contentEdit.getText().toString().trim();
			// Only emptiness is checked; the trimmed text is sent as the amount without being
			// parsed.
			if (money.equals("")) {
				UiUtils.showToast(context, "请输入报销金额");
			} else if (approver == null) {
				UiUtils.showToast(context, "请选择审批人");
			} else if (content.equals("")) {
				UiUtils.showToast(context, "请输入报销事由");
			} else {
				submitReimburse(money, content, remarkEdit.getText().toString().trim());
			}
			break;
		default:
			break;
		}
	}

	private void submitReimburse(String money, String content, String remark) {
		loading = true;
		// loading goes true and the dialog shows before sending, with a cancel listener bound to
		// this activity.
		loadingDialog.setOnCancelListener(new ApprovalReimburseCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", user.getToken());
		params.put("md", 0);
		params.put("type", 3);
		params.put("creater", user.getEmployeeNo());
		params.put("approver", approver.getEmployeeNo());
		params.put("content", content);
		// The amount is sent under the key "feel".
		params.put("feel", money);
		params.put("remark", remark);
		// The session token travels in the query string while the other token goes in the form
		// body.
		HttpUtils.postObject("http://www.oa-server.example/Mobile/OA/createApproveTask?session_token=" + user.getSessionToken(), params, new ApprovalReimburseCallback(this));
	}
}
