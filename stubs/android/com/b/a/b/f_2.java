package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Thin class under the library's scrambled name, handing on to universal-image-loader's DisplayImageOptions.Builder.
 */
public class f_2 {

	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	// 加载中显示的图片
	public f_2 a(int imageRes) {
		builder.showImageOnLoading(imageRes);
		return this;
	}

	// 地址为空时显示的图片
	public f_2 b(int imageRes) {
		builder.showImageForEmptyUri(imageRes);
		return this;
	}

	// 加载失败时显示的图片
	public f_2 c(int imageRes) {
		builder.showImageOnFail(imageRes);
		return this;
	}

	public f_2 d(int delayMillis) {
		builder.delayBeforeLoading(delayMillis);
		return this;
	}

	public f_2 a() {
		builder.cacheInMemory(true);
		return this;
	}

	public f_2 b() {
		builder.cacheOnDisk(true);
		return this;
	}

	public f_2 a(com.b.a.b.a.e scaleType) {
		builder.imageScaleType(scaleType.type);
		return this;
	}

	public f_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	public f_2 a(com.b.a.b.c.b displayer) {
		builder.displayer(displayer);
		return this;
	}

	public d_2 c() {
		return new d_2(builder.build());
	}
}
