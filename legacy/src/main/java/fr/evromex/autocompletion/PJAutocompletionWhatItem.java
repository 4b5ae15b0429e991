/*
 * A what suggestion whose name comes from the "corrected_value" column. Its label appends the
 * activity after a separator, and its highlighting reuses the base class prefix logic.
 */
package fr.evromex.autocompletion;

import android.database.Cursor;
import android.text.SpannableString;
import android.text.TextUtils;

/**
 * Représentation d'un item de la liste d'completion pour le what
 *
 */
public class PJAutocompletionWhatItem extends PJAutocompletionItem {

    private boolean ambiguous;

    public PJAutocompletionWhatItem(Cursor cursor) {
        super(cursor, "corrected_value");

    }

    public void setIsAmbiguous(boolean _isAmbiguous) {
        ambiguous = _isAmbiguous;
    }

    public boolean isAmbiguous() {
        return this.ambiguous;
    }


    /**
     * E.g. name "Boulangerie" with activity "Pain" gives "Boulangerie - Pain"; without an activity
     * the label is the name alone.
     */
    @Override
    public String getLabel() {
        String result = getName();
        String proActivity = getProActivity();
        if (!TextUtils.isEmpty(proActivity)) {
            result = result.concat(" ").concat(SEPARATOR).concat(" ").concat(proActivity);
        }
        return result;
    }

    @Override
    public String toString() {
        return getName() + " | " + ambiguous + " | " + isHistory();
    }

    /**
     * Returns null when the label or the keywords are null.
     */
    @Override
    public SpannableString makeTextHighlited(String _keyWords) {

        SpannableString ret = null;
        SpannableString highlightedLabel = getSpannableString(_keyWords);
        if (highlightedLabel != null) {
            ret = highlightedLabel;
        }

        return ret;
    }



}
