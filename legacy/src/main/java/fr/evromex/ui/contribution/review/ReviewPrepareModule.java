package fr.evromex.ui.contribution.review;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.contribution.review.ReviewManager;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.Module;

/**
 * Preparation d'un avis pour une activite du lieu (l'avis existe-t-il deja ? quels criteres ?),
 * par le ReviewManager, pendant une attente ; l'ecran est prevenu du resultat.
 */
public class ReviewPrepareModule extends Module implements ReviewManager.PrepareReviewListener {

	/** Ce que la preparation dit a son ecran. */
	public interface ReviewPareModuleDelegate {
		void onPrepareCreateReviewReady(PJActivity activity);

		void onPjActivityAlreadyCreated(PJActivity activity);

		void onPrepareCreateReviewError(PJActivity activity);
	}

	private static final String ACTIVITY_KEY = "x-review-prepare-activity";
	private static final String PLACE_KEY = "x-review-prepare-place";

	private PJActivity pjActivity;
	private ReviewManager reviewManager;

	public static ReviewPrepareModule newInstance(@NonNull PJActivity activity, @NonNull PJPlace place) {
		ReviewPrepareModule module = new ReviewPrepareModule();
		Bundle arguments = new Bundle();
		arguments.putSerializable(ACTIVITY_KEY, activity);
		arguments.putSerializable(PLACE_KEY, place);
		module.setArguments(arguments);
		return module;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		FrameLayout root = new FrameLayout(getActivity());
		root.addView(new ProgressBar(getActivity()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		pjActivity = (PJActivity) getArguments().getSerializable(ACTIVITY_KEY);
		PJPlace place = (PJPlace) getArguments().getSerializable(PLACE_KEY);
		reviewManager = ServiceLocator.create().findContributionManager().getReviewManager();
		reviewManager.setPrepareReviewListener(this);
		reviewManager.prepareReviewForm(place.cityId, place.codeEtab, pjActivity.code, pjActivity);
	}

	private ReviewPareModuleDelegate getDelegate() {
		Activity activity = getActivity();
		return activity instanceof ReviewPareModuleDelegate ? (ReviewPareModuleDelegate) activity : null;
	}

	@Override
	public void onReviewPrepareReady() {
		if (getDelegate() != null) {
			getDelegate().onPrepareCreateReviewReady(pjActivity);
		}
	}

	@Override
	public void onReviewPreparedError(String errorMessage) {
		if (getDelegate() != null) {
			getDelegate().onPrepareCreateReviewError(pjActivity);
		}
	}

	@Override
	public void onReviewAlreadyCreated(String errorMessage) {
		if (getDelegate() != null) {
			getDelegate().onPjActivityAlreadyCreated(pjActivity);
		}
	}

	@Override
	protected void destroy() {
		if (reviewManager != null) {
			reviewManager.setPrepareReviewListener(null);
		}
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		// Nothing clickable while preparing.
	}

	@NonNull
	@Override
	public NAME getName() {
		return NAME.CREATE_REVIEWS_LOADING;
	}
}
