/*
 * Measures the list with an AT_MOST height of Integer.MAX_VALUE >> 2, the largest size a
 * MeasureSpec's 30 size bits can hold. Every row is therefore laid out, and an outer scroll
 * container does the scrolling.
 */
package com.android.vchetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 展开全部行的列表，用在 ScrollView 中
 */
public class ExpandedListView extends ListView {

	public ExpandedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 以最大高度测量，使所有行都显示出来
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
