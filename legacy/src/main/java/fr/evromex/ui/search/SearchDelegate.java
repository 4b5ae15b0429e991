/*
 * Shared base for the two search delegates. It holds the type, both where hints, the two labels
 * that do not count as a where on their own, and the who and where text last set through the
 * setters. Subclasses add the who hint, the entry check and the help message, and they compare
 * accent-stripped input with the labels returned here.
 */
package fr.evromex.ui.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.evromex.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper to switch between PJ and PB modes.
 */
public abstract class SearchDelegate implements SearchViewHolder.Delegate {

    private int type;
    private Spannable simpleWhereHint;
    private String whereText;
    private String whoText;
    private Spannable whereHint;

    private String aroundMeLabel;
    private String everyWhereLabel;

    public SearchDelegate(@NonNull Context context, int type) {
        this.type = type;
        Resources res = context.getResources();
        {   // multi colored where hint
            String where = res.getString(R.string.where_label);
            int whereEnd = where.length();
            // The hint is where_label, a space, then around_me_label. Black covers the first part
            // and blue_1 the rest, space included; for example, a 3-character where label gives
            // black over 0–3 and blue from 3 to the end.
            String whereHintText = where.concat(" ")
                    .concat(res.getString(R.string.around_me_label));
            Spannable s = new SpannableString(whereHintText);
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, whereEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_1)), whereEnd, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            whereHint = s;
        }
        {   // grey simple where hint
            String simpleWhereText = res.getString(R.string.where_label_simple);
            Spannable s = new SpannableString(simpleWhereText);
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_7b)), 0, simpleWhereText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            simpleWhereHint = s;
        }
        // Subclasses compare these against input with accents stripped and case ignored, so the
        // everywhere label is stored without accents as well.
        aroundMeLabel = "Autour de moi";
        everyWhereLabel = StringUtils.stripAccents("France entière");
    }

    /**
     * Are we in PJ mode
     */
    @Override
    public boolean isPj() {
        // Only TYPE_PAGES_JAUNES counts as PJ; TYPE_DEFAULT does not.
        return type == Search.TYPE_PAGES_JAUNES;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Spannable getWhereHint(boolean simple) {
        return simple ? simpleWhereHint : whereHint;
    }

    @Override
    public String getAroundMeLabel() {
        return aroundMeLabel;
    }

    @Override
    public String getEveryWhereLabel() {
        return everyWhereLabel;
    }

    @Override
    public void setWhereText(String text) {
        whereText = text;
    }

    @Override
    public String getWhereText() {
        return whereText;
    }

    @Override
    public void setWhoText(String text) {
        whoText = text;
    }

    @Override
    public String getWhoText() {
        return whoText;
    }

}
