/*
 * Finds the Activity behind a context by unwrapping ContextWrapper layers through getBaseContext,
 * returning null for null input.
 */
package fr.evromex.ui.util.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.Nullable;

public class ActivityContextHelper {
	@Nullable
	public static Activity getActivityFromContext(@Nullable Context context) {
		if (context != null) {
			Context currentContext = context;
			// The loop ends at the first context that is not a wrapper, such as an application
			// context with no Activity, and null follows.
			while (currentContext instanceof ContextWrapper) {
				if (currentContext instanceof Activity) {
					return (Activity) currentContext;
				}
				currentContext = ((ContextWrapper) currentContext).getBaseContext();
			}
			return null;
		}
		return null;
	}
}
