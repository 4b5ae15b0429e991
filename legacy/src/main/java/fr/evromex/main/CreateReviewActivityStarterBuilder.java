/*
 * Builds the Intent that opens CreateReviewActivity, optionally carrying pre-filled review data,
 * and returns it wrapped in an ActivityStarter. The wrapper notes whether it was built from an
 * Activity and, if so, sends a report through ExceptionReporter each time it starts.
 */
package fr.evromex.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.contribution.review.ReviewData;
import fr.evromex.ui.util.activity.ActivityStarter;

public class CreateReviewActivityStarterBuilder {

	@NonNull
	private Activity activity;
	@NonNull
	private Bundle extras;

	public CreateReviewActivityStarterBuilder(@NonNull Activity activity) {
		this.activity = activity;
		this.extras = new Bundle();
	}

	/**
	 * Stores the data under the key that CreateReviewActivity reads back; a second call replaces
	 * the first value.
	 */
	public CreateReviewActivityStarterBuilder preFilledRating(@NonNull ReviewData reviewData) {
		extras.putParcelable(CreateReviewActivity.ARG_REVIEW_DATA, reviewData);
		return this;
	}

	/**
	 * Each call builds a new Intent from the extras gathered so far.
	 */
	@NonNull public ActivityStarter build() {
		Intent intent = new Intent(activity, CreateReviewActivity.class);
		intent.putExtras(extras);
		return new ActivityStarterWrapper(activity, intent);
	}

	static class ActivityStarterWrapper extends ActivityStarter {

		@Nullable
		private boolean isActivityContext;

		@Nullable
		private String callerClassName;

		ActivityStarterWrapper(@NonNull Context context, @NonNull Intent intent) {
			super(context, intent);
			// Only an Activity context sets the flag and records its class name; any other context
			// leaves them false and null.
			if(context instanceof Activity) {
				isActivityContext = true;
				callerClassName = context.getClass().getName();
			}
		}

		@Override public void start() {
			super.start();
			// Starters made by build always take this branch, because build always passes an
			// Activity.
			if(isActivityContext)
				ExceptionReporter.create().report(String.format("Error Starting CreateReviewActivity from %s, the DraftReview SnackBar will not be shown, this is a bug!", callerClassName));
		}
	}
}
