package com.bigkoo.a;

/**
 * Replacement for the AlertView dismiss listener (scrambled name): called on every dismissal.
 */
public interface k {
	void a(Object alertView);
}
