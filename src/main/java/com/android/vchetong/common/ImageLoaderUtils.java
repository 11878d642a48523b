package com.android.vchetong.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.vchetong.R;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.b.a.b.j;

import java.io.File;

/**
 * 显示图片、设置默认图片
 * 
 */
public abstract class ImageLoaderUtils {

	private static g_2 imageLoader;

	/**
	 * 构建默认的DisplayImageOptions
	 */
	public static d_2 getDefaultOptions() {
		return buildOptions(R.drawable.hyaline, R.drawable.cry, R.drawable.cry);
	}

	public static d_2 buildOptions(int loadingImage, int loadingUri, int loadingFailImage) {
		d_2 options = new f_2()
				.a(loadingImage)
				.c(loadingUri)
				.b(loadingFailImage)
				.a().b().a(com.b.a.b.a.e.EXACTLY_STRETCHED)
				.a(Bitmap.Config.RGB_565).d(100).a(new com.b.a.b.c.b(2000)).c();

		return options;
	}

	public static g_2 initImageLoader(Context context) {

		// 图片缓存目录
		File cacheDir = com.b.a.c.h.b(context, "ImageLoader/Cache");
		com.b.a.b.h config = new j(context)

		.a(480, 800)
				.a(3)
				.b(3)
				.a(new com.b.a.a.b.a.c(2 * 1024 * 1024)).c(2 * 1024 * 1024)
				.d(20 * 1024 * 1024)
				.a(new com.b.a.a.a.b.b())
				.a(com.b.a.b.a.h.LIFO)
				.f(100)
				.a(new com.b.a.a.a.a.b(cacheDir)).a();

		imageLoader = g_2.a();
		imageLoader.a(config);

		return imageLoader;
	}

	public static g_2 getImageLoader() {
		return imageLoader;
	}
}
