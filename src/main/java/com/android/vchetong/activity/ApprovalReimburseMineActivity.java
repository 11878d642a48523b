/*
 * Shows the current user's own reimbursement request as a two-step progress view, built from a
 * serialized record passed in the launching intent. All binding happens in initViews, which
 * BaseActivity runs after initData. The record fills the amount, content and submission time and,
 * once the request has been reviewed, the review time, approver and outcome. The cancel icon is
 * wired to onClick, which does nothing.
 */
package com.android.vchetong.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.ApprovalRecord;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.common.CommonUtils;

/**
 * @ClassName: ApprovalReimburseMineActivity
 * @Description: 报销申请详情（自己）
 */
public class ApprovalReimburseMineActivity extends BaseActivity {
	/** 两个偏好设置对象 */
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	/** 用户信息的bean对象 */
	private UserInfo userSession;

	/** 审批记录数据Bean */
	private ApprovalRecord approval;

	/** 撤销按钮 */
	private ImageView cancelIcon;

	/** 申请人姓名 */
	private TextView nameText;
	/** 审核状态 */
	private TextView statusText;
	/** 申请状态图标 */
	private ImageView statusIcon;

	/** 申请金额 */
	private TextView moneyText;
	/** 申请内容 */
	private TextView contentText;

	/** 申请进度1、进度2 */
	private LinearLayout progress1Layout, progress2Layout;
	/** 申请时间、审批时间 */
	private TextView time1Text, time2Text;
	/** 审批人名字 */
	private TextView approverText;
	/** 审核进度状态 */
	private TextView progress2StatusText;

	@Override
	protected void initViews() {
		setTitle("我的报销申请");
		nameText = (TextView) findViewById(R.id.tv_name);
		cancelIcon = (ImageView) findViewById(R.id.iv_cancle);
		statusText = (TextView) findViewById(R.id.tv_status);
		moneyText = (TextView) findViewById(R.id.tv_money);
		statusIcon = (ImageView) findViewById(R.id.iv_status);
		contentText = (TextView) findViewById(R.id.tv_content);
		progress1Layout = (LinearLayout) findViewById(R.id.ll_progress_1);
		progress2Layout = (LinearLayout) findViewById(R.id.ll_progress_2);
		time1Text = (TextView) findViewById(R.id.tv_time_progress_1);
		time2Text = (TextView) findViewById(R.id.tv_time_progress_2);
		approverText = (TextView) findViewById(R.id.tv_approver_name);
		progress2StatusText = (TextView) findViewById(R.id.tv_progress_2_status);

		cancelIcon.setOnClickListener(this);

		// Requires the intent to carry a Bundle under "approve" that holds the record under the
		// same key. Without it, getBundleExtra returns null and this line throws.
		approval = (ApprovalRecord) getIntent().getBundleExtra("approve")
				.getSerializable("approve");
		nameText.setText(approval.getApplicantName());
		moneyText.setText(approval.getMoney() + "元");
		contentText.setText(approval.getContent());

		// 时间以秒为单位，补足为毫秒
		String progress1Time = CommonUtils.formatDateTime(Long.parseLong(approval.getCreateTime() +"000"));
		// Appending the text "000" multiplies the seconds by 1000. For example, 1500000000 becomes
		// 1500000000000 ms. A non-numeric value makes Long.parseLong throw NumberFormatException.
		time1Text.setText(progress1Time);

		// Status "1" means pending, and every other value is treated as reviewed. In that case the
		// review time must also be numeric. The status must not be null, or equals throws.
		if (!approval.getStatus().equals("1")) {
			String progress2Time = CommonUtils.formatDateTime(Long.parseLong(approval.getReviewTime() + "000"));
			time2Text.setText(progress2Time);
			approverText.setText(approval.getApproverName());

			// Only "2" counts as approved. Any other non-"1" status falls into the rejection
			// branch, not just one specific code.
			if (approval.getStatus().equals("2")) { // 同意
				progress2StatusText.setText("已同意");
				statusText.setText("审批已通过");
				statusIcon.setImageResource(R.drawable.state_complete);
			} else { // 驳回
				progress2StatusText.setText("被驳回");
				statusText.setText("审批被驳回");
				statusIcon.setImageResource(R.drawable.state_failure);
			}
		} else { // 待审批
			// While the request is pending, the whole second progress row is removed and the
			// header names the approver it waits on.
			statusText.setText("等待" + approval.getApproverName() + "审批");
			progress2Layout.setVisibility(View.GONE);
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
		return R.layout.activity_approval_reimburse_mine;
	}

	@Override
	public void onClick(View v) {
	}
}
