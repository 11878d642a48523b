package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Thin class under the library's scrambled name, handing on to universal-image-loader's ImageLoaderConfiguration.Builder.
 */
public class j {

	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	public j a(int maxWidth, int maxHeight) {
		builder.memoryCacheExtraOptions(maxWidth, maxHeight);
		return this;
	}

	public j a(int threadPoolSize) {
		builder.threadPoolSize(threadPoolSize);
		return this;
	}

	public j b(int threadPriority) {
		builder.threadPriority(threadPriority);
		return this;
	}

	public j c(int memoryCacheSize) {
		builder.memoryCacheSize(memoryCacheSize);
		return this;
	}

	public j d(int diskCacheSize) {
		builder.diskCacheSize(diskCacheSize);
		return this;
	}

	public j f(int diskCacheFileCount) {
		builder.diskCacheFileCount(diskCacheFileCount);
		return this;
	}

	public j a(MemoryCache memoryCache) {
		builder.memoryCache(memoryCache);
		return this;
	}

	public j a(FileNameGenerator generator) {
		builder.diskCacheFileNameGenerator(generator);
		return this;
	}

	public j a(com.b.a.b.a.h type) {
		builder.tasksProcessingOrder(type.type);
		return this;
	}

	public j a(DiskCache diskCache) {
		builder.diskCache(diskCache);
		return this;
	}

	public h a() {
		return new h(builder.build());
	}
}
