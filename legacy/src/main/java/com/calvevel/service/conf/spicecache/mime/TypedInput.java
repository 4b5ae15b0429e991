package com.calvevel.service.conf.spicecache.mime;

import java.io.IOException;
import java.io.InputStream;

/** Binary data with an associated mime type. */
public interface TypedInput {

    /** Returns the mime type of the data. */
    public String mimeType();

    /** Length in bytes. */
    public long length();

    /** Read bytes as a stream. */
    public InputStream in() throws IOException;

}
