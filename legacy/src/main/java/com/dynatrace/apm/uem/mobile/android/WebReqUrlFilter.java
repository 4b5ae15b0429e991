package com.dynatrace.apm.uem.mobile.android;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Use this class to define your web request filters. It is used to decide which urls should be capture and which shouldn't.
 */
public class WebReqUrlFilter {

    protected String urlNameExpr;
    protected FilterType urlFilterType;

    protected Pattern urlNamePattern;

    public WebReqUrlFilter(String urlNameExpr, FilterType urlFilterType) {
        // Rejects null or empty expressions and null or UNKNOWN types, so every filter has a
        // usable type.
        if ((urlNameExpr == null) || (urlNameExpr.length() == 0) || (urlFilterType == null) || (urlFilterType == FilterType.UNKNOWN)) {
            throw new IllegalArgumentException(String.format("Invalid filter expression ('%s') and/or type ('%s')", urlNameExpr, urlFilterType));
        }

        this.urlNameExpr = urlNameExpr;
        this.urlFilterType = urlFilterType;

        // Starts with a pattern that matches only the empty string, so no URL matches until
        // setPattern supplies the real one.
        this.urlNamePattern = Pattern.compile("^$");
    }

    /**
     * Sets the pattern to the filter
     *
     * @param newPattern the pattern
     */
    public void setPattern(Pattern newPattern) {
        if (newPattern != null) {
            // Locks the old pattern object while replacing the field; a null pattern is ignored,
            // so the field is never null.
            synchronized (this.urlNamePattern) {
                this.urlNamePattern = newPattern;
            }
        }
    }

    /**
     * Get the url name expression.
     *
     * @return the current url name expression
     */
    public String geturlNameExpr() {
        return this.urlNameExpr;
    }

    /**
     * get the pattern which will be matched against
     *
     * @return the pattern
     */
    public Pattern getPattern() {
        // Locks on the current pattern instance, which may differ from the one a concurrent
        // setPattern locked.
        synchronized (this.urlNamePattern) {
            return this.urlNamePattern;
        }
    }

    /**
     * Get the corresponding filter type for the current filter configration.
     *
     * @return the filter type
     */
    public FilterType getFilterType() {
        return this.urlFilterType;
    }

    public enum FilterType {
        ALL(0),
        SERVER(1),
        FILE(2),
        SERVER_PLUS_FILE(3),
        NONE(4),
        /**
         * UNKNOWN marks an unrecognised type string and is refused by the constructor.
         */
        UNKNOWN(-1);

        private int typeAsInt = 0;

        private FilterType(int typeAsInt) {
            this.typeAsInt = typeAsInt;
        }

        public int getTypeAsInt() {
            return typeAsInt;
        }

        /**
         * Converts the filter type represented through its string representation into its enum type
         *
         * @param typeString the filter type
         * @return the corresponding enum type
         */
        public static FilterType parseFilterType(String typeString) {
            // Lower-cases with Locale.US so matching does not depend on the device locale. A null
            // argument throws here, before the null check below.
            typeString = typeString.toLowerCase(Locale.US);
            if (typeString != null) {
                if (typeString.equals("all"))
                    return ALL;
                else if (typeString.equals("server"))
                    return SERVER;
                else if (typeString.equals("file"))
                    return FILE;
                else if (typeString.equals("server+file"))
                    return SERVER_PLUS_FILE;
                else if (typeString.equals("none"))
                    return NONE;
                else
                    return UNKNOWN;
            } else
                return UNKNOWN;

        }
    }
}
