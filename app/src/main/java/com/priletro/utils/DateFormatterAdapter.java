package com.priletro.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.priletro.domain.utils.DateFormatterService;

/**
 * Reads the dates the API sends: ISO 8601 date-times (with or without milliseconds and zone) or plain days.
 * Returns null when the text matches none of them.
 */
public class DateFormatterAdapter implements DateFormatterService {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd"
    };

    @Override
    public Date parse(String date) {
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.FRANCE);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date parsed = format.parse(date, position);
            if (parsed != null && position.getIndex() == date.length()) {
                return parsed;
            }
        }
        return null;
    }

    @Override
    public Date asDate(String date) {
        return parse(date);
    }
}
