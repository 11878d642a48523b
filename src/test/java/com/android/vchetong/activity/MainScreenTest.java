/*
 * Checks the home screen after login: the three bottom tabs, the picture banner and the shortcut
 * icons. assertTab ties each tab to its icon, its label and one view that exists only on that
 * tab's page, so for any index exactly one of the three sets is selected and shown. findPager digs
 * the ViewPager out of the banner widget so that its page and pictures can be read. The shortcut
 * icons must start their screens, except one that only shows a toast and one that switches to the
 * task tab.
 */
package com.android.vchetong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MainScreenTest extends AppTestCase {

	private static void assertTab(MainActivity main, int index) {
		int[] icons = { R.id.iv_tab_home, R.id.iv_tab_task, R.id.iv_tab_contect };
		int[] labels = { R.id.tv_tab_home, R.id.tv_tab_task, R.id.tv_tab_contect };
		int[] content = { R.id.iv_notice, R.id.lv_task, R.id.lv_contect };
		for (int i = 0; i < 3; i++) {
			// Exactly one tab has both its icon and its label selected, and the others have
			// neither.
			assertEquals(i == index, main.findViewById(icons[i]).isSelected());
			assertEquals(i == index, main.findViewById(labels[i]).isSelected());
			View view = main.findViewById(content[i]);
			// The content view of another tab may be absent or hidden, and both count as not
			// shown.
			assertEquals(i == index, view != null && view.isShown());
		}
	}

	@Test
	public void tabsShowTheirPages() {
		MainActivity main = login(TEL, PWD);
		assertTab(main, 0);
		click(main, R.id.ll_tab_task);
		assertTab(main, 1);
		click(main, R.id.ll_tab_contect);
		assertTab(main, 2);
		click(main, R.id.ll_tab_home);
		assertTab(main, 0);
	}

	@Test
	public void bannerShowsThreePicturesAndTurns() {
		MainActivity main = login(TEL, PWD);
		ViewPager pager = findPager((ViewGroup) main.findViewById(R.id.convenientBanner));
		assertEquals(3, pager.getAdapter().getCount());
		Set<Integer> pictures = new HashSet<>();
		for (int i = 0; i < 3; i++) {
			assertEquals(i, pager.getCurrentItem());
			for (int j = 0; j < pager.getChildCount(); j++)
				pictures.add(shadowOf(((ImageView) pager.getChildAt(j).findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
			// The banner turns one page per 3 seconds of looper time: pages 0, 1 and 2, then back
			// to 0 after the third step.
			ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		}
		assertEquals(0, pager.getCurrentItem());
		assertEquals(new HashSet<>(Arrays.asList(R.drawable.topbg1, R.drawable.topbg2, R.drawable.topbg3)), pictures);
	}

	@Test
	public void homeIconsOpenTheirScreens() {
		MainActivity main = login(TEL, PWD);
		int[] icons = { R.id.iv_notice, R.id.iv_approval, R.id.iv_sign, R.id.iv_client };
		Class<?>[] screens = { NoticeActivity.class, ApprovalActivity.class, SignActivity.class, ClientActivity.class };
		for (int i = 0; i < icons.length; i++) {
			click(main, icons[i]);
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		// The schedule icon starts nothing and only toasts. The task icon switches to tab 1 in
		// place instead of opening a screen.
		click(main, R.id.iv_schedule);
		assertEquals("此模块暂未开通", toast());
		assertNull(shadowOf(main).getNextStartedActivity());
		click(main, R.id.iv_task);
		assertTab(main, 1);
	}

	/**
	 * Searches depth first and returns the first ViewPager found, or null when the group holds
	 * none.
	 */
	private static ViewPager findPager(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof ViewPager)
				return (ViewPager) child;
			ViewPager inner = child instanceof ViewGroup ? findPager((ViewGroup) child) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}
}
