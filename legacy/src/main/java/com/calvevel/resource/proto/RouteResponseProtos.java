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

public final class RouteResponseProtos
{
	private static Descriptors.Descriptor internal_static_RouteResponse_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_RouteResponse_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;

	private RouteResponseProtos()
	{
	}

	public static void registerAllExtensions(ExtensionRegistry extensionRegistry)
	{
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}

	static
	{
		String descriptorData[] = { "\n\u0013RouteResponse.proto\u001a\u0010CarOptions.proto\u001a\u000eLocation.proto\u001a\u001cPublicTransportOptions.proto\u001a\u000bRoute.proto\u001a\rVehicle.proto\"\u0082\u0007\n\rRouteResponse\u0012\u0016\n\u0006routes\u0018\u0001 \u0003(\u000b2\u0006.Route\u0012#\n\u0005error\u0018\u0002 \u0001(\u000e2\u0014.RouteResponse.Error\u0012\u001c\n\tdeparture\u0018\u0003 \u0001(\u000b2\t.Location\u0012\u001a\n\u0007arrival\u0018\u0004 \u0001(\u000b2\t.Location\u0012\u0019\n\u0007vehicle\u0018\u0005 \u0001(\u000e2\b.Vehicle\u0012\u001f\n\ncarOptions\u0018\u0006 \u0001(\u000b2\u000b.CarOptions\u00127\n\u0016publicTransportOptions\u0018\u0007 \u0001(\u000b2\u0017.PublicTransportOptions\"\u0084\u0005\n\u0005Error\u0012\b\n\u0004None\u0010\0\u0012\u0012\n\u000eEmptyDepa",
				"rture\u0010\u0001\u0012\u0016\n\u0012AmbiguousDeparture\u0010\u0002\u0012\u0016\n\u0012ErroneousDeparture\u0010\u0003\u0012\u0010\n\fEmptyArrival\u0010\u0004\u0012\u0014\n\u0010AmbiguousArrival\u0010\u0005\u0012\u0014\n\u0010ErroneousArrival\u0010\u0006\u0012\r\n\tEmptyStep\u0010\u0007\u0012\u0011\n\rAmbiguousStep\u0010\b\u0012\u0011\n\rErroneousStep\u0010\t\u0012\u0012\n\u000eNoUserLocation\u0010\n\u0012\u001b\n\u0017SameArrivalAndDeparture\u0010\u000b\u0012\u0018\n\u0014TooLongForPedestrian\u0010\f\u0012\u0011\n\rRouteNotFound\u0010\r\u0012\u001e\n\u001aUnableToRetrieveMyPosition\u0010\u0016\u0012\f\n\u0007NoStart\u0010\u00e8\u0007\u0012\n\n\u0005NoEnd\u0010\u00e9\u0007\u0012\u0015\n\u0010TooLongItinerary\u0010\u00ea\u0007\u0012\u000e\n\nNoProvider\u0010\u000e\u0012\u0013\n\u000fUnavailableDate\u0010\u000f\u0012\u0013\n\u000fNoStartProvide",
				"r\u0010\u0013\u0012\u0011\n\rNoEndProvider\u0010\u0014\u0012\u0018\n\u0014NoStartToEndProvider\u0010\u0015\u0012\u0013\n\u000eRequestTimeout\u0010\u00eb\u0007\u0012\u0011\n\rNoStopStation\u0010\u0010\u0012\u0012\n\u000eNoStartStation\u0010\u0011\u0012\u0016\n\u0012NoNetworkConnexion\u0010\u0012\u0012\u0012\n\rNoStartAction\u0010\u00ec\u0007\u0012\u0010\n\u000bNoEndAction\u0010\u00ed\u0007\u0012\u0013\n\u000eImpossibleDate\u0010\u00ee\u0007\u0012\u0015\n\u0011EmptyRoadbookLink\u0010\u001eB/\n\u0018com.mappy.resource.protoB\u0013RouteResponseProtos" };

		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				RouteResponseProtos.descriptor = root;
				RouteResponseProtos.internal_static_RouteResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
				RouteResponseProtos.internal_static_RouteResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RouteResponseProtos.internal_static_RouteResponse_descriptor, new String[] { "Routes", "Error", "Departure", "Arrival", "Vehicle", "CarOptions", "PublicTransportOptions" }, RouteResponse.class, RouteResponse.Builder.class);

				return null;
			}

		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { CarOptionsProtos.getDescriptor(), LocationProtos.getDescriptor(), PublicTransportOptionsProtos.getDescriptor(), RouteProtos.getDescriptor(), VehicleProtos.getDescriptor() }, assigner);
	}

	public static final class RouteResponse extends GeneratedMessage implements RouteResponseProtos.RouteResponseOrBuilder
	{
		public static final int ROUTES_FIELD_NUMBER = 1;
		public static final int ERROR_FIELD_NUMBER = 2;
		public static final int DEPARTURE_FIELD_NUMBER = 3;
		public static final int ARRIVAL_FIELD_NUMBER = 4;
		public static final int VEHICLE_FIELD_NUMBER = 5;
		public static final int CAROPTIONS_FIELD_NUMBER = 6;
		public static final int PUBLICTRANSPORTOPTIONS_FIELD_NUMBER = 7;
		private static final RouteResponse defaultInstance = new RouteResponse(true);

		private static final long serialVersionUID = 0L;
		private List<RouteProtos.Route> routes_;
		private int bitField0_;
		private Error error_;
		private LocationProtos.Location departure_;
		private LocationProtos.Location arrival_;
		private VehicleProtos.Vehicle vehicle_;
		private CarOptionsProtos.CarOptions carOptions_;
		private PublicTransportOptionsProtos.PublicTransportOptions publicTransportOptions_;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		private RouteResponse(RouteResponse.Builder builder)
		{
			super(builder);
		}

		private RouteResponse(boolean noInit)
		{
		}

		public static RouteResponse getDefaultInstance()
		{
			return defaultInstance;
		}

		public RouteResponse getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return RouteResponseProtos.internal_static_RouteResponse_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return RouteResponseProtos.internal_static_RouteResponse_fieldAccessorTable;
		}

		public List<RouteProtos.Route> getRoutesList()
		{
			return this.routes_;
		}

		public List<? extends RouteProtos.RouteOrBuilder> getRoutesOrBuilderList()
		{
			return this.routes_;
		}

		public int getRoutesCount()
		{
			return this.routes_.size();
		}

		public RouteProtos.Route getRoutes(int index)
		{
			return (RouteProtos.Route)this.routes_.get(index);
		}

		public RouteProtos.RouteOrBuilder getRoutesOrBuilder(int index)
		{
			return (RouteProtos.RouteOrBuilder)this.routes_.get(index);
		}

		public boolean hasError()
		{
			return (this.bitField0_ & 0x1) == 1;
		}

		public Error getError()
		{
			return this.error_;
		}

		public boolean hasDeparture()
		{
			return (this.bitField0_ & 0x2) == 2;
		}

		public LocationProtos.Location getDeparture()
		{
			return this.departure_;
		}

		public LocationProtos.LocationOrBuilder getDepartureOrBuilder()
		{
			return this.departure_;
		}

		public boolean hasArrival()
		{
			return (this.bitField0_ & 0x4) == 4;
		}

		public LocationProtos.Location getArrival()
		{
			return this.arrival_;
		}

		public LocationProtos.LocationOrBuilder getArrivalOrBuilder()
		{
			return this.arrival_;
		}

		public boolean hasVehicle()
		{
			return (this.bitField0_ & 0x8) == 8;
		}

		public VehicleProtos.Vehicle getVehicle()
		{
			return this.vehicle_;
		}

		public boolean hasCarOptions()
		{
			return (this.bitField0_ & 0x10) == 16;
		}

		public CarOptionsProtos.CarOptions getCarOptions()
		{
			return this.carOptions_;
		}

		public CarOptionsProtos.CarOptionsOrBuilder getCarOptionsOrBuilder()
		{
			return this.carOptions_;
		}

		public boolean hasPublicTransportOptions()
		{
			return (this.bitField0_ & 0x20) == 32;
		}

		public PublicTransportOptionsProtos.PublicTransportOptions getPublicTransportOptions()
		{
			return this.publicTransportOptions_;
		}

		public PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder getPublicTransportOptionsOrBuilder()
		{
			return this.publicTransportOptions_;
		}

		private void initFields()
		{
			this.routes_ = Collections.emptyList();
			this.error_ = Error.None;
			this.departure_ = LocationProtos.Location.getDefaultInstance();
			this.arrival_ = LocationProtos.Location.getDefaultInstance();
			this.vehicle_ = VehicleProtos.Vehicle.Car;
			this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
			this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
		}

		public final boolean isInitialized()
		{
			byte isInitialized = this.memoizedIsInitialized;

			if (isInitialized == -1)
			{
				boolean result;

				for (int i = 0; i < getRoutesCount(); i++)
				{
					if (!getRoutes(i).isInitialized())
					{
						this.memoizedIsInitialized = 0;

						result = false;

						return result;
					}
				}
				if ((hasDeparture()) && (!getDeparture().isInitialized()))
				{
					this.memoizedIsInitialized = 0;

					result = false;

					return result;
				}
				if ((hasArrival()) && (!getArrival().isInitialized()))
				{
					this.memoizedIsInitialized = 0;

					result = false;

					return result;
				}
				if ((hasPublicTransportOptions()) && (!getPublicTransportOptions().isInitialized()))
				{
					this.memoizedIsInitialized = 0;

					result = false;

					return result;
				}
				this.memoizedIsInitialized = 1;

				result = true;

				return result;
			}

			boolean result = isInitialized == 1;

			return result;
		}

		public void writeTo(CodedOutputStream output)  throws IOException
		{
			getSerializedSize();
			for (int i = 0; i < this.routes_.size(); i++)
			{
				output.writeMessage(1, this.routes_.get(i));
			}
			if ((this.bitField0_ & 0x1) == 1)
			{
				output.writeEnum(2, this.error_.getNumber());
			}
			if ((this.bitField0_ & 0x2) == 2)
			{
				output.writeMessage(3, this.departure_);
			}
			if ((this.bitField0_ & 0x4) == 4)
			{
				output.writeMessage(4, this.arrival_);
			}
			if ((this.bitField0_ & 0x8) == 8)
			{
				output.writeEnum(5, this.vehicle_.getNumber());
			}
			if ((this.bitField0_ & 0x10) == 16)
			{
				output.writeMessage(6, this.carOptions_);
			}
			if ((this.bitField0_ & 0x20) == 32)
			{
				output.writeMessage(7, this.publicTransportOptions_);
			}
			getUnknownFields().writeTo(output);
		}

		public int getSerializedSize()
		{
			int size = this.memoizedSerializedSize;
			if (size == -1)
			{
				size = 0;

				for (int i = 0; i < this.routes_.size(); i++)
				{
					size += CodedOutputStream.computeMessageSize(1, this.routes_.get(i));
				}
				if ((this.bitField0_ & 0x1) == 1)
				{
					size += CodedOutputStream.computeEnumSize(2, this.error_.getNumber());
				}
				if ((this.bitField0_ & 0x2) == 2)
				{
					size += CodedOutputStream.computeMessageSize(3, this.departure_);
				}
				if ((this.bitField0_ & 0x4) == 4)
				{
					size += CodedOutputStream.computeMessageSize(4, this.arrival_);
				}
				if ((this.bitField0_ & 0x8) == 8)
				{
					size += CodedOutputStream.computeEnumSize(5, this.vehicle_.getNumber());
				}
				if ((this.bitField0_ & 0x10) == 16)
				{
					size += CodedOutputStream.computeMessageSize(6, this.carOptions_);
				}
				if ((this.bitField0_ & 0x20) == 32)
				{
					size += CodedOutputStream.computeMessageSize(7, this.publicTransportOptions_);
				}
				size += getUnknownFields().getSerializedSize();
				this.memoizedSerializedSize = size;
			}
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException
		{
			return super.writeReplace();
		}

		public static RouteResponse parseFrom(ByteString data)  throws InvalidProtocolBufferException
		{
			return ((RouteResponse.Builder)newBuilder().mergeFrom(data)).buildParsed();
		}

		public static RouteResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException
		{
			return ((RouteResponse.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}

		public static RouteResponse parseFrom(byte[] data)  throws InvalidProtocolBufferException
		{
			return ((RouteResponse.Builder)newBuilder().mergeFrom(data)).buildParsed();
		}

		public static RouteResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException
		{
			return ((RouteResponse.Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}

		public static RouteResponse parseFrom(InputStream input)  throws IOException
		{
			return ((RouteResponse.Builder)newBuilder().mergeFrom(input)).buildParsed();
		}

		public static RouteResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException
		{
			return ((RouteResponse.Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
		}

		public static RouteResponse parseDelimitedFrom(InputStream input)  throws IOException
		{
			RouteResponse.Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input))
			{
				return builder.buildParsed();
			}
			return null;
		}

		public static RouteResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException
		{
			RouteResponse.Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry))
			{
				return builder.buildParsed();
			}
			return null;
		}

		public static RouteResponse parseFrom(CodedInputStream input)  throws IOException
		{
			return ((RouteResponse.Builder)newBuilder().mergeFrom(input)).buildParsed();
		}

		public static RouteResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException
		{
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static RouteResponse.Builder newBuilder()
		{
			return RouteResponse.Builder.create();
		}

		public RouteResponse.Builder newBuilderForType()
		{
			return newBuilder();
		}

		public static RouteResponse.Builder newBuilder(RouteResponse prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public RouteResponse.Builder toBuilder()
		{
			return newBuilder(this);
		}

		protected RouteResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
		{
			RouteResponse.Builder builder = new RouteResponse.Builder(parent);
			return builder;
		}

		static
		{
			defaultInstance.initFields();
		}

		public static final class Builder extends GeneratedMessage.Builder<RouteResponse.Builder> implements RouteResponseProtos.RouteResponseOrBuilder
		{
			private int bitField0_;
			private List<RouteProtos.Route> routes_ = Collections.emptyList();

			private RepeatedFieldBuilder<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> routesBuilder_;
			private Error error_;
			private LocationProtos.Location departure_;
			private SingleFieldBuilder<LocationProtos.Location, LocationProtos.Location.Builder, LocationProtos.LocationOrBuilder> departureBuilder_;
			private LocationProtos.Location arrival_;
			private SingleFieldBuilder<LocationProtos.Location, LocationProtos.Location.Builder, LocationProtos.LocationOrBuilder> arrivalBuilder_;
			private VehicleProtos.Vehicle vehicle_;
			private CarOptionsProtos.CarOptions carOptions_;
			private SingleFieldBuilder<CarOptionsProtos.CarOptions, CarOptionsProtos.CarOptions.Builder, CarOptionsProtos.CarOptionsOrBuilder> carOptionsBuilder_;
			private PublicTransportOptionsProtos.PublicTransportOptions publicTransportOptions_;
			private SingleFieldBuilder<PublicTransportOptionsProtos.PublicTransportOptions, PublicTransportOptionsProtos.PublicTransportOptions.Builder, PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder> publicTransportOptionsBuilder_;

			public static final Descriptors.Descriptor getDescriptor()
			{
				return RouteResponseProtos.internal_static_RouteResponse_descriptor;
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return RouteResponseProtos.internal_static_RouteResponse_fieldAccessorTable;
			}

			private Builder()
			{
				this.error_ = Error.None;
				this.departure_ = LocationProtos.Location.getDefaultInstance();
				this.arrival_ = LocationProtos.Location.getDefaultInstance();
				this.vehicle_ = VehicleProtos.Vehicle.Car;
				this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
				this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent)
			{
				super(parent);
				this.error_ = Error.None;
				this.departure_ = LocationProtos.Location.getDefaultInstance();
				this.arrival_ = LocationProtos.Location.getDefaultInstance();
				this.vehicle_ = VehicleProtos.Vehicle.Car;
				this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
				this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization()
			{
				if (RouteResponse.alwaysUseFieldBuilders)
				{
					getRoutesFieldBuilder();
					getDepartureFieldBuilder();
					getArrivalFieldBuilder();
					getCarOptionsFieldBuilder();
					getPublicTransportOptionsFieldBuilder();
				}
			}

			private static RouteResponse.Builder create()
			{
				return new RouteResponse.Builder();
			}

			public RouteResponse.Builder clear()
			{
				super.clear();
				if (this.routesBuilder_ == null)
				{
					this.routes_ = Collections.emptyList();
					this.bitField0_ &= -2;
				}
				else
				{
					this.routesBuilder_.clear();
				}
				this.error_ = Error.None;
				this.bitField0_ &= -3;
				if (this.departureBuilder_ == null)
				{
					this.departure_ = LocationProtos.Location.getDefaultInstance();
				}
				else
				{
					this.departureBuilder_.clear();
				}
				this.bitField0_ &= -5;
				if (this.arrivalBuilder_ == null)
				{
					this.arrival_ = LocationProtos.Location.getDefaultInstance();
				}
				else
				{
					this.arrivalBuilder_.clear();
				}
				this.bitField0_ &= -9;
				this.vehicle_ = VehicleProtos.Vehicle.Car;
				this.bitField0_ &= -17;
				if (this.carOptionsBuilder_ == null)
				{
					this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
				}
				else
				{
					this.carOptionsBuilder_.clear();
				}
				this.bitField0_ &= -33;
				if (this.publicTransportOptionsBuilder_ == null)
				{
					this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
				}
				else
				{
					this.publicTransportOptionsBuilder_.clear();
				}
				this.bitField0_ &= -65;
				return this;
			}

			public RouteResponse.Builder clone()
			{
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return RouteResponse.getDescriptor();
			}

			public RouteResponse getDefaultInstanceForType()
			{
				return RouteResponse.getDefaultInstance();
			}

			public RouteResponse build()
			{
				RouteResponse result = buildPartial();
				if (!result.isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			private RouteResponse buildParsed() throws InvalidProtocolBufferException
			{
				RouteResponse result = buildPartial();
				if (!result.isInitialized())
				{
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}

				return result;
			}

			public RouteResponse buildPartial()
			{
				RouteResponse result = new RouteResponse(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if (this.routesBuilder_ == null)
				{
					if ((this.bitField0_ & 0x1) == 1)
					{
						this.routes_ = Collections.unmodifiableList(this.routes_);
						this.bitField0_ &= -2;
					}
					result.routes_ = this.routes_;
				}
				else
				{
					result.routes_ = this.routesBuilder_.build();
				}
				if ((from_bitField0_ & 0x2) == 2)
				{
					to_bitField0_ |= 1;
				}
				result.error_ = this.error_;
				if ((from_bitField0_ & 0x4) == 4)
				{
					to_bitField0_ |= 2;
				}
				if (this.departureBuilder_ == null)
				{
					result.departure_ = this.departure_;
				}
				else
				{
					result.departure_ = ((LocationProtos.Location)this.departureBuilder_.build());
				}
				if ((from_bitField0_ & 0x8) == 8)
				{
					to_bitField0_ |= 4;
				}
				if (this.arrivalBuilder_ == null)
				{
					result.arrival_ = this.arrival_;
				}
				else
				{
					result.arrival_ = ((LocationProtos.Location)this.arrivalBuilder_.build());
				}
				if ((from_bitField0_ & 0x10) == 16)
				{
					to_bitField0_ |= 8;
				}
				result.vehicle_ = this.vehicle_;
				if ((from_bitField0_ & 0x20) == 32)
				{
					to_bitField0_ |= 16;
				}
				if (this.carOptionsBuilder_ == null)
				{
					result.carOptions_ = this.carOptions_;
				}
				else
				{
					result.carOptions_ = ((CarOptionsProtos.CarOptions)this.carOptionsBuilder_.build());
				}
				if ((from_bitField0_ & 0x40) == 64)
				{
					to_bitField0_ |= 32;
				}
				if (this.publicTransportOptionsBuilder_ == null)
				{
					result.publicTransportOptions_ = this.publicTransportOptions_;
				}
				else
				{
					result.publicTransportOptions_ = ((PublicTransportOptionsProtos.PublicTransportOptions)this.publicTransportOptionsBuilder_.build());
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public RouteResponse.Builder mergeFrom(Message other)
			{
				if ((other instanceof RouteResponse))
				{
					return mergeFrom((RouteResponse)other);
				}
				super.mergeFrom(other);
				return this;
			}

			public RouteResponse.Builder mergeFrom(RouteResponse other)
			{
				if (other == RouteResponse.getDefaultInstance())
				{
					return this;
				}
				if (this.routesBuilder_ == null)
				{
					if (!other.routes_.isEmpty())
					{
						if (this.routes_.isEmpty())
						{
							this.routes_ = other.routes_;
							this.bitField0_ &= -2;
						}
						else
						{
							ensureRoutesIsMutable();
							this.routes_.addAll(other.routes_);
						}
						onChanged();
					}
				}
				else if (!other.routes_.isEmpty())
				{
					if (this.routesBuilder_.isEmpty())
					{
						this.routesBuilder_.dispose();
						this.routesBuilder_ = null;
						this.routes_ = other.routes_;
						this.bitField0_ &= -2;
						this.routesBuilder_ = (RouteResponse.alwaysUseFieldBuilders ? getRoutesFieldBuilder() : null);
					}
					else
					{
						this.routesBuilder_.addAllMessages(other.routes_);
					}
				}
				if (other.hasError())
				{
					setError(other.getError());
				}
				if (other.hasDeparture())
				{
					mergeDeparture(other.getDeparture());
				}
				if (other.hasArrival())
				{
					mergeArrival(other.getArrival());
				}
				if (other.hasVehicle())
				{
					setVehicle(other.getVehicle());
				}
				if (other.hasCarOptions())
				{
					mergeCarOptions(other.getCarOptions());
				}
				if (other.hasPublicTransportOptions())
				{
					mergePublicTransportOptions(other.getPublicTransportOptions());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized()
			{
				for (int i = 0; i < getRoutesCount(); i++)
				{
					if (!getRoutes(i).isInitialized())
					{
						return false;
					}
				}
				if ((hasDeparture()) && (!getDeparture().isInitialized()))
				{
					return false;
				}
				if ((hasArrival()) && (!getArrival().isInitialized()))
				{
					return false;
				}
				if ((hasPublicTransportOptions()) && (!getPublicTransportOptions().isInitialized()))
				{
					return false;
				}
				return true;
			}

			public RouteResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException
			{
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
				int tag;
				while ((tag = input.readTag()) != 0)
				{
					int errorRawValue;
					Error errorValue;

					LocationProtos.Location.Builder locationBuilder;

					int vehicleRawValue;
					VehicleProtos.Vehicle vehicleValue;

					CarOptionsProtos.CarOptions.Builder carOptionsSubBuilder;

					PublicTransportOptionsProtos.PublicTransportOptions.Builder publicTransportOptionsSubBuilder;

					switch (tag)
					{
						case 0:
							setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						default:
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
							{
								setUnknownFields(unknownFields.build());
								onChanged();
								return this;
							}break;
						case 10:
							RouteProtos.Route.Builder subBuilder = RouteProtos.Route.newBuilder();
							input.readMessage(subBuilder, extensionRegistry);
							addRoutes(subBuilder.buildPartial());
							break;
						case 16:
							errorRawValue = input.readEnum();
							errorValue = Error.valueOf(errorRawValue);
							if (errorValue == null)
							{
								unknownFields.mergeVarintField(2, errorRawValue);
							}
							else
							{
								this.bitField0_ |= 2;
								this.error_ = errorValue;
							}
							break;
						case 26:
							locationBuilder = LocationProtos.Location.newBuilder();
							if (hasDeparture())
							{
								locationBuilder.mergeFrom(getDeparture());
							}
							input.readMessage(locationBuilder, extensionRegistry);
							setDeparture(locationBuilder.buildPartial());
							break;
						case 34:
							locationBuilder = LocationProtos.Location.newBuilder();
							if (hasArrival())
							{
								locationBuilder.mergeFrom(getArrival());
							}
							input.readMessage(locationBuilder, extensionRegistry);
							setArrival(locationBuilder.buildPartial());
							break;
						case 40:
							vehicleRawValue = input.readEnum();
							vehicleValue = VehicleProtos.Vehicle.valueOf(vehicleRawValue);
							if (vehicleValue == null)
							{
								unknownFields.mergeVarintField(5, vehicleRawValue);
							}
							else
							{
								this.bitField0_ |= 16;
								this.vehicle_ = vehicleValue;
							}
							break;
						case 50:
							carOptionsSubBuilder = CarOptionsProtos.CarOptions.newBuilder();
							if (hasCarOptions())
							{
								carOptionsSubBuilder.mergeFrom(getCarOptions());
							}
							input.readMessage(carOptionsSubBuilder, extensionRegistry);
							setCarOptions(carOptionsSubBuilder.buildPartial());
							break;
						case 58:
							publicTransportOptionsSubBuilder = PublicTransportOptionsProtos.PublicTransportOptions.newBuilder();
							if (hasPublicTransportOptions())
							{
								publicTransportOptionsSubBuilder.mergeFrom(getPublicTransportOptions());
							}
							input.readMessage(publicTransportOptionsSubBuilder, extensionRegistry);
							setPublicTransportOptions(publicTransportOptionsSubBuilder.buildPartial());
						}
				}
				setUnknownFields(unknownFields.build());
				onChanged();

				return this;
			}

			private void ensureRoutesIsMutable()
			{
				if ((this.bitField0_ & 0x1) != 1)
				{
					this.routes_ = new ArrayList(this.routes_);
					this.bitField0_ |= 1;
				}
			}

			public List<RouteProtos.Route> getRoutesList()
			{
				if (this.routesBuilder_ == null)
				{
					return Collections.unmodifiableList(this.routes_);
				}
				return this.routesBuilder_.getMessageList();
			}

			public int getRoutesCount()
			{
				if (this.routesBuilder_ == null)
				{
					return this.routes_.size();
				}
				return this.routesBuilder_.getCount();
			}

			public RouteProtos.Route getRoutes(int index)
			{
				if (this.routesBuilder_ == null)
				{
					return (RouteProtos.Route)this.routes_.get(index);
				}
				return (RouteProtos.Route)this.routesBuilder_.getMessage(index);
			}

			public RouteResponse.Builder setRoutes(int index, RouteProtos.Route value)
			{
				if (this.routesBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureRoutesIsMutable();
					this.routes_.set(index, value);
					onChanged();
				}
				else
				{
					this.routesBuilder_.setMessage(index, value);
				}
				return this;
			}

			public RouteResponse.Builder setRoutes(int index, RouteProtos.Route.Builder builderForValue)
			{
				if (this.routesBuilder_ == null)
				{
					ensureRoutesIsMutable();
					this.routes_.set(index, builderForValue.build());
					onChanged();
				}
				else
				{
					this.routesBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public RouteResponse.Builder addRoutes(RouteProtos.Route value)
			{
				if (this.routesBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureRoutesIsMutable();
					this.routes_.add(value);
					onChanged();
				}
				else
				{
					this.routesBuilder_.addMessage(value);
				}
				return this;
			}

			public RouteResponse.Builder addRoutes(int index, RouteProtos.Route value)
			{
				if (this.routesBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureRoutesIsMutable();
					this.routes_.add(index, value);
					onChanged();
				}
				else
				{
					this.routesBuilder_.addMessage(index, value);
				}
				return this;
			}

			public RouteResponse.Builder addRoutes(RouteProtos.Route.Builder builderForValue)
			{
				if (this.routesBuilder_ == null)
				{
					ensureRoutesIsMutable();
					this.routes_.add(builderForValue.build());
					onChanged();
				}
				else
				{
					this.routesBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public RouteResponse.Builder addRoutes(int index, RouteProtos.Route.Builder builderForValue)
			{
				if (this.routesBuilder_ == null)
				{
					ensureRoutesIsMutable();
					this.routes_.add(index, builderForValue.build());
					onChanged();
				}
				else
				{
					this.routesBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public RouteResponse.Builder addAllRoutes(Iterable<? extends RouteProtos.Route> values)
			{
				if (this.routesBuilder_ == null)
				{
					ensureRoutesIsMutable();
					GeneratedMessage.Builder.addAll(values, this.routes_);
					onChanged();
				}
				else
				{
					this.routesBuilder_.addAllMessages(values);
				}
				return this;
			}

			public RouteResponse.Builder clearRoutes()
			{
				if (this.routesBuilder_ == null)
				{
					this.routes_ = Collections.emptyList();
					this.bitField0_ &= -2;
					onChanged();
				}
				else
				{
					this.routesBuilder_.clear();
				}
				return this;
			}

			public RouteResponse.Builder removeRoutes(int index)
			{
				if (this.routesBuilder_ == null)
				{
					ensureRoutesIsMutable();
					this.routes_.remove(index);
					onChanged();
				}
				else
				{
					this.routesBuilder_.remove(index);
				}
				return this;
			}

			public RouteProtos.Route.Builder getRoutesBuilder(int index)
			{
				return (RouteProtos.Route.Builder)getRoutesFieldBuilder().getBuilder(index);
			}

			public RouteProtos.RouteOrBuilder getRoutesOrBuilder(int index)
			{
				if (this.routesBuilder_ == null)
				{
					return (RouteProtos.RouteOrBuilder)this.routes_.get(index);
				}
				return (RouteProtos.RouteOrBuilder)this.routesBuilder_.getMessageOrBuilder(index);
			}

			public List<? extends RouteProtos.RouteOrBuilder> getRoutesOrBuilderList()
			{
				if (this.routesBuilder_ != null)
				{
					return this.routesBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList(this.routes_);
			}

			public RouteProtos.Route.Builder addRoutesBuilder()
			{
				return (RouteProtos.Route.Builder)getRoutesFieldBuilder().addBuilder(RouteProtos.Route.getDefaultInstance());
			}

			public RouteProtos.Route.Builder addRoutesBuilder(int index)
			{
				return (RouteProtos.Route.Builder)getRoutesFieldBuilder().addBuilder(index, RouteProtos.Route.getDefaultInstance());
			}

			public List<RouteProtos.Route.Builder> getRoutesBuilderList()
			{
				return getRoutesFieldBuilder().getBuilderList();
			}

			private RepeatedFieldBuilder<RouteProtos.Route, RouteProtos.Route.Builder, RouteProtos.RouteOrBuilder> getRoutesFieldBuilder()
			{
				if (this.routesBuilder_ == null)
				{
					this.routesBuilder_ = new RepeatedFieldBuilder(this.routes_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());
					this.routes_ = null;
				}
				return this.routesBuilder_;
			}

			public boolean hasError()
			{
				return (this.bitField0_ & 0x2) == 2;
			}

			public Error getError()
			{
				return this.error_;
			}

			public RouteResponse.Builder setError(Error value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 2;
				this.error_ = value;
				onChanged();
				return this;
			}

			public RouteResponse.Builder clearError()
			{
				this.bitField0_ &= -3;
				this.error_ = Error.None;
				onChanged();
				return this;
			}

			public boolean hasDeparture()
			{
				return (this.bitField0_ & 0x4) == 4;
			}

			public LocationProtos.Location getDeparture()
			{
				if (this.departureBuilder_ == null)
				{
					return this.departure_;
				}
				return (LocationProtos.Location)this.departureBuilder_.getMessage();
			}

			public RouteResponse.Builder setDeparture(LocationProtos.Location value)
			{
				if (this.departureBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					this.departure_ = value;
					onChanged();
				}
				else
				{
					this.departureBuilder_.setMessage(value);
				}
				this.bitField0_ |= 4;
				return this;
			}

			public RouteResponse.Builder setDeparture(LocationProtos.Location.Builder builderForValue)
			{
				if (this.departureBuilder_ == null)
				{
					this.departure_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.departureBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 4;
				return this;
			}

			public RouteResponse.Builder mergeDeparture(LocationProtos.Location value)
			{
				if (this.departureBuilder_ == null)
				{
					if (((this.bitField0_ & 0x4) == 4) && (this.departure_ != LocationProtos.Location.getDefaultInstance()))
					{
						this.departure_ = LocationProtos.Location.newBuilder(this.departure_).mergeFrom(value).buildPartial();
					}
					else
					{
						this.departure_ = value;
					}
					onChanged();
				}
				else
				{
					this.departureBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 4;
				return this;
			}

			public RouteResponse.Builder clearDeparture()
			{
				if (this.departureBuilder_ == null)
				{
					this.departure_ = LocationProtos.Location.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.departureBuilder_.clear();
				}
				this.bitField0_ &= -5;
				return this;
			}

			public LocationProtos.Location.Builder getDepartureBuilder()
			{
				this.bitField0_ |= 4;
				onChanged();
				return (LocationProtos.Location.Builder)getDepartureFieldBuilder().getBuilder();
			}

			public LocationProtos.LocationOrBuilder getDepartureOrBuilder()
			{
				if (this.departureBuilder_ != null)
				{
					return (LocationProtos.LocationOrBuilder)this.departureBuilder_.getMessageOrBuilder();
				}
				return this.departure_;
			}

			private SingleFieldBuilder<LocationProtos.Location, LocationProtos.Location.Builder, LocationProtos.LocationOrBuilder> getDepartureFieldBuilder()
			{
				if (this.departureBuilder_ == null)
				{
					this.departureBuilder_ = new SingleFieldBuilder(this.departure_, getParentForChildren(), isClean());
					this.departure_ = null;
				}
				return this.departureBuilder_;
			}

			public boolean hasArrival()
			{
				return (this.bitField0_ & 0x8) == 8;
			}

			public LocationProtos.Location getArrival()
			{
				if (this.arrivalBuilder_ == null)
				{
					return this.arrival_;
				}
				return (LocationProtos.Location)this.arrivalBuilder_.getMessage();
			}

			public RouteResponse.Builder setArrival(LocationProtos.Location value)
			{
				if (this.arrivalBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					this.arrival_ = value;
					onChanged();
				}
				else
				{
					this.arrivalBuilder_.setMessage(value);
				}
				this.bitField0_ |= 8;
				return this;
			}

			public RouteResponse.Builder setArrival(LocationProtos.Location.Builder builderForValue)
			{
				if (this.arrivalBuilder_ == null)
				{
					this.arrival_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.arrivalBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 8;
				return this;
			}

			public RouteResponse.Builder mergeArrival(LocationProtos.Location value)
			{
				if (this.arrivalBuilder_ == null)
				{
					if (((this.bitField0_ & 0x8) == 8) && (this.arrival_ != LocationProtos.Location.getDefaultInstance()))
					{
						this.arrival_ = LocationProtos.Location.newBuilder(this.arrival_).mergeFrom(value).buildPartial();
					}
					else
					{
						this.arrival_ = value;
					}
					onChanged();
				}
				else
				{
					this.arrivalBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 8;
				return this;
			}

			public RouteResponse.Builder clearArrival()
			{
				if (this.arrivalBuilder_ == null)
				{
					this.arrival_ = LocationProtos.Location.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.arrivalBuilder_.clear();
				}
				this.bitField0_ &= -9;
				return this;
			}

			public LocationProtos.Location.Builder getArrivalBuilder()
			{
				this.bitField0_ |= 8;
				onChanged();
				return (LocationProtos.Location.Builder)getArrivalFieldBuilder().getBuilder();
			}

			public LocationProtos.LocationOrBuilder getArrivalOrBuilder()
			{
				if (this.arrivalBuilder_ != null)
				{
					return (LocationProtos.LocationOrBuilder)this.arrivalBuilder_.getMessageOrBuilder();
				}
				return this.arrival_;
			}

			private SingleFieldBuilder<LocationProtos.Location, LocationProtos.Location.Builder, LocationProtos.LocationOrBuilder> getArrivalFieldBuilder()
			{
				if (this.arrivalBuilder_ == null)
				{
					this.arrivalBuilder_ = new SingleFieldBuilder(this.arrival_, getParentForChildren(), isClean());
					this.arrival_ = null;
				}
				return this.arrivalBuilder_;
			}

			public boolean hasVehicle()
			{
				return (this.bitField0_ & 0x10) == 16;
			}

			public VehicleProtos.Vehicle getVehicle()
			{
				return this.vehicle_;
			}

			public RouteResponse.Builder setVehicle(VehicleProtos.Vehicle value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				this.bitField0_ |= 16;
				this.vehicle_ = value;
				onChanged();
				return this;
			}

			public RouteResponse.Builder clearVehicle()
			{
				this.bitField0_ &= -17;
				this.vehicle_ = VehicleProtos.Vehicle.Car;
				onChanged();
				return this;
			}

			public boolean hasCarOptions()
			{
				return (this.bitField0_ & 0x20) == 32;
			}

			public CarOptionsProtos.CarOptions getCarOptions()
			{
				if (this.carOptionsBuilder_ == null)
				{
					return this.carOptions_;
				}
				return (CarOptionsProtos.CarOptions)this.carOptionsBuilder_.getMessage();
			}

			public RouteResponse.Builder setCarOptions(CarOptionsProtos.CarOptions value)
			{
				if (this.carOptionsBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					this.carOptions_ = value;
					onChanged();
				}
				else
				{
					this.carOptionsBuilder_.setMessage(value);
				}
				this.bitField0_ |= 32;
				return this;
			}

			public RouteResponse.Builder setCarOptions(CarOptionsProtos.CarOptions.Builder builderForValue)
			{
				if (this.carOptionsBuilder_ == null)
				{
					this.carOptions_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.carOptionsBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 32;
				return this;
			}

			public RouteResponse.Builder mergeCarOptions(CarOptionsProtos.CarOptions value)
			{
				if (this.carOptionsBuilder_ == null)
				{
					if (((this.bitField0_ & 0x20) == 32) && (this.carOptions_ != CarOptionsProtos.CarOptions.getDefaultInstance()))
					{
						this.carOptions_ = CarOptionsProtos.CarOptions.newBuilder(this.carOptions_).mergeFrom(value).buildPartial();
					}
					else
					{
						this.carOptions_ = value;
					}
					onChanged();
				}
				else
				{
					this.carOptionsBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 32;
				return this;
			}

			public RouteResponse.Builder clearCarOptions()
			{
				if (this.carOptionsBuilder_ == null)
				{
					this.carOptions_ = CarOptionsProtos.CarOptions.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.carOptionsBuilder_.clear();
				}
				this.bitField0_ &= -33;
				return this;
			}

			public CarOptionsProtos.CarOptions.Builder getCarOptionsBuilder()
			{
				this.bitField0_ |= 32;
				onChanged();
				return (CarOptionsProtos.CarOptions.Builder)getCarOptionsFieldBuilder().getBuilder();
			}

			public CarOptionsProtos.CarOptionsOrBuilder getCarOptionsOrBuilder()
			{
				if (this.carOptionsBuilder_ != null)
				{
					return (CarOptionsProtos.CarOptionsOrBuilder)this.carOptionsBuilder_.getMessageOrBuilder();
				}
				return this.carOptions_;
			}

			private SingleFieldBuilder<CarOptionsProtos.CarOptions, CarOptionsProtos.CarOptions.Builder, CarOptionsProtos.CarOptionsOrBuilder> getCarOptionsFieldBuilder()
			{
				if (this.carOptionsBuilder_ == null)
				{
					this.carOptionsBuilder_ = new SingleFieldBuilder(this.carOptions_, getParentForChildren(), isClean());
					this.carOptions_ = null;
				}
				return this.carOptionsBuilder_;
			}

			public boolean hasPublicTransportOptions()
			{
				return (this.bitField0_ & 0x40) == 64;
			}

			public PublicTransportOptionsProtos.PublicTransportOptions getPublicTransportOptions()
			{
				if (this.publicTransportOptionsBuilder_ == null)
				{
					return this.publicTransportOptions_;
				}
				return (PublicTransportOptionsProtos.PublicTransportOptions)this.publicTransportOptionsBuilder_.getMessage();
			}

			public RouteResponse.Builder setPublicTransportOptions(PublicTransportOptionsProtos.PublicTransportOptions value)
			{
				if (this.publicTransportOptionsBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					this.publicTransportOptions_ = value;
					onChanged();
				}
				else
				{
					this.publicTransportOptionsBuilder_.setMessage(value);
				}
				this.bitField0_ |= 64;
				return this;
			}

			public RouteResponse.Builder setPublicTransportOptions(PublicTransportOptionsProtos.PublicTransportOptions.Builder builderForValue)
			{
				if (this.publicTransportOptionsBuilder_ == null)
				{
					this.publicTransportOptions_ = builderForValue.build();
					onChanged();
				}
				else
				{
					this.publicTransportOptionsBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 64;
				return this;
			}

			public RouteResponse.Builder mergePublicTransportOptions(PublicTransportOptionsProtos.PublicTransportOptions value)
			{
				if (this.publicTransportOptionsBuilder_ == null)
				{
					if (((this.bitField0_ & 0x40) == 64) && (this.publicTransportOptions_ != PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance()))
					{
						this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.newBuilder(this.publicTransportOptions_).mergeFrom(value).buildPartial();
					}
					else
					{
						this.publicTransportOptions_ = value;
					}
					onChanged();
				}
				else
				{
					this.publicTransportOptionsBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 64;
				return this;
			}

			public RouteResponse.Builder clearPublicTransportOptions()
			{
				if (this.publicTransportOptionsBuilder_ == null)
				{
					this.publicTransportOptions_ = PublicTransportOptionsProtos.PublicTransportOptions.getDefaultInstance();
					onChanged();
				}
				else
				{
					this.publicTransportOptionsBuilder_.clear();
				}
				this.bitField0_ &= -65;
				return this;
			}

			public PublicTransportOptionsProtos.PublicTransportOptions.Builder getPublicTransportOptionsBuilder()
			{
				this.bitField0_ |= 64;
				onChanged();
				return (PublicTransportOptionsProtos.PublicTransportOptions.Builder)getPublicTransportOptionsFieldBuilder().getBuilder();
			}

			public PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder getPublicTransportOptionsOrBuilder()
			{
				if (this.publicTransportOptionsBuilder_ != null)
				{
					return (PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder)this.publicTransportOptionsBuilder_.getMessageOrBuilder();
				}
				return this.publicTransportOptions_;
			}

			private SingleFieldBuilder<PublicTransportOptionsProtos.PublicTransportOptions, PublicTransportOptionsProtos.PublicTransportOptions.Builder, PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder> getPublicTransportOptionsFieldBuilder()
			{
				if (this.publicTransportOptionsBuilder_ == null)
				{
					this.publicTransportOptionsBuilder_ = new SingleFieldBuilder(this.publicTransportOptions_, getParentForChildren(), isClean());
					this.publicTransportOptions_ = null;
				}
				return this.publicTransportOptionsBuilder_;
			}
		}

		public static enum Error
				implements ProtocolMessageEnum
		{
			None(0, 0), EmptyDeparture(1, 1), AmbiguousDeparture(2, 2), ErroneousDeparture(3, 3), EmptyArrival(4, 4), AmbiguousArrival(5, 5), ErroneousArrival(6, 6), EmptyStep(7, 7), AmbiguousStep(8, 8), ErroneousStep(9, 9), NoUserLocation(10, 10), SameArrivalAndDeparture(11, 11), TooLongForPedestrian(12, 12), RouteNotFound(13, 13), UnableToRetrieveMyPosition(14, 22), NoStart(15, 1000), NoEnd(16, 1001), TooLongItinerary(17, 1002), NoProvider(18, 14), UnavailableDate(19, 15), NoStartProvider(20, 19), NoEndProvider(21, 20), NoStartToEndProvider(22, 21), RequestTimeout(23, 1003), NoStopStation(24, 16), NoStartStation(25, 17), NoNetworkConnexion(26, 18), NoStartAction(27, 1004), NoEndAction(28, 1005), ImpossibleDate(29, 1006), EmptyRoadbookLink(30, 30);

			public static final int None_VALUE = 0;
			public static final int EmptyDeparture_VALUE = 1;
			public static final int AmbiguousDeparture_VALUE = 2;
			public static final int ErroneousDeparture_VALUE = 3;
			public static final int EmptyArrival_VALUE = 4;
			public static final int AmbiguousArrival_VALUE = 5;
			public static final int ErroneousArrival_VALUE = 6;
			public static final int EmptyStep_VALUE = 7;
			public static final int AmbiguousStep_VALUE = 8;
			public static final int ErroneousStep_VALUE = 9;
			public static final int NoUserLocation_VALUE = 10;
			public static final int SameArrivalAndDeparture_VALUE = 11;
			public static final int TooLongForPedestrian_VALUE = 12;
			public static final int RouteNotFound_VALUE = 13;
			public static final int UnableToRetrieveMyPosition_VALUE = 22;
			public static final int NoStart_VALUE = 1000;
			public static final int NoEnd_VALUE = 1001;
			public static final int TooLongItinerary_VALUE = 1002;
			public static final int NoProvider_VALUE = 14;
			public static final int UnavailableDate_VALUE = 15;
			public static final int NoStartProvider_VALUE = 19;
			public static final int NoEndProvider_VALUE = 20;
			public static final int NoStartToEndProvider_VALUE = 21;
			public static final int RequestTimeout_VALUE = 1003;
			public static final int NoStopStation_VALUE = 16;
			public static final int NoStartStation_VALUE = 17;
			public static final int NoNetworkConnexion_VALUE = 18;
			public static final int NoStartAction_VALUE = 1004;
			public static final int NoEndAction_VALUE = 1005;
			public static final int ImpossibleDate_VALUE = 1006;
			public static final int EmptyRoadbookLink_VALUE = 30;

			public final int getNumber()
			{
				return this.value;
			}

			public static Error valueOf(int value)
			{
				switch (value)
				{
					case 0:
						return None;
					case 1:
						return EmptyDeparture;
					case 2:
						return AmbiguousDeparture;
					case 3:
						return ErroneousDeparture;
					case 4:
						return EmptyArrival;
					case 5:
						return AmbiguousArrival;
					case 6:
						return ErroneousArrival;
					case 7:
						return EmptyStep;
					case 8:
						return AmbiguousStep;
					case 9:
						return ErroneousStep;
					case 10:
						return NoUserLocation;
					case 11:
						return SameArrivalAndDeparture;
					case 12:
						return TooLongForPedestrian;
					case 13:
						return RouteNotFound;
					case 14:
						return NoProvider;
					case 15:
						return UnavailableDate;
					case 16:
						return NoStopStation;
					case 17:
						return NoStartStation;
					case 18:
						return NoNetworkConnexion;
					case 19:
						return NoStartProvider;
					case 20:
						return NoEndProvider;
					case 21:
						return NoStartToEndProvider;
					case 22:
						return UnableToRetrieveMyPosition;
					case 30:
						return EmptyRoadbookLink;
					case 1000:
						return NoStart;
					case 1001:
						return NoEnd;
					case 1002:
						return TooLongItinerary;
					case 1003:
						return RequestTimeout;
					case 1004:
						return NoStartAction;
					case 1005:
						return NoEndAction;
					case 1006:
						return ImpossibleDate;
				}
				return null;
			}

			public static Internal.EnumLiteMap<Error> internalGetValueMap()
			{
				return internalValueMap;
			}

			private static Internal.EnumLiteMap<Error> internalValueMap = new Internal.EnumLiteMap()
			{
				public Error findValueByNumber(int number)
				{
					return Error.valueOf(number);
				}
			};
			private final int index;
			private final int value;
			private static final Error[] VALUES = { None, EmptyDeparture, AmbiguousDeparture, ErroneousDeparture, EmptyArrival, AmbiguousArrival, ErroneousArrival, EmptyStep, AmbiguousStep, ErroneousStep, NoUserLocation, SameArrivalAndDeparture, TooLongForPedestrian, RouteNotFound, UnableToRetrieveMyPosition, NoStart, NoEnd, TooLongItinerary, NoProvider, UnavailableDate, NoStartProvider, NoEndProvider, NoStartToEndProvider, RequestTimeout, NoStopStation, NoStartStation, NoNetworkConnexion, NoStartAction, NoEndAction, ImpossibleDate, EmptyRoadbookLink };

			public final Descriptors.EnumValueDescriptor getValueDescriptor()
			{
				return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
			}

			public final Descriptors.EnumDescriptor getDescriptorForType()
			{
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor()
			{
				return (Descriptors.EnumDescriptor)RouteResponse.getDescriptor().getEnumTypes().get(0);
			}

			public static Error valueOf(Descriptors.EnumValueDescriptor desc)
			{
				if (desc.getType() != getDescriptor())
				{
					throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
				}

				return VALUES[desc.getIndex()];
			}

			private Error(int index, int value)
			{
				this.index = index;
				this.value = value;
			}
		}
	}

	public static abstract interface RouteResponseOrBuilder
			extends MessageOrBuilder
	{
		public abstract List<RouteProtos.Route> getRoutesList();

		public abstract RouteProtos.Route getRoutes(int paramInt);

		public abstract int getRoutesCount();

		public abstract List<? extends RouteProtos.RouteOrBuilder> getRoutesOrBuilderList();

		public abstract RouteProtos.RouteOrBuilder getRoutesOrBuilder(int paramInt);

		public abstract boolean hasError();

		public abstract RouteResponse.Error getError();

		public abstract boolean hasDeparture();

		public abstract LocationProtos.Location getDeparture();

		public abstract LocationProtos.LocationOrBuilder getDepartureOrBuilder();

		public abstract boolean hasArrival();

		public abstract LocationProtos.Location getArrival();

		public abstract LocationProtos.LocationOrBuilder getArrivalOrBuilder();

		public abstract boolean hasVehicle();

		public abstract VehicleProtos.Vehicle getVehicle();

		public abstract boolean hasCarOptions();

		public abstract CarOptionsProtos.CarOptions getCarOptions();

		public abstract CarOptionsProtos.CarOptionsOrBuilder getCarOptionsOrBuilder();

		public abstract boolean hasPublicTransportOptions();

		public abstract PublicTransportOptionsProtos.PublicTransportOptions getPublicTransportOptions();

		public abstract PublicTransportOptionsProtos.PublicTransportOptionsOrBuilder getPublicTransportOptionsOrBuilder();
	}
}
