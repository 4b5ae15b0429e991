/*
 * Supplies the TYPE_PAGES_JAUNES variant of SearchDelegate. It builds a black copy and a grey copy
 * of the who_what_label hint once at construction and returns one of them on request. It also
 * decides whether a who/where pair is enough to search; the labels it checks against come from the
 * base class.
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

public class EvroMexSearchDelegate extends SearchDelegate {

    private Spannable blackWhoHint;
    private Spannable greyWhoHint;

    public EvroMexSearchDelegate(@NonNull Context context) {
        super(context, Search.TYPE_PAGES_JAUNES);
        Resources res = context.getResources();
        {
            // Each colour gets its own SpannableString, so the black and grey spans never end up
            // on the same text object.
            Spannable s = new SpannableString(res.getString(R.string.who_what_label));
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            blackWhoHint = s;
        }
        {
            Spannable s = new SpannableString(res.getString(R.string.who_what_label));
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
        // A search is allowed when who is non-empty, or when where is non-empty and, with accents
        // stripped, matches neither label ignoring case. For example, an empty who with where
        // equal to the around-me label gives false. A null where is fine, because isEmpty
        // short-circuits before strippedWhere is used.
        String strippedWhere = StringUtils.stripAccents(where);
        return !TextUtils.isEmpty(who)
                || (!TextUtils.isEmpty(where)
                && !strippedWhere.equalsIgnoreCase(getAroundMeLabel())
                && !strippedWhere.equalsIgnoreCase(getEveryWhereLabel())
                );
    }

    @Override
    public @StringRes int getHelpMessage() {
        return R.string.hp_pj_page_no_autocomplete_historic_text;
    }

}
