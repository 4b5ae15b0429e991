/*
 * Builds a CiResponse typed to SynchronizeFavoritesResponse from the header fields alone. The body
 * hook adds nothing, so the response carries only the code, the CI code, the title and the
 * formatted message.
 */
package fr.evromex.cimob.mapping;

import android.support.annotation.NonNull;

import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.SynchronizeFavoritesResponse;

public class SynchronizeFavoritesResponseDeserializer extends AbstractCiResponseDeserializer<SynchronizeFavoritesResponse> {

    @Override
    protected void deserialize(@NonNull CiResponse<SynchronizeFavoritesResponse> response) {
        // Do nothing
    }

    @NonNull
    public static Class<SynchronizeFavoritesResponse> getType() {
        return SynchronizeFavoritesResponse.class;
    }
}
