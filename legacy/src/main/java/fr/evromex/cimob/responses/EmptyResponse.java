/*
 * Response typed on Void, so data stays null and only codes, title and message are carried.
 */
package fr.evromex.cimob.responses;

import android.support.annotation.Nullable;

/**
 * Empty response model (no data).
 */
public class EmptyResponse extends CiResponse<Void> {

    public EmptyResponse(int code, int ciCode, @Nullable String title, @Nullable String message) {
        super(code, ciCode, title, message);
    }
}
