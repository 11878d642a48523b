package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;

/**
 * Thin class under the library's scrambled name: universal-image-loader's UsingFreqLimitedMemoryCache.
 */
public class c extends UsingFreqLimitedMemoryCache {

	public c(int sizeLimit) {
		super(sizeLimit);
	}
}
