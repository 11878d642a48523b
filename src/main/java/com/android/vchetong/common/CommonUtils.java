/*
 * Static helpers that turn epoch milliseconds into local date and time strings, and report whether
 * any network the ConnectivityManager lists is in the CONNECTED state. Each formatter is built
 * fresh per call, so no SimpleDateFormat instance is shared between threads.
 */
package com.android.vchetong.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ------------工具类------------
 * 
 */
public class CommonUtils {

	public static final Boolean ENABLED = true;
	public static long timestamp = 0;

	/**
	 * 毫秒数转日期+时间
	 */
	public static String formatDateTime(Long time) {
		// The pattern is applied in the device's default time zone, e.g. 90,000 ms gives
		// 1970-01-01 00:01 in UTC. A null Long throws NullPointerException when it is unboxed for
		// new Date.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date d = new Date(time);
		return format.format(d);
	}

	/**
	 * 毫秒数转日期
	 */
	public static String formatDate(Long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date d = new Date(time);
		return format.format(d);
	}

	/**
	 * 毫秒数转时间
	 */
	public static String formatTime(Long time) {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		Date d = new Date(time);
		return format.format(d);
	}

	/**
	 * 毫秒数转时间
	 */
	public static String formatHourMinute(Long time) {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		Date d = new Date(time);
		return format.format(d);
	}

	/**
	 * 检测网络状态
	 */
	public static boolean isNetworkConnected(Context context) {
		// The result stays false when the service or the network list is null, or when no entry is
		// CONNECTED. The loop stops at the first connected entry, so one live network of any type
		// is enough.
		boolean result = false;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] all = cm.getAllNetworkInfo();
			if (all != null) {

				for (int i = 0; i < all.length; i++) {
					if (all[i].getState() == NetworkInfo.State.CONNECTED) {
						result = true;
						break;
					}
				}

			}
		}

		return result;
	}

}
