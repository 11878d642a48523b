/*
 * Shows the insurance flow as three tabs. Each tab is a fragment in the ll_content container,
 * under a header of three circles and three lines that mark the chosen step. onCreate builds an
 * empty fragment array, binds the views and selects tab 0. Each tab click calls switchTab and then
 * sets the header so exactly one circle and one line are selected. switchTab creates a fragment
 * the first time its tab is shown and afterwards only hides or shows it, so each tab keeps one
 * instance for the life of the activity.
 */
package com.android.vchetong.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.fragment.InsuranceAppointFragment;
import com.android.vchetong.fragment.InsuranceCompleteFragment;
import com.android.vchetong.fragment.InsuranceProcessingFragment;

/**
 * 保险
 * 
 */
public class InsuranceActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Only indices 0, 1 and 2 create a fragment. The slot is filled in place, and switchTab reads
	 * it right after this call.
	 */
	private void createFragment(int index) {
		switch (index) {
		case 0:
			fragments[index] = new InsuranceAppointFragment();
			break;
		case 1:
			fragments[index] = new InsuranceProcessingFragment();
			break;
		case 2:
			fragments[index] = new InsuranceCompleteFragment();
			break;
		}
	}

	private void initFragments() {
		// One slot per tab, all null until that tab is first shown. The array must exist before
		// switchTab runs, which is why onCreate calls this first.
		fragments = new Fragment[3];
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("保险");

		circle2Text = (TextView) findViewById(R.id.tv_circle_2);
		// MaintainActivity uses the same activity_base_frag layout with different text here, so
		// the middle label is set in code and not taken from the layout.
		circle2Text.setText("处理中");

		appointmentTab = (RelativeLayout) findViewById(R.id.rl_appointment);
		processingTab = (RelativeLayout) findViewById(R.id.rl_processing);
		completeTab = (RelativeLayout) findViewById(R.id.rl_complete);
		appointmentTab.setOnClickListener(this);
		processingTab.setOnClickListener(this);
		completeTab.setOnClickListener(this);

		line1 = findViewById(R.id.view1);
		line2 = findViewById(R.id.view2);
		line3 = findViewById(R.id.view3);

		circle1 = (ImageView) findViewById(R.id.iv_circle1);
		circle2 = (ImageView) findViewById(R.id.iv_circle2);
		circle3 = (ImageView) findViewById(R.id.iv_circle3);

		backLayout = (LinearLayout) findViewById(R.id.ll_back);
		backLayout.setOnClickListener(new InsuranceBackClickListener(this));
	}

	public void switchTab(int index) {
		// Picking the tab already shown does nothing, so a repeat click never adds the same
		// fragment twice.
		if (currentIndex != index) {

			android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction(); // 开始一系列对Fragment的操作
			// 隐藏当前Fragment
			if (currentIndex != -1) {
				// currentIndex is -1 only before the first switch from onCreate, when there is
				// nothing to hide.
				transaction.hide(fragments[currentIndex]);
			}

			// A null slot means the tab was never shown. It is created and added once, and later
			// visits only show it again.
			if (fragments[index] == null) { // 如果需要显示的Fragment为null（没有被创建过），那么创建对应fragment的实例
				createFragment(index);
				transaction.add(R.id.ll_content, fragments[index]);
			} else {
				transaction.show(fragments[index]); // 显示当前fragment
			}
			// The hide and the add or show are applied together when the transaction is committed.
			transaction.commit();
			// Trace from tab 0 to tab 1 the first time: fragments[0] is hidden, fragments[1] is
			// created and added, and currentIndex becomes 1.
			currentIndex = index;// 保持currentIndex的值

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_appointment:
			// The header flags are set after switchTab even when it did nothing, so a repeat click
			// still re-marks the same step.
			switchTab(0);
			circle1.setSelected(true);
			circle2.setSelected(false);
			circle3.setSelected(false);
			line1.setSelected(true);
			line2.setSelected(false);
			line3.setSelected(false);

			break;
		case R.id.rl_processing:
			switchTab(1);
			circle1.setSelected(false);
			circle2.setSelected(true);
			circle3.setSelected(false);
			line1.setSelected(false);
			line2.setSelected(true);
			line3.setSelected(false);
			break;
		case R.id.rl_complete:
			switchTab(2);
			circle1.setSelected(false);
			circle2.setSelected(false);
			circle3.setSelected(true);
			line1.setSelected(false);
			line2.setSelected(false);
			line3.setSelected(true);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// the tabs' fragments are made anew below, so none is restored from the saved state
		super.onCreate(null);
		setContentView(R.layout.activity_base_frag);

		initFragments();
		initViews();

		// The starting state repeats the appointment click branch: fragment 0 is shown and the
		// first circle and line are selected.
		switchTab(0); // 显示预约
		circle1.setSelected(true);
		circle2.setSelected(false);
		circle3.setSelected(false);
		line1.setSelected(true);
		line2.setSelected(false);
		line3.setSelected(false);
	}

	private Fragment[] fragments = null;
	/**
	 * -1 means no tab has been shown yet, which is the signal switchTab checks before hiding.
	 */
	private int currentIndex = -1;

	/**
	 * 顶部titlebar
	 */
	private ImageView circle1;
	private ImageView circle2;
	private ImageView circle3;
	private TextView titleText;
	private TextView circle2Text;
	private View line1;
	private View line2;
	private View line3;

	/**
	 * 切换
	 */
	private RelativeLayout appointmentTab;
	private RelativeLayout processingTab;
	private RelativeLayout completeTab;

	private LinearLayout backLayout;
}
