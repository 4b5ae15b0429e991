/*
 * Fluent contract for setting up a converter: register type-specific converters, serializers or
 * deserializers and a date pattern, then call build().
 */
package fr.evromex.tools.data.mapping.foundation;

import android.support.annotation.NonNull;

public interface ConverterBuilder {
    /**
     * Each registration returns a builder, so calls can be chained.
     */
    @NonNull
    <T> ConverterBuilder registerConverter(@NonNull Class<T> tClass, @NonNull Class<? extends TypeConverter<T>> converterClass);

    @NonNull
    <T> ConverterBuilder registerSerializer(@NonNull Class<T> tClass, @NonNull Class<? extends TypeSerializer<T>> serializerClass);

    @NonNull
    <T> ConverterBuilder registerDeserializer(@NonNull Class<T> tClass, @NonNull Class<? extends TypeDeserializer<T>> deserializerClass);

    @NonNull
    ConverterBuilder dateFormat(@NonNull String pattern);

    /**
     * Ends the chain and yields the configured Converter.
     */
    @NonNull
    Converter build();
}
