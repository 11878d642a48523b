package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for ConvenientBanner: a support-v4 ViewPager whose pages come from d/c holders, indicator dots
 * ([0] other pages, [1] the current one), and turning by itself (wrapping round) on the main looper.
 */
public class ConvenientBanner extends LinearLayout {

	private final ViewPager viewPager;
	private final LinearLayout indicator;
	private final List<ImageView> dots = new ArrayList<ImageView>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	private d holderCreator;
	private List data;
	private int[] indicatorIds;
	private long turningTime;

	private final Runnable turning = new Runnable() {
		@Override
		public void run() {
			int count = viewPager.getAdapter().getCount();
			if (count > 0)
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
			handler.postDelayed(this, turningTime);
		}
	};

	public ConvenientBanner(Context context, AttributeSet attrs) {
		super(context, attrs);

		FrameLayout frame = new FrameLayout(context);
		viewPager = new ViewPager(context);
		frame.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		indicator = new LinearLayout(context);
		indicator.setOrientation(LinearLayout.HORIZONTAL);
		frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showCurrentDot(position);
			}
		});
	}

	public ConvenientBanner a(d holderCreator, List data) {
		this.holderCreator = holderCreator;
		this.data = data;
		viewPager.setAdapter(new PageAdapter());
		return this;
	}

	public ConvenientBanner a(int[] indicatorIds) {
		this.indicatorIds = indicatorIds;
		indicator.removeAllViews();
		dots.clear();
		for (int i = 0; i < data.size(); i++) {
			ImageView dot = new ImageView(getContext());
			dot.setPadding(5, 0, 5, 0);
			dots.add(dot);
			indicator.addView(dot);
		}
		showCurrentDot(viewPager.getCurrentItem());
		return this;
	}

	/**
	 * The transformer is ignored, so pages always slide with the pager's default; the library
	 * applies the one chosen.
	 */
	public ConvenientBanner a(f transformer) {
		return this;
	}

	/**
	 * Turning goes on while the banner is touched; the library pauses it on touch and resumes it
	 * on release.
	 */
	public ConvenientBanner a(long turningTime) {
		this.turningTime = turningTime;
		handler.removeCallbacks(turning);
		handler.postDelayed(turning, turningTime);
		return this;
	}

	public void a() {
		handler.removeCallbacks(turning);
	}

	private void showCurrentDot(int position) {
		for (int i = 0; i < dots.size(); i++) {
			dots.get(i).setImageResource(indicatorIds[i == position ? 1 : 0]);
		}
	}

	private class PageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			c holder = (c) holderCreator.b();
			View view = holder.a(getContext());
			holder.a(getContext(), position, data.get(position));
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
