/*
 * Lets Gson write a value of type T through an intermediate TypeSerializer: a new instance copies
 * what it needs from the value, and Gson turns that instance, not the value, into JSON.
 */
package fr.evromex.tools.data.mapping.gson;

import android.support.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import fr.evromex.tools.data.mapping.foundation.TypeSerializer;
import fr.evromex.utils.PJUtils;

import java.lang.reflect.Type;

/**
 * Implementation for Gson library which represents a bridge to the custom serialization of a TypeSerializer.
 * @param <T>
 * @see TypeSerializer
 */

public class DefaultGsonSerializer<T> implements JsonSerializer<T> {
    @NonNull
    private Class<? extends TypeSerializer<T>> serializerClass;

    public DefaultGsonSerializer(@NonNull Class<? extends TypeSerializer<T>> serializerClass) {
        this.serializerClass = serializerClass;
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement jsonElement = null;

        try {
            // Needs a public no-argument constructor, and a fresh instance per call keeps state
            // from one value out of the next.
            TypeSerializer<T> serializer = serializerClass.newInstance();
            serializer.serialize(src);
            jsonElement = context.serialize(serializer);
        }
        catch (InstantiationException e) {
            PJUtils.log(e);
        }
        catch (IllegalAccessException e) {
            PJUtils.log(e);
        }
        // If instantiation fails, the exception has been logged and null is returned instead of a
        // JSON element.
        return jsonElement;
    }
}
