/*
 * Shows a paged, pull-to-refresh list of insurance records that are fetched with status 1.
 * initData loads the logged-in user and builds the adapter, and initView wires the list and
 * requests page 1. requestList posts the query, and InsuranceProcessingCallback handles the reply.
 * InsuranceProcessingRefreshListener drives later pulls, and InsuranceProcessingCancelListener
 * reacts to a cancelled dialog. pageNo and loadingMore are package-private, so these same-package
 * helpers, which receive this fragment, can reach them.
 */
package com.android.vchetong.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.pullrefresh.XListView;
import com.loopj.android.http.RequestParams;

/**
 * Insurance processing fragment.
 *
 */
public class InsuranceProcessingFragment extends BaseFragment implements View.OnClickListener {

    private UserInfo user;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    TextView emptyView;
    XListView listView;
    InsuranceProcessingAdapter adapter;

    /**
     * Page number sent as the p parameter; it starts at 1 and initView sets it back to 1 before
     * the first request.
     */
    int pageNo = 1;
    /**
     * Lets stopRefresh choose between ending the footer load-more and ending the header pull.
     */
    boolean loadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_xl;
    }

    @Override
    protected void initData() {
        prefs = App.getInstance().getPreferences();
        editor = prefs.edit();
        user = App.getInstance().getUserInfo();

        adapter = new InsuranceProcessingAdapter(this);
    }

    /**
     * Needs initData to have run first, because the adapter set here and the user read by
     * requestList are created there.
     */
    @Override
    protected void initView() {
        emptyView = (TextView) rootView.findViewById(R.id.tv_null);
        listView = (XListView) rootView.findViewById(R.id.xlv_base);
        listView.setPullRefreshEnable(true);// 是否可以下拉刷新
        listView.setPullLoadEnable(true, true);// 是否显示表尾和表头
        listView.setAdapter(adapter);
        listView.setXListViewListener(new InsuranceProcessingRefreshListener(this));

        pageNo = 1;
        requestList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Ends only the animation that started the request: footer when loadingMore is true, header
     * otherwise.
     */
    final void stopRefresh() {
        if (loadingMore) {
            listView.stopLoadMore();
        } else {
            listView.stopRefresh();// 结束下拉刷新
        }
    }

    /**
     * Precondition: user is non-null, since its getters are called without a check. The session
     * token goes in the URL query, while tel, token, status and p go in the POST body.
     */
    final void requestList() {
        System.out.println("----获取保险任务列表1--");

        isLoading = true;
        // isLoading and loadingDialog are inherited from BaseFragment; the cancel listener is
        // attached before show so a cancel during the request reaches it.
        loadingDialog.setOnCancelListener(new InsuranceProcessingCancelListener(this));
        loadingDialog.show();

        System.out.println("-----user.getTel()--" + user.getTel());

        RequestParams params = new RequestParams();
        params.put("tel", user.getTel());
        params.put("token", user.getToken());
        params.put("status", 1);
        params.put("p", pageNo);

        String url = "http://www.carservice.example/Mobile/Report/getInsuranceList?session_token="
                + user.getSessionToken();

        HttpUtils.postWithListener(url, params, new InsuranceProcessingCallback(this));
    }
}
