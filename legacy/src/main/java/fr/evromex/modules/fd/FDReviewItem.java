/*
 * Shows one review in a place's review list and opens the detailed review when tapped. inflateView
 * inflates the row and binds its views at once, so bindData can fill them. initialize only
 * attaches the click handler. bindData stores the item's position and fills avatar, author, title,
 * description, date with activity name, and badges from a PJReview. The click handler uses the
 * stored position, so it opens the review from the most recent bindData call.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.models.PJActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJReview;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.downloader.image.ImageLoaderManager;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PicassoRoundedTransformation;
import fr.evromex.utils.ResourcesUtils;
import fr.evromex.utils.Size;

/**
 * Défini le contenu d'un item d'un bloc d'avis
 */
public class FDReviewItem extends BaseFDItem {

  @BindView(R.id.fd_module_reviews_item_rating) LinearLayout mReviewsLayout;
  @BindView(R.id.fd_module_reviews_item_name) TextView mName;
    @BindView(R.id.fd_module_reviews_item_title) TextView mTitle;
  @BindView(R.id.fd_module_reviews_item_date) TextView mDate;
    @BindView(R.id.fd_module_reviews_item_description) TextView mDescription;
  @BindView(R.id.fd_module_reviews_item_picto_experience) ImageView mExperience;
  @BindView(R.id.fd_module_reviews_item_picto_answer) ImageView mAnswer;
  @BindView(R.id.fd_module_review_item_avatar) ImageView mAvatar;

    /**
     * Set by bindData and read when the row is clicked. It stays 0 until a PJReview has been
     * bound.
     */
    private int position;

    /**
     * Creates the review item.
     *
     * @param pjModule the module to init
     * @param pjBloc   the bloc where this item is displayed
     * @param pjPlace  the place to build this item
     */
    public FDReviewItem(FDModule pjModule, PJBloc pjBloc, PJPlace pjPlace) {
        super(pjModule, pjBloc, pjPlace);
    }

    /**
     * Configure l'OnClickListener de l'item.
     *
     * @param view The view to configure.
     */
    @Override
    protected void initialize(View view) {
        // In an empty item the row gets no click listener and taps do nothing.
        if (!isEmpty()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stat is sent before the detailed review opens, using the application
                    // context of the module's activity.
                    sendItemStats(mFDModule.getActivity().getApplicationContext());
                    mFDModule.openDetailedReview(position);
                }
            });
        }
    }

    /**
     * Tracking : Clic sur un avis.
     * IdPage : reviewlist
     */
    private void sendItemStats(Context context) {
        // The common stat context is refreshed from the module's bloc, place and current search
        // before the reviewlist click key is sent.
        PJStatHelper.updateCommonStatContextValues(context, mFDModule.pjBloc, mFDModule.pjPlace,
                mFDModule.dataManager.getCurrentSearch());

        final String statKey = context.getString(R.string.reviewlist_item_c);
        PJStatHelper.sendStat(statKey);
    }

  /**
   * Affiche les données de l'avis dans l'item.
   *
   * @param data the PJReview to display
   * @param position the item position in the list.
   */
  @Override
  public void bindData(Object data, int position) {
    // Null data or any other type leaves the row and the stored position unchanged.
    if (data!=null && data instanceof PJReview) {
        this.position = position;
        PJReview review = (PJReview)data;
        // The avatar shows only when the review has a photo URL and the feature flag is on. The
        // image is loaded as a rounded square whose side is the avatar dimension.
        if(!TextUtils.isEmpty(review.photoUrl) && FeatureFlippingUtils.isAvisVerifiesEnabled()) {
            mAvatar.setVisibility(View.VISIBLE);
            final ImageLoaderManager imageLoaderManager = ServiceLocator.create().findImageLoaderManager();
            int imageSize = mAvatar.getContext().getResources().getDimensionPixelSize(R.dimen.fd_review_item_avatar_size);
            imageLoaderManager.loadImage(review.photoUrl, mAvatar, 0, 0, new PicassoRoundedTransformation(), new Size(imageSize, imageSize), null, null);
        } else {
            mAvatar.setVisibility(View.GONE);
            // Without an avatar, the name gets a left and top margin and the date gets the same
            // left margin. Both are written into the views' existing layout params.
            ViewGroup.MarginLayoutParams params = ( ViewGroup.MarginLayoutParams)mName.getLayoutParams();
            int topMargin = mAvatar.getContext().getResources().getDimensionPixelSize(R.dimen.fd_review_item_name_top_margin);
            int leftMargin = mAvatar.getContext().getResources().getDimensionPixelSize(R.dimen.fd_review_item_name_left_margin);
            params.setMargins(leftMargin, topMargin, 0, 0);
            params = ( ViewGroup.MarginLayoutParams)mDate.getLayoutParams();
            params.setMargins(leftMargin, 0, 0, 0);
        }

        mName.setText(review.author);
        mTitle.setText(review.title);

        // Without a title the description may use two lines; with a title it is limited to one.
        if(TextUtils.isEmpty(review.title)){
            mTitle.setVisibility(View.GONE);
            mDescription.setMaxLines(2);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mDescription.setMaxLines(1);
        }
        mDescription.setText(review.comment);
        // An empty date gives an empty date line, even when the review's activity is known.
        String dateString = formatDateWithActivity(review.date, review.actCode);
        mDate.setText(dateString);

        if(review.experienceFlag) {
            mExperience.setImageResource(R.drawable.fd_reviews_experience);
            mExperience.setVisibility(View.VISIBLE);
        } else {
            mExperience.setVisibility(View.GONE);
        }

        // The answer badge shows whenever the review has a reviewDDR object, whatever its content.
        if(review.reviewDDR!=null) {
            mAnswer.setVisibility(View.VISIBLE);
        } else {
            mAnswer.setVisibility(View.GONE);
        }

        mReviewsLayout.setVisibility(View.VISIBLE);
        // The row's rating display is filled from the review's average rate in the light font.
        ResourcesUtils.fillReviews(mReviewsLayout, review.averageRate, 0, -1, FontUtils.LIGHT,
              false, false);
    }
  }

    /**
     * A partir du code de l'activité, on va chercher à retrouver son nom, et on retourne son nom prefixé avec " / "
     */
    private String findActivitySuffix(String activityCode) {
        String result = "";
        // Activities are scanned in order and the first matching code wins. No match or an empty
        // list gives "". Each activity's code must be non-null, while a null activityCode simply
        // matches nothing.
        if (mPJBloc.activities.size() > 0) {
            for (PJActivity activity : mPJBloc.activities) {
                if (activity.code.equals(activityCode)) {
                    result = " / " + activity.name ;
                    break;
                }
            }
        }
        return result;

    }


    /**
     * Appends the activity suffix to the date: a date string plus an activity named Bakery gives
     * the date followed by " / Bakery".
     */
    private String formatDateWithActivity(String date, String activityCode) {
        String result = "";
        if (!TextUtils.isEmpty(date)) {
            result = date + findActivitySuffix(activityCode);
        }
        return result;
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View userView) {
    }

    @Override
    public FDItemType getType() {
        return FDItemType.REVIEW_ITEM;
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, int paddingLeftPx) {
        View view =
              LayoutInflater.from(context).inflate(R.layout.fd_module_reviews_item, parent, false);

        // A negative value keeps the layout's padding. Otherwise the same value is used for both
        // left and right padding.
        if(paddingLeftPx > -1) {
            view.setPadding(paddingLeftPx, view.getPaddingTop(), paddingLeftPx, view.getPaddingBottom());
        }

        // Binding here, unlike the header which binds in initialize, means the fields exist as
        // soon as the view is inflated.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * True when the place has at least one contributive activity.
     */
    public boolean canBeInflated() {
      return mPJPlace.getContributiveActivities().size() > 0;
    }

    @Override
    public void clear() {

    }

}
