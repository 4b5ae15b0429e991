/*
 * Byte widths of Java float and short values.
 */
package com.fenvaro.utils;

public class OpenGLUtils {

    public static final int BYTE_SIZE_FLOAT = 4;
    public static final int BYTE_SIZE_SHORT = 2;
}
