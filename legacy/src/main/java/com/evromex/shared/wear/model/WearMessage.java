/*
 * Immutable message for a wear node, built with WearMessageBuilder. The path is fixed when the
 * builder is created, while the payload, target node id and completion listener can be set in any
 * order before build. WearCommunicationUtils.sendMessage reads these fields and treats a null node
 * id as any nearby node.
 */
package com.evromex.shared.wear.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class WearMessage {

    private final String path;
    private final byte[] message;
    private final String nodeId;
    private final MessageSentListener messageSentListener;

    private WearMessage(WearMessageBuilder builder) {
        path = builder.path;
        message = builder.message;
        nodeId = builder.nodeId;
        messageSentListener = builder.messageSentListener;
    }

    @NonNull
    public byte[] getMessage() {
        return message;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @Nullable
    public String getNodeId() {
        return nodeId;
    }

    @Nullable
    public MessageSentListener getMessageSentListener() {
        return messageSentListener;
    }

    public interface MessageSentListener {
        /**
         * In sendMessage, receives true when a matching nearby node was found and sent to, and
         * false otherwise.
         */
        void onResult(boolean success);
    }

    public static class WearMessageBuilder {

        private final String path;
        private byte[] message;
        private String nodeId;
        private MessageSentListener messageSentListener;

        public WearMessageBuilder(@NonNull String path) {
            this.path = path;
            // Defaults to an empty payload, so a message with only a path still has a non-null
            // body, in line with the @NonNull on getMessage.
            message = new byte[0];
        }

        public WearMessageBuilder setMessage(@NonNull byte[] message) {
            this.message = message;
            return this;
        }

        public WearMessageBuilder setNodeId(@Nullable String nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public WearMessage build() {
            return new WearMessage(this);
        }

        public WearMessageBuilder setMessageSentListener(@Nullable MessageSentListener messageSentListener) {
            this.messageSentListener = messageSentListener;
            return this;
        }
    }
}
