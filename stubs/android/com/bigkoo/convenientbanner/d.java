package com.bigkoo.convenientbanner;

/**
 * Replacement for the banner's holder creator (scrambled name): b() makes one page holder (a c).
 */
public interface d {
	Object b();
}
