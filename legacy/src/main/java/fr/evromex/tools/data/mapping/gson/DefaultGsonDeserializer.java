/*
 * Lets Gson build a value of type T by first reading the JSON into an instance of a
 * TypeDeserializer class, then asking that instance for the result.
 */
package fr.evromex.tools.data.mapping.gson;

import android.support.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import fr.evromex.tools.data.mapping.foundation.TypeDeserializer;

import java.lang.reflect.Type;

/**
 * Implementation for Gson library which represents a bridge to the custom deserialization of a TypeDeserializer.
 * @param <T>
 * @see TypeDeserializer
 */

public class DefaultGsonDeserializer<T> implements JsonDeserializer<T> {
    @NonNull
    private Class<? extends TypeDeserializer<T>> deserializerClass;

    public DefaultGsonDeserializer(@NonNull Class<? extends TypeDeserializer<T>> deserializerClass) {
        this.deserializerClass = deserializerClass;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Gson fills the deserializer class's fields from the JSON, so {"name":"a"} sets a field
        // named name to "a"; its no-argument deserialize() then turns those fields into T.
        TypeDeserializer<T> deserializer = context.deserialize(json, deserializerClass);

        return deserializer.deserialize();
    }
}
