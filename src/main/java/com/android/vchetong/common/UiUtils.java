/*
 * UI helpers that route every toast through one static Toast, open an alert dialog with fixed
 * title and button text, and build a loading dialog sized from the screen width.
 */
package com.android.vchetong.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.vchetong.R;

/**
 * ----------UI工具类------------
 * 
 */
public class UiUtils {

	// 使用同一个Toast，避免多个Toast同时显示
	private static Toast toast;

	/**
	 * 弹出显示网络异常的Toast
	 * 
	 * @param context
	 */
	public static void showNetworkError(Context context) {
		// The Toast is created with the first caller's Context and kept in the static field. Later
		// calls only change its text, so a new message replaces the one on screen instead of
		// queueing behind it.
		if (toast == null) {
			toast = Toast.makeText(context, "网络异常...", Toast.LENGTH_LONG);
		} else {
			toast.setText("网络异常...");
		}
		toast.show();
	}

	/**
	 * Toast显示信息
	 * 
	 * @param context
	 * @param msg
	 */
	public static void showToast(Context context, CharSequence msg) {
		// This shares the same Toast as showNetworkError, so a network error and a custom message
		// never stack up.
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}

	/**
	 * 弹出提示对话框
	 * 
	 * @param context
	 */
	public static void showAlertDialog(Context context, String str) {

		com.bigkoo.a.b alertDialog = new com.bigkoo.a.b("提示", str, "确定",
				null, null, context, com.bigkoo.a.h.Alert, null);

		alertDialog.e();
	}


	/**
	 * 弹出加载对话框
	 * 
	 * @param context
	 * @return
	 */
	public static Dialog createLoadingDialog(Context context) {
		// 获取布局

		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// 获取当前屏幕
		Display display = windowManager.getDefaultDisplay();
		// 获取屏幕宽度
		int width = display.getWidth();

		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View v = layoutInflater.inflate(R.layout.layout_loading_dialog, null);
		// The content is a square a quarter of the screen width on each side, e.g. a 1080 px wide
		// screen gives 270 x 270.
		LinearLayout layout = (LinearLayout) v
				.findViewById(R.id.dialog_view);
		// 创建自定义样式dialog
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
		// 不可以用“返回键”取消
		loadingDialog.setCancelable(false);
		// 设置布局
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				width / 4, width / 4));

		// The dialog is returned without being shown; callers call show() and can change
		// cancelability.
		return loadingDialog;
	}

}
