/*
 * Screen that lists the approval tasks waiting on the current user, with shortcut icons that open
 * new leave, business-trip and reimbursement requests. initData fetches the preferences, user info
 * and adapter that initView then binds and uses for the first load, so initView needs initData to
 * have run first. loadApprovals posts the page number held in page and hands the reply to
 * ApprovalWaitCallback. ApprovalWaitRefreshListener sets page and isRefreshing before each reload,
 * and finishRefresh reads isRefreshing to stop the matching indicator.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.activity.ApprovalEvectionActivity;
import com.android.vchetong.activity.ApprovalLeaveActivity;
import com.android.vchetong.activity.ApprovalReimburseActivity;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.pullrefresh.XListView;
import com.loopj.android.http.RequestParams;

/**
 * 审批页面的业务
 * 
 * 
 */
public class ApprovalWaitFragment extends BaseFragment implements
		View.OnClickListener {
	
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_approval_1;
	}

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private UserInfo userInfo;

	ApprovalWaitAdapter adapter;

	XListView listView;
	/**
	 * True for a pull-to-refresh and false for a load-more; finishRefresh uses it to decide which
	 * indicator to stop.
	 */
	boolean isRefreshing;
	TextView emptyView;

	private ImageView leaveIcon;
	private ImageView evectionIcon;
	private ImageView reimburseIcon;

	/**
	 * One-based page index, sent as "p". A refresh resets it to 1 and each load-more raises it by
	 * one, e.g. 1, 2, 3.
	 */
	int page = 1;

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		userInfo = App.getInstance().getUserInfo();//获取用户信息
		adapter = new ApprovalWaitAdapter(this);
	}

	@Override
	protected void initView() {

		emptyView = (TextView) rootView.findViewById(R.id.tv_null);

		leaveIcon = (ImageView) rootView.findViewById(R.id.iv_leave);
		evectionIcon = (ImageView) rootView.findViewById(R.id.iv_evection);
		reimburseIcon = (ImageView) rootView.findViewById(R.id.iv_reimburses);

		leaveIcon.setOnClickListener(this);
		leaveIcon.setOnClickListener(this);
		reimburseIcon.setOnClickListener(this);
		evectionIcon.setOnClickListener(this);

		listView = (XListView) rootView.findViewById(R.id.xlv_base);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true, true);

		listView.setAdapter(adapter);
		listView.setXListViewListener(new ApprovalWaitRefreshListener(this));
		// A freshly built view always starts from the first page before the initial load.
		page = 1;
		loadApprovals();
	}

	final void finishRefresh() {
		// A refresh stops the header spinner; any other load stops the footer.
		if (isRefreshing) {
			listView.stopRefresh();
		} else
			listView.stopLoadMore();
	}
/**
 * 获取审批任务列表
 */
	final void loadApprovals() {
		isLoading = true;
		
		// A new cancel listener is set on every call, so cancelling the dialog always clears
		// isLoading for the load that is current.
		loadingDialog.setOnCancelListener(new ApprovalWaitCancelListener(this));
		loadingDialog.show();

		RequestParams params = new RequestParams();
		// Token, employee number and session token all come from userInfo, so initData must have
		// loaded it. "dw" is always sent as 1.
		params.put("token", userInfo.getToken());
		params.put("dw", 1);
		params.put("tasker", userInfo.getEmployeeNo());
		params.put("p", page);
		HttpUtils
				.postObject(
						"http://www.oa-portal.example/Mobile/OA/getApproveTask?session_token="
								+ userInfo.getSessionToken(), params,
						new ApprovalWaitCallback(this));

	}

	@Override
	public void onClick(View v) {

		// Each shortcut icon opens the matching new-request screen. Any other view id is ignored.
		switch (v.getId()) {
		case R.id.iv_leave: {// 请假
			startActivity(new Intent(getActivity(),ApprovalLeaveActivity.class));

		}
			break;

		case R.id.iv_evection: {// 出差
			startActivity(new Intent(getActivity(),ApprovalEvectionActivity.class));

		}
			break;

		case R.id.iv_reimburses: {// 报销

			startActivity(new Intent(getActivity(),ApprovalReimburseActivity.class));

		}
			break;

		default:
			break;
		}

	}

}
