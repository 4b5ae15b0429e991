/*
 * Writes one Parcelable config into a Bundle under a fixed key and reads it back from an Intent's
 * extras or a Bundle. A screen's builder would pass createBundle's result along, and the receiving
 * component calls load. A missing config returns null and logs an error; through the Intent
 * overload, both overloads log it.
 */
package fr.evromex.ui.util.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.utils.PJUtils;

public class ConfigHelper<T extends Parcelable> {
	/**
	 * The same key is shared by createBundle and both load methods, so they must stay in step.
	 */
	private static final String ARG_CONFIG_KEY = "arg-config";

	public Bundle createBundle(@NonNull T config) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(ARG_CONFIG_KEY, config);
		return bundle;
	}

	@Nullable
	public T load(@Nullable Intent intent) {
		T config = null;
		if (intent != null) {
			config = load(intent.getExtras());
		}
		if (config == null) {
			logMissingConfig();
		}
		return config;
	}

	@Nullable
	public T load(@Nullable Bundle bundle) {
		T config = null;
		if (bundle != null) {
			config = bundle.getParcelable(ARG_CONFIG_KEY);
		}
		if (config == null) {
			logMissingConfig();
		}
		return config;
	}

	private void logMissingConfig() {
		PJUtils.log(PJUtils.LOG.ERROR, ConfigHelper.class.getSimpleName(), "You must create the component with a Config via a Builder.");
	}
}
