/*
 * Defines a protocol buffer message with two optional fields, a float rating and an int32 review
 * count, plus the Builder that creates, parses and merges it. Each parse entry point feeds input
 * into a fresh Builder, whose tag loop fills the fields and sets one presence bit per field; the
 * result is then copied into an immutable message by buildPartial. The message writes only fields
 * whose presence bit is set, followed by any unknown fields it kept. The static block at the end
 * builds the file descriptor and field accessor table that getDescriptor and reflective access
 * rely on.
 */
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

/**
 * Holder for the message type and its descriptor state; it has no instance members of its own.
 */
public final class BlockPJGlobalReviewProtos {

    /**
     * Private so the holder is never instantiated; everything is reached statically.
     */
    private BlockPJGlobalReviewProtos() {
    }

    /**
     * The body is empty, so calling it leaves the given registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code can accept either one.
     */
    public interface BlockPJGlobalReviewOrBuilder extends MessageOrBuilder {

        // optional float overallReviewRating = 1;

        boolean hasOverallReviewRating();

        /**
         * Returns the stored value whether or not it was set, so check hasOverallReviewRating to
         * tell an unset 0 from an explicit 0.
         */
        float getOverallReviewRating();

        // optional int32 totalReviews = 2;

        boolean hasTotalReviews();

        int getTotalReviews();
    }

    public static final class BlockPJGlobalReview extends GeneratedMessage
            implements BlockPJGlobalReviewOrBuilder {

        // Use BlockPJGlobalReview.newBuilder() to construct.
        private BlockPJGlobalReview(BlockPJGlobalReview.Builder builder) {
            // Used only by buildPartial, which copies the values and presence bits in afterwards.
            super(builder);
        }

        /**
         * Used only to create the default instance, without a builder; initFields then supplies
         * the zero values.
         */
        private BlockPJGlobalReview(boolean noInit) {
        }

        // optional float overallReviewRating = 1;
        public static final int OVERALLREVIEWRATING_FIELD_NUMBER = 1;

        private static final long serialVersionUID = 0L;

        /**
         * Shared instance with no fields set; mergeFrom uses identity with it as a shortcut.
         */
        public static BlockPJGlobalReview getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BlockPJGlobalReviewProtos.internal_static_BlockPJGlobalReview_descriptor;
        }

        public static BlockPJGlobalReview parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload follows this pattern: merge into a fresh builder, then
            // buildParsed, which reports failure as InvalidProtocolBufferException rather than an
            // unchecked exception.
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static BlockPJGlobalReview parseFrom(ByteString data,
                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static BlockPJGlobalReview parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static BlockPJGlobalReview parseFrom(byte[] data,
                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static BlockPJGlobalReview parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static BlockPJGlobalReview parseFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads a length prefix and then exactly that many bytes, so several messages can be read
         * from one stream.
         */
        public static BlockPJGlobalReview parseDelimitedFrom(InputStream input)
                throws IOException {
            BlockPJGlobalReview.Builder builder = newBuilder();
            // mergeDelimitedFrom returns false when the stream is already at its end, so null here
            // means no more messages rather than an error.
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static BlockPJGlobalReview parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BlockPJGlobalReview.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static BlockPJGlobalReview parseFrom(CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static BlockPJGlobalReview parseFrom(CodedInputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static BlockPJGlobalReview.Builder newBuilder() {
            return BlockPJGlobalReview.Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder pre-filled from prototype; only fields set in prototype are copied,
         * along with its unknown fields.
         */
        public static BlockPJGlobalReview.Builder newBuilder(BlockPJGlobalReview prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        // optional int32 totalReviews = 2;
        public static final int TOTALREVIEWS_FIELD_NUMBER = 2;

        private static final BlockPJGlobalReview defaultInstance;
        static {
            // Built in the static initializer so the instance exists before any getDefaultInstance
            // call; bitField0_ stays 0, so both has methods return false.
            defaultInstance = new BlockPJGlobalReview(true);
            defaultInstance.initFields();
        }

        public BlockPJGlobalReview getDefaultInstanceForType() {
            return defaultInstance;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BlockPJGlobalReviewProtos.internal_static_BlockPJGlobalReview_fieldAccessorTable;
        }

        /**
         * Presence mask: bit 0x1 marks overallReviewRating as set and bit 0x2 marks totalReviews.
         */
        private int bitField0_;

        public boolean hasOverallReviewRating() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public float getOverallReviewRating() {
            return overallReviewRating_;
        }

        public boolean hasTotalReviews() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getTotalReviews() {
            return totalReviews_;
        }

        private float overallReviewRating_;
        private int totalReviews_;

        private void initFields() {
            overallReviewRating_ = 0F;
            totalReviews_ = 0;
        }

        /**
         * Memo for isInitialized: -1 means not yet computed, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            // With no required fields the check cannot fail, so the memo is always set to 1.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size memo before writing; the bytes written do not depend on the returned
            // value.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeFloat(1, overallReviewRating_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, totalReviews_);
            }
            // Unknown fields kept from parsing are written after the known ones, so a round trip
            // does not drop them.
            getUnknownFields().writeTo(output);
        }

        /**
         * Caching is sound because the message's fields never change after buildPartial returns.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: with both fields set and totalReviews 10, the float costs 1 tag byte plus 4
            // fixed bytes and the int32 costs 1 tag byte plus 1 varint byte, giving 7 bytes before
            // unknown fields; a negative int32 takes 10 varint bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeFloatSize(1, overallReviewRating_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, totalReviews_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            // Delegates Java serialization to the superclass so the message is written in its
            // protobuf form.
            return super.writeReplace();
        }

        public BlockPJGlobalReview.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder tied to a parent builder, so that edits can notify the enclosing builder when
         * this message is nested in another.
         */
        protected BlockPJGlobalReview.Builder newBuilderForType(
                BuilderParent parent) {
            BlockPJGlobalReview.Builder builder = new BlockPJGlobalReview.Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message with its own presence mask; call build or
         * buildPartial to get an immutable snapshot.
         */
        public static final class Builder extends GeneratedMessage.Builder<BlockPJGlobalReview.Builder>
                implements BlockPJGlobalReviewProtos.BlockPJGlobalReviewOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return BlockPJGlobalReviewProtos.internal_static_BlockPJGlobalReview_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return BlockPJGlobalReviewProtos.internal_static_BlockPJGlobalReview_fieldAccessorTable;
            }

            // Construct using BlockPJGlobalReviewProtos.BlockPJGlobalReview.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static BlockPJGlobalReview.Builder create() {
                return new BlockPJGlobalReview.Builder();
            }

            private void maybeForceBuilderInitialization() {
                if (BlockPJGlobalReview.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets each value to its zero and clears its presence bit, along with the superclass
             * state.
             */
            public BlockPJGlobalReview.Builder clear() {
                super.clear();
                overallReviewRating_ = 0F;
                bitField0_ = (bitField0_ & ~0x00000001);
                totalReviews_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public BlockPJGlobalReview.Builder clone() {
                // Copies through a built snapshot, so only set fields and unknown fields reach the
                // new builder.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return BlockPJGlobalReview.getDescriptor();
            }

            public BlockPJGlobalReview getDefaultInstanceForType() {
                return BlockPJGlobalReview.getDefaultInstance();
            }

            /**
             * Throws only if isInitialized fails, which cannot happen for this message.
             */
            public BlockPJGlobalReview build() {
                BlockPJGlobalReview result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same check as build, but the error type matches what parse callers expect.
             */
            private BlockPJGlobalReview buildParsed()
                    throws InvalidProtocolBufferException {
                BlockPJGlobalReview result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Values are copied unconditionally, but only the presence bits that are set carry
             * over; primitives are copied, so later edits to the builder do not affect the result.
             */
            public BlockPJGlobalReview buildPartial() {
                BlockPJGlobalReview result = new BlockPJGlobalReview(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.overallReviewRating_ = overallReviewRating_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.totalReviews_ = totalReviews_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Other message types fall back to the superclass's descriptor-driven merge.
             */
            public BlockPJGlobalReview.Builder mergeFrom(Message other) {
                if (other instanceof BlockPJGlobalReview) {
                    return mergeFrom((BlockPJGlobalReview) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public BlockPJGlobalReview.Builder mergeFrom(BlockPJGlobalReview other) {
                // Merging the default instance is a no-op because it has no fields set and no
                // unknown fields.
                if (other == BlockPJGlobalReview.getDefaultInstance()) return this;
                // Only fields set in other overwrite this builder, so the last value wins and
                // unset fields leave existing values alone.
                if (other.hasOverallReviewRating()) {
                    setOverallReviewRating(other.getOverallReviewRating());
                }
                if (other.hasTotalReviews()) {
                    setTotalReviews(other.getTotalReviews());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public BlockPJGlobalReview.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Seeded with the fields already held, so repeated merges add unknown fields
                // instead of replacing them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    // readTag returns 0 at the end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // parseUnknownField stores unrecognized fields in unknownFields and
                            // returns false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 13 is (1 << 3) | 5: field 1 with the 32-bit fixed wire type used for
                        // float.
                        case 13: {
                            bitField0_ |= 0x00000001;
                            overallReviewRating_ = input.readFloat();
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0: field 2 with the varint wire type used for
                        // int32. A field 1 or 2 that arrives with another wire type takes the
                        // default branch and is kept as unknown.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            totalReviews_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            /**
             * Same bit layout as the message's mask; buildPartial copies it across.
             */
            private int bitField0_;

            // optional float overallReviewRating = 1;
            private float overallReviewRating_;

            public boolean hasOverallReviewRating() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public float getOverallReviewRating() {
                return overallReviewRating_;
            }

            /**
             * Sets the presence bit even for 0F, so an explicit zero is still serialized and
             * reported by hasOverallReviewRating.
             */
            public BlockPJGlobalReview.Builder setOverallReviewRating(float value) {
                bitField0_ |= 0x00000001;
                overallReviewRating_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the presence bit and restores 0F, so the field is left out of the next
             * build's output.
             */
            public BlockPJGlobalReview.Builder clearOverallReviewRating() {
                bitField0_ = (bitField0_ & ~0x00000001);
                overallReviewRating_ = 0F;
                onChanged();
                return this;
            }

            // optional int32 totalReviews = 2;
            private int totalReviews_;

            public boolean hasTotalReviews() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getTotalReviews() {
                return totalReviews_;
            }

            /**
             * Like the rating setter, this marks the field present for any value, including 0.
             */
            public BlockPJGlobalReview.Builder setTotalReviews(int value) {
                bitField0_ |= 0x00000002;
                totalReviews_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the presence bit and restores 0, so the field is left out of the next build's
             * output.
             */
            public BlockPJGlobalReview.Builder clearTotalReviews() {
                bitField0_ = (bitField0_ & ~0x00000002);
                totalReviews_ = 0;
                onChanged();
                return this;
            }
        }

    }

    /**
     * Set once by the assigner in the static block below; the message and Builder read it for
     * reflective field access.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_BlockPJGlobalReview_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_BlockPJGlobalReview_descriptor;
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Returns the descriptor for the whole file, which is null until the static block below has
     * run.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    static {
        // Serialized file descriptor, passed unchanged to internalBuildGeneratedFileFrom for
        // parsing.
        String[] descriptorData = {
                "\n\031BlockPJGlobalReview.proto\"H\n\023BlockPJGl" +
                        "obalReview\022\033\n\023overallReviewRating\030\001 \001(\002\022\024\n" +
                        "\014totalReviews\030\002 \001(\005B8\n\033com.calvevel.resourc" +
                        "e.protoB\031BlockPJGlobalReviewProtos"
        };
        // Callback run once the descriptor is built; it fills the static fields above.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                // Index 0 is the first message type in the file descriptor.
                internal_static_BlockPJGlobalReview_descriptor = getDescriptor().getMessageTypes().get(0);
                internal_static_BlockPJGlobalReview_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        internal_static_BlockPJGlobalReview_descriptor,
                        new String[]{"OverallReviewRating", "TotalReviews",},
                        BlockPJGlobalReview.class,
                        BlockPJGlobalReview.Builder.class);
                // Returning null means there are no extensions to register.
                return null;
            }
        };
        // The empty array means this descriptor depends on no other files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
    }
}
