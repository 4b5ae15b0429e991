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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResponseProtos {
    private static Descriptors.Descriptor internal_static_LocationResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_LocationResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0016LocationResponse.proto\u001a\u000eLocation.proto\u001a\u0011BoundingBox.proto\u001a\u000fPoiFilter.proto\"\u0083\u0002\n\u0010LocationResponse\u0012\u001c\n\tlocations\u0018\u0001 \u0003(\u000b2\t.Location\u0012\u0017\n\u000fthematicBaseURL\u0018\u0002 \u0001(\t\u0012\u0017\n\u000fthematicLogoURL\u0018\u0003 \u0001(\t\u0012\u001e\n\bviewport\u0018\u0004 \u0001(\u000b2\f.BoundingBox\u00124\n\nsearchHint\u0018\u0005 \u0001(\u000e2 .LocationResponse.SearchHintType\u0012\u001b\n\u0007filters\u0018\u0006 \u0003(\u000b2\n.PoiFilter\",\n\u000eSearchHintType\u0012\r\n\tunlocated\u0010\u0000\u0012\u000b\n\u0007located\u0010\u0001B2\n\u0018com.mappy.resource.protoB\u0016LocationResponseProtos"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                LocationResponseProtos.descriptor = root;
                LocationResponseProtos.internal_static_LocationResponse_descriptor = (Descriptors.Descriptor) LocationResponseProtos.getDescriptor().getMessageTypes().get(0);
                LocationResponseProtos.internal_static_LocationResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(LocationResponseProtos.internal_static_LocationResponse_descriptor, new String[]{"Locations", "ThematicBaseURL", "ThematicLogoURL", "Viewport", "SearchHint", "Filters"}, LocationResponse.class, LocationResponse.Builder.class);

                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{LocationProtos.getDescriptor(), BoundingBoxProtos.getDescriptor(), PoiFilterProtos.getDescriptor()}, assigner);
    }

    private LocationResponseProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface LocationResponseOrBuilder extends MessageOrBuilder {
        List<LocationProtos.Location> getLocationsList();

        LocationProtos.Location getLocations(int i);

        int getLocationsCount();

        List<? extends LocationProtos.LocationOrBuilder> getLocationsOrBuilderList();

        LocationProtos.LocationOrBuilder getLocationsOrBuilder(int i);

        boolean hasThematicBaseURL();

        String getThematicBaseURL();

        boolean hasThematicLogoURL();

        String getThematicLogoURL();

        boolean hasViewport();

        BoundingBoxProtos.BoundingBox getViewport();

        BoundingBoxProtos.BoundingBoxOrBuilder getViewportOrBuilder();

        boolean hasSearchHint();

        LocationResponse.SearchHintType getSearchHint();

        List<PoiFilterProtos.PoiFilter> getFiltersList();

        PoiFilterProtos.PoiFilter getFilters(int i);

        int getFiltersCount();

        List<? extends PoiFilterProtos.PoiFilterOrBuilder> getFiltersOrBuilderList();

        PoiFilterProtos.PoiFilterOrBuilder getFiltersOrBuilder(int i);
    }

    public static final class LocationResponse extends GeneratedMessage implements LocationResponseOrBuilder {
        public static final int LOCATIONS_FIELD_NUMBER = 1;
        public static final int THEMATICBASEURL_FIELD_NUMBER = 2;
        public static final int THEMATICLOGOURL_FIELD_NUMBER = 3;
        public static final int VIEWPORT_FIELD_NUMBER = 4;
        public static final int SEARCHHINT_FIELD_NUMBER = 5;
        public static final int FILTERS_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0;
        private static final LocationResponse defaultInstance = new LocationResponse(true);
        private List<LocationProtos.Location> locations_;
        private Object thematicBaseURL_;
        private Object thematicLogoURL_;
        private BoundingBoxProtos.BoundingBox viewport_;
        private SearchHintType searchHint_;
        private List<PoiFilterProtos.PoiFilter> filters_;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private LocationResponse(Builder builder) {
            super(builder);
        }

        private LocationResponse(boolean noInit) {
        }

        private void initFields() {
            this.locations_ = Collections.emptyList();
            this.thematicBaseURL_ = "";
            this.thematicLogoURL_ = "";
            this.viewport_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
            this.searchHint_ = LocationResponseProtos.LocationResponse.SearchHintType.unlocated;
            this.filters_ = Collections.emptyList();
        }

        public static LocationResponse getDefaultInstance() {
            return defaultInstance;
        }

        public LocationResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LocationResponseProtos.internal_static_LocationResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LocationResponseProtos.internal_static_LocationResponse_fieldAccessorTable;
        }

        public List<LocationProtos.Location> getLocationsList() {
            return this.locations_;
        }

        public List<? extends LocationProtos.LocationOrBuilder> getLocationsOrBuilderList() {
            return this.locations_;
        }

        public int getLocationsCount() {
            return this.locations_.size();
        }

        public LocationProtos.Location getLocations(int index) {
            return (LocationProtos.Location) this.locations_.get(index);
        }

        public LocationProtos.LocationOrBuilder getLocationsOrBuilder(int index) {
            return (LocationProtos.LocationOrBuilder) this.locations_.get(index);
        }

        public boolean hasThematicBaseURL() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public String getThematicBaseURL() {
            Object ref = this.thematicBaseURL_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.thematicBaseURL_ = s;
            }
            return s;
        }

        private ByteString getThematicBaseURLBytes() {
            Object ref = this.thematicBaseURL_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.thematicBaseURL_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasThematicLogoURL() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public String getThematicLogoURL() {
            Object ref = this.thematicLogoURL_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.thematicLogoURL_ = s;
            }
            return s;
        }

        private ByteString getThematicLogoURLBytes() {
            Object ref = this.thematicLogoURL_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.thematicLogoURL_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasViewport() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public BoundingBoxProtos.BoundingBox getViewport() {
            return this.viewport_;
        }

        public BoundingBoxProtos.BoundingBoxOrBuilder getViewportOrBuilder() {
            return this.viewport_;
        }

        public boolean hasSearchHint() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public SearchHintType getSearchHint() {
            return this.searchHint_;
        }

        public List<PoiFilterProtos.PoiFilter> getFiltersList() {
            return this.filters_;
        }

        public List<? extends PoiFilterProtos.PoiFilterOrBuilder> getFiltersOrBuilderList() {
            return this.filters_;
        }

        public int getFiltersCount() {
            return this.filters_.size();
        }

        public PoiFilterProtos.PoiFilter getFilters(int index) {
            return (PoiFilterProtos.PoiFilter) this.filters_.get(index);
        }

        public PoiFilterProtos.PoiFilterOrBuilder getFiltersOrBuilder(int index) {
            return (PoiFilterProtos.PoiFilterOrBuilder) this.filters_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            for (int i = 0; i < getLocationsCount(); i++) {
                if (!getLocations(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if ((hasViewport()) && (!getViewport().isInitialized())) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getFiltersCount(); i++) {
                if (!getFilters(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.locations_.size(); i++) {
                output.writeMessage(1, this.locations_.get(i));
            }
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeBytes(2, getThematicBaseURLBytes());
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeBytes(3, getThematicLogoURLBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeMessage(4, this.viewport_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeEnum(5, this.searchHint_.getNumber());
            }
            for (int i = 0; i < this.filters_.size(); i++) {
                output.writeMessage(6, this.filters_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.locations_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, this.locations_.get(i));
            }
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeBytesSize(2, getThematicBaseURLBytes());
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeBytesSize(3, getThematicLogoURLBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeMessageSize(4, this.viewport_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeEnumSize(5, this.searchHint_.getNumber());
            }
            for (int i = 0; i < this.filters_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, this.filters_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LocationResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static LocationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static LocationResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static LocationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static LocationResponse parseFrom(InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static LocationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static LocationResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            return (builder.mergeDelimitedFrom(input)) ? builder.buildParsed() : null;
        }

        public static LocationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            return (builder.mergeDelimitedFrom(input, extensionRegistry)) ? builder.buildParsed() : null;
        }

        public static LocationResponse parseFrom(CodedInputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static LocationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(LocationResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static enum SearchHintType
                implements ProtocolMessageEnum {
            unlocated(0, 0),
            located(1, 1);

            public static final int unlocated_VALUE = 0;
            public static final int located_VALUE = 1;
            private static Internal.EnumLiteMap<SearchHintType> internalValueMap = new Internal.EnumLiteMap() {
                public SearchHintType findValueByNumber(int number) {
                    return SearchHintType.valueOf(number);
                }
            };
            private static final SearchHintType[] VALUES = {unlocated, located};
            private final int index;
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            public static SearchHintType valueOf(int value) {
                switch (value) {
                    case 0:
                        return unlocated;
                    case 1:
                        return located;
                }
                return null;
            }

            public static Internal.EnumLiteMap<SearchHintType> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) LocationResponseProtos.LocationResponse.getDescriptor().getEnumTypes().get(0);
            }

            public static SearchHintType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                return VALUES[desc.getIndex()];
            }

            private SearchHintType(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }


        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements LocationResponseProtos.LocationResponseOrBuilder {
            private List<LocationProtos.Location> locations_ = Collections.emptyList();
            private Object thematicBaseURL_ = "";
            private Object thematicLogoURL_ = "";
            private BoundingBoxProtos.BoundingBox viewport_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
            private SingleFieldBuilder<BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder> viewportBuilder_;
            private RepeatedFieldBuilder<LocationProtos.Location, LocationProtos.Location.Builder, LocationProtos.LocationOrBuilder> locationsBuilder_;
            private RepeatedFieldBuilder<PoiFilterProtos.PoiFilter, PoiFilterProtos.PoiFilter.Builder, PoiFilterProtos.PoiFilterOrBuilder> filtersBuilder_;
            private SearchHintType searchHint_ = LocationResponseProtos.LocationResponse.SearchHintType.unlocated;
            private List<PoiFilterProtos.PoiFilter> filters_ = Collections.emptyList();
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return LocationResponseProtos.internal_static_LocationResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LocationResponseProtos.internal_static_LocationResponse_fieldAccessorTable;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getLocationsFieldBuilder();
                    getViewportFieldBuilder();
                    getFiltersFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (this.locationsBuilder_ == null) {
                    this.locations_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.locationsBuilder_.clear();
                }
                this.thematicBaseURL_ = "";
                this.bitField0_ &= -3;
                this.thematicLogoURL_ = "";
                this.bitField0_ &= -5;
                if (this.viewportBuilder_ == null) {
                    this.viewport_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
                } else {
                    this.viewportBuilder_.clear();
                }
                this.bitField0_ &= -9;
                this.searchHint_ = LocationResponseProtos.LocationResponse.SearchHintType.unlocated;
                this.bitField0_ &= -17;
                if (this.filtersBuilder_ == null) {
                    this.filters_ = Collections.emptyList();
                    this.bitField0_ &= -33;
                } else {
                    this.filtersBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return LocationResponseProtos.LocationResponse.getDescriptor();
            }

            public LocationResponseProtos.LocationResponse getDefaultInstanceForType() {
                return LocationResponseProtos.LocationResponse.getDefaultInstance();
            }

            public LocationResponseProtos.LocationResponse build() {
                LocationResponseProtos.LocationResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private LocationResponseProtos.LocationResponse buildParsed()
                    throws InvalidProtocolBufferException {
                LocationResponseProtos.LocationResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result)
                            .asInvalidProtocolBufferException();
                }
                return result;
            }

            public LocationResponseProtos.LocationResponse buildPartial() {
                LocationResponseProtos.LocationResponse result = new LocationResponseProtos.LocationResponse(this);

                int from_bitField0_ = this.bitField0_;
                if (this.locationsBuilder_ == null) {
                    if ((this.bitField0_ & 0x1) == 1) {
                        this.locations_ = Collections.unmodifiableList(this.locations_);
                        this.bitField0_ &= -2;
                    }
                    result.locations_ = this.locations_;
                } else {
                    result.locations_ = this.locationsBuilder_.build();
                }
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 1;
                }
                result.thematicBaseURL_ = this.thematicBaseURL_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 2;
                }
                result.thematicLogoURL_ = this.thematicLogoURL_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 4;
                }
                if (this.viewportBuilder_ == null) {
                    result.viewport_ = this.viewport_;
                } else {
                    result.viewport_ = this.viewportBuilder_.build();
                }
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 8;
                }
                result.searchHint_ = this.searchHint_;
                if (this.filtersBuilder_ == null) {
                    if ((this.bitField0_ & 0x20) == 32) {
                        this.filters_ = Collections.unmodifiableList(this.filters_);
                        this.bitField0_ &= -33;
                    }
                    result.filters_ = this.filters_;
                } else {
                    result.filters_ = this.filtersBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if ((other instanceof LocationResponseProtos.LocationResponse)) {
                    return mergeFrom((LocationResponseProtos.LocationResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(LocationResponseProtos.LocationResponse other) {
                if (other == LocationResponseProtos.LocationResponse.getDefaultInstance()) {
                    return this;
                }
                if (this.locationsBuilder_ == null) {
                    if (!other.locations_.isEmpty()) {
                        if (this.locations_.isEmpty()) {
                            this.locations_ = other.locations_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureLocationsIsMutable();
                            this.locations_.addAll(other.locations_);
                        }
                        onChanged();
                    }
                } else if (!other.locations_.isEmpty()) {
                    if (this.locationsBuilder_.isEmpty()) {
                        this.locationsBuilder_.dispose();
                        this.locationsBuilder_ = null;
                        this.locations_ = other.locations_;
                        this.bitField0_ &= -2;
                        this.locationsBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? getLocationsFieldBuilder() : null);
                    } else {
                        this.locationsBuilder_.addAllMessages(other.locations_);
                    }
                }
                if (other.hasThematicBaseURL()) {
                    setThematicBaseURL(other.getThematicBaseURL());
                }
                if (other.hasThematicLogoURL()) {
                    setThematicLogoURL(other.getThematicLogoURL());
                }
                if (other.hasViewport()) {
                    mergeViewport(other.getViewport());
                }
                if (other.hasSearchHint()) {
                    setSearchHint(other.getSearchHint());
                }
                if (this.filtersBuilder_ == null) {
                    if (!other.filters_.isEmpty()) {
                        if (this.filters_.isEmpty()) {
                            this.filters_ = other.filters_;
                            this.bitField0_ &= -33;
                        } else {
                            ensureFiltersIsMutable();
                            this.filters_.addAll(other.filters_);
                        }
                        onChanged();
                    }
                } else if (!other.filters_.isEmpty()) {
                    if (this.filtersBuilder_.isEmpty()) {
                        this.filtersBuilder_.dispose();
                        this.filtersBuilder_ = null;
                        this.filters_ = other.filters_;
                        this.bitField0_ &= -33;
                        this.filtersBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? getFiltersFieldBuilder() : null);
                    } else {
                        this.filtersBuilder_.addAllMessages(other.filters_);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                for (int i = 0; i < getLocationsCount(); i++) {
                    if (!getLocations(i).isInitialized()) {
                        return false;
                    }
                }
                if ((hasViewport()) && (!getViewport().isInitialized())) {
                    return false;
                }
                for (int i = 0; i < getFiltersCount(); i++) {
                    if (!getFilters(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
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
                        case 10: {
                            LocationProtos.Location.Builder subBuilder = LocationProtos.Location.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addLocations(subBuilder.buildPartial());
                            break;
                        }
                        case 18:
                            this.bitField0_ |= 2;
                            this.thematicBaseURL_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 4;
                            this.thematicLogoURL_ = input.readBytes();
                            break;
                        case 34: {
                            BoundingBoxProtos.BoundingBox.Builder subBuilder = BoundingBoxProtos.BoundingBox.newBuilder();
                            if (hasViewport()) {
                                subBuilder.mergeFrom(getViewport());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setViewport(subBuilder.buildPartial());
                            break;
                        }
                        case 40: {
                            int rawValue = input.readEnum();
                            LocationResponseProtos.LocationResponse.SearchHintType value = LocationResponseProtos.LocationResponse.SearchHintType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                this.bitField0_ |= 16;
                                this.searchHint_ = value;
                            }
                            break;
                        }
                        case 50: {
                            PoiFilterProtos.PoiFilter.Builder subBuilder = PoiFilterProtos.PoiFilter.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addFilters(subBuilder.buildPartial());
                            continue;
                        }
                    }
                }
            }

            private void ensureLocationsIsMutable() {
                if ((this.bitField0_ & 0x1) != 1) {
                    this.locations_ = new ArrayList(this.locations_);
                    this.bitField0_ |= 1;
                }
            }

            public List<LocationProtos.Location> getLocationsList() {
                if (this.locationsBuilder_ == null) {
                    return Collections.unmodifiableList(this.locations_);
                }
                return this.locationsBuilder_.getMessageList();
            }

            public int getLocationsCount() {
                if (this.locationsBuilder_ == null) {
                    return this.locations_.size();
                }
                return this.locationsBuilder_.getCount();
            }

            public LocationProtos.Location getLocations(int index) {
                if (this.locationsBuilder_ == null) {
                    return (LocationProtos.Location) this.locations_.get(index);
                }
                return (LocationProtos.Location) this.locationsBuilder_.getMessage(index);
            }

            public Builder setLocations(int index, LocationProtos.Location value) {
                if (this.locationsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLocationsIsMutable();
                    this.locations_.set(index, value);
                    onChanged();
                } else {
                    this.locationsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setLocations(int index, LocationProtos.Location.Builder builderForValue) {
                if (this.locationsBuilder_ == null) {
                    ensureLocationsIsMutable();
                    this.locations_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.locationsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addLocations(LocationProtos.Location value) {
                if (this.locationsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLocationsIsMutable();
                    this.locations_.add(value);
                    onChanged();
                } else {
                    this.locationsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addLocations(int index, LocationProtos.Location value) {
                if (this.locationsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLocationsIsMutable();
                    this.locations_.add(index, value);
                    onChanged();
                } else {
                    this.locationsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addLocations(LocationProtos.Location.Builder builderForValue) {
                if (this.locationsBuilder_ == null) {
                    ensureLocationsIsMutable();
                    this.locations_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.locationsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addLocations(int index, LocationProtos.Location.Builder builderForValue) {
                if (this.locationsBuilder_ == null) {
                    ensureLocationsIsMutable();
                    this.locations_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.locationsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllLocations(Iterable<? extends LocationProtos.Location> values) {
                if (this.locationsBuilder_ == null) {
                    ensureLocationsIsMutable();
                    GeneratedMessage.Builder.addAll(values, this.locations_);
                    onChanged();
                } else {
                    this.locationsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearLocations() {
                if (this.locationsBuilder_ == null) {
                    this.locations_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.locationsBuilder_.clear();
                }
                return this;
            }

            public Builder removeLocations(int index) {
                if (this.locationsBuilder_ == null) {
                    ensureLocationsIsMutable();
                    this.locations_.remove(index);
                    onChanged();
                } else {
                    this.locationsBuilder_.remove(index);
                }
                return this;
            }

            public LocationProtos.Location.Builder getLocationsBuilder(int index) {
                return (LocationProtos.Location.Builder) getLocationsFieldBuilder().getBuilder(index);
            }

            public LocationProtos.LocationOrBuilder getLocationsOrBuilder(int index) {
                if (this.locationsBuilder_ == null) {
                    return (LocationProtos.LocationOrBuilder) this.locations_.get(index);
                }
                return (LocationProtos.LocationOrBuilder) this.locationsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends LocationProtos.LocationOrBuilder> getLocationsOrBuilderList() {
                if (this.locationsBuilder_ != null) {
                    return this.locationsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.locations_);
            }

            public LocationProtos.Location.Builder addLocationsBuilder() {
                return (LocationProtos.Location.Builder) getLocationsFieldBuilder().addBuilder(LocationProtos.Location.getDefaultInstance());
            }

            public LocationProtos.Location.Builder addLocationsBuilder(int index) {
                return (LocationProtos.Location.Builder) getLocationsFieldBuilder().addBuilder(index, LocationProtos.Location.getDefaultInstance());
            }

            public List<LocationProtos.Location.Builder> getLocationsBuilderList() {
                return getLocationsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<LocationProtos.Location, LocationProtos.Location.Builder, LocationProtos.LocationOrBuilder> getLocationsFieldBuilder() {
                if (this.locationsBuilder_ == null) {
                    this.locationsBuilder_ = new RepeatedFieldBuilder(this.locations_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());

                    this.locations_ = null;
                }
                return this.locationsBuilder_;
            }

            public boolean hasThematicBaseURL() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public String getThematicBaseURL() {
                Object ref = this.thematicBaseURL_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.thematicBaseURL_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setThematicBaseURL(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.thematicBaseURL_ = value;
                onChanged();
                return this;
            }

            public Builder clearThematicBaseURL() {
                this.bitField0_ &= -3;
                this.thematicBaseURL_ = LocationResponseProtos.LocationResponse.getDefaultInstance().getThematicBaseURL();
                onChanged();
                return this;
            }

            void setThematicBaseURL(ByteString value) {
                this.bitField0_ |= 2;
                this.thematicBaseURL_ = value;
                onChanged();
            }

            public boolean hasThematicLogoURL() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public String getThematicLogoURL() {
                Object ref = this.thematicLogoURL_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.thematicLogoURL_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setThematicLogoURL(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.thematicLogoURL_ = value;
                onChanged();
                return this;
            }

            public Builder clearThematicLogoURL() {
                this.bitField0_ &= -5;
                this.thematicLogoURL_ = LocationResponseProtos.LocationResponse.getDefaultInstance().getThematicLogoURL();
                onChanged();
                return this;
            }

            void setThematicLogoURL(ByteString value) {
                this.bitField0_ |= 4;
                this.thematicLogoURL_ = value;
                onChanged();
            }

            public boolean hasViewport() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public BoundingBoxProtos.BoundingBox getViewport() {
                if (this.viewportBuilder_ == null) {
                    return this.viewport_;
                }
                return (BoundingBoxProtos.BoundingBox) this.viewportBuilder_.getMessage();
            }

            public Builder setViewport(BoundingBoxProtos.BoundingBox value) {
                if (this.viewportBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.viewport_ = value;
                    onChanged();
                } else {
                    this.viewportBuilder_.setMessage(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder setViewport(BoundingBoxProtos.BoundingBox.Builder builderForValue) {
                if (this.viewportBuilder_ == null) {
                    this.viewport_ = builderForValue.build();
                    onChanged();
                } else {
                    this.viewportBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder mergeViewport(BoundingBoxProtos.BoundingBox value) {
                if (this.viewportBuilder_ == null) {
                    if (((this.bitField0_ & 0x8) == 8) && (this.viewport_ != BoundingBoxProtos.BoundingBox.getDefaultInstance())) {
                        this.viewport_ = BoundingBoxProtos.BoundingBox.newBuilder(this.viewport_).mergeFrom(value).buildPartial();
                    } else {
                        this.viewport_ = value;
                    }
                    onChanged();
                } else {
                    this.viewportBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            public Builder clearViewport() {
                if (this.viewportBuilder_ == null) {
                    this.viewport_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
                    onChanged();
                } else {
                    this.viewportBuilder_.clear();
                }
                this.bitField0_ &= -9;
                return this;
            }

            public BoundingBoxProtos.BoundingBox.Builder getViewportBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return (BoundingBoxProtos.BoundingBox.Builder) getViewportFieldBuilder().getBuilder();
            }

            public BoundingBoxProtos.BoundingBoxOrBuilder getViewportOrBuilder() {
                if (this.viewportBuilder_ != null) {
                    return (BoundingBoxProtos.BoundingBoxOrBuilder) this.viewportBuilder_.getMessageOrBuilder();
                }
                return this.viewport_;
            }

            private SingleFieldBuilder<BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder> getViewportFieldBuilder() {
                if (this.viewportBuilder_ == null) {
                    this.viewportBuilder_ = new SingleFieldBuilder(this.viewport_, getParentForChildren(), isClean());

                    this.viewport_ = null;
                }
                return this.viewportBuilder_;
            }

            public boolean hasSearchHint() {
                return (this.bitField0_ & 0x10) == 16;
            }

            public SearchHintType getSearchHint() {
                return this.searchHint_;
            }

            public Builder setSearchHint(SearchHintType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.searchHint_ = value;
                onChanged();
                return this;
            }

            public Builder clearSearchHint() {
                this.bitField0_ &= -17;
                this.searchHint_ = LocationResponseProtos.LocationResponse.SearchHintType.unlocated;
                onChanged();
                return this;
            }

            private void ensureFiltersIsMutable() {
                if ((this.bitField0_ & 0x20) != 32) {
                    this.filters_ = new ArrayList(this.filters_);
                    this.bitField0_ |= 32;
                }
            }

            public List<PoiFilterProtos.PoiFilter> getFiltersList() {
                if (this.filtersBuilder_ == null) {
                    return Collections.unmodifiableList(this.filters_);
                }
                return this.filtersBuilder_.getMessageList();
            }

            public int getFiltersCount() {
                if (this.filtersBuilder_ == null) {
                    return this.filters_.size();
                }
                return this.filtersBuilder_.getCount();
            }

            public PoiFilterProtos.PoiFilter getFilters(int index) {
                if (this.filtersBuilder_ == null) {
                    return (PoiFilterProtos.PoiFilter) this.filters_.get(index);
                }
                return (PoiFilterProtos.PoiFilter) this.filtersBuilder_.getMessage(index);
            }

            public Builder setFilters(int index, PoiFilterProtos.PoiFilter value) {
                if (this.filtersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFiltersIsMutable();
                    this.filters_.set(index, value);
                    onChanged();
                } else {
                    this.filtersBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setFilters(int index, PoiFilterProtos.PoiFilter.Builder builderForValue) {
                if (this.filtersBuilder_ == null) {
                    ensureFiltersIsMutable();
                    this.filters_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.filtersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addFilters(PoiFilterProtos.PoiFilter value) {
                if (this.filtersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFiltersIsMutable();
                    this.filters_.add(value);
                    onChanged();
                } else {
                    this.filtersBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addFilters(int index, PoiFilterProtos.PoiFilter value) {
                if (this.filtersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFiltersIsMutable();
                    this.filters_.add(index, value);
                    onChanged();
                } else {
                    this.filtersBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addFilters(PoiFilterProtos.PoiFilter.Builder builderForValue) {
                if (this.filtersBuilder_ == null) {
                    ensureFiltersIsMutable();
                    this.filters_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.filtersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addFilters(int index, PoiFilterProtos.PoiFilter.Builder builderForValue) {
                if (this.filtersBuilder_ == null) {
                    ensureFiltersIsMutable();
                    this.filters_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.filtersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllFilters(Iterable<? extends PoiFilterProtos.PoiFilter> values) {
                if (this.filtersBuilder_ == null) {
                    ensureFiltersIsMutable();
                    GeneratedMessage.Builder.addAll(values, this.filters_);
                    onChanged();
                } else {
                    this.filtersBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearFilters() {
                if (this.filtersBuilder_ == null) {
                    this.filters_ = Collections.emptyList();
                    this.bitField0_ &= -33;
                    onChanged();
                } else {
                    this.filtersBuilder_.clear();
                }
                return this;
            }

            public Builder removeFilters(int index) {
                if (this.filtersBuilder_ == null) {
                    ensureFiltersIsMutable();
                    this.filters_.remove(index);
                    onChanged();
                } else {
                    this.filtersBuilder_.remove(index);
                }
                return this;
            }

            public PoiFilterProtos.PoiFilter.Builder getFiltersBuilder(int index) {
                return (PoiFilterProtos.PoiFilter.Builder) getFiltersFieldBuilder().getBuilder(index);
            }

            public PoiFilterProtos.PoiFilterOrBuilder getFiltersOrBuilder(int index) {
                if (this.filtersBuilder_ == null) {
                    return (PoiFilterProtos.PoiFilterOrBuilder) this.filters_.get(index);
                }
                return (PoiFilterProtos.PoiFilterOrBuilder) this.filtersBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends PoiFilterProtos.PoiFilterOrBuilder> getFiltersOrBuilderList() {
                if (this.filtersBuilder_ != null) {
                    return this.filtersBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.filters_);
            }

            public PoiFilterProtos.PoiFilter.Builder addFiltersBuilder() {
                return (PoiFilterProtos.PoiFilter.Builder) getFiltersFieldBuilder().addBuilder(PoiFilterProtos.PoiFilter.getDefaultInstance());
            }

            public PoiFilterProtos.PoiFilter.Builder addFiltersBuilder(int index) {
                return (PoiFilterProtos.PoiFilter.Builder) getFiltersFieldBuilder().addBuilder(index, PoiFilterProtos.PoiFilter.getDefaultInstance());
            }

            public List<PoiFilterProtos.PoiFilter.Builder> getFiltersBuilderList() {
                return getFiltersFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<PoiFilterProtos.PoiFilter, PoiFilterProtos.PoiFilter.Builder, PoiFilterProtos.PoiFilterOrBuilder> getFiltersFieldBuilder() {
                if (this.filtersBuilder_ == null) {
                    this.filtersBuilder_ = new RepeatedFieldBuilder(this.filters_, (this.bitField0_ & 0x20) == 32, getParentForChildren(), isClean());

                    this.filters_ = null;
                }
                return this.filtersBuilder_;
            }
        }
    }
}
