package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK: makes MapStatusUpdates.
 */
public class MapStatusUpdateFactory {

	public static MapStatusUpdate newMapStatus(MapStatus mapStatus) {
		return new MapStatusUpdate(mapStatus);
	}
}
