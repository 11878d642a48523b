/*
 * Shows where a rescue took place on a Baidu map. initData reads the Rescue from the "rescue"
 * bundle extra. initViews then finds the map view, hides its zoom buttons, and centres the map at
 * zoom 16 on the rescue's coordinates, with one marker there. The map view is forwarded the pause,
 * resume and destroy callbacks, and the marker icon is recycled on destroy. initData has to run
 * before initViews, because initViews reads rescue.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ZoomControls;

import com.android.vchetong.model.Rescue;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

/**
 * 查看救援地点位置
 * 
 */
public class PlaceActivity extends BaseActivity {

	private Rescue rescue;
	private BitmapDescriptor markerIcon;
	private OverlayOptions markerOptions;
	private MapView mapView = null;
	private BaiduMap baiduMap = null;

	/**
	 * 在地图上添加一个标注
	 */
	private void addMarker(double lat, double lng) {
		LatLng latLng = new com.baidu.mapapi.model.LatLng(lat, lng);

		// A new descriptor is created on every call and stored here; onDestroy recycles only the
		// one held last.
		markerIcon = BitmapDescriptorFactory
				.fromResource(com.android.vchetong.R.drawable.back);

		markerOptions = new MarkerOptions().position(latLng).icon(markerIcon);

		baiduMap.addOverlay(markerOptions);
	}

	/**
	 * 将地图中心移动到该坐标
	 */
	private void moveMapTo(double lat, double lng) {
		// Clearing first removes earlier overlays, so after each call only the single new marker
		// remains.
		baiduMap.clear();
		LatLng latLng = new LatLng(lat, lng);

		MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(16f)

				.build();

		baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

		addMarker(lat, lng);
	}

	/**
	 * 初始化地图
	 */
	private void initMap() {
		mapView = (MapView) this.findViewById(com.android.vchetong.R.id.bmapView);
		baiduMap = mapView.getMap();
		hideZoomControls();
	}

	@Override
	protected void initViews() {
		initMap();

		// Both values are boxed Doubles; passing them to moveMapTo unboxes them, so a null
		// coordinate throws.
		Double longtiude = rescue.getLongitude();
		Double latitude = rescue.getLatitude();

		System.out.println("-----lo---" + longtiude);
		System.out.println("-----la---" + latitude);
		// Latitude goes first, the order moveMapTo and LatLng expect.
		moveMapTo(latitude, longtiude);
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		Bundle bundle = intent.getBundleExtra("rescue");
		rescue = (Rescue) bundle.getSerializable("rescue");
	}

	@Override
	protected int getLayoutId() {
		return com.android.vchetong.R.layout.activity_place;
	}

	/**
	 * Looks only at the map view's direct children, and sets any ZoomControls to INVISIBLE, which
	 * keeps its layout space rather than removing it.
	 */
	public void hideZoomControls() {
		int childCount = mapView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = mapView.getChildAt(i);
			if (child instanceof ZoomControls) {
				child.setVisibility(android.view.View.INVISIBLE);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mapView and markerIcon are both set during initViews, so this relies on initViews having
		// run.
		mapView.onDestroy();
		// 回收 bitmap 资源
		markerIcon.recycle();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}
}
