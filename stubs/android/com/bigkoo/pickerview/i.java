package com.bigkoo.pickerview;

/**
 * Replacement for the time picker's type (scrambled name): ALL picks year, month, day, hour and minute.
 */
public enum i {
	ALL
}
