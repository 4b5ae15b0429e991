/*
 * Checked exception that converters throw when bytes cannot become an object. It carries a
 * message, a cause, or both.
 */
package com.calvevel.service.conf.spicecache.converter;

/**
 * Exception thrown when an error occurs during conversion.
 */
@SuppressWarnings("serial")
public class ConversionException extends Exception {

    public ConversionException(String message) {
        super(message);
    }

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConversionException(Throwable cause) {
        super(cause);
    }

}
