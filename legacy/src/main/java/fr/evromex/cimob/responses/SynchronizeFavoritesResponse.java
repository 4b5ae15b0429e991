/*
 * Typed on Void, so it carries only codes, title and message. It does not carry the added or
 * removed favorite lists.
 */
package fr.evromex.cimob.responses;

import android.support.annotation.Nullable;

/**
 * Response model for synchronize favorites API.
 */
public class SynchronizeFavoritesResponse extends CiResponse<Void> {

    public SynchronizeFavoritesResponse(int code, int ciCode, @Nullable String title, @Nullable String message) {
        super(code, ciCode, title, message);
    }
}
