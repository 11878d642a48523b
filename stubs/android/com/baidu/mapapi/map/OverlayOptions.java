package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK: the options of an overlay to add to the map.
 */
public abstract class OverlayOptions {
}
