/*
 * Hands out JSON converter builders through one shared factory instance created when the class
 * loads.
 */
package fr.evromex.tools.data.mapping;

import android.support.annotation.NonNull;

import fr.evromex.tools.data.mapping.foundation.ConverterBuilder;
import fr.evromex.tools.data.mapping.gson.GsonConverter;

/**
 * Factory to get {@link ConverterBuilder}.
 */

public class ConverterBuilderFactory {
    private static ConverterBuilderFactory instance = new ConverterBuilderFactory();

    private ConverterBuilderFactory() {
    }

    @NonNull
    public static ConverterBuilderFactory create() {
        return instance;
    }

    public ConverterBuilder createJsonConverterBuilder() {
        // Returns a fresh Gson-backed builder on each call, so type registrations made by one
        // caller never reach another caller's converter.
        return new GsonConverter.Builder();
    }
}
