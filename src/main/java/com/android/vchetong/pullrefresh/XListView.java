/*
 * Turns a ListView into a pull-to-refresh, load-more list by adding a header whose height follows
 * the finger and a clickable footer. Touch moves at the top grow the header. Releasing above
 * refreshHeight calls startRefresh, which pins the header open and calls the listener's onRefresh
 * until the caller answers with stopRefresh. Reaching the bottom while idle, or tapping the
 * footer, calls startLoadMore, which notifies onLoadMore once until stopLoadMore or
 * setLoadMoreState clears loadingMore. The shared refreshing and loadingMore flags keep the two
 * loads from overlapping.
 */
package com.android.vchetong.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * @ClassName: XListView
 * @Description: 下拉刷新、上拉加载更多的列表。表头在刷新时显示，表尾点击或滑到底部时加载更多
 */
public class XListView extends ListView implements AbsListView.OnScrollListener,
		View.OnClickListener {

	/** 表头，高度随下拉变化 */
	private TextView headerText;
	/** 表尾：加载更多 / 正在加载 / 没有更多了 */
	private TextView footerText;

	/**
	 * May stay null; every callback checks it before calling.
	 */
	private PullRefreshListener listener;

	/** 下拉超过此高度松手即刷新 */
	private int refreshHeight;
	/**
	 * Current header height in pixels, never negative; setHeaderHeight keeps it equal to the
	 * header's layout height.
	 */
	private int headerHeight;
	/**
	 * -1 means no gesture is being tracked; it is reset on up or cancel.
	 */
	private float lastY = -1;

	private boolean pullRefreshEnable = true;
	private boolean refreshing;
	private boolean loadMoreEnabled;
	private boolean loadingMore;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 60 dp in pixels: at density 2 this is 120, so the footer's minimum height below is 80.
		refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);

		LinearLayout header = new LinearLayout(context);
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		header.addView(headerText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0));
		addHeaderView(header, null, false);

		LinearLayout footer = new LinearLayout(context);
		footerText = new TextView(context);
		footerText.setGravity(Gravity.CENTER);
		footerText.setMinHeight(refreshHeight * 2 / 3);
		footerText.setOnClickListener(this);
		footerText.setVisibility(View.GONE);
		footer.addView(footerText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		addFooterView(footer, null, false);

		setOnScrollListener(this);
	}

	public void setXListViewListener(PullRefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * 是否允许下拉刷新
	 */
	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	/**
	 * 是否允许加载更多，是否显示表尾
	 */
	public void setPullLoadEnable(boolean enable, boolean showFooter) {
		setLoadMoreState(enable, showFooter);
	}

	/**
	 * 加载更多的状态：不能再加载时表尾显示“没有更多了”，不显示表尾时隐藏
	 */
	public void setLoadMoreState(boolean loadMoreEnabled, boolean showFooter) {
		this.loadMoreEnabled = loadMoreEnabled;
		// Also ends any load in progress, so a caller can report a finished page and the new state
		// in one call.
		loadingMore = false;
		footerText.setVisibility(showFooter ? View.VISIBLE : View.GONE);
		updateFooterText();
	}

	/**
	 * 开始刷新：显示表头并通知监听
	 */
	public void startRefresh() {
		if (refreshing) {
			return;
		}
		refreshing = true;
		setHeaderHeight(refreshHeight);
		headerText.setText("正在刷新...");
		if (listener != null) {
			listener.onRefresh();
		}
	}

	/**
	 * 结束刷新，收起表头
	 */
	public void stopRefresh() {
		refreshing = false;
		setHeaderHeight(0);
	}

	/**
	 * 结束加载更多
	 */
	public void stopLoadMore() {
		loadingMore = false;
		updateFooterText();
	}

	private void startLoadMore() {
		// No load starts while one runs, while a refresh runs, or when loading is switched off.
		if (!loadMoreEnabled || loadingMore || refreshing) {
			return;
		}
		loadingMore = true;
		updateFooterText();
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private void updateFooterText() {
		if (loadingMore) {
			footerText.setText("正在加载...");
		} else if (loadMoreEnabled) {
			footerText.setText("加载更多");
		} else {
			footerText.setText("没有更多了");
		}
	}

	private void setHeaderHeight(int height) {
		headerHeight = Math.max(height, 0);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerText.getLayoutParams();
		params.height = headerHeight;
		headerText.setLayoutParams(params);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (lastY == -1) {
				lastY = ev.getY();
			}
			float deltaY = ev.getY() - lastY;
			lastY = ev.getY();
			// 在顶部下拉，或表头已拉出时上推
			if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
					&& (deltaY > 0 || headerHeight > 0)) {
				// The header grows by half the finger's travel: a 50 px move adds 25 px.
				setHeaderHeight(headerHeight + (int) (deltaY / 2));
				headerText.setText(headerHeight > refreshHeight ? "松开刷新" : "下拉刷新");
				setSelection(0);
				// Consumes the move so the list does not scroll while the header is being pulled.
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastY = -1;
			if (!refreshing && headerHeight > 0) {
				// A release above refreshHeight refreshes; a shorter one, or one with pulling
				// switched off, folds the header back to 0.
				if (pullRefreshEnable && headerHeight > refreshHeight) {
					startRefresh();
				} else {
					setHeaderHeight(0);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 滑动停在列表底部时加载更多
		if (scrollState == SCROLL_STATE_IDLE
				&& getLastVisiblePosition() >= getCount() - 1 - getFooterViewsCount()) {
			// With 10 rows, one header and one footer the count is 12, so any last visible
			// position from 10 (the last row) onwards triggers a load.
			startLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onClick(View v) {
		startLoadMore();
	}
}
