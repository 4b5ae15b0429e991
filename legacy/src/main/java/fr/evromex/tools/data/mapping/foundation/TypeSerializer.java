package fr.evromex.tools.data.mapping.foundation;

import android.support.annotation.NonNull;

/**
 * Reference interface which define the entry point for custom serialization on a given type.
 * @param <T>
 */
public interface TypeSerializer<T> {
    /**
     * Copies state from the object into this serializer, which is then itself serialized.
     */
    void serialize(@NonNull T object);
}
