/*
 * Base for the app's pages: it wraps every page layout in a shared frame with a title bar holding
 * a back button, a title, a menu icon and menu text. onCreate fixes the setup order: it inflates
 * the subclass layout into that frame, creates a cancelable loading dialog, binds the title bar,
 * then calls initData before initViews. Title-bar clicks reach each subclass's onClick because the
 * base registers the activity itself as the listener.
 */
package com.android.vchetong.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.common.UiUtils;
import com.umeng.message.PushAgent;

/**
 * @ClassName: BaseActivity
 * @Description: 基类
 */
abstract public class BaseActivity extends Activity implements OnClickListener {
    /**
     * 上下文
     */
    protected BaseActivity context;
    /**
     * 是否正在加载
     */
    public boolean loading;

    /**
     * ui进度条对话框
     */
    public Dialog loadingDialog;

    /**
     * 返回图标
     */
    private ImageView backIcon;
    /**
     * 标志
     */
    public View divider;
    /**
     * 返回按钮
     */
    private LinearLayout backLayout;
    /**
     * 菜单图标
     */
    public ImageView menuIcon;
    /**
     * 菜单文字
     */
    public TextView menuText;
    /**
     * 标题文字
     */
    private TextView titleText;

    /**
     * 初始化指示栏，返回按钮等公用部分
     */
    private void initTitleBar() {
        // 返回按钮
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        // 菜单文字
        menuText = (TextView) findViewById(R.id.tv_menuBase);
        // Menu text clicks always go to the subclass onClick. The menu icon is wired only when
        // setMenuIcon is called with true.
        menuText.setOnClickListener(this);
        // 菜单按钮
        menuIcon = (ImageView) findViewById(R.id.iv_menuBase);
        divider = findViewById(R.id.view_little);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        // Back finishes the activity directly rather than going through onClick.
        backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.finish();
            }
        });
        titleText = (TextView) findViewById(R.id.tv_title);
    }

    /**
     * 初始化控件，给控件注册监听器
     */
    abstract protected void initViews();

    /**
     * Works only after initTitleBar has found titleText. onCreate runs that before initViews, so
     * subclasses can call this from initViews.
     */
    protected void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * 设置 有无返回键
     *
     * @param flag 是否显示
     */
    protected void setBackVisible(boolean flag) {
        if (flag) {
            backIcon.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the back area's space in the title bar.
            backIcon.setVisibility(View.INVISIBLE);
            backLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 是否显示menu按钮
     *
     * @param flag        是否显示
     * @param iconSrcInt  图标id
     */
    protected void setMenuIcon(boolean flag, int iconSrcInt) {
        if (flag) {
            menuIcon.setVisibility(View.VISIBLE);
            menuIcon.setImageResource(iconSrcInt);
            menuIcon.setOnClickListener(this);
        } else {
            menuIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 是否显示menu文字
     *
     * @param flag 是否显示
     * @param text 文字
     */
    protected void setMenuText(boolean flag, String text) {
        if (flag) {
            menuText.setVisibility(View.VISIBLE);
            menuText.setText(text);
        } else {
            menuText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化数据
     */
    abstract protected void initData();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        PushAgent.getInstance(this).onAppStart();
        // Set before setContentView because the override below inflates with context.
        context = this;
        setContentView(getLayoutId());
        loadingDialog = UiUtils.createLoadingDialog(this);
        loadingDialog.setCancelable(true);
        initTitleBar();
        // initData runs before initViews so subclasses can use fields such as the user session or
        // an adapter while binding views.
        initData();
        initViews();
    }

    /**
     * 把页面布局放入公用的基础布局中
     */
    @Override
    public void setContentView(int layoutId) {
		// The page layout is attached inside fl_content (third argument true). That way both the
		// title-bar ids and the page ids resolve through findViewById on one root.
		View root = View.inflate(context, R.layout.activity_base, null);
		FrameLayout flContent = (FrameLayout) root.findViewById(R.id.fl_content);
		context.getLayoutInflater().inflate(layoutId, flContent, true);
		super.setContentView(root);
	}
}
