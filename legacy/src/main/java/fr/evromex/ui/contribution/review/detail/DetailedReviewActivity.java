package fr.evromex.ui.contribution.review.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.evromex.R;

import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJReview;
import fr.evromex.ui.util.activity.ActivityStarter;

/**
 * Les avis du lieu courant : la note globale et le nombre d'avis en sous-titre, puis chaque avis
 * (titre, auteur, commentaire), ouvert sur l'avis choisi.
 */
public class DetailedReviewActivity extends PJBaseActivity {

	private static final String EXTRA_COMPANY_NAME = "x-detailed-review-company-name";
	private static final String EXTRA_SELECTED_INDEX = "x-detailed-review-selected-index";
	private static final String EXTRA_REVIEW_COUNT = "x-detailed-review-count";
	private static final String EXTRA_GLOBAL_RATING = "x-detailed-review-global-rating";

	/** Starts the reviews of the current place. */
	public static class StarterBuilder {

		@NonNull
		private final Activity activity;
		@NonNull
		private final Intent intent;

		public StarterBuilder(@NonNull Activity activity) {
			this.activity = activity;
			this.intent = new Intent(activity, DetailedReviewActivity.class);
		}

		public StarterBuilder setCompanyName(String companyName) {
			intent.putExtra(EXTRA_COMPANY_NAME, companyName);
			return this;
		}

		public StarterBuilder setSelectedItemIndex(int index) {
			intent.putExtra(EXTRA_SELECTED_INDEX, index);
			return this;
		}

		public StarterBuilder setReviewCount(int count) {
			intent.putExtra(EXTRA_REVIEW_COUNT, count);
			return this;
		}

		public StarterBuilder setGlobalRating(double rating) {
			intent.putExtra(EXTRA_GLOBAL_RATING, rating);
			return this;
		}

		@NonNull
		public ActivityStarter build() {
			return new ActivityStarter(activity, intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity);
		Intent intent = getIntent();
		setTitle(intent.getStringExtra(EXTRA_COMPANY_NAME));
		setSubtitle(intent.getDoubleExtra(EXTRA_GLOBAL_RATING, 0) + " / 5 (" + intent.getIntExtra(EXTRA_REVIEW_COUNT, 0) + ")");

		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		PJPlace place = getDataManager().getCurrentPlace();
		if (place != null) {
			for (PJReview review : place.currentSortedReviewsList) {
				StringBuilder text = new StringBuilder();
				if (!TextUtils.isEmpty(review.title)) {
					text.append(review.title).append('\n');
				}
				if (!TextUtils.isEmpty(review.author)) {
					text.append(review.author).append('\n');
				}
				if (review.comment != null) {
					text.append(review.comment);
				}
				adapter.add(text.toString());
			}
		}
		ListView listView = new ListView(this);
		listView.setAdapter(adapter);
		((FrameLayout) findViewById(R.id.main_content)).addView(listView);
		int selected = intent.getIntExtra(EXTRA_SELECTED_INDEX, -1);
		if (selected >= 0 && selected < adapter.getCount()) {
			listView.setSelection(selected);
		}
	}
}
