package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK: the listener that receives a location fix.
 */
public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
