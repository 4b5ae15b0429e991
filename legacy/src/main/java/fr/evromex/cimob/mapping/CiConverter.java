/*
 * Wraps a JSON converter that is built once from the shared builder factory, with the CI request
 * serializers, the favorite converter, the empty-response deserializer and a fixed date format
 * registered, and forwards every deserialize and serialize call to it.
 */
package fr.evromex.cimob.mapping;

import android.support.annotation.NonNull;

import fr.evromex.tools.data.mapping.ConverterBuilderFactory;
import fr.evromex.tools.data.mapping.foundation.Converter;
import fr.evromex.tools.data.mapping.foundation.ConverterBuilder;

import java.io.Reader;
import java.lang.reflect.Type;

public class CiConverter implements Converter {

    @NonNull private Converter converter;

    /**
     * Pattern handed to the builder for Date values; it carries no time zone and no fraction of a
     * second.
     */
    private static final String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String contentType = "application/json";

    public CiConverter() {
        ConverterBuilder builder = ConverterBuilderFactory.create().createJsonConverterBuilder();

        builder.registerConverter(FavoriteConverter.getType(), FavoriteConverter.class);
        builder.registerSerializer(SynchronizeFavoritesRequestSerializer.getType(), SynchronizeFavoritesRequestSerializer.class);
        builder.dateFormat(dateFormat);
        builder.registerSerializer(DraftReviewSerializer.getType(), DraftReviewSerializer.class);
        builder.registerSerializer(SynchronizeDraftReviewRequestSerializer.getType(), SynchronizeDraftReviewRequestSerializer.class);
        // The key is the empty response type, while the deserializer builds the CiResponse that carries it.
        builder.registerDeserializer((Class) CiResponseDeserializer.getType(), CiResponseDeserializer.class);

        // All registrations must happen before build(); the built converter is the one every call
        // below delegates to.
        converter = builder.build();
    }

    @Override
    public <T> T deserialize(@NonNull Reader reader, @NonNull Type type) {
        return converter.deserialize(reader, type);
    }

    @Override
    public String serialize(@NonNull Object object) {
        return converter.serialize(object);
    }

    /**
     * Reports the JSON media type, which matches the JSON converter built above.
     */
    public String getContentType() {
        return contentType;
    }
}
