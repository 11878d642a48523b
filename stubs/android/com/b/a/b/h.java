package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Thin class under the library's scrambled name, holding universal-image-loader's ImageLoaderConfiguration.
 */
public class h {

	final ImageLoaderConfiguration config;

	h(ImageLoaderConfiguration config) {
		this.config = config;
	}
}
