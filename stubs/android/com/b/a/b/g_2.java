package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Thin class under the library's scrambled name (ImageLoader), holding universal-image-loader's ImageLoader and handing on to it.
 */
public class g_2 {

	private static g_2 instance;

	private final ImageLoader loader;

	private g_2(ImageLoader loader) {
		this.loader = loader;
	}

	public static synchronized g_2 a() {
		if (instance == null) {
			instance = new g_2(ImageLoader.getInstance());
		}
		return instance;
	}

	public void a(h config) {
		loader.init(config.config);
	}

	public void a(String uri, ImageView imageView, d_2 options) {
		loader.displayImage(uri, imageView, options.options);
	}
}
