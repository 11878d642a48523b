/*
 * Home screen. initData builds banner items from three drawables, and initView binds six icons to
 * one click handler and hands the items to the banner. A click opens an activity, shows a toast,
 * or switches MainActivity to its second tab. The banner is called with 3000L in onResume and
 * called again with no argument in onPause.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.vchetong.R;
import com.android.vchetong.activity.ApprovalActivity;
import com.android.vchetong.activity.ClientActivity;
import com.android.vchetong.activity.MainActivity;
import com.android.vchetong.activity.NoticeActivity;
import com.android.vchetong.activity.SignActivity;
import com.android.vchetong.common.UiUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的业务
 * 
 * 
 */
public class HomePageFragment extends BaseFragment implements
		View.OnClickListener {

	private MainActivity mainActivity;

	private ImageView noticeIcon;
	private ImageView approvalIcon;
	private ImageView signIcon;
	private ImageView clientIcon;
	private ImageView scheduleIcon;
	private ImageView taskIcon;

	int[] bannerImages = { R.drawable.topbg1, R.drawable.topbg2,
			R.drawable.topbg3 };
	private List bannerItems = null;
	private ConvenientBanner banner;

	@Override
	protected void initData() {

		// This cast assumes the host is MainActivity; any other host throws ClassCastException
		// here.
		mainActivity = (MainActivity) getActivity();

		// If onCreateView runs again on the same instance, the existing items are reused rather
		// than added a second time.
		if (bannerItems == null) {

			bannerItems = new ArrayList<>();

			for (int i = 0; i < bannerImages.length; i++) {

				// Each item gets the label "图片" plus its index, e.g. "图片0" with topbg1, and the
				// drawable at that same index.
				bannerItems.add(new HomeBannerItem(HomePageFragment.this,
						"图片" + i, bannerImages[i]));
				
			}

		}

	}

	@Override
	protected void initView() {
		noticeIcon = (ImageView) rootView.findViewById(R.id.iv_notice);
		approvalIcon = (ImageView) rootView.findViewById(R.id.iv_approval);
		signIcon = (ImageView) rootView.findViewById(R.id.iv_sign);
		clientIcon = (ImageView) rootView.findViewById(R.id.iv_client);
		scheduleIcon = (ImageView) rootView.findViewById(R.id.iv_schedule);
		taskIcon = (ImageView) rootView.findViewById(R.id.iv_task);

		noticeIcon.setOnClickListener(this);
		approvalIcon.setOnClickListener(this);
		signIcon.setOnClickListener(this);
		clientIcon.setOnClickListener(this);
		scheduleIcon.setOnClickListener(this);
		taskIcon.setOnClickListener(this);

		// 初始化banner对象
		banner = (ConvenientBanner) rootView.findViewById(R.id.convenientBanner);

		// The list passed here was filled in initData, which always runs before initView.
		banner.a(new HomeBannerHolderCreator(this), bannerItems);
		banner.a(new int[] { R.drawable.point_fff, R.drawable.point_ccc });
		banner.a(com.bigkoo.convenientbanner.f.DefaultTransformer);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_homepage;
	}

	// 单击事件
	@Override
	public void onClick(View v) {

		// The schedule icon only shows a toast, and unknown ids fall through to default with no
		// effect.
		switch (v.getId()) {
		case R.id.iv_notice: {// 通知公告

			startActivity(new Intent(getActivity(), NoticeActivity.class));
		}
			break;

		case R.id.iv_approval: {// 我的审批
			startActivity(new Intent(getActivity(), ApprovalActivity.class));
		}
			break;

		case R.id.iv_sign: {// 我的签到
			startActivity(new Intent(getActivity(), SignActivity.class));

		}
			break;

		case R.id.iv_client: {// 客户信息
			startActivity(new Intent(getActivity(), ClientActivity.class));

		}
			break;

		case R.id.iv_schedule: {// 工作日程
			
			UiUtils.showToast(getActivity(), "此模块暂未开通");

		}
			break;

		case R.id.iv_task: {// 我的任务
			 // After selectPage(1), the three tab icon and label pairs are set directly so that
			 // only the second pair shows as selected. A new tab would need its pair handled here
			 // too.
			 MainActivity activity = (MainActivity)getActivity();
			 activity.selectPage(1);
			 activity.firstTabIcon.setSelected(false);
			 activity.firstTabLabel.setSelected(false);
			 activity.secondTabIcon.setSelected(true);
			 activity.secondTabLabel.setSelected(true);
			 activity.thirdTabIcon.setSelected(false);
			 activity.thirdTabLabel.setSelected(false);

		}
			break;

		default:
			break;
		}

	}

	// 开始自动翻页
	@Override
	public void onResume() {
		super.onResume();

		// banner is non-null here, because onResume always runs after onCreateView has called
		// initView.
		banner.a(3000L);

	}

	// 停止自动翻页
	@Override
	public void onPause() {
		// The banner call comes before super.onPause(), the reverse of the order used in onResume.
		banner.a();
		super.onPause();
	}
}
