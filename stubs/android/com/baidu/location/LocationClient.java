package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client, acting as the device: after start() it delivers one fix, posted on
 * the main looper, taken from the JVM property location.fix = "lat|lng|address|place name"
 * (e.g. 39.915|116.404|北京市东城区|天安门); without the place name the fix has no POI. With the property unset,
 * no fix comes.
 */
public class LocationClient {

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/**
	 * The option is dropped, so unlike the SDK a scan span never makes fixes repeat: start() gives
	 * one fix at most.
	 */
	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		String fix = System.getProperty("location.fix");
		if (fix == null)
			return;
		String[] parts = fix.split("\\|", 4);
		final BDLocation location = new BDLocation(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
				parts[2], parts.length > 3 ? Collections.singletonList(new Poi(parts[3])) : Collections.<Poi>emptyList());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (BDLocationListener listener : listeners) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}
}
