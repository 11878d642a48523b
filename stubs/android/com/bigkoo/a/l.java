package com.bigkoo.a;

/**
 * Replacement for the AlertView item listener (scrambled name): cancel is -1, the other buttons count from 0.
 */
public interface l {
	void a(Object alertView, int position);
}
