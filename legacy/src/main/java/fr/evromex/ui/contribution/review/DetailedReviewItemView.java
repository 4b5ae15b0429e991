/*
 * Card that shows one review of a place: the author, a date with an optional activity name, the
 * title, plus and minus opinions, per-activity ratings, experience dates, a professional answer,
 * and a source label, avatar and reply or report buttons that depend on a feature flag. The caller
 * inflates it, and ButterKnife binds the child views in onFinishInflate; the caller then sets a
 * DetailedReviewListener and calls init with the review and its place. Every setter uses bound
 * views, so init only works after inflation. A collapsed or expanded state, read from XML
 * attributes or given through setState, limits the description and hides later rows. A button
 * click reads the review from the button tag and passes it, with the stored place, to the
 * listener.
 */
package fr.evromex.ui.contribution.review;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJReview;
import fr.evromex.models.PJReviewDDR;
import fr.evromex.models.ReviewPartner;
import fr.evromex.tools.downloader.image.ImageLoaderManager;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.UiUtils;
import fr.evromex.ui.account.utils.PJDialogModuleBuilder;
import fr.evromex.ui.contribution.review.detail.ui.DetailedRatingView;
import fr.evromex.ui.shared.listeners.OnClickOnLinkListener;
import fr.evromex.ui.util.activity.ActivityContextHelper;
import fr.evromex.utils.DateUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJDialogModule;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.PicassoRoundedTransformation;
import fr.evromex.utils.ResourcesUtils;
import fr.evromex.utils.Size;
import fr.evromex.utils.span.LinkTouchMovementMethod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class DetailedReviewItemView extends CardView {

    /**
     * These integer values also match the XML state attribute that readAttributes reads, so 0 in
     * layout XML means collapsed and 1 means expanded.
     */
    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;
    private static final String DATE_ACTIVITY_FORMAT = "%s / %s";

    // region Fields

    @BindView(R.id.detailed_review_item_ddr_button)
    Button mDdrButton;
    @BindView(R.id.detailed_review_item_signal_button)
    Button mSignalButton;
    /**
     * Stays null until setListener is called; onClick uses it directly, so it must be set before
     * either button can be tapped.
     */
    private DetailedReviewListener listener;

    @BindView(R.id.detail_review_item_root_container)
    LinearLayout mRootContainer;

    @BindView(R.id.detailed_review_source)
    TextView mReviewSource;

    @BindView(R.id.detailed_review_module_avatar)
    ImageView mAvatar;

    @BindView(R.id.detailed_review_module_author)
    TextView mAuthor;

    @BindView(R.id.detailed_review_module_date)
    TextView mDate;

    @BindView(R.id.detail_review_item_response)
    ImageView mResponsePinView;

    @BindView(R.id.detailed_review_module_review_title)
    TextView mTitle;

    //plus minus
    @BindView(R.id.detailed_review_module_plus_minus_container)
    LinearLayout mOpinionLayout;
    @BindView(R.id.detailed_review_module_plus_img)
    View mPositiveIcon;
    @BindView(R.id.detailed_review_module_plus)
    TextView mPositiveText;
    @BindView(R.id.detailed_review_module_minus_img)
    View mNegativeIcon;
    @BindView(R.id.detailed_review_module_minus)
    TextView mNegativeText;

    //Activity rating
    @BindView(R.id.detailed_review_module_rates_container)
    DetailedRatingView mDetailedRatingContainer;

    //Experience date
    @BindView(R.id.detail_review_item_experience)
    ImageView mExperiencePinView;
    @BindView(R.id.detailed_review_module_experience_proof)
    TextView mExperienceProof;
    @BindView(R.id.detailed_review_module_experience_date)
    TextView mExperienceDate;

    //DDR
    @BindView(R.id.detailed_review_module_pro)
    RelativeLayout mProAnswerLayout;
    @BindView(R.id.detailed_review_module_pro_answer_content)
    TextView mProAnswer;
    @BindView(R.id.detailed_review_module_pro_answer_date)
    TextView mProAnswerDate;

    //General rate
    @BindView(R.id.detailed_review_module_general_review)
    RatingBar mGeneralReview;
    @BindView(R.id.detailed_review_module_review_description)
    TextView mDescription;

    /**
     * Holds -1 when the collapsed_max_height attribute is absent.
     */
    private int collapsedMaxHeight = -1;
    private
    @State
    int state;
    private PJPlace place;

    // endregion

    // region initialisation

    public DetailedReviewItemView(final Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public DetailedReviewItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public DetailedReviewItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(final AttributeSet attrs, final int defStyle) {
        // Expanded is set first so the view has a valid state even before the attributes are read;
        // readAttributes then overwrites it with the XML value, and expanded is the fallback.
        state = STATE_EXPANDED;
        readAttributes(attrs, defStyle);
    }

    private void readAttributes(final AttributeSet attrs, final int defStyle) {
        // When attrs is null (the one-argument constructor), the lookups fall back to their
        // defaults, -1 and STATE_EXPANDED.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DetailReviewView, defStyle, 0);
        if (a != null) {
            try {
                collapsedMaxHeight = a.getDimensionPixelSize(R.styleable.DetailReviewView_collapsed_max_height, -1);
                //noinspection WrongConstant
                state = a.getInt(R.styleable.DetailReviewView_state, STATE_EXPANDED);
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                a.recycle();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after inflation, so binding happens here; calling init before
        // this point would reach unbound, null fields.
        ButterKnife.bind(this);
    }

    /**
     * The place is stored before anything else because setReviewSource and onClick read
     * this.place. bindReview runs before setContent, which ends with hideExtraContent; that step
     * must come last so that collapsing hides rows after the earlier steps have made them visible.
     */
    public void init(@NonNull final PJReview review, @NonNull final PJPlace place) {
        this.place = place;
        bindReview(review, place);
        setContent(review);
    }

    private void setContent(@NonNull final PJReview review) {
        setAuthor(review);
        setDescription(review);
        setRating(review);
        setReview(review);
        hideExtraContent();
    }

    private void bindReview(@NonNull final PJReview review, @NonNull final PJPlace place) {
        this.place = place;
        setReviewSource(review);
        setAvatar(review);
        initDateAndActivity(review, place);
        initTitle(review.title);
        initOpinions(review);
        setActivityRatings(review.getActivityRatingList());
        initExperienceDate(review);
        initDDR(review.reviewDDR);
    }

    /**
     * Both buttons carry the review in their tag, which setReview sets. When the feature flag is
     * off, the buttons are hidden and get no tag.
     */
    @OnClick({R.id.detailed_review_item_ddr_button, R.id.detailed_review_item_signal_button})
    public void onClick(final View v) {
        final PJReview review;
        switch (v.getId()) {
            case R.id.detailed_review_item_signal_button:
                review = (PJReview) v.getTag();
                listener.onAbuseReportClick(this.place, review);
                break;
            case R.id.detailed_review_item_ddr_button:
                review = (PJReview) v.getTag();
                listener.onReplyClick(this.place, review);
                break;
        }
    }

    private void setReviewSource(final PJReview review) {
        // The label is hidden when the feature flag is off or when the review reports isPJReview;
        // only partner reviews show a source.
        if (!FeatureFlippingUtils.isAvisVerifiesEnabled() || review.isPJReview()) {
            mReviewSource.setVisibility(GONE);
            return;
        }
        final Context context = getContext();

        mReviewSource.setVisibility(VISIBLE);

        // The partner is looked up on the place by the review's partnerId. If none is found, the
        // label is hidden and the mismatch is reported, with no exception thrown.
        final ReviewPartner partner = place.getReviewPartner(review.partnerId);

        if (partner == null) {
            mReviewSource.setVisibility(GONE);
            ExceptionReporter.create().report(
                    String.format("WTF the partner id was not found, [%s], [%s] ", place, review));
            return;
        }

        // Tapping the link opens a dialog with the partner's name and message. The view's context
        // must resolve to an Activity, otherwise no dialog is shown.
        final OnClickOnLinkListener clickOnLinkListener = new OnClickOnLinkListener() {
            @Override
            public void onClick(@NonNull final Context context, @NonNull final String url, @NonNull final String title) {
                final PJDialogModule.Builder moduleBuilder = new PJDialogModuleBuilder();
                moduleBuilder.setTitle(partner.getName())
                        .setMessage(partner.getMessage())
                        .setCancelable(true)
                        .setPositiveButton(R.string.ok);
                final Activity activityFromContext = ActivityContextHelper.getActivityFromContext(DetailedReviewItemView.this.getContext());
                if (activityFromContext != null) {
                    PJDialogModule.show(activityFromContext, moduleBuilder.build());
                }
            }
        };

        // The full label text is also the only link text, so the whole label is clickable and
        // underlined.
        final UiUtils.TextLinkBuilder textLinkBuilder = new UiUtils.TextLinkBuilder(context, partner.getLabel());
        textLinkBuilder.setLinkTextArray(new String[]{partner.getLabel()})
                .setListener(clickOnLinkListener)
                .setNormalTextColor(R.color.grey_1)
                .setPressedTextColor(R.color.grey_1_transparent_80)
                .setPressedBackgroundColor(R.color.transparent)
                .setUnderline(true);

        mReviewSource.setText(textLinkBuilder.build());
        // This movement method is what lets the link spans in the text receive touch events.
        mReviewSource.setMovementMethod(new LinkTouchMovementMethod());
    }

    private void setAvatar(@NonNull final PJReview review) {
        // The avatar is hidden when the flag is off or the review has no photo URL.
        if (!FeatureFlippingUtils.isAvisVerifiesEnabled() || TextUtils.isEmpty(review.photoUrl)) {
            mAvatar.setVisibility(GONE);
        } else {
            mAvatar.setVisibility(VISIBLE);

            final ImageLoaderManager imageLoaderManager = ServiceLocator.create().findImageLoaderManager();
            final int imageSize = mAvatar.getContext().getResources().getDimensionPixelSize(R.dimen.detailed_review_item_avatar_size);
            // The image is loaded into a square of the avatar dimension on both sides, with a
            // rounded transformation.
            imageLoaderManager.loadImage(review.photoUrl, mAvatar, 0, 0, new PicassoRoundedTransformation(), new Size(imageSize, imageSize), null, null);
        }
    }

    /**
     * The date alone is shown by default. The activity name is added only when the place has more
     * than one contributive activity and the review has an actCode; a review date D with the
     * activity name "bakery" gives "D / " followed by the result of capitalizeFirstLetter. When
     * the list is null, the problem is reported and the plain date is kept.
     */
    public void initDateAndActivity(@NonNull final PJReview review, @NonNull final PJPlace place) {
        String activity = review.date;
        final ArrayList<PJActivity> contributiveActivities = place.getContributiveActivities();
        if (contributiveActivities == null) {
            ExceptionReporter.create().report("Contributive Activities must not be null");
        } else if (contributiveActivities.size() > 1 && !TextUtils.isEmpty(review.actCode)) {
            activity = PJUtils.capitalizeFirstLetter(place.getActivityNameFromContributiveActivities(review.actCode));
            if (!TextUtils.isEmpty(activity)) {
                activity = String.format(DATE_ACTIVITY_FORMAT, review.date, activity);
            }
        }
        mDate.setText(activity);
        // The response pin follows the presence of a professional answer, the same condition
        // initDDR uses.
        mResponsePinView.setVisibility(review.reviewDDR == null ? GONE : VISIBLE);
    }

    public void initTitle(@NonNull final String title) {
        ResourcesUtils.fillTextView(mTitle, title, GONE);
    }

    /**
     * init layout for plus / minus opinions
     */
    public void initOpinions(@NonNull final PJReview review) {
        // The whole opinions block is hidden only when both texts are empty; otherwise each side
        // is shown or hidden on its own.
        if (TextUtils.isEmpty(review.positiveOpinion) && TextUtils.isEmpty(review.negativeOpinion)) {
            mOpinionLayout.setVisibility(GONE);
        } else {
            mOpinionLayout.setVisibility(VISIBLE);
            setPositiveOpinion(review);
            setNegativeOpinion(review);
        }
    }

    private void setNegativeOpinion(@NonNull final PJReview review) {
        if (!TextUtils.isEmpty(review.negativeOpinion)) {
            mNegativeText.setText(review.negativeOpinion);
            mNegativeText.setVisibility(VISIBLE);
            mNegativeIcon.setVisibility(VISIBLE);
        } else {
            mNegativeText.setVisibility(GONE);
            mNegativeIcon.setVisibility(GONE);
        }
    }

    private void setPositiveOpinion(@NonNull final PJReview review) {
        if (!TextUtils.isEmpty(review.positiveOpinion)) {
            mPositiveText.setText(review.positiveOpinion);
            mPositiveText.setVisibility(VISIBLE);
            mPositiveIcon.setVisibility(VISIBLE);
        } else {
            mPositiveText.setVisibility(GONE);
            mPositiveIcon.setVisibility(GONE);
        }
    }

    /**
     * init layout for activity ratings
     */
    private void setActivityRatings(@NonNull final List<PJReview.ReviewActivityRating> activityRatingList) {
        // The separator has no bound field and is looked up by id. It is shown and hidden together
        // with the ratings container; the list must not be null because isEmpty is called on it.
        final View separator = ButterKnife.findById(this, R.id.separator_1);
        if (activityRatingList.isEmpty()) {
            separator.setVisibility(GONE);
            mDetailedRatingContainer.setVisibility(GONE);
        } else {
            separator.setVisibility(VISIBLE);
            mDetailedRatingContainer.setVisibility(VISIBLE);
            mDetailedRatingContainer.setActivityRatingList(activityRatingList);
        }
    }

    /**
     * init layout for experience date
     */
    public void initExperienceDate(@NonNull final PJReview review) {

        // experienceFlag controls the proof text, the pin and the date's left drawable; passing 0
        // as the resource removes the drawable.
        mExperienceProof.setVisibility(review.experienceFlag ? VISIBLE : GONE);
        mExperiencePinView.setVisibility(review.experienceFlag ? VISIBLE : GONE);
        mExperienceDate.setCompoundDrawablesWithIntrinsicBounds(review.experienceFlag ? R.drawable.fd_justification_selected : 0, 0, 0, 0);

        final View separator = ButterKnife.findById(this, R.id.separator_3);
        // The start date decides whether the row and its separator are shown. With an end date,
        // both dates are formatted into a range string; otherwise a single-date string is used.
        if (!TextUtils.isEmpty(review.experienceStartdate)) {
            mExperienceDate.setVisibility(VISIBLE);
            separator.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(review.experienceEnddate)) {
                try {
                    mExperienceDate.setText(getContext().getString(R.string.review_experience_dates,
                            DateUtils.convertDateStringToAnotherFormat(review.experienceStartdate, "yyyy-MM-dd", "review_experience"),
                            DateUtils.convertDateStringToAnotherFormat(review.experienceEnddate, "yyyy-MM-dd", "review_experience")));
                } catch (Exception e1) {
                    // If formatting fails, the error is only logged and the date text keeps
                    // whatever it held before.
                    PJUtils.log(e1);
                }
            } else {
                try {
                    mExperienceDate.setText(getContext().getString(R.string.review_experience_date,
                            DateUtils.convertDateStringToAnotherFormat(
                                    review.experienceStartdate, "yyyy-MM-dd", "review_experience")));
                } catch (Exception e) {
                    PJUtils.log(e);
                }
            }
        } else {
            separator.setVisibility(GONE);
            mExperienceDate.setVisibility(GONE);
        }
    }

    /**
     * init layout for DDR
     */
    public void initDDR(@Nullable final PJReviewDDR reviewDDR) {

        // With an answer, its modification date is formatted and its text is set. A date failure
        // is logged, and the answer text is still written after it.
        final View separator = ButterKnife.findById(this, R.id.separator_4);
        if (reviewDDR != null) {
            separator.setVisibility(VISIBLE);
            mProAnswerLayout.setVisibility(VISIBLE);
            try {
                mProAnswerDate.setText(DateUtils.convertDateStringToAnotherFormat(reviewDDR.modificationDate, "yyyy-MM-dd", "review-date"));
            } catch (Exception e) {
                PJUtils.log(e);
            }
            mProAnswer.setText(reviewDDR.text);
        } else {
            separator.setVisibility(GONE);
            mProAnswerLayout.setVisibility(GONE);
        }
    }

    /**
     * Acts only in the collapsed state. It hides every direct child of the root container that
     * follows the description. The check against 0 also covers -1, the result when the description
     * is not a direct child, in which case nothing is hidden.
     */
    private void hideExtraContent() {
        if (state == STATE_COLLAPSED) {
            final int indexOfChild = mRootContainer.indexOfChild(mDescription);
            if (indexOfChild > 0) {
                for (int i = indexOfChild + 1; i < mRootContainer.getChildCount(); i++) {
                    mRootContainer.getChildAt(i).setVisibility(GONE);
                }
            }
        }
    }

    // endregion

    // region update

    public void setReview(final PJReview review) {
        // Neither the separator nor the action bar has a bound field, so both are looked up by id
        // on each call.
        final View bottomSeparator = ButterKnife.findById(this, R.id.separator_5);
        final View bottomContainer = ButterKnife.findById(this, R.id.review_detail_bottom_action);

        // With the feature off, the buttons and their bar are hidden and the method returns before
        // setting tags, so onClick cannot be reached.
        if (!FeatureFlippingUtils.isAvisVerifiesEnabled()) {
            mDdrButton.setVisibility(GONE);
            mSignalButton.setVisibility(GONE);
            bottomSeparator.setVisibility(GONE);
            bottomContainer.setVisibility(GONE);
            return;
        }

        // The tags carry the review to onClick, which casts them back to PJReview.
        mDdrButton.setTag(review);
        mSignalButton.setTag(review);

        mDdrButton.setVisibility(VISIBLE);
        mSignalButton.setVisibility(VISIBLE);
        bottomSeparator.setVisibility(VISIBLE);
        bottomContainer.setVisibility(VISIBLE);
    }

    public void setRating(@NonNull final PJReview review) {
        mGeneralReview.setRating(review.averageRate);
    }

    public void setDescription(@NonNull final PJReview review) {
        mDescription.setText(review.comment);

        // The state is read at call time: collapsed limits the description to 3 lines, and
        // expanded removes the limit.
        switch (state) {
            case STATE_COLLAPSED:
                mDescription.setMaxLines(3);
                break;
            case STATE_EXPANDED:
                mDescription.setMaxLines(Integer.MAX_VALUE);
                break;
        }
    }

    public void setAuthor(@NonNull final PJReview review) {
        mAuthor.setText(review.author);
    }

    public void setListener(@NonNull final DetailedReviewListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value and redraws nothing; it takes effect at the next init, through
     * setDescription and hideExtraContent.
     */
    public void setState(@State final int state) {
        if (state != this.state) {
            this.state = state;
        }
    }

    // endregion

    // region types

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_COLLAPSED, STATE_EXPANDED})
    public @interface State {
    }

    /**
     * Receives the place stored by init and the review taken from the tapped button's tag; onClick
     * calls exactly one of these methods for each tap.
     */
    public interface DetailedReviewListener {

        void onReplyClick(@NonNull PJPlace place, @NonNull PJReview review);

        void onAbuseReportClick(@NonNull PJPlace place, @NonNull PJReview review);
    }

    // endregion
}
