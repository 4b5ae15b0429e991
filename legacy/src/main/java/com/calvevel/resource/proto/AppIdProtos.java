/*
 * Defines the AppId protocol buffer message, which has two optional string fields, together with
 * its builder and the descriptor that the protobuf runtime uses for reflection. Callers either
 * fill a Builder with setters and call build(), or use the static parseFrom methods, which merge
 * wire bytes into a fresh Builder and then call buildParsed(). Both message and builder keep each
 * string as a String or a UTF-8 ByteString and switch between the two forms when it is read. Field
 * presence is tracked in a bit mask whose bits buildPartial copies from builder to message. The
 * static block at the end builds the file descriptor that getDescriptor() and the field accessor
 * table read.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AppIdProtos {
    private AppIdProtos() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    /**
     * Read-only view shared by AppId and AppId.Builder, so code can read either one without caring
     * whether it has been built.
     */
    public interface AppIdOrBuilder extends MessageOrBuilder {
        String getName();

        boolean hasName();

        String getIdentifier();

        boolean hasIdentifier();
    }

    public static final class AppId extends GeneratedMessage implements AppIdOrBuilder {
        private static final AppId defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Bit 0 (0x1) records that name was set and bit 1 (0x2) that identifier was set. The
         * has-methods, writeTo and getSerializedSize test these bits, not the field values.
         */
        private int bitField0_;
        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Each getter converts it to the other form and
         * stores that form back, so later calls of the same kind need no conversion.
         */
        private Object name_;
        public static final int IDENTIFIER_FIELD_NUMBER = 2;
        private Object identifier_;
        /**
         * -1 means not yet computed and 1 means initialized; isInitialized stores the answer here
         * on its first call.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed. Caching the size is sound because a built message is not
         * changed afterwards.
         */
        private int memoizedSerializedSize;

        private AppId(Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            // The noInit constructor skips the builder, and initFields then sets both strings to
            // "". No presence bit is set, so hasName() and hasIdentifier() return false on the
            // default instance.
            defaultInstance = new AppId(true);
            defaultInstance.initFields();
        }

        private AppId(boolean noInit) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        public static AppId getDefaultInstance() {
            return defaultInstance;
        }

        public AppId getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppIdProtos.internal_static_AppId_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AppIdProtos.internal_static_AppId_fieldAccessorTable;
        }

        public boolean hasName() {
            return (bitField0_ & 0x1) == 1;
        }

        /**
         * Decodes the bytes on each call until they are known to be valid UTF-8. Only then is the
         * String cached, so bytes that are not valid UTF-8 stay as they are and are written back
         * unchanged by writeTo.
         */
        public String getName() {
            Object ref = name_;
            if ((ref instanceof String))
                return ((String) ref);
            ByteString bytes = (ByteString) ref;
            String str = bytes.toStringUtf8();
            if (Internal.isValidUtf8(bytes))
                name_ = str;
            return str;
        }

        /**
         * Encodes a String value once and caches the ByteString, so that getSerializedSize and
         * writeTo can both use the same bytes without encoding twice.
         */
        private ByteString getNameBytes() {
            Object ref = name_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                name_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public boolean hasIdentifier() {
            return (bitField0_ & 0x2) == 2;
        }

        public String getIdentifier() {
            Object ref = identifier_;
            if ((ref instanceof String))
                return ((String) ref);
            ByteString bytes = (ByteString) ref;
            String str = bytes.toStringUtf8();
            if (Internal.isValidUtf8(bytes))
                identifier_ = str;
            return str;
        }

        private ByteString getIdentifierBytes() {
            Object ref = identifier_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                identifier_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            name_ = "";
            identifier_ = "";
        }

        /**
         * The message declares no required fields, so the first call stores 1 and every call
         * returns true.
         */
        public final boolean isInitialized() {
            byte b = memoizedIsInitialized;
            if (b != -1)
                return b == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size first, which also turns both String fields into their
            // cached ByteString form, so the getNameBytes and getIdentifierBytes calls below only
            // return the cached value.
            getSerializedSize();
            if ((bitField0_ & 0x1) == 1)
                output.writeBytes(1, getNameBytes());
            if ((bitField0_ & 0x2) == 2)
                output.writeBytes(2, getIdentifierBytes());
            getUnknownFields().writeTo(output);
        }

        /**
         * Each set field costs one tag byte, a varint length and the bytes themselves. For
         * example, a name of "app" adds 1 + 1 + 3 = 5 bytes, and an unset field adds nothing.
         * Unknown fields kept from parsing are added at the end.
         */
        public int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1)
                return i;
            i = 0;
            if ((bitField0_ & 0x1) == 1)
                i += CodedOutputStream.computeBytesSize(1, getNameBytes());
            if ((bitField0_ & 0x2) == 2)
                i += CodedOutputStream.computeBytesSize(2, getIdentifierBytes());
            i += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = i;
            return i;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AppId parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Every parseFrom overload follows this same path. mergeFrom fills a new builder, and
            // buildParsed reports a missing required field as InvalidProtocolBufferException
            // rather than as an unchecked exception.
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static AppId parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static AppId parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static AppId parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static AppId parseFrom(InputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static AppId parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static AppId parseDelimitedFrom(InputStream input) throws IOException {
            Builder builder = newBuilder();
            // mergeDelimitedFrom returns false when the stream is already at its end before a
            // length prefix, so null here means there was no further message, not an empty one.
            if (builder.mergeDelimitedFrom(input))
                return builder.buildParsed();
            return null;
        }

        public static AppId parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry))
                return builder.buildParsed();
            return null;
        }

        public static AppId parseFrom(CodedInputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static AppId parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AppId prototype) {
            // Copies only the fields that are set in the prototype, plus its unknown fields, into
            // a new builder.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AppIdProtos.AppIdOrBuilder {
            private int bitField0_;
            private Object name_ = "";

            private Object identifier_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return AppIdProtos.internal_static_AppId_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppIdProtos.internal_static_AppId_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (AppId.alwaysUseFieldBuilders);
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                name_ = "";
                // -2 is every bit except bit 0 and -3 is every bit except bit 1, so these lines
                // clear only the presence bit of the field reset just above.
                bitField0_ &= -2;
                identifier_ = "";
                bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                // Goes through buildPartial so that the copy gets both the values and the presence
                // bits; the copy shares no mutable state with this builder.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AppId.getDescriptor();
            }

            public AppId getDefaultInstanceForType() {
                return AppId.getDefaultInstance();
            }

            public AppId build() {
                AppId result = buildPartial();
                if (!(result.isInitialized()))
                    throw newUninitializedMessageException(result);
                return result;
            }

            /**
             * Used only by the parse methods. It differs from build() only in the type of
             * exception thrown.
             */
            private AppId buildParsed() throws InvalidProtocolBufferException {
                AppId result = buildPartial();
                if (!(result.isInitialized()))
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                return result;
            }

            /**
             * Both string references are copied even when unset (they are then ""), but only set
             * presence bits are carried into the message mask. A builder that was never touched
             * therefore yields hasName() == false.
             */
            public AppId buildPartial() {
                AppId result = new AppId(this);
                int i = bitField0_;
                int j = 0;
                if ((i & 0x1) == 1)
                    j |= 1;
                result.name_ = name_;
                if ((i & 0x2) == 2)
                    j |= 2;
                result.identifier_ = identifier_;
                result.bitField0_ = j;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if ((other instanceof AppId))
                    return mergeFrom((AppId) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(AppId other) {
                // Nothing is set in the default instance, so merging it can return at once.
                if (other == AppId.getDefaultInstance())
                    return this;
                if (other.hasName())
                    setName(other.getName());
                if (other.hasIdentifier())
                    setIdentifier(other.getIdentifier());
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the unknown fields already held, so fields this message does not
                // know are kept across repeated merges.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which is the normal way a
                        // merge finishes.
                        case 0:
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default:
                            // parseUnknownField stores fields it does not recognize and returns
                            // false on an end-group tag. That also ends this message, with what
                            // was read so far kept.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                continue;
                            setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // Tag 10 is (1 << 3) | 2: field 1 in length-delimited wire type. The raw
                        // bytes are stored, and decoding to a String waits until a getter is
                        // called.
                        case 10:
                            bitField0_ |= 1;
                            name_ = input.readBytes();
                            break;
                        // Tag 18 is (2 << 3) | 2: field 2 in length-delimited wire type. This is
                        // the last case, so execution falls out of the switch and the loop reads
                        // the next tag.
                        case 18:
                            bitField0_ |= 2;
                            identifier_ = input.readBytes();
                    }
                }
            }

            public boolean hasName() {
                return (bitField0_ & 0x1) == 1;
            }

            /**
             * Unlike AppId.getName, this replaces the bytes with the decoded String even when the
             * bytes are not valid UTF-8.
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    name_ = str;
                    return str;
                }
                return ((String) ref);
            }

            public Builder setName(String value) {
                if (value == null)
                    throw new NullPointerException();
                bitField0_ |= 1;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                bitField0_ &= -2;
                // Resets the value to the default instance's name, which is "", while clearing bit
                // 0.
                name_ = AppId.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * Package-private and without a null check: stores raw bytes and marks the field as
             * set.
             */
            void setName(ByteString value) {
                bitField0_ |= 1;
                name_ = value;
                onChanged();
            }

            public boolean hasIdentifier() {
                return (bitField0_ & 0x2) == 2;
            }

            public String getIdentifier() {
                Object ref = identifier_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    identifier_ = str;
                    return str;
                }
                return ((String) ref);
            }

            public Builder setIdentifier(String value) {
                if (value == null)
                    throw new NullPointerException();
                bitField0_ |= 2;
                identifier_ = value;
                onChanged();
                return this;
            }

            public Builder clearIdentifier() {
                bitField0_ &= -3;
                identifier_ = AppId.getDefaultInstance().getIdentifier();
                onChanged();
                return this;
            }

            void setIdentifier(ByteString value) {
                bitField0_ |= 2;
                identifier_ = value;
                onChanged();
            }
        }
    }

    private static Descriptors.Descriptor internal_static_AppId_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_AppId_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor of the .proto file, which the protobuf runtime parses. It is not
        // meant to be edited by hand.
        String[] descriptorData = {"\n\013AppId.proto\")\n\005AppId\022\f\n\004name\030\001 \001(\t\022\022\n\nidentifier\030\002 \001(\tB*\n\033com.calvevel.resource.protoB\013AppIdProtos"};
        // Callback run by the runtime once the file descriptor is built. It fills the static
        // fields that getDescriptor() and internalGetFieldAccessorTable() read.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                internal_static_AppId_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
                // The names "Name" and "Identifier" are the suffixes of the accessor methods that
                // the table finds by reflection on AppId and AppId.Builder, so renaming those
                // methods would break reflective access.
                internal_static_AppId_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_AppId_descriptor, new String[]{"Name", "Identifier"}, AppId.class, AppId.Builder.class);
                return null;
            }
        };
        // The empty array means this descriptor depends on no other proto file.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
