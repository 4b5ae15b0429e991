package fr.evromex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJSortedReviewsList;
import fr.evromex.ui.ImageViewHelper;

import java.util.List;

/**
 * Utils class used to automatically put values depending on resource qualifiers (eg : values, values-v11...)
 */
public class ResourcesUtils
{
    /**
     * Counts at or above this value are shown as "+" followed by this value when the
     * verified-reviews flag is on.
     */
    public static final int MAX_NB_REVIEW = 9000;
    /**
     * Fields that init fills start at zero (or the default) until init runs; read them only after
     * init.
     */
    public static int DELTA_Y_BEFORE_SCROLL = 0;
    public static int LR_DELTA_Y_BEFORE_SCROLL = 0;

    public static int TRANSPARENT_MAP_LR_OVERLAY_HEIGHT;
    public static int TRANSPARENT_MAP_FD_OVERLAY_HEIGHT;

    public static int LR_MODULE_GRAB_HEIGHT;
    public static int LR_MODULE_HEADER_HEIGHT;
    public static int LR_MODULE_VIEW_GROUP_HEIGHT;

    public static int FD_ITEM_PADDING_VERTICAL;
    public static int FD_ITEM_PADDING_HORIZONTAL;
    public static int FD_ITEM_ANIMATION_DURATION_UNIT;
    public static int FD_ITEM_ANIMATION_DURATION_MAX;
    public static int FD_TRANSLATION_ANIMATION_DURATION;

    public static int SWIPE_THRESHOLD_VELOCITY;
    public static float SWIPE_MIN_DISTANCE;
    public static float SWIPE_MAX_OFFPATH;

    public static final int MAX_CLICK_DURATION = 250;

    /**
     * Call once with any Context before using the other static fields or methods; every non-final
     * static here is filled from resources at this point. Values are in pixels for the current
     * display, so a configuration change with different qualifiers needs another call.
     */
    public static void init(Context context)
    {
        Resources res = context.getResources();
        DELTA_Y_BEFORE_SCROLL = res.getDimensionPixelSize(R.dimen.delta_y_before_scroll);
        LR_DELTA_Y_BEFORE_SCROLL = res.getDimensionPixelSize(R.dimen.lr_delta_y_before_scroll);
        TRANSPARENT_MAP_LR_OVERLAY_HEIGHT = res.getDimensionPixelSize(R.dimen.mapview_lr_overlay_height);
        TRANSPARENT_MAP_FD_OVERLAY_HEIGHT = res.getDimensionPixelSize(R.dimen.mapview_fd_overlay_height);
        LR_MODULE_GRAB_HEIGHT = res.getDimensionPixelSize(R.dimen.lr_module_grab_height);
        LR_MODULE_HEADER_HEIGHT = res.getDimensionPixelSize(R.dimen.lr_module_header_toolbar);
        LR_MODULE_VIEW_GROUP_HEIGHT = res.getDimensionPixelSize(R.dimen.lr_module_view_group_height);
        FD_ITEM_PADDING_HORIZONTAL = res.getDimensionPixelSize(R.dimen.fditem_padding_horizontal);
        FD_ITEM_PADDING_VERTICAL = res.getDimensionPixelSize(R.dimen.fditem_padding_vertical);
        FD_ITEM_ANIMATION_DURATION_UNIT = res.getInteger(R.integer.fditem_expand_animation_duration_unit);
        FD_ITEM_ANIMATION_DURATION_MAX = res.getInteger(R.integer.fditem_expand_animation_duration_maxi);
        FD_TRANSLATION_ANIMATION_DURATION = res.getInteger(R.integer.fd_translation_animation_duration);

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;

        // The paging touch slop is already scaled to pixels, and multiplying by density scales it
        // a second time; on a density-2 screen a 16 px slop gives 32 px.
        SWIPE_MIN_DISTANCE = configuration.getScaledPagingTouchSlop() * density;
        SWIPE_THRESHOLD_VELOCITY = configuration.getScaledMinimumFlingVelocity();
        // A swipe may drift off its axis by up to twice the minimum distance before it no longer
        // counts.
        SWIPE_MAX_OFFPATH = 2 * SWIPE_MIN_DISTANCE;
    }

    /**
     * Get the List Results Overlay view : a simple view with height for the search bar drawer
     *
     * @return the View
     */
    public static View getLRMapOverlay(Context context)
    {
        return createMapOverlay(context, TRANSPARENT_MAP_LR_OVERLAY_HEIGHT);
    }

    /**
     * Get the Fiche Detail Overlay view : a simple view with height for the search bar drawer
     *
     * @return the View
     */
    public static View getFDMapOverlay(Context context)
    {
        return createMapOverlay(context, TRANSPARENT_MAP_FD_OVERLAY_HEIGHT);
    }

    /**
     * Create a Map Overlay view : a simple view with height for the search bar drawer
     *
     * @return the View
     */
    private static View createMapOverlay(Context context, int height)
    {
        View res = new View(context);
        res.setId(R.id.map_overlay);
        AbsListView.LayoutParams lparams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        res.setBackgroundColor(Color.TRANSPARENT);
        res.setLayoutParams(lparams);
        return res;
    }

    /**
     * Each time we have a non empty hint, we have an expected format
     *
     * @param hintView      View to put the hint.
     * @param hintResId     Hint resource id.
     * @param colorResId    Color resource id.
     * @param fontTypeFace  Font reference.
     */
    public static void styleHint(TextView hintView, int hintResId, int colorResId, Typeface fontTypeFace)
    {
        if (null != hintView)
        {
            hintView.setTypeface(fontTypeFace);
            Resources res = hintView.getResources();
            SpannableString text = new SpannableString(res.getString(hintResId));
            text.setSpan(new ForegroundColorSpan(res.getColor(colorResId)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintView.setHint(text);
        }
    }

    /**
     * Centralize the dynamic comportment of the display of the given List Result
     *
     * @param view                    the mText TextView from the List Result
     * @param text                    Text to load in the view.
     * @param invisibleModeVisibility The visibility to apply if the string is empty (View.INVISIBLE or View.GONE).
     */
    public static void fillTextView(TextView view, String text, int invisibleModeVisibility)
    {
        if (null != view)
        {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? invisibleModeVisibility : View.VISIBLE);
        }
    }

    /**
     * Display a Textview correctly formatted
     *
     * @param view     the Textview to display
     * @param text     the mText for the text view
     * @param typeface the Typeface like PJUtils.ROBOTO_ITALIC
     */
    public static void showTextView(TextView view, String text, Typeface typeface)
    {
        view.setVisibility(View.VISIBLE);
        view.setTypeface(typeface);
        view.setText(text);
    }

    /**
     * Centralize the dynamic comportment of the display of the given List Result
     *
     * @param bar          the mReviewImage RatingBar from the List Result
     * @param averageScore Double in [0..5]
     * @param reviews      Number of reviews.
     */
    public static void fillReviews(TextView reviewsCount, RatingBar bar, double averageScore
            , int textHiddenColor, int reviews, Typeface typeface,
                                   boolean isImageShownOnNoReviews, boolean force_to_old_reviews_text)
    {
        // Get the resources
        Resources rsc = bar.getContext().getResources();

        // Hide the bar if the score is 0.0
        if (0.0 == averageScore && !isImageShownOnNoReviews)
        {
            bar.setVisibility(View.GONE);
        }
        else
        {
            bar.setVisibility(View.VISIBLE);
            // The bar shows the score rounded down to a half step, so 3.9 is shown as 3.5.
            bar.setRating(ReviewRatingCalculator.creator(averageScore).getRatingScore());
            bar.setIsIndicator(true);
        }

        reviewsCount.setTypeface(typeface);
        //Setting the label review count
        StringBuilder sb = new StringBuilder();
        if (FeatureFlippingUtils.isAvisVerifiesEnabled() && reviews >= MAX_NB_REVIEW)
        {
            sb.append("+");
            reviews = MAX_NB_REVIEW;
        }

        // A zero score with some reviews still uses the old-reviews wording. When the count is
        // zero, a dedicated zero-text string is passed as the format argument instead of the
        // number.
        if(force_to_old_reviews_text  || (0.0 == averageScore && reviews > 0))
        {
            sb.append(rsc.getString(R.string.old_reviews,
                    (reviews == 0) ?
                            rsc.getString(R.string.fd_item_review_zero_review_text_number)
                            : reviews));
        }
        else if(reviews != -1)
        {
            sb.append(String.valueOf(reviews));
        }

        // A value of 0 or less means no colour resource, and the current text colour is kept.
        if (textHiddenColor > 0) {
            reviewsCount.setTextColor(rsc.getColorStateList(textHiddenColor));
        }
        reviewsCount.setText(sb.toString());
    }

    /**
     * Centralize the dynamic comportment of the display of the given List Result
     *
     * @param reviewsLayout the mLayoutReview ViewGroup containing the average score & the number of reviews
     * @param averageScore Double in [0..5]
     * @param reviews      Number of reviews.
     */
    public static void fillReviews(ViewGroup reviewsLayout, double averageScore, int textHiddenColor, int reviews,
                                   Typeface typeface, boolean isImageShownOnNoReviews, boolean force_to_old_reviews_text)
    {
        // Get the resources
        Resources rsc = reviewsLayout.getContext().getResources();

        for (int i = 0; i < reviewsLayout.getChildCount(); i++)
        {
            View vReviewsLayoutChild = reviewsLayout.getChildAt(i);
            if (vReviewsLayoutChild instanceof RatingBar)
            {
                // Hide the bar if the score is 0.0
                if (0.0 == averageScore && !isImageShownOnNoReviews)
                {
                    vReviewsLayoutChild.setVisibility(View.GONE);
                }
                else
                {
                    vReviewsLayoutChild.setVisibility(View.VISIBLE);
                    RatingBar reviewsRankRB = (RatingBar) vReviewsLayoutChild;
                    reviewsRankRB.setRating(ReviewRatingCalculator.creator(averageScore).getRatingScore());
                    reviewsRankRB.setIsIndicator(true);
                    reviewsRankRB.setContentDescription(rsc.getString(R.string.review_value_description, averageScore));
                }
            }
            else if (vReviewsLayoutChild instanceof TextView)
            {
                TextView reviewsTV = (TextView) vReviewsLayoutChild;
                reviewsTV.setTypeface(typeface);
                //Setting the label review count
                StringBuilder sb = new StringBuilder();
                if (FeatureFlippingUtils.isAvisVerifiesEnabled() && reviews >= MAX_NB_REVIEW)
                {
                    sb.append("+");
                    reviews = MAX_NB_REVIEW;
                }
                if(force_to_old_reviews_text  || (0.0 == averageScore && reviews > 0))
                {
                    // Unlike the other overload, a zero count here is formatted as the number 0
                    // and not the zero-review string.
                    sb.append(rsc.getString(R.string.old_reviews, reviews));
                }
                else if(reviews != -1)
                {
                    sb.append(String.valueOf(reviews));
                }
                if (textHiddenColor > 0) {
                    reviewsTV.setTextColor(rsc.getColorStateList(textHiddenColor));
                }
                reviewsTV.setText(sb.toString());
                // The content description always uses the old-reviews wording, even when the
                // visible text is the bare count or is empty.
                reviewsTV.setContentDescription(rsc.getString(R.string.old_reviews, reviews));
            }
        }
    }

    /**
     * Centralize the dynamic subtitle that will be applied to the toolbar when displaying the number of reviews
     * This is necessary because the ToolBar does not allow to hide one TextView and show it again, if this text
     * view was not displayed at first.
     *   if there was no number of reviews, there is only one TextView
     *   if there is at least one, we will display the rating, the number of reviews and the word review below
     * we use static String that are applied to the subtitle member of the ToolBar instance.
     *
     * @param numberOfReviews number of reviews
     * @return String to put in the ToolBar subtitle.
     */
    public static String getToolbarReviewCountSubtitle(@NonNull Context context, int numberOfReviews)
    {
        StringBuilder sb = new StringBuilder();
        if (FeatureFlippingUtils.isAvisVerifiesEnabled() && numberOfReviews >= MAX_NB_REVIEW)
        {
            sb.append("+");
            numberOfReviews = MAX_NB_REVIEW;
        }
        sb.append(context.getString(R.string.old_reviews, numberOfReviews));
        return sb.toString();
    }

    /**
     * Centralize the dynamic comportment of the display of the given List Result
     *
     * @param budgetLayout     the ViewGroup containing the budget rating & the budget text
     * @param budgetRating     Budget rating
     * @param textHiddenColor  Color state list resource id for the text
     * @param budgetText       Budget text
     * @param typeface         Typeface of the text
     */
    public static void fillBudget(ViewGroup budgetLayout, int budgetRating, int textHiddenColor, String budgetText,
                                  Typeface typeface)
    {
        for (int i = 0; i < budgetLayout.getChildCount(); i++)
        {
            View vBudget = budgetLayout.getChildAt(i);
            if (vBudget instanceof RatingBar)
            {
                RatingBar budgetRB = (RatingBar) vBudget;
                budgetRB.setRating(budgetRating);
            }
            else if (vBudget instanceof TextView)
            {
                TextView budgetTV = (TextView) vBudget;
                budgetTV.setTypeface(typeface);
                budgetTV.setText(budgetText);
                if (textHiddenColor > 0)
                {
                    budgetTV.setTextColor(budgetTV.getContext().getResources().getColorStateList(textHiddenColor));
                }
            }
        }
    }

    /**
     * Build the popup for sorting the reviews.
     *
     * Each items is "decorated" with the background resources and the padding.
     *
     * @param ctx       Android context to access the resources.
     * @param inflater  LayoutInflater to parse the XML.
     * @param popup     Popup that is the layout wrapper for the buttons.
     * @param buttons   Sorting items.
     * @param listener  Listener for _click events on each items.
     * @return the maximum pixel width of the popup.
     */
    public static int buildReviewSortDialog(@NonNull Context ctx
            , @NonNull LayoutInflater inflater
            , @NonNull LinearLayout popup
            , @NonNull List<PJSortedReviewsList> buttons
            , @NonNull View.OnClickListener listener)
    {
        int maxWidth = 0;

        // Get the resources
        Resources res = ctx.getResources();

        // Compute the padding according to the resource dpi.
        final int padding = res.getDimensionPixelSize(R.dimen.contextual_dialog_text_padding);

        // Get the separator height.
        int height = res.getDimensionPixelOffset(R.dimen.separator_height);

        final int nbOfButton = buttons.size();
        // The first item gets the top-rounded background and the last item gets the bottom one. A
        // single item counts as the first, so it gets only the top background.
        for (int size = nbOfButton, i = 0; i < size; i++)
        {
            // Instantiates the button from the view.
            PJSortedReviewsList data      = buttons.get(i);
            TextView            btnButton = (TextView) inflater.inflate(R.layout.fd_module_reviews_header_button_popup_item
                                                                       , popup
                                                                       , false);
            // Set the label.
            btnButton.setText(data.label);

            // Add the click listener.
            btnButton.setOnClickListener(listener);

            // Save the code
            btnButton.setTag(data.code);

            // Measure
            btnButton.measure(0, 0);
            int width = btnButton.getMeasuredWidth();
            if(width > maxWidth) maxWidth = width;

            int resBackground = R.drawable.bg_item_white_focus_blue_1;
            // Set the correct resource to the button.
            if (i == 0)
            {
                resBackground = R.drawable.bg_dialog_item_top_white_focus_blue_1;
            }
            else if (i == (nbOfButton - 1))
            {
                resBackground = R.drawable.bg_dialog_item_bottom_white_focus_blue_1;
            }
            btnButton.setBackgroundResource(resBackground);

            // Add the padding.
            btnButton.setPadding(padding, padding, padding, padding);

            // Add the button to the popup.
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            popup.addView(btnButton, lparams);

            // Separators go only between items, never after the last one.
            if(i < (nbOfButton - 1))
            {
                View separator = inflater.inflate(R.layout.separator_grey2, popup, false);
                // The separator gets RelativeLayout params even though it is added to a
                // LinearLayout.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                separator.setLayoutParams(lp);
                popup.addView(separator);
            }
        }

        return maxWidth;
    }

    /**
     * Callback of Picasso used when the download is successful
     *
     * @param scaleType        ScaleType
     * @param loadingProgress  ProgressBar
     * @param ivIcon           ImageView
     */
    public static void onPicassoImageDownloadSuccess(ImageView.ScaleType scaleType, ProgressBar loadingProgress, ImageView ivIcon)
    {
        // Hide the progress bar
        if (loadingProgress != null)
        {
            loadingProgress.setVisibility(View.GONE);
        }

        // Set the expected ScaleType
        if (ivIcon != null && scaleType != null)
        {
            ivIcon.setScaleType(scaleType);
        }
    }

    /**
     * Callback of Picasso used when the download goes wrong
     *
     * @param loadingProgress ProgressBar
     * @param ivIcon          ImageView
     * @param errorResourceId int
     */
    public static void onPicassoImageDownloadError(ProgressBar loadingProgress, ImageView ivIcon, int errorResourceId)
    {
        // Hide the progress bar
        if (loadingProgress != null)
        {
            loadingProgress.setVisibility(View.GONE);
        }

        if (ivIcon != null)
        {
            ivIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageViewHelper.setImageResource(ivIcon, errorResourceId);
        }
    }

    /**
     * This method allows to animate the given view (like expand the view). The parent of the view MUST be a Linear/Relative layout
     *
     * @param duration         Duration of the animation in ms
     * @param targetHeight     After the animation, the view height will be this value
     * @param viewToAnimate    The view to animate
     * @param withAlphaBlend   If true, the view will fade in progressively
     * @param onAnimationListener    onAnimationEndListener is a listener called at then end of the animation. Put null if no need
     */
    public static void expand(final int duration, final int targetHeight, final View viewToAnimate
            , boolean withAlphaBlend, final Animation.AnimationListener onAnimationListener)
    {
        //we have to tell the animation method which kind of layout the parent is.
        Class clazz = viewToAnimate.getParent().getClass();
        final boolean isLinearLayout = clazz.equals(LinearLayout.class);
        boolean itIsRelativeLayout = false;
        if (!isLinearLayout && clazz.equals(RelativeLayout.class))
        {
            itIsRelativeLayout = true;
        }
        final boolean isRelativeLayout = itIsRelativeLayout;

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());


        Animation animation = new Animation()
        {
            private int mTargetHeight = 0;
            private boolean mIsFirstTime = false;

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t)
            {
                if (!mIsFirstTime)
                {
                    mIsFirstTime = true;
                    // The height is taken on the first frame, once layout has happened, and not
                    // when the animation is created.
                    mTargetHeight = viewToAnimate.getHeight();
                }
                int marginBottom = 0;
                if (interpolatedTime <= 1f)
                {
                    // The bottom margin goes from -(currentHeight - targetHeight) up to 0. For a
                    // current height of 300 and a target of 100, it is -200 at the start, -100
                    // halfway, and 0 at the end.
                    marginBottom = (int) ((interpolatedTime - 1f) * (mTargetHeight - targetHeight));
                }
                if (isLinearLayout)
                {
                    // modify the bottom margin
                    android.widget.LinearLayout.LayoutParams linearParam = (android.widget.LinearLayout.LayoutParams) viewToAnimate.getLayoutParams();
                    linearParam.bottomMargin = marginBottom;
                }
                else if (isRelativeLayout)
                {
                    // modify the bottom margin
                    android.widget.RelativeLayout.LayoutParams relativeParam = (android.widget.RelativeLayout.LayoutParams) viewToAnimate.getLayoutParams();
                    relativeParam.bottomMargin = marginBottom;
                }
                viewToAnimate.requestLayout();
            }
        };

        animation.setStartOffset(0);
        animation.setDuration(duration);


        animationSet.addAnimation(animation);

        // add an optional alpha animation if we want the view to fade in
        if(withAlphaBlend)
        {
            AlphaAnimation fadeAnim = new AlphaAnimation(0f, 1f);
            fadeAnim.setDuration(duration);
            // The fade starts only after the expansion has finished, so the whole set lasts twice
            // the duration.
            fadeAnim.setStartOffset(duration);
            animationSet.addAnimation(fadeAnim);
        }

        animationSet.setAnimationListener(onAnimationListener);


        viewToAnimate.startAnimation(animationSet);
        viewToAnimate.requestLayout();

    }

    /**
     * Opposite of the expand method() (reverse collapse : margin become more and more negative)
     *
     * @param duration       Duration of the animation in ms
     * @param targetHeight   Height the collapse is computed against
     * @param viewToCollapse The view to collapse
     * @param withAlphaBlend if true, the view also fades out
     */
    public static void collapse(final int duration, final int targetHeight, final View viewToCollapse
            , boolean withAlphaBlend, final Animation.AnimationListener onAnimationListener)
    {
        //we have to tell the animation method which kind of layout the parent is.
        Class clazz = viewToCollapse.getParent().getClass();
        final boolean isLinearLayout = clazz.equals(LinearLayout.class);
        boolean itIsRelativeLayout = false;
        if (!isLinearLayout)
        {
            if (clazz.equals(RelativeLayout.class))
            {
                itIsRelativeLayout = true;
                PJUtils.log(PJUtils.LOG.WARNING, "watch out, parent is a RelativeLayout. If this case, the animation might not work unproperly.");
            }
        }
        final boolean isRelativeLayout = itIsRelativeLayout;

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());


        Animation animation = new Animation()
        {
            private int mTargetHeight = 0;
            private boolean mIsFirstTime = false;

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t)
            {
                if (!mIsFirstTime)
                {
                    mIsFirstTime = true;
                    mTargetHeight = viewToCollapse.getHeight();
                }
                int marginBottom = -10000;
                if (interpolatedTime <= 1f)
                {
                    marginBottom = (int) (-interpolatedTime * (mTargetHeight - targetHeight));
                }
                else
                {
                    // if interpolatedTime > 1f we collapse anyway
                    marginBottom = -10000; //big negative number
                }

                if (isLinearLayout)
                {
                    // modify the bottom margin
                    android.widget.LinearLayout.LayoutParams linearParam = (android.widget.LinearLayout.LayoutParams) viewToCollapse.getLayoutParams();
                    linearParam.bottomMargin = marginBottom;
                }
                else if (isRelativeLayout)
                {
                    // modify the bottom margin
                    android.widget.RelativeLayout.LayoutParams relativeParam = (android.widget.RelativeLayout.LayoutParams) viewToCollapse.getLayoutParams();
                    relativeParam.bottomMargin = marginBottom;
                }
                viewToCollapse.requestLayout();
            }
        };

        animation.setDuration(duration);
        animationSet.addAnimation(animation);

        // add an optional alpha animation if we want the view to fade out
        if(withAlphaBlend)
        {
            // With a fade, the order is reversed from expand: the view fades out first, and the
            // margin collapse starts after the given duration.
            animation.setStartOffset(duration);
            AlphaAnimation fadeAnim = new AlphaAnimation(1f, 0f);
            fadeAnim.setDuration(duration);
            animationSet.addAnimation(fadeAnim);
        }

        animationSet.setAnimationListener(onAnimationListener);


        viewToCollapse.startAnimation(animationSet);
        viewToCollapse.requestLayout();
    }

}
