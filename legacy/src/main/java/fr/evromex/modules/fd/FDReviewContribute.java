/*
 * Shows the write-a-review entry on a place page: the connected user's name and avatar, a rating
 * bar, and a message that depends on whether a draft review exists. initialize binds the views,
 * fills the user area from the account manager and calls bindRatingBar. bindRatingBar looks up a
 * saved draft for the place and sets the rating, the texts and the hasSavedReview flag. A rating
 * change made by the user and a tap on the finalize link both send the write-review stat, with a
 * location chosen from hasSavedReview and the review count, and then open the review form with the
 * current rating. When the item is empty, the whole root is hidden and nothing is bound.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;
import com.squareup.picasso.Picasso;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.contribution.review.ReviewFormModel;
import fr.evromex.core.contribution.review.ReviewManager;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.account.UserAccount;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.UiUtils;
import fr.evromex.ui.shared.listeners.OnClickOnLinkListener;
import fr.evromex.utils.PJDrawableUtils;
import fr.evromex.utils.PicassoRoundedTransformation;
import fr.evromex.utils.span.LinkTouchMovementMethod;

public class FDReviewContribute extends BaseFDItem {

    @BindView(R.id.fd_module_reviews_contribute_message)
    TextView mMessageTextView;

    @BindView(R.id.fd_module_reviews_contribute_message_empty_avis)
    TextView mFirstReviewMessageTextView;

    @BindView(R.id.fd_module_reviews_contribute_user_name)
    TextView mUsernameTextView;

    @BindView(R.id.fd_module_reviews_contribute_user_avatar)
    ImageView mAvatarView;

    @BindView(R.id.fd_module_reviews_contribute_global_rating_bar)
    RatingBar mGlobalRatingBar;

    /**
     * Set by bindRatingBar and read by the listeners when they fire, so the stat reflects the
     * draft state found at bind time.
     */
    private boolean hasSavedReview;

    public FDReviewContribute(FDModule pFDModule, PJBloc pPJBloc, PJPlace pPJPlace) {
        super(pFDModule, pPJBloc, pPJPlace);
    }

    @Override
    protected void initialize(View root) {
        if (!isEmpty()) {
            // Views are bound only when the item has content; otherwise the @BindView fields stay
            // unset.
            ButterKnife.bind(this, root);
            mGlobalRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // The listener is registered before bindRatingBar calls setRating. Android
                    // reports that programmatic change with fromUser false, so binding never opens
                    // the form.
                    if (fromUser) {
                        Context context = mFDModule.getActivity().getApplicationContext();
                        sendReviewStats(context, hasSavedReview);
                        // The float rating is truncated, so 3.5 becomes 3.
                        mFDModule.displayAddReviewForm((int) rating);
                    }
                }
            });
            AccountManager accountManager = ServiceLocator.create().findAccountManager();

            // A signed-out user sees neither name nor avatar, but the rating bar and message still
            // work.
            if (accountManager.isUserConnected()) {
                UserAccount userAccount = accountManager.getUserAccount();
                mUsernameTextView.setVisibility(View.VISIBLE);
                mUsernameTextView.setText(userAccount.alias);
                mAvatarView.setVisibility(View.VISIBLE);
                loadAvatar(mAvatarView, userAccount.photoUrl);
            } else {
                mUsernameTextView.setVisibility(View.GONE);
                mAvatarView.setVisibility(View.GONE);
            }

            bindRatingBar(mGlobalRatingBar);
        } else {
            root.setVisibility(View.GONE);
        }
    }

    private void bindRatingBar(final RatingBar ratingBar) {
        final ReviewFormModel savedReviewFormModel = findSavedReviewFormModel();

        mMessageTextView.setCompoundDrawablesWithIntrinsicBounds(PJDrawableUtils.getTintedListDrawable(
                                mMessageTextView.getContext(),
                                R.drawable.fd_bt_add_review,
                                R.color.color_black_hover_grey),
                        null, null, null);
        // Uses half the default compound drawable padding; integer division rounds down, so 16 px
        // gives 8 px and 15 px gives 7 px.
        mMessageTextView.setCompoundDrawablePadding(mMessageTextView.getResources().getDimensionPixelSize(R.dimen.default_text_compound_drawable_padding) / 2);

        if (savedReviewFormModel == null) {
            // L'utilisateur n'a pas tapé de brouillon
            hasSavedReview = false;
            ratingBar.setRating(0);
            mMessageTextView.setText(R.string.fd_module_add_review);
            mFirstReviewMessageTextView.setText(R.string.fd_module_add_review_first_contributor);
            // With no draft, the first-contributor message shows only when the place has zero
            // reviews.
            mFirstReviewMessageTextView.setVisibility(this.mPJPlace.reviewsCount != 0 ? View.GONE : View.VISIBLE);
        } else {
            // L'utilisateur a un brouillon d'avis
            hasSavedReview = true;
            ratingBar.setRating(savedReviewFormModel.getGlobalRating());
            mMessageTextView.setText(R.string.fd_review_waiting);
            // With a draft, the same text view is always shown and carries a finalize link
            // instead.
            mFirstReviewMessageTextView.setVisibility(View.VISIBLE);
            Context context = getView().getContext();
            String linkText = context.getString(R.string.fd_review_finalize);
            UiUtils.TextLinkBuilder textLinkBuilder = new UiUtils.TextLinkBuilder(context, linkText);
            OnClickOnLinkListener onClickOnLinkListener = new OnClickOnLinkListener() {
                @Override
                public void onClick(Context context, String url, String title) {
                    Context fdModuleContext = mFDModule.getActivity().getApplicationContext();
                    sendReviewStats(fdModuleContext, hasSavedReview);
                    // Reopens the form with the rating currently shown, which starts as the
                    // draft's global rating.
                    mFDModule.displayAddReviewForm((int) ratingBar.getRating());
                }
            };
            textLinkBuilder.setLinkTextArray(new String[]{linkText})
                    .setListener(onClickOnLinkListener)
                    .setNormalTextColor(R.color.blue_1)
                    .setPressedTextColor(R.color.blue_1_transparent_85)
                    .setPressedBackgroundColor(R.color.transparent)
                    .setUnderline(false);
            mFirstReviewMessageTextView.setText(textLinkBuilder.build());
            mFirstReviewMessageTextView.setMovementMethod(new LinkTouchMovementMethod());
        }
    }

    @Nullable
    private ReviewFormModel findSavedReviewFormModel() {
        // Stays null when the place has no contributive activities or none of them has a draft.
        ReviewFormModel savedReviewFormModel = null;
        final ReviewManager reviewManager = ServiceLocator.create().findContributionManager().getReviewManager();
        PJPlace pjPlace = mFDModule.pjPlace;
        // Drafts are looked up by cityId, codeEtab and activity code; the first activity with a
        // draft wins and ends the loop.
        for (PJActivity contributiveActivity : pjPlace.getContributiveActivities()) {
            savedReviewFormModel = reviewManager.getSavedReviewFormModel(pjPlace.cityId, pjPlace.codeEtab, contributiveActivity.code);
            if (savedReviewFormModel != null) {
                break;
            }
        }

        return savedReviewFormModel;
    }

    private void loadAvatar(ImageView view, String avatarUrl) {
        // Loads a square avatar sized from the width dimension on both sides, centre-cropped and
        // then rounded; the default avatar shows while loading and on failure.
        Picasso.with(view.getContext())
                .load(avatarUrl)
                .placeholder(R.drawable.avatar_defaut)
                .error(R.drawable.avatar_defaut)
                .resizeDimen(R.dimen.fd_contribute_user_avatar_width,
                        R.dimen.fd_contribute_user_avatar_width
                ).centerCrop()
                .transform(new PicassoRoundedTransformation())
                .into(view);
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View view) {

    }

    @Override
    public FDItemType getType() {
        return FDItemType.REVIEW_CONTRIBUTE;
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, int pdt) {
        View item = LayoutInflater.from(context).inflate(R.layout.fd_module_reviews_contribute_new, parent, false);
        // A negative pdt keeps the layout's own padding. Any other value replaces only the left
        // and right padding, so pdt 0 removes side padding while top and bottom stay.
        if (pdt > -1) {
            item.setPadding(pdt, item.getPaddingTop(), pdt, item.getPaddingBottom());
        }
        return item;
    }

    @Override
    public void clear() {

    }

    public static boolean canBeInflated(PJBloc pjBloc, PJPlace pjPlace) {
        // Requires both the bloc's permission to leave reviews and the place's own acceptance of
        // review deposits.
        return pjBloc.reviewsLeave && pjPlace.allowsReviewsDesposit();
    }

    private void sendReviewStats(Context pContext, boolean loadedFromDraft) {
        // Fills the shared stat context (bloc, place, current search) and the FD page fields
        // before the location is chosen and the click stat is sent.
        PJStatHelper.updateCommonStatContextValues(pContext, mFDModule.pjBloc, mFDModule.pjPlace, mFDModule.dataManager.getCurrentSearch());

        PJStatHelper.setContextValueForSubchapter(pContext, PJStatHelper.SUBCHAPTER.FD);
        PJStatHelper.setContextValueForGroupPage(pContext, PJStatHelper.GROUP_PAGE.FD);
        PJStatHelper.setContextValueForWStatPage(pContext, PJStatHelper.WSTAT_PAGE.AVIS);

        // The draft state is checked first, then whether the place already has reviews; for
        // example, no draft and reviewsCount 0 gives FD_REVIEW_NEW_NO_REVIEW.
        if (loadedFromDraft) {
            PJStatHelper.setContextValueForReviewLocation(pContext, PJStatHelper.REVIEW_LOC.FD_REVIEW_FROM_DRAFT);
        } else {
            if (this.mPJPlace.reviewsCount > 0) {
                PJStatHelper.setContextValueForReviewLocation(pContext, PJStatHelper.REVIEW_LOC.FD_REVIEW_NEW);
            } else {
                PJStatHelper.setContextValueForReviewLocation(pContext, PJStatHelper.REVIEW_LOC.FD_REVIEW_NEW_NO_REVIEW);
            }
        }
        PJStatHelper.sendStat(pContext.getString(R.string.write_review_c));
    }
}
