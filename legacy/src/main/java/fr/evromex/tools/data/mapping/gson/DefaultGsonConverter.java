/*
 * Adapts one TypeConverter class to Gson's serializer and deserializer interfaces, so one
 * registration covers both directions. Each call goes to a DefaultGsonSerializer or
 * DefaultGsonDeserializer built from the same class, which works because TypeConverter extends
 * both TypeSerializer and TypeDeserializer.
 */
package fr.evromex.tools.data.mapping.gson;

import android.support.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import fr.evromex.tools.data.mapping.foundation.TypeConverter;

import java.lang.reflect.Type;

/**
 * Implementation for Gson library which represents a bridge to the custom conversion of a TypeConverter.
 * @param <T>
 * @see TypeConverter
 */

public class DefaultGsonConverter<T> implements JsonDeserializer<T>, JsonSerializer<T> {
    @NonNull
    private DefaultGsonSerializer<T> serializer;
    @NonNull
    private DefaultGsonDeserializer<T> deserializer;

    /**
     * Both bridges keep only the class and create the converter instances themselves on each call.
     */
    public DefaultGsonConverter(@NonNull Class<? extends TypeConverter<T>> converterClass) {
        serializer = new DefaultGsonSerializer<>(converterClass);
        deserializer = new DefaultGsonDeserializer<>(converterClass);
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Gson calls this when it reads the registered type, and the result is whatever the
        // converter's deserialize() builds.
        return deserializer.deserialize(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        return serializer.serialize(src, typeOfSrc, context);
    }
}
