/*
 * Base for detail items shown as one label whose bold title prefix is followed by a description in
 * regular font. initialize, on a non-empty item, asks the subclass for both strings and passes
 * them to fillView, which builds the styled text and makes the label visible; hide collapses it.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.ext.calabash.CalabashHelper;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

public abstract class FDTitleTextItem extends BaseFDItem {

    public FDTitleTextItem(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
        super(fdModule, pjBloc, pjPlace);
    }

    protected void hide(View v) {
        TextView tv = (TextView) v.findViewById(R.id.fd_module_title_text_label);
        tv.setVisibility(View.GONE);
    }

    protected void fillView(View view, String title, String text) {
        TextView tv = (TextView) view.findViewById(R.id.fd_module_title_text_label);
        fillView(tv, title, text);
    }

    protected void fillView(TextView tv, String title, String text) {
        tv.setTypeface(FontUtils.REGULAR);
        // Title and text must be non-null, since length and trim are called on them; only the text
        // is trimmed, so any separator belongs at the end of the title.
        SpannableString spannbleText = new SpannableString(title + text.trim());
        // The bold span covers [0, title.length()), e.g. title "Tel: " before "0102" bolds five
        // characters; inclusive-exclusive means text inserted at its start turns bold but text
        // added at its end does not.
        spannbleText.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), 0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannbleText);
        tv.setVisibility(View.VISIBLE);
        CalabashHelper.create().setContentDescription(tv, spannbleText.toString());
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, int padding) {
        View v = LayoutInflater.from(context).inflate(R.layout.fd_module_title_text_item, parent, false);
        if (padding > -1) {
            View labelView = v.findViewById(R.id.fd_module_title_text_label);
            labelView.setPadding(padding, labelView.getPaddingTop(), padding, labelView.getPaddingBottom());
        }
        return v;
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View view) {
        // Methode vide
    }

    @Override
    protected void initialize(View v) {
        if (!isEmpty()) {

            Context context = v.getContext();

            fillView(v, getTitle(context), getDescription(context));

        }
    }

    public abstract String getTitle(Context context);

    public abstract String getDescription(Context context);

}
