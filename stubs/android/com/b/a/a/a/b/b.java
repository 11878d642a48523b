package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * Thin class under the library's scrambled name: universal-image-loader's HashCodeFileNameGenerator.
 */
public class b extends HashCodeFileNameGenerator {
}
