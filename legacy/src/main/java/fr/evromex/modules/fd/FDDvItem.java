/*
 * Builds a section listing a place's DV elements as one block per element that is not the happy
 * hour one, each with a bold title and its groups shown as styled text views. initialize fills the
 * inflated container, addElementGroups picks a plain or subtitled layout for each group, and
 * appendGroupValues joins a group's values into one spannable. resetContentViewOnPlaceChanged
 * empties the container so it can be refilled for another place.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJDVElement;
import fr.evromex.models.PJDVGroup;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

public class FDDvItem extends BaseFDItem {

    public FDDvItem(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
        super(fdModule, pjBloc, pjPlace);
    }
    
    @Override
    protected void initialize(View view) {
    	// With no place, or a place without DV elements, nothing is added and the container stays
    	// empty.
    	if (mPJPlace != null && mPJPlace.hasDVElement()) {
    		LinearLayout contentLayout = ((LinearLayout)view);
    		LayoutInflater inflater = LayoutInflater.from(view.getContext());

            // Tracks whether a block was already added, so a grey separator goes between blocks
            // but never before the first. Skipped happy hour elements do not count, so elements
            // [A, happy hour, B] give A, separator, B.
            boolean first = true;
            for (PJDVElement pjdvElement : mPJPlace.pjdvElements) {
                if (!PJDVElement.DV_HAPPY_HOUR.equalsIgnoreCase(pjdvElement.type)) {
                    //skip the separator between element and "happy hour"
                    if (!first) {
                        contentLayout.addView(inflater.inflate(R.layout.separator_grey3, contentLayout, false));
                    }
                    ViewGroup dvContents = (ViewGroup) inflater.inflate(R.layout.fd_module_dv_contents, contentLayout, false);

                    TextView titleTextView = (TextView) dvContents.findViewById(R.id.fd_module_dv_title);
                    titleTextView.setTypeface(FontUtils.BOLD);
                    // An empty label gives an empty title instead of the formatted schedules
                    // string.
                    titleTextView.setText(TextUtils.isEmpty(pjdvElement.label) ? "" :
                            mFDModule.getString(R.string.fd_module_schedules_info, pjdvElement.label));
                    addElementGroups(dvContents, pjdvElement);
                    contentLayout.addView(dvContents);
                    first = false;
                }
            }
    	}
    }

    private void addElementGroups(ViewGroup pContentLayout, PJDVElement pjdvElement) {
        for (PJDVGroup pjdvGroup : pjdvElement) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // A group is shown without a subtitle when it has no label, or when its label repeats
            // the element label (ignoring case) and the element holds at most one group. For
            // example, element "A" with a single group "a" renders as plain text.
            if (TextUtils.isEmpty(pjdvGroup.mLabel) ||
                    (pjdvGroup.mLabel.equalsIgnoreCase(pjdvElement.label) &&
                            pjdvElement.size() <= 1)) {
                addTextGroup(pContentLayout, pjdvGroup);

            } else {
                addSubtitleGroup(pContentLayout, pjdvGroup);
            }

        }
    }

    private SpannableStringBuilder appendGroupValues(SpannableStringBuilder pSpannableStringBuilder, PJDVGroup pjdvGroup) {
        for (String value : pjdvGroup.mValues) {
            pSpannableStringBuilder.append(value);
            //Do not add last CRLF
            if (pjdvGroup.mValues.indexOf(value) != pjdvGroup.mValues.size() - 1) {
                pSpannableStringBuilder.append("\n");
            }
            int end = pSpannableStringBuilder.length();
            // Each pass spans from index 0 to the current end, so the regular typeface span also
            // covers text already in the builder, such as a subtitle prefix.
            pSpannableStringBuilder.setSpan(new CustomTypeFaceSpan("", FontUtils.REGULAR), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return pSpannableStringBuilder;
    }

    private void addTextGroup(ViewGroup parent, PJDVGroup pjdvGroup) {
        TextView contentSpacialty = new TextView(parent.getContext());

        Typeface customFont = FontUtils.REGULAR;
        contentSpacialty.setTypeface(customFont);

        contentSpacialty.setTextAppearance(parent.getContext(), R.style.font_normal_bold_black);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT;
        contentSpacialty.setLayoutParams(layoutParams);
        parent.addView(contentSpacialty);
        // Top padding adds the interline dimension above the text; the view is already in parent
        // before its text is set.
        contentSpacialty.setPadding(0, contentSpacialty.getResources().getDimensionPixelSize(R.dimen.fd_module_dv_text_interline), 0, 0);

        SpannableStringBuilder spannable = appendGroupValues(new SpannableStringBuilder(), pjdvGroup);
        contentSpacialty.setText(spannable);
    }

    private void addSubtitleGroup(ViewGroup parent, PJDVGroup pjdvGroup) {
        TextView contentSpecialty = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.fd_module_dv_subtitle, parent, false);
        Typeface customFont = FontUtils.REGULAR;
        contentSpecialty.setTypeface(customFont);

        contentSpecialty.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT;
        contentSpecialty.setLayoutParams(layoutParams);

        // Subtitled groups are indented by the large left margin and get the same top interline
        // padding as plain groups.
        contentSpecialty.setPadding(contentSpecialty.getResources().getDimensionPixelSize(R.dimen.fd_module_dv_margin_left_large),
                contentSpecialty.getResources().getDimensionPixelSize(R.dimen.fd_module_dv_text_interline),
                0, 0);
        parent.addView(contentSpecialty);

        // For example, label "M" with values ["x", "y"] ends up as "/ M\nx\ny" once
        // appendGroupValues runs.
        SpannableStringBuilder spannable = new SpannableStringBuilder("/ ").append(pjdvGroup.mLabel).append("\n");
        int end = spannable.length();
        // end - 1 keeps the trailing newline outside the bold span, so only "/ label" is bold.
        spannable.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0, end - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannable = appendGroupValues(spannable, pjdvGroup);

        contentSpecialty.append(spannable);
        contentSpecialty.setEnabled(false);
    }

    @Override
    public FDItemType getType() {
		return FDItemType.DV;
	}

    @Override
    public View inflateView(Context context, ViewGroup parent, final int horizontalPadding) {
        View view = LayoutInflater.from(context).inflate(R.layout.fd_module_dv_container, parent, false);
        // -1 means no padding was given, so the layout's own padding is kept; any value from 0 up
        // replaces both the left and right padding.
        if (horizontalPadding > -1) {
            view.setPadding(horizontalPadding, view.getPaddingTop(), horizontalPadding, view.getPaddingBottom());
        }
        return view;
    }

    public static boolean canBeInflated(PJPlace pjPlace) {
        // True when at least one element is not the happy hour one, because a happy hour index of
        // 0 or more removes one from the count. For example, a single element that is the happy
        // hour gives 1 - 1 = 0, which is false.
        return pjPlace.pjdvElements.size() - (pjPlace.pjdvHappyHourIndex >= 0 ? 1 : 0) > 0;
    }

    @Override
    public void clear() {
    }

    @Override
    public void notifyDataSetChanged() {
    }

    /**
     * Removes the blocks added by initialize so the container can be refilled for a new place.
     */
    @Override
    protected void resetContentViewOnPlaceChanged(View view) {
        ((ViewGroup) view).removeAllViewsInLayout();
    }
}
