package com.calvevel.service.conf.spicecache.converter;

import com.calvevel.service.conf.spicecache.mime.TypedInput;
import com.calvevel.service.conf.spicecache.mime.TypedOutput;

import java.lang.reflect.Type;

/**
 * Converts Java objects to and from representation bodies.
 */
public interface Converter {

    /**
     * Reads body as an instance of type; throws ConversionException when the data cannot be
     * converted.
     */
    public Object fromBody(TypedInput body, Type type) throws ConversionException;

    /**
     * Serializes object into a typed body.
     */
    public TypedOutput toBody(Object object);

}
