package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map: keeps the current MapStatus and the options of the overlays added,
 * readable through getMapStatus() and getOverlays().
 */
public class BaiduMap {

	private MapStatus mapStatus;
	private final List<OverlayOptions> overlays = new ArrayList<OverlayOptions>();

	BaiduMap() {
	}

	/**
	 * Always returns a bare Overlay; the SDK returns a Marker for MarkerOptions.
	 */
	public Overlay addOverlay(OverlayOptions options) {
		overlays.add(options);
		return new Overlay();
	}

	public void clear() {
		overlays.clear();
	}

	public void setMapStatus(MapStatusUpdate update) {
		mapStatus = update.mapStatus;
	}

	public MapStatus getMapStatus() {
		return mapStatus;
	}

	public List<OverlayOptions> getOverlays() {
		return overlays;
	}
}
