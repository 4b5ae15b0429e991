package fr.evromex.ui.contribution.review.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.evromex.R;

import fr.evromex.core.contribution.review.DetailedReviewsManager;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.main.WebViewActivity;
import fr.evromex.ui.DialogListener;
import fr.evromex.ui.util.activity.ActivityStarter;

/**
 * Les avis du lieu courant : la note globale et le nombre d'avis en sous-titre, puis les avis
 * (DetailedReviewRecyclerViewHolder), ouverts sur l'avis choisi, la page suivante demandee en bas de
 * liste (DetailedReviewsManager) ; le tri (SortViewHolder) et le bouton d'ecriture d'un avis
 * (FabCreatorReviewHolder).
 */
public class DetailedReviewActivity extends PJBaseActivity implements DetailedReviewsManager.OnReviewsFetchListener,
		DetailedReviewRecyclerViewHolder.Delegate, SortViewHolder.Delegate {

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

	private DetailedReviewsManager reviewsManager;
	private DetailedReviewRecyclerViewHolder recyclerViewHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailed_review_activity);
		Intent intent = getIntent();
		setTitle(intent.getStringExtra(EXTRA_COMPANY_NAME));
		setSubtitle(intent.getDoubleExtra(EXTRA_GLOBAL_RATING, 0) + " / 5 (" + intent.getIntExtra(EXTRA_REVIEW_COUNT, 0) + ")");

		View content = findViewById(R.id.main_content);
		reviewsManager = new DetailedReviewsManager(getDataManager(), this);
		recyclerViewHolder = DetailedReviewRecyclerViewHolder.create(content, this, reviewsManager, intent.getIntExtra(EXTRA_SELECTED_INDEX, -1));
		SortViewHolder.create(content, this, reviewsManager.getSortedReviewLists(), reviewsManager.getCurrentSortedReviewLists());
		FabCreatorReviewHolder.create(content, this, reviewsManager.getBloc(), reviewsManager.getPlace());
		addDialogListener(new DialogListener() {
			@Override
			public boolean handleDialogEvent(String tag, int which) {
				return recyclerViewHolder.handleDialogEvent(tag, which);
			}
		});
	}

	// DetailedReviewsManager.OnReviewsFetchListener

	@Override
	public void onFetchSucceed() {
		recyclerViewHolder.updateReviews();
	}

	@Override
	public void onFetchFailed() {
		recyclerViewHolder.showError();
	}

	// SortViewHolder.Delegate

	@Override
	public void onSortChanged(String id) {
		reviewsManager.updateSort(id);
	}

	// DetailedReviewRecyclerViewHolder.Delegate: a report or a reply confirmed opens its page

	@Override
	public void onPartnerReportAbuse(@NonNull String url) {
		WebViewActivity.start(this, url);
	}

	@Override
	public void onPartnerReply(@NonNull String url) {
		WebViewActivity.start(this, url);
	}

	@Override
	public void onPjReportAbuse(@NonNull String url) {
		WebViewActivity.start(this, url);
	}

	@Override
	public void onPjReply(@NonNull String url) {
		WebViewActivity.start(this, url);
	}
}
