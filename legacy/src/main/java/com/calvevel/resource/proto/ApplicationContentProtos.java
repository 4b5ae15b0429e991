/*
 * Defines the message ApplicationContent and its Builder on the protobuf GeneratedMessage runtime:
 * two required strings, four optional scalar fields, and two repeated lists of Block and BlockTab
 * messages. Data comes in through the parseFrom family, which feeds a fresh Builder through
 * mergeFrom and then buildParsed, or through the Builder setters. It leaves through buildPartial
 * as an immutable message, which writeTo serializes in field-number order. The message and the
 * Builder keep presence in two bit masks with different layouts, and buildPartial translates
 * between them. A static block builds the file descriptor from serialized data plus the Block and
 * BlockTab descriptors; reflection and getDescriptor depend on that block having run.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * Holder for the message type, its read interface and the descriptor statics that both the message
 * and the Builder read.
 */
public final class ApplicationContentProtos {

    /**
     * Private so the holder is never instantiated; everything here is reached statically.
     */
    private ApplicationContentProtos() {}

    /**
     * Leaves the registry untouched, since nothing in this holder declares an extension.
     */
    public static void registerAllExtensions(
            final com.google.protobuf.ExtensionRegistry registry) {}
    
    /**
     * Immutable once built: instances come only from Builder.buildPartial or the static default
     * instance. Each string is held as Object so it can be either a decoded String or the raw
     * ByteString read from the wire, and the getters convert lazily in both directions.
     */
    public static final class ApplicationContent extends
            com.google.protobuf.GeneratedMessage implements
            ApplicationContentOrBuilder {
        // Use ApplicationContent.newBuilder() to construct.
        private ApplicationContent(final Builder builder) {
            // buildPartial copies the field values in after this call returns; the base
            // constructor takes only the builder's unknown fields.
            super(builder);
        }

        /**
         * Used only for the default instance; it bypasses the Builder so the static initializer
         * can create the instance, and initFields fills in the defaults afterwards.
         */
        private ApplicationContent(final boolean noInit) {}

        /**
         * Shared empty message with all presence bits zero; Builder.mergeFrom compares against it
         * by identity to skip a no-op merge.
         */
        private static final ApplicationContent defaultInstance;
        public static ApplicationContent getDefaultInstance() {
            // Reads the static assigned in this class's static initializer, which has always run
            // by the time a static method of the class executes.
            return defaultInstance;
        }

        public ApplicationContent getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reading the outer holder's static field triggers the holder's static initializer, so the
         * descriptor is built before its first use.
         */
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return internal_static_ApplicationContent_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // The table links each field to its accessor methods by name and drives reflective get
            // and set through the Message interface.
            return internal_static_ApplicationContent_fieldAccessorTable;
        }

        /**
         * Presence bits of the built message: 0x01 appId, 0x02 bannerURL, 0x04 iconURL, 0x08
         * searchingLabel, 0x10 label, 0x20 canSearch. Repeated fields have no bit because an empty
         * list means absent. The Builder uses a different layout.
         */
        private int bitField0_;
        // required string appId = 1;
        public static final int APPID_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString; after parsing it is the raw wire bytes until the first
         * getAppId call.
         */
        private java.lang.Object appId_;
        public boolean hasAppId() {
            // Presence is separate from the value, so an explicitly set empty string reports true
            // while the unset default also reads as an empty string.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes bytes on demand. The decoded String replaces the bytes only when they are valid
         * UTF-8; otherwise the raw bytes stay, so they re-serialize unchanged, and each call
         * decodes again with replacement characters.
         */
        public String getAppId() {
            final java.lang.Object ref = appId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs 
                    = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                // Caching only valid text keeps the stored bytes identical to what was read
                // whenever decoding would not round-trip.
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    appId_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a String to UTF-8 and caches the bytes in its place, so the size pass and the
         * write pass both reuse one encoding. A later getAppId call turns the field back into a
         * String.
         */
        private com.google.protobuf.ByteString getAppIdBytes() {
            final java.lang.Object ref = appId_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                appId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // required string bannerURL = 2;
        public static final int BANNERURL_FIELD_NUMBER = 2;
        /**
         * Follows the same String-or-bytes caching as appId, with presence bit 0x02.
         */
        private java.lang.Object bannerURL_;
        public boolean hasBannerURL() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Returns the empty string when unset, so check hasBannerURL to tell an absent value from
         * a blank one.
         */
        public String getBannerURL() {
            final java.lang.Object ref = bannerURL_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs 
                    = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    bannerURL_ = s;
                }
                return s;
            }
        }
        /**
         * Used only by getSerializedSize and writeTo, which expect a ByteString for field 2.
         */
        private com.google.protobuf.ByteString getBannerURLBytes() {
            final java.lang.Object ref = bannerURL_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                bannerURL_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // repeated .Block blocks = 3;
        public static final int BLOCKS_FIELD_NUMBER = 3;
        /**
         * Never null in any instance: initFields sets an empty list, and buildPartial always
         * assigns one, freezing a list the Builder still owns before sharing it.
         */
        private java.util.List<BlockProtos.Block> blocks_;
        /**
         * Returns the stored list itself without copying, so each call yields the same instance.
         */
        public java.util.List<BlockProtos.Block> getBlocksList() {
            return blocks_;
        }
        /**
         * Exposes the same list through the read interface, so code written against BlockOrBuilder
         * accepts messages and builders alike.
         */
        public java.util.List<? extends BlockProtos.BlockOrBuilder> getBlocksOrBuilderList() {
            return blocks_;
        }
        public int getBlocksCount() {
            // Zero when no blocks were set or parsed; an empty list is also why nothing is written
            // for field 3.
            return blocks_.size();
        }
        public BlockProtos.Block getBlocks(final int index) {
            // The list throws IndexOutOfBoundsException for an index below zero or not below
            // getBlocksCount.
            return blocks_.get(index);
        }
        public BlockProtos.BlockOrBuilder getBlocksOrBuilder(
                final int index) {
            return blocks_.get(index);
        }

        // optional string iconURL = 4;
        public static final int ICONURL_FIELD_NUMBER = 4;
        /**
         * Same String-or-bytes caching as the required strings; here the field is optional with
         * presence bit 0x04.
         */
        private java.lang.Object iconURL_;
        public boolean hasIconURL() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * When unset, this returns the empty-string default rather than null.
         */
        public String getIconURL() {
            final java.lang.Object ref = iconURL_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs 
                    = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    iconURL_ = s;
                }
                return s;
            }
        }
        /**
         * Caches the UTF-8 encoding for the size and write passes, like the other byte getters.
         */
        private com.google.protobuf.ByteString getIconURLBytes() {
            final java.lang.Object ref = iconURL_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                iconURL_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional string searchingLabel = 5;
        public static final int SEARCHINGLABEL_FIELD_NUMBER = 5;
        /**
         * Optional string with presence bit 0x08 in the message layout.
         */
        private java.lang.Object searchingLabel_;
        public boolean hasSearchingLabel() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Lazily decodes and conditionally caches, exactly as getAppId does.
         */
        public String getSearchingLabel() {
            final java.lang.Object ref = searchingLabel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs 
                    = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    searchingLabel_ = s;
                }
                return s;
            }
        }
        /**
         * Consulted only when bit 0x08 is set, so an unset label never costs an encoding.
         */
        private com.google.protobuf.ByteString getSearchingLabelBytes() {
            final java.lang.Object ref = searchingLabel_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                searchingLabel_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional string label = 6;
        public static final int LABEL_FIELD_NUMBER = 6;
        /**
         * Optional string with presence bit 0x10; its accessors mirror the ones above.
         */
        private java.lang.Object label_;
        public boolean hasLabel() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * Leaves invalid UTF-8 stored as bytes and decodes again on each call.
         */
        public String getLabel() {
            final java.lang.Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs 
                    = (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (com.google.protobuf.Internal.isValidUtf8(bs)) {
                    label_ = s;
                }
                return s;
            }
        }
        /**
         * The String-to-bytes swap is a cache only; the logical value does not change.
         */
        private com.google.protobuf.ByteString getLabelBytes() {
            final java.lang.Object ref = label_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional bool canSearch = 7;
        public static final int CANSEARCH_FIELD_NUMBER = 7;
        /**
         * Reads false when unset; hasCanSearch tells an explicit false from an absent field.
         */
        private boolean canSearch_;
        public boolean hasCanSearch() {
            // Bit 0x20 is the last presence bit in the message layout.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public boolean getCanSearch() {
            return canSearch_;
        }

        // repeated .BlockTab blockTabs = 8;
        public static final int BLOCKTABS_FIELD_NUMBER = 8;
        /**
         * Holds the BlockTab elements under the same non-null, frozen-before-sharing rule as
         * blocks_.
         */
        private java.util.List<BlockTabProtos.BlockTab> blockTabs_;
        public java.util.List<BlockTabProtos.BlockTab> getBlockTabsList() {
            // Returns the stored list directly, like getBlocksList.
            return blockTabs_;
        }
        public java.util.List<? extends BlockTabProtos.BlockTabOrBuilder> getBlockTabsOrBuilderList() {
            return blockTabs_;
        }
        public int getBlockTabsCount() {
            // The count drives both the recursive required-field check and the writeTo loop for
            // field 8.
            return blockTabs_.size();
        }
        public BlockTabProtos.BlockTab getBlockTabs(final int index) {
            // Throws IndexOutOfBoundsException from the list for an index outside 0 to count minus
            // one.
            return blockTabs_.get(index);
        }
        public BlockTabProtos.BlockTabOrBuilder getBlockTabsOrBuilder(
                final int index) {
            return blockTabs_.get(index);
        }

        /**
         * Only the default instance calls this, because built messages receive every field from
         * buildPartial. Strings start as String objects, so the default's getters never decode.
         */
        private void initFields() {
            appId_ = "";
            bannerURL_ = "";
            blocks_ = java.util.Collections.emptyList();
            iconURL_ = "";
            searchingLabel_ = "";
            label_ = "";
            canSearch_ = false;
            blockTabs_ = java.util.Collections.emptyList();
        }
        /**
         * Three-state cache: -1 means not yet computed, 0 means required data is missing, and 1
         * means complete. Caching is valid because the message cannot change after construction.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Returns the cached answer, which the first full check below computed.
            if (isInitialized != -1) return isInitialized == 1;

            // appId and bannerURL are the two required fields; a message lacking either fails even
            // if everything else is set.
            if (!hasAppId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBannerURL()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Nested Block messages must carry their own required fields too, so the check
            // recurses into each one and stops at the first failure.
            for (int i = 0; i < getBlocksCount(); i++) {
                if (!getBlocks(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            // BlockTab elements are checked the same way, after all blocks.
            for (int i = 0; i < getBlockTabsCount(); i++) {
                if (!getBlockTabs(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order: 1 and 2, each block as field 3, fields 4 to
         * 7, each tab as field 8, and finally any unknown fields kept from parsing.
         */
        @Override
        public void writeTo(final com.google.protobuf.CodedOutputStream output)
                                            throws java.io.IOException {
            // Computes and caches the sizes of this message and, through computeMessageSize, of
            // every nested message, so the length prefixes that writeMessage emits come from those
            // caches.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes the cached UTF-8 bytes so the encoding matches the one getSerializedSize
                // measured.
                output.writeBytes(1, getAppIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getBannerURLBytes());
            }
            // Repeated fields have no presence bit; an empty list writes nothing, and each element
            // is written as its own field-3 entry.
            for (int i = 0; i < blocks_.size(); i++) {
                output.writeMessage(3, blocks_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getIconURLBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(5, getSearchingLabelBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getLabelBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // A present false is still written; only an absent field is skipped.
                output.writeBool(7, canSearch_);
            }
            for (int i = 0; i < blockTabs_.size(); i++) {
                output.writeMessage(8, blockTabs_.get(i));
            }
            // Writing unknown fields back keeps fields this class does not recognize through a
            // parse and re-serialize round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; the message is immutable, so the first result stays valid.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Each string costs one tag byte for these small field numbers, a varint length and
            // its UTF-8 bytes: appId "ab" adds 1 + 1 + 2 = 4.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getAppIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getBannerURLBytes());
            }
            // A nested message adds its tag, a varint of its own size and that size, which also
            // fills the element's cached size.
            for (int i = 0; i < blocks_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, blocks_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(4, getIconURLBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(5, getSearchingLabelBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(6, getLabelBytes());
            }
            // A present bool always adds 2 bytes, one for the tag and one for the value, whether
            // it is true or false.
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(7, canSearch_);
            }
            for (int i = 0; i < blockTabs_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, blockTabs_.get(i));
            }
            // Unknown fields are counted so the total matches exactly what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed stream version for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the base class's replacement object; this override only
         * re-declares it.
         */
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom variant merges into a fresh builder and ends in buildParsed, so input
         * lacking appId, bannerURL or a nested required field raises
         * InvalidProtocolBufferException instead of returning a partial message.
         */
        public static ApplicationContent parseFrom(
                final com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        /**
         * The registry is passed through mergeFrom to parseUnknownField and to the nested
         * readMessage calls.
         */
        public static ApplicationContent parseFrom(
                final com.google.protobuf.ByteString data,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                     .buildParsed();
        }
        /**
         * The array must hold exactly one encoded message, with no length prefix.
         */
        public static ApplicationContent parseFrom(final byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static ApplicationContent parseFrom(
                final byte[] data,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                     .buildParsed();
        }
        /**
         * Reads until the stream ends, so the stream must hold exactly one message; for several
         * messages in sequence use parseDelimitedFrom.
         */
        public static ApplicationContent parseFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static ApplicationContent parseFrom(
                final java.io.InputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                     .buildParsed();
        }
        /**
         * Expects a varint length prefix before each message. Returns null when the stream ends
         * before a prefix, so a caller can loop until it gets null.
         */
        public static ApplicationContent parseDelimitedFrom(final java.io.InputStream input)
                throws java.io.IOException {
            final Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                // Null here means a clean end of stream, not a parse error; a malformed message
                // throws instead.
                return null;
            }
        }
        public static ApplicationContent parseDelimitedFrom(
                final java.io.InputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Same as the overload above, but also passes the registry on to nested parsing.
            final Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        /**
         * Reads until the coded stream reports tag 0, which is the end of its input or its current
         * limit.
         */
        public static ApplicationContent parseFrom(
                final com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static ApplicationContent parseFrom(
                final com.google.protobuf.CodedInputStream input,
                final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                     .buildParsed();
        }

        /**
         * Every builder starts empty; nothing is copied from the default instance.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from a copy of the prototype's fields; lists stay shared with the prototype until
         * the builder first changes them.
         */
        public static Builder newBuilder(final ApplicationContent prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Lets a caller change a copy of an existing message while the message itself stays
         * unchanged.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * The runtime uses this when this message is edited as a nested field of a parent builder;
         * onChanged then notifies that parent.
         */
        @Override
        protected Builder newBuilderForType(
                final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Repeated fields live in one of two modes. In plain mode a list (blocks_ or blockTabs_)
         * holds the elements. Once a nested builder is requested, a RepeatedFieldBuilder takes the
         * list over and the plain field becomes null, so every repeated accessor branches on the
         * mode.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> implements
                ApplicationContentOrBuilder {
            /**
             * Returns the same descriptor as the message, so reflection sees one type for both.
             */
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return internal_static_ApplicationContent_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_ApplicationContent_fieldAccessorTable;
            }

            // Construct using ApplicationContentProtos.ApplicationContent.newBuilder()
            private Builder() {
                // Creates both repeated field builders at once only under the runtime's
                // alwaysUseFieldBuilders switch; otherwise they are created lazily when a nested
                // builder is first requested.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    final BuilderParent parent) {
                // A builder with a parent reports its changes upward so the parent's cached state
                // is invalidated.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the switch is on, both fields start in builder mode from the start, which
                // exercises the builder-mode branches.
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getBlocksFieldBuilder();
                    getBlockTabsFieldBuilder();
                }
            }
            private static Builder create() {
                // Only newBuilder and clone call this, so each builder starts through one path.
                return new Builder();
            }

            /**
             * Resets every field together with its presence or ownership bit and returns this for
             * chaining. In builder mode the lists are cleared in place, so the
             * RepeatedFieldBuilder stays attached.
             */
            @Override
            public Builder clear() {
                // The base clear resets the unknown fields the base builder holds.
                super.clear();
                appId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                bannerURL_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                // In plain mode the shared empty list replaces the old one, and clearing bit 0x04
                // makes the next edit copy it before changing it.
                if (blocksBuilder_ == null) {
                    blocks_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    blocksBuilder_.clear();
                }
                iconURL_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                searchingLabel_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                label_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                canSearch_ = false;
                // Bit 0x40 is canSearch's presence in the builder layout, not 0x20 as in the
                // message.
                bitField0_ = (bitField0_ & ~0x00000040);
                if (blockTabsBuilder_ == null) {
                    blockTabs_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                } else {
                    blockTabsBuilder_.clear();
                }
                return this;
            }

            /**
             * Copies through buildPartial, which also freezes this builder's lists; the two
             * builders then share those lists until either one copies on its next edit.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return ApplicationContent.getDescriptor();
            }

            @Override
            public ApplicationContent getDefaultInstanceForType() {
                return ApplicationContent.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when a required field is missing; buildPartial
             * returns the incomplete message instead.
             */
            @Override
            public ApplicationContent build() {
                final ApplicationContent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Applies the same check as build but reports failure as
             * InvalidProtocolBufferException, the exception type parseFrom callers expect from bad
             * input.
             */
            private ApplicationContent buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                final ApplicationContent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Translates the builder's presence bits into the message layout, which has no
             * ownership bits: builder bits 0x08, 0x10, 0x20 and 0x40 become message bits 0x04,
             * 0x08, 0x10 and 0x20. For example, builder bits 0x49 (appId, iconURL, canSearch) give
             * 0x25.
             */
            @Override
            public ApplicationContent buildPartial() {
                final ApplicationContent result = new ApplicationContent(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not its bit is set; an unset field carries the
                // empty default, and hasAppId stays false.
                result.appId_ = appId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.bannerURL_ = bannerURL_;
                // In plain mode the list is frozen and handed to the message, and bit 0x04 is
                // cleared so the next builder edit copies instead of changing the message's list.
                if (blocksBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        blocks_ = java.util.Collections.unmodifiableList(blocks_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.blocks_ = blocks_;
                } else {
                    // In builder mode the RepeatedFieldBuilder produces the immutable list.
                    result.blocks_ = blocksBuilder_.build();
                }
                // iconURL moves from builder bit 0x08 to message bit 0x04; the following fields
                // each move down one position the same way.
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.iconURL_ = iconURL_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.searchingLabel_ = searchingLabel_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.label_ = label_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.canSearch_ = canSearch_;
                // Same freeze-and-hand-over step for the tabs, using ownership bit 0x80.
                if (blockTabsBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                        blockTabs_ = java.util.Collections.unmodifiableList(blockTabs_);
                        bitField0_ = (bitField0_ & ~0x00000080);
                    }
                    result.blockTabs_ = blockTabs_;
                } else {
                    result.blockTabs_ = blockTabsBuilder_.build();
                }
                // Assigned after every field, so the message's has-methods match the values just
                // copied.
                result.bitField0_ = to_bitField0_;
                // Lets the base builder record that its state has been built, which controls
                // whether later edits notify a parent builder.
                onBuilt();
                return result;
            }

            /**
             * Takes the typed path when other is an ApplicationContent; any other message is
             * merged field by field by the base class using descriptors.
             */
            @Override
            public Builder mergeFrom(final com.google.protobuf.Message other) {
                if (other instanceof ApplicationContent) {
                    return mergeFrom((ApplicationContent)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalar fields set in other overwrite ours, and fields absent in other leave ours as
             * they are. Lists are appended to, never replaced, so merging the same message twice
             * duplicates its blocks and tabs.
             */
            public Builder mergeFrom(final ApplicationContent other) {
                // Identity check against the shared default: there is nothing to merge, not even
                // unknown fields.
                if (other == ApplicationContent.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAppId()) {
                    // Goes through the public setter, so presence is set and onChanged fires for
                    // each copied field.
                    setAppId(other.getAppId());
                }
                if (other.hasBannerURL()) {
                    setBannerURL(other.getBannerURL());
                }
                if (blocksBuilder_ == null) {
                    if (!other.blocks_.isEmpty()) {
                        // When our list is empty, other's list is adopted without copying;
                        // clearing bit 0x04 makes the next edit copy it first.
                        if (blocks_.isEmpty()) {
                            blocks_ = other.blocks_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            // Our list already has elements, so it is made private first and
                            // other's elements are appended after them.
                            ensureBlocksIsMutable();
                            blocks_.addAll(other.blocks_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.blocks_.isEmpty()) {
                        // An empty nested builder is discarded and other's list is adopted as in
                        // plain mode. The nested builder is recreated only under
                        // alwaysUseFieldBuilders, so the field can fall back to plain mode here.
                        if (blocksBuilder_.isEmpty()) {
                            blocksBuilder_.dispose();
                            blocksBuilder_ = null;
                            blocks_ = other.blocks_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            blocksBuilder_ = 
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                    getBlocksFieldBuilder() : null;
                        } else {
                            // A non-empty nested builder keeps its elements and appends other's
                            // after them.
                            blocksBuilder_.addAllMessages(other.blocks_);
                        }
                    }
                }
                if (other.hasIconURL()) {
                    setIconURL(other.getIconURL());
                }
                if (other.hasSearchingLabel()) {
                    setSearchingLabel(other.getSearchingLabel());
                }
                if (other.hasLabel()) {
                    setLabel(other.getLabel());
                }
                // Copied when present even if false, so an explicit false in other overrides a
                // true here.
                if (other.hasCanSearch()) {
                    setCanSearch(other.getCanSearch());
                }
                // Merges the tabs by the same adopt-or-append rules as blocks, using ownership bit
                // 0x80.
                if (blockTabsBuilder_ == null) {
                    if (!other.blockTabs_.isEmpty()) {
                        if (blockTabs_.isEmpty()) {
                            blockTabs_ = other.blockTabs_;
                            bitField0_ = (bitField0_ & ~0x00000080);
                        } else {
                            ensureBlockTabsIsMutable();
                            blockTabs_.addAll(other.blockTabs_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.blockTabs_.isEmpty()) {
                        if (blockTabsBuilder_.isEmpty()) {
                            blockTabsBuilder_.dispose();
                            blockTabsBuilder_ = null;
                            blockTabs_ = other.blockTabs_;
                            bitField0_ = (bitField0_ & ~0x00000080);
                            blockTabsBuilder_ = 
                                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                    getBlockTabsFieldBuilder() : null;
                        } else {
                            blockTabsBuilder_.addAllMessages(other.blockTabs_);
                        }
                    }
                }
                // Unknown fields are merged rather than replaced, so fields already held survive.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Applies the same rule as the message's check but without caching, because builder
             * contents change between calls.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasAppId()) {
                    return false;
                }
                if (!hasBannerURL()) {
                    return false;
                }
                for (int i = 0; i < getBlocksCount(); i++) {
                    if (!getBlocks(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getBlockTabsCount(); i++) {
                    if (!getBlockTabs(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Reads tags until the input ends. Each tag is the field number times 8 plus the wire
             * type, so 10 is field 1 length-delimited and 56 is field 7 varint. A repeated
             * occurrence of a single-valued field keeps the last value, and each message tag for
             * fields 3 or 8 appends one element.
             */
            @Override
            public Builder mergeFrom(
                    final com.google.protobuf.CodedInputStream input,
                    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already held, so merging into a non-empty builder
                // keeps them; the combined set is stored only when the loop ends.
                final UnknownFieldSet.Builder unknownFields = 
                    com.google.protobuf.UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted or its limit is reached.
                        case 0:
                            // Unknown fields and a single onChanged are applied once here, not per
                            // field.
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        default: {
                            // parseUnknownField keeps unrecognized fields for re-serialization and
                            // returns false on an end-group tag, which ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Stores the bytes without any UTF-8 check; decoding happens later in the
                        // getters.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            appId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            bannerURL_ = input.readBytes();
                            break;
                        }
                        // Nested messages are built with buildPartial, so a missing required field
                        // inside them does not fail here; buildParsed later checks the whole tree.
                        case 26: {
                            final BlockProtos.Block.Builder subBuilder =
                                BlockProtos.Block.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            // addBlocks handles both plain and builder mode, copying the list on
                            // first use.
                            addBlocks(subBuilder.buildPartial());
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            iconURL_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            searchingLabel_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            label_ = input.readBytes();
                            break;
                        }
                        // Tag 56 is a varint; readBool treats any nonzero value as true.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            canSearch_ = input.readBool();
                            break;
                        }
                        // Tag 66 appends one BlockTab per occurrence, in wire order.
                        case 66: {
                            final BlockTabProtos.BlockTab.Builder subBuilder =
                                BlockTabProtos.BlockTab.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addBlockTabs(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            /**
             * Builder layout: 0x01 appId, 0x02 bannerURL, 0x04 blocks_ is a private mutable
             * ArrayList, 0x08 iconURL, 0x10 searchingLabel, 0x20 label, 0x40 canSearch, 0x80
             * blockTabs_ is a private mutable ArrayList. Bits 0x04 and 0x80 record ownership of a
             * list, not presence.
             */
            private int bitField0_;

            // required string appId = 1;
            private java.lang.Object appId_ = "";
            public boolean hasAppId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Decodes stored bytes and always caches the resulting String, without the validity
             * check the message getter makes, so the field holds a String from then on.
             */
            public String getAppId() {
                final java.lang.Object ref = appId_;
                if (!(ref instanceof String)) {
                    final String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    appId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Rejects null with NullPointerException; clearAppId is the way to unset the field.
             */
            public Builder setAppId(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Presence is set before the value, and onChanged notifies any parent builder that
                // this nested message changed.
                bitField0_ |= 0x00000001;
                appId_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the default instance's value and drops presence, so build fails until appId
             * is set again.
             */
            public Builder clearAppId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                appId_ = getDefaultInstance().getAppId();
                onChanged();
                return this;
            }
            /**
             * Package-private setter for callers that already hold encoded bytes; getAppId decodes
             * them lazily.
             */
            void setAppId(final com.google.protobuf.ByteString value) {
                bitField0_ |= 0x00000001;
                appId_ = value;
                onChanged();
            }

            // required string bannerURL = 2;
            private java.lang.Object bannerURL_ = "";
            public boolean hasBannerURL() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Converts the field from bytes to String in place on first read.
             */
            public String getBannerURL() {
                final java.lang.Object ref = bannerURL_;
                if (!(ref instanceof String)) {
                    final String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    bannerURL_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Like setAppId, this makes the second required field present.
             */
            public Builder setBannerURL(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                bannerURL_ = value;
                onChanged();
                return this;
            }
            /**
             * Makes the builder incomplete again, so build throws until bannerURL is set.
             */
            public Builder clearBannerURL() {
                bitField0_ = (bitField0_ & ~0x00000002);
                bannerURL_ = getDefaultInstance().getBannerURL();
                onChanged();
                return this;
            }
            /**
             * Stores encoded bytes, which getBannerURL decodes on first read.
             */
            void setBannerURL(final com.google.protobuf.ByteString value) {
                bitField0_ |= 0x00000002;
                bannerURL_ = value;
                onChanged();
            }

            // repeated .Block blocks = 3;
            private java.util.List<BlockProtos.Block> blocks_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write: the list may be the shared empty list, a list frozen by buildPartial,
             * or one adopted from another message. It is copied into a fresh ArrayList before the
             * first edit, and bit 0x04 marks the copy as owned so later edits skip copying.
             */
            private void ensureBlocksIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    blocks_ = new java.util.ArrayList<BlockProtos.Block>(blocks_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Null in plain mode. Once getBlocksFieldBuilder creates it, it owns the elements and
             * blocks_ is null, so code must check this field before touching blocks_.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    BlockProtos.Block, BlockProtos.Block.Builder,
                    BlockProtos.BlockOrBuilder> blocksBuilder_;

            /**
             * In plain mode this returns an unmodifiable view of the live list, which reflects
             * later edits made through this builder.
             */
            public java.util.List<BlockProtos.Block> getBlocksList() {
                if (blocksBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(blocks_);
                } else {
                    return blocksBuilder_.getMessageList();
                }
            }
            /**
             * Counts from whichever mode is active.
             */
            public int getBlocksCount() {
                if (blocksBuilder_ == null) {
                    return blocks_.size();
                } else {
                    return blocksBuilder_.getCount();
                }
            }
            public BlockProtos.Block getBlocks(final int index) {
                if (blocksBuilder_ == null) {
                    return blocks_.get(index);
                } else {
                    return blocksBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the element at index, throwing IndexOutOfBoundsException for an index not
             * below the count; in plain mode a null value is rejected.
             */
            public Builder setBlocks(
                final int index, final BlockProtos.Block value) {
                if (blocksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBlocksIsMutable();
                    blocks_.set(index, value);
                    onChanged();
                } else {
                    blocksBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds builderForValue immediately, so later edits to it do not reach this list;
             * build throws if that Block lacks required fields.
             */
            public Builder setBlocks(
                final int index, final BlockProtos.Block.Builder builderForValue) {
                if (blocksBuilder_ == null) {
                    ensureBlocksIsMutable();
                    blocks_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    blocksBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends to the end; in plain mode the list is first made private by
             * ensureBlocksIsMutable.
             */
            public Builder addBlocks(final BlockProtos.Block value) {
                if (blocksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBlocksIsMutable();
                    blocks_.add(value);
                    onChanged();
                } else {
                    blocksBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index and shifts later elements; an index equal to the count appends.
             */
            public Builder addBlocks(
                final int index, final BlockProtos.Block value) {
                if (blocksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBlocksIsMutable();
                    blocks_.add(index, value);
                    onChanged();
                } else {
                    blocksBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * Stores a built snapshot of the given builder, not the builder itself.
             */
            public Builder addBlocks(
                final BlockProtos.Block.Builder builderForValue) {
                if (blocksBuilder_ == null) {
                    ensureBlocksIsMutable();
                    blocks_.add(builderForValue.build());
                    onChanged();
                } else {
                    blocksBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addBlocks(
                final int index, final BlockProtos.Block.Builder builderForValue) {
                if (blocksBuilder_ == null) {
                    ensureBlocksIsMutable();
                    blocks_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    blocksBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * The base class helper appends the values to the list, which is private by then.
             */
            public Builder addAllBlocks(
                final Iterable<? extends BlockProtos.Block> values) {
                if (blocksBuilder_ == null) {
                    ensureBlocksIsMutable();
                    super.addAll(values, blocks_);
                    onChanged();
                } else {
                    blocksBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * In plain mode the shared empty list replaces the old one, so no copy is kept.
             */
            public Builder clearBlocks() {
                if (blocksBuilder_ == null) {
                    blocks_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    blocksBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes and shifts later elements down; the list is made private first so a frozen
             * or shared list is never changed.
             */
            public Builder removeBlocks(final int index) {
                if (blocksBuilder_ == null) {
                    ensureBlocksIsMutable();
                    blocks_.remove(index);
                    onChanged();
                } else {
                    blocksBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches the field into builder mode if needed; edits made through the returned
             * Block.Builder appear in this builder's next buildPartial.
             */
            public BlockProtos.Block.Builder getBlocksBuilder(
                    final int index) {
                return getBlocksFieldBuilder().getBuilder(index);
            }
            /**
             * Returns a stored Block in plain mode, or a live builder view in builder mode,
             * without forcing a mode switch.
             */
            public BlockProtos.BlockOrBuilder getBlocksOrBuilder(
                    final int index) {
                if (blocksBuilder_ == null) {
                    return blocks_.get(index);
                } else {
                    return blocksBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * Unlike getBlocksBuilderList, this does not force builder mode.
             */
            public java.util.List<? extends BlockProtos.BlockOrBuilder>
                    getBlocksOrBuilderList() {
                if (blocksBuilder_ != null) {
                    return blocksBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(blocks_);
                }
            }
            /**
             * Appends a default Block and returns its builder, which forces builder mode.
             */
            public BlockProtos.Block.Builder addBlocksBuilder() {
                return getBlocksFieldBuilder().addBuilder(
                    BlockProtos.Block.getDefaultInstance());
            }
            /**
             * Inserts a default Block at index and returns its builder.
             */
            public BlockProtos.Block.Builder addBlocksBuilder(
                    final int index) {
                return getBlocksFieldBuilder().addBuilder(
                    index, BlockProtos.Block.getDefaultInstance());
            }
            /**
             * Forces builder mode; the returned list gives mutable access to every element.
             */
            public java.util.List<BlockProtos.Block.Builder>
                    getBlocksBuilderList() {
                return getBlocksFieldBuilder().getBuilderList();
            }
            /**
             * One-way switch to builder mode. The current list is handed over with a flag saying
             * whether it is already a private copy, and isClean tells the new builder whether
             * changes must be reported upward.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    BlockProtos.Block, BlockProtos.Block.Builder,
                    BlockProtos.BlockOrBuilder> 
                    getBlocksFieldBuilder() {
                if (blocksBuilder_ == null) {
                    blocksBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            BlockProtos.Block,
                            BlockProtos.Block.Builder,
                            BlockProtos.BlockOrBuilder>(
                    blocks_, ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(), isClean());
                    // Nulled so no path keeps using the list the RepeatedFieldBuilder now owns.
                    blocks_ = null;
                }
                return blocksBuilder_;
            }

            // optional string iconURL = 4;
            private java.lang.Object iconURL_ = "";
            public boolean hasIconURL() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * Caches the decoded String just as getAppId does.
             */
            public String getIconURL() {
                final java.lang.Object ref = iconURL_;
                if (!(ref instanceof String)) {
                    final String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    iconURL_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Sets builder bit 0x08, which buildPartial moves to message bit 0x04.
             */
            public Builder setIconURL(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                iconURL_ = value;
                onChanged();
                return this;
            }
            /**
             * Optional field, so clearing it does not affect build.
             */
            public Builder clearIconURL() {
                bitField0_ = (bitField0_ & ~0x00000008);
                iconURL_ = getDefaultInstance().getIconURL();
                onChanged();
                return this;
            }
            /**
             * Stores encoded bytes for lazy decoding.
             */
            void setIconURL(final com.google.protobuf.ByteString value) {
                bitField0_ |= 0x00000008;
                iconURL_ = value;
                onChanged();
            }

            // optional string searchingLabel = 5;
            private java.lang.Object searchingLabel_ = "";
            public boolean hasSearchingLabel() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * Decodes on first read and keeps the String.
             */
            public String getSearchingLabel() {
                final java.lang.Object ref = searchingLabel_;
                if (!(ref instanceof String)) {
                    final String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    searchingLabel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Rejects null, like the other string setters.
             */
            public Builder setSearchingLabel(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                searchingLabel_ = value;
                onChanged();
                return this;
            }
            /**
             * Drops presence and restores the empty default.
             */
            public Builder clearSearchingLabel() {
                bitField0_ = (bitField0_ & ~0x00000010);
                searchingLabel_ = getDefaultInstance().getSearchingLabel();
                onChanged();
                return this;
            }
            /**
             * Byte-valued setter for already encoded text.
             */
            void setSearchingLabel(final com.google.protobuf.ByteString value) {
                bitField0_ |= 0x00000010;
                searchingLabel_ = value;
                onChanged();
            }

            // optional string label = 6;
            private java.lang.Object label_ = "";
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * Decodes on first read and keeps the String.
             */
            public String getLabel() {
                final java.lang.Object ref = label_;
                if (!(ref instanceof String)) {
                    final String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Sets builder bit 0x20, which becomes message bit 0x10.
             */
            public Builder setLabel(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                label_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the empty default from the default instance.
             */
            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000020);
                label_ = getDefaultInstance().getLabel();
                onChanged();
                return this;
            }
            /**
             * Stores raw bytes with presence bit 0x20.
             */
            void setLabel(final com.google.protobuf.ByteString value) {
                bitField0_ |= 0x00000020;
                label_ = value;
                onChanged();
            }

            // optional bool canSearch = 7;
            private boolean canSearch_;
            /**
             * Builder bit 0x40, which buildPartial moves to 0x20 in the message.
             */
            public boolean hasCanSearch() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public boolean getCanSearch() {
                return canSearch_;
            }
            /**
             * Marks the field present even for false, so false is then written on serialization.
             */
            public Builder setCanSearch(final boolean value) {
                bitField0_ |= 0x00000040;
                canSearch_ = value;
                onChanged();
                return this;
            }
            /**
             * Clearing both the bit and the value makes this builder match a fresh one for this
             * field.
             */
            public Builder clearCanSearch() {
                bitField0_ = (bitField0_ & ~0x00000040);
                canSearch_ = false;
                onChanged();
                return this;
            }

            // repeated .BlockTab blockTabs = 8;
            private java.util.List<BlockTabProtos.BlockTab> blockTabs_ =
            java.util.Collections.emptyList();
            /**
             * Copy-on-write for the tab list, using ownership bit 0x80 as the blocks use 0x04.
             */
            private void ensureBlockTabsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    blockTabs_ = new java.util.ArrayList<BlockTabProtos.BlockTab>(blockTabs_);
                    bitField0_ |= 0x00000080;
                }
            }

            /**
             * Null until getBlockTabsFieldBuilder runs; from then on it owns the elements and
             * blockTabs_ is null.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    BlockTabProtos.BlockTab, BlockTabProtos.BlockTab.Builder,
                    BlockTabProtos.BlockTabOrBuilder> blockTabsBuilder_;

            /**
             * The unmodifiable view tracks later edits made through this builder.
             */
            public java.util.List<BlockTabProtos.BlockTab> getBlockTabsList() {
                if (blockTabsBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(blockTabs_);
                } else {
                    return blockTabsBuilder_.getMessageList();
                }
            }
            /**
             * Counts from whichever mode is active.
             */
            public int getBlockTabsCount() {
                if (blockTabsBuilder_ == null) {
                    return blockTabs_.size();
                } else {
                    return blockTabsBuilder_.getCount();
                }
            }
            public BlockTabProtos.BlockTab getBlockTabs(final int index) {
                if (blockTabsBuilder_ == null) {
                    return blockTabs_.get(index);
                } else {
                    return blockTabsBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the element at index; in plain mode a null value is rejected.
             */
            public Builder setBlockTabs(
                final int index, final BlockTabProtos.BlockTab value) {
                if (blockTabsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBlockTabsIsMutable();
                    blockTabs_.set(index, value);
                    onChanged();
                } else {
                    blockTabsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Stores builderForValue.build(), which throws if that tab is missing required fields.
             */
            public Builder setBlockTabs(
                final int index, final BlockTabProtos.BlockTab.Builder builderForValue) {
                if (blockTabsBuilder_ == null) {
                    ensureBlockTabsIsMutable();
                    blockTabs_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    blockTabsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends one tab, copying a shared list first.
             */
            public Builder addBlockTabs(final BlockTabProtos.BlockTab value) {
                if (blockTabsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBlockTabsIsMutable();
                    blockTabs_.add(value);
                    onChanged();
                } else {
                    blockTabsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index, where the count itself is a valid index for appending.
             */
            public Builder addBlockTabs(
                    final int index, final BlockTabProtos.BlockTab value) {
                if (blockTabsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBlockTabsIsMutable();
                    blockTabs_.add(index, value);
                    onChanged();
                } else {
                    blockTabsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * Snapshots the given builder at call time.
             */
            public Builder addBlockTabs(
                    final BlockTabProtos.BlockTab.Builder builderForValue) {
                if (blockTabsBuilder_ == null) {
                    ensureBlockTabsIsMutable();
                    blockTabs_.add(builderForValue.build());
                    onChanged();
                } else {
                    blockTabsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * Inserts a built snapshot at index.
             */
            public Builder addBlockTabs(
                final int index, final BlockTabProtos.BlockTab.Builder builderForValue) {
                if (blockTabsBuilder_ == null) {
                    ensureBlockTabsIsMutable();
                    blockTabs_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    blockTabsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends all values after making the list private.
             */
            public Builder addAllBlockTabs(
                    final Iterable<? extends BlockTabProtos.BlockTab> values) {
                if (blockTabsBuilder_ == null) {
                    ensureBlockTabsIsMutable();
                    super.addAll(values, blockTabs_);
                    onChanged();
                } else {
                    blockTabsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Resets to the shared empty list and drops ownership in plain mode.
             */
            public Builder clearBlockTabs() {
                if (blockTabsBuilder_ == null) {
                    blockTabs_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                    onChanged();
                } else {
                    blockTabsBuilder_.clear();
                }
                return this;
            }
            /**
             * Copies a frozen or shared list before removing from it.
             */
            public Builder removeBlockTabs(final int index) {
                if (blockTabsBuilder_ == null) {
                    ensureBlockTabsIsMutable();
                    blockTabs_.remove(index);
                    onChanged();
                } else {
                    blockTabsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Forces builder mode and returns a live builder for the element at index.
             */
            public BlockTabProtos.BlockTab.Builder getBlockTabsBuilder(
                    final int index) {
                return getBlockTabsFieldBuilder().getBuilder(index);
            }
            /**
             * Reads without forcing a mode switch.
             */
            public BlockTabProtos.BlockTabOrBuilder getBlockTabsOrBuilder(
                    final int index) {
                if (blockTabsBuilder_ == null) {
                    return blockTabs_.get(index);
                } else {
                    return blockTabsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * Either a builder view or an unmodifiable view of the plain list, depending on mode.
             */
            public java.util.List<? extends BlockTabProtos.BlockTabOrBuilder>
                    getBlockTabsOrBuilderList() {
                if (blockTabsBuilder_ != null) {
                    return blockTabsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(blockTabs_);
                }
            }
            /**
             * Appends a default BlockTab and returns its builder, which forces builder mode.
             */
            public BlockTabProtos.BlockTab.Builder addBlockTabsBuilder() {
                return getBlockTabsFieldBuilder().addBuilder(
                    BlockTabProtos.BlockTab.getDefaultInstance());
            }
            /**
             * Inserts a default BlockTab at index and returns its builder.
             */
            public BlockTabProtos.BlockTab.Builder addBlockTabsBuilder(
                    final int index) {
                return getBlockTabsFieldBuilder().addBuilder(
                    index, BlockTabProtos.BlockTab.getDefaultInstance());
            }
            /**
             * Forces builder mode and gives mutable access to every tab.
             */
            public java.util.List<BlockTabProtos.BlockTab.Builder>
                    getBlockTabsBuilderList() {
                return getBlockTabsFieldBuilder().getBuilderList();
            }
            /**
             * Same one-way takeover as getBlocksFieldBuilder, using bit 0x80 for ownership.
             */
            private com.google.protobuf.RepeatedFieldBuilder<
                    BlockTabProtos.BlockTab, BlockTabProtos.BlockTab.Builder,
                    BlockTabProtos.BlockTabOrBuilder>
                    getBlockTabsFieldBuilder() {
                if (blockTabsBuilder_ == null) {
                    blockTabsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                            BlockTabProtos.BlockTab,
                            BlockTabProtos.BlockTab.Builder,
                            BlockTabProtos.BlockTabOrBuilder>(
                            blockTabs_, ((bitField0_ & 0x00000080) == 0x00000080),
                            getParentForChildren(), isClean());
                    // Nulled so only the RepeatedFieldBuilder holds the elements from now on.
                    blockTabs_ = null;
                }
                return blockTabsBuilder_;
            }
        }

        static {
            // Runs once on first use of ApplicationContent; the default instance keeps all
            // presence bits zero.
            defaultInstance = new ApplicationContent(true);
            // Fills the defaults that the no-init constructor skipped, so the default's lists are
            // never null.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads can accept
     * either one without building first.
     */
    public interface ApplicationContentOrBuilder extends com.google.protobuf.MessageOrBuilder {
        String getAppId();

        String getBannerURL();

        /**
         * Implementations throw IndexOutOfBoundsException for an index outside 0 to count minus
         * one.
         */
        BlockTabProtos.BlockTab getBlockTabs(int index);

        int getBlockTabsCount();

        java.util.List<BlockTabProtos.BlockTab> getBlockTabsList();

        BlockTabProtos.BlockTabOrBuilder getBlockTabsOrBuilder(int index);

        java.util.List<? extends BlockTabProtos.BlockTabOrBuilder> getBlockTabsOrBuilderList();

        BlockProtos.Block getBlocks(int index);

        int getBlocksCount();

        java.util.List<BlockProtos.Block> getBlocksList();

        BlockProtos.BlockOrBuilder getBlocksOrBuilder(int index);

        java.util.List<? extends BlockProtos.BlockOrBuilder> getBlocksOrBuilderList();

        /**
         * Returns false when unset in both implementations; use hasCanSearch to tell an explicit
         * false from an absent field.
         */
        boolean getCanSearch();

        String getIconURL();

        String getLabel();

        String getSearchingLabel();

        /**
         * Presence of a required field; isInitialized is false while this is false.
         */
        boolean hasAppId();

        boolean hasBannerURL();

        boolean hasCanSearch();

        boolean hasIconURL();

        boolean hasLabel();

        boolean hasSearchingLabel();
    }

    /**
     * Assigned once by the assigner in the static block below; the message and Builder read them
     * through getDescriptor and internalGetFieldAccessorTable.
     */
    private static com.google.protobuf.Descriptors.Descriptor 
                                internal_static_ApplicationContent_descriptor;
    private static
            com.google.protobuf.GeneratedMessage.FieldAccessorTable 
                                internal_static_ApplicationContent_fieldAccessorTable;

    /**
     * Returns the file-level descriptor, which is set by the time the static initializer
     * completes.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        // Serialized file descriptor split across string literals; octal escapes carry binary
        // bytes, and the runtime joins the pieces before parsing.
        final java.lang.String[] descriptorData = {
            "\n\030ApplicationContent.proto\032\013Block.proto\032" +
            "\016BlockTab.proto\"\267\001\n\022ApplicationContent\022" +
            "\r\n\005appId\030\001 \002(\t\022\021\n\tbannerURL\030\002 \002(\t\022\026\n\006bl" +
            "ocks\030\003 \003(\0132\006.Block\022\017\n\007iconURL\030\004 \001(\t\022\026\n\016s" +
            "earchingLabel\030\005 \001(\t\022\r\n\005label\030\006 \001(\t\022\021\n\tca" +
            "nSearch\030\007 \001(\010\022\034\n\tblockTabs\030\010 \003(\0132\t.Block" +
            "TabB7\n\033com.calvevel.resource.protoB\030Applica" +
            "tionContentProtos" };
        // Called back once the descriptor is built and its dependencies are resolved; it publishes
        // the static fields that the message classes read.
        final com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public com.google.protobuf.ExtensionRegistry assignDescriptors(
                    final com.google.protobuf.Descriptors.FileDescriptor root) {
                descriptor = root;
                // Takes the first message type of the file, which the accessor table below is
                // bound to.
                internal_static_ApplicationContent_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                // The names are camel-cased field names in field-number order. The runtime finds
                // getX, setX, hasX and related methods by these names, so renaming an accessor
                // breaks reflective access.
                internal_static_ApplicationContent_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_ApplicationContent_descriptor,
                        new java.lang.String[] { "AppId", "BannerURL", "Blocks", "IconURL", 
                                "SearchingLabel", "Label", "CanSearch", "BlockTabs", },
                        ApplicationContent.class,
                        ApplicationContent.Builder.class);
                // Returning null means no extensions need registering.
                return null;
            }
        };
        // The Block and BlockTab descriptors are passed as dependencies because fields 3 and 8
        // refer to their message types; calling their getDescriptor initializes those classes
        // first.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
          descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
            BlockProtos.getDescriptor(),
            BlockTabProtos.getDescriptor(), }, assigner);
    }
}
