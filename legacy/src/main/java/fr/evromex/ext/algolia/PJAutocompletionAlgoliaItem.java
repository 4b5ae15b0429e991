/*
 * Holds one autocompletion suggestion built from a search hit, keeping the tagged highlight text
 * apart from the plain name shown to the user. The response parser calls setHighlightedName, then
 * setName with the chosen value, which strips the <b>, </b> and <NUMVOIE> markers.
 * makeTextHighlited later rereads the tagged value and turns each <b>…</b> pair into a bold span
 * over the plain text, adding the professional activity after a bold dash when one is set.
 * HighlightedName picks between the name and highlight variants by their match levels.
 */
package fr.evromex.ext.algolia;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

/**
 * Algolia autocompletion item, with highlighting of the text
 */
final public class PJAutocompletionAlgoliaItem extends PJAutocompletionItem {

    /**
     * Starts as DEFAULT so makeTextHighlited can read a value before any highlight is applied.
     */
    @NonNull
    private HighlightedName highlightedName = HighlightedName.DEFAULT;

    /**
     * Null when the hit carries no matched geolocation distance.
     */
    private Integer geoDistance;

    /**
     * The type is stored by its enum constant name.
     */
    public static PJAutocompletionAlgoliaItem create(@NonNull AutoCompleteItemType type) {
        final PJAutocompletionAlgoliaItem item = new PJAutocompletionAlgoliaItem();
        item.setType(type.name());
        return item;
    }

    @Override
    public void setName(final String name) {
        // Null or empty names are stored unchanged, so a null name stays null instead of failing
        // in the replace calls.
        final String cleanedUpName = TextUtils.isEmpty(name) ? name : stripHighlightTags(name);
        super.setName(cleanedUpName);
    }

    @Nullable
    @Override
    public String getLabel() {
        return getName();
    }

    /**
     * The textToHighlight argument is not read; bold ranges come only from the tags in the
     * highlighted value.
     */
    @Override
    public SpannableString makeTextHighlited(final String textToHighlight) {
        final String name = highlightedName.getValue();
        String nonHighlightedName = stripHighlightTags(name);

        final String profession = getProActivity();
        final boolean hasProActivity = !TextUtils.isEmpty(profession);

        if (hasProActivity) {
            nonHighlightedName = nonHighlightedName.concat(" ").concat("-").concat(" ").concat(profession);
        }

        final SpannableString spannableString = new SpannableString(nonHighlightedName);

        // NUMVOIE markers are dropped here too, so that tag positions line up with the stripped
        // text.
        String remainingHighlights = name.replace("<NUMVOIE>","");
        // Each pass bolds the first <b>…</b> pair, then removes just those two tags, so later
        // pairs shift to plain-text positions. Example: "ab<b>cd</b>ef" gives start 2 and end 7,
        // the span is 2 to 4 over "cd" in "abcdef", and the loop ends on "abcdef".
        while (remainingHighlights.contains("<b>") && remainingHighlights.contains("</b>")) {
            final int startBoldIndex = remainingHighlights.indexOf("<b>");
            final int endBoldIndex = remainingHighlights.indexOf("</b>");
            final String term = remainingHighlights.replaceFirst("<b>", "").replaceFirst("</b>", "");
            // The closing tag index still counts the three characters of "<b>", so subtracting 4
            // and adding 1 gives the exclusive end in plain text.
            spannableString.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), startBoldIndex, endBoldIndex - "</b>".length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            remainingHighlights = term;
        }

        if(hasProActivity) {
            // Uses the first '-' in the built text, which is the added separator unless the name
            // itself contains a dash.
            int dashPosition = nonHighlightedName.indexOf("-");
            spannableString.setSpan(new CustomTypeFaceSpan("", FontUtils.BOLD), dashPosition, dashPosition+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Also used for the displayed text in makeTextHighlited, which keeps setName and the span text
     * identical.
     */
    @NonNull
    private static String stripHighlightTags(@NonNull final String taggedString) {
        return taggedString.replace("<b>", "").replace("</b>", "").replace("<NUMVOIE>", "");
    }

    public Integer getGeoDistance() {
        return geoDistance;
    }

    public void setGeoDistance(final Integer geoDistance) {
        this.geoDistance = geoDistance;
    }

    public void setHighlightedName(@NonNull HighlightedName highlightedName) {
        this.highlightedName = highlightedName;
    }

    @VisibleForTesting
    @NonNull
    public HighlightedName getHighlightedName() {
        return highlightedName;
    }

    /**
     * Two candidate texts with match levels; the highlight pair wins only when it is a "full"
     * match and the name pair is not. Constructor arguments run name level, name value, highlight
     * level, highlight value.
     */
    public static final class HighlightedName {
        /**
         * Neither level here is "full", so both getters fall back to the name pair.
         */
        @NonNull
        public static final HighlightedName DEFAULT = new HighlightedName("", "none", "", "none");

        @NonNull
        private String nameMatchLevel;
        @NonNull
        private String nameValue;
        @NonNull
        private String highlightValue;
        @NonNull
        private String highlightMatchLevel;

        public HighlightedName(@NonNull final String nameMatchLevel,
                               @NonNull final String nameValue,
                               @NonNull final String highlightMatchLevel,
                               @NonNull final String highlightValue) {
            this.nameMatchLevel = nameMatchLevel;
            this.nameValue = nameValue;
            this.highlightValue = highlightValue;
            this.highlightMatchLevel = highlightMatchLevel;
        }

        @NonNull
        public String getValue() {
            return usesHighlight() ? highlightValue : nameValue;
        }

        @NonNull
        public String getMatchedLevel() {
            return usesHighlight() ? highlightMatchLevel : nameMatchLevel;
        }

        /**
         * Example: name "partial" with highlight "full" uses the highlight; name "full" always
         * keeps the name.
         */
        private boolean usesHighlight() {
            return !isFullMatch(nameMatchLevel) && isFullMatch(highlightMatchLevel);
        }

        private static boolean isFullMatch(final String level) {
            return level != null && level.equals("full");
        }

        /**
         * Compares all four fields, which are non-null by contract, so no null checks are made.
         */
        @Override
        public boolean equals(final Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            HighlightedName that = (HighlightedName) object;
            return nameMatchLevel.equals(that.nameMatchLevel) &&
                    nameValue.equals(that.nameValue) &&
                    highlightValue.equals(that.highlightValue) &&
                    highlightMatchLevel.equals(that.highlightMatchLevel);
        }

        @Override
        public int hashCode() {
            int result = nameMatchLevel.hashCode();
            result = 31 * result + nameValue.hashCode();
            result = 31 * result + highlightValue.hashCode();
            result = 31 * result + highlightMatchLevel.hashCode();
            return result;
        }
    }
}
