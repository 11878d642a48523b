/*
 * Shows two approval lists in a ViewPager and keeps two radio buttons in step with it. Clicking a
 * radio moves the pager, and a page change checks the matching radio, so each side only drives the
 * other through the pager. onCreate must build the fragment list before the views, because
 * initViews creates the FragmentAdapter from that list. Page 0 is the waiting list and page 1 the
 * user's own applications.
 */
package com.android.vchetong.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.adapter.FragmentAdapter;
import com.android.vchetong.fragment.ApprovalWaitFragment;
import com.android.vchetong.fragment.ApprovalMineFragment;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的审批：待我审批、我的申请
 * 
 */
public class ApprovalActivity extends FragmentActivity implements
		View.OnClickListener, ViewPager.OnPageChangeListener {

	/**
	 * List order fixes the page index: the wait fragment is page 0 and the mine fragment page 1,
	 * which both onClick and onPageSelected rely on.
	 */
	private void initFragments() {
		ApprovalWaitFragment waitFragment = new ApprovalWaitFragment();
		ApprovalMineFragment mineFragment = new ApprovalMineFragment();
		fragmentList = new ArrayList<>();
		fragmentList.add(waitFragment);
		fragmentList.add(mineFragment);
	}

	private void initViews() {
		closeButton = (TextView) findViewById(R.id.tv_close);
		closeButton.setOnClickListener(new ApprovalCloseListener(this));
		FragmentAdapter fragAdapter = new FragmentAdapter(
				getSupportFragmentManager(), fragmentList);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(fragAdapter);
		viewPager.setOnPageChangeListener(this);

		waitRadio = (RadioButton) findViewById(R.id.rb_approval_wait);
		mineRadio = (RadioButton) findViewById(R.id.rb_approval_mine);
		waitRadio.setOnClickListener(this);
		mineRadio.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only moves the pager; the radio is then checked through onPageSelected.
		case R.id.rb_approval_wait:
			viewPager.setCurrentItem(0);
			break;
		case R.id.rb_approval_mine:
			viewPager.setCurrentItem(1);
			break;
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Positions other than 0 and 1 change nothing, matching the two fragments added in
		// initFragments.
		switch (position) {
		case 0:
			waitRadio.setChecked(true);
			break;
		case 1:
			mineRadio.setChecked(true);
			break;
		}
	}

	@Override
	public void onPageScrolled(int index, float percent, int startOffset) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_approval);
		PushAgent.getInstance(this).onAppStart();
		initFragments();
		initViews();

		// Setting the pager to page 0 while it is already there does not fire onPageSelected, so
		// the wait radio is checked directly below.
		viewPager.setCurrentItem(0);
		waitRadio.setChecked(true);
	}

	private ViewPager viewPager;
	/**
	 * Raw List holding the two fragments for FragmentAdapter; null until initFragments runs.
	 */
	private List fragmentList = null;

	/**
	 * 顶部选项
	 */
	private RadioButton waitRadio;

	private RadioButton mineRadio;

	private TextView closeButton;
}
