package com.bigkoo.convenientbanner;

/**
 * Replacement for the banner's page transformer choice (scrambled name).
 */
public enum f {
	DefaultTransformer
}
