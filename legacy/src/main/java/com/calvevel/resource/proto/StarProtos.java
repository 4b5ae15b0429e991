package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class StarProtos {
    private StarProtos() {
        super();
    }

    public static void registerAllExtensions(final ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface StarOrBuilder extends MessageOrBuilder {

        boolean hasValue();

        int getValue();
    }

    public static final class Star extends GeneratedMessage implements StarOrBuilder {

        private static final long serialVersionUID = 0L;

        private static final Star defaultInstance;

        static {
            defaultInstance = new Star(true);
            Star.defaultInstance.initFields();
        }

        private int memoizedSerializedSize;

        private byte memoizedIsInitialized;

        private Star(final boolean pNoInit) {
            super();
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        private Star(final Builder pBuilder) {
            super(pBuilder);
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        public static Star getDefaultInstance() {
            return Star.defaultInstance;
        }

        public Star getDefaultInstanceForType() {
            return Star.defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Star_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Star_fieldAccessorTable;
        }

        private int bitField0_ = 0;

        public static final int VALUE_FIELD_NUMBER = 1;

        private int value_;

        public boolean hasValue() {
            return (this.bitField0_ & 0x00000001) == 0x00000001;
        }

        public int getValue() {
            return this.value_;
        }

        private void initFields() {
            this.value_ = 0;
        }

        public final boolean isInitialized() {
            final boolean internalIsInitialized;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                if (!hasValue()) {
                    isInitialized = 0;
                    this.memoizedIsInitialized = isInitialized;
                    internalIsInitialized = false;
                } else {
                    isInitialized = 1;
                    this.memoizedIsInitialized = isInitialized;
                    internalIsInitialized = true;
                }
            } else {
                internalIsInitialized = (isInitialized == 1);
            }
            return internalIsInitialized;
        }

        public void writeTo(final CodedOutputStream pOutput) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                pOutput.writeInt32(1, this.value_);
            }
            this.getUnknownFields().writeTo(pOutput);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                    size += CodedOutputStream.computeInt32Size(1, this.value_);
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Star parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return Star.newBuilder().mergeFrom(data).buildParsed();
        }

        public static Star parseFrom(final ByteString data,
                                     final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Star.newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static Star parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return Star.newBuilder().mergeFrom(data).buildParsed();
        }

        public static Star parseFrom(final byte[] data,
                                     final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Star.newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static Star parseFrom(final InputStream input) throws IOException {
            return Star.newBuilder().mergeFrom(input).buildParsed();
        }

        public static Star parseFrom(final InputStream input,
                                     final ExtensionRegistryLite extensionRegistry) throws IOException {
            return Star.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Star parseDelimitedFrom(final InputStream input) throws IOException {
            final Builder builder = Star.newBuilder();
            Star ret;
            if (builder.mergeDelimitedFrom(input)) {
                ret = builder.buildParsed();
            } else {
                ret = null;
            }
            return ret;
        }

        public static Star parseDelimitedFrom(final InputStream input,
                                              final ExtensionRegistryLite extensionRegistry) throws IOException {
            final Builder builder = Star.newBuilder();
            Star ret;
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                ret = builder.buildParsed();
            } else {
                ret = null;
            }
            return ret;
        }

        public static Star parseFrom(final CodedInputStream input) throws IOException {
            return Star.newBuilder().mergeFrom(input).buildParsed();
        }

        public static Star parseFrom(final CodedInputStream input,
                                     final ExtensionRegistryLite extensionRegistry) throws IOException {
            return Star.newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return Star.newBuilder();
        }

        public static Builder newBuilder(final Star prototype) {
            return Star.newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return Star.newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(final
                                            BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements StarOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Star_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Star_fieldAccessorTable;
            }

            private Builder() {
                super();
                this.maybeForceBuilderInitialization();
            }

            private Builder(final BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.value_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return Builder.create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Star.getDescriptor();
            }

            public Star getDefaultInstanceForType() {
                return Star.getDefaultInstance();
            }

            public Star build() {
                final Star ret = this.buildPartial();
                if (!ret.isInitialized()) {
                    throw Builder.newUninitializedMessageException(ret);
                }
                return ret;
            }

            private Star buildParsed() throws InvalidProtocolBufferException {
                final Star ret = this.buildPartial();
                if (!ret.isInitialized()) {
                    throw Builder.newUninitializedMessageException(ret).asInvalidProtocolBufferException();
                }
                return ret;
            }

            public Star buildPartial() {
                final Star ret = new Star(this);
                final int from_bitField0 = this.bitField0_;
                int innerBitField0 = 0;
                if ((from_bitField0 & 0x00000001) == 0x00000001) {
                    innerBitField0 |= 0x00000001;
                }
                ret.value_ = this.value_;
                ret.bitField0_ = innerBitField0;
                this.onBuilt();
                return ret;
            }

            public Builder mergeFrom(final Message other) {
                final Builder ret;
                if (other instanceof Star) {
                    ret = this.mergeFrom((Star) other);
                } else {
                    super.mergeFrom(other);
                    ret = this;
                }
                return ret;
            }

            public Builder mergeFrom(final Star other) {
                if (other != Star.getDefaultInstance()) {
                    if (other.hasValue()) {
                        this.setValue(other.getValue());
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                }
                return this;
            }

            public final boolean isInitialized() {
                return this.hasValue();
            }

            public Builder mergeFrom(final CodedInputStream input,
                                     final ExtensionRegistryLite extensionRegistry) throws IOException {
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                            break;
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            this.value_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            private int bitField0_ = 0;

            private int value_;

            public boolean hasValue() {
                return (this.bitField0_ & 0x00000001) == 0x00000001;
            }

            public int getValue() {
                return this.value_;
            }

            public Builder setValue(final int value) {
                this.bitField0_ |= 0x00000001;
                this.value_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearValue() {
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                this.value_ = 0;
                this.onChanged();
                return this;
            }
        }
    }

    private static Descriptors.Descriptor internal_static_Star_descriptor;

    private static GeneratedMessage.FieldAccessorTable internal_static_Star_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static {
        final String[] descriptorData = new String[]{"\n\nStar.proto\"\u0015\n\u0004Star\u0012\r\n\u0005value\u0018\u0001 \u0002(\u0005B&\n\u0018com.mappy.resource.protoB\nStarProtos"};
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                StarProtos.descriptor = root;
                StarProtos.internal_static_Star_descriptor = StarProtos.getDescriptor().getMessageTypes().get(0);
                StarProtos.internal_static_Star_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(StarProtos.internal_static_Star_descriptor, new String[]{"Value"}, Star.class, Star.Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }
}
