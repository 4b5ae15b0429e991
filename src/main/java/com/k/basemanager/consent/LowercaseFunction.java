/*
 * Guava Function that lowercases its input with the default locale; the input must be non-null.
 */
package com.k.basemanager.consent;

import com.google.common.base.Function;

class LowercaseFunction implements Function<String, String> {
	@Override
	public String apply(final String input) {
		return input.toLowerCase();
	}
}
