package fr.evromex.lang;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import fr.evromex.tools.log.ExceptionReporter;

/**
 * Keeps a raw string together with its Integer parse, so a bad value stays readable after parsing
 * fails.
 */
public class IntegerStringValue {

    /**
     * Static and not final so tests can swap in another reporter.
     */
    @NonNull
    @VisibleForTesting
    static ExceptionReporter reporter = ExceptionReporter.create();

    @Nullable
    private String value;
    @Nullable
    private Integer integerValue;

    /**
     * Parse {@code integerString} with validations. <br/>
     * The result should be check by {@link #getIntegerValue()}. <br/>
     * if the parsed value is not a valid integer String, the underline exception will be sent to
     * {@link ExceptionReporter} and you can read the string value of your parameter by
     * {@link #getValue()}. <br/>
     *
     * @param integerString a string expected to have an Integer format value
     * @return an object containing the 2 string and integer values of the {@code integerString}
     */
    @NonNull
    public static IntegerStringValue parseStrictly(@Nullable String integerString) {
        return parseValue(integerString, true);
    }

    /**
     * Parse {@code integerString}, accepting a null value. <br/>
     * The result should be check by {@link #getIntegerValue()}. <br/>
     * A null value is not reported to {@link ExceptionReporter}; an invalid non-null value is. <br/>
     * The return object will never be null and you can read the string value of your parameter by {@link #getValue()}. <br/>
     *
     * @param integerString a string expected to have an Integer format value
     * @return an object containing the 2 string and integer values of the {@code integerString}
     */
    @NonNull
    public static IntegerStringValue parseLazily(@Nullable String integerString) {
        return parseValue(integerString, false);
    }

    @NonNull
    private static IntegerStringValue parseValue(@Nullable String integerString, boolean strictly) {
        IntegerStringValue result = new IntegerStringValue(integerString);
        try {
            if (null == integerString) {
                if (strictly) {
                    throw new NumberFormatException("value can't be null");
                }
            } else {
                result.integerValue = Integer.valueOf(integerString);
            }
        } catch (NumberFormatException e) {
            // Parse errors are reported and swallowed, never thrown to the caller.
            reporter.report(e);
        }
        return result;
    }

    private IntegerStringValue(@Nullable String value) {
        this.value = value;

    }

    @Nullable
    public String getValue() {
        return value;
    }

    @Nullable
    public Integer getIntegerValue() {
        return integerValue;
    }
}
