/*
 * Two-page pager screen: page 0 is MonitorCenterFragment and page 1 is ContectFragment, both
 * served through FragmentAdapter. Tapping either radio button moves the pager to its page. Page
 * changes go to a SeccondMenuPageListener built with this activity, which can reach the
 * package-visible radio buttons, the progress bar and its layout params. onCreate tells PushAgent
 * the app has started, then builds the fragment list before initView, because the adapter is
 * created from that list.
 */
package com.android.vchetong.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.android.vchetong.R;
import com.android.vchetong.adapter.FragmentAdapter;
import com.android.vchetong.fragment.ContectFragment;
import com.android.vchetong.fragment.MonitorCenterFragment;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class SeccondMenuActivity extends FragmentActivity implements
		View.OnClickListener {

	private void initFragments() {
		MonitorCenterFragment monitorCenterFragment = new MonitorCenterFragment();
		ContectFragment contectFragment = new ContectFragment();
		// The order in which fragments are added sets the page numbers that onClick uses.
		fragmentList = new ArrayList<>();
		fragmentList.add(monitorCenterFragment);
		fragmentList.add(contectFragment);
	}

	private void initView() {
		backButton = (ImageView) findViewById(R.id.iv_back);
		backButton.setOnClickListener(new SeccondMenuBackListener(this));
		FragmentAdapter fragAdapter = new FragmentAdapter(
				getSupportFragmentManager(), fragmentList);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(fragAdapter);
		// Page changes go to the listener field, which already exists because field initialisers
		// run before onCreate.
		viewPager.setOnPageChangeListener(pageChangeListener);

		monitorRadio = (RadioButton) findViewById(R.id.rb_monitor);
		contactRadio = (RadioButton) findViewById(R.id.rb_contect);
		monitorRadio.setOnClickListener(this);
		contactRadio.setOnClickListener(this);

		progressBar = this.findViewById(R.id.v_progressbar);
		progressParams = (LinearLayout.LayoutParams) progressBar
				.getLayoutParams();
		// Half the screen width in pixels, e.g. 540 on a screen 1080 pixels wide, so the bar spans
		// one of the two pages.
		screenHalfWidth = getResources().getDisplayMetrics().widthPixels / 2;
		progressParams.width = screenHalfWidth;
		progressBar.setLayoutParams(progressParams);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rb_monitor:
			viewPager.setCurrentItem(0);
			break;
		case R.id.rb_contect:
			viewPager.setCurrentItem(1);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second_menu);
		PushAgent.getInstance(this).onAppStart();
		initFragments();
		initView();

		// Starts on page 0 and checks the matching radio, since setCurrentItem does not check it.
		viewPager.setCurrentItem(0);
		monitorRadio.setChecked(true);
	}

	private ViewPager viewPager;
	private List fragmentList = null;

	/**
	 * 底部选项栏
	 */
	RadioButton monitorRadio;

	RadioButton contactRadio;

	private android.support.v4.view.ViewPager.OnPageChangeListener pageChangeListener = new SeccondMenuPageListener(this);

	/**
	 * Package-visible, along with progressBar and screenHalfWidth, so the page listener can move
	 * the bar.
	 */
	LinearLayout.LayoutParams progressParams = null;

	View progressBar;

	int screenHalfWidth = 0;

	private ImageView backButton;
}
