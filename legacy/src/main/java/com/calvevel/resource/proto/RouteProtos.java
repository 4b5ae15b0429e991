/*
 * Defines the Route protocol buffer message, its mutable Builder, and the read-only RouteOrBuilder
 * view that both implement, plus the file descriptor that links them to the protobuf runtime's
 * reflection. A Route has an optional title, three required values (summary, polyline and
 * polylineLevels) and three repeated nested lists: actions, polyline styles and shared line
 * styles. Bytes become a Route through the static parse methods, which fill a fresh Builder tag by
 * tag and then check the required fields. A Route becomes bytes through getSerializedSize followed
 * by writeTo. Route objects never change after construction and memoize their size and
 * initialization check, while Builder tracks field presence and list ownership in its own bit
 * mask, which buildPartial translates into the message's narrower layout.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class RouteProtos {
    /**
     * Only static members are used, and the private constructor prevents instances.
     */
    private RouteProtos() {}
    
    /**
     * The body is empty, so calling this adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }
    /**
     * Immutable message: only Builder.buildPartial and, for the default instance, initFields
     * assign its fields, which is why the memoized size and initialization answers below never
     * need to be reset.
     */
    public static final class Route extends GeneratedMessage implements RouteOrBuilder {
        // Use Route.newBuilder() to construct.
        private Route(Builder builder) {
            // The base constructor receives the builder; buildPartial then copies each field value
            // and the translated presence bits into the new object.
            super(builder);
        }
        /**
         * Used only by the static block at the end of Route to make the default instance; every
         * field stays null until initFields runs.
         */
        private Route(boolean noInit) {}
        
        /**
         * Shared empty Route with no presence bits set. Builder.mergeFrom compares against it by
         * identity to skip work, and it fails isInitialized because its required fields are
         * absent.
         */
        private static final Route defaultInstance;
        public static Route getDefaultInstance() {
            return defaultInstance;
        }
        
        public Route getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the descriptor stored by the assigner in RouteProtos' static block; reading
            // that static field first triggers that block if it has not run yet.
            return RouteProtos.internal_static_Route_descriptor;
        }
        
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Maps each descriptor field to this class's accessor methods, so reflective calls
            // such as getField reach the typed getters.
            return RouteProtos.internal_static_Route_fieldAccessorTable;
        }
        
        /**
         * Presence bits for the four singular fields: 0x1 title, 0x2 summary, 0x4 polyline, 0x8
         * polylineLevels. Repeated fields have no bit here; for them presence is just a non-empty
         * list.
         */
        private int bitField0_;
        // optional string title = 1;
        public static final int TITLE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString; the two getters below convert in opposite
         * directions and store the converted form back into this field.
         */
        private Object title_;
        /**
         * <code>optional string title = 1;</code>
         */
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional string title = 1;</code>
         */
        public String getTitle() {
            // A ByteString from parsing is decoded on every call until it is cached. The decoded
            // String replaces the bytes only when they are valid UTF-8, so malformed input keeps
            // its exact bytes for re-serialization, while the caller still gets a String with
            // replacement characters.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    title_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string title = 1;</code>
         */
        private com.google.protobuf.ByteString getTitleBytes() {
            // Encodes a String to UTF-8 once and stores the ByteString back, so getSerializedSize
            // and writeTo, which both call this, share one encoding instead of producing two.
            Object ref = title_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // required .RouteSummary summary = 2;
        public static final int SUMMARY_FIELD_NUMBER = 2;
        /**
         * Not null in a built Route: an absent summary is the RouteSummary default instance with
         * bit 0x2 clear.
         */
        private RouteSummaryProtos.RouteSummary summary_;
        /**
         * <code>required .RouteSummary summary = 2;</code>
         */
        public boolean hasSummary() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required .RouteSummary summary = 2;</code>
         */
        public RouteSummaryProtos.RouteSummary getSummary() {
            // Returns the default RouteSummary rather than null when absent, so only hasSummary
            // tells an empty summary from a missing one.
            return summary_;
        }
        /**
         * <code>required .RouteSummary summary = 2;</code>
         */
        public RouteSummaryProtos.RouteSummaryOrBuilder getSummaryOrBuilder() {
            return summary_;
        }
        
        // repeated .Action actions = 3;
        public static final int ACTIONS_FIELD_NUMBER = 3;
        /**
         * Read-only in every Route: either the empty list from initFields, a list wrapped by
         * unmodifiableList in buildPartial, a list shared from another Route by merge, or the list
         * built by the builder's RepeatedFieldBuilder.
         */
        private List<ActionProtos.Action> actions_;
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        public List<ActionProtos.Action> getActionsList() {
            // Returns the internal list itself; Route never writes to it after construction, so
            // handing it out costs no copy.
            return actions_;
        }
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        public List<? extends ActionProtos.ActionOrBuilder> 
        getActionsOrBuilderList() {
            return actions_;
        }
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        public int getActionsCount() {
            return actions_.size();
        }
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        public ActionProtos.Action getActions(int index) {
            // The index must be in 0 to getActionsCount() minus 1; anything else makes the List
            // throw IndexOutOfBoundsException.
            return actions_.get(index);
        }
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        public ActionProtos.ActionOrBuilder getActionsOrBuilder(
            int index) {
            return actions_.get(index);
        }
        
        // required string polyline = 4;
        public static final int POLYLINE_FIELD_NUMBER = 4;
        /**
         * Same dual String or ByteString storage as title_, but the field is required, so
         * isInitialized fails while bit 0x4 is clear.
         */
        private Object polyline_;
        /**
         * <code>required string polyline = 4;</code>
         */
        public boolean hasPolyline() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required string polyline = 4;</code>
         */
        public String getPolyline() {
            // Same decode-and-cache rule as getTitle: invalid UTF-8 bytes are decoded for the
            // caller but left in place.
            Object ref = polyline_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    polyline_ = s;
                }
                return s;
            }
        }
        /**
         * <code>required string polyline = 4;</code>
         */
        private com.google.protobuf.ByteString getPolylineBytes() {
            // Caches the UTF-8 encoding so the size pass and the write pass use one ByteString for
            // field 4.
            Object ref = polyline_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
                polyline_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        // repeated .PolylineStyle polylineStyles = 5;
        public static final int POLYLINESTYLES_FIELD_NUMBER = 5;
        /**
         * Field 5 list, held under the same read-only rule as actions_.
         */
        private List<PolylineStyleProtos.PolylineStyle> polylineStyles_;
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        public List<PolylineStyleProtos.PolylineStyle> getPolylineStylesList() {
            return polylineStyles_;
        }
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        public List<? extends PolylineStyleProtos.PolylineStyleOrBuilder> 
        getPolylineStylesOrBuilderList() {
            return polylineStyles_;
        }
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        public int getPolylineStylesCount() {
            return polylineStyles_.size();
        }
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        public PolylineStyleProtos.PolylineStyle getPolylineStyles(int index) {
            return polylineStyles_.get(index);
        }
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        public PolylineStyleProtos.PolylineStyleOrBuilder getPolylineStylesOrBuilder(
            int index) {
            return polylineStyles_.get(index);
        }
        
        // repeated .LineStyle sharedLineStyles = 6;
        public static final int SHAREDLINESTYLES_FIELD_NUMBER = 6;
        /**
         * Field 6 list, held under the same read-only rule as actions_.
         */
        private List<LineStyleProtos.LineStyle> sharedLineStyles_;
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        public List<LineStyleProtos.LineStyle> getSharedLineStylesList() {
            return sharedLineStyles_;
        }
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        public List<? extends LineStyleProtos.LineStyleOrBuilder> 
        getSharedLineStylesOrBuilderList() {
            return sharedLineStyles_;
        }
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        public int getSharedLineStylesCount() {
            return sharedLineStyles_.size();
        }
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        public LineStyleProtos.LineStyle getSharedLineStyles(int index) {
            return sharedLineStyles_.get(index);
        }
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        public LineStyleProtos.LineStyleOrBuilder getSharedLineStylesOrBuilder(
            int index) {
            return sharedLineStyles_.get(index);
        }
        
        // required string polylineLevels = 7;
        public static final int POLYLINELEVELS_FIELD_NUMBER = 7;
        /**
         * Required field 7. It uses message bit 0x8 here, while the Builder tracks the same field
         * with bit 0x40; buildPartial converts one into the other.
         */
        private Object polylineLevels_;
        /**
         * <code>required string polylineLevels = 7;</code>
         */
        public boolean hasPolylineLevels() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>required string polylineLevels = 7;</code>
         */
        public String getPolylineLevels() {
            // Same decode-and-cache rule as getTitle, applied to field 7.
            Object ref = polylineLevels_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    polylineLevels_ = s;
                }
                return s;
            }
        }
        /**
         * <code>required string polylineLevels = 7;</code>
         */
        private com.google.protobuf.ByteString getPolylineLevelsBytes() {
            // Caches the encoded bytes for field 7 so writeTo reuses what getSerializedSize
            // encoded.
            Object ref = polylineLevels_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                    ByteString.copyFromUtf8((String) ref);
                polylineLevels_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        
        /**
         * Sets the default values: empty strings, the RouteSummary default and empty immutable
         * lists. Only the static block calls it; instances made by buildPartial get every field
         * from the builder instead.
         */
        private void initFields() {
            title_ = "";
            summary_ = RouteSummaryProtos.RouteSummary.getDefaultInstance();
            actions_ = java.util.Collections.emptyList();
            polyline_ = "";
            polylineStyles_ = java.util.Collections.emptyList();
            sharedLineStyles_ = java.util.Collections.emptyList();
            polylineLevels_ = "";
        }
        /**
         * Tri-state cache: -1 not yet computed, 0 false, 1 true. Caching is sound because a
         * Route's fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Every call after the first returns the cached answer without rechecking.
            if (isInitialized != -1) return isInitialized == 1;
            
            // Each required singular field must have its presence bit set, even when its value
            // equals the default; for example a polyline explicitly set to the empty string still
            // passes.
            if (!hasSummary()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPolyline()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPolylineLevels()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Nested messages must be initialized too, so one Action missing its own required
            // fields makes the whole Route uninitialized. Empty lists pass without looping.
            for (int i = 0; i < getActionsCount(); i++) {
                if (!getActions(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getPolylineStylesCount(); i++) {
                if (!getPolylineStyles(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSharedLineStylesCount(); i++) {
                if (!getSharedLineStyles(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                                            throws IOException {
            // Sizes are computed and memoized first, including those of nested messages, because
            // writeMessage writes each nested message's length before its body and takes that
            // length from the memoized size.
            getSerializedSize();
            // Fields go out in field-number order 1 to 7, and each repeated element is written as
            // its own tagged entry.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, summary_);
            }
            for (int i = 0; i < actions_.size(); i++) {
                output.writeMessage(3, actions_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getPolylineBytes());
            }
            for (int i = 0; i < polylineStyles_.size(); i++) {
                output.writeMessage(5, polylineStyles_.get(i));
            }
            for (int i = 0; i < sharedLineStyles_.size(); i++) {
                output.writeMessage(6, sharedLineStyles_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(7, getPolylineLevelsBytes());
            }
            // Unknown fields hold entries parsed under tags this class does not handle, so a
            // parse-then-write round trip keeps them.
            getUnknownFields().writeTo(output);
        }
        
        /**
         * -1 means not yet computed; any other value is the byte count from the first
         * getSerializedSize call.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            // Example: a Route with only title "abc" set adds computeBytesSize(1, bytes) = 1 tag
            // byte + 1 length byte + 3 data bytes = 5 bytes, plus whatever the unknown fields
            // need.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, summary_);
            }
            for (int i = 0; i < actions_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, actions_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(4, getPolylineBytes());
            }
            for (int i = 0; i < polylineStyles_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, polylineStyles_.get(i));
            }
            for (int i = 0; i < sharedLineStyles_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, sharedLineStyles_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(7, getPolylineLevelsBytes());
            }
            // Unknown fields count toward the size because writeTo writes them after the known
            // fields.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * A constant serial version, so Java serialization accepts objects of this class across
         * recompiles.
         */
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }
        
        public static Route parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Every parseFrom variant fills a new Builder and calls buildParsed, so input missing
            // summary, polyline or polylineLevels raises InvalidProtocolBufferException instead of
            // returning a partial Route.
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Route parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The registry is passed down to nested readMessage calls; a Route itself declares no
            // extensions.
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static Route parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Route parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static Route parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end and treats every byte as part of one Route; use
            // parseDelimitedFrom to read several Routes from one stream.
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Route parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        public static Route parseDelimitedFrom(InputStream input)
                throws IOException {
        	// Reads a varint length prefix and then that many bytes. mergeDelimitedFrom returns
        	// false when the stream is already at its end, and this method then returns null
        	// instead of throwing, so callers can loop until null.
        	Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static Route parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            // Same length-prefixed read as the method above, with the extension registry passed to
            // the nested reads.
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static Route parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            // Reads tags until a zero tag, which the CodedInputStream reports at the end of input
            // or of a pushed limit.
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Route parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        
        public static Builder newBuilder() {
            // Every new builder starts from the Builder field initializers: empty strings, the
            // default summary and empty lists, with no bits set.
            return Builder.create();
        }
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder(Route prototype) {
            // Copies the prototype's set fields into a fresh builder; passing the default instance
            // returns an empty builder because mergeFrom returns early on it.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // The new builder shares this Route's immutable lists and strings until its first edit
            // copies them.
            return newBuilder(this);
        }
        
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent receives change notices from this nested builder, so an enclosing builder
            // knows its cached message is out of date.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of Route. Each message field lives in a plain field until its
         * field-builder accessor is first called; after that the data lives only in the matching
         * SingleFieldBuilder or RepeatedFieldBuilder and the plain field is null, which is why
         * nearly every accessor branches on whether the field builder exists.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements RouteOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RouteProtos.internal_static_Route_descriptor;
            }
            
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RouteProtos.internal_static_Route_fieldAccessorTable;
            }
            
            // Construct using RouteProtos.Route.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // Field builders are normally created lazily; this forces all four up front only
                // when the library's alwaysUseFieldBuilders flag is on.
                if (Route.alwaysUseFieldBuilders) {
                    getSummaryFieldBuilder();
                    getActionsFieldBuilder();
                    getPolylineStylesFieldBuilder();
                    getSharedLineStylesFieldBuilder();
                }
            }
            private static Builder create() {
                return new Builder();
            }
            
            public Builder clear() {
                // Resets every field and its bit. Builder-backed fields are cleared in place
                // rather than discarded, so nested builders handed out earlier stay attached.
                super.clear();
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (summaryBuilder_ == null) {
                    summary_ = RouteSummaryProtos.RouteSummary.getDefaultInstance();
                } else {
                    summaryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (actionsBuilder_ == null) {
                    // Clearing the ownership bit with the empty list means the next add copies
                    // into a new ArrayList instead of writing to the shared empty list.
                    actions_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    actionsBuilder_.clear();
                }
                polyline_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                if (polylineStylesBuilder_ == null) {
                    polylineStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    polylineStylesBuilder_.clear();
                }
                if (sharedLineStylesBuilder_ == null) {
                    sharedLineStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    sharedLineStylesBuilder_.clear();
                }
                polylineLevels_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }
            
            public Builder clone() {
                // Builds a partial message and merges it into a new builder, so the clone shares
                // immutable data but no mutable lists. Because buildPartial clears the ownership
                // bits, this builder also copies its lists on its next edit.
                return create().mergeFrom(buildPartial());
            }
            
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RouteProtos.Route.getDescriptor();
            }
            
            public RouteProtos.Route getDefaultInstanceForType() {
                return RouteProtos.Route.getDefaultInstance();
            }
            
            /**
             * Throws UninitializedMessageException when any required field, or a required field
             * inside a nested message, is missing; buildPartial returns the message without this
             * check.
             */
            public RouteProtos.Route build() {
                RouteProtos.Route result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * Same check as build, but the failure becomes InvalidProtocolBufferException so parse
             * methods report missing required fields as malformed input.
             */
            private RouteProtos.Route buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                RouteProtos.Route result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }
            
            public RouteProtos.Route buildPartial() {
                RouteProtos.Route result = new RouteProtos.Route(this);
                // Builder and message bits differ because the builder also spends 0x4, 0x10 and
                // 0x20 on list ownership. Example: builder bits 0x4F (title 0x1, summary 0x2,
                // actions owned 0x4, polyline 0x8, polylineLevels 0x40) give message bits 0x0F,
                // with polyline moved to 0x4 and polylineLevels to 0x8.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied even when absent, so an unset title comes across as the
                // builder's current value, by default the empty string.
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // With a field builder present, the summary comes from its build method; otherwise
                // the plain field is shared as it is.
                if (summaryBuilder_ == null) {
                    result.summary_ = summary_;
                } else {
                    result.summary_ = summaryBuilder_.build();
                }
                if (actionsBuilder_ == null) {
                    // Wrapping the list and clearing the ownership bit hands it to the result
                    // read-only; the builder's next edit copies it through ensureActionsIsMutable,
                    // so later edits never reach this result.
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        actions_ = java.util.Collections.unmodifiableList(actions_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.actions_ = actions_;
                } else {
                    result.actions_ = actionsBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.polyline_ = polyline_;
                if (polylineStylesBuilder_ == null) {
                    // Same hand-off as for actions, keyed on builder bit 0x10.
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        polylineStyles_ = java.util.Collections.unmodifiableList(polylineStyles_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.polylineStyles_ = polylineStyles_;
                } else {
                    result.polylineStyles_ = polylineStylesBuilder_.build();
                }
                if (sharedLineStylesBuilder_ == null) {
                    // Same hand-off as for actions, keyed on builder bit 0x20.
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        sharedLineStyles_ = java.util.Collections.unmodifiableList(sharedLineStyles_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.sharedLineStyles_ = sharedLineStyles_;
                } else {
                    result.sharedLineStyles_ = sharedLineStylesBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.polylineLevels_ = polylineLevels_;
                // Only the four translated presence bits reach the message; the ownership bits
                // stay behind in the builder.
                result.bitField0_ = to_bitField0_;
                // Lets the base class record that a message has been built from the current state.
                onBuilt();
                return result;
            }
            
            public Builder mergeFrom(Message other) {
                // Routes take the typed merge below; any other Message goes to the base class's
                // reflective merge.
                if (other instanceof RouteProtos.Route) {
                    return mergeFrom((RouteProtos.Route)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            public Builder mergeFrom(RouteProtos.Route other) {
                // An identity check against the default instance skips a merge that could set
                // nothing.
                if (other == RouteProtos.Route.getDefaultInstance()) return this;
                // Singular fields follow merge rules: a set string overwrites, the summary merges
                // field by field, and absent fields leave this builder unchanged.
                if (other.hasTitle()) {
                    setTitle(other.getTitle());
                }
                if (other.hasSummary()) {
                    mergeSummary(other.getSummary());
                }
                if (actionsBuilder_ == null) {
                    // If this builder has no actions yet, it shares other's immutable list and
                    // clears the ownership bit instead of copying; otherwise it copies on write
                    // and appends. Example: 2 existing actions merged with 3 from other give 5, in
                    // that order.
                    if (!other.actions_.isEmpty()) {
                        if (actions_.isEmpty()) {
                            actions_ = other.actions_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureActionsIsMutable();
                            actions_.addAll(other.actions_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.actions_.isEmpty()) {
                        // An empty field builder is disposed and replaced by other's list, and is
                        // recreated at once only when alwaysUseFieldBuilders is set; a non-empty
                        // one appends other's messages.
                        if (actionsBuilder_.isEmpty()) {
                            actionsBuilder_.dispose();
                            actionsBuilder_ = null;
                            actions_ = other.actions_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            actionsBuilder_ = 
                                Route.alwaysUseFieldBuilders ?
                                     getActionsFieldBuilder() : null;
                        } else {
                            actionsBuilder_.addAllMessages(other.actions_);
                        }
                    }
                }
                // Overwrites the polyline only when other has one, so merging cannot clear a
                // required field.
                if (other.hasPolyline()) {
                    setPolyline(other.getPolyline());
                }
                // Same sharing and appending rules as actions, applied to field 5 with bit 0x10.
                if (polylineStylesBuilder_ == null) {
                    if (!other.polylineStyles_.isEmpty()) {
                        if (polylineStyles_.isEmpty()) {
                            polylineStyles_ = other.polylineStyles_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensurePolylineStylesIsMutable();
                            polylineStyles_.addAll(other.polylineStyles_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.polylineStyles_.isEmpty()) {
                        if (polylineStylesBuilder_.isEmpty()) {
                            polylineStylesBuilder_.dispose();
                            polylineStylesBuilder_ = null;
                            polylineStyles_ = other.polylineStyles_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            polylineStylesBuilder_ = 
                                Route.alwaysUseFieldBuilders ?
                                     getPolylineStylesFieldBuilder() : null;
                        } else {
                            polylineStylesBuilder_.addAllMessages(other.polylineStyles_);
                        }
                    }
                }
                // Same sharing and appending rules as actions, applied to field 6 with bit 0x20.
                if (sharedLineStylesBuilder_ == null) {
                    if (!other.sharedLineStyles_.isEmpty()) {
                        if (sharedLineStyles_.isEmpty()) {
                            sharedLineStyles_ = other.sharedLineStyles_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureSharedLineStylesIsMutable();
                            sharedLineStyles_.addAll(other.sharedLineStyles_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.sharedLineStyles_.isEmpty()) {
                        if (sharedLineStylesBuilder_.isEmpty()) {
                            sharedLineStylesBuilder_.dispose();
                            sharedLineStylesBuilder_ = null;
                            sharedLineStyles_ = other.sharedLineStyles_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            sharedLineStylesBuilder_ = 
                                Route.alwaysUseFieldBuilders ?
                                     getSharedLineStylesFieldBuilder() : null;
                        } else {
                            sharedLineStylesBuilder_.addAllMessages(other.sharedLineStyles_);
                        }
                    }
                }
                // Overwrites polylineLevels only when other has it set.
                if (other.hasPolylineLevels()) {
                    setPolylineLevels(other.getPolylineLevels());
                }
                // Other's unknown fields are added to this builder's, so they survive into the
                // next build.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            public final boolean isInitialized() {
                // Not memoized, unlike Route's check, because builder state can change between
                // calls; it uses the builder getters, so it sees values held in field builders as
                // well.
                if (!hasSummary()) {
                    
                    return false;
                }
                if (!hasPolyline()) {
                    
                    return false;
                }
                if (!hasPolylineLevels()) {
                    
                    return false;
                }
                for (int i = 0; i < getActionsCount(); i++) {
                    if (!getActions(i).isInitialized()) {
                        
                        return false;
                    }
                }
                for (int i = 0; i < getPolylineStylesCount(); i++) {
                    if (!getPolylineStyles(i).isInitialized()) {
                        
                        return false;
                    }
                }
                for (int i = 0; i < getSharedLineStylesCount(); i++) {
                    if (!getSharedLineStyles(i).isInitialized()) {
                        
                        return false;
                    }
                }
                return true;
            }
            
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Unknown fields are gathered into a copy of the current set and installed only
                // when the loop ends, so entries this class does not handle survive parsing.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
                    this.getUnknownFields());
                while (true) {
                    // Each tag is (field number << 3) | wire type. Every known field here uses
                    // wire type 2, length-delimited, so field 1 arrives as tag 10, field 3 as 26
                    // and field 7 as 58.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input ended; the loop returns here, or in the default
                        // branch when parseUnknownField reports an end-group tag.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // A known field number with another wire type, for example field 1 as tag
                        // 8, also lands here and is kept as an unknown field. Placing default
                        // before the cases does not change which case matches.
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
                            // Raw bytes are stored without a UTF-8 check; getTitle decodes them
                            // later.
                            bitField0_ |= 0x00000001;
                            title_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            // A repeated occurrence of field 2 is merged into the summary already
                            // read instead of replacing it, which is the protobuf rule for
                            // singular message fields.
                            RouteSummaryProtos.RouteSummary.Builder subBuilder = RouteSummaryProtos.RouteSummary.newBuilder();
                            if (hasSummary()) {
                                subBuilder.mergeFrom(getSummary());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setSummary(subBuilder.buildPartial());
                            break;
                        }
                        case 26: {
                            // Each tag 26 appends one Action. buildPartial lets an Action with
                            // missing required fields through here; the final isInitialized check
                            // in buildParsed rejects it.
                            ActionProtos.Action.Builder subBuilder = ActionProtos.Action.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addActions(subBuilder.buildPartial());
                            break;
                        }
                        case 34: {
                            // Builder bit 0x8 marks the polyline; 0x4 in the builder means
                            // action-list ownership.
                            bitField0_ |= 0x00000008;
                            polyline_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            // Each tag 42 appends one PolylineStyle, checked later in the same way
                            // as actions.
                            PolylineStyleProtos.PolylineStyle.Builder subBuilder = PolylineStyleProtos.PolylineStyle.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addPolylineStyles(subBuilder.buildPartial());
                            break;
                        }
                        case 50: {
                            // Each tag 50 appends one LineStyle, checked later in the same way as
                            // actions.
                            LineStyleProtos.LineStyle.Builder subBuilder = LineStyleProtos.LineStyle.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addSharedLineStyles(subBuilder.buildPartial());
                            break;
                        }
                        case 58: {
                            // Builder bit 0x40 marks polylineLevels; buildPartial maps it to
                            // message bit 0x8.
                            bitField0_ |= 0x00000040;
                            polylineLevels_ = input.readBytes();
                            break;
                        }
                    }
                }
            }
            
            /**
             * Bits: 0x1 title, 0x2 summary, 0x4 actions_ is this builder's own mutable list, 0x8
             * polyline, 0x10 polylineStyles_ owned, 0x20 sharedLineStyles_ owned, 0x40
             * polylineLevels.
             */
            private int bitField0_;
            
            // optional string title = 1;
            private Object title_ = "";
            /**
             * <code>optional string title = 1;</code>
             */
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional string title = 1;</code>
             */
            public String getTitle() {
                // Unlike Route.getTitle, the decoded String always replaces the bytes, even when
                // they were not valid UTF-8, so the exact bytes are lost once read through the
                // builder.
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string title = 1;</code>
             */
            public Builder setTitle(String value) {
                // Null is rejected because absence is expressed by clearTitle and bit 0x1, not by
                // a null value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string title = 1;</code>
             */
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // Resets to the default instance's title, the empty string set by initFields.
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }
            /**
             * <code>optional string title = 1;</code>
             */
            void setTitle(com.google.protobuf.ByteString value) {
                // Package-private byte setter with no null or UTF-8 check; the bytes are decoded
                // only when a getter runs.
                bitField0_ |= 0x00000001;
                title_ = value;
                onChanged();
            }
            
            // required .RouteSummary summary = 2;
            private RouteSummaryProtos.RouteSummary summary_ = RouteSummaryProtos.RouteSummary.getDefaultInstance();
            /**
             * Null until getSummaryFieldBuilder runs; from then on it owns the summary and
             * summary_ stays null.
             */
            private SingleFieldBuilder<RouteSummaryProtos.RouteSummary, RouteSummaryProtos.RouteSummary.Builder, RouteSummaryProtos.RouteSummaryOrBuilder> summaryBuilder_;
            /**
             * <code>required .RouteSummary summary = 2;</code>
             */
            public boolean hasSummary() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required .RouteSummary summary = 2;</code>
             */
            public RouteSummaryProtos.RouteSummary getSummary() {
                // Reads from whichever place currently holds the summary, the plain field or the
                // field builder.
                if (summaryBuilder_ == null) {
                    return summary_;
                } else {
                    return summaryBuilder_.getMessage();
                }
            }
            /**
             * <code>required .RouteSummary summary = 2;</code>
             */
            public Builder setSummary(RouteSummaryProtos.RouteSummary value) {
                // The field builder does its own change handling, so onChanged runs only on the
                // plain-field path. Either way the summary is marked present.
                if (summaryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    summary_ = value;
                    onChanged();
                } else {
                    summaryBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .RouteSummary summary = 2;</code>
             */
            public Builder setSummary(
                RouteSummaryProtos.RouteSummary.Builder builderForValue) {
                if (summaryBuilder_ == null) {
                    // The argument is built immediately, so later edits to builderForValue do not
                    // affect this builder; build throws if that summary lacks its required fields.
                    summary_ = builderForValue.build();
                    onChanged();
                } else {
                    summaryBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .RouteSummary summary = 2;</code>
             */
            public Builder mergeSummary(RouteSummaryProtos.RouteSummary value) {
                if (summaryBuilder_ == null) {
                    // Field-by-field merging happens only when a non-default summary is already
                    // present; otherwise value simply replaces it. Example: with no summary set,
                    // mergeSummary(s) has the same effect as setSummary(s).
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            summary_ != RouteSummaryProtos.RouteSummary.getDefaultInstance()) {
                        summary_ =
                            RouteSummaryProtos.RouteSummary.newBuilder(summary_).mergeFrom(value).buildPartial();
                    } else {
                        summary_ = value;
                    }
                    onChanged();
                } else {
                    summaryBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * <code>required .RouteSummary summary = 2;</code>
             */
            public Builder clearSummary() {
                // Resets to the default summary and clears bit 0x2, making this builder
                // uninitialized again since the summary is required.
                if (summaryBuilder_ == null) {
                    summary_ = RouteSummaryProtos.RouteSummary.getDefaultInstance();
                    onChanged();
                } else {
                    summaryBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            /**
             * <code>required .RouteSummary summary = 2;</code>
             */
            public RouteSummaryProtos.RouteSummary.Builder getSummaryBuilder() {
                // Marks the summary present before any edit, so calling this alone makes
                // hasSummary true and later builds include a summary, even an empty one.
                bitField0_ |= 0x00000002;
                onChanged();
                return getSummaryFieldBuilder().getBuilder();
            }
            /**
             * <code>required .RouteSummary summary = 2;</code>
             */
            public RouteSummaryProtos.RouteSummaryOrBuilder getSummaryOrBuilder() {
                // Returns the live builder view when one exists, so callers see edits not yet
                // built.
                if (summaryBuilder_ != null) {
                    return summaryBuilder_.getMessageOrBuilder();
                } else {
                    return summary_;
                }
            }
            /**
             * <code>required .RouteSummary summary = 2;</code>
             */
            private SingleFieldBuilder<RouteSummaryProtos.RouteSummary, RouteSummaryProtos.RouteSummary.Builder, RouteSummaryProtos.RouteSummaryOrBuilder> 
            getSummaryFieldBuilder() {
                if (summaryBuilder_ == null) {
                    // The SingleFieldBuilder starts from the current summary and takes this
                    // builder as parent for change notices; nulling summary_ afterwards leaves the
                    // field builder as the only source.
                    summaryBuilder_ = new SingleFieldBuilder<RouteSummaryProtos.RouteSummary, RouteSummaryProtos.RouteSummary.Builder, RouteSummaryProtos.RouteSummaryOrBuilder>(
                    		summary_,
                            getParentForChildren(),
                            isClean());
                    summary_ = null;
                }
                return summaryBuilder_;
            }
            
            // repeated .Action actions = 3;
            private List<ActionProtos.Action> actions_ =
                java.util.Collections.emptyList();
            /**
             * Copy-on-write: while bit 0x4 is clear the list may be the empty list or one shared
             * with a built Route, so it is copied into a new ArrayList before any write. The bit
             * then stays set until buildPartial or a clear hands the list off again.
             */
            private void ensureActionsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    actions_ = new ArrayList<ActionProtos.Action>(actions_);
                    bitField0_ |= 0x00000004;
                }
            }
            
            /**
             * Null until getActionsFieldBuilder runs; after that it holds the actions and actions_
             * is null.
             */
            private RepeatedFieldBuilder<ActionProtos.Action, ActionProtos.Action.Builder, ActionProtos.ActionOrBuilder> actionsBuilder_;
            
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public List<ActionProtos.Action> getActionsList() {
                if (actionsBuilder_ == null) {
                    // The read-only view stops callers from writing around the ownership bit, but
                    // it still reflects later edits made through this builder.
                    return java.util.Collections.unmodifiableList(actions_);
                } else {
                    return actionsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public int getActionsCount() {
                if (actionsBuilder_ == null) {
                    return actions_.size();
                } else {
                    return actionsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public ActionProtos.Action getActions(int index) {
                if (actionsBuilder_ == null) {
                    return actions_.get(index);
                } else {
                    return actionsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public Builder setActions(
                int index, ActionProtos.Action value) {
                // Out-of-range indexes throw IndexOutOfBoundsException from the list or field
                // builder.
                if (actionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureActionsIsMutable();
                    actions_.set(index, value);
                    onChanged();
                } else {
                    actionsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public Builder setActions(
                int index, ActionProtos.Action.Builder builderForValue) {
                if (actionsBuilder_ == null) {
                    ensureActionsIsMutable();
                    // The given builder is built at once, so it throws if that Action lacks
                    // required fields, and later edits to it are not seen here.
                    actions_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    actionsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public Builder addActions(ActionProtos.Action value) {
                if (actionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copy-on-write runs before the add, so a list shared with an earlier build is
                    // left untouched.
                    ensureActionsIsMutable();
                    actions_.add(value);
                    onChanged();
                } else {
                    actionsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public Builder addActions(
                int index, ActionProtos.Action value) {
                if (actionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureActionsIsMutable();
                    actions_.add(index, value);
                    onChanged();
                } else {
                    actionsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public Builder addActions(
                ActionProtos.Action.Builder builderForValue) {
                if (actionsBuilder_ == null) {
                    ensureActionsIsMutable();
                    actions_.add(builderForValue.build());
                    onChanged();
                } else {
                    actionsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public Builder addActions(
                int index, ActionProtos.Action.Builder builderForValue) {
                if (actionsBuilder_ == null) {
                    ensureActionsIsMutable();
                    actions_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    actionsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public Builder addAllActions(
                Iterable<? extends ActionProtos.Action> values) {
                if (actionsBuilder_ == null) {
                    ensureActionsIsMutable();
                    // The base class's addAll appends the values to the now-owned list and rejects
                    // null elements with NullPointerException.
                    super.addAll(values, actions_);
                    onChanged();
                } else {
                    actionsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public Builder clearActions() {
                if (actionsBuilder_ == null) {
                    // The list is replaced rather than cleared in place, because it may be shared
                    // with a built Route; dropping the bit makes the next add copy.
                    actions_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    actionsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public Builder removeActions(int index) {
                if (actionsBuilder_ == null) {
                    // Copying before removal keeps a shared list unchanged; the removed index must
                    // exist.
                    ensureActionsIsMutable();
                    actions_.remove(index);
                    onChanged();
                } else {
                    actionsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public ActionProtos.Action.Builder getActionsBuilder(
                int index) {
                // Switches this field to builder-backed storage for the rest of the builder's
                // life; edits to the returned Action.Builder show up in this builder.
                return getActionsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public ActionProtos.ActionOrBuilder getActionsOrBuilder(
                int index) {
                if (actionsBuilder_ == null) {
                    return actions_.get(index);
                } else {
                    return actionsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public List<? extends ActionProtos.ActionOrBuilder> 
            getActionsOrBuilderList() {
                if (actionsBuilder_ != null) {
                    // With a field builder, the list can hold live nested builders as well as
                    // built Actions.
                    return actionsBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(actions_);
                }
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public ActionProtos.Action.Builder addActionsBuilder() {
                // Appends a default Action and returns its builder; Action's own isInitialized
                // still applies to it when build runs.
                return getActionsFieldBuilder().addBuilder(
                    ActionProtos.Action.getDefaultInstance());
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public ActionProtos.Action.Builder addActionsBuilder(
                int index) {
                return getActionsFieldBuilder().addBuilder(
                    index, ActionProtos.Action.getDefaultInstance());
            }
            /**
             * <code>repeated .Action actions = 3;</code>
             */
            public List<ActionProtos.Action.Builder> 
            getActionsBuilderList() {
                return getActionsFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<ActionProtos.Action, ActionProtos.Action.Builder, ActionProtos.ActionOrBuilder> 
            getActionsFieldBuilder() {
                if (actionsBuilder_ == null) {
                    // The ownership bit tells the RepeatedFieldBuilder whether it may modify the
                    // list directly or must copy it first; actions_ is then nulled so all later
                    // access goes through actionsBuilder_.
                    actionsBuilder_ = new RepeatedFieldBuilder<ActionProtos.Action, ActionProtos.Action.Builder, ActionProtos.ActionOrBuilder>(
                            actions_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    actions_ = null;
                }
                return actionsBuilder_;
            }
            
            // required string polyline = 4;
            private Object polyline_ = "";
            /**
             * <code>required string polyline = 4;</code>
             */
            public boolean hasPolyline() {
                // Builder bit 0x8, which buildPartial maps to message bit 0x4.
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>required string polyline = 4;</code>
             */
            public String getPolyline() {
                Object ref = polyline_;
                // Same always-replace decode as the builder's getTitle, so malformed bytes are not
                // kept.
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    polyline_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>required string polyline = 4;</code>
             */
            public Builder setPolyline(String value) {
                // Null is rejected; clearPolyline is the way to remove the value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                polyline_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required string polyline = 4;</code>
             */
            public Builder clearPolyline() {
                bitField0_ = (bitField0_ & ~0x00000008);
                // Clearing makes the builder uninitialized again, since polyline is required.
                polyline_ = getDefaultInstance().getPolyline();
                onChanged();
                return this;
            }
            /**
             * <code>required string polyline = 4;</code>
             */
            void setPolyline(com.google.protobuf.ByteString value) {
                // Byte setter without null or UTF-8 checks, decoded only when getPolyline runs.
                bitField0_ |= 0x00000008;
                polyline_ = value;
                onChanged();
            }
            
            // repeated .PolylineStyle polylineStyles = 5;
            private List<PolylineStyleProtos.PolylineStyle> polylineStyles_ =
                java.util.Collections.emptyList();
            private void ensurePolylineStylesIsMutable() {
                // Same copy-on-write rule as actions, keyed on bit 0x10.
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    polylineStyles_ = new ArrayList<PolylineStyleProtos.PolylineStyle>(polylineStyles_);
                    bitField0_ |= 0x00000010;
                }
            }
            
            /**
             * Null until getPolylineStylesFieldBuilder runs; after that polylineStyles_ is null.
             */
            private RepeatedFieldBuilder<PolylineStyleProtos.PolylineStyle, PolylineStyleProtos.PolylineStyle.Builder, PolylineStyleProtos.PolylineStyleOrBuilder> polylineStylesBuilder_;
            
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public List<PolylineStyleProtos.PolylineStyle> getPolylineStylesList() {
                if (polylineStylesBuilder_ == null) {
                    // Read-only view of the owned or shared list; it still reflects later builder
                    // edits.
                    return java.util.Collections.unmodifiableList(polylineStyles_);
                } else {
                    return polylineStylesBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public int getPolylineStylesCount() {
                if (polylineStylesBuilder_ == null) {
                    return polylineStyles_.size();
                } else {
                    return polylineStylesBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public PolylineStyleProtos.PolylineStyle getPolylineStyles(int index) {
                if (polylineStylesBuilder_ == null) {
                    return polylineStyles_.get(index);
                } else {
                    return polylineStylesBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public Builder setPolylineStyles(
                int index, PolylineStyleProtos.PolylineStyle value) {
                if (polylineStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies a shared list before replacing the element at index.
                    ensurePolylineStylesIsMutable();
                    polylineStyles_.set(index, value);
                    onChanged();
                } else {
                    polylineStylesBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public Builder setPolylineStyles(
                int index, PolylineStyleProtos.PolylineStyle.Builder builderForValue) {
                if (polylineStylesBuilder_ == null) {
                    ensurePolylineStylesIsMutable();
                    // The given builder is built immediately, so it must already be initialized.
                    polylineStyles_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    polylineStylesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public Builder addPolylineStyles(PolylineStyleProtos.PolylineStyle value) {
                if (polylineStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copy-on-write runs before the add, leaving any previously built Route
                    // untouched.
                    ensurePolylineStylesIsMutable();
                    polylineStyles_.add(value);
                    onChanged();
                } else {
                    polylineStylesBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public Builder addPolylineStyles(
                int index, PolylineStyleProtos.PolylineStyle value) {
                if (polylineStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePolylineStylesIsMutable();
                    polylineStyles_.add(index, value);
                    onChanged();
                } else {
                    polylineStylesBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public Builder addPolylineStyles(
                PolylineStyleProtos.PolylineStyle.Builder builderForValue) {
                if (polylineStylesBuilder_ == null) {
                    ensurePolylineStylesIsMutable();
                    polylineStyles_.add(builderForValue.build());
                    onChanged();
                } else {
                    polylineStylesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public Builder addPolylineStyles(
                int index, PolylineStyleProtos.PolylineStyle.Builder builderForValue) {
                if (polylineStylesBuilder_ == null) {
                    ensurePolylineStylesIsMutable();
                    polylineStyles_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    polylineStylesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public Builder addAllPolylineStyles(
                Iterable<? extends PolylineStyleProtos.PolylineStyle> values) {
                if (polylineStylesBuilder_ == null) {
                    ensurePolylineStylesIsMutable();
                    // Appends the values to the owned list and rejects null elements.
                    super.addAll(values, polylineStyles_);
                    onChanged();
                } else {
                    polylineStylesBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public Builder clearPolylineStyles() {
                if (polylineStylesBuilder_ == null) {
                    // Replaced rather than cleared in place because the list may be shared with a
                    // built Route.
                    polylineStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                } else {
                    polylineStylesBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public Builder removePolylineStyles(int index) {
                if (polylineStylesBuilder_ == null) {
                    // Copying before removal keeps a shared list unchanged; the index must exist.
                    ensurePolylineStylesIsMutable();
                    polylineStyles_.remove(index);
                    onChanged();
                } else {
                    polylineStylesBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public PolylineStyleProtos.PolylineStyle.Builder getPolylineStylesBuilder(
                int index) {
                // Moves field 5 into builder-backed storage for the rest of this builder's life.
                return getPolylineStylesFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public PolylineStyleProtos.PolylineStyleOrBuilder getPolylineStylesOrBuilder(
                int index) {
                if (polylineStylesBuilder_ == null) {
                    return polylineStyles_.get(index);
                } else {
                    return polylineStylesBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public List<? extends PolylineStyleProtos.PolylineStyleOrBuilder> 
            getPolylineStylesOrBuilderList() {
                if (polylineStylesBuilder_ != null) {
                    return polylineStylesBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(polylineStyles_);
                }
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public PolylineStyleProtos.PolylineStyle.Builder addPolylineStylesBuilder() {
                // Appends a default PolylineStyle and returns its builder for in-place editing.
                return getPolylineStylesFieldBuilder().addBuilder(
                    PolylineStyleProtos.PolylineStyle.getDefaultInstance());
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public PolylineStyleProtos.PolylineStyle.Builder addPolylineStylesBuilder(
                int index) {
                return getPolylineStylesFieldBuilder().addBuilder(
                    index, PolylineStyleProtos.PolylineStyle.getDefaultInstance());
            }
            /**
             * <code>repeated .PolylineStyle polylineStyles = 5;</code>
             */
            public List<PolylineStyleProtos.PolylineStyle.Builder> 
            getPolylineStylesBuilderList() {
                return getPolylineStylesFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<PolylineStyleProtos.PolylineStyle, PolylineStyleProtos.PolylineStyle.Builder, PolylineStyleProtos.PolylineStyleOrBuilder> 
            getPolylineStylesFieldBuilder() {
                if (polylineStylesBuilder_ == null) {
                    // Same hand-over as for actions: the ownership bit decides whether the field
                    // builder copies before writing, and polylineStyles_ is nulled afterwards.
                    polylineStylesBuilder_ = new RepeatedFieldBuilder<PolylineStyleProtos.PolylineStyle, PolylineStyleProtos.PolylineStyle.Builder, PolylineStyleProtos.PolylineStyleOrBuilder>(
                            polylineStyles_,
                            ((bitField0_ & 0x00000010) == 0x00000010),
                            getParentForChildren(),
                            isClean());
                    polylineStyles_ = null;
                }
                return polylineStylesBuilder_;
            }
            
            // repeated .LineStyle sharedLineStyles = 6;
            private List<LineStyleProtos.LineStyle> sharedLineStyles_ =
                java.util.Collections.emptyList();
            private void ensureSharedLineStylesIsMutable() {
                // Same copy-on-write rule as actions, keyed on bit 0x20.
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    sharedLineStyles_ = new ArrayList<LineStyleProtos.LineStyle>(sharedLineStyles_);
                    bitField0_ |= 0x00000020;
                }
            }
            
            /**
             * Null until getSharedLineStylesFieldBuilder runs; after that sharedLineStyles_ is
             * null.
             */
            private RepeatedFieldBuilder<LineStyleProtos.LineStyle, LineStyleProtos.LineStyle.Builder, LineStyleProtos.LineStyleOrBuilder> sharedLineStylesBuilder_;
            
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public List<LineStyleProtos.LineStyle> getSharedLineStylesList() {
                if (sharedLineStylesBuilder_ == null) {
                    // Read-only view that still reflects later edits made through this builder.
                    return java.util.Collections.unmodifiableList(sharedLineStyles_);
                } else {
                    return sharedLineStylesBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public int getSharedLineStylesCount() {
                if (sharedLineStylesBuilder_ == null) {
                    return sharedLineStyles_.size();
                } else {
                    return sharedLineStylesBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public LineStyleProtos.LineStyle getSharedLineStyles(int index) {
                if (sharedLineStylesBuilder_ == null) {
                    return sharedLineStyles_.get(index);
                } else {
                    return sharedLineStylesBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public Builder setSharedLineStyles(
                int index, LineStyleProtos.LineStyle value) {
                if (sharedLineStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies a shared list before replacing the element at index.
                    ensureSharedLineStylesIsMutable();
                    sharedLineStyles_.set(index, value);
                    onChanged();
                } else {
                    sharedLineStylesBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public Builder setSharedLineStyles(
                int index, LineStyleProtos.LineStyle.Builder builderForValue) {
                if (sharedLineStylesBuilder_ == null) {
                    ensureSharedLineStylesIsMutable();
                    sharedLineStyles_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    sharedLineStylesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public Builder addSharedLineStyles(LineStyleProtos.LineStyle value) {
                if (sharedLineStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copy-on-write runs before the add, leaving any previously built Route
                    // untouched.
                    ensureSharedLineStylesIsMutable();
                    sharedLineStyles_.add(value);
                    onChanged();
                } else {
                    sharedLineStylesBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public Builder addSharedLineStyles(
                int index, LineStyleProtos.LineStyle value) {
                if (sharedLineStylesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSharedLineStylesIsMutable();
                    sharedLineStyles_.add(index, value);
                    onChanged();
                } else {
                    sharedLineStylesBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public Builder addSharedLineStyles(
                LineStyleProtos.LineStyle.Builder builderForValue) {
                if (sharedLineStylesBuilder_ == null) {
                    ensureSharedLineStylesIsMutable();
                    sharedLineStyles_.add(builderForValue.build());
                    onChanged();
                } else {
                    sharedLineStylesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public Builder addSharedLineStyles(
                int index, LineStyleProtos.LineStyle.Builder builderForValue) {
                if (sharedLineStylesBuilder_ == null) {
                    ensureSharedLineStylesIsMutable();
                    sharedLineStyles_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    sharedLineStylesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public Builder addAllSharedLineStyles(
                Iterable<? extends LineStyleProtos.LineStyle> values) {
                if (sharedLineStylesBuilder_ == null) {
                    ensureSharedLineStylesIsMutable();
                    // Appends the values to the owned list and rejects null elements.
                    super.addAll(values, sharedLineStyles_);
                    onChanged();
                } else {
                    sharedLineStylesBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public Builder clearSharedLineStyles() {
                if (sharedLineStylesBuilder_ == null) {
                    // Replaced rather than cleared in place because the list may be shared with a
                    // built Route.
                    sharedLineStyles_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    sharedLineStylesBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public Builder removeSharedLineStyles(int index) {
                if (sharedLineStylesBuilder_ == null) {
                    // Copying before removal keeps a shared list unchanged; the index must exist.
                    ensureSharedLineStylesIsMutable();
                    sharedLineStyles_.remove(index);
                    onChanged();
                } else {
                    sharedLineStylesBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public LineStyleProtos.LineStyle.Builder getSharedLineStylesBuilder(
                int index) {
                // Moves field 6 into builder-backed storage for the rest of this builder's life.
                return getSharedLineStylesFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public LineStyleProtos.LineStyleOrBuilder getSharedLineStylesOrBuilder(
                int index) {
                if (sharedLineStylesBuilder_ == null) {
                    return sharedLineStyles_.get(index);
                } else {
                    return sharedLineStylesBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public List<? extends LineStyleProtos.LineStyleOrBuilder> 
            getSharedLineStylesOrBuilderList() {
                if (sharedLineStylesBuilder_ != null) {
                    return sharedLineStylesBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(sharedLineStyles_);
                }
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public LineStyleProtos.LineStyle.Builder addSharedLineStylesBuilder() {
                // Appends a default LineStyle and returns its builder for in-place editing.
                return getSharedLineStylesFieldBuilder().addBuilder(
                    LineStyleProtos.LineStyle.getDefaultInstance());
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public LineStyleProtos.LineStyle.Builder addSharedLineStylesBuilder(
                int index) {
                return getSharedLineStylesFieldBuilder().addBuilder(
                    index, LineStyleProtos.LineStyle.getDefaultInstance());
            }
            /**
             * <code>repeated .LineStyle sharedLineStyles = 6;</code>
             */
            public List<LineStyleProtos.LineStyle.Builder> 
            getSharedLineStylesBuilderList() {
                return getSharedLineStylesFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<LineStyleProtos.LineStyle, LineStyleProtos.LineStyle.Builder, LineStyleProtos.LineStyleOrBuilder> 
            getSharedLineStylesFieldBuilder() {
                if (sharedLineStylesBuilder_ == null) {
                    // Same hand-over as for actions, keyed on bit 0x20, with sharedLineStyles_
                    // nulled afterwards.
                    sharedLineStylesBuilder_ = new RepeatedFieldBuilder<LineStyleProtos.LineStyle, LineStyleProtos.LineStyle.Builder, LineStyleProtos.LineStyleOrBuilder>(
                            sharedLineStyles_,
                            ((bitField0_ & 0x00000020) == 0x00000020),
                            getParentForChildren(),
                            isClean());
                    sharedLineStyles_ = null;
                }
                return sharedLineStylesBuilder_;
            }
            
            // required string polylineLevels = 7;
            private Object polylineLevels_ = "";
            /**
             * <code>required string polylineLevels = 7;</code>
             */
            public boolean hasPolylineLevels() {
                // Builder bit 0x40, which buildPartial maps to message bit 0x8.
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>required string polylineLevels = 7;</code>
             */
            public String getPolylineLevels() {
                Object ref = polylineLevels_;
                // Same always-replace decode as the builder's getTitle.
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    polylineLevels_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>required string polylineLevels = 7;</code>
             */
            public Builder setPolylineLevels(String value) {
                // Null is rejected; clearPolylineLevels is the way to remove the value.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                polylineLevels_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required string polylineLevels = 7;</code>
             */
            public Builder clearPolylineLevels() {
                bitField0_ = (bitField0_ & ~0x00000040);
                // Clearing makes the builder uninitialized again, since polylineLevels is
                // required.
                polylineLevels_ = getDefaultInstance().getPolylineLevels();
                onChanged();
                return this;
            }
            /**
             * <code>required string polylineLevels = 7;</code>
             */
            void setPolylineLevels(com.google.protobuf.ByteString value) {
                // Byte setter without null or UTF-8 checks, decoded only when getPolylineLevels
                // runs.
                bitField0_ |= 0x00000040;
                polylineLevels_ = value;
                onChanged();
            }
        }
        
        static {
            // Made with the no-init constructor and then filled by initFields while Route is being
            // loaded, so every getDefaultInstance call returns this one object.
            defaultInstance = new Route(true);
            defaultInstance.initFields();
        }
    }
    
    /**
     * Read-only view implemented by both Route and Route.Builder, so code can accept either; on a
     * Builder the results reflect its current, possibly incomplete, state.
     */
    public interface RouteOrBuilder extends MessageOrBuilder {
        
        // optional string title = 1;
        /**
         * <code>optional string title = 1;</code>
         */
        boolean hasTitle();
        /**
         * <code>optional string title = 1;</code>
         */
        String getTitle();
        
        // required .RouteSummary summary = 2;
        /**
         * <code>required .RouteSummary summary = 2;</code>
         */
        boolean hasSummary();
        /**
         * <code>required .RouteSummary summary = 2;</code>
         */
        RouteSummaryProtos.RouteSummary getSummary();
        /**
         * <code>required .RouteSummary summary = 2;</code>
         */
        RouteSummaryProtos.RouteSummaryOrBuilder getSummaryOrBuilder();
        
        // repeated .Action actions = 3;
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        List<ActionProtos.Action> 
        getActionsList();
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        ActionProtos.Action getActions(int index);
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        int getActionsCount();
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        List<? extends ActionProtos.ActionOrBuilder> 
        getActionsOrBuilderList();
        /**
         * <code>repeated .Action actions = 3;</code>
         */
        ActionProtos.ActionOrBuilder getActionsOrBuilder(
            int index);
        
        // required string polyline = 4;
        /**
         * <code>required string polyline = 4;</code>
         */
        boolean hasPolyline();
        /**
         * <code>required string polyline = 4;</code>
         */
        String getPolyline();
        
        // repeated .PolylineStyle polylineStyles = 5;
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        List<PolylineStyleProtos.PolylineStyle> 
        getPolylineStylesList();
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        PolylineStyleProtos.PolylineStyle getPolylineStyles(int index);
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        int getPolylineStylesCount();
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        List<? extends PolylineStyleProtos.PolylineStyleOrBuilder> 
        getPolylineStylesOrBuilderList();
        /**
         * <code>repeated .PolylineStyle polylineStyles = 5;</code>
         */
        PolylineStyleProtos.PolylineStyleOrBuilder getPolylineStylesOrBuilder(
            int index);
        
        // repeated .LineStyle sharedLineStyles = 6;
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        List<LineStyleProtos.LineStyle> 
        getSharedLineStylesList();
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        LineStyleProtos.LineStyle getSharedLineStyles(int index);
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        int getSharedLineStylesCount();
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        List<? extends LineStyleProtos.LineStyleOrBuilder> 
        getSharedLineStylesOrBuilderList();
        /**
         * <code>repeated .LineStyle sharedLineStyles = 6;</code>
         */
        LineStyleProtos.LineStyleOrBuilder getSharedLineStylesOrBuilder(
            int index);
        
        // required string polylineLevels = 7;
        /**
         * <code>required string polylineLevels = 7;</code>
         */
        boolean hasPolylineLevels();
        /**
         * <code>required string polylineLevels = 7;</code>
         */
        String getPolylineLevels();
    }
    
    /**
     * Set by the assigner in the static block below; Route and its Builder read it for their
     * descriptor and reflection.
     */
    private static Descriptors.Descriptor 
    internal_static_Route_descriptor;
    /**
     * Built by the assigner together with the descriptor; both Route and Builder return it from
     * internalGetFieldAccessorTable.
     */
    private static 
    GeneratedMessage.FieldAccessorTable internal_static_Route_fieldAccessorTable;
    
    public static Descriptors.FileDescriptor
        getDescriptor() {
        // Returns the file descriptor built in the static block, which also lists this file's
        // dependencies.
        return descriptor;
    }
    private static Descriptors.FileDescriptor
        descriptor;
    static {
        // Serialized descriptor of this file, split into string pieces; the runtime parses it
        // together with the four dependency descriptors passed below.
        String[] descriptorData = {
            "\n\013Route.proto\032\022RouteSummary.proto\032\014Action" +
            ".proto\032\023PolylineStyle.proto\032\017LineStyle.p" +
            "roto\"\312\001\n\005Route\022\017\n\005title\030\001 \001(\t:\000\022\036\n\007summ" +
            "ary\030\002 \002(\0132\r.RouteSummary\022\030\n\007actions\030\003 \003" +
            "(\0132\007.Action\022\020\n\010polyline\030\004 \002(\t\022&\n\016polyli" +
            "neStyles\030\005 \003(\0132\016.PolylineStyle\022$\n\020shared" +
            "LineStyles\030\006 \003(\0132\n.LineStyle\022\026\n\016polyline" +
            "Levels\030\007 \002(\tB*\n\033com.calvevel.resource.prot" +
            "oB\013RouteProtos"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            // The runtime calls this once the file descriptor is built; it stores the root
            // descriptor, looks up the Route descriptor, and builds the accessor table.
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                // Route is looked up as message type 0, the only index this class reads.
                internal_static_Route_descriptor =
                    getDescriptor().getMessageTypes().get(0);
                // The names are camel-case field names used to find accessors such as getTitle and
                // setTitle by reflection; their order must match the descriptor's fields, title
                // through polylineLevels.
                internal_static_Route_fieldAccessorTable = new
                    GeneratedMessage.FieldAccessorTable(internal_static_Route_descriptor,
                        new String[] { "Title", "Summary", "Actions", "Polyline", "PolylineStyles", "SharedLineStyles", "PolylineLevels", },
                        Route.class, Route.Builder.class);
                // Returning null means no extensions need registering for this file.
                return null;
            }
        };
        // The dependencies are the descriptors of the four files whose types Route refers to;
        // calling their getDescriptor methods makes those classes initialize first.
        Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
            	RouteSummaryProtos.getDescriptor(),
            	ActionProtos.getDescriptor(),
            	PolylineStyleProtos.getDescriptor(),
            	LineStyleProtos.getDescriptor(),
            }, assigner);
    }
}
