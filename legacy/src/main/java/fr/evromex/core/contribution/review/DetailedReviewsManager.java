/*
 * Keeps a paged, growing list of reviews for the data manager's current place and block, and
 * reports each load to an OnReviewsFetchListener. The constructor seeds both lists from the
 * place's current sorted list. fetchReviews and updateSort ask the data manager for the next page
 * with this object as callback. onGetReviews2End then replaces or extends the lists depending on
 * the page number. The place and block are captured once at construction, so later changes to the
 * data manager's current place are not followed, except by getSortedReviewLists.
 */
package fr.evromex.core.contribution.review;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.GetReviews2CITask;
import fr.evromex.cimob.task.listener.GetReviews2Listener;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJReview;
import fr.evromex.models.PJSortedReviewsList;
import fr.evromex.tools.log.ExceptionReporter;

import java.util.ArrayList;
import java.util.List;

public class DetailedReviewsManager implements GetReviews2Listener {

	@NonNull
	private DataManager dataManager;

	@Nullable
	private OnReviewsFetchListener listener;

	@NonNull
	private List<PJReview> reviewList;

	/**
	 * Only the reviews added by the most recent load; on page 1 it equals the whole of reviewList.
	 */
	@NonNull
	private List<PJReview> latestPageReviewList;

	@NonNull
	private PJPlace place;

	@NonNull
	private PJBloc bloc;

	public DetailedReviewsManager(@NonNull DataManager dataManager,
								  @NonNull OnReviewsFetchListener listener) {
		this.dataManager = dataManager;
		this.listener = listener;

		this.bloc = dataManager.getCurrentBlock();
		this.place = dataManager.getCurrentPlace();

		this.reviewList = new ArrayList<>(place.currentSortedReviewsList);
		this.latestPageReviewList = new ArrayList<>(reviewList);
	}

	public void fetchReviews() {
		// No request is made once the loaded count reaches the place's reviewsCount; the listener
		// then gets onFetchFailed instead.
		if (reviewList.size() < place.reviewsCount) {
			dataManager.getReviewsNextPage(bloc, place, this);
		} else {
			if (listener != null) {
				listener.onFetchFailed();
			}
		}
	}

	@NonNull
	public List<PJReview> getReviewList() {
		return reviewList;
	}

	@NonNull
	public List<PJReview> getLatestPageReviewList() {
		return latestPageReviewList;
	}

	public int getCurrentPage() {
		return place.currentSortedReviewsList.currentPage;
	}

	@NonNull
	public PJPlace getPlace() {
		return place;
	}

	@NonNull
	public PJBloc getBloc() {
		return bloc;
	}

	@NonNull
	public List<PJSortedReviewsList> getSortedReviewLists() {
		// Read from the data manager's current place, not the stored place field, and copied so
		// callers cannot change the place's list.
		return new ArrayList<>(dataManager.getCurrentPlace().sortedReviewsLists);
	}

	@NonNull
	public PJSortedReviewsList getCurrentSortedReviewLists() {
		return this.place.currentSortedReviewsList;
	}

	public boolean hasReviews() {
		return this.bloc.reviewsDisp && this.place.hasReview();
	}

	public void updateSort(@NonNull String reviewsSortType) {

		place.reviewsSortType = reviewsSortType;
		// Resets the page counter before requesting; a response whose currentPage is 1 replaces
		// both lists in onGetReviews2End instead of appending to them.
		place.currentSortedReviewsList.currentPage = 0;

		dataManager.getReviewsNextPage(bloc, place, this);
	}

	@Override
	public void onGetReviews2End(@NonNull GetReviews2CITask task) {
		if(listener != null) {
			// Responses for any other place are ignored, with no listener call.
			if (task.pjPlace.equals(place)) {
				switch (task.codeCI) {
					case CIConnector.NETWORK_ERROR:
					case CIConnector.TECH_ERROR:
					case CIConnector.CI_ERROR:
						listener.onFetchFailed();
						break;
					default:
						if (place.currentSortedReviewsList.currentPage == 1) {
							reviewList = new ArrayList<>(task.pjPlace.currentSortedReviewsList);
							latestPageReviewList = new ArrayList<>(reviewList);
						} else {
							// The task's list holds every page loaded so far, so the new page is
							// the tail past what is already held. For example, with 20 held and 30
							// returned, items 20 to 29 become latestPageReviewList and reviewList
							// grows to 30.
							List<PJReview> reviews = task.pjPlace.currentSortedReviewsList;
							int newSize = reviews.size();
							int currentSize = reviewList.size();
							if (reviews.size() < currentSize) {
								ExceptionReporter.create().report(String.format("Error on review update for place:  %s, sort filter %s, currentPage %s , Size %s, newSize %s ", task.pjPlace.codeEtab, task.pjPlace.currentSortedReviewsList.label, task.pjPlace.currentSortedReviewsList.currentPage, currentSize, newSize));
								// A shrunken list is reported, and the break leaves both lists
								// unchanged and skips onFetchSucceed.
								break;
							}
							latestPageReviewList = new ArrayList<>(reviews.subList(currentSize, newSize));
							reviewList.addAll(latestPageReviewList);
						}

						listener.onFetchSucceed();
						break;
				}
			}
		}
	}

	public interface OnReviewsFetchListener {
		void onFetchSucceed();
		void onFetchFailed();
	}
}
