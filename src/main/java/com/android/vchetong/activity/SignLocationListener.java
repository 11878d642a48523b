package com.android.vchetong.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Copies each location fix into SignActivity: the coordinates, the first POI's name, and the
 * address line.
 */
public class SignLocationListener implements BDLocationListener{

	final SignActivity activity;
	
	public SignLocationListener(SignActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		System.out.println("-----定位----");
		MyLocationData locData = new MyLocationData.Builder()
		.accuracy(location.getRadius())
		.direction(100).latitude(location.getLatitude())
		.longitude(location.getLongitude()).build();
		
		activity.latitude = location.getLatitude();
		activity.longitude = location.getLongitude();
		// location is rebuilt from the two fields just set, so all three describe the same fix.
		activity.location = new LatLng(activity.latitude, activity.longitude);
		List<Poi> list = location.getPoiList();
		String addrStr = location.getAddrStr();
		System.out.println("---addrStr---"+addrStr);
		
		// Only the first POI is used, none when the fix has no POI list or an empty one. The address
		// label shows addrStr with that name appended.
		activity.address = list == null || list.isEmpty() ? "" : list.get(0).getName();
		activity.tvAddress1.setText(activity.address);
		
		activity.tvAddress2.setText(addrStr+activity.address);
	}

}
