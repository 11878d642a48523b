/*
 * Hosts the main screen's three tabs (home, tasks, contacts) as fragments created lazily in the
 * fl_main container, with a bottom bar holding an icon and a label per tab. onCreate reports app
 * start to the push agent, builds the empty fragment array, binds the views and shows tab 0. Tab
 * clicks all go through selectPage. It swaps fragments only when the index changes, but it always
 * refreshes the bottom bar. Logout clicks go to a LogoutClickListener built with this activity.
 */
package com.android.vchetong.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.fragment.ContectFragment;
import com.android.vchetong.fragment.HomePageFragment;
import com.android.vchetong.fragment.TaskFragment2;
import com.umeng.message.PushAgent;

/**
 * 主页：首页、任务、通讯录三个页签
 * 
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Indices other than 0, 1 and 2 create nothing. The new fragment is stored in the shared
	 * array, where selectPage then adds it.
	 */
	private void createFragment(int index) {
		switch (index) {
		case 0:
			fragments[index] = new HomePageFragment();
			break;
		case 1:
			fragments[index] = new TaskFragment2();
			break;
		case 2:
			fragments[index] = new ContectFragment();
			break;
		}
	}

	private void initFragments() {
		fragments = new Fragment[3];
	}

	private void initViews() {
		firstTab = (LinearLayout) findViewById(R.id.ll_tab_home);
		secondTab = (LinearLayout) findViewById(R.id.ll_tab_task);
		thirdTab = (LinearLayout) findViewById(R.id.ll_tab_contect);
		firstTab.setOnClickListener(this);
		secondTab.setOnClickListener(this);
		thirdTab.setOnClickListener(this);

		firstTabIcon = (ImageView) findViewById(R.id.iv_tab_home);
		firstTabLabel = (TextView) findViewById(R.id.tv_tab_home);
		secondTabIcon = (ImageView) findViewById(R.id.iv_tab_task);
		secondTabLabel = (TextView) findViewById(R.id.tv_tab_task);
		thirdTabIcon = (ImageView) findViewById(R.id.iv_tab_contect);
		thirdTabLabel = (TextView) findViewById(R.id.tv_tab_contect);

		logoutText = (TextView) findViewById(R.id.tv_logout);
		logoutText.setOnClickListener(new LogoutClickListener(this));
	}

	/**
	 * 显示第index个页签
	 */
	public void selectPage(int index) {
		if (currentIndex != index) {

			android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			// 隐藏当前Fragment
			if (currentIndex != -1) {
				// -1 appears only on the first call from onCreate, when there is no fragment to
				// hide.
				transaction.hide(fragments[currentIndex]);
			}

			// Each tab's fragment is built and added once. Later visits show that same instance
			// again.
			if (fragments[index] == null) { // 没有被创建过的Fragment先创建
				createFragment(index);
				transaction.add(R.id.fl_main, fragments[index]);
			} else {
				transaction.show(fragments[index]);
			}
			transaction.commit();
			currentIndex = index;
		}
		// These calls sit outside the index check, so they run even when the tab does not change.
		// For selectPage(1), only the second icon and label end up selected.
		firstTabIcon.setSelected(index == 0);
		firstTabLabel.setSelected(index == 0);
		secondTabIcon.setSelected(index == 1);
		secondTabLabel.setSelected(index == 1);
		thirdTabIcon.setSelected(index == 2);
		thirdTabLabel.setSelected(index == 2);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_tab_home:
			selectPage(0);
			break;
		case R.id.ll_tab_task:
			selectPage(1);
			break;
		case R.id.ll_tab_contect:
			selectPage(2);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// the tabs' fragments are made anew below, so none is restored from the saved state
		super.onCreate(null);
		setContentView(R.layout.activity_main);
		// Runs before the fragment array and the views are set up.
		PushAgent.getInstance(this).onAppStart();
		initFragments();
		initViews();

		selectPage(0); // 显示首页
	}

	private Fragment[] fragments = null;
	/**
	 * -1 means no page is shown yet.
	 */
	private int currentIndex = -1;

	/**
	 * 底部页签
	 */
	public ImageView firstTabIcon;
	public TextView firstTabLabel;
	public ImageView secondTabIcon;
	public TextView secondTabLabel;
	public ImageView thirdTabIcon;
	public TextView thirdTabLabel;

	private LinearLayout firstTab;
	private LinearLayout secondTab;
	private LinearLayout thirdTab;

	/** 退出登录 */
	private TextView logoutText;
}
