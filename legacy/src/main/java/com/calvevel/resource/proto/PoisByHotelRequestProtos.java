/*
 * Defines the PoisByHotelRequest protocol buffer message: an immutable message class, a mutable
 * Builder, and a read-only interface that both of them implement. Callers fill a Builder through
 * its set, add and merge methods. build() then checks that the required bounding box and every
 * nested Star are initialized, and hands back a frozen message whose writeTo emits the fields in
 * ascending field-number order. Parsing runs the other way: the static parseFrom methods feed
 * bytes into Builder.mergeFrom, and buildParsed reports a missing required field as a parse error.
 * The outer class's static initializer sets the descriptor and field accessor table that every
 * reflective access reads. It needs the BoundingBoxProtos and StarProtos descriptors to be built
 * first.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox;
import com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder;
import com.calvevel.resource.proto.StarProtos.Star;
import com.calvevel.resource.proto.StarProtos.StarOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file-level descriptor statics and the nested message types; the private constructor
 * keeps the class itself from being instantiated.
 */
public final class PoisByHotelRequestProtos {

    /**
     * Assigned by the assigner callback inside the static initializer; it is null only while that
     * initializer is still running.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the message type, shared by the message and its Builder for getDescriptor and
     * reflective field access.
     */
    private static Descriptors.Descriptor internal_static_PoisByHotelRequest_descriptor;
    /**
     * Maps each descriptor field to the getter, setter, has and clear methods it finds by
     * reflection on PoisByHotelRequest and its Builder.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_PoisByHotelRequest_fieldAccessorTable;

    static {
        // The file descriptor in protobuf's serialized binary form, split across string literals.
        // Its field numbers and types must agree with the FIELD_NUMBER constants and with the wire
        // tags that writeTo and mergeFrom use, so it is not edited by hand.
        String[] descriptorData = {
                "\n\030PoisByHotelRequest.proto\032\021BoundingBox.p"
                        + "roto\032\nStar.proto\"\201\002\n\022PoisByHotelRequest\022!"
                        + "\n\013boundingBox\030\001 \002(\0132\014.BoundingBox\022\021\n\tzoom"
                        + "Level\030\002 \001(\005\022\r\n\005tagid\030\003 \001(\t\022\020\n\010dateFrom\030\004 "
                        + "\001(\003\022\016\n\006dateTo\030\005 \001(\003\022\020\n\010minPrice\030\006 \001(\005\022\020\n\010"
                        + "maxPrice\030\007 \001(\005\022\024\n\005stars\030\010 \003(\0132\005.Star\022\023\n\013h"
                        + "otelAppIds\030\t \003(\t\022\f\n\004tags\030\n \003(\t\022\031\n\021extendBo"
                        + "undingBox\030\013 \001(\010\022\f\n\004apps\030\014 \003(\tB4\n\030com.mapp"
                        + "y.resource.protoB\030PoisByHotelRequestProt"
                        + "os" };
        // Called once by internalBuildGeneratedFileFrom after the descriptor bytes are parsed. It
        // publishes the root descriptor and derives the per-message statics from it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public com.google.protobuf.ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                // Takes the first message type declared in the file, which is the one that the
                // nested PoisByHotelRequest class represents.
                internal_static_PoisByHotelRequest_descriptor = getDescriptor().getMessageTypes().get(0);
                // Each name is the camel-case suffix the accessor table uses to look up methods
                // such as getZoomLevel, setZoomLevel, hasZoomLevel and clearZoomLevel. The array
                // is matched to the descriptor's fields by position, so the twelve names follow
                // fields 1 through 12 in order; inserting one out of place would bind the wrong
                // methods.
                internal_static_PoisByHotelRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        internal_static_PoisByHotelRequest_descriptor, new String[] { "BoundingBox",
                        "ZoomLevel", "Tagid", "DateFrom", "DateTo", "MinPrice", "MaxPrice", "Stars",
                        "HotelAppIds", "Tags", "ExtendBoundingBox", "Apps", }, PoisByHotelRequest.class,
                        PoisByHotelRequest.Builder.class);
                // Returning null tells the descriptor builder that there is no extension registry
                // to apply.
                return null;
            }
        };
        // The dependency array references BoundingBoxProtos and StarProtos, which forces their
        // descriptors to be built before this file's descriptor is linked against them.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] { BoundingBoxProtos.getDescriptor(), StarProtos.getDescriptor(), }, assigner);
    }

    private PoisByHotelRequestProtos() {
    }

    /**
     * The method body is empty, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Returns the descriptor published by the assigner. Any call from outside this class runs
     * after the static initializer, so it sees the built descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message holding a bounding box, scalar filters, and four repeated fields.
     * Instances come only from Builder.buildPartial or from the default instance, and their fields
     * are never changed afterward, which is why sizes and initialization results can be memoized.
     */
    public static final class PoisByHotelRequest extends GeneratedMessage implements PoisByHotelRequestOrBuilder {

        /**
         * Field numbers as used on the wire. The tag byte is (number << 3) | wire type. For
         * example, APPS 12 with wire type 2 (length-delimited) gives 98, and ZOOMLEVEL 2 with wire
         * type 0 (varint) gives 16, matching the cases in Builder.mergeFrom.
         */
        public static final int APPS_FIELD_NUMBER = 12;
        public static final int BOUNDINGBOX_FIELD_NUMBER = 1;
        public static final int DATEFROM_FIELD_NUMBER = 4;
        public static final int DATETO_FIELD_NUMBER = 5;
        public static final int EXTENDBOUNDINGBOX_FIELD_NUMBER = 11;
        public static final int HOTELAPPIDS_FIELD_NUMBER = 9;
        public static final int MAXPRICE_FIELD_NUMBER = 7;
        public static final int MINPRICE_FIELD_NUMBER = 6;
        public static final int STARS_FIELD_NUMBER = 8;
        public static final int TAGID_FIELD_NUMBER = 3;
        public static final int TAGS_FIELD_NUMBER = 10;
        public static final int ZOOMLEVEL_FIELD_NUMBER = 2;

        /**
         * Shared empty message returned by getDefaultInstance and used as a sentinel in
         * Builder.mergeFrom, where merging it is a no-op.
         */
        private static final PoisByHotelRequest defaultInstance;
        private static final long serialVersionUID = 0L;

        static {
            // The noInit constructor bypasses the builder path; initFields then supplies the
            // defaults. bitField0_ stays 0, so every has method reports false and isInitialized is
            // false, because the bounding box is absent.
            defaultInstance = new PoisByHotelRequest(true);
            defaultInstance.initFields();
        }

        /**
         * Like hotelAppIds_ and tags_, it holds either the shared empty list or a list frozen by
         * buildPartial; the message never adds to it.
         */
        private LazyStringList apps_;
        /**
         * Presence bits of the message: 0x01 boundingBox, 0x02 zoomLevel, 0x04 tagid, 0x08
         * dateFrom, 0x10 dateTo, 0x20 minPrice, 0x40 maxPrice, 0x80 extendBoundingBox. Repeated
         * fields have no bit; they count as present when non-empty.
         */
        private int bitField0_;
        // required
        private BoundingBox boundingBox_;
        private long dateFrom_;
        private long dateTo_;

        private boolean extendBoundingBox_;
        private LazyStringList hotelAppIds_;
        private int maxPrice_;
        private int minPrice_;
        /**
         * -1 means not yet computed. Once set, getSerializedSize returns it without recomputing;
         * the cached value stays valid because the fields are fixed after construction.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Tri-state cache for isInitialized: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        // repeated
        private List<Star> stars_;
        /**
         * Holds either a String or a ByteString. getTagid and getTagidBytes each replace it with
         * the form they produce, so repeated calls avoid converting again.
         */
        private Object tagid_;
        private LazyStringList tags_;
        private int zoomLevel_;

        /**
         * Fields are left unset here; Builder.buildPartial assigns every field and the presence
         * bits right after this call.
         */
        private PoisByHotelRequest(Builder builder) {
            super(builder);
        }

        /**
         * Used only to create the default instance, without a builder; the flag itself is not
         * read.
         */
        private PoisByHotelRequest(boolean noInit) {
        }

        public static PoisByHotelRequest getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_PoisByHotelRequest_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(PoisByHotelRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many message bytes. It returns null
         * instead of a message when the stream is already at its end before any prefix byte, so
         * callers can loop until null to read consecutive messages.
         */
        public static PoisByHotelRequest parseDelimitedFrom(InputStream input) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                // buildParsed converts a missing or incomplete bounding box into an
                // InvalidProtocolBufferException instead of an UninitializedMessageException.
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static PoisByHotelRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Every parseFrom overload follows the same path: a fresh Builder, mergeFrom of the whole
         * input, then buildParsed for the required-field check.
         */
        public static PoisByHotelRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static PoisByHotelRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static PoisByHotelRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static PoisByHotelRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static PoisByHotelRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static PoisByHotelRequest parseFrom(CodedInputStream input) throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static PoisByHotelRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static PoisByHotelRequest parseFrom(InputStream input) throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        /**
         * Indexes straight into the stored list; an index outside 0..getAppsCount()-1 throws
         * IndexOutOfBoundsException from the list.
         */
        @Override
        public String getApps(int index) {
            return apps_.get(index);
        }

        @Override
        public int getAppsCount() {
            return apps_.size();
        }

        /**
         * Returns the stored list itself, without copying or wrapping it.
         */
        @Override
        public List<String> getAppsList() {
            return apps_;
        }

        /**
         * Never null: when the field was not set, this is BoundingBox's default instance, so
         * hasBoundingBox is the only way to tell unset from empty.
         */
        @Override
        public BoundingBox getBoundingBox() {
            return boundingBox_;
        }

        @Override
        public BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
            return boundingBox_;
        }

        @Override
        public PoisByHotelRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public long getDateFrom() {
            return dateFrom_;
        }

        @Override
        public long getDateTo() {
            return dateTo_;
        }

        @Override
        public boolean getExtendBoundingBox() {
            return extendBoundingBox_;
        }

        @Override
        public String getHotelAppIds(int index) {
            return hotelAppIds_.get(index);
        }

        @Override
        public int getHotelAppIdsCount() {
            return hotelAppIds_.size();
        }

        @Override
        public List<String> getHotelAppIdsList() {
            return hotelAppIds_;
        }

        @Override
        public int getMaxPrice() {
            return maxPrice_;
        }

        @Override
        public int getMinPrice() {
            return minPrice_;
        }

        /**
         * Sums the encoded size of each present scalar (tag plus value) and of every repeated
         * element, plus unknown fields. For example, zoomLevel 5 costs 2 bytes (tag 16 and one
         * varint byte), and dateFrom 1000 costs 3 bytes (tag 32 and a two-byte varint). The result
         * is memoized, and writeTo relies on that cache.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached size of 0 is a real result; only -1 means the size has not been computed.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, boundingBox_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, zoomLevel_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getTagidBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt64Size(4, dateFrom_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt64Size(5, dateTo_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeInt32Size(6, minPrice_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeInt32Size(7, maxPrice_);
            }
            // Each Star is counted as its own length-delimited field 8: one tag byte, a varint
            // length, and the Star's own serialized size.
            for (int i = 0; i < stars_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(8, stars_.get(i));
            }
            {
                // computeBytesSizeNoTag counts a varint length plus the UTF-8 bytes. For example,
                // ["ab", "cde"] gives (1+2)+(1+3) = 7 bytes of data; the two one-byte tags added
                // below bring the total to 9.
                int dataSize = 0;
                for (int i = 0; i < hotelAppIds_.size(); i++) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(hotelAppIds_.getByteString(i));
                }
                size += dataSize;
                // Adds one tag byte per element. Tag (9 << 3) | 2 = 74 fits in a single varint
                // byte, which is what the constant 1 assumes; the same holds for fields 10 and 12.
                size += 1 * getHotelAppIdsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < tags_.size(); i++) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(tags_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getTagsList().size();
            }
            // A bool always encodes as one value byte, so this adds 2 bytes: tag 88 plus the
            // value.
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeBoolSize(11, extendBoundingBox_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < apps_.size(); i++) {
                    dataSize += CodedOutputStream.computeBytesSizeNoTag(apps_.getByteString(i));
                }
                size += dataSize;
                size += 1 * getAppsList().size();
            }
            // Unknown fields kept from parsing are counted too, so that round-tripping preserves
            // them at the same size.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getTags(int index) {
            return tags_.get(index);
        }

        @Override
        public int getTagsCount() {
            return tags_.size();
        }

        @Override
        public List<String> getTagsList() {
            return tags_;
        }

        /**
         * Returns tagid_ as a String, decoding stored bytes as UTF-8 when needed. The decoded
         * String replaces the bytes only if they are valid UTF-8; otherwise the original
         * ByteString is kept, so writeTo still emits the exact bytes that were parsed.
         */
        @Override
        public String getTagid() {
            Object ref = tagid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    tagid_ = s;
                }
                return s;
            }
        }

        @Override
        public Star getStars(int index) {
            return stars_.get(index);
        }

        @Override
        public int getStarsCount() {
            return stars_.size();
        }

        @Override
        public List<Star> getStarsList() {
            return stars_;
        }

        @Override
        public StarOrBuilder getStarsOrBuilder(int index) {
            return stars_.get(index);
        }

        @Override
        public List<? extends StarOrBuilder> getStarsOrBuilderList() {
            return stars_;
        }

        @Override
        public int getZoomLevel() {
            return zoomLevel_;
        }

        /**
         * Each has method tests the presence bit listed on bitField0_. The bit is set only when
         * the field was explicitly set or parsed, even if the value equals its default.
         */
        @Override
        public boolean hasBoundingBox() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public boolean hasDateFrom() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public boolean hasDateTo() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public boolean hasExtendBoundingBox() {
            // The message keeps this presence at 0x80, while the Builder keeps it at 0x400;
            // buildPartial moves the bit from one position to the other.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public boolean hasMaxPrice() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public boolean hasMinPrice() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public boolean hasTagid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public boolean hasZoomLevel() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns true only when the required bounding box is present and itself initialized, and
         * every Star is initialized. The first computed answer is cached in memoizedIsInitialized.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasBoundingBox()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // A present bounding box can still fail this check, for example when it was set from a
            // buildPartial result that lacks its own required fields.
            if (!getBoundingBox().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // An empty stars list passes this loop, so only the bounding box is strictly required.
            for (int i = 0; i < getStarsCount(); i++) {
                if (!getStars(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public PoisByHotelRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a Builder attached to a parent builder, so that edits made through it are
         * reported to that parent.
         */
        @Override
        protected PoisByHotelRequest.Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Produces a new Builder seeded with this message's values through mergeFrom; changes to
         * that Builder never affect this message.
         */
        @Override
        public PoisByHotelRequest.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Writes the present fields in ascending field-number order, then the repeated fields as
         * one tagged entry per element, then the unknown fields. The result matches
         * getSerializedSize byte for byte.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches sizes up front, so the length prefixes written for nested
            // messages use sizes that are already known.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, boundingBox_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, zoomLevel_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTagidBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, dateFrom_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, dateTo_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, minPrice_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, maxPrice_);
            }
            for (int i = 0; i < stars_.size(); i++) {
                output.writeMessage(8, stars_.get(i));
            }
            // Strings are written as raw UTF-8 bytes from the lazy list, with each element getting
            // its own tag 9; nothing is packed.
            for (int i = 0; i < hotelAppIds_.size(); i++) {
                output.writeBytes(9, hotelAppIds_.getByteString(i));
            }
            for (int i = 0; i < tags_.size(); i++) {
                output.writeBytes(10, tags_.getByteString(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBool(11, extendBoundingBox_);
            }
            for (int i = 0; i < apps_.size(); i++) {
                output.writeBytes(12, apps_.getByteString(i));
            }
            // Unknown fields go last, so data the parser did not recognize survives a parse and
            // write round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * Counterpart of getTagid: it encodes a String to UTF-8 once and stores the ByteString, so
         * later size and write calls reuse those bytes.
         */
        private ByteString getTagidBytes() {
            Object ref = tagid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                tagid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets every field to its protobuf default: zero numbers, false, an empty tag id,
         * BoundingBox's default instance, and shared empty lists. It leaves bitField0_ untouched.
         */
        private void initFields() {
            boundingBox_ = BoundingBox.getDefaultInstance();
            zoomLevel_ = 0;
            tagid_ = "";
            dateFrom_ = 0L;
            dateTo_ = 0L;
            minPrice_ = 0;
            maxPrice_ = 0;
            stars_ = Collections.emptyList();
            hotelAppIds_ = LazyStringArrayList.EMPTY;
            tags_ = LazyStringArrayList.EMPTY;
            extendBoundingBox_ = false;
            apps_ = LazyStringArrayList.EMPTY;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_PoisByHotelRequest_fieldAccessorTable;
        }

        /**
         * Java serialization of a message goes through the superclass's replacement object instead
         * of writing these fields directly.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable builder for PoisByHotelRequest. Repeated fields use copy-on-write: each starts
         * as a shared immutable list and is copied on its first edit. The bounding box and stars
         * can be switched into nested field-builder mode, after which the field builder, not the
         * plain field, holds the value.
         */
        public static final class Builder extends GeneratedMessage.Builder<PoisByHotelRequest.Builder> implements PoisByHotelRequestOrBuilder {

            /**
             * Starts as the shared empty list; ensureAppsIsMutable copies it before the first edit
             * and records that with bit 0x800.
             */
            private LazyStringList apps_ = LazyStringArrayList.EMPTY;
            /**
             * Builder bit layout: 0x01 to 0x40 are the same presence bits as in the message. 0x80,
             * 0x100, 0x200 and 0x800 mark the stars, hotelAppIds, tags and apps lists as privately
             * owned and mutable. 0x400 marks extendBoundingBox as set.
             */
            private int bitField0_;
            /**
             * Null until a nested bounding-box builder is requested. Once created, it owns the
             * value and boundingBox_ is set to null, so every accessor branches on whether this
             * field is null.
             */
            private SingleFieldBuilder<BoundingBox,
                    BoundingBox.Builder, BoundingBoxOrBuilder> boundingBoxBuilder_;
            // required
            private BoundingBox boundingBox_ = BoundingBox.getDefaultInstance();

            private long dateFrom_;
            private long dateTo_;
            private boolean extendBoundingBox_;
            private LazyStringList hotelAppIds_ = LazyStringArrayList.EMPTY;
            private int maxPrice_;
            private int minPrice_;
            /**
             * Null until a Star builder is requested. Once created, it owns the list and stars_ is
             * null.
             */
            private RepeatedFieldBuilder<Star, StarProtos.Star.Builder, StarOrBuilder> starsBuilder_;

            // repeated
            private List<Star> stars_ = Collections.emptyList();
            /**
             * Holds a String from setTagid, or the raw ByteString read by mergeFrom.
             */
            private Object tagid_ = "";
            private LazyStringList tags_ = LazyStringArrayList.EMPTY;

            private int zoomLevel_;

            /**
             * Plain constructor used through create(); it only forces the nested field builders
             * when alwaysUseFieldBuilders is set.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Parent-aware constructor used by newBuilderForType(BuilderParent); the parent is
             * notified through onChanged when this builder changes.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static PoisByHotelRequest.Builder create() {
                return new Builder();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return internal_static_PoisByHotelRequest_descriptor;
            }

            /**
             * When alwaysUseFieldBuilders is set, this creates both nested field builders at once,
             * so that field-builder mode is exercised from the start instead of lazily.
             */
            private void maybeForceBuilderInitialization() {
                if (PoisByHotelRequest.alwaysUseFieldBuilders) {
                    getBoundingBoxFieldBuilder();
                    getStarsFieldBuilder();
                }
            }

            /**
             * Copies the list once if needed, appends every value in iteration order, and then
             * notifies the parent through onChanged.
             */
            public PoisByHotelRequest.Builder addAllApps(Iterable<String> values) {
                ensureAppsIsMutable();
                GeneratedMessage.Builder.addAll(values, apps_);
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder addAllHotelAppIds(Iterable<String> values) {
                ensureHotelAppIdsIsMutable();
                GeneratedMessage.Builder.addAll(values, hotelAppIds_);
                onChanged();
                return this;
            }

            /**
             * In list mode, the values are appended to a private copy of stars_. In builder mode,
             * the RepeatedFieldBuilder takes them and does its own change notification, so no
             * onChanged call is made here.
             */
            public PoisByHotelRequest.Builder addAllStars(Iterable<? extends Star> values) {
                if (starsBuilder_ == null) {
                    ensureStarsIsMutable();
                    GeneratedMessage.Builder.addAll(values, stars_);
                    onChanged();
                } else {
                    starsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public PoisByHotelRequest.Builder addAllTags(Iterable<String> values) {
                ensureTagsIsMutable();
                GeneratedMessage.Builder.addAll(values, tags_);
                onChanged();
                return this;
            }

            /**
             * Rejects null before copying the list, so a failed call leaves the list and its
             * mutable bit unchanged.
             */
            public PoisByHotelRequest.Builder addApps(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAppsIsMutable();
                apps_.add(value);
                onChanged();
                return this;
            }

            /**
             * Package-level overload that stores raw bytes without decoding them. Unlike the
             * String overload, it has no null check and does not return the builder for chaining.
             */
            void addApps(ByteString value) {
                ensureAppsIsMutable();
                apps_.add(value);
                onChanged();
            }

            public PoisByHotelRequest.Builder addHotelAppIds(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHotelAppIdsIsMutable();
                hotelAppIds_.add(value);
                onChanged();
                return this;
            }

            void addHotelAppIds(ByteString value) {
                ensureHotelAppIdsIsMutable();
                hotelAppIds_.add(value);
                onChanged();
            }

            /**
             * The null check applies only in list mode; in builder mode, the value goes straight
             * to RepeatedFieldBuilder.addMessage.
             */
            public PoisByHotelRequest.Builder addStars(Star value) {
                if (starsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStarsIsMutable();
                    stars_.add(value);
                    onChanged();
                } else {
                    starsBuilder_.addMessage(value);
                }
                return this;
            }

            public PoisByHotelRequest.Builder addStars(int index, Star value) {
                if (starsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStarsIsMutable();
                    stars_.add(index, value);
                    onChanged();
                } else {
                    starsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given Star builder at the time of the call, so later changes to
             * builderForValue are not reflected in this list.
             */
            public PoisByHotelRequest.Builder addStars(StarProtos.Star.Builder builderForValue) {
                if (starsBuilder_ == null) {
                    ensureStarsIsMutable();
                    stars_.add(builderForValue.build());
                    onChanged();
                } else {
                    starsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public PoisByHotelRequest.Builder addStars(int index, StarProtos.Star.Builder builderForValue) {
                if (starsBuilder_ == null) {
                    ensureStarsIsMutable();
                    stars_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    starsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a fresh Star builder seeded with the default Star. This switches stars
             * permanently to field-builder mode for this Builder, so stars_ becomes null and all
             * later star access goes through starsBuilder_.
             */
            public StarProtos.Star.Builder addStarsBuilder() {
                return getStarsFieldBuilder().addBuilder(StarProtos.Star.getDefaultInstance());
            }

            public StarProtos.Star.Builder addStarsBuilder(int index) {
                return getStarsFieldBuilder().addBuilder(index, StarProtos.Star.getDefaultInstance());
            }

            public PoisByHotelRequest.Builder addTags(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags_.add(value);
                onChanged();
                return this;
            }

            void addTags(ByteString value) {
                ensureTagsIsMutable();
                tags_.add(value);
                onChanged();
            }

            /**
             * Builds the message and rejects it with UninitializedMessageException when the
             * bounding box is missing or when it or any Star is incomplete.
             */
            @Override
            public PoisByHotelRequest build() {
                PoisByHotelRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Same check as build, but the failure is raised as InvalidProtocolBufferException, so
             * parseFrom callers see a single exception type for bad input.
             */
            private PoisByHotelRequest buildParsed() throws InvalidProtocolBufferException {
                PoisByHotelRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result)
                            .asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies each value into a new message and moves the presence bits into the message
             * layout. Any list this Builder owns is frozen and handed to the message, and its
             * mutable bit is cleared, so the Builder copies before its next edit instead of
             * changing the built message. It performs no required-field check.
             */
            @Override
            public PoisByHotelRequest buildPartial() {
                PoisByHotelRequest result = new PoisByHotelRequest(this);
                // from_bitField0_ is a snapshot taken before the list-freezing steps below clear
                // the mutable bits. The presence bits are read from this snapshot, and
                // to_bitField0_ collects them for the message.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                if (boundingBoxBuilder_ == null) {
                    result.boundingBox_ = boundingBox_;
                } else {
                    result.boundingBox_ = boundingBoxBuilder_.build();
                }
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.zoomLevel_ = zoomLevel_;
                if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.tagid_ = tagid_;
                if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                    to_bitField0_ |= 0x00000008;
                }
                result.dateFrom_ = dateFrom_;
                if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                    to_bitField0_ |= 0x00000010;
                }
                result.dateTo_ = dateTo_;
                if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 0x00000020;
                }
                result.minPrice_ = minPrice_;
                if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                    to_bitField0_ |= 0x00000040;
                }
                result.maxPrice_ = maxPrice_;
                // In list mode, an owned list is wrapped as unmodifiable and shared with the
                // message. The cleared bit 0x80 makes ensureStarsIsMutable copy it again before
                // the Builder's next change.
                if (starsBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                        stars_ = Collections.unmodifiableList(stars_);
                        bitField0_ = (bitField0_ & ~0x00000080);
                    }
                    result.stars_ = stars_;
                } else {
                    result.stars_ = starsBuilder_.build();
                }
                // Same freeze-and-share step for hotelAppIds_. A list that is not owned is already
                // immutable and is shared as it is.
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    hotelAppIds_ = new UnmodifiableLazyStringList(hotelAppIds_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.hotelAppIds_ = hotelAppIds_;
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    tags_ = new UnmodifiableLazyStringList(tags_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.tags_ = tags_;
                // The Builder's extendBoundingBox presence bit 0x400 becomes bit 0x80 in the
                // message, which is the bit the message's hasExtendBoundingBox tests.
                if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                    to_bitField0_ |= 0x00000080;
                }
                result.extendBoundingBox_ = extendBoundingBox_;
                if (((bitField0_ & 0x00000800) == 0x00000800)) {
                    apps_ = new UnmodifiableLazyStringList(apps_);
                    bitField0_ = (bitField0_ & ~0x00000800);
                }
                result.apps_ = apps_;
                // Repeated fields contribute no presence bits to the message; their emptiness
                // stands in for presence there.
                result.bitField0_ = to_bitField0_;
                // Marks the Builder as built, which lets the library decide how to handle the next
                // change notification.
                onBuilt();
                return result;
            }

            /**
             * Resets every field to its default and clears all presence and mutable bits. Nested
             * field builders are cleared in place rather than dropped, so builders already handed
             * out stay attached.
             */
            @Override
            public PoisByHotelRequest.Builder clear() {
                super.clear();
                if (boundingBoxBuilder_ == null) {
                    boundingBox_ = BoundingBox.getDefaultInstance();
                } else {
                    boundingBoxBuilder_.clear();
                }
                // Clears the bounding-box presence bit in both modes. Each following field pair
                // resets a value and then its bit.
                bitField0_ = (bitField0_ & ~0x00000001);
                zoomLevel_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                tagid_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                dateFrom_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                dateTo_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                minPrice_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                maxPrice_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                if (starsBuilder_ == null) {
                    stars_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                } else {
                    starsBuilder_.clear();
                }
                hotelAppIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                tags_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000200);
                extendBoundingBox_ = false;
                bitField0_ = (bitField0_ & ~0x00000400);
                apps_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            /**
             * Points back to the shared empty list instead of emptying the current one; that list
             * may be shared with a built message, so it is not modified.
             */
            public PoisByHotelRequest.Builder clearApps() {
                apps_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000800);
                onChanged();
                return this;
            }

            /**
             * In builder mode, clearing the nested builder leaves it attached; either way, the
             * presence bit is dropped, so a later isInitialized fails until a bounding box is set
             * again.
             */
            public PoisByHotelRequest.Builder clearBoundingBox() {
                if (boundingBoxBuilder_ == null) {
                    boundingBox_ = BoundingBox.getDefaultInstance();
                    onChanged();
                } else {
                    boundingBoxBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public PoisByHotelRequest.Builder clearDateFrom() {
                bitField0_ = (bitField0_ & ~0x00000008);
                dateFrom_ = 0L;
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder clearDateTo() {
                bitField0_ = (bitField0_ & ~0x00000010);
                dateTo_ = 0L;
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder clearExtendBoundingBox() {
                bitField0_ = (bitField0_ & ~0x00000400);
                extendBoundingBox_ = false;
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder clearHotelAppIds() {
                hotelAppIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder clearMaxPrice() {
                bitField0_ = (bitField0_ & ~0x00000040);
                maxPrice_ = 0;
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder clearMinPrice() {
                bitField0_ = (bitField0_ & ~0x00000020);
                minPrice_ = 0;
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder clearStars() {
                if (starsBuilder_ == null) {
                    stars_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000080);
                    onChanged();
                } else {
                    starsBuilder_.clear();
                }
                return this;
            }

            /**
             * Resets to the default instance's tag id, the empty string, and drops the presence
             * bit.
             */
            public PoisByHotelRequest.Builder clearTagid() {
                bitField0_ = (bitField0_ & ~0x00000004);
                tagid_ = getDefaultInstance().getTagid();
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder clearTags() {
                tags_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000200);
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder clearZoomLevel() {
                bitField0_ = (bitField0_ & ~0x00000002);
                zoomLevel_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copies this builder's state into a new Builder through buildPartial and mergeFrom.
             * As a side effect, this builder's owned lists are frozen, so its next list edit first
             * makes a private copy.
             */
            @Override
            public PoisByHotelRequest.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public String getApps(int index) {
                return apps_.get(index);
            }

            @Override
            public int getAppsCount() {
                return apps_.size();
            }

            /**
             * Returns an unmodifiable view, not a snapshot: later adds through this Builder show
             * up in a list obtained earlier.
             */
            @Override
            public List<String> getAppsList() {
                return Collections.unmodifiableList(apps_);
            }

            /**
             * In builder mode, this returns a message built from the nested builder's current
             * state instead of the boundingBox_ field, which is null in that mode.
             */
            @Override
            public BoundingBox getBoundingBox() {
                if (boundingBoxBuilder_ == null) {
                    return boundingBox_;
                } else {
                    return boundingBoxBuilder_.getMessage();
                }
            }

            /**
             * Sets the presence bit even if the caller never modifies the returned builder. The
             * first call switches the field to builder mode for good.
             */
            public BoundingBox.Builder getBoundingBoxBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getBoundingBoxFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder when one exists, so callers can read values before
             * any build.
             */
            @Override
            public BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
                if (boundingBoxBuilder_ != null) {
                    return boundingBoxBuilder_.getMessageOrBuilder();
                } else {
                    return boundingBox_;
                }
            }

            @Override
            public long getDateFrom() {
                return dateFrom_;
            }

            @Override
            public long getDateTo() {
                return dateTo_;
            }

            @Override
            public PoisByHotelRequest getDefaultInstanceForType() {
                return PoisByHotelRequest.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PoisByHotelRequest.getDescriptor();
            }

            @Override
            public boolean getExtendBoundingBox() {
                return extendBoundingBox_;
            }

            @Override
            public String getHotelAppIds(int index) {
                return hotelAppIds_.get(index);
            }

            @Override
            public int getHotelAppIdsCount() {
                return hotelAppIds_.size();
            }

            @Override
            public List<String> getHotelAppIdsList() {
                return Collections.unmodifiableList(hotelAppIds_);
            }

            @Override
            public int getMaxPrice() {
                return maxPrice_;
            }

            @Override
            public int getMinPrice() {
                return minPrice_;
            }

            /**
             * Reads from whichever holder is active, the plain list or the RepeatedFieldBuilder.
             */
            @Override
            public Star getStars(int index) {
                if (starsBuilder_ == null) {
                    return stars_.get(index);
                } else {
                    return starsBuilder_.getMessage(index);
                }
            }

            /**
             * Switches stars to builder mode on first use, then returns the editable builder at
             * that index; changes to it show up in the next build.
             */
            public StarProtos.Star.Builder getStarsBuilder(int index) {
                return getStarsFieldBuilder().getBuilder(index);
            }

            public List<StarProtos.Star.Builder> getStarsBuilderList() {
                return getStarsFieldBuilder().getBuilderList();
            }

            @Override
            public int getStarsCount() {
                if (starsBuilder_ == null) {
                    return stars_.size();
                } else {
                    return starsBuilder_.getCount();
                }
            }

            /**
             * In list mode, this returns a read-only view of the current list. In builder mode, it
             * returns the RepeatedFieldBuilder's message list.
             */
            @Override
            public List<Star> getStarsList() {
                if (starsBuilder_ == null) {
                    return Collections.unmodifiableList(stars_);
                } else {
                    return starsBuilder_.getMessageList();
                }
            }

            @Override
            public StarOrBuilder getStarsOrBuilder(int index) {
                if (starsBuilder_ == null) {
                    return stars_.get(index);
                } else {
                    return starsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends StarOrBuilder> getStarsOrBuilderList() {
                if (starsBuilder_ != null) {
                    return starsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(stars_);
                }
            }

            /**
             * Decodes stored bytes as UTF-8 and always replaces them with the String, unlike the
             * message's getTagid, which keeps bytes that are not valid UTF-8.
             */
            @Override
            public String getTagid() {
                Object ref = tagid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    tagid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public String getTags(int index) {
                return tags_.get(index);
            }

            @Override
            public int getTagsCount() {
                return tags_.size();
            }

            @Override
            public List<String> getTagsList() {
                return Collections.unmodifiableList(tags_);
            }

            @Override
            public int getZoomLevel() {
                return zoomLevel_;
            }

            @Override
            public boolean hasBoundingBox() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public boolean hasDateFrom() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean hasDateTo() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public boolean hasExtendBoundingBox() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public boolean hasMaxPrice() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public boolean hasMinPrice() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public boolean hasTagid() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public boolean hasZoomLevel() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_PoisByHotelRequest_fieldAccessorTable;
            }

            /**
             * Applies the same rules as the message's isInitialized, but recomputes on every call,
             * because the Builder's fields can change between calls.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasBoundingBox()) {
                    return false;
                }
                if (!getBoundingBox().isInitialized()) {
                    return false;
                }
                for (int i = 0; i < getStarsCount(); i++) {
                    if (!getStars(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Reads tags until the end of input or an end-group tag. Each known tag is decoded
             * into its field, and anything else goes into the unknown-field set. That set starts
             * from the unknown fields already held, so they accumulate across merges.
             */
            @Override
            public PoisByHotelRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
                while (true) {
                    // readTag returns 0 at the end of input, which the case 0 below treats as a
                    // normal finish.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            onChanged();
                            return this;
                        // In Java, a default label written before other case labels still matches
                        // only the tags that none of them list. parseUnknownField returns false on
                        // an end-group tag, which also ends the merge.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited. A second occurrence merges into the
                        // bounding box already present instead of replacing it, following
                        // protobuf's rule for repeated singular message fields. buildPartial
                        // defers the required-field check to the top-level build.
                        case 10: {
                            BoundingBox.Builder subBuilder = BoundingBox.newBuilder();
                            if (hasBoundingBox()) {
                                subBuilder.mergeFrom(getBoundingBox());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setBoundingBox(subBuilder.buildPartial());
                            break;
                        }
                        // The scalar cases 16 to 56 set their presence bit and overwrite the value
                        // directly, so the last occurrence of a field wins.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            zoomLevel_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            // Stores the raw bytes; the String conversion waits until getTagid is
                            // first called.
                            tagid_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            dateFrom_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            dateTo_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            minPrice_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            maxPrice_ = input.readInt32();
                            break;
                        }
                        // Tag 66 is field 8. Each occurrence is parsed into its own Star and
                        // appended through addStars, which works in both list and builder mode.
                        case 66: {
                            StarProtos.Star.Builder subBuilder = StarProtos.Star.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addStars(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 74 is field 9. The bytes are appended to the lazy list after it is
                        // made mutable; no UTF-8 decoding happens here.
                        case 74: {
                            ensureHotelAppIdsIsMutable();
                            hotelAppIds_.add(input.readBytes());
                            break;
                        }
                        case 82: {
                            ensureTagsIsMutable();
                            tags_.add(input.readBytes());
                            break;
                        }
                        // Tag 88 is field 11 as a varint. It sets the Builder's bit 0x400, not
                        // 0x80.
                        case 88: {
                            bitField0_ |= 0x00000400;
                            extendBoundingBox_ = input.readBool();
                            break;
                        }
                        case 98: {
                            ensureAppsIsMutable();
                            apps_.add(input.readBytes());
                            break;
                        }
                    }
                }
            }

            /**
             * Takes the typed, field-by-field path for a PoisByHotelRequest. Any other Message
             * type goes through the superclass's descriptor-driven merge.
             */
            @Override
            public PoisByHotelRequest.Builder mergeFrom(Message other) {
                if (other instanceof PoisByHotelRequest) {
                    return mergeFrom((PoisByHotelRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set scalars in other overwrite this Builder's values, the bounding box is merged
             * recursively, and each repeated field appends other's elements after the existing
             * ones. Fields that are unset in other are left alone.
             */
            public PoisByHotelRequest.Builder mergeFrom(PoisByHotelRequest other) {
                // Merging the default instance would change nothing, so it returns immediately.
                if (other == PoisByHotelRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBoundingBox()) {
                    mergeBoundingBox(other.getBoundingBox());
                }
                if (other.hasZoomLevel()) {
                    setZoomLevel(other.getZoomLevel());
                }
                if (other.hasTagid()) {
                    setTagid(other.getTagid());
                }
                if (other.hasDateFrom()) {
                    setDateFrom(other.getDateFrom());
                }
                if (other.hasDateTo()) {
                    setDateTo(other.getDateTo());
                }
                if (other.hasMinPrice()) {
                    setMinPrice(other.getMinPrice());
                }
                if (other.hasMaxPrice()) {
                    setMaxPrice(other.getMaxPrice());
                }
                if (starsBuilder_ == null) {
                    if (!other.stars_.isEmpty()) {
                        if (stars_.isEmpty()) {
                            // When this list is empty, it adopts other's list without copying.
                            // Clearing bit 0x80 makes any later edit copy it first, so other's
                            // list is never modified through this Builder.
                            stars_ = other.stars_;
                            bitField0_ = (bitField0_ & ~0x00000080);
                        } else {
                            ensureStarsIsMutable();
                            stars_.addAll(other.stars_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.stars_.isEmpty()) {
                        // An empty field builder is discarded so that other's list can be adopted
                        // without copying, as in list mode. A new field builder is created only
                        // when alwaysUseFieldBuilders is set, and since the mutable bit is clear
                        // it will copy before any edit.
                        if (starsBuilder_.isEmpty()) {
                            starsBuilder_.dispose();
                            starsBuilder_ = null;
                            stars_ = other.stars_;
                            bitField0_ = (bitField0_ & ~0x00000080);
                            starsBuilder_ =
                                PoisByHotelRequest.alwaysUseFieldBuilders ? getStarsFieldBuilder() : null;
                        } else {
                            starsBuilder_.addAllMessages(other.stars_);
                        }
                    }
                }
                if (!other.hotelAppIds_.isEmpty()) {
                    if (hotelAppIds_.isEmpty()) {
                        hotelAppIds_ = other.hotelAppIds_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureHotelAppIdsIsMutable();
                        hotelAppIds_.addAll(other.hotelAppIds_);
                    }
                    onChanged();
                }
                if (!other.tags_.isEmpty()) {
                    if (tags_.isEmpty()) {
                        tags_ = other.tags_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureTagsIsMutable();
                        tags_.addAll(other.tags_);
                    }
                    onChanged();
                }
                if (other.hasExtendBoundingBox()) {
                    setExtendBoundingBox(other.getExtendBoundingBox());
                }
                if (!other.apps_.isEmpty()) {
                    if (apps_.isEmpty()) {
                        apps_ = other.apps_;
                        bitField0_ = (bitField0_ & ~0x00000800);
                    } else {
                        ensureAppsIsMutable();
                        apps_.addAll(other.apps_);
                    }
                    onChanged();
                }
                // Unknown fields from other are merged after the known fields, so both sets are
                // kept.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * If a non-default bounding box is already set, value is merged into it field by
             * field. For example, an existing box with only one corner set, merged with a box that
             * sets the other, yields both. Otherwise, value simply replaces it. The presence bit
             * is set in every case.
             */
            public PoisByHotelRequest.Builder mergeBoundingBox(BoundingBox value) {
                if (boundingBoxBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            boundingBox_ != BoundingBox.getDefaultInstance()) {
                        boundingBox_ = BoundingBox.newBuilder(boundingBox_).mergeFrom(value).buildPartial();
                    } else {
                        boundingBox_ = value;
                    }
                    onChanged();
                } else {
                    boundingBoxBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Copies the list first if it is shared; an out-of-range index throws from the list.
             */
            public PoisByHotelRequest.Builder removeStars(int index) {
                if (starsBuilder_ == null) {
                    ensureStarsIsMutable();
                    stars_.remove(index);
                    onChanged();
                } else {
                    starsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Replaces an existing element only; the index must be below getAppsCount(), or the
             * list throws.
             */
            public PoisByHotelRequest.Builder setApps(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAppsIsMutable();
                apps_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * In list mode, null is rejected before anything changes. In builder mode, the nested
             * builder receives the message and handles its own change notification.
             */
            public PoisByHotelRequest.Builder setBoundingBox(BoundingBox value) {
                if (boundingBoxBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.boundingBox_ = value;
                    onChanged();
                } else {
                    boundingBoxBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Builds the given builder at the time of the call; later changes to builderForValue
             * do not reach this field.
             */
            public PoisByHotelRequest.Builder setBoundingBox(BoundingBox.Builder builderForValue) {
                if (boundingBoxBuilder_ == null) {
                    boundingBox_ = builderForValue.build();
                    onChanged();
                } else {
                    boundingBoxBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * As with every scalar setter, the presence bit is set even when the value equals the
             * default. So setDateFrom(0) makes hasDateFrom true and writes field 4 with the value
             * 0.
             */
            public PoisByHotelRequest.Builder setDateFrom(long value) {
                bitField0_ |= 0x00000008;
                dateFrom_ = value;
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder setDateTo(long value) {
                bitField0_ |= 0x00000010;
                dateTo_ = value;
                onChanged();
                return this;
            }

            /**
             * Uses the Builder's bit 0x400; buildPartial turns it into message bit 0x80.
             */
            public PoisByHotelRequest.Builder setExtendBoundingBox(boolean value) {
                bitField0_ |= 0x00000400;
                extendBoundingBox_ = value;
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder setHotelAppIds(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHotelAppIdsIsMutable();
                hotelAppIds_.set(index, value);
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder setMaxPrice(int value) {
                bitField0_ |= 0x00000040;
                maxPrice_ = value;
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder setMinPrice(int value) {
                bitField0_ |= 0x00000020;
                minPrice_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the Star at index, so the index must already exist. The null check applies
             * only in list mode.
             */
            public PoisByHotelRequest.Builder setStars(int index, Star value) {
                if (starsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStarsIsMutable();
                    stars_.set(index, value);
                    onChanged();
                } else {
                    starsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public PoisByHotelRequest.Builder setStars(int index, StarProtos.Star.Builder builderForValue) {
                if (starsBuilder_ == null) {
                    ensureStarsIsMutable();
                    stars_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    starsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Stores the String as given. Encoding to UTF-8 happens only when the built message is
             * sized or written.
             */
            public PoisByHotelRequest.Builder setTagid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                tagid_ = value;
                onChanged();
                return this;
            }

            /**
             * Package-level raw-bytes setter, used where the UTF-8 form is already in hand. It has
             * no null check.
             */
            void setTagid(ByteString value) {
                bitField0_ |= 0x00000004;
                tagid_ = value;
                onChanged();
            }

            public PoisByHotelRequest.Builder setTags(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTagsIsMutable();
                tags_.set(index, value);
                onChanged();
                return this;
            }

            public PoisByHotelRequest.Builder setZoomLevel(int value) {
                bitField0_ |= 0x00000002;
                zoomLevel_ = value;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard: the first edit after construction, a clear, buildPartial or
             * list adoption copies the current list into a new LazyStringArrayList and marks it
             * owned with 0x800. Later edits reuse that copy.
             */
            private void ensureAppsIsMutable() {
                if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                    apps_ = new LazyStringArrayList(apps_);
                    bitField0_ |= 0x00000800;
                }
            }

            private void ensureHotelAppIdsIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    hotelAppIds_ = new LazyStringArrayList(hotelAppIds_);
                    bitField0_ |= 0x00000100;
                }
            }

            /**
             * Same guard for stars in list mode, with bit 0x80 and an ArrayList copy. It is not
             * used once starsBuilder_ exists, because stars_ is then null.
             */
            private void ensureStarsIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    stars_ = new ArrayList<>(stars_);
                    bitField0_ |= 0x00000080;
                }
            }

            private void ensureTagsIsMutable() {
                if (!((bitField0_ & 0x00000200) == 0x00000200)) {
                    tags_ = new LazyStringArrayList(tags_);
                    bitField0_ |= 0x00000200;
                }
            }

            /**
             * Switches the bounding box to builder mode on first call. The current value seeds the
             * SingleFieldBuilder, which reports changes to this Builder's parent, and boundingBox_
             * is set to null so that only one holder stays active.
             */
            private SingleFieldBuilder<BoundingBox, BoundingBox.Builder,
                    BoundingBoxOrBuilder> getBoundingBoxFieldBuilder() {
                if (boundingBoxBuilder_ == null) {
                    boundingBoxBuilder_ =
                        new SingleFieldBuilder<>(boundingBox_,
                            getParentForChildren(), isClean());
                    boundingBox_ = null;
                }
                return boundingBoxBuilder_;
            }

            /**
             * Hands the current list to the RepeatedFieldBuilder along with whether this Builder
             * owns it. When it is not owned, the RepeatedFieldBuilder copies the list before
             * editing, which keeps a list shared with a built message unchanged.
             */
            private RepeatedFieldBuilder<Star, StarProtos.Star.Builder, StarOrBuilder>
                    getStarsFieldBuilder() {
                if (starsBuilder_ == null) {
                    starsBuilder_ = new RepeatedFieldBuilder<
                            Star, StarProtos.Star.Builder, StarOrBuilder>(
                            stars_, ((bitField0_ & 0x00000080) == 0x00000080), getParentForChildren(),
                            isClean());
                    stars_ = null;
                }
                return starsBuilder_;
            }
        }
    }

    /**
     * Read accessors shared by the message and its Builder, so code can read a request without
     * knowing whether it is still being built. In the Builder, the list getters return
     * unmodifiable views; in the message, they return the stored frozen lists.
     */
    public interface PoisByHotelRequestOrBuilder extends MessageOrBuilder {

        String getApps(int index);

        int getAppsCount();

        List<String> getAppsList();

        BoundingBox getBoundingBox();

        BoundingBoxOrBuilder getBoundingBoxOrBuilder();

        long getDateFrom();

        long getDateTo();

        boolean getExtendBoundingBox();

        String getHotelAppIds(int index);

        int getHotelAppIdsCount();

        List<String> getHotelAppIdsList();

        int getMaxPrice();

        int getMinPrice();

        Star getStars(int index);

        int getStarsCount();

        List<Star> getStarsList();

        StarOrBuilder getStarsOrBuilder(int index);

        List<? extends StarOrBuilder> getStarsOrBuilderList();

        String getTagid();

        String getTags(int index);

        int getTagsCount();

        List<String> getTagsList();

        int getZoomLevel();

        boolean hasBoundingBox();

        boolean hasDateFrom();

        boolean hasDateTo();

        boolean hasExtendBoundingBox();

        boolean hasMaxPrice();

        boolean hasMinPrice();

        boolean hasTagid();

        boolean hasZoomLevel();
    }
}
