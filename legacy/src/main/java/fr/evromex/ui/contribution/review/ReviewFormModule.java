/*
 * Shows the review creation form and saves a draft when the screen is left without finishing. The
 * `Builder` packs a `Config` into the arguments. `onCreate` reads the config back and asks the
 * review manager whether a draft is already saved for this city, establishment and activity.
 * `onViewCreated` builds a `ReviewFormViewHolder` from the view, the host delegate and the config.
 * It then restores the scroll position and the detail panel from saved state, or sends statistics
 * on first display. `onPause` saves a draft through the view holder and passes any saved model to
 * the delegate.
 */
package fr.evromex.ui.contribution.review;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.contribution.review.ReviewFormModel;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJActivity;
import fr.evromex.modules.Module;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.contribution.review.viewholders.ReviewFormViewHolder;

public class ReviewFormModule extends Module {

    public static final String REVIEW_FORM_WEB_VIEW_MODULE_TAG = "review_form_web_view_module_tag";

    private static final String dataConfigKey = "ReviewFormModule-dataConfigKey";
    private static final String scrollPositionKey = "scroll_position_key";
    private static final String detailLayoutOpenKey = "detail_layout_open_key";
    private static final String isFromDraftKey = "ReviewFormModule-ISFROMDRAFT_KEY";
    private ReviewFormViewHolder viewHolder;
    private ReviewFormViewHolder.Delegate delegate;
    private Config config;
    private boolean fromDraft;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `onAttach` runs before `onCreate` and `onCreate` before `onViewCreated`, so both
        // `delegate` and `config` are set when the view holder is built.
        readArguments(getArguments());
    }

    @Override
    public void setOnClickListeners(boolean enable) {
        // Not used
    }

    @Override
    protected void destroy() {
        // Not used
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.create_review_new, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // `onPause`, `onSaveInstanceState` and the public methods all use `viewHolder`, so they
        // rely on the view having been created.
        viewHolder = new ReviewFormViewHolder(view, delegate, config);

        if (savedInstanceState != null) {
            final boolean detailLayoutOpen = savedInstanceState.getBoolean(detailLayoutOpenKey, false);
            viewHolder.setDetailReviewLayoutVisibility(detailLayoutOpen);
            viewHolder.scrollTo(savedInstanceState.getInt(scrollPositionKey, 0));
            // The saved flag replaces the one computed in `readArguments`, keeping the value from
            // before recreation.
            fromDraft = savedInstanceState.getBoolean(isFromDraftKey, false);
        } else {
            // Runs only on first display, not after recreation, so the statistics event is sent
            // once per form.
            PJStatHelper.setAccountLoggedStatus(fromDraft);
            PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.review_form_d));
        }
    }

    @Override
    @NonNull
    public NAME getName() {
        return NAME.CREATE_REVIEWS;
    }

    @Override
    public void onPause() {
        // Save draft review only if the screen is not finishing
        boolean screenIsFinishing = getActivity().isFinishing();
        // A draft is saved when the screen is only paused, for example when the app goes to the
        // background, but not when the activity is finishing.
        if (!screenIsFinishing) {
            saveDraftReviewIfNeeded();
        }
        super.onPause();
    }

    private void readArguments(Bundle args) {
        // A fragment created without `Builder` has no config and throws here.
        config = args.getParcelable(dataConfigKey);
        if (config == null) {
            throw new RuntimeException("You must use the builder to create ReviewFormModule");
        } else {
            if (config.pjActivity == null) {
                // When the activity is missing, the error is reported and the activity is closed,
                // and `fromDraft` stays false.
                ExceptionReporter.create().report("PJActivity can't be null " + args.toString());
                // finish does not stop this method, so return before pjActivity is dereferenced.
                getActivity().finish();
                return;
            }
            // The city id, establishment code and activity code triple identifies a draft;
            // `ReviewCreateLoadingModule` deletes the draft under the same triple when a review is
            // created.
            fromDraft = ServiceLocator.create().findContributionManager().getReviewManager()
                    .hasSavedReviewForm(config.cityId, config.codeEtab, config.pjActivity.code);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof ReviewFormViewHolder.Delegate)) {
            throw new IllegalArgumentException("Activity must implemente IReviewFormModule");
        } else {
            delegate = (ReviewFormViewHolder.Delegate) activity;
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the scroll offset, the detail panel state and the draft flag for `onViewCreated`
        // to restore.
        bundle.putInt(scrollPositionKey, viewHolder.getVerticalScroll());
        bundle.putBoolean(detailLayoutOpenKey, viewHolder.isDetailPanelOpen());
        bundle.putBoolean(isFromDraftKey, fromDraft);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        delegate = null;
    }

    public void onJustificationPhotoPicked(@NonNull Uri photoUri) {
        viewHolder.onJustificationPhotoPicked(photoUri);
    }

    public void saveDraftReviewIfNeeded() {
        // The view holder returns null when it saved nothing, and only a saved model is reported
        // to the delegate.
        ReviewFormModel savedReviewFormModel = viewHolder.saveDraftReviewIfNeeded();
        if (savedReviewFormModel != null) {
            delegate.hasSavedDraftReview(savedReviewFormModel);
        }
    }

    /**
     * Each setter writes into one shared `Config`, and `build` stores it without checking it. Only
     * a missing activity is caught later, in `readArguments`.
     */
    public static class Builder {
        private Config config = new Config();

        public Builder preFilledData(@Nullable ReviewData preFilledData) {
            config.preFilledData = preFilledData;
            return this;
        }

        public Builder hasMoreActivities(final boolean hasMultiPjActivity) {
            config.hasMultiPjActivity = hasMultiPjActivity;
            return this;
        }

        public Builder activity(@NonNull PJActivity pjActivity) {
            config.pjActivity = pjActivity;
            return this;
        }

        public Builder name(@NonNull String biName) {
            config.biName = biName;
            return this;
        }

        public Builder etabCode(@NonNull String etabCode) {
            config.codeEtab = etabCode;
            return this;
        }

        public Builder cityId(@NonNull String cityId) {
            config.cityId = cityId;
            return this;
        }

        public ReviewFormModule build() {
            ReviewFormModule module = new ReviewFormModule();
            Bundle bundle = new Bundle();
            bundle.putParcelable(dataConfigKey, config);
            module.setArguments(bundle);
            return module;
        }
    }

    public static class Config implements Parcelable {
        public boolean hasMultiPjActivity;
        @NonNull
        public String biName;
        @NonNull
        public String codeEtab;
        @NonNull
        public String cityId;
        @Nullable
        public ReviewData preFilledData;
        @NonNull
        public PJActivity pjActivity;

        /**
         * Falls back to -1 when there is no pre-filled data or its rating is negative. For
         * example, a rating of 4 returns 4, and a rating of -3 returns -1.
         */
        public int getPreFilledRating() {
            return preFilledData != null && preFilledData.rating() > -1 ? preFilledData.rating() : -1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the `Config(Parcel)` constructor field for field:
            // activity, name, establishment code, city id, multi-activity flag, pre-filled data.
            dest.writeSerializable(this.pjActivity);
            dest.writeString(this.biName);
            dest.writeString(this.codeEtab);
            dest.writeString(this.cityId);
            // The boolean is written as byte 1 or 0 and read back as true for any non-zero byte.
            dest.writeByte(this.hasMultiPjActivity ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.preFilledData, flags);
        }

        public Config() {
        }

        protected Config(Parcel in) {
            this.pjActivity = (PJActivity) in.readSerializable();
            this.biName = in.readString();
            this.codeEtab = in.readString();
            this.cityId = in.readString();
            this.hasMultiPjActivity = in.readByte() != 0;
            // `ReviewData`'s class loader is passed so the parcel can find the implementation
            // class of the abstract `ReviewData` type.
            this.preFilledData = in.readParcelable(ReviewData.class.getClassLoader());
        }

        /**
         * Used by the framework to rebuild a `Config` from the arguments bundle after recreation.
         */
        public static final Creator<Config> CREATOR = new Creator<Config>() {
            public Config createFromParcel(Parcel source) {
                return new Config(source);
            }

            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }
}
