/*
 * Defines the BackgroundPoi protocol buffer message: an immutable value with an optional PoiType
 * enum, an optional BoundingBox, an optional label string and a repeated list of
 * PublicTransportsLine messages, plus its mutable Builder and a read-only interface shared by
 * both. Input enters through parseFrom and parseDelimitedFrom, which run a fresh Builder's
 * mergeFrom wire loop and then freeze the result with buildParsed; callers building by hand use
 * the setters and build. Presence of each optional field is tracked in a bit mask. Once a nested
 * builder is requested, the builder keeps the box and list entries inside field builders instead
 * of plain fields, never in both at once. The outer class's static block creates the descriptors
 * that reflection, enum lookup and the accessor table read.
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class BackgroundPoiProtos {
    /**
     * Holds only nested types and descriptor state; the private constructor prevents instances.
     */
    private BackgroundPoiProtos() {
    }

    /**
     * The body is empty, so the registry is left unchanged and calling this has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable message value. Instances come only from Builder.buildPartial or the default
     * instance, and fields are assigned only there, so the memoized size and initialization
     * results below stay valid for the object's life.
     */
    public static final class BackgroundPoi extends GeneratedMessage implements BackgroundPoiOrBuilder {
        /**
         * Used by buildPartial; the base constructor takes the builder's unknown fields, and
         * buildPartial then copies each declared field and the presence bits.
         */
        private BackgroundPoi(Builder builder) {
            super(builder);
        }

        /**
         * Used once, for the default instance; it skips the builder path and relies on initFields
         * to set the defaults.
         */
        private BackgroundPoi(boolean noInit) {
        }

        /**
         * Shared empty message with every presence bit zero; assigned in the static block at the
         * end of this class and compared by identity in Builder.mergeFrom to skip merging.
         */
        private static final BackgroundPoi defaultInstance;

        public static BackgroundPoi getDefaultInstance() {
            return defaultInstance;
        }

        public BackgroundPoi getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reading this outer static field triggers the outer class's static block, which assigns
         * it from the built file descriptor.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return BackgroundPoiProtos.internal_static_BackgroundPoi_descriptor;
        }

        /**
         * Table binding the names PoiType, Box, Label and PublicTransportsLines to accessors,
         * which the base class uses for reflective get and set.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BackgroundPoiProtos.internal_static_BackgroundPoi_fieldAccessorTable;
        }

        /**
         * Enum for field 1. Each constant carries its declaration index, used for descriptor
         * lookups, and its wire number, used in encoding; for these two constants the values
         * coincide.
         */
        public enum PoiType implements ProtocolMessageEnum {
            RAILWAY(0, 0),
            OTHER(1, 1),
            ;

            public static final int RAILWAY_VALUE = 0;
            public static final int OTHER_VALUE = 1;

            /**
             * Returns the wire number that writeTo encodes, not the declaration index.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * Maps a wire number back to a constant; any number other than 0 or 1 yields null,
             * which the parser treats as an unknown value and keeps among the unknown fields
             * instead of failing.
             */
            public static PoiType valueOf(int value) {
                switch (value) {
                    case 0:
                        return RAILWAY;
                    case 1:
                        return OTHER;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<PoiType>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Lookup object for protobuf runtime code that resolves enum numbers generically; it
             * delegates to valueOf(int), so unknown numbers give null here too.
             */
            private static Internal.EnumLiteMap<PoiType>
                    internalValueMap =
                    new Internal.EnumLiteMap<PoiType>() {
                        public PoiType findValueByNumber(int number) {
                            return PoiType.valueOf(number);
                        }
                    };

            /**
             * Looks up by index, not by wire number, so each constant's index must match its
             * position among the descriptor's values.
             */
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The enum is the first type declared inside the BackgroundPoi descriptor, hence
             * get(0).
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return BackgroundPoi.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Indexed by descriptor index: VALUES[0] is RAILWAY and VALUES[1] is OTHER.
             */
            private static final PoiType[] VALUES = {
                RAILWAY, OTHER,
            };

            /**
             * Converts a reflective value descriptor into a constant; a descriptor belonging to
             * any other enum type is rejected with IllegalArgumentException before the array
             * lookup.
             */
            public static PoiType valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            /**
             * Position among the enum's declared values, used by getValueDescriptor and matched by
             * VALUES.
             */
            private final int index;
            /**
             * Number used on the wire and returned by getNumber.
             */
            private final int value;

            private PoiType(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }

        /**
         * Presence bits for the optional fields: 0x1 poiType, 0x2 box, 0x4 label. For example, 0x5
         * means poiType and label were set but box was not. The repeated list has no bit in the
         * message, since an empty list already means absent.
         */
        private int bitField0_;
        /**
         * Field number and wire type form the tag: field 1 as a varint gives (1 << 3) | 0 = 8, the
         * tag the parser switches on.
         */
        public static final int POITYPE_FIELD_NUMBER = 1;
        /**
         * Holds RAILWAY when unset, so only hasPoiType tells an explicit RAILWAY from an absent
         * field.
         */
        private BackgroundPoi.PoiType poiType_;

        public boolean hasPoiType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public BackgroundPoi.PoiType getPoiType() {
            return poiType_;
        }

        public static final int BOX_FIELD_NUMBER = 2;
        /**
         * Never null: when unset it is the BoundingBox default instance, so getBox can be called
         * without checking hasBox first.
         */
        private BoundingBoxProtos.BoundingBox box_;

        public boolean hasBox() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public BoundingBoxProtos.BoundingBox getBox() {
            return box_;
        }

        public BoundingBoxProtos.BoundingBoxOrBuilder getBoxOrBuilder() {
            return box_;
        }

        public static final int LABEL_FIELD_NUMBER = 3;
        /**
         * Holds either a String or the raw ByteString read from the wire; getLabel and
         * getLabelBytes convert lazily and store their result back here.
         */
        private Object label_;

        public boolean hasLabel() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decodes the bytes as UTF-8 on access. The decoded String replaces the bytes only when
         * they are valid UTF-8; otherwise the bytes stay, so re-serializing writes the original
         * bytes, and each later call decodes them again.
         */
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    label_ = s;
                }
                return s;
            }
        }

        /**
         * Used by writing and sizing; a String is encoded once and the ByteString stored, so
         * writeTo and getSerializedSize do not encode it twice.
         */
        private ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PUBLICTRANSPORTSLINES_FIELD_NUMBER = 4;
        /**
         * Returned as stored, without a copy; buildPartial installs only an unmodifiable wrapper,
         * the empty list, or the repeated field builder's result.
         */
        private List<PublicTransportsLineProtos.PublicTransportsLine> publicTransportsLines_;

        public List<PublicTransportsLineProtos.PublicTransportsLine> getPublicTransportsLinesList() {
            return publicTransportsLines_;
        }

        public List<? extends PublicTransportsLineProtos.PublicTransportsLineOrBuilder>
        getPublicTransportsLinesOrBuilderList() {
            return publicTransportsLines_;
        }

        public int getPublicTransportsLinesCount() {
            return publicTransportsLines_.size();
        }

        public PublicTransportsLineProtos.PublicTransportsLine getPublicTransportsLines(int index) {
            return publicTransportsLines_.get(index);
        }

        public PublicTransportsLineProtos.PublicTransportsLineOrBuilder getPublicTransportsLinesOrBuilder(
                int index) {
            return publicTransportsLines_.get(index);
        }

        /**
         * Sets the values the default instance reports: RAILWAY, the empty BoundingBox, an empty
         * label and an empty list. Presence bits are untouched, so every has method still returns
         * false.
         */
        private void initFields() {
            poiType_ = BackgroundPoi.PoiType.RAILWAY;
            box_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
            label_ = "";
            publicTransportsLines_ = java.util.Collections.emptyList();
        }

        /**
         * Three-state cache: -1 not yet computed, 0 false, 1 true. Caching is sound because a
         * built message is not modified afterwards.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // The box is the only nested message checked here; the enum and label have no required
            // parts and list entries are not inspected.
            if (hasBox()) {
                if (!getBox().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set fields in field-number order, then each list entry as its own field 4 record,
         * then any unknown fields kept from parsing.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches sizes first, including those of nested messages through
            // computeMessageSize, so the length prefixes writeMessage needs come from cache rather
            // than fresh computation.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, poiType_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, box_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getLabelBytes());
            }
            // One record per entry with the same tag, in list order; an empty list writes nothing.
            for (int i = 0; i < publicTransportsLines_.size(); i++) {
                output.writeMessage(4, publicTransportsLines_.get(i));
            }
            // Unknown fields, such as enum numbers outside PoiType, are written back so that
            // parsing and rewriting keeps them.
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached byte count of the encoded message, -1 until first computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag plus value sizes of each set field; for example computeEnumSize(1, 1) for OTHER
         * is one tag byte and one value byte, giving 2. Each list entry adds its tag, length
         * prefix and body.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, poiType_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, box_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getLabelBytes());
            }
            for (int i = 0; i < publicTransportsLines_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, publicTransportsLines_.get(i));
            }
            // Unknown fields count too, matching what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization goes through the base class's replacement object rather than this
         * class's own fields.
         */
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload takes the same path: a fresh builder merges the input, and
         * buildParsed rejects a result whose box is set but incomplete with
         * InvalidProtocolBufferException.
         */
        public static BackgroundPoi parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        /**
         * The registry is passed down to the nested readMessage calls for the box and list
         * entries.
         */
        public static BackgroundPoi parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static BackgroundPoi parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static BackgroundPoi parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static BackgroundPoi parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static BackgroundPoi parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads one length-prefixed message, which lets several messages share one stream.
         */
        public static BackgroundPoi parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                // Null rather than an exception signals that the stream ended before another
                // message began.
                return null;
            }
        }

        public static BackgroundPoi parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static BackgroundPoi parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static BackgroundPoi parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the prototype's set fields; a field unset in the prototype stays unset in
         * the new builder.
         */
        public static Builder newBuilder(BackgroundPoi prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a builder linked to a parent builder, so edits to this nested builder are
         * reported upward through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart. The box and list entries are held as plain values until a nested
         * builder is requested; from then on a field builder owns them, the plain field is null,
         * and each accessor checks which mode is active.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements BackgroundPoiOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return BackgroundPoiProtos.internal_static_BackgroundPoi_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return BackgroundPoiProtos.internal_static_BackgroundPoi_fieldAccessorTable;
            }

            // Construct using com.calvevel.resource.proto.BackgroundPoiProtos.BackgroundPoi.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creates both field builders up front when the base class's alwaysUseFieldBuilders
             * flag is set; otherwise they are created on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (BackgroundPoi.alwaysUseFieldBuilders) {
                    getBoxFieldBuilder();
                    getPublicTransportsLinesFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears all presence bits, including 0x8, so
             * the next list edit starts from a fresh copy; existing field builders are cleared and
             * kept rather than dropped.
             */
            public Builder clear() {
                super.clear();
                poiType_ = BackgroundPoi.PoiType.RAILWAY;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (boxBuilder_ == null) {
                    box_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
                } else {
                    boxBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                label_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                if (publicTransportsLinesBuilder_ == null) {
                    publicTransportsLines_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    publicTransportsLinesBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies through a built snapshot; buildPartial also freezes this builder's list, so a
             * later edit here copies it instead of touching the clone's data.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return BackgroundPoi.getDescriptor();
            }

            public BackgroundPoi getDefaultInstanceForType() {
                return BackgroundPoi.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when a set box is incomplete; buildPartial
             * skips this check.
             */
            public BackgroundPoi build() {
                BackgroundPoi result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same check as build, but the error becomes InvalidProtocolBufferException so the
             * parse methods report bad input with one exception type.
             */
            private BackgroundPoi buildParsed()
                    throws InvalidProtocolBufferException {
                BackgroundPoi result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Assembles the message without checking completeness. Only bits 0x1, 0x2 and 0x4 are
             * copied; bit 0x8 describes the builder's list and never reaches the message.
             */
            public BackgroundPoi buildPartial() {
                BackgroundPoi result = new BackgroundPoi(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Copied even when unset, so the message holds the same defaults the builder does.
                result.poiType_ = poiType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // In field builder mode the nested builder is built, so the message gets a
                // finished BoundingBox rather than a live builder.
                if (boxBuilder_ == null) {
                    result.box_ = box_;
                } else {
                    result.box_ = boxBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.label_ = label_;
                if (publicTransportsLinesBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        // Wrapping as unmodifiable and clearing bit 0x8 lets the message and
                        // builder share one list: the next edit here passes through
                        // ensurePublicTransportsLinesIsMutable and works on a fresh copy.
                        publicTransportsLines_ = java.util.Collections.unmodifiableList(publicTransportsLines_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.publicTransportsLines_ = publicTransportsLines_;
                } else {
                    result.publicTransportsLines_ = publicTransportsLinesBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean in the base class, so the next change notifies a parent
                // again.
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge when possible; any other message type falls back to the base
             * class's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof BackgroundPoi) {
                    return mergeFrom((BackgroundPoi) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set scalar fields in other overwrite these, a set box is merged field by field, list
             * entries are appended after existing ones, and unknown fields are combined.
             */
            public Builder mergeFrom(BackgroundPoi other) {
                // Identity check: the default instance has nothing set, so merging it changes
                // nothing.
                if (other == BackgroundPoi.getDefaultInstance()) return this;
                if (other.hasPoiType()) {
                    setPoiType(other.getPoiType());
                }
                if (other.hasBox()) {
                    mergeBox(other.getBox());
                }
                if (other.hasLabel()) {
                    setLabel(other.getLabel());
                }
                // Plain list mode. When this list is empty, other's list is adopted by reference
                // and bit 0x8 cleared, so nothing is copied until the next edit; otherwise a
                // private copy receives the new entries. For example, merging [a, b] into []
                // shares other's list, while merging it into [c] gives [c, a, b].
                if (publicTransportsLinesBuilder_ == null) {
                    if (!other.publicTransportsLines_.isEmpty()) {
                        if (publicTransportsLines_.isEmpty()) {
                            publicTransportsLines_ = other.publicTransportsLines_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensurePublicTransportsLinesIsMutable();
                            publicTransportsLines_.addAll(other.publicTransportsLines_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.publicTransportsLines_.isEmpty()) {
                        // An empty field builder is disposed and replaced by other's list in plain
                        // mode, avoiding one builder per entry; a new field builder is created
                        // only when alwaysUseFieldBuilders is set.
                        if (publicTransportsLinesBuilder_.isEmpty()) {
                            publicTransportsLinesBuilder_.dispose();
                            publicTransportsLinesBuilder_ = null;
                            publicTransportsLines_ = other.publicTransportsLines_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            publicTransportsLinesBuilder_ =
                                    BackgroundPoi.alwaysUseFieldBuilders ?
                                            getPublicTransportsLinesFieldBuilder() : null;
                        } else {
                            publicTransportsLinesBuilder_.addAllMessages(other.publicTransportsLines_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as the message's check, but not cached, since the builder can still
             * change.
             */
            public final boolean isInitialized() {
                if (hasBox()) {
                    if (!getBox().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Reads fields until the input ends or parseUnknownField reports a group end. Fields
             * may come in any order and repeat: a repeated poiType or label keeps the last value,
             * a repeated box merges into the earlier one, and each field 4 record appends an
             * entry.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already held so merging keeps them; the set is
                // stored back only when the loop returns.
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input has no more bytes.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // Any tag not handled below, including known field numbers arriving with a
                        // different wire type, is kept in unknownFields; a false result means an
                        // end-group tag, which ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint. A number with no matching PoiType is kept
                        // as unknown field 1 instead, so hasPoiType stays false and the number
                        // survives a rewrite.
                        case 8: {
                            int rawValue = input.readEnum();
                            BackgroundPoi.PoiType value = BackgroundPoi.PoiType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                poiType_ = value;
                            }
                            break;
                        }
                        // Tag 18 is field 2, length-delimited. An existing box is loaded first so
                        // a second occurrence merges into it rather than replacing it.
                        case 18: {
                            BoundingBoxProtos.BoundingBox.Builder subBuilder = BoundingBoxProtos.BoundingBox.newBuilder();
                            if (hasBox()) {
                                subBuilder.mergeFrom(getBox());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial suffices here since completeness is checked once at the
                            // end, by buildParsed.
                            setBox(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 26 is field 3. The bytes are stored raw with no UTF-8 check;
                        // decoding waits until getLabel.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            label_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4; each record becomes one appended entry, so entries
                        // keep stream order.
                        case 34: {
                            PublicTransportsLineProtos.PublicTransportsLine.Builder subBuilder = PublicTransportsLineProtos.PublicTransportsLine.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addPublicTransportsLines(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            /**
             * Builder presence bits: 0x1 to 0x4 as in the message, plus 0x8, set only while
             * publicTransportsLines_ is a private ArrayList this builder may change in place.
             */
            private int bitField0_;
            private BackgroundPoi.PoiType poiType_ = BackgroundPoi.PoiType.RAILWAY;

            public boolean hasPoiType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public BackgroundPoi.PoiType getPoiType() {
                return poiType_;
            }

            /**
             * Null is rejected; clearPoiType is the way to unset the field, and it restores
             * RAILWAY.
             */
            public Builder setPoiType(BackgroundPoi.PoiType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                poiType_ = value;
                onChanged();
                return this;
            }

            public Builder clearPoiType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                poiType_ = BackgroundPoi.PoiType.RAILWAY;
                onChanged();
                return this;
            }

            /**
             * Used only while boxBuilder_ is null; getBoxFieldBuilder hands this value over and
             * sets it to null.
             */
            private BoundingBoxProtos.BoundingBox box_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
            /**
             * Once created it stays for the builder's life, and all box access goes through it.
             */
            private SingleFieldBuilder<BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder> boxBuilder_;

            public boolean hasBox() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Reads from whichever holder is active; when unset it yields the default BoundingBox.
             */
            public BoundingBoxProtos.BoundingBox getBox() {
                if (boxBuilder_ == null) {
                    return box_;
                } else {
                    return boxBuilder_.getMessage();
                }
            }

            /**
             * In plain mode null is rejected here; in field builder mode the value goes to
             * SingleFieldBuilder. Bit 0x2 is set in both modes.
             */
            public Builder setBox(BoundingBoxProtos.BoundingBox value) {
                if (boxBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    box_ = value;
                    onChanged();
                } else {
                    boxBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * The given builder is built at this moment, so later edits to builderForValue do not
             * reach this field.
             */
            public Builder setBox(
                    BoundingBoxProtos.BoundingBox.Builder builderForValue) {
                if (boxBuilder_ == null) {
                    box_ = builderForValue.build();
                    onChanged();
                } else {
                    boxBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges only into a box that is both set and not the default instance; otherwise the
             * value is stored as is. For example, with no box set, mergeBox(b) just stores b.
             */
            public Builder mergeBox(BoundingBoxProtos.BoundingBox value) {
                if (boxBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            box_ != BoundingBoxProtos.BoundingBox.getDefaultInstance()) {
                        box_ =
                                BoundingBoxProtos.BoundingBox.newBuilder(box_).mergeFrom(value).buildPartial();
                    } else {
                        box_ = value;
                    }
                    onChanged();
                } else {
                    boxBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Restores the default box and clears bit 0x2; an existing field builder is cleared
             * rather than dropped.
             */
            public Builder clearBox() {
                if (boxBuilder_ == null) {
                    box_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
                    onChanged();
                } else {
                    boxBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Marks the box present before the caller changes anything, and switches the box to
             * field builder mode for good.
             */
            public BoundingBoxProtos.BoundingBox.Builder getBoxBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getBoxFieldBuilder().getBuilder();
            }

            public BoundingBoxProtos.BoundingBoxOrBuilder getBoxOrBuilder() {
                if (boxBuilder_ != null) {
                    return boxBuilder_.getMessageOrBuilder();
                } else {
                    return box_;
                }
            }

            /**
             * The field builder takes the current box value and this builder as parent, so edits
             * to the nested builder mark this one changed; isClean tells it whether the parent
             * already awaits notice.
             */
            private SingleFieldBuilder<BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder>
            getBoxFieldBuilder() {
                if (boxBuilder_ == null) {
                    boxBuilder_ = new SingleFieldBuilder<BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder>(
                            box_,
                            getParentForChildren(),
                            isClean());
                    // Clearing the plain field leaves the field builder as the single holder of
                    // the value.
                    box_ = null;
                }
                return boxBuilder_;
            }

            /**
             * Like the message field, holds a String or the ByteString read during parsing.
             */
            private Object label_ = "";

            public boolean hasLabel() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Caches the decoded String without the UTF-8 validity check that the message's
             * getLabel makes.
             */
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                label_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's label, the empty string from initFields, and clears
             * bit 0x4.
             */
            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000004);
                label_ = getDefaultInstance().getLabel();
                onChanged();
                return this;
            }

            /**
             * Package-private path taking raw bytes; unlike the String setter it has no null check
             * and no UTF-8 check.
             */
            void setLabel(ByteString value) {
                bitField0_ |= 0x00000004;
                label_ = value;
                onChanged();
            }

            /**
             * Starts as the shared immutable empty list; bit 0x8 stays clear until
             * ensurePublicTransportsLinesIsMutable replaces it with a private copy.
             */
            private List<PublicTransportsLineProtos.PublicTransportsLine> publicTransportsLines_ =
                    java.util.Collections.emptyList();

            /**
             * Copy-on-write guard: copies once while bit 0x8 is clear, so a list shared with a
             * built message or adopted from another message is not changed in place.
             */
            private void ensurePublicTransportsLinesIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    publicTransportsLines_ = new ArrayList<PublicTransportsLineProtos.PublicTransportsLine>(
                            publicTransportsLines_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Null until an entry builder is requested; once set, publicTransportsLines_ is null
             * and unused.
             */
            private RepeatedFieldBuilder<PublicTransportsLineProtos.PublicTransportsLine, PublicTransportsLineProtos.PublicTransportsLine.Builder, PublicTransportsLineProtos.PublicTransportsLineOrBuilder> publicTransportsLinesBuilder_;

            /**
             * Plain mode returns a read-only view of the current list object.
             */
            public List<PublicTransportsLineProtos.PublicTransportsLine> getPublicTransportsLinesList() {
                if (publicTransportsLinesBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(publicTransportsLines_);
                } else {
                    return publicTransportsLinesBuilder_.getMessageList();
                }
            }

            public int getPublicTransportsLinesCount() {
                if (publicTransportsLinesBuilder_ == null) {
                    return publicTransportsLines_.size();
                } else {
                    return publicTransportsLinesBuilder_.getCount();
                }
            }

            public PublicTransportsLineProtos.PublicTransportsLine getPublicTransportsLines(int index) {
                if (publicTransportsLinesBuilder_ == null) {
                    return publicTransportsLines_.get(index);
                } else {
                    return publicTransportsLinesBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces an existing entry; the index must already exist, since set does not grow
             * the list. Null is rejected in plain mode.
             */
            public Builder setPublicTransportsLines(
                    int index, PublicTransportsLineProtos.PublicTransportsLine value) {
                if (publicTransportsLinesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePublicTransportsLinesIsMutable();
                    publicTransportsLines_.set(index, value);
                    onChanged();
                } else {
                    publicTransportsLinesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setPublicTransportsLines(
                    int index, PublicTransportsLineProtos.PublicTransportsLine.Builder builderForValue) {
                if (publicTransportsLinesBuilder_ == null) {
                    ensurePublicTransportsLinesIsMutable();
                    publicTransportsLines_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    publicTransportsLinesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addPublicTransportsLines(PublicTransportsLineProtos.PublicTransportsLine value) {
                if (publicTransportsLinesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePublicTransportsLinesIsMutable();
                    publicTransportsLines_.add(value);
                    onChanged();
                } else {
                    publicTransportsLinesBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addPublicTransportsLines(
                    int index, PublicTransportsLineProtos.PublicTransportsLine value) {
                if (publicTransportsLinesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePublicTransportsLinesIsMutable();
                    publicTransportsLines_.add(index, value);
                    onChanged();
                } else {
                    publicTransportsLinesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addPublicTransportsLines(
                    PublicTransportsLineProtos.PublicTransportsLine.Builder builderForValue) {
                if (publicTransportsLinesBuilder_ == null) {
                    ensurePublicTransportsLinesIsMutable();
                    publicTransportsLines_.add(builderForValue.build());
                    onChanged();
                } else {
                    publicTransportsLinesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addPublicTransportsLines(
                    int index, PublicTransportsLineProtos.PublicTransportsLine.Builder builderForValue) {
                if (publicTransportsLinesBuilder_ == null) {
                    ensurePublicTransportsLinesIsMutable();
                    publicTransportsLines_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    publicTransportsLinesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends the elements of values in iteration order after any existing entries.
             */
            public Builder addAllPublicTransportsLines(
                    Iterable<? extends PublicTransportsLineProtos.PublicTransportsLine> values) {
                if (publicTransportsLinesBuilder_ == null) {
                    ensurePublicTransportsLinesIsMutable();
                    GeneratedMessage.Builder.addAll(
                            values, publicTransportsLines_);
                    onChanged();
                } else {
                    publicTransportsLinesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In plain mode the list object is dropped rather than cleared, since it may be
             * shared; bit 0x8 is cleared with it.
             */
            public Builder clearPublicTransportsLines() {
                if (publicTransportsLinesBuilder_ == null) {
                    publicTransportsLines_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    publicTransportsLinesBuilder_.clear();
                }
                return this;
            }

            /**
             * Removal also passes the copy guard, so a shared list is copied before the entry is
             * taken out.
             */
            public Builder removePublicTransportsLines(int index) {
                if (publicTransportsLinesBuilder_ == null) {
                    ensurePublicTransportsLinesIsMutable();
                    publicTransportsLines_.remove(index);
                    onChanged();
                } else {
                    publicTransportsLinesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the whole list to field builder mode for good, even when only one entry is
             * edited.
             */
            public PublicTransportsLineProtos.PublicTransportsLine.Builder getPublicTransportsLinesBuilder(
                    int index) {
                return getPublicTransportsLinesFieldBuilder().getBuilder(
                        index);
            }

            public PublicTransportsLineProtos.PublicTransportsLineOrBuilder getPublicTransportsLinesOrBuilder(
                    int index) {
                if (publicTransportsLinesBuilder_ == null) {
                    return publicTransportsLines_.get(index);
                } else {
                    return publicTransportsLinesBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends PublicTransportsLineProtos.PublicTransportsLineOrBuilder>
            getPublicTransportsLinesOrBuilderList() {
                if (publicTransportsLinesBuilder_ != null) {
                    return publicTransportsLinesBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(publicTransportsLines_);
                }
            }

            /**
             * Appends a default entry and returns its builder; the entry is in the list at once,
             * before the caller sets anything.
             */
            public PublicTransportsLineProtos.PublicTransportsLine.Builder addPublicTransportsLinesBuilder() {
                return getPublicTransportsLinesFieldBuilder().addBuilder(
                        PublicTransportsLineProtos.PublicTransportsLine.getDefaultInstance());
            }

            public PublicTransportsLineProtos.PublicTransportsLine.Builder addPublicTransportsLinesBuilder(
                    int index) {
                return getPublicTransportsLinesFieldBuilder().addBuilder(
                        index, PublicTransportsLineProtos.PublicTransportsLine.getDefaultInstance());
            }

            public List<PublicTransportsLineProtos.PublicTransportsLine.Builder>
            getPublicTransportsLinesBuilderList() {
                return getPublicTransportsLinesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<PublicTransportsLineProtos.PublicTransportsLine, PublicTransportsLineProtos.PublicTransportsLine.Builder, PublicTransportsLineProtos.PublicTransportsLineOrBuilder>
            getPublicTransportsLinesFieldBuilder() {
                // The repeated field builder receives the current list and whether this builder
                // owns it (bit 0x8), which tells it whether it must copy before changing it.
                if (publicTransportsLinesBuilder_ == null) {
                    publicTransportsLinesBuilder_ = new RepeatedFieldBuilder<PublicTransportsLineProtos.PublicTransportsLine, PublicTransportsLineProtos.PublicTransportsLine.Builder, PublicTransportsLineProtos.PublicTransportsLineOrBuilder>(
                            publicTransportsLines_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    // From here on the list lives only in the field builder.
                    publicTransportsLines_ = null;
                }
                return publicTransportsLinesBuilder_;
            }
        }

        static {
            // Built with the no-init constructor and then given defaults; bitField0_ stays 0, so
            // every has method on it returns false.
            defaultInstance = new BackgroundPoi(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by the message and its builder, so code can inspect either one without
     * building first.
     */
    public interface BackgroundPoiOrBuilder extends MessageOrBuilder {

        boolean hasPoiType();

        BackgroundPoi.PoiType getPoiType();

        boolean hasBox();

        BoundingBoxProtos.BoundingBox getBox();

        BoundingBoxProtos.BoundingBoxOrBuilder getBoxOrBuilder();

        boolean hasLabel();

        String getLabel();

        List<PublicTransportsLineProtos.PublicTransportsLine>
        getPublicTransportsLinesList();

        PublicTransportsLineProtos.PublicTransportsLine getPublicTransportsLines(int index);

        int getPublicTransportsLinesCount();

        List<? extends PublicTransportsLineProtos.PublicTransportsLineOrBuilder>
        getPublicTransportsLinesOrBuilderList();

        PublicTransportsLineProtos.PublicTransportsLineOrBuilder getPublicTransportsLinesOrBuilder(
                int index);
    }

    /**
     * Assigned by the assigner in the static block below; null until that block runs.
     */
    private static Descriptors.Descriptor
            internal_static_BackgroundPoi_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_BackgroundPoi_fieldAccessorTable;

    /**
     * Returns the file descriptor built by the static block below, the root from which the message
     * and enum descriptors are taken.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor data for the file; the runtime parses it, so it must stay
        // consistent with the field numbers and names this class uses.
        String[] descriptorData = {
            "\n\023BackgroundPoi.proto\032\021BoundingBox.proto" +
            "\032\032PublicTransportsLine.proto\"\273\001\n\rBackgro" +
            "undPoi\022\'\n\007poiType\030\001 \001(\0162\026.BackgroundPoi." +
            "PoiType\022\031\n\003box\030\002 \001(\0132\014.BoundingBox\022\r\n\005la" +
            "bel\030\003 \001(\t\0224\n\025publicTransportsLines\030\004 \003(\013" +
            "2\025.PublicTransportsLine\"!\n\007PoiType\022\013\n\007RA" +
            "ILWAY\020\000\022\t\n\005OTHER\020\001B2\n\033com.calvevel.resource" +
            ".protoB\023BackgroundPoiProtos"
        };
        // Callback run once the file descriptor is built; it stores the root and derives the
        // message descriptor and accessor table from it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // The message is the first type declared in the file, hence get(0).
                        internal_static_BackgroundPoi_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are the camel-case field names; the table finds methods such
                        // as getPoiType and setPoiType by them, so each entry must match an
                        // accessor pair in the message and builder.
                        internal_static_BackgroundPoi_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_BackgroundPoi_descriptor,
                                new String[]{"PoiType", "Box", "Label", "PublicTransportsLines",},
                                BackgroundPoi.class,
                                BackgroundPoi.Builder.class);
                        // Returning null means no extensions need registering.
                        return null;
                    }
                };
        // The dependency descriptors are fetched first, which runs the BoundingBox and
        // PublicTransportsLine holders' own static setup before this file is linked against them.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        descriptorData,
                        new Descriptors.FileDescriptor[]{
                            BoundingBoxProtos.getDescriptor(),
                            PublicTransportsLineProtos.getDescriptor(),
                        },
                        assigner);
    }
}
