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

public final class FilterSliderProtos {
    private static Descriptors.FileDescriptor descriptor;

    private static Descriptors.Descriptor internal_static_FilterSlider_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_FilterSlider_fieldAccessorTable;

    private FilterSliderProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{
                "\n\u0012FilterSlider.proto\"}\n\fFilterSlider\u0012\u0019\n\u0011descriptionString\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003min\u0018\u0002 \u0001(\u0002\u0012\u000b\n"
                        + "\u0003max\u0018\u0003 \u0001(\u0002\u0012\u0014\n\fminParameter\u0018\u0004 \u0001(\t\u0012\u0014\n\fmaxParameter"
                        + "\u0018\u0005 \u0001(\t\u0012\f\n\u0004unit\u0018\u0006 \u0001(\tB.\n\u0018com.mappy.resource.proto"
                        + "B\u0012FilterSliderProtos"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                internal_static_FilterSlider_descriptor = getDescriptor().getMessageTypes().get(0);
                internal_static_FilterSlider_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        internal_static_FilterSlider_descriptor,
                        new String[]{
                                "DescriptionString", "Min", "Max", "MinParameter", "MaxParameter", "Unit",
                        },
                        FilterSlider.class,
                        FilterSlider.Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{

                },
                assigner);
    }

    public interface FilterSliderOrBuilder
            extends MessageOrBuilder {

        boolean hasDescriptionString();

        String getDescriptionString();

        boolean hasMin();

        float getMin();

        boolean hasMax();

        float getMax();

        boolean hasMinParameter();

        String getMinParameter();

        boolean hasMaxParameter();

        String getMaxParameter();

        boolean hasUnit();

        String getUnit();
    }

    public static final class FilterSlider extends
            GeneratedMessage
            implements FilterSliderOrBuilder {

        public static final int DESCRIPTIONSTRING_FIELD_NUMBER = 1;
        public static final int MAXPARAMETER_FIELD_NUMBER = 5;
        public static final int MAX_FIELD_NUMBER = 3;
        public static final int MINPARAMETER_FIELD_NUMBER = 4;
        public static final int MIN_FIELD_NUMBER = 2;
        public static final int UNIT_FIELD_NUMBER = 6;
        @SuppressWarnings("unused")
        private static final long serialVersionUID = 0L;
        private static final FilterSlider defaultInstance;

        static {
            defaultInstance = new FilterSlider(true);
            defaultInstance.initFields();
        }

        private int bitField0_;
        private Object descriptionString_;
        private float min_;
        private float max_;
        private Object minParameter_;
        private Object maxParameter_;
        private Object unit_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        // Use FilterSlider.newBuilder() to construct.
        private FilterSlider(
                Builder builder) {
            super(builder);
        }

        private FilterSlider(
                boolean noInit) {
        }

        public static FilterSlider getDefaultInstance() {
            return defaultInstance;
        }

        public final static Descriptors.Descriptor getDescriptor() {
            return FilterSliderProtos.internal_static_FilterSlider_descriptor;
        }

        public static FilterSlider parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static FilterSlider parseFrom(ByteString data,
                                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static FilterSlider parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static FilterSlider parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static FilterSlider parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static FilterSlider parseFrom(InputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static FilterSlider parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static FilterSlider parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static FilterSlider parseFrom(CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static FilterSlider parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(FilterSlider prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public FilterSlider getDefaultInstanceForType() {
            return defaultInstance;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FilterSliderProtos.internal_static_FilterSlider_fieldAccessorTable;
        }

        public boolean hasDescriptionString() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getDescriptionString() {
            Object ref = descriptionString_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    descriptionString_ = s;
                }
                return s;
            }
        }

        private ByteString getDescriptionStringBytes() {
            Object ref = descriptionString_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                descriptionString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasMin() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public float getMin() {
            return min_;
        }

        public boolean hasMax() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public float getMax() {
            return max_;
        }

        public boolean hasMinParameter() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getMinParameter() {
            Object ref = minParameter_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    minParameter_ = s;
                }
                return s;
            }
        }

        private ByteString getMinParameterBytes() {
            Object ref = minParameter_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                minParameter_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasMaxParameter() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getMaxParameter() {
            Object ref = maxParameter_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    maxParameter_ = s;
                }
                return s;
            }
        }

        private ByteString getMaxParameterBytes() {
            Object ref = maxParameter_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                maxParameter_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasUnit() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getUnit() {
            Object ref = unit_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    unit_ = s;
                }
                return s;
            }
        }

        private ByteString getUnitBytes() {
            Object ref = unit_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                unit_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            descriptionString_ = "";
            min_ = 0F;
            max_ = 0F;
            minParameter_ = "";
            maxParameter_ = "";
            unit_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getDescriptionStringBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeFloat(2, min_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeFloat(3, max_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getMinParameterBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getMaxParameterBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getUnitBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getDescriptionStringBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeFloatSize(2, min_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeFloatSize(3, max_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(4, getMinParameterBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(5, getMaxParameterBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeBytesSize(6, getUnitBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements FilterSliderOrBuilder {

            private int bitField0_;
            private Object descriptionString_ = "";
            private float min_;
            private float max_;
            private Object minParameter_ = "";
            private Object maxParameter_ = "";
            private Object unit_ = "";
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FilterSliderProtos.internal_static_FilterSlider_fieldAccessorTable;
            }
            // Construct using FilterSlider.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (FilterSlider.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                descriptionString_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                min_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000002);
                max_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000004);
                minParameter_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                maxParameter_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                unit_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FilterSlider.getDescriptor();
            }

            public FilterSlider getDefaultInstanceForType() {
                return FilterSlider.getDefaultInstance();
            }

            public FilterSlider build() {
                FilterSlider result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private FilterSlider buildParsed()
                    throws InvalidProtocolBufferException {
                FilterSlider result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            public FilterSlider buildPartial() {
                FilterSlider result = new FilterSlider(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.descriptionString_ = descriptionString_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.min_ = min_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.max_ = max_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.minParameter_ = minParameter_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.maxParameter_ = maxParameter_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.unit_ = unit_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof FilterSlider) {
                    return mergeFrom((FilterSlider) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FilterSlider other) {
                if (other == FilterSlider.getDefaultInstance()) return this;
                if (other.hasDescriptionString()) {
                    setDescriptionString(other.getDescriptionString());
                }
                if (other.hasMin()) {
                    setMin(other.getMin());
                }
                if (other.hasMax()) {
                    setMax(other.getMax());
                }
                if (other.hasMinParameter()) {
                    setMinParameter(other.getMinParameter());
                }
                if (other.hasMaxParameter()) {
                    setMaxParameter(other.getMaxParameter());
                }
                if (other.hasUnit()) {
                    setUnit(other.getUnit());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            descriptionString_ = input.readBytes();
                            break;
                        }
                        case 21: {
                            bitField0_ |= 0x00000002;
                            min_ = input.readFloat();
                            break;
                        }
                        case 29: {
                            bitField0_ |= 0x00000004;
                            max_ = input.readFloat();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            minParameter_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            maxParameter_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            unit_ = input.readBytes();
                            break;
                        }
                    }
                }
            }


            public boolean hasDescriptionString() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getDescriptionString() {
                Object ref = descriptionString_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    descriptionString_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setDescriptionString(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                descriptionString_ = value;
                onChanged();
                return this;
            }

            public Builder clearDescriptionString() {
                bitField0_ = (bitField0_ & ~0x00000001);
                descriptionString_ = getDefaultInstance().getDescriptionString();
                onChanged();
                return this;
            }

            void setDescriptionString(ByteString value) {
                bitField0_ |= 0x00000001;
                descriptionString_ = value;
                onChanged();
            }

            public boolean hasMin() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public float getMin() {
                return min_;
            }

            public Builder setMin(float value) {
                bitField0_ |= 0x00000002;
                min_ = value;
                onChanged();
                return this;
            }

            public Builder clearMin() {
                bitField0_ = (bitField0_ & ~0x00000002);
                min_ = 0F;
                onChanged();
                return this;
            }

            public boolean hasMax() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public float getMax() {
                return max_;
            }

            public Builder setMax(float value) {
                bitField0_ |= 0x00000004;
                max_ = value;
                onChanged();
                return this;
            }

            public Builder clearMax() {
                bitField0_ = (bitField0_ & ~0x00000004);
                max_ = 0F;
                onChanged();
                return this;
            }

            public boolean hasMinParameter() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getMinParameter() {
                Object ref = minParameter_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    minParameter_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setMinParameter(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                minParameter_ = value;
                onChanged();
                return this;
            }

            public Builder clearMinParameter() {
                bitField0_ = (bitField0_ & ~0x00000008);
                minParameter_ = getDefaultInstance().getMinParameter();
                onChanged();
                return this;
            }

            void setMinParameter(ByteString value) {
                bitField0_ |= 0x00000008;
                minParameter_ = value;
                onChanged();
            }

            public boolean hasMaxParameter() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getMaxParameter() {
                Object ref = maxParameter_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    maxParameter_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setMaxParameter(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                maxParameter_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxParameter() {
                bitField0_ = (bitField0_ & ~0x00000010);
                maxParameter_ = getDefaultInstance().getMaxParameter();
                onChanged();
                return this;
            }

            void setMaxParameter(ByteString value) {
                bitField0_ |= 0x00000010;
                maxParameter_ = value;
                onChanged();
            }

            public boolean hasUnit() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getUnit() {
                Object ref = unit_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    unit_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setUnit(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                unit_ = value;
                onChanged();
                return this;
            }

            public Builder clearUnit() {
                bitField0_ = (bitField0_ & ~0x00000020);
                unit_ = getDefaultInstance().getUnit();
                onChanged();
                return this;
            }

            void setUnit(ByteString value) {
                bitField0_ |= 0x00000020;
                unit_ = value;
                onChanged();
            }
        }

    }
}
