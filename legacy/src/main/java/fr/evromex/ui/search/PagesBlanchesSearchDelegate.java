/*
 * Supplies the TYPE_PAGES_BLANCHES variant of SearchDelegate. It prepares black and grey copies of
 * the who_label hint once and returns one depending on the simple flag. It also judges whether the
 * typed who and where allow a search. Apart from the hint string and the help message, it behaves
 * like the TYPE_PAGES_JAUNES delegate.
 */
package fr.evromex.ui.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.evromex.R;

import org.apache.commons.lang3.StringUtils;

public class PagesBlanchesSearchDelegate extends SearchDelegate {

    private Spannable blackWhoHint;
    private Spannable greyWhoHint;

    public PagesBlanchesSearchDelegate(@NonNull Context context) {
        super(context, Search.TYPE_PAGES_BLANCHES);
        Resources res = context.getResources();
        {
            Spannable s = new SpannableString(res.getString(R.string.who_label));
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            blackWhoHint = s;
        }
        {
            Spannable s = new SpannableString(res.getString(R.string.who_label));
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_7b)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            greyWhoHint = s;
        }
    }

    @Override
    public Spannable getWhoHint(boolean simple) {
        return simple ? greyWhoHint : blackWhoHint;
    }

    @Override
    public boolean validateEntry(String who, String where) {
        String strippedWhere = StringUtils.stripAccents(where);
        boolean whoIsEmpty = TextUtils.isEmpty(who);
        boolean whereIsEmpty = TextUtils.isEmpty(where);
        // True only for a non-empty where that, accent-stripped, equals neither the around-me
        // label nor the everywhere label ignoring case. The empty check comes first, so a null
        // where never reaches equalsIgnoreCase.
        boolean whereLabelsAreValid = !whereIsEmpty
                && !strippedWhere.equalsIgnoreCase(getAroundMeLabel())
                && !strippedWhere.equalsIgnoreCase(getEveryWhereLabel());
        boolean whoAndWhere = !TextUtils.isEmpty(who) && whereLabelsAreValid;
        boolean whoAndNoWhere = TextUtils.isEmpty(who) && whereLabelsAreValid;
        // The three terms reduce to "who non-empty or whereLabelsAreValid", the same rule as the
        // other delegate. An empty who with where "Lyon" passes; an empty who with the everywhere
        // label fails.
        return (!whereIsEmpty && whoAndWhere) || !whoIsEmpty || whoAndNoWhere;
    }

    @Override
    public @StringRes int getHelpMessage() {
        return R.string.hp_pb_page_no_autocomplete_historic_text;
    }
}
