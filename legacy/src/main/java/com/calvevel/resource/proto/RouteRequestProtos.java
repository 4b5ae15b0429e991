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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteRequestProtos {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_RouteRequest_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_RouteRequest_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0012RouteRequest.proto\u001a\u000eLocation.proto\u001a\u0010CarOptions.proto\u001a\u001cPublicTransportOptions.proto\u001a\rVehicle.proto\"\u00e7\u0001\n\fRouteRequest\u0012\u001c\n\tlocations\u0018\u0001 \u0003(\u000b2\t.Location\u0012\u001e\n\u0007vehicle\u0018\u0002 \u0001(\u000e2\b.Vehicle:\u0003Car\u0012\u001f\n\ncarOptions\u0018\u0003 \u0001(\u000b2\u000b.CarOptions\u00127\n\u0016publicTransportOptions\u0018\u0004 \u0001(\u000b2\u0017.PublicTransportOptions\u0012\r\n\u0005tagid\u0018\u0005 \u0001(\t\u0012\u0014\n\froadbookLink\u0018\u0006 \u0001(\t\u0012\u001a\n\u000balternative\u0018\u0014 \u0001(\b:\u0005falseB.\n\u0018com.mappy.resource.protoB\u0012RouteRequestProtos"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                RouteRequestProtos.descriptor = root;
                RouteRequestProtos.internal_static_RouteRequest_descriptor = (Descriptors.Descriptor)RouteRequestProtos.getDescriptor().getMessageTypes().get(0);
                RouteRequestProtos.internal_static_RouteRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RouteRequestProtos.internal_static_RouteRequest_descriptor, new String[]{"Locations", "Vehicle", "CarOptions", "PublicTransportOptions", "Tagid", "RoadbookLink", "Alternative"}, RouteRequestProtos.RouteRequest.class, RouteRequestProtos.RouteRequest.Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{LocationProtos.getDescriptor(), CarOptionsProtos.getDescriptor(), PublicTransportOptionsProtos.getDescriptor(), VehicleProtos.getDescriptor()}, assigner);
    }

    private RouteRequestProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {}

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class RouteRequest extends GeneratedMessage implements RouteRequestProtos.RouteRequestOrBuilder {
        private static final RouteRequestProtos.RouteRequest defaultInstance = new RouteRequestProtos.RouteRequest(true);
        private int bitField0_;
        public static final int LOCATIONS_FIELD_NUMBER = 1;
        private List<LocationProtos.Location> locations_;
        public static final int VEHICLE_FIELD_NUMBER = 2;
        private VehicleProtos.Vehicle vehicle_;
        public static final int CAROPTIONS_FIELD_NUMBER = 3;
        private CarOptionsProtos.CarOptions carOptions_;
        public static final int PUBLICTRANSPORTOPTIONS_FIELD_NUMBER = 4;
        private PublicTransportOptionsProtos.PublicTransportOptions publicTransportOptions_;
        public static final int TAGID_FIELD_NUMBER = 5;
        private Object tagid_;
        public static final int ROADBOOKLINK_FIELD_NUMBER = 6;
        private Object roadbookLink_;
        public static final int ALTERNATIVE_FIELD_NUMBER = 20;
        private boolean alternative_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        private RouteRequest(RouteRequestProtos.RouteRequest.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private RouteRequest(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static RouteRequestProtos.RouteRequest getDefaultInstance() {
            return defaultInstance;
        }

        public RouteRequestProtos.RouteRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RouteRequestProtos.internal_static_RouteRequest_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RouteRequestProtos.internal_static_RouteRequest_fieldAccessorTable;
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
            return (LocationProtos.Location)this.locations_.get(index);
        }

        public LocationProtos.LocationOrBuilder getLocationsOrBuilder(int index) {
            return (LocationProtos.LocationOrBuilder)this.locations_.get(index);
        }

        public boolean hasVehicle() {
            return (this.bitField0_ & 1) == 1;
        }

        public VehicleProtos.Vehicle getVehicle() {
            return this.vehicle_;
        }

        public boolean hasCarOptions() {
            return (this.bitField0_ & 2) == 2;
        }

        public CarOptionsProtos.CarOptions getCarOptions() {
            return this.carOptions_;
        }

        public CarOptionsProtos.CarOptionsOrBuilder getCarOptionsOrBuilder() {
            return this.carOptions_;
        }

        public boolean hasPublicTransportOptions() {
            return (this.bitField0_ & 4) == 4;
        }

        public PublicTransportOptionsProtos.PublicTransportOptions getPublicTransportOptions() {
            return this.publicTransportOptions_;
        }

        public PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder getPublicTransportOptionsOrBuilder() {
            return this.publicTransportOptions_;
        }

        public boolean hasTagid() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getTagid() {
            Object ref = this.tagid_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.tagid_ = s;
                }

                return s;
            }
        }

        private ByteString getTagidBytes() {
            Object ref = this.tagid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.tagid_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasRoadbookLink() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getRoadbookLink() {
            Object ref = this.roadbookLink_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    this.roadbookLink_ = s;
                }

                return s;
            }
        }

        private ByteString getRoadbookLinkBytes() {
            Object ref = this.roadbookLink_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.roadbookLink_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasAlternative() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean getAlternative() {
            return this.alternative_;
        }

        private void initFields() {
            this.locations_ = Collections.emptyList();
            this.vehicle_ = VehicleProtos.Vehicle.Car;
            this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
            this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
            this.tagid_ = "";
            this.roadbookLink_ = "";
            this.alternative_ = false;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                for(int i = 0; i < this.getLocationsCount(); ++i) {
                    if (!this.getLocations(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                if (this.hasPublicTransportOptions() && !this.getPublicTransportOptions().isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            } else {
                return isInitialized == 1;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();

            for(int i = 0; i < this.locations_.size(); ++i) {
                output.writeMessage(1, this.locations_.get(i));
            }

            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(2, this.vehicle_.getNumber());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(3, this.carOptions_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(4, this.publicTransportOptions_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(5, this.getTagidBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(6, this.getRoadbookLinkBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeBool(20, this.alternative_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                int i;
                for(i = 0; i < this.locations_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.locations_.get(i));
                }

                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeEnumSize(2, this.vehicle_.getNumber());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(3, this.carOptions_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(4, this.publicTransportOptions_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(5, this.getTagidBytes());
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(6, this.getRoadbookLinkBytes());
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeBoolSize(20, this.alternative_);
                }

                i = size + this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = i;
                return i;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RouteRequestProtos.RouteRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((RouteRequestProtos.RouteRequest.Builder)newBuilder().mergeFrom(data)).buildParsed();
        }

        public static RouteRequestProtos.RouteRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((RouteRequestProtos.RouteRequest.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static RouteRequestProtos.RouteRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((RouteRequestProtos.RouteRequest.Builder)newBuilder().mergeFrom(data)).buildParsed();
        }

        public static RouteRequestProtos.RouteRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((RouteRequestProtos.RouteRequest.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static RouteRequestProtos.RouteRequest parseFrom(InputStream input) throws IOException {
            return ((RouteRequestProtos.RouteRequest.Builder)newBuilder().mergeFrom(input)).buildParsed();
        }

        public static RouteRequestProtos.RouteRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((RouteRequestProtos.RouteRequest.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static RouteRequestProtos.RouteRequest parseDelimitedFrom(InputStream input) throws IOException {
            RouteRequestProtos.RouteRequest.Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
        }

        public static RouteRequestProtos.RouteRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RouteRequestProtos.RouteRequest.Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
        }

        public static RouteRequestProtos.RouteRequest parseFrom(CodedInputStream input) throws IOException {
            return ((RouteRequestProtos.RouteRequest.Builder)newBuilder().mergeFrom(input)).buildParsed();
        }

        public static RouteRequestProtos.RouteRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((RouteRequestProtos.RouteRequest.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static RouteRequestProtos.RouteRequest.Builder newBuilder() {
            return RouteRequestProtos.RouteRequest.Builder.create();
        }

        public RouteRequestProtos.RouteRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RouteRequestProtos.RouteRequest.Builder newBuilder(RouteRequestProtos.RouteRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RouteRequestProtos.RouteRequest.Builder toBuilder() {
            return newBuilder(this);
        }

        protected RouteRequestProtos.RouteRequest.Builder newBuilderForType(BuilderParent parent) {
            RouteRequestProtos.RouteRequest.Builder builder = new RouteRequestProtos.RouteRequest.Builder(parent);
            return builder;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<RouteRequestProtos.RouteRequest.Builder> implements RouteRequestProtos.RouteRequestOrBuilder {
            private int bitField0_;
            private List<LocationProtos.Location> locations_;
            private RepeatedFieldBuilder<LocationProtos.Location, com.calvevel.resource.proto.LocationProtos.Location.Builder, LocationProtos.LocationOrBuilder> locationsBuilder_;
            private VehicleProtos.Vehicle vehicle_;
            private CarOptionsProtos.CarOptions carOptions_;
            private SingleFieldBuilder<CarOptionsProtos.CarOptions, com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Builder, CarOptionsProtos.CarOptionsOrBuilder> carOptionsBuilder_;
            private PublicTransportOptionsProtos.PublicTransportOptions publicTransportOptions_;
            private SingleFieldBuilder<PublicTransportOptionsProtos.PublicTransportOptions, com.calvevel.resource.proto.PublicTransportOptionsProtos.PublicTransportOptions.Builder, PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder> publicTransportOptionsBuilder_;
            private Object tagid_;
            private Object roadbookLink_;
            private boolean alternative_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RouteRequestProtos.internal_static_RouteRequest_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return RouteRequestProtos.internal_static_RouteRequest_fieldAccessorTable;
            }

            private Builder() {
                this.locations_ = Collections.emptyList();
                this.vehicle_ = VehicleProtos.Vehicle.Car;
                this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
                this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
                this.tagid_ = "";
                this.roadbookLink_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.locations_ = Collections.emptyList();
                this.vehicle_ = VehicleProtos.Vehicle.Car;
                this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
                this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
                this.tagid_ = "";
                this.roadbookLink_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (RouteRequestProtos.RouteRequest.alwaysUseFieldBuilders) {
                    this.getLocationsFieldBuilder();
                    this.getCarOptionsFieldBuilder();
                    this.getPublicTransportOptionsFieldBuilder();
                }

            }

            private static RouteRequestProtos.RouteRequest.Builder create() {
                return new RouteRequestProtos.RouteRequest.Builder();
            }

            public RouteRequestProtos.RouteRequest.Builder clear() {
                super.clear();
                if (this.locationsBuilder_ == null) {
                    this.locations_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.locationsBuilder_.clear();
                }

                this.vehicle_ = VehicleProtos.Vehicle.Car;
                this.bitField0_ &= -3;
                if (this.carOptionsBuilder_ == null) {
                    this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
                } else {
                    this.carOptionsBuilder_.clear();
                }

                this.bitField0_ &= -5;
                if (this.publicTransportOptionsBuilder_ == null) {
                    this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
                } else {
                    this.publicTransportOptionsBuilder_.clear();
                }

                this.bitField0_ &= -9;
                this.tagid_ = "";
                this.bitField0_ &= -17;
                this.roadbookLink_ = "";
                this.bitField0_ &= -33;
                this.alternative_ = false;
                this.bitField0_ &= -65;
                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RouteRequestProtos.RouteRequest.getDescriptor();
            }

            public RouteRequestProtos.RouteRequest getDefaultInstanceForType() {
                return RouteRequestProtos.RouteRequest.getDefaultInstance();
            }

            public RouteRequestProtos.RouteRequest build() {
                RouteRequestProtos.RouteRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            private RouteRequestProtos.RouteRequest buildParsed() throws InvalidProtocolBufferException {
                RouteRequestProtos.RouteRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                } else {
                    return result;
                }
            }

            public RouteRequestProtos.RouteRequest buildPartial() {
                RouteRequestProtos.RouteRequest result = new RouteRequestProtos.RouteRequest(this);
                int from_bitField0_ = this.bitField0_;
                if (this.locationsBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.locations_ = Collections.unmodifiableList(this.locations_);
                        this.bitField0_ &= -2;
                    }

                    result.locations_ = this.locations_;
                } else {
                    result.locations_ = this.locationsBuilder_.build();
                }

                int to_bitField0_ = 0;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 1;
                }

                result.vehicle_ = this.vehicle_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }

                if (this.carOptionsBuilder_ == null) {
                    result.carOptions_ = this.carOptions_;
                } else {
                    result.carOptions_ = (CarOptionsProtos.CarOptions)this.carOptionsBuilder_.build();
                }

                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                if (this.publicTransportOptionsBuilder_ == null) {
                    result.publicTransportOptions_ = this.publicTransportOptions_;
                } else {
                    result.publicTransportOptions_ = (PublicTransportOptionsProtos.PublicTransportOptions)this.publicTransportOptionsBuilder_.build();
                }

                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }

                result.tagid_ = this.tagid_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }

                result.roadbookLink_ = this.roadbookLink_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 32;
                }

                result.alternative_ = this.alternative_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public RouteRequestProtos.RouteRequest.Builder mergeFrom(Message other) {
                return other instanceof RouteRequestProtos.RouteRequest ? this.mergeFrom((RouteRequestProtos.RouteRequest)other) : super.mergeFrom(other);
            }

            public RouteRequestProtos.RouteRequest.Builder mergeFrom(RouteRequestProtos.RouteRequest other) {
                if (other == RouteRequestProtos.RouteRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.locationsBuilder_ == null) {
                        if (!other.locations_.isEmpty()) {
                            if (this.locations_.isEmpty()) {
                                this.locations_ = other.locations_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureLocationsIsMutable();
                                this.locations_.addAll(other.locations_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.locations_.isEmpty()) {
                        if (this.locationsBuilder_.isEmpty()) {
                            this.locationsBuilder_.dispose();
                            this.locationsBuilder_ = null;
                            this.locations_ = other.locations_;
                            this.bitField0_ &= -2;
                            this.locationsBuilder_ = RouteRequestProtos.RouteRequest.alwaysUseFieldBuilders ? this.getLocationsFieldBuilder() : null;
                        } else {
                            this.locationsBuilder_.addAllMessages(other.locations_);
                        }
                    }

                    if (other.hasVehicle()) {
                        this.setVehicle(other.getVehicle());
                    }

                    if (other.hasCarOptions()) {
                        this.mergeCarOptions(other.getCarOptions());
                    }

                    if (other.hasPublicTransportOptions()) {
                        this.mergePublicTransportOptions(other.getPublicTransportOptions());
                    }

                    if (other.hasTagid()) {
                        this.setTagid(other.getTagid());
                    }

                    if (other.hasRoadbookLink()) {
                        this.setRoadbookLink(other.getRoadbookLink());
                    }

                    if (other.hasAlternative()) {
                        this.setAlternative(other.getAlternative());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                for(int i = 0; i < this.getLocationsCount(); ++i) {
                    if (!this.getLocations(i).isInitialized()) {
                        return false;
                    }
                }

                if (this.hasPublicTransportOptions() && !this.getPublicTransportOptions().isInitialized()) {
                    return false;
                } else {
                    return true;
                }
            }

            public RouteRequestProtos.RouteRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

                while(true) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        case 10: {
                            com.calvevel.resource.proto.LocationProtos.Location.Builder subBuilder = LocationProtos.Location.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            this.addLocations(subBuilder.buildPartial());
                            break;
                        }
                        case 16:
                            int rawValue = input.readEnum();
                            VehicleProtos.Vehicle value = VehicleProtos.Vehicle.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                this.bitField0_ |= 2;
                                this.vehicle_ = value;
                            }
                            break;
                        case 26: {
                            com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Builder subBuilder = CarOptionsProtos.CarOptions.newBuilder();
                            if (this.hasCarOptions()) {
                                subBuilder.mergeFrom(this.getCarOptions());
                            }

                            input.readMessage(subBuilder, extensionRegistry);
                            this.setCarOptions(subBuilder.buildPartial());
                            break;
                        }
                        case 34: {
                            com.calvevel.resource.proto.PublicTransportOptionsProtos.PublicTransportOptions.Builder subBuilder = PublicTransportOptionsProtos.PublicTransportOptions.newBuilder();
                            if (this.hasPublicTransportOptions()) {
                                subBuilder.mergeFrom(this.getPublicTransportOptions());
                            }

                            input.readMessage(subBuilder, extensionRegistry);
                            this.setPublicTransportOptions(subBuilder.buildPartial());
                            break;
                        }
                        case 42:
                            this.bitField0_ |= 16;
                            this.tagid_ = input.readBytes();
                            break;
                        case 50:
                            this.bitField0_ |= 32;
                            this.roadbookLink_ = input.readBytes();
                            break;
                        case 160:
                            this.bitField0_ |= 64;
                            this.alternative_ = input.readBool();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                    }
                }
            }

            private void ensureLocationsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.locations_ = new ArrayList(this.locations_);
                    this.bitField0_ |= 1;
                }

            }

            public List<LocationProtos.Location> getLocationsList() {
                return this.locationsBuilder_ == null ? Collections.unmodifiableList(this.locations_) : this.locationsBuilder_.getMessageList();
            }

            public int getLocationsCount() {
                return this.locationsBuilder_ == null ? this.locations_.size() : this.locationsBuilder_.getCount();
            }

            public LocationProtos.Location getLocations(int index) {
                return this.locationsBuilder_ == null ? (LocationProtos.Location)this.locations_.get(index) : (LocationProtos.Location)this.locationsBuilder_.getMessage(index);
            }

            public RouteRequestProtos.RouteRequest.Builder setLocations(int index, LocationProtos.Location value) {
                if (this.locationsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLocationsIsMutable();
                    this.locations_.set(index, value);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder setLocations(int index, com.calvevel.resource.proto.LocationProtos.Location.Builder builderForValue) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    this.locations_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.locationsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder addLocations(LocationProtos.Location value) {
                if (this.locationsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLocationsIsMutable();
                    this.locations_.add(value);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addMessage(value);
                }

                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder addLocations(int index, LocationProtos.Location value) {
                if (this.locationsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLocationsIsMutable();
                    this.locations_.add(index, value);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder addLocations(com.calvevel.resource.proto.LocationProtos.Location.Builder builderForValue) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    this.locations_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder addLocations(int index, com.calvevel.resource.proto.LocationProtos.Location.Builder builderForValue) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    this.locations_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder addAllLocations(Iterable<? extends LocationProtos.Location> values) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    addAll(values, this.locations_);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder clearLocations() {
                if (this.locationsBuilder_ == null) {
                    this.locations_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.locationsBuilder_.clear();
                }

                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder removeLocations(int index) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    this.locations_.remove(index);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.remove(index);
                }

                return this;
            }

            public com.calvevel.resource.proto.LocationProtos.Location.Builder getLocationsBuilder(int index) {
                return (com.calvevel.resource.proto.LocationProtos.Location.Builder)this.getLocationsFieldBuilder().getBuilder(index);
            }

            public LocationProtos.LocationOrBuilder getLocationsOrBuilder(int index) {
                return this.locationsBuilder_ == null ? (LocationProtos.LocationOrBuilder)this.locations_.get(index) : (LocationProtos.LocationOrBuilder)this.locationsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends LocationProtos.LocationOrBuilder> getLocationsOrBuilderList() {
                return this.locationsBuilder_ != null ? this.locationsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.locations_);
            }

            public com.calvevel.resource.proto.LocationProtos.Location.Builder addLocationsBuilder() {
                return (com.calvevel.resource.proto.LocationProtos.Location.Builder)this.getLocationsFieldBuilder().addBuilder(LocationProtos.Location.getDefaultInstance());
            }

            public com.calvevel.resource.proto.LocationProtos.Location.Builder addLocationsBuilder(int index) {
                return (com.calvevel.resource.proto.LocationProtos.Location.Builder)this.getLocationsFieldBuilder().addBuilder(index, LocationProtos.Location.getDefaultInstance());
            }

            public List<com.calvevel.resource.proto.LocationProtos.Location.Builder> getLocationsBuilderList() {
                return this.getLocationsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<LocationProtos.Location, com.calvevel.resource.proto.LocationProtos.Location.Builder, LocationProtos.LocationOrBuilder> getLocationsFieldBuilder() {
                if (this.locationsBuilder_ == null) {
                    this.locationsBuilder_ = new RepeatedFieldBuilder(this.locations_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.locations_ = null;
                }

                return this.locationsBuilder_;
            }

            public boolean hasVehicle() {
                return (this.bitField0_ & 2) == 2;
            }

            public VehicleProtos.Vehicle getVehicle() {
                return this.vehicle_;
            }

            public RouteRequestProtos.RouteRequest.Builder setVehicle(VehicleProtos.Vehicle value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.vehicle_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RouteRequestProtos.RouteRequest.Builder clearVehicle() {
                this.bitField0_ &= -3;
                this.vehicle_ = VehicleProtos.Vehicle.Car;
                this.onChanged();
                return this;
            }

            public boolean hasCarOptions() {
                return (this.bitField0_ & 4) == 4;
            }

            public CarOptionsProtos.CarOptions getCarOptions() {
                return this.carOptionsBuilder_ == null ? this.carOptions_ : (CarOptionsProtos.CarOptions)this.carOptionsBuilder_.getMessage();
            }

            public RouteRequestProtos.RouteRequest.Builder setCarOptions(CarOptionsProtos.CarOptions value) {
                if (this.carOptionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.carOptions_ = value;
                    this.onChanged();
                } else {
                    this.carOptionsBuilder_.setMessage(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder setCarOptions(com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Builder builderForValue) {
                if (this.carOptionsBuilder_ == null) {
                    this.carOptions_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.carOptionsBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 4;
                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder mergeCarOptions(CarOptionsProtos.CarOptions value) {
                if (this.carOptionsBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4 && this.carOptions_ != CarOptionsProtos.CarOptions.getDefaultInstance()) {
                        this.carOptions_ = CarOptionsProtos.CarOptions.newBuilder(this.carOptions_).mergeFrom(value).buildPartial();
                    } else {
                        this.carOptions_ = value;
                    }

                    this.onChanged();
                } else {
                    this.carOptionsBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder clearCarOptions() {
                if (this.carOptionsBuilder_ == null) {
                    this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.carOptionsBuilder_.clear();
                }

                this.bitField0_ &= -5;
                return this;
            }

            public com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Builder getCarOptionsBuilder() {
                this.bitField0_ |= 4;
                this.onChanged();
                return (com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Builder)this.getCarOptionsFieldBuilder().getBuilder();
            }

            public CarOptionsProtos.CarOptionsOrBuilder getCarOptionsOrBuilder() {
                return this.carOptionsBuilder_ != null ? (CarOptionsProtos.CarOptionsOrBuilder)this.carOptionsBuilder_.getMessageOrBuilder() : this.carOptions_;
            }

            private SingleFieldBuilder<CarOptionsProtos.CarOptions, com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Builder, CarOptionsProtos.CarOptionsOrBuilder> getCarOptionsFieldBuilder() {
                if (this.carOptionsBuilder_ == null) {
                    this.carOptionsBuilder_ = new SingleFieldBuilder(this.carOptions_, this.getParentForChildren(), this.isClean());
                    this.carOptions_ = null;
                }

                return this.carOptionsBuilder_;
            }

            public boolean hasPublicTransportOptions() {
                return (this.bitField0_ & 8) == 8;
            }

            public PublicTransportOptionsProtos.PublicTransportOptions getPublicTransportOptions() {
                return this.publicTransportOptionsBuilder_ == null ? this.publicTransportOptions_ : (PublicTransportOptionsProtos.PublicTransportOptions)this.publicTransportOptionsBuilder_.getMessage();
            }

            public RouteRequestProtos.RouteRequest.Builder setPublicTransportOptions(PublicTransportOptionsProtos.PublicTransportOptions value) {
                if (this.publicTransportOptionsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.publicTransportOptions_ = value;
                    this.onChanged();
                } else {
                    this.publicTransportOptionsBuilder_.setMessage(value);
                }

                this.bitField0_ |= 8;
                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder setPublicTransportOptions(com.calvevel.resource.proto.PublicTransportOptionsProtos.PublicTransportOptions.Builder builderForValue) {
                if (this.publicTransportOptionsBuilder_ == null) {
                    this.publicTransportOptions_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.publicTransportOptionsBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 8;
                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder mergePublicTransportOptions(PublicTransportOptionsProtos.PublicTransportOptions value) {
                if (this.publicTransportOptionsBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 8 && this.publicTransportOptions_ != PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance()) {
                        this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.newBuilder(this.publicTransportOptions_).mergeFrom(value).buildPartial();
                    } else {
                        this.publicTransportOptions_ = value;
                    }

                    this.onChanged();
                } else {
                    this.publicTransportOptionsBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 8;
                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder clearPublicTransportOptions() {
                if (this.publicTransportOptionsBuilder_ == null) {
                    this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.publicTransportOptionsBuilder_.clear();
                }

                this.bitField0_ &= -9;
                return this;
            }

            public com.calvevel.resource.proto.PublicTransportOptionsProtos.PublicTransportOptions.Builder getPublicTransportOptionsBuilder() {
                this.bitField0_ |= 8;
                this.onChanged();
                return (com.calvevel.resource.proto.PublicTransportOptionsProtos.PublicTransportOptions.Builder)this.getPublicTransportOptionsFieldBuilder().getBuilder();
            }

            public PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder getPublicTransportOptionsOrBuilder() {
                return this.publicTransportOptionsBuilder_ != null ? (PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder)this.publicTransportOptionsBuilder_.getMessageOrBuilder() : this.publicTransportOptions_;
            }

            private SingleFieldBuilder<PublicTransportOptionsProtos.PublicTransportOptions, com.calvevel.resource.proto.PublicTransportOptionsProtos.PublicTransportOptions.Builder, PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder> getPublicTransportOptionsFieldBuilder() {
                if (this.publicTransportOptionsBuilder_ == null) {
                    this.publicTransportOptionsBuilder_ = new SingleFieldBuilder(this.publicTransportOptions_, this.getParentForChildren(), this.isClean());
                    this.publicTransportOptions_ = null;
                }

                return this.publicTransportOptionsBuilder_;
            }

            public boolean hasTagid() {
                return (this.bitField0_ & 16) == 16;
            }

            public String getTagid() {
                Object ref = this.tagid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.tagid_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public RouteRequestProtos.RouteRequest.Builder setTagid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 16;
                    this.tagid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RouteRequestProtos.RouteRequest.Builder clearTagid() {
                this.bitField0_ &= -17;
                this.tagid_ = RouteRequestProtos.RouteRequest.getDefaultInstance().getTagid();
                this.onChanged();
                return this;
            }

            void setTagid(ByteString value) {
                this.bitField0_ |= 16;
                this.tagid_ = value;
                this.onChanged();
            }

            public boolean hasRoadbookLink() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getRoadbookLink() {
                Object ref = this.roadbookLink_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.roadbookLink_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public RouteRequestProtos.RouteRequest.Builder setRoadbookLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 32;
                    this.roadbookLink_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RouteRequestProtos.RouteRequest.Builder clearRoadbookLink() {
                this.bitField0_ &= -33;
                this.roadbookLink_ = RouteRequestProtos.RouteRequest.getDefaultInstance().getRoadbookLink();
                this.onChanged();
                return this;
            }

            void setRoadbookLink(ByteString value) {
                this.bitField0_ |= 32;
                this.roadbookLink_ = value;
                this.onChanged();
            }

            public boolean hasAlternative() {
                return (this.bitField0_ & 64) == 64;
            }

            public boolean getAlternative() {
                return this.alternative_;
            }

            public RouteRequestProtos.RouteRequest.Builder setAlternative(boolean value) {
                this.bitField0_ |= 64;
                this.alternative_ = value;
                this.onChanged();
                return this;
            }

            public RouteRequestProtos.RouteRequest.Builder clearAlternative() {
                this.bitField0_ &= -65;
                this.alternative_ = false;
                this.onChanged();
                return this;
            }
        }
    }

    public interface RouteRequestOrBuilder extends MessageOrBuilder {
        List<LocationProtos.Location> getLocationsList();

        LocationProtos.Location getLocations(int index);

        int getLocationsCount();

        List<? extends LocationProtos.LocationOrBuilder> getLocationsOrBuilderList();

        LocationProtos.LocationOrBuilder getLocationsOrBuilder(int index);

        boolean hasVehicle();

        VehicleProtos.Vehicle getVehicle();

        boolean hasCarOptions();

        CarOptionsProtos.CarOptions getCarOptions();

        CarOptionsProtos.CarOptionsOrBuilder getCarOptionsOrBuilder();

        boolean hasPublicTransportOptions();

        PublicTransportOptionsProtos.PublicTransportOptions getPublicTransportOptions();

        PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder getPublicTransportOptionsOrBuilder();

        boolean hasTagid();

        String getTagid();

        boolean hasRoadbookLink();

        String getRoadbookLink();

        boolean hasAlternative();

        boolean getAlternative();
    }
}
