/*
 * Binds the create review button from the given view and sets its visibility once, when the holder
 * is built. A tap sends stats through StatSender, then starts review creation for a result.
 * StatSender keeps the context, block and place from construction, so every tap reports the same
 * place.
 */
package fr.evromex.ui.contribution.review.detail;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.core.contribution.review.ReviewIntentHandler;
import fr.evromex.main.CreateReviewActivityStarterBuilder;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.stats.PJStatHelper;

/**
 * Shows the create review button only when the block allows leaving reviews and the place has
 * contributive activities; a tap sends stats, then starts review creation.
 */
public class FabCreatorReviewHolder {
    @BindView(R.id.detailed_review_create_review_button)
    @SuppressWarnings({"unused"}) FloatingActionButton mCreateReviewButton;
    @NonNull private StatSender statSender;
    @NonNull private Activity activity;

    public static FabCreatorReviewHolder create(@NonNull View view, @NonNull Activity activity, @NonNull PJBloc pjBloc, @NonNull PJPlace place) {
        return new FabCreatorReviewHolder(view, activity, pjBloc, place);
    }

    private FabCreatorReviewHolder(@NonNull View view, @NonNull Activity activity, @NonNull PJBloc pjBloc, @NonNull PJPlace place) {
        this.activity = activity;
        ButterKnife.bind(this, view);
        // Both conditions are read only here, so later changes to the block or the place do not
        // show or hide the button. An empty activity list hides it even when reviews may be left.
        if (pjBloc.reviewsLeave && !place.getContributiveActivities().isEmpty()) {
            mCreateReviewButton.setVisibility(View.VISIBLE);
        } else {
            mCreateReviewButton.setVisibility(View.GONE);
        }
        // The stat sender takes the view's context rather than the activity.
        statSender = new StatSender(view.getContext(), pjBloc, place);
    }

    @OnClick(R.id.detailed_review_create_review_button)
    public void createReview() {
        // Stats go out before the review screen starts, so each tap is counted.
        statSender.sendCreateReviewStats();
        CreateReviewActivityStarterBuilder builder = new CreateReviewActivityStarterBuilder(activity);
        // The result of review creation comes back to the activity under this request code, so the
        // activity's result handling must check for the same code.
        builder.build().startForResult(ReviewIntentHandler.REQUEST_CODE_CREATE_REVIEW);
    }

    static class StatSender {
        @NonNull
        private Context context;
        @NonNull
        private PJBloc bloc;
        @NonNull
        private PJPlace place;

        public StatSender(@NonNull Context context, @NonNull PJBloc bloc, @NonNull PJPlace place) {
            this.context = context;
            this.bloc = bloc;
            this.place = place;
        }

        /**
         * The context values are set before sendStat so the event carries this place and the
         * review list location.
         */
        public void sendCreateReviewStats() {
            // Common block and place values are set first, then the location, page group,
            // subchapter and page for this event.
            PJStatHelper.updateCommonStatContextValuesForPJBloc(context, bloc, place);
            PJStatHelper.setContextValueForReviewLocation(context, PJStatHelper.REVIEW_LOC.LIST_REVIEW_NEW);
            PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.FD);
            PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
            PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.AVIS);
            PJStatHelper.sendStat(context.getString(R.string.write_review_c));
        }
    }
}
