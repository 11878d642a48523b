package com.bigkoo.a;

/**
 * Replacement for the AlertView style (scrambled name): a centred alert or a bottom action sheet.
 */
public enum h {
	ActionSheet, Alert
}
