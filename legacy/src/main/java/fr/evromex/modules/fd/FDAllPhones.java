/*
 * Shows a place's phone, phone-fax and fax numbers as up to three expandable groups stacked in one
 * layout, optionally hidden behind a tappable label while the fantomas mode is active. initialize
 * builds the label and either populates the groups or hides them. A tap on the label, or
 * notifyDataSetChanged when the mode asks for it, runs revealPhoneNumbers, which deactivates the
 * mode, populates the groups and slides and fades them in. The fantomas mode object is shared
 * state: once deactivated, later refreshes take the plain repopulate path.
 */
package fr.evromex.modules.fd;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

public class FDAllPhones extends BaseFDItem {

    /**
     * Holds the group views; it is visible only while the fantomas mode is off or after the
     * reveal.
     */
    private LinearLayout mContentLayout;
    private TextView mFantomasLabel;
    /**
     * The three group fields stay null until populatePhoneItems first builds a group for a
     * non-empty list. They are reset to null each time initialize empties the layout.
     */
    private FDAllPhonesGenericItem phonesItem;
    private FDAllPhonesGenericItem faxesItem;
    private FDAllPhonesGenericItem phonesFaxesItem;
    /**
     * Shared with the caller. revealPhoneNumbers deactivates it, which moves later
     * notifyDataSetChanged calls onto the repopulate branch.
     */
    private FantomasMode fantomasMode;

    public FDAllPhones(final FDModule inFDModule, PJBloc PJBloc, PJPlace PJPlace,
                       FantomasMode fantomasMode) {
        super(inFDModule, PJBloc, PJPlace);
        this.fantomasMode = fantomasMode;
    }

    @Override
    protected void initialize(View contentView) {
        Resources r = contentView.getResources();
        mFantomasLabel = (TextView) contentView.findViewById(R.id.fd_phones_fantomas_label);
        mFantomasLabel.setTypeface(FontUtils.REGULAR);

        String tel = r.getString(R.string.fd_module_tel);
        String showPhoneNumbers = r.getString(R.string.show_phone_number);

        // The label text is the two strings joined, and the spans below split it at tel.length().
        SpannableString boldString = new SpannableString(tel + showPhoneNumbers);

        int firstPart = tel.length();
        // Bold covers [0, firstPart). For a tel string of 5 characters that is indices 0 to 4, and
        // the appearance span then runs from index 5 to the end of the joined string.
        boldString.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0, firstPart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The list is passed as both the text color and the link color of the appearance span, so
        // the second part follows the state list as the label's state changes.
        ColorStateList appearanceColorList = r.getColorStateList(R.color.color_blue1_hover_white);

        boldString.setSpan(new TextAppearanceSpan(
                        null, Typeface.NORMAL, r.getDimensionPixelSize(R.dimen.textSizeNormal),
                        appearanceColorList, appearanceColorList),
                firstPart, firstPart + showPhoneNumbers.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mFantomasLabel.setText(boldString);

        mContentLayout = (LinearLayout) contentView.findViewById(R.id.fd_phones_content_layout);
        // The label and the content are mutually exclusive: the label shows only while the mode is
        // active, the content only while it is not.
        mFantomasLabel.setVisibility(fantomasMode.isActivated() ? View.VISIBLE : View.GONE);
        mFantomasLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = PJApplication.getApplication();
                // false means no highlight follows the slide-in; the reveal itself still animates.
                revealPhoneNumbers(context, false);
                sendDisplayStat(context);
            }
        });

        // Emptying the layout detaches any group views built earlier. That is why the fields are
        // nulled next, so populatePhoneItems creates and adds fresh groups instead of refreshing
        // detached ones.
        mContentLayout.removeAllViews();
        mContentLayout.setVisibility(!fantomasMode.isActivated() ? View.VISIBLE : View.GONE);

        phonesItem = null;
        faxesItem = null;
        phonesFaxesItem = null;

        // While the mode is active nothing is built; the groups are created on reveal.
        if (!fantomasMode.isActivated()) {
            populatePhoneItems();
        }
    }

    /**
     * The first call deactivates the mode and animates the content in; any later call only replays
     * the highlight when animate is true. The reveal path populates the groups and measures their
     * natural height. It then starts the content pushed down by that height and animates the
     * margin to 0 and the alpha to 1 together.
     */
    private void revealPhoneNumbers(Context inContext, boolean animate) {
        if (fantomasMode.isActivated()) {
            fantomasMode.deactivate();
            // INVISIBLE lets the content be built and measured without being drawn before the
            // animation sets its starting margin.
            mFantomasLabel.setVisibility(View.INVISIBLE);
            mContentLayout.setVisibility(View.INVISIBLE);
            populatePhoneItems();
            mContentLayout.clearAnimation();
            mContentLayout.requestLayout();
            Resources res = inContext.getResources();
            int newItemCount = 0;
            // get the number of items hidden before
            newItemCount += Math.min(mPJPlace.phones.size(), res.getInteger(R.integer.fd_module_phone_header_count));
            newItemCount += Math.min(mPJPlace.faxes.size(), res.getInteger(R.integer.fd_module_fax_header_count));
            newItemCount += Math.min(mPJPlace.phonesFaxes.size(), res.getInteger(R.integer.fd_module_phonefax_header_count));
            // UNSPECIFIED in both directions gives the content's full natural height whatever the
            // parent's current bounds are, and that height becomes the slide distance.
            mContentLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int contentLayoutHeight = mContentLayout.getMeasuredHeight();
            final RelativeLayout.LayoutParams contentLayoutLayoutParams =
                    (RelativeLayout.LayoutParams) mContentLayout.getLayoutParams();
            // A negative bottom margin equal to the measured height starts the content fully
            // collapsed, so animating that value to 0 slides it in.
            contentLayoutLayoutParams.bottomMargin = -contentLayoutHeight;
            mContentLayout.setVisibility(View.VISIBLE);
            // The duration is 150 ms per item counted above. For example, 3 phones with a phone
            // header count of 2, 1 fax with a fax header count of 1 and no phone-faxes give (2 + 1
            // + 0) × 150 = 450 ms.
            final int animationDuration = newItemCount * 150;
            ValueAnimator slideAnimator = ValueAnimator.ofInt(contentLayoutLayoutParams.bottomMargin, 0);
            slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame changes the same layout params object, and requestLayout is
                    // needed for the new margin to take effect.
                    contentLayoutLayoutParams.bottomMargin = (Integer) animation.getAnimatedValue();
                    mContentLayout.requestLayout();
                }
            });
            ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
            fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mContentLayout.setAlpha((Float) animation.getAnimatedValue());
                    mContentLayout.requestLayout();
                }
            });
            AnimatorSet set = new AnimatorSet();
            set.playTogether(slideAnimator, fadeAnimator);
            set.setDuration(animationDuration);
            set.start();
            if (animate) {
                // The highlight's start delay equals the slide duration, so it begins once the
                // content has finished appearing.
                animateHighlight(mContentLayout.getContext(), animationDuration);
            }
        } else {
            if (animate) {
                mContentLayout.clearAnimation();
                // The numbers are already revealed, so any running view animation is cleared and
                // the highlight starts at once.
                animateHighlight(inContext, 0);
            }
        }
    }

    /**
     * Animates the content background through a sequence of color keyframes over 3000 ms, after
     * startDelay. With no custom colors the sequence is white, blue_4, blue_4, white, so
     * ArgbEvaluator spends about 1000 ms fading in, 1000 ms holding and 1000 ms fading out.
     * Passing colors replaces the whole sequence.
     */
    private void animateHighlight(Context inContext, long startDelay, Integer... inCustomColors) {
        Integer[] mColors;
        if (inCustomColors != null && inCustomColors.length != 0) {
            mColors = inCustomColors;
        } else {
            Integer highlightColor = inContext.getResources().getColor(R.color.blue_4);
            Integer baseColor = inContext.getResources().getColor(android.R.color.white);
            mColors = new Integer[]{baseColor, highlightColor, highlightColor, baseColor};
        }

        // The cast to Object[] spreads the Integer array as the keyframe values of ofObject's
        // varargs, instead of passing it as a single object.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), (Object[]) mColors);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mContentLayout.setBackgroundColor((Integer) animator.getAnimatedValue());
                mContentLayout.requestLayout();
            }
        });
        colorAnimation.setStartDelay(startDelay);
        colorAnimation.setDuration(3000);
        colorAnimation.start();
    }

    @Override
    public FDItemType getType() {
        return FDItemType.ALL_TELS;
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, int horizontalPadding) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.fd_phones_layout, parent, false);
        // A negative value such as -1 keeps the layout's own padding. Otherwise only the label's
        // left and right padding are replaced, and top and bottom are kept.
        if (horizontalPadding > -1) {
            View fantomasLabel = contentView.findViewById(R.id.fd_phones_fantomas_label);
            fantomasLabel.setPadding(horizontalPadding, fantomasLabel.getPaddingTop(), horizontalPadding, fantomasLabel
                    .getPaddingBottom());
        }
        return contentView;
    }

    @Override
    public void notifyDataSetChanged() {
        // There are three cases. If the mode is active and display is requested, the numbers are
        // revealed using the mode's animate flag. If the mode is inactive, the groups are
        // refreshed. If the mode is active without a display request, everything stays hidden.
        if (fantomasMode.isActivated() && fantomasMode.shouldDisplayNumber()) {
            revealPhoneNumbers(mContentLayout.getContext(), fantomasMode.shouldAnimate());
        } else if (!fantomasMode.isActivated()) {
            populatePhoneItems();
        }
    }

    /**
     * Builds or refreshes the groups in the fixed order phones, phone-faxes, faxes, and an empty
     * list produces no group. A group is added to the layout and reports its display stats only
     * when first created; later calls ask the existing group to refresh.
     */
    private void populatePhoneItems() {
        FDAllPhonesGenericItem lastItem = null;

        Context context = mContentLayout.getContext();
        int hPadding = getHorizontalPadding();
        if (!mPJPlace.phones.isEmpty()) {
            if (phonesItem == null) {
                phonesItem = new FDAllPhonesGenericItem(mFDModule, mPJPlace, mPJPlace.phones, FDItemType.TEL, context
                        .getResources().getInteger(R.integer.fd_module_phone_header_count));
                mContentLayout.addView(phonesItem.create(context, hPadding));
                phonesItem.sendDisplayStats();
            } else {
                phonesItem.notifyDataSetChanged();
            }
            lastItem = phonesItem;
        }
        if (!mPJPlace.phonesFaxes.isEmpty()) {
            if (phonesFaxesItem == null) {
                phonesFaxesItem = new FDAllPhonesGenericItem(mFDModule, mPJPlace, mPJPlace.phonesFaxes, FDItemType.TEL_FAX,
                        context.getResources().getInteger(R.integer.fd_module_phonefax_header_count));
                mContentLayout.addView(phonesFaxesItem.create(context, hPadding));
                phonesFaxesItem.sendDisplayStats();
            } else {
                phonesFaxesItem.notifyDataSetChanged();
            }
            // Whenever a later group follows, the group before it has its separator shown.
            // Separators are only ever turned on here, never hidden.
            if (null != lastItem) {
                lastItem.displaySeparator(View.VISIBLE);
            }
            lastItem = phonesFaxesItem;
        }
        if (!mPJPlace.faxes.isEmpty()) {

            // The previous group here is either the phone group or the phone-fax group, whichever
            // was built last.
            if (null != lastItem) {
                lastItem.displaySeparator(View.VISIBLE);
            }
            if (faxesItem == null) {
                faxesItem = new FDAllPhonesGenericItem(mFDModule, mPJPlace, mPJPlace.faxes, FDItemType.FAX, context
                        .getResources().getInteger(R.integer.fd_module_fax_header_count));
                mContentLayout.addView(faxesItem.create(context, hPadding));
                faxesItem.sendDisplayStats();
            } else {
                faxesItem.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View contentView) {
    }

    @Override
    public void clear() {
        // Removes the label's click listener and leaves the group views as they are.
        mFantomasLabel.setOnClickListener(null);
    }

    /**
     * True when at least one of the three lists is non-null and non-empty; null lists are
     * tolerated here.
     */
    public static boolean canBeInflated(PJPlace place) {
        return (place.phones != null && !place.phones.isEmpty())
                || (place.faxes != null && !place.faxes.isEmpty())
                || (place.phonesFaxes != null && !place.phonesFaxes.isEmpty());
    }

    private void sendDisplayStat(Context inContext) {
        // The page context is set before sending, so the display stat is reported under the INFOS
        // page.
        PJStatHelper.setContextValueForWStatPage(inContext, PJStatHelper.WSTAT_PAGE.INFOS);
        PJStatHelper.sendStat(inContext.getString(R.string.display_nbr_c));
    }


}
