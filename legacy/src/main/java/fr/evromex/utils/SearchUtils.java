package fr.evromex.utils;

import android.text.TextUtils;

/**
 * Utils class for search services.
 */
public class SearchUtils
{
    /**
     * Limit for the digits to consider that a String is a phone number
     */
    public static final int DIGIT_COUNT_LIMIT_INV = 10;

    /**
     * IsValidReverseSearchData - Checks whether ReverseSearchData is valid / entered or not
     *
     * @param text the mText.
     * @return boolean to indicate whether the mText is valid.
     */
    public static boolean isValidReverseSearchData(String text)
    {
        boolean isValid = !TextUtils.isEmpty(text);
        if (isValid)
        {
            text = PJUtils.formatPhoneNumber(text);
            isValid = TextUtils.isDigitsOnly(text) && text.length() >= DIGIT_COUNT_LIMIT_INV;
        }
        return isValid;
    }
}
