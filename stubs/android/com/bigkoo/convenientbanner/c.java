package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;

/**
 * Replacement for the banner's page holder (scrambled name): a(Context) makes a page's view, a(Context, int, Object) binds it.
 */
public interface c {
	View a(Context context);

	void a(Context context, int position, Object data);
}
