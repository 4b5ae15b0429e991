/*
 * Builds and fires an activity launch from a context and an intent, gathering transition options
 * and extras first. Call setSharedTransition, addOptions and addBundle before start or
 * startForResult, because each launch turns the options gathered so far into a bundle. When the
 * context is an Activity, launches go through ActivityCompat so options and results apply;
 * otherwise the intent is started from the plain context.
 */
package fr.evromex.ui.util.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;

import fr.evromex.ui.shared.views.SharedView;
import fr.evromex.utils.PJUtils;

public class ActivityStarter {
	@NonNull
	private Intent intent;
	private ActivityOptionsCompat options;
	private Activity activity;
	private Context context;

	public ActivityStarter(
			@NonNull Context context,
			@NonNull Intent intent) {
		// The Activity reference is kept only for Activity contexts; shared transitions and
		// startForResult need it.
		if (context instanceof Activity) {
			this.activity = (Activity) context;
		}

		this.context = context;
		this.intent = intent;
	}

	public void setSharedTransition(@NonNull SharedView view) {

		// A scene transition needs both an Activity and a transition name; otherwise no options
		// are added and a warning is logged.
		if (activity != null && view.getTransitionName() != null) {
			ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
					activity,
					view.getView(),
					view.getTransitionName());
			addOptions(options);
		} else {
			PJUtils.log(PJUtils.LOG.WARNING, "Shared element name must not be null");
		}
	}

	public void addOptions(@NonNull ActivityOptionsCompat options) {
		// The first options object is stored as given; later ones are merged into it through
		// update, so that stored object is changed.
		if (this.options == null) {
			this.options = options;
		} else {
			this.options.update(options);
		}
	}

	public void addBundle(@NonNull String key, @NonNull Bundle value) {
		intent.putExtra(key, value);
	}

	public void start() {
		if (activity != null) {
			ActivityCompat.startActivity(activity, intent, new ActivityOptionsBundle(options).getBundle());
		} else {
			// Starting from a context that is not an Activity needs a new task, hence the flag.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent, new ActivityOptionsBundle(options).getBundle());
		}
	}


	public void startForResult(int requestCode) {
		// Results can only be delivered back to an Activity.
		if (activity == null) {
			throw new IllegalArgumentException("You need an activity to startForResult");
		}
		ActivityCompat.startActivityForResult(activity, intent, requestCode, new ActivityOptionsBundle(options).getBundle());
	}
}
