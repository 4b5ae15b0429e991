/*
 * Turns optional transition options into the Bundle that launch calls accept; with null options
 * the bundle stays null.
 */
package fr.evromex.ui.util.activity;

import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;

public class ActivityOptionsBundle {
	private Bundle bundle;

	public ActivityOptionsBundle(ActivityOptionsCompat options) {
		if (options != null) {
			this.bundle = options.toBundle();
		}
	}

	public Bundle getBundle() {
		return bundle;
	}
}
