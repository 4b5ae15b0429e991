package com.calvevel.service.conf.spicecache.mime;

import java.io.IOException;
import java.io.OutputStream;

/** Binary data with an associated mime type. */
public interface TypedOutput {

    /** Original filename. May be {@code null}. */
    public String fileName();

    /** Returns the mime type of the data. */
    public String mimeType();

    /** Length in bytes. */
    public long length();

    /** Write these bytes out to the output stream. */
    public void writeTo(OutputStream out) throws IOException;

}
