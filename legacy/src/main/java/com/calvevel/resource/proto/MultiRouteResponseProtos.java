/*
 * Defines a protocol buffer message that holds a repeated list of RouteResponse messages under
 * field number 1, along with its Builder, a read-only interface and the descriptor setup that the
 * reflection-based accessors need. The static block at the bottom builds the file descriptor from
 * embedded serialized data, using RouteResponseProtos' descriptor as a dependency. It then fills
 * in the message descriptor and field accessor table that both getDescriptor methods and
 * internalGetFieldAccessorTable return. Every parse path creates a fresh Builder, merges the input
 * into it and calls buildParsed. The Builder stores the list either as a plain List whose
 * ownership is tracked by one bit, or in a RepeatedFieldBuilder; each method branches on which
 * store is active.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static holder only; the private constructor keeps it from being instantiated.
 */
public final class MultiRouteResponseProtos {
    private MultiRouteResponseProtos() {
    }

    /**
     * The message declares no extensions, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable message. Apart from the default instance, every instance comes from
     * Builder.buildPartial, which hands over its list at build time.
     */
    public static final class MultiRouteResponse extends GeneratedMessage implements MultiRouteResponseOrBuilder {
        /**
         * Created through the noInit constructor, so no builder is involved. Its list stays null
         * until the static block below runs initFields.
         */
        private static final MultiRouteResponse defaultInstance = new MultiRouteResponse(true);
        private static final long serialVersionUID = 0L;
        /**
         * Field 1 with the length-delimited wire type 2 gives the tag (1 << 3) | 2 = 10, which is
         * the case that Builder.mergeFrom matches.
         */
        public static final int ROUTERESPONSES_FIELD_NUMBER = 1;

        static {
            // This must run after defaultInstance is assigned. Without it the default instance's
            // list would be null and getRouteResponsesCount would throw.
            defaultInstance.initFields();
        }

        private MultiRouteResponse(Builder builder) {
            super(builder);
        }


        /**
         * The flag is never read; it only makes this constructor differ from the Builder one.
         */
        private MultiRouteResponse(boolean noInit) {
        }

        public static MultiRouteResponse getDefaultInstance() {
            return defaultInstance;
        }

        public MultiRouteResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MultiRouteResponseProtos.internal_static_MultiRouteResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return MultiRouteResponseProtos.internal_static_MultiRouteResponse_fieldAccessorTable;
        }

        /**
         * Never mutated through this class. It holds an unmodifiable wrapper, a list shared from
         * another message, or the list that a RepeatedFieldBuilder built. The getters below return
         * it directly, without copying.
         */
        private List<RouteResponseProtos.RouteResponse> routeResponses_;

        public List<RouteResponseProtos.RouteResponse> getRouteResponsesList() {
            return routeResponses_;
        }

        /**
         * Returns the same list object, typed as the wider read-only interface.
         */
        public List<? extends RouteResponseProtos.RouteResponseOrBuilder> getRouteResponsesOrBuilderList() {
            return routeResponses_;
        }

        public int getRouteResponsesCount() {
            return routeResponses_.size();
        }

        public RouteResponseProtos.RouteResponse getRouteResponses(int index) {
            return routeResponses_.get(index);
        }

        public RouteResponseProtos.RouteResponseOrBuilder getRouteResponsesOrBuilder(int index) {
            return routeResponses_.get(index);
        }

        private void initFields() {
            routeResponses_ = Collections.emptyList();
        }

        /**
         * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true. Caching is
         * valid because the message cannot change after it is built.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Example: with three elements where element 1 is missing a required field, the loop stops
         * at i = 1, stores 0 and returns false. Later calls return false without looping.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == -1) {
                for (int i = 0; i < getRouteResponsesCount(); i++) {
                    if (!getRouteResponses(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            } else {
                return isInitialized == 1;
            }
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches this message's size before anything is written, so the byte
            // count is settled ahead of the write loop.
            getSerializedSize();
            for (int i = 0; i < routeResponses_.size(); i++) {
                // Each element goes out as a length-delimited field 1, in list order. An empty
                // list writes no field bytes.
                output.writeMessage(1, routeResponses_.get(i));
            }
            // Unknown fields collected while parsing are written after the known ones, so a parse
            // and re-write keeps them.
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * The result is cached in memoizedSerializedSize. Example: elements of 5 and 7 body bytes
         * each cost one tag byte and one length byte, so 7 + 9 = 16, plus the size of the unknown
         * fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < routeResponses_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, routeResponses_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers to GeneratedMessage's replacement object for Java serialization.
         */
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom overload follows the same path: a new Builder, mergeFrom on the input,
         * then buildParsed, which rejects elements that are missing required fields.
         */
        public static MultiRouteResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static MultiRouteResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static MultiRouteResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static MultiRouteResponse parseFrom(byte[] data,
                                                   com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static MultiRouteResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static MultiRouteResponse parseFrom(java.io.InputStream input,
                                                   com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream. Returns null when mergeDelimitedFrom reports
         * that the stream ended before a message started.
         */
        public static MultiRouteResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Same as above, with an extension registry passed through to the merge.
         */
        public static MultiRouteResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static MultiRouteResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static MultiRouteResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
         * The fresh builder's list is empty, so mergeFrom shares the prototype's list and leaves
         * the ownership bit clear. The list is copied only on the first edit.
         */
        public static Builder newBuilder(
                MultiRouteResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is edited inside a parent builder. The parent is kept so that
         * changes here can mark the parent as changed.
         */
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of MultiRouteResponse. It stores the list in one of two ways, and
         * every accessor and mutator checks routeResponsesBuilder_ first to pick the right one.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements MultiRouteResponseProtos.MultiRouteResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return MultiRouteResponseProtos.internal_static_MultiRouteResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return MultiRouteResponseProtos.internal_static_MultiRouteResponse_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When GeneratedMessage's alwaysUseFieldBuilders flag is set, the RepeatedFieldBuilder
             * is created eagerly, so only that path is used from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (MultiRouteResponse.alwaysUseFieldBuilders) {
                    getRouteResponsesFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Points the list back to the shared empty list and clears the ownership bit, so the
             * next add makes a fresh ArrayList instead of writing into the shared one.
             */
            public Builder clear() {
                super.clear();
                if (routeResponsesBuilder_ == null) {
                    routeResponses_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    routeResponsesBuilder_.clear();
                }
                return this;
            }

            /**
             * buildPartial snapshots the list and marks it shared, so this builder and the clone
             * each copy on their next write and never see each other's changes.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return MultiRouteResponse.getDescriptor();
            }

            public MultiRouteResponse getDefaultInstanceForType() {
                return MultiRouteResponse.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException if any element is missing a required field.
             */
            public MultiRouteResponse build() {
                MultiRouteResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Runs the same check as build, but reports failure as InvalidProtocolBufferException,
             * the type the parse methods declare.
             */
            private MultiRouteResponse buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                MultiRouteResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Example: after adding A and B, the bit is set and the list is a private ArrayList
             * [A, B]. This wraps it as unmodifiable and clears the bit, so a later add of C first
             * copies into a new ArrayList [A, B, C], while the result keeps [A, B].
             */
            public MultiRouteResponse buildPartial() {
                MultiRouteResponse result = new MultiRouteResponse(this);
                int from_bitField0_ = bitField0_;
                if (routeResponsesBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        routeResponses_ = Collections.unmodifiableList(routeResponses_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.routeResponses_ = routeResponses_;
                } else {
                    result.routeResponses_ = routeResponsesBuilder_.build();
                }
                onBuilt();
                return result;
            }

            /**
             * Messages of this exact type take the field-aware merge below; any other Message goes
             * through the generic reflection merge in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof MultiRouteResponse) {
                    return mergeFrom((MultiRouteResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(MultiRouteResponse other) {
                // The default instance has nothing to contribute, so the merge returns early.
                if (other == MultiRouteResponse.getDefaultInstance()) return this;
                if (routeResponsesBuilder_ == null) {
                    if (!other.routeResponses_.isEmpty()) {
                        // When this builder's list is empty, it shares the other message's list
                        // instead of copying it. The bit is cleared so the first later edit copies
                        // the list.
                        if (routeResponses_.isEmpty()) {
                            routeResponses_ = other.routeResponses_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureRouteResponsesIsMutable();
                            routeResponses_.addAll(other.routeResponses_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.routeResponses_.isEmpty()) {
                        // An empty field builder is discarded so the other list can be shared as
                        // on the plain path. It is recreated only when alwaysUseFieldBuilders
                        // forces the builder path.
                        if (routeResponsesBuilder_.isEmpty()) {
                            routeResponsesBuilder_.dispose();
                            routeResponsesBuilder_ = null;
                            routeResponses_ = other.routeResponses_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            routeResponsesBuilder_ =
                                    MultiRouteResponse.alwaysUseFieldBuilders ?
                                    getRouteResponsesFieldBuilder() : null;
                        } else {
                            // Elements are appended after the existing ones, so merging two
                            // messages concatenates their lists in order.
                            routeResponsesBuilder_.addAllMessages(other.routeResponses_);
                        }
                    }
                }
                // Unknown fields of the other message are merged too, so they survive into the
                // built result.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached, because the builder's contents can change between calls.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getRouteResponsesCount(); i++) {
                    if (!getRouteResponses(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Reads tags until tag 0, which marks the end of the input, or until parseUnknownField
             * returns false, which ends a group. Any tag other than 10 is kept as an unknown
             * field. That includes field 1 arriving with another wire type.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already present, so merging several inputs keeps
                // the unknown fields from all of them.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                        com.google.protobuf.UnknownFieldSet.newBuilder(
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
                            // buildPartial on the element does not check required fields, so an
                            // incomplete element does not fail here. It fails later, in
                            // buildParsed's isInitialized check.
                            RouteResponseProtos.RouteResponse.Builder subBuilder = RouteResponseProtos.RouteResponse.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addRouteResponses(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            /**
             * Bit 0x1 set means routeResponses_ is a private ArrayList this builder may change in
             * place. Clear means the list may be shared: the empty list, another message's list,
             * or one handed to a built message.
             */
            private int bitField0_;

            /**
             * Used only while routeResponsesBuilder_ is null. Once the field builder takes over,
             * it is set to null.
             */
            private List<RouteResponseProtos.RouteResponse> routeResponses_ =
                    Collections.emptyList();

            /**
             * Copy-on-write guard. Every in-place change on the plain path calls this first, so a
             * shared list is never altered.
             */
            private void ensureRouteResponsesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    routeResponses_ = new ArrayList<RouteResponseProtos.RouteResponse>(routeResponses_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * When not null, it owns the elements and every accessor delegates to it. Once created
             * it stays in use, except when mergeFrom swaps an empty one out.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    RouteResponseProtos.RouteResponse, RouteResponseProtos.RouteResponse.Builder, RouteResponseProtos.RouteResponseOrBuilder> routeResponsesBuilder_;

            /**
             * Wrapped as unmodifiable so callers cannot change the list without going through
             * ensureRouteResponsesIsMutable.
             */
            public List<RouteResponseProtos.RouteResponse> getRouteResponsesList() {
                if (routeResponsesBuilder_ == null) {
                    return Collections.unmodifiableList(routeResponses_);
                } else {
                    return routeResponsesBuilder_.getMessageList();
                }
            }

            public int getRouteResponsesCount() {
                if (routeResponsesBuilder_ == null) {
                    return routeResponses_.size();
                } else {
                    return routeResponsesBuilder_.getCount();
                }
            }

            public RouteResponseProtos.RouteResponse getRouteResponses(int index) {
                if (routeResponsesBuilder_ == null) {
                    return routeResponses_.get(index);
                } else {
                    return routeResponsesBuilder_.getMessage(index);
                }
            }

            /**
             * The plain path rejects null explicitly. An index outside 0 to count - 1 throws from
             * List.set.
             */
            public Builder setRouteResponses(
                    int index, RouteResponseProtos.RouteResponse value) {
                if (routeResponsesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRouteResponsesIsMutable();
                    routeResponses_.set(index, value);
                    onChanged();
                } else {
                    routeResponsesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The element builder is built at call time, so later edits to builderForValue do not
             * reach this list. build throws if the element is missing a required field.
             */
            public Builder setRouteResponses(
                    int index, RouteResponseProtos.RouteResponse.Builder builderForValue) {
                if (routeResponsesBuilder_ == null) {
                    ensureRouteResponsesIsMutable();
                    routeResponses_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    routeResponsesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end. The plain path rejects null before copying the list if needed.
             */
            public Builder addRouteResponses(RouteResponseProtos.RouteResponse value) {
                if (routeResponsesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRouteResponsesIsMutable();
                    routeResponses_.add(value);
                    onChanged();
                } else {
                    routeResponsesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later elements. An index of count appends, and a larger
             * index throws from List.add.
             */
            public Builder addRouteResponses(
                    int index, RouteResponseProtos.RouteResponse value) {
                if (routeResponsesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRouteResponsesIsMutable();
                    routeResponses_.add(index, value);
                    onChanged();
                } else {
                    routeResponsesBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Appends a snapshot of the element builder, built at call time.
             */
            public Builder addRouteResponses(
                    RouteResponseProtos.RouteResponse.Builder builderForValue) {
                if (routeResponsesBuilder_ == null) {
                    ensureRouteResponsesIsMutable();
                    routeResponses_.add(builderForValue.build());
                    onChanged();
                } else {
                    routeResponsesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a snapshot of the element builder at index; the same index rules as the
             * value overload apply.
             */
            public Builder addRouteResponses(
                    int index, RouteResponseProtos.RouteResponse.Builder builderForValue) {
                if (routeResponsesBuilder_ == null) {
                    ensureRouteResponsesIsMutable();
                    routeResponses_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    routeResponsesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Makes the list private first, then appends the values in iteration order.
             */
            public Builder addAllRouteResponses(
                    Iterable<? extends RouteResponseProtos.RouteResponse> values) {
                if (routeResponsesBuilder_ == null) {
                    ensureRouteResponsesIsMutable();
                    GeneratedMessage.Builder.addAll(values, routeResponses_);
                    onChanged();
                } else {
                    routeResponsesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Unlike clear, this also calls onChanged, so a parent builder learns of the change.
             */
            public Builder clearRouteResponses() {
                if (routeResponsesBuilder_ == null) {
                    routeResponses_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    routeResponsesBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes one element and shifts the later ones down. An out-of-range index throws
             * from List.remove.
             */
            public Builder removeRouteResponses(int index) {
                if (routeResponsesBuilder_ == null) {
                    ensureRouteResponsesIsMutable();
                    routeResponses_.remove(index);
                    onChanged();
                } else {
                    routeResponsesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Moves storage to the RepeatedFieldBuilder for good. Edits made through the returned
             * builder show up in later builds.
             */
            public RouteResponseProtos.RouteResponse.Builder getRouteResponsesBuilder(
                    int index) {
                return getRouteResponsesFieldBuilder().getBuilder(index);
            }

            /**
             * Returns a live view of the element: the stored message on the plain path, or the
             * nested builder when the field builder has one.
             */
            public RouteResponseProtos.RouteResponseOrBuilder getRouteResponsesOrBuilder(
                    int index) {
                if (routeResponsesBuilder_ == null) {
                    return routeResponses_.get(index);
                } else {
                    return routeResponsesBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends RouteResponseProtos.RouteResponseOrBuilder>
            getRouteResponsesOrBuilderList() {
                if (routeResponsesBuilder_ != null) {
                    return routeResponsesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(routeResponses_);
                }
            }

            /**
             * Appends a default-valued element and returns its builder, which the caller fills in
             * place.
             */
            public RouteResponseProtos.RouteResponse.Builder addRouteResponsesBuilder() {
                return getRouteResponsesFieldBuilder().addBuilder(
                        RouteResponseProtos.RouteResponse.getDefaultInstance());
            }

            /**
             * Inserts a default-valued element at index and returns its builder.
             */
            public RouteResponseProtos.RouteResponse.Builder addRouteResponsesBuilder(
                    int index) {
                return getRouteResponsesFieldBuilder().addBuilder(
                        index, RouteResponseProtos.RouteResponse.getDefaultInstance());
            }

            public List<RouteResponseProtos.RouteResponse.Builder>
            getRouteResponsesBuilderList() {
                return getRouteResponsesFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to the RepeatedFieldBuilder. It passes the ownership bit so a
             * shared list is not modified in place, the parent for change notices, and isClean.
             * routeResponses_ is then set to null so the plain path cannot be used by mistake.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    RouteResponseProtos.RouteResponse, RouteResponseProtos.RouteResponse.Builder, RouteResponseProtos.RouteResponseOrBuilder>
            getRouteResponsesFieldBuilder() {
                if (routeResponsesBuilder_ == null) {
                    routeResponsesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            RouteResponseProtos.RouteResponse, RouteResponseProtos.RouteResponse.Builder, RouteResponseProtos.RouteResponseOrBuilder>(
                            routeResponses_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    routeResponses_ = null;
                }
                return routeResponsesBuilder_;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read either one without
     * building first.
     */
    public interface MultiRouteResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
        List<RouteResponseProtos.RouteResponse> getRouteResponsesList();

        RouteResponseProtos.RouteResponse getRouteResponses(int index);

        int getRouteResponsesCount();

        List<? extends RouteResponseProtos.RouteResponseOrBuilder>
        getRouteResponsesOrBuilderList();

        RouteResponseProtos.RouteResponseOrBuilder getRouteResponsesOrBuilder(
                int index);
    }

    /**
     * Null until the descriptor assigner in the static block runs.
     */
    private static Descriptors.Descriptor
            internal_static_MultiRouteResponse_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_MultiRouteResponse_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor data for this file, parsed by internalBuildGeneratedFileFrom
        // below.
        String[] descriptorData = {
                "\n\030MultiRouteResponse.proto\032\023RouteRespons" +
                "e.proto\"<\n\022MultiRouteResponse\022&\n\016routeRe" +
                "sponses\030\001 \003(\0132\016.RouteResponseB7\n\033com.calvevel.resou" +
                "rce.protoB\030MultiRouteResponseProtos"
        };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Called once the file descriptor is built. It stores the descriptor, takes
                    // the first message type and builds the accessor table. The name
                    // "RouteResponses" lets reflection find getRouteResponsesList and the related
                    // methods, and the method returns null because no extension registry is
                    // needed.
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_MultiRouteResponse_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_MultiRouteResponse_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_MultiRouteResponse_descriptor,
                                new String[]{"RouteResponses",},
                                MultiRouteResponse.class,
                                MultiRouteResponse.Builder.class);
                        return null;
                    }
                };
        // Passing RouteResponseProtos.getDescriptor() as a dependency makes that class initialize
        // first, so the RouteResponse type is known when this file is built.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                                                                                       new Descriptors.FileDescriptor[]{
                                                                                               RouteResponseProtos.getDescriptor(),
                                                                                       }, assigner);
    }
}
