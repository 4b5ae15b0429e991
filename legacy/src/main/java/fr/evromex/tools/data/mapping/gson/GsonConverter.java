package fr.evromex.tools.data.mapping.gson;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.evromex.tools.data.mapping.foundation.Converter;
import fr.evromex.tools.data.mapping.foundation.ConverterBuilder;
import fr.evromex.tools.data.mapping.foundation.TypeConverter;
import fr.evromex.tools.data.mapping.foundation.TypeDeserializer;
import fr.evromex.tools.data.mapping.foundation.TypeSerializer;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Implementation for Gson library which deserialize/serialize objects.
 */

public class GsonConverter implements Converter {
    @NonNull
    private Gson gson;

    /**
     * The Gson instance holds every registered adapter and the date format.
     */
    public GsonConverter(@NonNull Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> T deserialize(@NonNull Reader reader, @NonNull Type type) {
        return gson.fromJson(reader, type);
    }

    @Override
    public String serialize(@NonNull Object object) {
        return gson.toJson(object);
    }

    /**
     * Collects type adapters and settings on a GsonBuilder; nothing takes effect until build().
     */
    public static class Builder implements ConverterBuilder {
        private GsonBuilder gsonBuilder;

        public Builder() {
            gsonBuilder = new GsonBuilder();
        }

        /**
         * Register a custom converter on a given type
         * Must implement default constructor
         *
         * @param clazz The type
         * @param converterClass The custom converter in charge of deserialization/serialization
         * @param <T> The type to convert
         * @return this builder
         */
        @Override
        @NonNull
        public <T> ConverterBuilder registerConverter(@NonNull Class<T> clazz, @NonNull Class<? extends TypeConverter<T>> converterClass) {
            // Registering twice for the same class leaves the GsonBuilder to resolve which adapter
            // applies.
            gsonBuilder.registerTypeAdapter(clazz, new DefaultGsonConverter<T>(converterClass));
            return this;
        }

        /**
         * Register a custom serializer on a given type
         * Must implement default constructor
         *
         * @param clazz The type
         * @param serializerClass The custom serializer in charge of the serialization
         * @param <T> The type to serialize
         * @return this builder
         */
        @Override
        @NonNull
        public <T> ConverterBuilder registerSerializer(@NonNull Class<T> clazz, @NonNull Class<? extends TypeSerializer<T>> serializerClass) {
            gsonBuilder.registerTypeAdapter(clazz, new DefaultGsonSerializer<>(serializerClass));
            return this;
        }

        /**
         * Register a custom deserializer on a given type
         * Must implement default constructor
         *
         * @param clazz The type
         * @param deserializerClass The custom deserializer in charge of the deserialization
         * @param <T> The type to deserialize
         * @return this builder
         */
        @Override
        @NonNull
        public <T> ConverterBuilder registerDeserializer(@NonNull Class<T> clazz, @NonNull Class<? extends TypeDeserializer<T>> deserializerClass) {
            gsonBuilder.registerTypeAdapter(clazz, new DefaultGsonDeserializer<>(deserializerClass));
            return this;
        }

        @Override
        @NonNull
        public ConverterBuilder dateFormat(@NonNull String pattern) {
            // The pattern applies to every Date field handled by the built Gson.
            gsonBuilder.setDateFormat(pattern);
            return this;
        }

        @Override
        @NonNull
        public GsonConverter build() {
            // A new Gson is created on each call, with the registrations made so far.
            return new GsonConverter(gsonBuilder.create());
        }
    }
}
