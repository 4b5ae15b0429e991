/*
 * Wraps android.util.Log with one fixed tag, built from a prefix and a tag name, and an enabled
 * switch that silences every level when false; setEnabled can flip it after construction.
 */
package com.melvilia.basemanager;

import android.util.Log;

public class TaggedLogger {
	private String tag;
	private boolean enabled = true;

	public TaggedLogger(String bn, String tag, boolean enabled) {
		String concat = bn + " " + tag;
		// shorten the prefix so the whole tag fits in 23 characters
		int overflow = concat.length() - 23;
		if (overflow > 0) {
			// Example: a 15-character bn with tag Analytics gives 25 characters and overflow 2, so
			// bn keeps its first 13 and the result is exactly 23; once overflow reaches bn's
			// length bn is dropped, and the tag part, never cut, follows the space.
			concat = bn.substring(0, bn.length() - overflow > 0 ? bn.length() - overflow : 0) + " " + tag;
		}
		this.tag = concat;
		this.enabled = enabled;
	}

	public void debug(String message) {
		if (enabled) Log.d(this.tag, message);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void error(String message) {
		if (enabled) Log.e(this.tag, message);
	}

	public void info(String message) {
		if (enabled) Log.i(this.tag, message);
	}

	public void warn(String message) {
		if (enabled) Log.w(this.tag, message);
	}
}
