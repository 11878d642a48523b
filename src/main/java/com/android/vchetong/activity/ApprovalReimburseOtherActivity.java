/*
 * Shows another person's reimbursement request to its approver and lets them approve or reject it.
 * initViews reads the serialized record from the intent and fills in the name, amount, content and
 * submission time. The status then decides whether the agree/disagree row is shown. onClick builds
 * a confirmation per action from the applicant's name and hands this activity to a listener
 * object. submitReview posts the chosen status with the user's token and the record's order number
 * while the shared loading dialog is shown.
 */
package com.android.vchetong.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.ApprovalRecord;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.loopj.android.http.RequestParams;
import com.bigkoo.a.b;
import com.bigkoo.a.h;

/**
 * 报销记录页
 */
public class ApprovalReimburseOtherActivity extends BaseActivity {
	/** 两个偏好设置对象 */
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	/** 用户信息的bean对象 */
	private UserInfo userSession;

	/** 审批记录数据Bean */
	private ApprovalRecord approval;

	/** 同意按钮 */
	private TextView agreeText;
	/** 不同意按钮 */
	private TextView disagreeText;
	/** 同意、不同意按钮的父容器 */
	LinearLayout agreementLayout;

	/** 申请人姓名 */
	private TextView nameText;
	/** 申请内容 */
	private TextView contentText;
	/** 申请金额 */
	private TextView feeText;
	/** 申请时间 */
	private TextView createTimeText;
	/** 修改审批按钮 */
	TextView reviseText;
	/** 审核状态 */
	TextView statusText;
	

	
	@Override
	protected void initViews() {
		reviseText = (TextView) findViewById(R.id.tv_revise);
		agreementLayout = (LinearLayout) findViewById(R.id.ll_agreement);
		statusText = (TextView) findViewById(R.id.tv_status);
		reviseText.setOnClickListener(this);
		
		nameText = (TextView) findViewById(R.id.tv_name);
		feeText = (TextView) findViewById(R.id.tv_fee);
		createTimeText = (TextView) findViewById(R.id.tv_create_time);
		contentText = (TextView) findViewById(R.id.tv_content);
		agreeText = (TextView) findViewById(R.id.tv_agree);
		disagreeText = (TextView) findViewById(R.id.tv_disagree);
		agreeText.setOnClickListener(this);
		disagreeText.setOnClickListener(this);

		// Requires a Bundle under "approve" that holds the ApprovalRecord under the same key, or
		// this line throws.
		approval = (ApprovalRecord) getIntent().getBundleExtra("approve")
				.getSerializable("approve");

		// The title depends on the record, so it can only be set after the record is read above.
		setTitle(approval.getApplicantName() + "的报销申请");
		nameText.setText(approval.getApplicantName());
		contentText.setText(approval.getContent());
		feeText.setText(approval.getMoney() + "元");

		// 时间以秒为单位，补足为毫秒
		String time = CommonUtils.formatDateTime(Long.parseLong(approval.getCreateTime() + "000"));
		createTimeText.setText(time);

		
		// Only "1", "2" and "3" are handled. Any other status leaves the agreement row and the
		// revise button as the layout defines them. Revise is hidden in all three handled cases.
		String status = approval.getStatus();
		if (status.equals("1")) { // 待审批
			statusText.setText("等待您的审批中");
			agreementLayout.setVisibility(View.VISIBLE);
			reviseText.setVisibility(View.GONE);
		} else if (status.equals("2")) { // 同意
			statusText.setText("您已同意该申请");
			agreementLayout.setVisibility(View.GONE);
			reviseText.setVisibility(View.GONE);
		} else if (status.equals("3")) { // 驳回
			statusText.setText("该申请已被您驳回");
			agreementLayout.setVisibility(View.GONE);
			reviseText.setVisibility(View.GONE);
		}

	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		userSession = App.getInstance().getUserInfo();

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_approval_reimburse_other;
	}

	

	@Override
	public void onClick(View v) {
		// The three cases use the same button texts and differ only in title, message and the
		// listener objects they give this activity.
		switch (v.getId()) {
		case R.id.tv_revise:
			new b("修改审批", "确认修改" + approval.getApplicantName() + "的报销申请吗",
					"取消", new String[] { "确定" }, null,
					ApprovalReimburseOtherActivity.this,
					h.Alert, new ApprovalReimburseOtherStatusUpdater(this)).a(true).a(
					new ApprovalReimburseOtherReviseDismissListener(this)).e();
			break;
		case R.id.tv_agree:
			new b("同意申请", "确认同意" + approval.getApplicantName() + "的报销申请吗",
					"取消", new String[] { "确定" }, null,
					ApprovalReimburseOtherActivity.this,
					h.Alert, new ApprovalReimburseOtherApproveCallback(this)).a(true).a(
					new ApprovalReimburseOtherDismissListener(this)).e();
			break;
		case R.id.tv_disagree:
			new b("驳回申请", "确认驳回" + approval.getApplicantName() + "的报销申请吗",
					"取消", new String[] { "确定" }, null,
					ApprovalReimburseOtherActivity.this,
					h.Alert, new ApprovalReimburseOtherRejectCallback(this)).a(true).a(
					new ApprovalReimburseOtherRejectDismissListener(this)).e();
			break;
		default:
			break;
		}

	}
	

	/**
	 * Package-private, so other classes in this package can call it. The status is sent exactly as
	 * given, with no check here. The loading dialog is shared by the whole activity, so each call
	 * installs its own cancel listener, replacing any earlier one.
	 */
	final void submitReview(String status) {
		loading = true;
		loadingDialog.setOnCancelListener(new ApprovalReimburseOtherCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", userSession.getToken());
		// The order number selects which request is reviewed. The token and the session token in
		// the query string both come from the user session loaded in initData.
		params.put("orderno", approval.getOrderNo());
		params.put("status", status);
		HttpUtils.postObject("http://www.oa-server.example/Mobile/OA/reviewApproveTask?session_token=" + userSession.getSessionToken(), params, new ApprovalReimburseOtherCallback(this));
	}
}
