package com.baidu.location;

import java.util.List;

/**
 * Stand-in for the Baidu location SDK: one location fix (coordinates, address and nearby places).
 */
public class BDLocation {

	private final double latitude;
	private final double longitude;
	private final String addrStr;
	private final List<Poi> poiList;

	BDLocation(double latitude, double longitude, String addrStr, List<Poi> poiList) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.addrStr = addrStr;
		this.poiList = poiList;
	}

	// The setting gives no accuracy.
	public float getRadius() {
		return 0f;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public List<Poi> getPoiList() {
		return poiList;
	}
}
