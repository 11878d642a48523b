/*
 * Configures the Universal Image Loader singleton and supplies display options. initImageLoader
 * must run before getImageLoader, which returns null until then. buildOptions gathers the
 * placeholder drawables, the caching flags and the fade-in behaviour into one options object.
 */
package com.android.vchetong.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.vchetong.R;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * 显示图片、设置默认图片
 * 
 */
public abstract class ImageLoaderUtils {

	/**
	 * Assigned only in initImageLoader.
	 */
	private static ImageLoader imageLoader;

	/**
	 * 构建默认的DisplayImageOptions
	 */
	public static DisplayImageOptions getDefaultOptions() {
		// One drawable is shown while loading, and a second is shared by the empty-URI case and
		// the failed-load case.
		return buildOptions(R.drawable.hyaline, R.drawable.cry, R.drawable.cry);
	}

	public static DisplayImageOptions buildOptions(int loadingImage, int emptyUriImage, int loadingFailImage) {
		// Images are cached in memory and on disk and scaled to exactly fill the target size. They
		// are decoded as RGB_565 (2 bytes per pixel, no alpha), loading starts after 100 ms, and
		// each image fades in over 2000 ms.
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(loadingImage)
				.showImageForEmptyUri(emptyUriImage)
				.showImageOnFail(loadingFailImage)
				.cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100).displayer(new FadeInBitmapDisplayer(2000)).build();
	}

	public static ImageLoader initImageLoader(Context context) {

		// 图片缓存目录
		File cacheDir = StorageUtils.getOwnCacheDirectory(context, "ImageLoader/Cache");
		// The memory cache keeps decoded images of up to 480x800 within 2 MB (2*1024*1024 =
		// 2,097,152 bytes). Disk files get hash-code names under the app's ImageLoader/Cache
		// directory. Three threads take queued tasks newest first (LIFO).
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)

		.memoryCacheExtraOptions(480, 800)
				.threadPoolSize(3)
				.threadPriority(3)
				.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024)).memoryCacheSize(2 * 1024 * 1024)
				.diskCacheSize(20 * 1024 * 1024)
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCacheFileCount(100)
				.diskCache(new UnlimitedDiskCache(cacheDir)).build();

		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);

		// The library singleton is returned and also kept in the static field for getImageLoader.
		return imageLoader;
	}

	public static ImageLoader getImageLoader() {
		return imageLoader;
	}
}
