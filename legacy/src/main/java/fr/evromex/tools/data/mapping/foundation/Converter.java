package fr.evromex.tools.data.mapping.foundation;

import android.support.annotation.NonNull;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Reference interface for converters which serialize/deserialize objects.
 */

public interface Converter {
    <T> T deserialize(@NonNull Reader reader, @NonNull Type type);
    /**
     * Turns any object into its JSON text form.
     */
    String serialize(@NonNull Object object);
}
