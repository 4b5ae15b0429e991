package fr.evromex.cimob.mapping;

import android.support.annotation.NonNull;

import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.EmptyResponse;

/**
 * EmptyResponse implementation for PJ&lt;&gt;CI communication where no Json properties is expected in the returned object.
 */
public class CiResponseDeserializer extends AbstractCiResponseDeserializer<EmptyResponse> {

    /**
     * An empty response carries only the header fields read by the base class, so there is nothing
     * to add here.
     */
    @Override
    protected void deserialize(@NonNull CiResponse<EmptyResponse> response) {
        // Do nothing
    }

    /**
     * Type key used when registering this deserializer.
     */
    @NonNull
    public static Class<EmptyResponse> getType() {
        return EmptyResponse.class;
    }
}
