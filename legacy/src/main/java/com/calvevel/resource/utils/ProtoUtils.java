/*
 * Serializes the message produced by a protobuf builder into a new in-memory byte stream.
 */
package com.calvevel.resource.utils;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ProtoUtils {

    public static ByteArrayOutputStream toByteArrayOutputStream(AbstractMessage.Builder<?> builder) {
        ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
        try {
            Message message = builder.build();
            message.writeTo(resultStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultStream;
    }

}
