/*
 * Serves a fixed list of fragments to a pager adapter: position indexes straight into the list and
 * the count is its size.
 */
package com.android.vchetong.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 
 * @Description: 将 Fragment 填充到 ViewPager 中的帮助类
 * 
 */
public class FragmentAdapter extends FragmentPagerAdapter {

	/**
	 * Stored as given, not copied; it must be non-null and hold only Fragment objects, or
	 * getItem's cast throws.
	 */
	private List fragments = null;

	public FragmentAdapter(FragmentManager fm, List fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {

		return (Fragment) fragments.get(position);
	}

	@Override
	public int getCount() {

		return fragments.size();
	}

}
