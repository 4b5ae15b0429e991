package com.calvevel.service.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class to help to manage and change text format.
 */
public final class TextFormatUtil {

    private static final String NON_ASCII_REGEX = "[^\\p{ASCII}]";
    private static final String SPLIT_DELIMITERS_REGEX = "[\\s\\-()]";

    public static final String BOLD_START_TAG = "<b>";
    public static final String BOLD_END_TAG = "</b>";
    public static final String ITALIC_START_TAG = "<em>";
    public static final String ITALIC_END_TAG = "</em>";

    /**
     * Normalize the text in NFD normalize form, then remove all none ASCII characters.
     *
     * @param text
     * @return the normalized text, or an empty string if text is empty
     */
    public static String normalizeToAscii(String text) {
        // NFD splits accented letters into a base and a combining mark, and removing non-ASCII
        // keeps the base, so "é" becomes "e".
        return TextUtils.isEmpty(text) ? "" : Normalizer.normalize(text.trim(), Normalizer.Form.NFD)
                .replaceAll(NON_ASCII_REGEX, "");
    }

    /**
     * Check if the current text contains all the fragment passed using regexp.
     *
     * @param text
     * @param fragment
     * @return true if every part of the fragment is found in the text
     */
    public static boolean isContained(@NonNull String text, @NonNull String fragment) {
        String textToCheck = normalizeToAscii(text).toLowerCase();
        String fragmentDestructed = normalizeToAscii(fragment).toLowerCase();

        // Splits on whitespace, hyphens and parentheses. Empty parts from adjacent delimiters
        // always match, since contains("") is true.
        for (String fragmentPart : fragmentDestructed.split(SPLIT_DELIMITERS_REGEX)) {
            if (!textToCheck.contains(fragmentPart)) return false;
        }

        return true;
    }

    /**
     * Add html italic tag to all fragment founded.
     *
     * @param results a result is a normalized search results, with one icon and one text.
     * @param key     is an additional information to detect what we want to add bold
     */
    public static void addBoldToMatchedTexts(@NonNull List<String> results, String key) {
        if (!TextUtils.isEmpty(key)) {
            for (int i = 0; i < results.size(); i++) {
                String result = results.get(i);
                String newResult = addBoldToMatchedText(result, key);
                results.set(i, newResult);
            }
        }
    }

    /**
     * Surround the parts of the text that matched the key with HTML italic tags.
     * Accent insensitive.
     *
     * @param text
     * @param key
     * @return the tagged text, or an empty string if text is empty
     */
    public static String addBoldToMatchedText(String text, String key) {
        String res;
        if (TextUtils.isEmpty(text)) {
            res = "";
        } else if (TextUtils.isEmpty(key)) {
            res = text;
        } else {
            // Match positions found in this normalized text are applied to the original, so they
            // line up where each character normalizes to exactly one ASCII character.
            String textForAnalysis = normalizeToAscii(text).toLowerCase();
            String keyForAnalysis = normalizeToAscii(key).toLowerCase();
            StringBuilder sb = new StringBuilder(text);
            List<Interval> search = new ArrayList<>();
            String[] keyForBoldArray = keyForAnalysis.split(SPLIT_DELIMITERS_REGEX);
            // Each while loop ends with the index back at -1, so every key part is searched from
            // 0. Resuming one past the previous start also finds overlapping matches.
            int indexOfSearch = -1;
            String searchKey;
            for (String keyForBold : keyForBoldArray) {
                searchKey = keyForBold;
                if (!TextUtils.isEmpty(searchKey)) {
                    while ((indexOfSearch = textForAnalysis.indexOf(searchKey, ++indexOfSearch)) != -1) {
                        search.add(new Interval(indexOfSearch, indexOfSearch + keyForBold.length()));
                    }
                }
            }
            //merge interval
            for (int i = 0; i < search.size(); i++) {
                Interval interval = search.get(i);
                // merge of interval
                for (int j = i + 1; j < search.size(); j++) {
                    Interval nextInterval = search.get(j);
                    // Overlapping or touching intervals merge, e.g. [0,3] and [3,5] give [0,5].
                    if ((nextInterval.start >= interval.start && nextInterval.start <= interval.end) ||
                            (interval.start >= nextInterval.start && interval.start <= nextInterval.end)) {
                        // these interval intersect
                        // we merge it and loop again to check other possible merge
                        search.add(new Interval(Math.min(interval.start, nextInterval.start), Math.max(interval.end, nextInterval.end)));
                        //delete old interval
                        search.remove(j);
                        // j is removed before i because j > i, so i still points at the right
                        // element. The scan then restarts from the start.
                        search.remove(i);
                        i = -1;
                        break;
                    }
                }

            }
            //add html
            Collections.sort(search);
            int offset = 0;
            for (Interval interval : search) {
                sb.insert(interval.start + offset, ITALIC_START_TAG);
                offset += ITALIC_START_TAG.length();
                sb.insert(interval.end + offset, ITALIC_END_TAG);
                offset += ITALIC_END_TAG.length();
            }
            res = sb.toString();
        }
        return res;
    }

    /**
     * return a new String with the html italic tag replaced by bold tag. or an empty string if string is null.
     *
     * @param text
     */
    public static String replaceHtmlItalicWithBold(String text) {
        // replaceAll reads the tags as regular expressions; they contain no special characters.
        return TextUtils.isEmpty(text) ? "" : text.replaceAll(ITALIC_START_TAG, BOLD_START_TAG).replaceAll(ITALIC_END_TAG, BOLD_END_TAG);
    }

    /**
     * return a new String array with the html italic tag replaced by bold tag.
     *
     * @param texts
     */
    public static String[] replaceHtmlItalicWithBold(@NonNull List<String> texts) {
        String[] result = new String[texts.size()];
        for (int i = 0; i < texts.size(); i++) {
            result[i] = replaceHtmlItalicWithBold(texts.get(i));
        }
        return result;
    }

    /**
     * return a new String with the html italic tag removed. or an empty string if string is null.
     *
     * @param text
     */
    public static String removeHtmlItalic(String text) {
        return TextUtils.isEmpty(text) ? "" : text.replaceAll(ITALIC_START_TAG, "").replaceAll(ITALIC_END_TAG, "");
    }

    /**
     * Interval of indexes in a text, ordered by its start.
     */
    static class Interval implements Comparable {
        int start;

        int end;

        public Interval(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public int compareTo(Object another) {
            // Subtraction cannot overflow here because indexes are never negative.
            return start - ((Interval) another).start;
        }
    }
}
