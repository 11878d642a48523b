package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK: an overlay added to the map.
 */
public class Overlay {

	Overlay() {
	}
}
