/*
 * Template for the app's fragments. onCreateView builds a loading dialog, inflates the subclass
 * layout, and then calls initData before initView, so initView can rely on the fields that
 * initData set.
 */
package com.android.vchetong.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.common.UiUtils;

/**
 * 初始化控件和数据
 * 
 * 
 */
public abstract class BaseFragment extends Fragment {

	protected View rootView = null;
	public Dialog loadingDialog;
	public boolean isLoading;

	protected abstract void initData();

	protected abstract void initView();

	protected abstract int getLayoutId();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		loadingDialog = UiUtils.createLoadingDialog(getActivity());
		// This overrides the non-cancellable default, so Back dismisses the dialog. Subclasses
		// attach an OnCancelListener to react to that.
		loadingDialog.setCancelable(true);

		rootView = View.inflate(getActivity(), getLayoutId(), null);

		// rootView must be inflated before this point, because subclasses look up their views in
		// it.
		initData();
		initView();
		return rootView;
	}

}
