package com.calvevel.resource.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.util.Collections;
import java.util.List;

/**
 * Holder for the Location message type. The descriptor and accessor table are static and shared by
 * every Location and Builder, so both must be set before any reflective access runs.
 */
public final class LocationProtos {
    private static Descriptors.Descriptor internal_static_Location_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_Location_fieldAccessorTable;

    public static final class Location extends
            GeneratedMessage implements LocationOrBuilder {
        private List<AdditionalInfoProtos.AdditionalInfo> additionalInfos_;
        private AddressProtos.Address address_;
        private List<AppIdProtos.AppId> appIds_;
        private List<ApplicationContentProtos.ApplicationContent> applicationContents_;
        /**
         * Presence bits for the singular fields, in declaration order from uid (0x1) to pjId
         * (0x02000000). Repeated fields have no bit here; they count as present whenever their
         * list is non-empty.
         */
        private int bitField0_;
        private BoundingBoxProtos.BoundingBox boundingBox_;
        /**
         * The string-typed fields are held as Object so that each can be either a String or its
         * encoded bytes. The get...Bytes accessors used during sizing return the byte form.
         */
        private Object brandMarkerMapURL_;
        private Object brandMarkerStandardURL_;
        private Object brand_;
        private List<ContactProtos.Contact> contacts_;
        private Object contextualPoiUrl_;
        private CoordinateProtos.Coordinate coordinate_;
        private List<CornerShopProtos.CornerShop> cornerShops_;
        private DataStatus dataStatus_;
        private float distance_;
        private Object label_;
        private Object offerType_;
        private Object offer_;
        private Object openingHours_;
        private List<CategoryProtos.Category> otherCategories_;
        private long panoId_;
        private Object pjId_;
        private RoadElementProtos.RoadElement roadElement_;
        private Object rubricIconId_;
        private Object rubricId_;
        private Object rubricLabel_;
        private Object rubricLogoBaseURL_;
        private Object searchRubricIdContext_;
        private Object source_;
        private Object thematicIdLogoURL_;
        private Object thematicId_;
        private Type type_;
        private Object uid_;
        /**
         * -1 means the size has not been computed yet. Any real size is 0 or more, so the value
         * can never collide with a computed result.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded length of every present field, in field-number order, plus any unknown
         * fields. The result is cached because a built message does not change. Field numbers 1 to
         * 15 take a one-byte tag, and 16 and up take two. For example, uid "abc" costs 1 tag + 1
         * length + 3 bytes = 5. pjId "abc" at field 32 costs 2 + 1 + 3 = 6, since its tag (32 << 3
         * | 2 = 258) needs a two-byte varint.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached value on later calls so that nested and repeated messages are not
            // walked again.
            if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getUidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, address_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, coordinate_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, roadElement_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, panoId_);
            }
            // Repeated message fields add one tag, length and body per element. An empty list adds
            // nothing, and no presence bit is checked.
            for (int i = 0; i < contacts_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, contacts_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getThematicIdBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getThematicIdLogoURLBytes());
            }
            for (int i = 0; i < appIds_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, appIds_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(10, getBrandBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(11, getLabelBytes());
            }
            // Enums are sized by their wire number, not their ordinal. A value with a large or
            // negative number needs a longer varint.
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(12, type_.getNumber());
            }
            // A float always encodes as 4 bytes after its tag, so distance costs 5 bytes whenever
            // its bit is set, whatever the value, zero included.
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeFloatSize(13, distance_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(14, dataStatus_.getNumber());
            }
            for (int i = 0; i < applicationContents_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(15, applicationContents_.get(i));
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(16, getBrandMarkerStandardURLBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(17, getBrandMarkerMapURLBytes());
            }
            for (int i = 0; i < otherCategories_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(18, otherCategories_.get(i));
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(19, getRubricIdBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, getRubricLabelBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(21, getRubricLogoBaseURLBytes());
            }
            for (int i = 0; i < additionalInfos_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(22, additionalInfos_.get(i));
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(23, getRubricIconIdBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(24, getSourceBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(25, getOfferBytes());
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(26, boundingBox_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(27, getSearchRubricIdContextBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(28, getContextualPoiUrlBytes());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(29, getOfferTypeBytes());
            }
            for (int i = 0; i < cornerShops_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(30, cornerShops_.get(i));
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(31, getOpeningHoursBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(32, getPjIdBytes());
            }
            // Unknown fields kept from parsing are counted, so they are written back out and
            // round-trip unchanged.
            size += getUnknownFields().getSerializedSize();
            // The cache is filled only after the full sum is known. A partial value is never
            // stored.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the superclass replacement, so a Location is serialized
         * as its encoded bytes rather than its field layout.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom variant builds a fresh Builder, merges the input into it and finishes
         * with buildParsed. A message missing required fields therefore surfaces as
         * InvalidProtocolBufferException rather than as an unchecked exception.
         */
        public static Location parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Location parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static Location parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Location parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static Location parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Location parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Reads a single length-prefixed message. Returns null, not an exception, when the stream
         * is already at its end before the length prefix, which lets callers loop until null.
         */
        public static Location parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static Location parseDelimitedFrom(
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
        public static Location parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Location parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's set fields into a new builder. Repeated fields are appended, and
         * that is equivalent to copying here because the new builder starts empty.
         */
        public static Builder newBuilder(Location prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used when this message is edited as a nested field of a parent builder. The parent is
         * then notified of changes so that its cached state can be invalidated.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of Location. Its bitField0_ uses its own layout, in which repeated
         * fields also get a bit, for example contacts at 0x20 and appIds at 0x100. Those bits mark
         * that a list is a private mutable copy rather than a shared one. Builder bits and message
         * bits therefore do not line up one for one, so any field added later has to be placed in
         * both layouts separately.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements LocationOrBuilder {
            private RepeatedFieldBuilder<AdditionalInfoProtos.AdditionalInfo, AdditionalInfoProtos.AdditionalInfo.Builder, AdditionalInfoProtos.AdditionalInfoOrBuilder> additionalInfosBuilder_;
            private SingleFieldBuilder<AddressProtos.Address, AddressProtos.Address.Builder, AddressProtos.AddressOrBuilder> addressBuilder_;
            private RepeatedFieldBuilder<AppIdProtos.AppId, AppIdProtos.AppId.Builder, AppIdProtos.AppIdOrBuilder> appIdsBuilder_;
            private RepeatedFieldBuilder<ApplicationContentProtos.ApplicationContent, ApplicationContentProtos.ApplicationContent.Builder, ApplicationContentProtos.ApplicationContentOrBuilder> applicationContentsBuilder_;
            private int bitField0_;
            private SingleFieldBuilder<BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder> boundingBoxBuilder_;
            private RepeatedFieldBuilder<ContactProtos.Contact, ContactProtos.Contact.Builder, ContactProtos.ContactOrBuilder> contactsBuilder_;
            private SingleFieldBuilder<CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder> coordinateBuilder_;
            private RepeatedFieldBuilder<CornerShopProtos.CornerShop, CornerShopProtos.CornerShop.Builder, CornerShopProtos.CornerShopOrBuilder> cornerShopsBuilder_;
            private float distance_;
            private RepeatedFieldBuilder<CategoryProtos.Category, CategoryProtos.Category.Builder, CategoryProtos.CategoryOrBuilder> otherCategoriesBuilder_;
            private long panoId_;
            private SingleFieldBuilder<RoadElementProtos.RoadElement, RoadElementProtos.RoadElement.Builder, RoadElementProtos.RoadElementOrBuilder> roadElementBuilder_;
            /**
             * Defaults mirror the message defaults: empty strings, default nested instances,
             * shared immutable empty lists, and the first listed values of Type and DataStatus.
             * Clearing must restore exactly these values.
             */
            private Object uid_ = "";
            private AddressProtos.Address address_ = AddressProtos.Address.getDefaultInstance();
            private CoordinateProtos.Coordinate coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
            private RoadElementProtos.RoadElement roadElement_ = RoadElementProtos.RoadElement.getDefaultInstance();
            private List<ContactProtos.Contact> contacts_ = Collections.emptyList();
            private Object thematicId_ = "";
            private Object thematicIdLogoURL_ = "";
            private List<AppIdProtos.AppId> appIds_ = Collections.emptyList();
            private Object brand_ = "";
            private Object label_ = "";
            private Type type_ = Type.LOCATION;
            private DataStatus dataStatus_ = DataStatus.PARTIALLY_LOADED;
            private List<ApplicationContentProtos.ApplicationContent> applicationContents_ = Collections.emptyList();
            private Object brandMarkerStandardURL_ = "";
            private Object brandMarkerMapURL_ = "";
            private List<CategoryProtos.Category> otherCategories_ = Collections.emptyList();
            private Object rubricId_ = "";
            private Object rubricLabel_ = "";
            private Object rubricLogoBaseURL_ = "";
            private List<AdditionalInfoProtos.AdditionalInfo> additionalInfos_ = Collections.emptyList();
            private Object rubricIconId_ = "";
            private Object source_ = "";
            private Object offer_ = "";
            private BoundingBoxProtos.BoundingBox boundingBox_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
            private Object searchRubricIdContext_ = "";
            private Object contextualPoiUrl_ = "";
            private Object offerType_ = "";
            private List<CornerShopProtos.CornerShop> cornerShops_ = Collections.emptyList();
            private Object openingHours_ = "";
            private Object pjId_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return LocationProtos.internal_static_Location_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LocationProtos.internal_static_Location_fieldAccessorTable;
            }

            // Construct using Location.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When field builders are forced on, every nested and repeated field gets its builder
             * up front, so the code paths that use builders are always taken. Otherwise builders
             * are created lazily on first nested access.
             */
            private void maybeForceBuilderInitialization() {
                if (Location.alwaysUseFieldBuilders) {
                    getAddressFieldBuilder();
                    getCoordinateFieldBuilder();
                    getRoadElementFieldBuilder();
                    getContactsFieldBuilder();
                    getAppIdsFieldBuilder();
                    getApplicationContentsFieldBuilder();
                    getOtherCategoriesFieldBuilder();
                    getAdditionalInfosFieldBuilder();
                    getBoundingBoxFieldBuilder();
                    getCornerShopsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and drops its bit. When a nested field builder
             * already exists, it is cleared in place rather than replaced, so that child builders
             * handed out earlier stay attached to this builder.
             */
            @Override
            public Builder clear() {
                super.clear();
                uid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (addressBuilder_ == null) {
                    address_ = AddressProtos.Address.getDefaultInstance();
                } else {
                    addressBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (coordinateBuilder_ == null) {
                    coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
                } else {
                    coordinateBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (roadElementBuilder_ == null) {
                    roadElement_ = RoadElementProtos.RoadElement.getDefaultInstance();
                } else {
                    roadElementBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                panoId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                // For a repeated field without a builder, the list is swapped back to the shared
                // empty list and its ownership bit is dropped. The next add therefore copies into
                // a new list instead of mutating the shared one.
                if (contactsBuilder_ == null) {
                    contacts_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    contactsBuilder_.clear();
                }
                thematicId_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                thematicIdLogoURL_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                if (appIdsBuilder_ == null) {
                    appIds_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                } else {
                    appIdsBuilder_.clear();
                }
                brand_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                label_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                type_ = Type.LOCATION;
                bitField0_ = (bitField0_ & ~0x00000800);
                distance_ = 0F;
                bitField0_ = (bitField0_ & ~0x00001000);
                dataStatus_ = DataStatus.PARTIALLY_LOADED;
                bitField0_ = (bitField0_ & ~0x00002000);
                if (applicationContentsBuilder_ == null) {
                    applicationContents_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00004000);
                } else {
                    applicationContentsBuilder_.clear();
                }
                brandMarkerStandardURL_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                brandMarkerMapURL_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                if (otherCategoriesBuilder_ == null) {
                    otherCategories_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00020000);
                } else {
                    otherCategoriesBuilder_.clear();
                }
                rubricId_ = "";
                bitField0_ = (bitField0_ & ~0x00040000);
                rubricLabel_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                rubricLogoBaseURL_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                if (additionalInfosBuilder_ == null) {
                    additionalInfos_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00200000);
                } else {
                    additionalInfosBuilder_.clear();
                }
                rubricIconId_ = "";
                bitField0_ = (bitField0_ & ~0x00400000);
                source_ = "";
                bitField0_ = (bitField0_ & ~0x00800000);
                offer_ = "";
                bitField0_ = (bitField0_ & ~0x01000000);
                if (boundingBoxBuilder_ == null) {
                    boundingBox_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
                } else {
                    boundingBoxBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x02000000);
                searchRubricIdContext_ = "";
                bitField0_ = (bitField0_ & ~0x04000000);
                contextualPoiUrl_ = "";
                bitField0_ = (bitField0_ & ~0x08000000);
                offerType_ = "";
                bitField0_ = (bitField0_ & ~0x10000000);
                if (cornerShopsBuilder_ == null) {
                    cornerShops_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x20000000);
                } else {
                    cornerShopsBuilder_.clear();
                }
                openingHours_ = "";
                bitField0_ = (bitField0_ & ~0x40000000);
                pjId_ = "";
                // 0x80000000 is the sign bit of the int. The mask still clears only that bit,
                // because ~0x80000000 is 0x7FFFFFFF. All 32 bits of the builder mask are in use.
                bitField0_ = (bitField0_ & ~0x80000000);
                return this;
            }

            /**
             * Clones by building a partial snapshot and merging it into a fresh builder. The copy
             * shares no mutable lists or field builders with the original, and missing required
             * fields do not make it fail.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Location.getDescriptor();
            }

            @Override
            public Location getDefaultInstanceForType() {
                return Location.getDefaultInstance();
            }

            /**
             * Throws the unchecked uninitialized-message exception when required fields are
             * missing. Use buildPartial to get an incomplete message without that check.
             */
            @Override
            public Location build() {
                Location returnMe = buildPartial();
                if (!returnMe.isInitialized()) {
                    throw newUninitializedMessageException(returnMe);
                }
                return returnMe;
            }

            /**
             * Same check as build, but converted to InvalidProtocolBufferException, so that parse
             * methods report malformed input through their declared checked exception.
             */
            private Location buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                Location returnMe = buildPartial();
                if (!returnMe.isInitialized()) {
                    throw newUninitializedMessageException(
                            returnMe).asInvalidProtocolBufferException();
                }
                return returnMe;
            }
        }
    }
}
