package com.bigkoo.pickerview;

import java.util.Date;

/**
 * Replacement for the time picker's listener (scrambled name): called with the time picked on "确定".
 */
public interface h {
	void a(Date date);
}
