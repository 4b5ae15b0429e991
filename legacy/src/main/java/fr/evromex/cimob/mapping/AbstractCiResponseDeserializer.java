/*
 * Builds a CiResponse from the header fields the mapping framework fills in, then passes it to a
 * subclass hook that adds the typed body; the final deserialize fixes that order.
 */
package fr.evromex.cimob.mapping;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.tools.data.mapping.foundation.TypeDeserializer;

public abstract class AbstractCiResponseDeserializer<T> implements TypeDeserializer<CiResponse<T>> {

    public @Nullable String title;
    public @Nullable String msg;
    public int codeCi;
    public int code;

    @Override
    public final CiResponse<T> deserialize() {
        // Each "**" becomes a blank line, e.g. "A**B" gives "A\n\nB"; a null message stays null.
        String formattedMessage = msg == null ? null : msg.replace("**", "\n\n");
        CiResponse<T> response = new CiResponse<>(code, codeCi, title, formattedMessage);
        deserialize(response);
        return response;
    }

    protected abstract void deserialize(@NonNull CiResponse<T> response);
}
