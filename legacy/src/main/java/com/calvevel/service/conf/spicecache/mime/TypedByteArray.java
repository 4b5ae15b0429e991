/*
 * Holds a byte array with a mime type and exposes it both as TypedInput and as TypedOutput. The
 * converters can therefore pass cache bytes through either interface. The array is stored as
 * given, not copied.
 */
package com.calvevel.service.conf.spicecache.mime;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Binary data with an associated mime type.
 */
public class TypedByteArray implements TypedInput, TypedOutput {
    private final String mimeType;
    private final byte[] bytes;

    public TypedByteArray(String mimeType, byte[] bytes) {
        // A null mime type becomes application/unknown, so equals and hashCode can call mimeType
        // methods without a null check.
        if (mimeType == null) {
            mimeType = "application/unknown";
        }
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.mimeType = mimeType;
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        // Returns the internal array itself; changes made through it alter this object's contents,
        // equality and hash.
        return bytes;
    }

    @Override
    public String fileName() {
        return null;
    }

    @Override
    public String mimeType() {
        return mimeType;
    }

    @Override
    public long length() {
        return bytes.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }

    @Override
    public InputStream in() throws IOException {
        // Each call returns a fresh stream starting at the first byte, so the data can be read any
        // number of times.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes must match exactly, so a subclass instance never equals a TypedByteArray.
        if (o == null || getClass() != o.getClass()) return false;

        TypedByteArray that = (TypedByteArray) o;
        // Array contents are compared element by element, not by identity.
        if (!Arrays.equals(bytes, that.bytes)) return false;
        if (!mimeType.equals(that.mimeType)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mimeType.hashCode();
        result = 31 * result + Arrays.hashCode(bytes);
        return result;
    }

    @Override
    public String toString() {
        // Only the length is printed, never the bytes.
        return "TypedByteArray[" + "length=" + length() + ']';
    }
}
