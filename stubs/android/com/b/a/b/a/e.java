package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Enum under the library's scrambled name, standing for universal-image-loader's ImageScaleType.
 */
public enum e {
	EXACTLY_STRETCHED(ImageScaleType.EXACTLY_STRETCHED);

	public final ImageScaleType type;

	e(ImageScaleType type) {
		this.type = type;
	}
}
