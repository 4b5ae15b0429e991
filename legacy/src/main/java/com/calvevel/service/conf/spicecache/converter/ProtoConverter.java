/*
 * Converts between bytes and ProtoStore objects for the spice cache. Reading takes the parameter
 * type of the store's first public constructor, calls that type's static parseFrom(InputStream) on
 * the body stream, and wraps the parsed message in a new store. Writing encodes the store's proto
 * into an octet-stream TypedByteArray.
 */
package com.calvevel.service.conf.spicecache.converter;

import com.calvevel.service.conf.spicecache.mime.TypedByteArray;
import com.calvevel.service.conf.spicecache.mime.TypedInput;
import com.calvevel.service.conf.spicecache.mime.TypedOutput;
import com.calvevel.service.resource.store.ProtoStore;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class ProtoConverter implements Converter {

    private final static String mimeType = "application/octet-stream";

    public ProtoConverter() {
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // Only raw classes are accepted; a parameterized type is rejected here.
        if (!(type instanceof Class<?>)) {
            throw new IllegalArgumentException("Expected a raw Class<?> but was " + type);
        }
        final Class<?> c = (Class<?>) type;
        if (!ProtoStore.class.isAssignableFrom(c)) {
            throw new IllegalArgumentException("Expected a protostore message but was " + c.getName());
        }
        try {
            c.getMethods();
            // the store's first constructor takes the parsed proto message
            Constructor<?> constructor = c.getConstructors()[0];
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            // This needs a constructor with at least one parameter whose type declares a static
            // parseFrom(InputStream), as generated protobuf classes do. Without that method the
            // NoSuchMethodException branch reports the class.
            Method method = parameterTypes[0].getMethod("parseFrom", InputStream.class);
            // The receiver is null because parseFrom is static.
            Object protoObj = method.invoke(null, body.in());
            return constructor.newInstance(protoObj);
        } catch (InvocationTargetException e) {
            // The wrapped exception is unwrapped so the ConversionException carries the real
            // failure from parseFrom or the store constructor.
            throw new ConversionException(c.getName() + ".parseFrom() failed", e.getCause());
        } catch (final NoSuchMethodException e) {
            throw new IllegalArgumentException("Expected a protobuf message but was " + c.getName());
        } catch (final IllegalAccessException e) {
            throw new AssertionError();
        } catch (final IOException e) {
            throw new ConversionException(e);
        } catch (final InstantiationException e) {
            throw new IllegalArgumentException(e);
        }

    }

    @Override
    public TypedOutput toBody(Object object) {
        if (!(object instanceof ProtoStore)) {
            // Null is rejected too, named as "null" in the message.
            throw new IllegalArgumentException("Expected a protostore message but was " + (object != null ? object.getClass().getName() : "null"));
        }
        ProtoStore store = (ProtoStore) object;
        // The bytes are the message's full protobuf encoding, the same form parseFrom reads back
        // in fromBody.
        return new TypedByteArray(mimeType, store.getProto().toByteArray());
    }

}
