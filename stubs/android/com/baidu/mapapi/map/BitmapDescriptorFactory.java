package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the Baidu map SDK: makes BitmapDescriptors. Drawables are decoded with the application context
 * taken when a MapView is made (where the SDK would take it at its initialisation).
 */
public class BitmapDescriptorFactory {

	static Context context;

	public static BitmapDescriptor fromResource(int resourceId) {
		// Throws NullPointerException until some MapView has been constructed.
		return new BitmapDescriptor(BitmapFactory.decodeResource(context.getResources(), resourceId));
	}
}
