/*
 * Defines the Action message with its nested Type and State enums, a Builder that assembles it,
 * and the static descriptor setup that reflection relies on. A Builder collects values and
 * presence bits, either through setters or by parsing wire tags in mergeFrom, and buildPartial
 * copies them into an Action that is not changed afterwards. That Action's writeTo and
 * getSerializedSize emit only the fields whose presence bit is set. The Builder spends bit 0x80 on
 * ownership of its POIs list, so every field from countryCode onward sits one bit higher there
 * than in Action. String fields hold a String or a ByteString and convert lazily when read.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and nested types, and the private constructor prevents instances. The
 * static block at the bottom must finish before getDescriptor, the enum descriptors or any
 * reflective access will return anything but null.
 */
public final class ActionProtos {

	private ActionProtos() {
	}

	/**
	 * The body is empty, so passing a registry here adds nothing to it. Parsing never needs
	 * extensions for this message.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Fields are assigned only by buildPartial or, for the shared default instance, by initFields.
	 * After that nothing writes them again. This is what lets isInitialized and getSerializedSize
	 * cache their answers in memo fields without invalidation.
	 */
	public static final class Action extends GeneratedMessage implements
			ActionOrBuilder {
		// Use Action.newBuilder() to construct.
		private Action(Action.Builder builder) {
			// Declared fields are left at Java defaults here. Builder.buildPartial fills in every
			// one of them right after this constructor returns, and then sets bitField0_.
			super(builder);
		}

		/**
		 * Called only from the static initializer to create the default instance. Fields stay at
		 * Java defaults, including null references, until initFields runs right after.
		 */
		private Action(boolean noInit) {
		}

		/**
		 * Shared instance whose fields all hold defaults and whose bitField0_ is 0, so every has
		 * method returns false. Builder.mergeFrom(Action) compares against it by identity and
		 * returns early.
		 */
		private static final Action defaultInstance;

		public static Action getDefaultInstance() {
			return defaultInstance;
		}

		public Action getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			// The descriptor is null until the outer class's static block has assigned it through
			// its descriptor assigner callback.
			return ActionProtos.internal_static_Action_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			// The table maps field names to the accessor methods on Action and Action.Builder.
			// Reflective get, set and has calls go through it, and it is built once in the outer
			// static block.
			return ActionProtos.internal_static_Action_fieldAccessorTable;
		}

		/**
		 * Protobuf enum {@code Action.Type}
		 */
		public enum Type implements ProtocolMessageEnum {
			/** {@code Continue = 0;} */
			Continue(0, 0),
			/** {@code CountryEnter = 1;} */
			CountryEnter(1, 1),
			/** {@code End = 2;} */
			End(2, 2),
			/** {@code FerryEnter = 3;} */
			FerryEnter(3, 3),
			/** {@code FerryExit = 4;} */
			FerryExit(4, 4),
			/** {@code PedToVeh = 5;} */
			PedToVeh(5, 5),
			/** {@code Place = 6;} */
			Place(6, 6),
			/** {@code RampLeft = 7;} */
			RampLeft(7, 7),
			/** {@code RampRight = 8;} */
			RampRight(8, 8),
			/** {@code Start = 9;} */
			Start(9, 9),
			/** {@code TownEnter = 10;} */
			TownEnter(10, 10),
			/** {@code TownVia = 11;} */
			TownVia(11, 11),
			/** {@code TurnLeft = 12;} */
			TurnLeft(12, 12),
			/** {@code TurnRight = 13;} */
			TurnRight(13, 13),
			/** {@code VehToPed = 14;} */
			VehToPed(14, 14),
			/** {@code Waypoint = 15;} */
			Waypoint(15, 15),
			/** {@code WalkStart = 16;} */
			WalkStart(16, 16),
			/** {@code WalkEnd = 17;} */
			WalkEnd(17, 17),
			/** {@code TransportStart = 18;} */
			TransportStart(18, 18),
			/** {@code TransportEnd = 19;} */
			TransportEnd(19, 19),
			/** {@code Connection = 20;} */
			Connection(20, 20),
			/** {@code TransportWait = 21;} */
			TransportWait(21, 21),
			/** {@code BikeStation = 22;} */
			BikeStation(22, 22),
			/** {@code TurnSlightRight = 23;} */
			TurnSlightRight(23, 23),
			/** {@code TurnSlightLeft = 24;} */
			TurnSlightLeft(24, 24),
			/** {@code UTurn = 25;} */
			UTurn(25, 25),
			/**
			 * Each constant passes (index, value). Index is its position in the descriptor's list
			 * of values, and value is the number written on the wire. The two happen to be equal
			 * for every Type constant.
			 */
			;

			/** {@code Continue = 0;} */
			public static final int Continue_VALUE = 0;
			/** {@code CountryEnter = 1;} */
			public static final int CountryEnter_VALUE = 1;
			/** {@code End = 2;} */
			public static final int End_VALUE = 2;
			/** {@code FerryEnter = 3;} */
			public static final int FerryEnter_VALUE = 3;
			/** {@code FerryExit = 4;} */
			public static final int FerryExit_VALUE = 4;
			/** {@code PedToVeh = 5;} */
			public static final int PedToVeh_VALUE = 5;
			/** {@code Place = 6;} */
			public static final int Place_VALUE = 6;
			/** {@code RampLeft = 7;} */
			public static final int RampLeft_VALUE = 7;
			/** {@code RampRight = 8;} */
			public static final int RampRight_VALUE = 8;
			/** {@code Start = 9;} */
			public static final int Start_VALUE = 9;
			/** {@code TownEnter = 10;} */
			public static final int TownEnter_VALUE = 10;
			/** {@code TownVia = 11;} */
			public static final int TownVia_VALUE = 11;
			/** {@code TurnLeft = 12;} */
			public static final int TurnLeft_VALUE = 12;
			/** {@code TurnRight = 13;} */
			public static final int TurnRight_VALUE = 13;
			/** {@code VehToPed = 14;} */
			public static final int VehToPed_VALUE = 14;
			/** {@code Waypoint = 15;} */
			public static final int Waypoint_VALUE = 15;
			/** {@code WalkStart = 16;} */
			public static final int WalkStart_VALUE = 16;
			/** {@code WalkEnd = 17;} */
			public static final int WalkEnd_VALUE = 17;
			/** {@code TransportStart = 18;} */
			public static final int TransportStart_VALUE = 18;
			/** {@code TransportEnd = 19;} */
			public static final int TransportEnd_VALUE = 19;
			/** {@code Connection = 20;} */
			public static final int Connection_VALUE = 20;
			/** {@code TransportWait = 21;} */
			public static final int TransportWait_VALUE = 21;
			/** {@code BikeStation = 22;} */
			public static final int BikeStation_VALUE = 22;
			/** {@code TurnSlightRight = 23;} */
			public static final int TurnSlightRight_VALUE = 23;
			/** {@code TurnSlightLeft = 24;} */
			public static final int TurnSlightLeft_VALUE = 24;
			/** {@code UTurn = 25;} */
			public static final int UTurn_VALUE = 25;

			/**
			 * This wire number is what writeTo and getSerializedSize pass to writeEnum and
			 * computeEnumSize. For example, TurnLeft is written as the varint 12.
			 */
			public final int getNumber() {
				return value;
			}

			/**
			 * Maps a wire number back to a constant. For example, 12 gives TurnLeft. Any number
			 * outside 0 to 25, such as 26 or -1, falls to the default branch.
			 */
			public static Type valueOf(int value) {
				switch (value) {
				case 0:
					return Continue;
				case 1:
					return CountryEnter;
				case 2:
					return End;
				case 3:
					return FerryEnter;
				case 4:
					return FerryExit;
				case 5:
					return PedToVeh;
				case 6:
					return Place;
				case 7:
					return RampLeft;
				case 8:
					return RampRight;
				case 9:
					return Start;
				case 10:
					return TownEnter;
				case 11:
					return TownVia;
				case 12:
					return TurnLeft;
				case 13:
					return TurnRight;
				case 14:
					return VehToPed;
				case 15:
					return Waypoint;
				case 16:
					return WalkStart;
				case 17:
					return WalkEnd;
				case 18:
					return TransportStart;
				case 19:
					return TransportEnd;
				case 20:
					return Connection;
				case 21:
					return TransportWait;
				case 22:
					return BikeStation;
				case 23:
					return TurnSlightRight;
				case 24:
					return TurnSlightLeft;
				case 25:
					return UTurn;
				default:
					// Builder.mergeFrom reads a null result here as an unrecognized number. It
					// then keeps the raw value among the unknown fields and leaves type unchanged.
					return null;
				}
			}

			/**
			 * Lets library code turn numbers into constants without knowing this enum by name.
			 */
			public static Internal.EnumLiteMap<Type> internalGetValueMap() {
				return internalValueMap;
			}

			/**
			 * Delegates to valueOf(int), so unknown numbers give null here too.
			 */
			private static Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
				public Type findValueByNumber(int number) {
					return Type.valueOf(number);
				}
			};

			public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
				// Uses the index, not the wire number, to pick this constant's entry from the
				// descriptor's value list.
				return getDescriptor().getValues().get(index);
			}

			public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
				// Type is the first enum declared inside Action in the descriptor, hence position
				// 0, while State is at position 1. Both lookups depend on that order.
				return Action.getDescriptor().getEnumTypes().get(0);
			}

			/**
			 * The order must match the descriptor's value order, because
			 * valueOf(EnumValueDescriptor) indexes this array by the descriptor's index.
			 */
			private static final Type[] VALUES = { Continue, CountryEnter,
					End, FerryEnter, FerryExit, PedToVeh, Place, RampLeft,
					RampRight, Start, TownEnter, TownVia, TurnLeft, TurnRight,
					VehToPed, Waypoint, WalkStart, WalkEnd, TransportStart,
					TransportEnd, Connection, TransportWait, BikeStation,
					TurnSlightRight, TurnSlightLeft, UTurn, };

			public static Type valueOf(
					com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				// Compares descriptors by identity, so a value descriptor from State or any other
				// enum is rejected even if its index is in range.
				if (desc.getType() != getDescriptor()) {
					throw new java.lang.IllegalArgumentException(
							"EnumValueDescriptor is not for this type.");
				}
				// For example, the value descriptor for UTurn has index 25, and VALUES[25] is
				// UTurn.
				return VALUES[desc.getIndex()];
			}

			/**
			 * Position in the descriptor's value list, used by getValueDescriptor.
			 */
			private final int index;
			/**
			 * Wire number returned by getNumber.
			 */
			private final int value;

			/**
			 * Both arguments come from the constant list above. Neither is checked against the
			 * descriptor at run time.
			 */
			private Type(int index, int value) {
				this.index = index;
				this.value = value;
			}

			// @@protoc_insertion_point(enum_scope:Action.Type)
		}

		/**
		 * Protobuf enum {@code Action.State}
		 */
		public enum State implements ProtocolMessageEnum {
			/** {@code Unknown = 0;} */
			Unknown(0, 0),
			/** {@code Fluid = 1;} */
			Fluid(1, 1),
			/** {@code SlowDown = 2;} */
			SlowDown(2, 2),
			/** {@code HeavyLoaded = 3;} */
			HeavyLoaded(3, 3),
			/** {@code Clogged = 4;} */
			Clogged(4, 4),
			/** {@code Saturated = 5;} */
			Saturated(5, 5),
			/** {@code Closed = 6;} */
			Closed(6, 6),
			/**
			 * Same (index, value) scheme as Type. Here the values run from 0 for Unknown to 6 for
			 * Closed.
			 */
			;

			/** {@code Unknown = 0;} */
			public static final int Unknown_VALUE = 0;
			/** {@code Fluid = 1;} */
			public static final int Fluid_VALUE = 1;
			/** {@code SlowDown = 2;} */
			public static final int SlowDown_VALUE = 2;
			/** {@code HeavyLoaded = 3;} */
			public static final int HeavyLoaded_VALUE = 3;
			/** {@code Clogged = 4;} */
			public static final int Clogged_VALUE = 4;
			/** {@code Saturated = 5;} */
			public static final int Saturated_VALUE = 5;
			/** {@code Closed = 6;} */
			public static final int Closed_VALUE = 6;

			public final int getNumber() {
				return value;
			}

			/**
			 * Maps 0 to 6 onto constants, and every other number falls to the default branch.
			 */
			public static State valueOf(int value) {
				switch (value) {
				case 0:
					return Unknown;
				case 1:
					return Fluid;
				case 2:
					return SlowDown;
				case 3:
					return HeavyLoaded;
				case 4:
					return Clogged;
				case 5:
					return Saturated;
				case 6:
					return Closed;
				default:
					// A null here makes Builder.mergeFrom keep the raw number among field 19's
					// unknown values instead of setting state.
					return null;
				}
			}

			public static Internal.EnumLiteMap<State> internalGetValueMap() {
				return internalValueMap;
			}

			/**
			 * Delegates to valueOf(int), so numbers outside 0 to 6 resolve to null.
			 */
			private static Internal.EnumLiteMap<State> internalValueMap = new Internal.EnumLiteMap<State>() {
				public State findValueByNumber(int number) {
					return State.valueOf(number);
				}
			};

			public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
				// Position 1 because State is the second enum declared inside Action in the
				// descriptor.
				return Action.getDescriptor().getEnumTypes().get(1);
			}

			/**
			 * Must stay in descriptor order, because valueOf(EnumValueDescriptor) indexes it by
			 * the descriptor's index.
			 */
			private static final State[] VALUES = { Unknown, Fluid, SlowDown,
					HeavyLoaded, Clogged, Saturated, Closed, };

			public static State valueOf(
					com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				if (desc.getType() != getDescriptor()) {
					throw new java.lang.IllegalArgumentException(
							"EnumValueDescriptor is not for this type.");
				}
				// For example, the descriptor for Clogged has index 4, which selects VALUES[4].
				return VALUES[desc.getIndex()];
			}

			private final int index;
			private final int value;

			private State(int index, int value) {
				this.index = index;
				this.value = value;
			}

			// @@protoc_insertion_point(enum_scope:Action.State)
		}

		/**
		 * Presence bits in field-number order: number 0x1, type 0x2, time 0x4, distance 0x8, label
		 * 0x10, coordinate 0x20, vehicle 0x40, countryCode 0x80, and so on up to depStation at
		 * 0x400000. POIs has no bit; its presence is the list's size. Builder.buildPartial
		 * translates the Builder's shifted layout into this one.
		 */
		private int bitField0_;
		// optional int32 number = 1;
		public static final int NUMBER_FIELD_NUMBER = 1;
		private int number_;

		/**
		 * <code>optional int32 number = 1;</code>
		 */
		public boolean hasNumber() {
			// True only if the field arrived during parsing or was set on the builder. A parsed or
			// explicitly set 0 still counts as present.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * <code>optional int32 number = 1;</code>
		 */
		public int getNumber() {
			return number_;
		}

		// optional .Action.Type type = 2;
		public static final int TYPE_FIELD_NUMBER = 2;
		private Action.Type type_;

		/**
		 * <code>optional .Action.Type type = 2;</code>
		 */
		public boolean hasType() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <code>optional .Action.Type type = 2;</code>
		 */
		public Action.Type getType() {
			return type_;
		}

		// optional int32 time = 3;
		public static final int TIME_FIELD_NUMBER = 3;
		private int time_;

		/**
		 * <code>optional int32 time = 3;</code>
		 */
		public boolean hasTime() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * <code>optional int32 time = 3;</code>
		 */
		public int getTime() {
			return time_;
		}

		// optional int32 distance = 4;
		public static final int DISTANCE_FIELD_NUMBER = 4;
		private int distance_;

		/**
		 * <code>optional int32 distance = 4;</code>
		 */
		public boolean hasDistance() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * <code>optional int32 distance = 4;</code>
		 */
		public int getDistance() {
			return distance_;
		}

		// optional string label = 5;
		public static final int LABEL_FIELD_NUMBER = 5;
		/**
		 * Holds a String or a ByteString. Parsing stores raw bytes, and the getters convert in
		 * whichever direction is asked for and cache the result.
		 */
		private Object label_;

		/**
		 * <code>optional string label = 5;</code>
		 */
		public boolean hasLabel() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		/**
		 * <code>optional string label = 5;</code>
		 */
		public String getLabel() {
			// Decodes raw bytes to a String. The String replaces the bytes only when they are
			// valid UTF-8; otherwise the original bytes stay so that serialization writes them
			// back unchanged, and each call decodes again.
			Object ref = label_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				// Invalid sequences decode with replacement characters, so caching that String
				// would change the bytes later written by writeTo.
				if (Internal.isValidUtf8(bs)) {
					label_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string label = 5;</code>
		 */
		private ByteString getLabelBytes() {
			// Used by writeTo and getSerializedSize. After the first call the field holds the
			// encoded bytes, so later size and write passes skip re-encoding.
			Object ref = label_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				// This swap is a cache of the encoding. getLabel can turn it back into a String
				// without changing the value it returns.
				label_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional .Coordinate coordinate = 6;
		public static final int COORDINATE_FIELD_NUMBER = 6;
		/**
		 * Never null in a built message. Builder.buildPartial copies either the builder's value,
		 * which starts as the default instance, or the field builder's built message.
		 */
		private CoordinateProtos.Coordinate coordinate_;

		/**
		 * <code>optional .Coordinate coordinate = 6;</code>
		 */
		public boolean hasCoordinate() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		/**
		 * <code>optional .Coordinate coordinate = 6;</code>
		 */
		public CoordinateProtos.Coordinate getCoordinate() {
			// When hasCoordinate is false, this returns the Coordinate default instance, not null.
			return coordinate_;
		}

		/**
		 * <code>optional .Coordinate coordinate = 6;</code>
		 */
		public CoordinateProtos.CoordinateOrBuilder getCoordinateOrBuilder() {
			// A built Coordinate is also its own read-only view, so this returns the same object
			// as getCoordinate.
			return coordinate_;
		}

		// optional .Vehicle vehicle = 7;
		public static final int VEHICLE_FIELD_NUMBER = 7;
		/**
		 * Holds a value of the VehicleProtos.Vehicle enum. It is Car when not set, as initFields
		 * and the Builder's field initializer both show.
		 */
		private VehicleProtos.Vehicle vehicle_;

		/**
		 * <code>optional .Vehicle vehicle = 7;</code>
		 */
		public boolean hasVehicle() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		/**
		 * <code>optional .Vehicle vehicle = 7;</code>
		 */
		public VehicleProtos.Vehicle getVehicle() {
			return vehicle_;
		}

		// repeated .ActionPOI POIs = 8;
		public static final int POIS_FIELD_NUMBER = 8;
		/**
		 * Set by Builder.buildPartial. It is either the builder's list wrapped as unmodifiable, a
		 * list already shared from another Action, or the list built by the repeated field
		 * builder.
		 */
		private List<ActionPOIProtos.ActionPOI> pOIs_;

		/**
		 * <code>repeated .ActionPOI POIs = 8;</code>
		 */
		public List<ActionPOIProtos.ActionPOI> getPOIsList() {
			// Returns the stored list itself, not a copy.
			return pOIs_;
		}

		/**
		 * <code>repeated .ActionPOI POIs = 8;</code>
		 */
		public List<? extends ActionPOIProtos.ActionPOIOrBuilder> getPOIsOrBuilderList() {
			return pOIs_;
		}

		/**
		 * <code>repeated .ActionPOI POIs = 8;</code>
		 */
		public int getPOIsCount() {
			// An empty list gives 0, which is how absence of POIs shows, since this field has no
			// presence bit.
			return pOIs_.size();
		}

		/**
		 * <code>repeated .ActionPOI POIs = 8;</code>
		 */
		public ActionPOIProtos.ActionPOI getPOIs(int index) {
			// Throws IndexOutOfBoundsException for an index outside 0 to getPOIsCount() minus 1,
			// as any List.get does.
			return pOIs_.get(index);
		}

		/**
		 * <code>repeated .ActionPOI POIs = 8;</code>
		 */
		public ActionPOIProtos.ActionPOIOrBuilder getPOIsOrBuilder(int index) {
			return pOIs_.get(index);
		}

		// optional string countryCode = 9 [default = ""];
		public static final int COUNTRYCODE_FIELD_NUMBER = 9;
		/**
		 * Same String-or-ByteString storage as label. The descriptor's default for this field is
		 * the empty string, and initFields uses that default too.
		 */
		private Object countryCode_;

		/**
		 * <code>optional string countryCode = 9 [default = ""];</code>
		 */
		public boolean hasCountryCode() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		/**
		 * <code>optional string countryCode = 9 [default = ""];</code>
		 */
		public String getCountryCode() {
			// Same lazy decode as getLabel: the decoded String is kept only when the stored bytes
			// are valid UTF-8.
			Object ref = countryCode_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					countryCode_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string countryCode = 9 [default = ""];</code>
		 */
		private ByteString getCountryCodeBytes() {
			Object ref = countryCode_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				countryCode_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string publicTransportLine = 10 [default = ""];
		public static final int PUBLICTRANSPORTLINE_FIELD_NUMBER = 10;
		/**
		 * Same String-or-ByteString storage and conversion rules as label and countryCode.
		 */
		private Object publicTransportLine_;

		/**
		 * <code>optional string publicTransportLine = 10 [default = ""];</code>
		 */
		public boolean hasPublicTransportLine() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		/**
		 * <code>optional string publicTransportLine = 10 [default = ""];</code>
		 */
		public String getPublicTransportLine() {
			Object ref = publicTransportLine_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					publicTransportLine_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string publicTransportLine = 10 [default = ""];</code>
		 */
		private ByteString getPublicTransportLineBytes() {
			Object ref = publicTransportLine_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				publicTransportLine_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional .BikeStation bikeStation = 11;
		public static final int BIKESTATION_FIELD_NUMBER = 11;
		/**
		 * Holds the BikeStation default instance rather than null when not present.
		 * Builder.buildPartial copies the builder's value or the field builder's built message
		 * into it.
		 */
		private BikeStationProtos.BikeStation bikeStation_;

		/**
		 * <code>optional .BikeStation bikeStation = 11;</code>
		 */
		public boolean hasBikeStation() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		/**
		 * <code>optional .BikeStation bikeStation = 11;</code>
		 */
		public BikeStationProtos.BikeStation getBikeStation() {
			return bikeStation_;
		}

		/**
		 * <code>optional .BikeStation bikeStation = 11;</code>
		 */
		public BikeStationProtos.BikeStationOrBuilder getBikeStationOrBuilder() {
			return bikeStation_;
		}

		// optional bool isVehicleChange = 12 [default = false];
		public static final int ISVEHICLECHANGE_FIELD_NUMBER = 12;
		/**
		 * A present false and an absent field read the same through this getter; only
		 * hasIsVehicleChange tells them apart.
		 */
		private boolean isVehicleChange_;

		/**
		 * <code>optional bool isVehicleChange = 12 [default = false];</code>
		 */
		public boolean hasIsVehicleChange() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		/**
		 * <code>optional bool isVehicleChange = 12 [default = false];</code>
		 */
		public boolean getIsVehicleChange() {
			return isVehicleChange_;
		}

		// optional int32 polylineIndex = 13;
		public static final int POLYLINEINDEX_FIELD_NUMBER = 13;
		/**
		 * The three polylineIndex fields, like roundDistance, diffDistance and roundDiffDistance,
		 * are plain int32 values, each with its own presence bit.
		 */
		private int polylineIndex_;

		/**
		 * <code>optional int32 polylineIndex = 13;</code>
		 */
		public boolean hasPolylineIndex() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		/**
		 * <code>optional int32 polylineIndex = 13;</code>
		 */
		public int getPolylineIndex() {
			return polylineIndex_;
		}

		// optional int32 polylineIndexFrom = 14;
		public static final int POLYLINEINDEXFROM_FIELD_NUMBER = 14;
		private int polylineIndexFrom_;

		/**
		 * <code>optional int32 polylineIndexFrom = 14;</code>
		 */
		public boolean hasPolylineIndexFrom() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		/**
		 * <code>optional int32 polylineIndexFrom = 14;</code>
		 */
		public int getPolylineIndexFrom() {
			return polylineIndexFrom_;
		}

		// optional int32 polylineIndexTo = 15;
		public static final int POLYLINEINDEXTO_FIELD_NUMBER = 15;
		private int polylineIndexTo_;

		/**
		 * <code>optional int32 polylineIndexTo = 15;</code>
		 */
		public boolean hasPolylineIndexTo() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		/**
		 * <code>optional int32 polylineIndexTo = 15;</code>
		 */
		public int getPolylineIndexTo() {
			return polylineIndexTo_;
		}

		// optional int32 roundDistance = 16;
		public static final int ROUNDDISTANCE_FIELD_NUMBER = 16;
		private int roundDistance_;

		/**
		 * <code>optional int32 roundDistance = 16;</code>
		 */
		public boolean hasRoundDistance() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		/**
		 * <code>optional int32 roundDistance = 16;</code>
		 */
		public int getRoundDistance() {
			return roundDistance_;
		}

		// optional int32 diffDistance = 17;
		public static final int DIFFDISTANCE_FIELD_NUMBER = 17;
		private int diffDistance_;

		/**
		 * <code>optional int32 diffDistance = 17;</code>
		 */
		public boolean hasDiffDistance() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}

		/**
		 * <code>optional int32 diffDistance = 17;</code>
		 */
		public int getDiffDistance() {
			return diffDistance_;
		}

		// optional int32 roundDiffDistance = 18;
		public static final int ROUNDDIFFDISTANCE_FIELD_NUMBER = 18;
		private int roundDiffDistance_;

		/**
		 * <code>optional int32 roundDiffDistance = 18;</code>
		 */
		public boolean hasRoundDiffDistance() {
			return ((bitField0_ & 0x00010000) == 0x00010000);
		}

		/**
		 * <code>optional int32 roundDiffDistance = 18;</code>
		 */
		public int getRoundDiffDistance() {
			return roundDiffDistance_;
		}

		// optional .Action.State state = 19;
		public static final int STATE_FIELD_NUMBER = 19;
		/**
		 * Defaults to Unknown when absent. Unrecognized wire numbers never reach this field;
		 * Builder.mergeFrom routes them to the unknown fields.
		 */
		private Action.State state_;

		/**
		 * <code>optional .Action.State state = 19;</code>
		 */
		public boolean hasState() {
			return ((bitField0_ & 0x00020000) == 0x00020000);
		}

		/**
		 * <code>optional .Action.State state = 19;</code>
		 */
		public Action.State getState() {
			return state_;
		}

		// optional int64 departureDateTime = 20;
		public static final int DEPARTUREDATETIME_FIELD_NUMBER = 20;
		/**
		 * Stored as a signed 64-bit value and written with writeInt64. No unit or epoch is applied
		 * anywhere here.
		 */
		private long departureDateTime_;

		/**
		 * <code>optional int64 departureDateTime = 20;</code>
		 */
		public boolean hasDepartureDateTime() {
			return ((bitField0_ & 0x00040000) == 0x00040000);
		}

		/**
		 * <code>optional int64 departureDateTime = 20;</code>
		 */
		public long getDepartureDateTime() {
			return departureDateTime_;
		}

		// optional int64 arrivalDateTime = 21;
		public static final int ARRIVALDATETIME_FIELD_NUMBER = 21;
		private long arrivalDateTime_;

		/**
		 * <code>optional int64 arrivalDateTime = 21;</code>
		 */
		public boolean hasArrivalDateTime() {
			return ((bitField0_ & 0x00080000) == 0x00080000);
		}

		/**
		 * <code>optional int64 arrivalDateTime = 21;</code>
		 */
		public long getArrivalDateTime() {
			return arrivalDateTime_;
		}

		// optional string townName = 22;
		public static final int TOWNNAME_FIELD_NUMBER = 22;
		private Object townName_;

		/**
		 * <code>optional string townName = 22;</code>
		 */
		public boolean hasTownName() {
			return ((bitField0_ & 0x00100000) == 0x00100000);
		}

		/**
		 * <code>optional string townName = 22;</code>
		 */
		public String getTownName() {
			Object ref = townName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					townName_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string townName = 22;</code>
		 */
		private ByteString getTownNameBytes() {
			Object ref = townName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				townName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string arrStation = 23;
		public static final int ARRSTATION_FIELD_NUMBER = 23;
		private Object arrStation_;

		/**
		 * <code>optional string arrStation = 23;</code>
		 */
		public boolean hasArrStation() {
			return ((bitField0_ & 0x00200000) == 0x00200000);
		}

		/**
		 * <code>optional string arrStation = 23;</code>
		 */
		public String getArrStation() {
			Object ref = arrStation_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					arrStation_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string arrStation = 23;</code>
		 */
		private ByteString getArrStationBytes() {
			Object ref = arrStation_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				arrStation_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string depStation = 24;
		public static final int DEPSTATION_FIELD_NUMBER = 24;
		private Object depStation_;

		/**
		 * <code>optional string depStation = 24;</code>
		 */
		public boolean hasDepStation() {
			return ((bitField0_ & 0x00400000) == 0x00400000);
		}

		/**
		 * <code>optional string depStation = 24;</code>
		 */
		public String getDepStation() {
			Object ref = depStation_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					depStation_ = s;
				}
				return s;
			}
		}

		/**
		 * <code>optional string depStation = 24;</code>
		 */
		private ByteString getDepStationBytes() {
			Object ref = depStation_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				depStation_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Runs only for the default instance. It sets the default value of every field and leaves
		 * bitField0_ at 0, so no has method reports a field as present.
		 */
		private void initFields() {
			number_ = 0;
			// The enum defaults are each enum's first constant with number 0: Continue here, Car
			// for vehicle, and Unknown for state.
			type_ = Action.Type.Continue;
			time_ = 0;
			distance_ = 0;
			label_ = "";
			coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
			// Car is the VehicleProtos.Vehicle constant that the Builder also starts with and
			// returns to on clear.
			vehicle_ = VehicleProtos.Vehicle.Car;
			// An immutable empty list, shared freely.
			pOIs_ = java.util.Collections.emptyList();
			countryCode_ = "";
			publicTransportLine_ = "";
			bikeStation_ = BikeStationProtos.BikeStation.getDefaultInstance();
			isVehicleChange_ = false;
			polylineIndex_ = 0;
			polylineIndexFrom_ = 0;
			polylineIndexTo_ = 0;
			roundDistance_ = 0;
			diffDistance_ = 0;
			roundDiffDistance_ = 0;
			state_ = Action.State.Unknown;
			departureDateTime_ = 0L;
			arrivalDateTime_ = 0L;
			townName_ = "";
			arrStation_ = "";
			depStation_ = "";
		}

		/**
		 * Cache of isInitialized: -1 means not yet computed, 0 means false, 1 means true. Caching
		 * is valid because a built Action does not change.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == -1) {
				// Action's own fields are all optional, so only nested messages can make it
				// incomplete. An absent coordinate is not checked at all.
				if (hasCoordinate() && !getCoordinate().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
				// Any single incomplete POI makes the whole Action incomplete. An empty list
				// passes.
				for (int i = 0; i < getPOIsCount(); i++) {
					if (!getPOIs(i).isInitialized()) {
						memoizedIsInitialized = 0;
						return false;
					}
				}
				// Stored only after every nested check has passed, so later calls skip the loop.
				memoizedIsInitialized = 1;
				return true;
			} else {
				// Returns the cached result from the earlier full check.
				return isInitialized == 1;
			}
		}

		/**
		 * Emits fields in ascending field-number order, POIs in list order, and unknown fields
		 * last. This order matches the additions in getSerializedSize.
		 */
		public void writeTo(CodedOutputStream output)
				throws java.io.IOException {
			// Computing the size first caches it, along with every nested message's size. It also
			// leaves set string fields as ByteString, so the write calls below reuse those
			// results.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, number_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				// Enums go out as their wire number, not their position in the enum.
				output.writeEnum(2, type_.getNumber());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt32(3, time_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeInt32(4, distance_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				// Writes the tag, then the byte length, then the UTF-8 bytes. For example, label
				// "ab" takes 4 bytes: tag, length 2 and two data bytes.
				output.writeBytes(5, getLabelBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeMessage(6, coordinate_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeEnum(7, vehicle_.getNumber());
			}
			// Repeated field: one tag and length-prefixed message per element, and nothing at all
			// for an empty list.
			for (int i = 0; i < pOIs_.size(); i++) {
				output.writeMessage(8, pOIs_.get(i));
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBytes(9, getCountryCodeBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeBytes(10, getPublicTransportLineBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeMessage(11, bikeStation_);
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeBool(12, isVehicleChange_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeInt32(13, polylineIndex_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeInt32(14, polylineIndexFrom_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeInt32(15, polylineIndexTo_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeInt32(16, roundDistance_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.writeInt32(17, diffDistance_);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				output.writeInt32(18, roundDiffDistance_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				output.writeEnum(19, state_.getNumber());
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				output.writeInt64(20, departureDateTime_);
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				output.writeInt64(21, arrivalDateTime_);
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				output.writeBytes(22, getTownNameBytes());
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)) {
				output.writeBytes(23, getArrStationBytes());
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)) {
				output.writeBytes(24, getDepStationBytes());
			}
			// Fields that parsing did not recognize, including unknown enum numbers, are written
			// back so a parse-and-write round trip keeps them.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means the size has not been computed yet. Once stored, the size is returned without
		 * recomputation.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Sums tag plus payload size for each present field. For example, with only number = 5
		 * set, the result is 2 bytes: one tag byte and one varint byte. A negative int32 such as
		 * time = -1 is sign-extended to a 10-byte varint, costing 11 bytes in total.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			// Returns at once when a size is already cached.
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// Field numbers 1 to 15 use one tag byte, and numbers 16 to 24 below use two. That
				// difference is already counted by each compute call.
				size += CodedOutputStream.computeInt32Size(1, number_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeEnumSize(2, type_.getNumber());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeInt32Size(3, time_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeInt32Size(4, distance_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				// Calling getLabelBytes here converts and caches the encoded bytes, which writeTo
				// later reuses.
				size += CodedOutputStream.computeBytesSize(5, getLabelBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeMessageSize(6, coordinate_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream
						.computeEnumSize(7, vehicle_.getNumber());
			}
			// Each element adds its tag, its length prefix and its own serialized size.
			for (int i = 0; i < pOIs_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(8, pOIs_.get(i));
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream
						.computeBytesSize(9, getCountryCodeBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream.computeBytesSize(10,
						getPublicTransportLineBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream.computeMessageSize(11, bikeStation_);
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += CodedOutputStream.computeBoolSize(12, isVehicleChange_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += CodedOutputStream.computeInt32Size(13, polylineIndex_);
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += CodedOutputStream
						.computeInt32Size(14, polylineIndexFrom_);
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += CodedOutputStream.computeInt32Size(15, polylineIndexTo_);
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += CodedOutputStream.computeInt32Size(16, roundDistance_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += CodedOutputStream.computeInt32Size(17, diffDistance_);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				size += CodedOutputStream.computeInt32Size(18,
						roundDiffDistance_);
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				size += CodedOutputStream.computeEnumSize(19, state_.getNumber());
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				size += CodedOutputStream.computeInt64Size(20,
						departureDateTime_);
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				size += CodedOutputStream.computeInt64Size(21,
						arrivalDateTime_);
			}
			if (((bitField0_ & 0x00100000) == 0x00100000)) {
				size += CodedOutputStream.computeBytesSize(22,
						getTownNameBytes());
			}
			if (((bitField0_ & 0x00200000) == 0x00200000)) {
				size += CodedOutputStream.computeBytesSize(23,
						getArrStationBytes());
			}
			if (((bitField0_ & 0x00400000) == 0x00400000)) {
				size += CodedOutputStream.computeBytesSize(24,
						getDepStationBytes());
			}
			// Unknown fields are counted so the total matches exactly what writeTo emits.
			size += getUnknownFields().getSerializedSize();
			// Cached so that repeated writes, and a parent message sizing this one, do no further
			// work.
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Java serialization's replacement step is left entirely to the base class.
		 */
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static Action parseFrom(ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Every parseFrom variant follows the same path. A fresh builder merges the input, and
			// then buildParsed rejects an Action whose nested messages are incomplete. Malformed
			// bytes already fail inside mergeFrom with InvalidProtocolBufferException.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Action parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// The registry is handed down to nested readMessage calls. Action itself declares no
			// extensions.
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}

		public static Action parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Action parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}

		public static Action parseFrom(InputStream input) throws IOException {
			// Reads until the stream ends, so the stream must contain exactly one Action and
			// nothing after it.
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Action parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		/**
		 * Reads a varint length and then that many bytes, which allows several Actions to sit one
		 * after another in a stream.
		 */
		public static Action parseDelimitedFrom(InputStream input)
				throws IOException {
			Action.Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				// Null means the stream was already at its end before the length prefix, so
				// callers can read in a loop until null.
				return null;
			}
		}

		public static Action parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			Action.Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static Action parseFrom(CodedInputStream input)
				throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static Action parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		public static Action.Builder newBuilder() {
			// Starts from an empty builder with all presence bits clear.
			return Action.Builder.create();
		}

		public Action.Builder newBuilderForType() {
			return newBuilder();
		}

		public static Action.Builder newBuilder(Action prototype) {
			// Copies only the prototype's present fields, its POIs and its unknown fields. An
			// Action with nothing set merges to an empty builder through the identity shortcut in
			// mergeFrom.
			return newBuilder().mergeFrom(prototype);
		}

		public Action.Builder toBuilder() {
			// Builder changes never affect this Action. Shared lists are copied before the builder
			// mutates them.
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			// Used when an Action is edited inside a parent message's builder. The parent
			// reference lets this builder report changes upward.
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code Action}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				ActionOrBuilder {
			/**
			 * The Builder shares the message's descriptor and accessor table, so reflective access
			 * works the same on both.
			 */
			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return ActionProtos.internal_static_Action_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ActionProtos.internal_static_Action_fieldAccessorTable;
			}

			// Construct using com.calvevel.resource.proto.ActionProtos.Action.newBuilder()
			private Builder() {
				// With no parent, change notifications from onChanged have nowhere to go.
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				// The parent is notified through onChanged whenever this builder's fields change.
				maybeForceBuilderInitialization();
			}

			/**
			 * When GeneratedMessage's alwaysUseFieldBuilders flag is on, the three nested fields
			 * switch to field builders at once rather than on first request.
			 */
			private void maybeForceBuilderInitialization() {
				if (Action.alwaysUseFieldBuilders) {
					getCoordinateFieldBuilder();
					getPOIsFieldBuilder();
					getBikeStationFieldBuilder();
				}
			}

			/**
			 * Single construction point used by newBuilder and clone.
			 */
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Returns every field to its default and clears its presence bit. After this,
			 * buildPartial gives the same field values as the default instance.
			 */
			public Builder clear() {
				super.clear();
				number_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				type_ = Action.Type.Continue;
				bitField0_ = (bitField0_ & ~0x00000002);
				time_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				distance_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				label_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				// Once a field builder exists, coordinate_ is null, so the field builder is
				// cleared in place rather than discarded.
				if (coordinateBuilder_ == null) {
					coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
				} else {
					coordinateBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000020);
				vehicle_ = VehicleProtos.Vehicle.Car;
				bitField0_ = (bitField0_ & ~0x00000040);
				// In the plain-list case, the list is replaced and the ownership bit 0x80 cleared.
				// With a field builder, the list state lives there and is cleared there.
				if (pOIsBuilder_ == null) {
					pOIs_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000080);
				} else {
					pOIsBuilder_.clear();
				}
				countryCode_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				publicTransportLine_ = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				if (bikeStationBuilder_ == null) {
					bikeStation_ = BikeStationProtos.BikeStation.getDefaultInstance();
				} else {
					bikeStationBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000400);
				isVehicleChange_ = false;
				bitField0_ = (bitField0_ & ~0x00000800);
				polylineIndex_ = 0;
				bitField0_ = (bitField0_ & ~0x00001000);
				polylineIndexFrom_ = 0;
				bitField0_ = (bitField0_ & ~0x00002000);
				polylineIndexTo_ = 0;
				bitField0_ = (bitField0_ & ~0x00004000);
				roundDistance_ = 0;
				bitField0_ = (bitField0_ & ~0x00008000);
				diffDistance_ = 0;
				bitField0_ = (bitField0_ & ~0x00010000);
				roundDiffDistance_ = 0;
				bitField0_ = (bitField0_ & ~0x00020000);
				state_ = Action.State.Unknown;
				bitField0_ = (bitField0_ & ~0x00040000);
				departureDateTime_ = 0L;
				bitField0_ = (bitField0_ & ~0x00080000);
				arrivalDateTime_ = 0L;
				bitField0_ = (bitField0_ & ~0x00100000);
				townName_ = "";
				bitField0_ = (bitField0_ & ~0x00200000);
				arrStation_ = "";
				bitField0_ = (bitField0_ & ~0x00400000);
				depStation_ = "";
				// 0x800000 is the highest bit used, since depStation sits one bit above its Action
				// position.
				bitField0_ = (bitField0_ & ~0x00800000);
				return this;
			}

			public Builder clone() {
				// Copies by way of a built message. As a side effect, buildPartial freezes this
				// builder's POIs list, so both builders copy the list before their next edit to
				// it.
				return create().mergeFrom(buildPartial());
			}

			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return Action.getDescriptor();
			}

			public Action getDefaultInstanceForType() {
				return Action.getDefaultInstance();
			}

			/**
			 * Throws the unchecked UninitializedMessageException when a nested coordinate or POI
			 * is incomplete.
			 */
			public Action build() {
				Action result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Same completeness check as build, but it raises the checked
			 * InvalidProtocolBufferException, which is the exception parse callers already handle.
			 */
			private Action buildParsed()
					throws InvalidProtocolBufferException {
				Action result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(
							result).asInvalidProtocolBufferException();
				}
				return result;
			}

			/**
			 * Copies values into a new Action without checking completeness. It translates
			 * presence bits from the Builder's layout to the message's layout along the way.
			 */
			public Action buildPartial() {
				Action result = new Action(this);
				// Bits up to 0x40 keep their position. From countryCode onward each one moves down
				// a bit; for example, builder bit 0x100 becomes message bit 0x80, and 0x800000
				// becomes 0x400000.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				// Values are copied whether or not their bit is set. Only the bit decides whether
				// writeTo emits the field.
				result.number_ = number_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.type_ = type_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.time_ = time_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.distance_ = distance_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				// The String or ByteString is shared as it is, so the message may still decode it
				// later.
				result.label_ = label_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				// With a field builder active, coordinate_ is null, so the value must come from
				// the field builder's build.
				if (coordinateBuilder_ == null) {
					result.coordinate_ = coordinate_;
				} else {
					result.coordinate_ = coordinateBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.vehicle_ = vehicle_;
				// A list this builder owns is wrapped as unmodifiable and handed to the message.
				// Dropping ownership bit 0x80 makes the next builder edit copy the list through
				// ensurePOIsIsMutable instead of changing the message's list.
				if (pOIsBuilder_ == null) {
					if (((bitField0_ & 0x00000080) == 0x00000080)) {
						pOIs_ = java.util.Collections.unmodifiableList(pOIs_);
						bitField0_ = (bitField0_ & ~0x00000080);
					}
					result.pOIs_ = pOIs_;
				} else {
					result.pOIs_ = pOIsBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					// First shifted bit: the builder's countryCode at 0x100 becomes the message's
					// 0x80.
					to_bitField0_ |= 0x00000080;
				}
				result.countryCode_ = countryCode_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000100;
				}
				result.publicTransportLine_ = publicTransportLine_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000200;
				}
				if (bikeStationBuilder_ == null) {
					result.bikeStation_ = bikeStation_;
				} else {
					result.bikeStation_ = bikeStationBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000400;
				}
				result.isVehicleChange_ = isVehicleChange_;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00000800;
				}
				result.polylineIndex_ = polylineIndex_;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.polylineIndexFrom_ = polylineIndexFrom_;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.polylineIndexTo_ = polylineIndexTo_;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.roundDistance_ = roundDistance_;
				if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.diffDistance_ = diffDistance_;
				if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
					to_bitField0_ |= 0x00010000;
				}
				result.roundDiffDistance_ = roundDiffDistance_;
				if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
					to_bitField0_ |= 0x00020000;
				}
				result.state_ = state_;
				if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
					to_bitField0_ |= 0x00040000;
				}
				result.departureDateTime_ = departureDateTime_;
				if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
					to_bitField0_ |= 0x00080000;
				}
				result.arrivalDateTime_ = arrivalDateTime_;
				if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
					to_bitField0_ |= 0x00100000;
				}
				result.townName_ = townName_;
				if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
					to_bitField0_ |= 0x00200000;
				}
				result.arrStation_ = arrStation_;
				if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
					to_bitField0_ |= 0x00400000;
				}
				result.depStation_ = depStation_;
				// The presence bits are assigned last, after all values are in place.
				result.bitField0_ = to_bitField0_;
				// Tells the base builder that its current state has been handed out. Any parent
				// builder is then notified again on the next edit.
				onBuilt();
				return result;
			}

			public Builder mergeFrom(
					com.google.protobuf.Message other) {
				// Uses the typed merge for an Action.
				if (other instanceof Action) {
					return mergeFrom((Action) other);
				} else {
					// Any other message type falls back to the base class's reflective merge.
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Present scalars, enums and strings overwrite this builder's values. Present nested
			 * messages merge field by field, POIs are appended, and unknown fields are merged.
			 */
			public Builder mergeFrom(Action other) {
				// Merging the default instance would change nothing, so it returns at once.
				if (other == Action.getDefaultInstance())
					return this;
				if (other.hasNumber()) {
					setNumber(other.getNumber());
				}
				if (other.hasType()) {
					setType(other.getType());
				}
				if (other.hasTime()) {
					setTime(other.getTime());
				}
				if (other.hasDistance()) {
					setDistance(other.getDistance());
				}
				if (other.hasLabel()) {
					// Goes through getLabel, so the value arrives here as a decoded String rather
					// than raw bytes.
					setLabel(other.getLabel());
				}
				if (other.hasCoordinate()) {
					// Merges into any coordinate already set here instead of replacing it
					// outright.
					mergeCoordinate(other.getCoordinate());
				}
				if (other.hasVehicle()) {
					setVehicle(other.getVehicle());
				}
				// Plain-list mode, with no POIs field builder.
				if (pOIsBuilder_ == null) {
					if (!other.pOIs_.isEmpty()) {
						// When this builder has no POIs yet, it adopts the other message's list
						// without copying and marks it as not owned. A later edit copies it first.
						if (pOIs_.isEmpty()) {
							pOIs_ = other.pOIs_;
							bitField0_ = (bitField0_ & ~0x00000080);
						} else {
							// Otherwise it makes its own copy first and then appends. For example,
							// [A] merged with [B, C] gives [A, B, C].
							ensurePOIsIsMutable();
							pOIs_.addAll(other.pOIs_);
						}
						onChanged();
					}
				} else {
					// When the field builder holds no elements, it is detached and the other list
					// is adopted. A new field builder is created only under
					// alwaysUseFieldBuilders.
					if (!other.pOIs_.isEmpty()) {
						if (pOIsBuilder_.isEmpty()) {
							pOIsBuilder_.dispose();
							pOIsBuilder_ = null;
							pOIs_ = other.pOIs_;
							bitField0_ = (bitField0_ & ~0x00000080);
							pOIsBuilder_ = Action.alwaysUseFieldBuilders ? getPOIsFieldBuilder() : null;
						} else {
							// A non-empty field builder appends the other message's POIs after its
							// own.
							pOIsBuilder_.addAllMessages(other.pOIs_);
						}
					}
				}
				if (other.hasCountryCode()) {
					setCountryCode(other.getCountryCode());
				}
				if (other.hasPublicTransportLine()) {
					setPublicTransportLine(other.getPublicTransportLine());
				}
				if (other.hasBikeStation()) {
					mergeBikeStation(other.getBikeStation());
				}
				if (other.hasIsVehicleChange()) {
					setIsVehicleChange(other.getIsVehicleChange());
				}
				if (other.hasPolylineIndex()) {
					setPolylineIndex(other.getPolylineIndex());
				}
				if (other.hasPolylineIndexFrom()) {
					setPolylineIndexFrom(other.getPolylineIndexFrom());
				}
				if (other.hasPolylineIndexTo()) {
					setPolylineIndexTo(other.getPolylineIndexTo());
				}
				if (other.hasRoundDistance()) {
					setRoundDistance(other.getRoundDistance());
				}
				if (other.hasDiffDistance()) {
					setDiffDistance(other.getDiffDistance());
				}
				if (other.hasRoundDiffDistance()) {
					setRoundDiffDistance(other.getRoundDiffDistance());
				}
				if (other.hasState()) {
					setState(other.getState());
				}
				if (other.hasDepartureDateTime()) {
					setDepartureDateTime(other.getDepartureDateTime());
				}
				if (other.hasArrivalDateTime()) {
					setArrivalDateTime(other.getArrivalDateTime());
				}
				if (other.hasTownName()) {
					setTownName(other.getTownName());
				}
				if (other.hasArrStation()) {
					setArrStation(other.getArrStation());
				}
				if (other.hasDepStation()) {
					setDepStation(other.getDepStation());
				}
				// Unknown fields from the other message are merged in, so values this code cannot
				// interpret survive a merge.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Same checks as Action.isInitialized, but nothing is cached, because a builder can
			 * still change.
			 */
			public final boolean isInitialized() {
				if (hasCoordinate()) {
					if (!getCoordinate().isInitialized()) {

						return false;
					}
				}
				for (int i = 0; i < getPOIsCount(); i++) {
					if (!getPOIs(i).isInitialized()) {

						return false;
					}
				}
				return true;
			}

			/**
			 * Reads tag after tag until the input ends. Each tag is field number shifted left
			 * three bits plus a wire type; for example, 8 is field 1 as a varint, 42 is field 5
			 * length-delimited, and 194 is field 24 length-delimited. A field that repeats keeps
			 * the last scalar value, while nested messages merge.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// Starts from the existing unknown fields, so parsing adds to them rather than
				// replacing them.
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					// Returns 0 when the input is exhausted.
					int tag = input.readTag();
					switch (tag) {
					// Tag 0 means the input is exhausted. The collected unknown fields are stored
					// before returning.
					case 0:
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default: {
						// Unrecognized tags are kept among the unknown fields, including a known
						// field number sent with an unexpected wire type. A false result comes
						// from an end-group tag and ends this message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					// Tag 8 is field 1, number, as a varint.
					case 8: {
						bitField0_ |= 0x00000001;
						number_ = input.readInt32();
						break;
					}
					case 16: {
						// The raw number is read first and only then checked. For example, 30 has
						// no Type constant, so it goes to the unknown fields and hasType stays as
						// it was.
						int rawValue = input.readEnum();
						Action.Type value = Action.Type
								.valueOf(rawValue);
						if (value == null) {
							// The raw value is kept as a varint under field number 2, so writeTo
							// emits it again.
							unknownFields.mergeVarintField(2, rawValue);
						} else {
							bitField0_ |= 0x00000002;
							type_ = value;
						}
						break;
					}
					case 24: {
						bitField0_ |= 0x00000004;
						time_ = input.readInt32();
						break;
					}
					case 32: {
						bitField0_ |= 0x00000008;
						distance_ = input.readInt32();
						break;
					}
					case 42: {
						bitField0_ |= 0x00000010;
						// Stores raw bytes without checking UTF-8. Decoding waits until getLabel
						// is called.
						label_ = input.readBytes();
						break;
					}
					case 50: {
						// A sub-builder collects the incoming coordinate before it is stored.
						CoordinateProtos.Coordinate.Builder subBuilder = CoordinateProtos.Coordinate
								.newBuilder();
						// Seeds the sub-builder with the coordinate already present, so repeated
						// occurrences of field 6 combine field by field.
						if (hasCoordinate()) {
							subBuilder.mergeFrom(getCoordinate());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setCoordinate(subBuilder.buildPartial());
						break;
					}
					case 56: {
						int rawValue = input.readEnum();
						VehicleProtos.Vehicle value = VehicleProtos.Vehicle
								.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(7, rawValue);
						} else {
							bitField0_ |= 0x00000040;
							vehicle_ = value;
						}
						break;
					}
					case 66: {
						ActionPOIProtos.ActionPOI.Builder subBuilder = ActionPOIProtos.ActionPOI
								.newBuilder();
						input.readMessage(subBuilder, extensionRegistry);
						// Each tag 66 appends one element. buildPartial lets an incomplete POI
						// through here; buildParsed checks completeness later.
						addPOIs(subBuilder.buildPartial());
						break;
					}
					case 74: {
						bitField0_ |= 0x00000100;
						countryCode_ = input.readBytes();
						break;
					}
					case 82: {
						bitField0_ |= 0x00000200;
						publicTransportLine_ = input.readBytes();
						break;
					}
					case 90: {
						BikeStationProtos.BikeStation.Builder subBuilder = BikeStationProtos.BikeStation
								.newBuilder();
						if (hasBikeStation()) {
							subBuilder.mergeFrom(getBikeStation());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setBikeStation(subBuilder.buildPartial());
						break;
					}
					case 96: {
						bitField0_ |= 0x00000800;
						isVehicleChange_ = input.readBool();
						break;
					}
					case 104: {
						bitField0_ |= 0x00001000;
						polylineIndex_ = input.readInt32();
						break;
					}
					case 112: {
						bitField0_ |= 0x00002000;
						polylineIndexFrom_ = input.readInt32();
						break;
					}
					case 120: {
						bitField0_ |= 0x00004000;
						polylineIndexTo_ = input.readInt32();
						break;
					}
					// Tag 128 is field 16 as a varint. It takes two bytes on the wire, but readTag
					// returns the decoded value.
					case 128: {
						bitField0_ |= 0x00008000;
						roundDistance_ = input.readInt32();
						break;
					}
					case 136: {
						bitField0_ |= 0x00010000;
						diffDistance_ = input.readInt32();
						break;
					}
					case 144: {
						bitField0_ |= 0x00020000;
						roundDiffDistance_ = input.readInt32();
						break;
					}
					case 152: {
						int rawValue = input.readEnum();
						Action.State value = Action.State
								.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(19, rawValue);
						} else {
							bitField0_ |= 0x00040000;
							state_ = value;
						}
						break;
					}
					case 160: {
						bitField0_ |= 0x00080000;
						departureDateTime_ = input.readInt64();
						break;
					}
					case 168: {
						bitField0_ |= 0x00100000;
						arrivalDateTime_ = input.readInt64();
						break;
					}
					case 178: {
						bitField0_ |= 0x00200000;
						townName_ = input.readBytes();
						break;
					}
					case 186: {
						bitField0_ |= 0x00400000;
						arrStation_ = input.readBytes();
						break;
					}
					// 194 is field 24 shifted left three bits, plus wire type 2 for
					// length-delimited bytes.
					case 194: {
						bitField0_ |= 0x00800000;
						depStation_ = input.readBytes();
						break;
					}
					}
				}
			}

			/**
			 * Same order as the message's bits up to vehicle at 0x40. Bit 0x80 marks that pOIs_ is
			 * a private mutable list, and countryCode through depStation occupy 0x100 to 0x800000.
			 */
			private int bitField0_;

			// optional int32 number = 1;
			private int number_;

			/**
			 * <code>optional int32 number = 1;</code>
			 */
			public boolean hasNumber() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>optional int32 number = 1;</code>
			 */
			public int getNumber() {
				return number_;
			}

			/**
			 * <code>optional int32 number = 1;</code>
			 */
			public Builder setNumber(int value) {
				// The presence bit is set even for the default value, so setNumber(0) makes
				// hasNumber true and writeTo emits the field.
				bitField0_ |= 0x00000001;
				number_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 number = 1;</code>
			 */
			public Builder clearNumber() {
				bitField0_ = (bitField0_ & ~0x00000001);
				number_ = 0;
				onChanged();
				return this;
			}

			// optional .Action.Type type = 2;
			private Action.Type type_ = Action.Type.Continue;

			/**
			 * <code>optional .Action.Type type = 2;</code>
			 */
			public boolean hasType() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>optional .Action.Type type = 2;</code>
			 */
			public Action.Type getType() {
				return type_;
			}

			/**
			 * <code>optional .Action.Type type = 2;</code>
			 */
			public Builder setType(Action.Type value) {
				// Enum fields reject null, because writeTo calls getNumber on the stored value.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				type_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional .Action.Type type = 2;</code>
			 */
			public Builder clearType() {
				bitField0_ = (bitField0_ & ~0x00000002);
				type_ = Action.Type.Continue;
				onChanged();
				return this;
			}

			// optional int32 time = 3;
			private int time_;

			/**
			 * <code>optional int32 time = 3;</code>
			 */
			public boolean hasTime() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <code>optional int32 time = 3;</code>
			 */
			public int getTime() {
				return time_;
			}

			/**
			 * <code>optional int32 time = 3;</code>
			 */
			public Builder setTime(int value) {
				bitField0_ |= 0x00000004;
				time_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 time = 3;</code>
			 */
			public Builder clearTime() {
				bitField0_ = (bitField0_ & ~0x00000004);
				time_ = 0;
				onChanged();
				return this;
			}

			// optional int32 distance = 4;
			private int distance_;

			/**
			 * <code>optional int32 distance = 4;</code>
			 */
			public boolean hasDistance() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * <code>optional int32 distance = 4;</code>
			 */
			public int getDistance() {
				return distance_;
			}

			/**
			 * <code>optional int32 distance = 4;</code>
			 */
			public Builder setDistance(int value) {
				bitField0_ |= 0x00000008;
				distance_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 distance = 4;</code>
			 */
			public Builder clearDistance() {
				bitField0_ = (bitField0_ & ~0x00000008);
				distance_ = 0;
				onChanged();
				return this;
			}

			// optional string label = 5;
			private Object label_ = "";

			/**
			 * <code>optional string label = 5;</code>
			 */
			public boolean hasLabel() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			/**
			 * <code>optional string label = 5;</code>
			 */
			public String getLabel() {
				Object ref = label_;
				// Unlike Action.getLabel, this caches the decoded String without a UTF-8 check.
				// Invalid bytes are replaced from then on.
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					label_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string label = 5;</code>
			 */
			public Builder setLabel(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				label_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string label = 5;</code>
			 */
			public Builder clearLabel() {
				bitField0_ = (bitField0_ & ~0x00000010);
				// The default instance's label is the empty string set by initFields.
				label_ = getDefaultInstance().getLabel();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string label = 5;</code>
			 */
			void setLabel(ByteString value) {
				// Package-private. It stores raw bytes as given, and getLabel decodes them on
				// first read.
				bitField0_ |= 0x00000010;
				label_ = value;
				onChanged();
			}

			// optional .Coordinate coordinate = 6;
			private CoordinateProtos.Coordinate coordinate_ = CoordinateProtos.Coordinate
					.getDefaultInstance();
			/**
			 * Null until getCoordinateBuilder or alwaysUseFieldBuilders creates it. From then on
			 * coordinate_ is null, and every coordinate accessor goes through this field builder.
			 */
			private SingleFieldBuilder<CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder> coordinateBuilder_;

			/**
			 * <code>optional .Coordinate coordinate = 6;</code>
			 */
			public boolean hasCoordinate() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			/**
			 * <code>optional .Coordinate coordinate = 6;</code>
			 */
			public CoordinateProtos.Coordinate getCoordinate() {
				// Returns the default instance when nothing is set, never null.
				if (coordinateBuilder_ == null) {
					return coordinate_;
				} else {
					return coordinateBuilder_.getMessage();
				}
			}

			/**
			 * <code>optional .Coordinate coordinate = 6;</code>
			 */
			public Builder setCoordinate(CoordinateProtos.Coordinate value) {
				// The null check runs only in plain mode. In field-builder mode the value goes
				// straight to setMessage.
				if (coordinateBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					coordinate_ = value;
					onChanged();
				} else {
					coordinateBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			/**
			 * <code>optional .Coordinate coordinate = 6;</code>
			 */
			public Builder setCoordinate(
					CoordinateProtos.Coordinate.Builder builderForValue) {
				if (coordinateBuilder_ == null) {
					// Calls build on the given builder, so an incomplete Coordinate throws here
					// rather than at Action's own build.
					coordinate_ = builderForValue.build();
					onChanged();
				} else {
					coordinateBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			/**
			 * <code>optional .Coordinate coordinate = 6;</code>
			 */
			public Builder mergeCoordinate(CoordinateProtos.Coordinate value) {
				// Combines with the current value only when one is present and is not the default
				// instance; otherwise it simply takes value. For example, merging onto an unset
				// field stores value unchanged.
				if (coordinateBuilder_ == null) {
					if (((bitField0_ & 0x00000020) == 0x00000020)
							&& coordinate_ != CoordinateProtos.Coordinate
									.getDefaultInstance()) {
						// Fields set in value override the matching ones in the current
						// coordinate, and the result is built without a completeness check.
						coordinate_ = CoordinateProtos.Coordinate.newBuilder(coordinate_)
								.mergeFrom(value).buildPartial();
					} else {
						coordinate_ = value;
					}
					onChanged();
				} else {
					coordinateBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			/**
			 * <code>optional .Coordinate coordinate = 6;</code>
			 */
			public Builder clearCoordinate() {
				if (coordinateBuilder_ == null) {
					coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
					onChanged();
				} else {
					coordinateBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000020);
				return this;
			}

			/**
			 * <code>optional .Coordinate coordinate = 6;</code>
			 */
			public CoordinateProtos.Coordinate.Builder getCoordinateBuilder() {
				// Marks the field present before returning the builder. Even an untouched returned
				// builder makes writeTo emit an empty coordinate: a tag and a zero length.
				bitField0_ |= 0x00000020;
				onChanged();
				return getCoordinateFieldBuilder().getBuilder();
			}

			/**
			 * <code>optional .Coordinate coordinate = 6;</code>
			 */
			public CoordinateProtos.CoordinateOrBuilder getCoordinateOrBuilder() {
				// Returns a live view of the field builder when one exists, so reads reflect edits
				// not yet built.
				if (coordinateBuilder_ != null) {
					return coordinateBuilder_.getMessageOrBuilder();
				} else {
					return coordinate_;
				}
			}

			/**
			 * <code>optional .Coordinate coordinate = 6;</code>
			 */
			private SingleFieldBuilder<CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder> getCoordinateFieldBuilder() {
				// Created lazily and then kept. The current value moves into it along with the
				// parent link and the clean state.
				if (coordinateBuilder_ == null) {
					coordinateBuilder_ = new SingleFieldBuilder<CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder>(
							coordinate_, getParentForChildren(), isClean());
					// After this the field builder owns the coordinate, so the plain reference is
					// dropped to avoid two copies drifting apart.
					coordinate_ = null;
				}
				return coordinateBuilder_;
			}

			// optional .Vehicle vehicle = 7;
			private VehicleProtos.Vehicle vehicle_ = VehicleProtos.Vehicle.Car;

			/**
			 * <code>optional .Vehicle vehicle = 7;</code>
			 */
			public boolean hasVehicle() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			/**
			 * <code>optional .Vehicle vehicle = 7;</code>
			 */
			public VehicleProtos.Vehicle getVehicle() {
				return vehicle_;
			}

			/**
			 * <code>optional .Vehicle vehicle = 7;</code>
			 */
			public Builder setVehicle(VehicleProtos.Vehicle value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				vehicle_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional .Vehicle vehicle = 7;</code>
			 */
			public Builder clearVehicle() {
				bitField0_ = (bitField0_ & ~0x00000040);
				vehicle_ = VehicleProtos.Vehicle.Car;
				onChanged();
				return this;
			}

			// repeated .ActionPOI POIs = 8;
			private List<ActionPOIProtos.ActionPOI> pOIs_ = java.util.Collections
					.emptyList();

			private void ensurePOIsIsMutable() {
				// Copy-on-write: the list is copied into an ArrayList and the ownership bit set.
				// Shared lists, such as one adopted in mergeFrom or frozen by buildPartial, are
				// therefore never changed in place.
				if (!((bitField0_ & 0x00000080) == 0x00000080)) {
					pOIs_ = new ArrayList<ActionPOIProtos.ActionPOI>(
							pOIs_);
					bitField0_ |= 0x00000080;
				}
			}

			/**
			 * Null until a builder-returning POIs method or alwaysUseFieldBuilders creates it.
			 * Once it exists, pOIs_ is null and every POIs method goes through it.
			 */
			private RepeatedFieldBuilder<ActionPOIProtos.ActionPOI, ActionPOIProtos.ActionPOI.Builder, ActionPOIProtos.ActionPOIOrBuilder> pOIsBuilder_;

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public List<ActionPOIProtos.ActionPOI> getPOIsList() {
				if (pOIsBuilder_ == null) {
					// Callers get an unmodifiable view, so edits must go through the setters,
					// which keep the ownership rule.
					return java.util.Collections.unmodifiableList(pOIs_);
				} else {
					return pOIsBuilder_.getMessageList();
				}
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public int getPOIsCount() {
				if (pOIsBuilder_ == null) {
					return pOIs_.size();
				} else {
					return pOIsBuilder_.getCount();
				}
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public ActionPOIProtos.ActionPOI getPOIs(int index) {
				if (pOIsBuilder_ == null) {
					return pOIs_.get(index);
				} else {
					return pOIsBuilder_.getMessage(index);
				}
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public Builder setPOIs(int index, ActionPOIProtos.ActionPOI value) {
				if (pOIsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensurePOIsIsMutable();
					// List.set throws IndexOutOfBoundsException for an index outside the current
					// size, and the list is left as it was.
					pOIs_.set(index, value);
					onChanged();
				} else {
					pOIsBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public Builder setPOIs(int index,
					ActionPOIProtos.ActionPOI.Builder builderForValue) {
				if (pOIsBuilder_ == null) {
					ensurePOIsIsMutable();
					pOIs_.set(index, builderForValue.build());
					onChanged();
				} else {
					pOIsBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public Builder addPOIs(ActionPOIProtos.ActionPOI value) {
				if (pOIsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensurePOIsIsMutable();
					pOIs_.add(value);
					onChanged();
				} else {
					pOIsBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public Builder addPOIs(int index, ActionPOIProtos.ActionPOI value) {
				if (pOIsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensurePOIsIsMutable();
					pOIs_.add(index, value);
					onChanged();
				} else {
					pOIsBuilder_.addMessage(index, value);
				}
				return this;
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public Builder addPOIs(
					ActionPOIProtos.ActionPOI.Builder builderForValue) {
				if (pOIsBuilder_ == null) {
					ensurePOIsIsMutable();
					pOIs_.add(builderForValue.build());
					onChanged();
				} else {
					pOIsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public Builder addPOIs(int index,
					ActionPOIProtos.ActionPOI.Builder builderForValue) {
				if (pOIsBuilder_ == null) {
					ensurePOIsIsMutable();
					pOIs_.add(index, builderForValue.build());
					onChanged();
				} else {
					pOIsBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public Builder addAllPOIs(
					Iterable<? extends ActionPOIProtos.ActionPOI> values) {
				if (pOIsBuilder_ == null) {
					ensurePOIsIsMutable();
					// Uses the base builder's addAll to append each value to the owned list.
					super.addAll(values, pOIs_);
					onChanged();
				} else {
					pOIsBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public Builder clearPOIs() {
				if (pOIsBuilder_ == null) {
					// Drops the list, including an owned one, and clears ownership, since the
					// immutable empty list must not be changed.
					pOIs_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000080);
					onChanged();
				} else {
					pOIsBuilder_.clear();
				}
				return this;
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public Builder removePOIs(int index) {
				if (pOIsBuilder_ == null) {
					ensurePOIsIsMutable();
					// Ensures ownership first, so removal never alters a list shared with a built
					// Action.
					pOIs_.remove(index);
					onChanged();
				} else {
					pOIsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public ActionPOIProtos.ActionPOI.Builder getPOIsBuilder(
					int index) {
				// Creates the field builder on first use. From then on this builder stays in
				// field-builder mode for POIs.
				return getPOIsFieldBuilder().getBuilder(index);
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public ActionPOIProtos.ActionPOIOrBuilder getPOIsOrBuilder(
					int index) {
				if (pOIsBuilder_ == null) {
					return pOIs_.get(index);
				} else {
					return pOIsBuilder_.getMessageOrBuilder(index);
				}
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public List<? extends ActionPOIProtos.ActionPOIOrBuilder> getPOIsOrBuilderList() {
				if (pOIsBuilder_ != null) {
					return pOIsBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(pOIs_);
				}
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public ActionPOIProtos.ActionPOI.Builder addPOIsBuilder() {
				// Appends a default ActionPOI and returns its live builder. Edits made through
				// that builder show up in the next build.
				return getPOIsFieldBuilder().addBuilder(
						ActionPOIProtos.ActionPOI.getDefaultInstance());
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public ActionPOIProtos.ActionPOI.Builder addPOIsBuilder(int index) {
				return getPOIsFieldBuilder().addBuilder(index,
						ActionPOIProtos.ActionPOI.getDefaultInstance());
			}

			/**
			 * <code>repeated .ActionPOI POIs = 8;</code>
			 */
			public List<ActionPOIProtos.ActionPOI.Builder> getPOIsBuilderList() {
				return getPOIsFieldBuilder().getBuilderList();
			}

			private RepeatedFieldBuilder<ActionPOIProtos.ActionPOI, ActionPOIProtos.ActionPOI.Builder, ActionPOIProtos.ActionPOIOrBuilder> getPOIsFieldBuilder() {
				if (pOIsBuilder_ == null) {
					// Passes whether pOIs_ is owned, so the field builder knows whether it may
					// change that list in place or must copy it.
					pOIsBuilder_ = new RepeatedFieldBuilder<ActionPOIProtos.ActionPOI, ActionPOIProtos.ActionPOI.Builder, ActionPOIProtos.ActionPOIOrBuilder>(
							pOIs_,
							((bitField0_ & 0x00000080) == 0x00000080),
							getParentForChildren(), isClean());
					// The field builder now holds the elements. Accessors check pOIsBuilder_
					// before touching pOIs_.
					pOIs_ = null;
				}
				return pOIsBuilder_;
			}

			// optional string countryCode = 9 [default = ""];
			private Object countryCode_ = "";

			/**
			 * <code>optional string countryCode = 9 [default = ""];</code>
			 */
			public boolean hasCountryCode() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			/**
			 * <code>optional string countryCode = 9 [default = ""];</code>
			 */
			public String getCountryCode() {
				Object ref = countryCode_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					countryCode_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string countryCode = 9 [default = ""];</code>
			 */
			public Builder setCountryCode(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				countryCode_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string countryCode = 9 [default = ""];</code>
			 */
			public Builder clearCountryCode() {
				bitField0_ = (bitField0_ & ~0x00000100);
				// Resets to the default instance's value, which is the empty string.
				countryCode_ = getDefaultInstance().getCountryCode();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string countryCode = 9 [default = ""];</code>
			 */
			void setCountryCode(ByteString value) {
				bitField0_ |= 0x00000100;
				countryCode_ = value;
				onChanged();
			}

			// optional string publicTransportLine = 10 [default = ""];
			private Object publicTransportLine_ = "";

			/**
			 * <code>optional string publicTransportLine = 10 [default = ""];</code>
			 */
			public boolean hasPublicTransportLine() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			/**
			 * <code>optional string publicTransportLine = 10 [default = ""];</code>
			 */
			public String getPublicTransportLine() {
				Object ref = publicTransportLine_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					publicTransportLine_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string publicTransportLine = 10 [default = ""];</code>
			 */
			public Builder setPublicTransportLine(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				publicTransportLine_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string publicTransportLine = 10 [default = ""];</code>
			 */
			public Builder clearPublicTransportLine() {
				bitField0_ = (bitField0_ & ~0x00000200);
				publicTransportLine_ = getDefaultInstance()
						.getPublicTransportLine();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string publicTransportLine = 10 [default = ""];</code>
			 */
			void setPublicTransportLine(ByteString value) {
				bitField0_ |= 0x00000200;
				publicTransportLine_ = value;
				onChanged();
			}

			// optional .BikeStation bikeStation = 11;
			private BikeStationProtos.BikeStation bikeStation_ = BikeStationProtos.BikeStation
					.getDefaultInstance();
			/**
			 * Same lifecycle as coordinateBuilder_: once created it owns the value, and
			 * bikeStation_ becomes null.
			 */
			private SingleFieldBuilder<BikeStationProtos.BikeStation, BikeStationProtos.BikeStation.Builder, BikeStationProtos.BikeStationOrBuilder> bikeStationBuilder_;

			/**
			 * <code>optional .BikeStation bikeStation = 11;</code>
			 */
			public boolean hasBikeStation() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			/**
			 * <code>optional .BikeStation bikeStation = 11;</code>
			 */
			public BikeStationProtos.BikeStation getBikeStation() {
				if (bikeStationBuilder_ == null) {
					return bikeStation_;
				} else {
					return bikeStationBuilder_.getMessage();
				}
			}

			/**
			 * <code>optional .BikeStation bikeStation = 11;</code>
			 */
			public Builder setBikeStation(BikeStationProtos.BikeStation value) {
				if (bikeStationBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					bikeStation_ = value;
					onChanged();
				} else {
					bikeStationBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000400;
				return this;
			}

			/**
			 * <code>optional .BikeStation bikeStation = 11;</code>
			 */
			public Builder setBikeStation(
					BikeStationProtos.BikeStation.Builder builderForValue) {
				if (bikeStationBuilder_ == null) {
					bikeStation_ = builderForValue.build();
					onChanged();
				} else {
					bikeStationBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000400;
				return this;
			}

			/**
			 * <code>optional .BikeStation bikeStation = 11;</code>
			 */
			public Builder mergeBikeStation(
					BikeStationProtos.BikeStation value) {
				if (bikeStationBuilder_ == null) {
					// Merges only into a present, non-default value; otherwise it stores value
					// directly. The presence bit is set either way.
					if (((bitField0_ & 0x00000400) == 0x00000400)
							&& bikeStation_ != BikeStationProtos.BikeStation
									.getDefaultInstance()) {
						bikeStation_ = BikeStationProtos.BikeStation.newBuilder(
								bikeStation_).mergeFrom(value).buildPartial();
					} else {
						bikeStation_ = value;
					}
					onChanged();
				} else {
					bikeStationBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000400;
				return this;
			}

			/**
			 * <code>optional .BikeStation bikeStation = 11;</code>
			 */
			public Builder clearBikeStation() {
				if (bikeStationBuilder_ == null) {
					bikeStation_ = BikeStationProtos.BikeStation
							.getDefaultInstance();
					onChanged();
				} else {
					bikeStationBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000400);
				return this;
			}

			/**
			 * <code>optional .BikeStation bikeStation = 11;</code>
			 */
			public BikeStationProtos.BikeStation.Builder getBikeStationBuilder() {
				// Like getCoordinateBuilder, this marks bikeStation present even if the returned
				// builder is never edited.
				bitField0_ |= 0x00000400;
				onChanged();
				return getBikeStationFieldBuilder().getBuilder();
			}

			/**
			 * <code>optional .BikeStation bikeStation = 11;</code>
			 */
			public BikeStationProtos.BikeStationOrBuilder getBikeStationOrBuilder() {
				if (bikeStationBuilder_ != null) {
					return bikeStationBuilder_.getMessageOrBuilder();
				} else {
					return bikeStation_;
				}
			}

			/**
			 * <code>optional .BikeStation bikeStation = 11;</code>
			 */
			private SingleFieldBuilder<BikeStationProtos.BikeStation, BikeStationProtos.BikeStation.Builder, BikeStationProtos.BikeStationOrBuilder> getBikeStationFieldBuilder() {
				if (bikeStationBuilder_ == null) {
					// The current value, the parent link and the clean state pass to the new field
					// builder, and bikeStation_ is then cleared.
					bikeStationBuilder_ = new SingleFieldBuilder<BikeStationProtos.BikeStation, BikeStationProtos.BikeStation.Builder, BikeStationProtos.BikeStationOrBuilder>(
							bikeStation_, getParentForChildren(), isClean());
					bikeStation_ = null;
				}
				return bikeStationBuilder_;
			}

			// optional bool isVehicleChange = 12 [default = false];
			private boolean isVehicleChange_;

			/**
			 * <code>optional bool isVehicleChange = 12 [default = false];</code>
			 */
			public boolean hasIsVehicleChange() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			/**
			 * <code>optional bool isVehicleChange = 12 [default = false];</code>
			 */
			public boolean getIsVehicleChange() {
				return isVehicleChange_;
			}

			/**
			 * <code>optional bool isVehicleChange = 12 [default = false];</code>
			 */
			public Builder setIsVehicleChange(boolean value) {
				// Setting false still sets the bit, so a present false is written out, unlike an
				// absent field.
				bitField0_ |= 0x00000800;
				isVehicleChange_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional bool isVehicleChange = 12 [default = false];</code>
			 */
			public Builder clearIsVehicleChange() {
				bitField0_ = (bitField0_ & ~0x00000800);
				isVehicleChange_ = false;
				onChanged();
				return this;
			}

			// optional int32 polylineIndex = 13;
			private int polylineIndex_;

			/**
			 * <code>optional int32 polylineIndex = 13;</code>
			 */
			public boolean hasPolylineIndex() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			/**
			 * <code>optional int32 polylineIndex = 13;</code>
			 */
			public int getPolylineIndex() {
				return polylineIndex_;
			}

			/**
			 * <code>optional int32 polylineIndex = 13;</code>
			 */
			public Builder setPolylineIndex(int value) {
				bitField0_ |= 0x00001000;
				polylineIndex_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 polylineIndex = 13;</code>
			 */
			public Builder clearPolylineIndex() {
				bitField0_ = (bitField0_ & ~0x00001000);
				polylineIndex_ = 0;
				onChanged();
				return this;
			}

			// optional int32 polylineIndexFrom = 14;
			private int polylineIndexFrom_;

			/**
			 * <code>optional int32 polylineIndexFrom = 14;</code>
			 */
			public boolean hasPolylineIndexFrom() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			/**
			 * <code>optional int32 polylineIndexFrom = 14;</code>
			 */
			public int getPolylineIndexFrom() {
				return polylineIndexFrom_;
			}

			/**
			 * <code>optional int32 polylineIndexFrom = 14;</code>
			 */
			public Builder setPolylineIndexFrom(int value) {
				bitField0_ |= 0x00002000;
				polylineIndexFrom_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 polylineIndexFrom = 14;</code>
			 */
			public Builder clearPolylineIndexFrom() {
				bitField0_ = (bitField0_ & ~0x00002000);
				polylineIndexFrom_ = 0;
				onChanged();
				return this;
			}

			// optional int32 polylineIndexTo = 15;
			private int polylineIndexTo_;

			/**
			 * <code>optional int32 polylineIndexTo = 15;</code>
			 */
			public boolean hasPolylineIndexTo() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}

			/**
			 * <code>optional int32 polylineIndexTo = 15;</code>
			 */
			public int getPolylineIndexTo() {
				return polylineIndexTo_;
			}

			/**
			 * <code>optional int32 polylineIndexTo = 15;</code>
			 */
			public Builder setPolylineIndexTo(int value) {
				bitField0_ |= 0x00004000;
				polylineIndexTo_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 polylineIndexTo = 15;</code>
			 */
			public Builder clearPolylineIndexTo() {
				bitField0_ = (bitField0_ & ~0x00004000);
				polylineIndexTo_ = 0;
				onChanged();
				return this;
			}

			// optional int32 roundDistance = 16;
			private int roundDistance_;

			/**
			 * <code>optional int32 roundDistance = 16;</code>
			 */
			public boolean hasRoundDistance() {
				return ((bitField0_ & 0x00008000) == 0x00008000);
			}

			/**
			 * <code>optional int32 roundDistance = 16;</code>
			 */
			public int getRoundDistance() {
				return roundDistance_;
			}

			/**
			 * <code>optional int32 roundDistance = 16;</code>
			 */
			public Builder setRoundDistance(int value) {
				bitField0_ |= 0x00008000;
				roundDistance_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 roundDistance = 16;</code>
			 */
			public Builder clearRoundDistance() {
				bitField0_ = (bitField0_ & ~0x00008000);
				roundDistance_ = 0;
				onChanged();
				return this;
			}

			// optional int32 diffDistance = 17;
			private int diffDistance_;

			/**
			 * <code>optional int32 diffDistance = 17;</code>
			 */
			public boolean hasDiffDistance() {
				return ((bitField0_ & 0x00010000) == 0x00010000);
			}

			/**
			 * <code>optional int32 diffDistance = 17;</code>
			 */
			public int getDiffDistance() {
				return diffDistance_;
			}

			/**
			 * <code>optional int32 diffDistance = 17;</code>
			 */
			public Builder setDiffDistance(int value) {
				bitField0_ |= 0x00010000;
				diffDistance_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 diffDistance = 17;</code>
			 */
			public Builder clearDiffDistance() {
				bitField0_ = (bitField0_ & ~0x00010000);
				diffDistance_ = 0;
				onChanged();
				return this;
			}

			// optional int32 roundDiffDistance = 18;
			private int roundDiffDistance_;

			/**
			 * <code>optional int32 roundDiffDistance = 18;</code>
			 */
			public boolean hasRoundDiffDistance() {
				return ((bitField0_ & 0x00020000) == 0x00020000);
			}

			/**
			 * <code>optional int32 roundDiffDistance = 18;</code>
			 */
			public int getRoundDiffDistance() {
				return roundDiffDistance_;
			}

			/**
			 * <code>optional int32 roundDiffDistance = 18;</code>
			 */
			public Builder setRoundDiffDistance(int value) {
				bitField0_ |= 0x00020000;
				roundDiffDistance_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int32 roundDiffDistance = 18;</code>
			 */
			public Builder clearRoundDiffDistance() {
				bitField0_ = (bitField0_ & ~0x00020000);
				roundDiffDistance_ = 0;
				onChanged();
				return this;
			}

			// optional .Action.State state = 19;
			private Action.State state_ = Action.State.Unknown;

			/**
			 * <code>optional .Action.State state = 19;</code>
			 */
			public boolean hasState() {
				return ((bitField0_ & 0x00040000) == 0x00040000);
			}

			/**
			 * <code>optional .Action.State state = 19;</code>
			 */
			public Action.State getState() {
				return state_;
			}

			/**
			 * <code>optional .Action.State state = 19;</code>
			 */
			public Builder setState(Action.State value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00040000;
				state_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional .Action.State state = 19;</code>
			 */
			public Builder clearState() {
				bitField0_ = (bitField0_ & ~0x00040000);
				state_ = Action.State.Unknown;
				onChanged();
				return this;
			}

			// optional int64 departureDateTime = 20;
			private long departureDateTime_;

			/**
			 * <code>optional int64 departureDateTime = 20;</code>
			 */
			public boolean hasDepartureDateTime() {
				return ((bitField0_ & 0x00080000) == 0x00080000);
			}

			/**
			 * <code>optional int64 departureDateTime = 20;</code>
			 */
			public long getDepartureDateTime() {
				return departureDateTime_;
			}

			/**
			 * <code>optional int64 departureDateTime = 20;</code>
			 */
			public Builder setDepartureDateTime(long value) {
				bitField0_ |= 0x00080000;
				departureDateTime_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int64 departureDateTime = 20;</code>
			 */
			public Builder clearDepartureDateTime() {
				bitField0_ = (bitField0_ & ~0x00080000);
				departureDateTime_ = 0L;
				onChanged();
				return this;
			}

			// optional int64 arrivalDateTime = 21;
			private long arrivalDateTime_;

			/**
			 * <code>optional int64 arrivalDateTime = 21;</code>
			 */
			public boolean hasArrivalDateTime() {
				return ((bitField0_ & 0x00100000) == 0x00100000);
			}

			/**
			 * <code>optional int64 arrivalDateTime = 21;</code>
			 */
			public long getArrivalDateTime() {
				return arrivalDateTime_;
			}

			/**
			 * <code>optional int64 arrivalDateTime = 21;</code>
			 */
			public Builder setArrivalDateTime(long value) {
				bitField0_ |= 0x00100000;
				arrivalDateTime_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional int64 arrivalDateTime = 21;</code>
			 */
			public Builder clearArrivalDateTime() {
				bitField0_ = (bitField0_ & ~0x00100000);
				arrivalDateTime_ = 0L;
				onChanged();
				return this;
			}

			// optional string townName = 22;
			private Object townName_ = "";

			/**
			 * <code>optional string townName = 22;</code>
			 */
			public boolean hasTownName() {
				return ((bitField0_ & 0x00200000) == 0x00200000);
			}

			/**
			 * <code>optional string townName = 22;</code>
			 */
			public String getTownName() {
				Object ref = townName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					townName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string townName = 22;</code>
			 */
			public Builder setTownName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00200000;
				townName_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string townName = 22;</code>
			 */
			public Builder clearTownName() {
				bitField0_ = (bitField0_ & ~0x00200000);
				townName_ = getDefaultInstance().getTownName();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string townName = 22;</code>
			 */
			void setTownName(ByteString value) {
				bitField0_ |= 0x00200000;
				townName_ = value;
				onChanged();
			}

			// optional string arrStation = 23;
			private Object arrStation_ = "";

			/**
			 * <code>optional string arrStation = 23;</code>
			 */
			public boolean hasArrStation() {
				return ((bitField0_ & 0x00400000) == 0x00400000);
			}

			/**
			 * <code>optional string arrStation = 23;</code>
			 */
			public String getArrStation() {
				Object ref = arrStation_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					arrStation_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string arrStation = 23;</code>
			 */
			public Builder setArrStation(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00400000;
				arrStation_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string arrStation = 23;</code>
			 */
			public Builder clearArrStation() {
				bitField0_ = (bitField0_ & ~0x00400000);
				arrStation_ = getDefaultInstance().getArrStation();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string arrStation = 23;</code>
			 */
			void setArrStation(ByteString value) {
				bitField0_ |= 0x00400000;
				arrStation_ = value;
				onChanged();
			}

			// optional string depStation = 24;
			private Object depStation_ = "";

			/**
			 * <code>optional string depStation = 24;</code>
			 */
			public boolean hasDepStation() {
				return ((bitField0_ & 0x00800000) == 0x00800000);
			}

			/**
			 * <code>optional string depStation = 24;</code>
			 */
			public String getDepStation() {
				Object ref = depStation_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					depStation_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>optional string depStation = 24;</code>
			 */
			public Builder setDepStation(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00800000;
				depStation_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>optional string depStation = 24;</code>
			 */
			public Builder clearDepStation() {
				bitField0_ = (bitField0_ & ~0x00800000);
				depStation_ = getDefaultInstance().getDepStation();
				onChanged();
				return this;
			}

			/**
			 * <code>optional string depStation = 24;</code>
			 */
			void setDepStation(ByteString value) {
				bitField0_ |= 0x00800000;
				depStation_ = value;
				onChanged();
			}

			// @@protoc_insertion_point(builder_scope:Action)
		}

		static {
			// The default instance is created and its defaults applied before anything else can
			// reach it through getDefaultInstance.
			defaultInstance = new Action(true);
			// Must follow construction: the no-init constructor leaves reference fields null.
			defaultInstance.initFields();
		}

		// @@protoc_insertion_point(class_scope:Action)
	}

	/**
	 * Both Action and Action.Builder implement this read-only view. Code that only reads fields
	 * can take either without building first.
	 */
	public interface ActionOrBuilder extends MessageOrBuilder {
		String getArrStation();

		long getArrivalDateTime();

		BikeStationProtos.BikeStation getBikeStation();

		BikeStationProtos.BikeStationOrBuilder getBikeStationOrBuilder();

		CoordinateProtos.Coordinate getCoordinate();

		CoordinateProtos.CoordinateOrBuilder getCoordinateOrBuilder();

		String getCountryCode();

		String getDepStation();

		long getDepartureDateTime();

		int getDiffDistance();

		int getDistance();

		boolean getIsVehicleChange();

		String getLabel();

		int getNumber();

		ActionPOIProtos.ActionPOI getPOIs(int index);

		int getPOIsCount();

		List<ActionPOIProtos.ActionPOI> getPOIsList();

		ActionPOIProtos.ActionPOIOrBuilder getPOIsOrBuilder(int index);

		List<? extends ActionPOIProtos.ActionPOIOrBuilder> getPOIsOrBuilderList();

		int getPolylineIndex();

		int getPolylineIndexFrom();

		int getPolylineIndexTo();

		String getPublicTransportLine();

		int getRoundDiffDistance();

		int getRoundDistance();

		Action.State getState();

		int getTime();

		String getTownName();

		Action.Type getType();

		VehicleProtos.Vehicle getVehicle();

		boolean hasArrStation();

		boolean hasArrivalDateTime();

		boolean hasBikeStation();

		boolean hasCoordinate();

		boolean hasCountryCode();

		boolean hasDepStation();

		boolean hasDepartureDateTime();

		boolean hasDiffDistance();

		boolean hasDistance();

		boolean hasIsVehicleChange();

		boolean hasLabel();

		boolean hasNumber();

		boolean hasPolylineIndex();

		boolean hasPolylineIndexFrom();

		boolean hasPolylineIndexTo();

		boolean hasPublicTransportLine();

		boolean hasRoundDiffDistance();

		boolean hasRoundDistance();

		boolean hasState();

		boolean hasTime();

		boolean hasTownName();

		boolean hasType();

		boolean hasVehicle();
	}

	/**
	 * Set once by the assigner in the static block below. Both Action.getDescriptor and
	 * Action.Builder.getDescriptor return it.
	 */
	private static com.google.protobuf.Descriptors.Descriptor internal_static_Action_descriptor;
	/**
	 * Built once in the assigner and shared by Action and its Builder for reflective field access.
	 */
	private static GeneratedMessage.FieldAccessorTable internal_static_Action_fieldAccessorTable;

	/**
	 * Returns the file descriptor. It stays null until the static initializer below has run its
	 * assigner.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// The serialized file descriptor, split across string literals in which each character
		// stands for one byte. internalBuildGeneratedFileFrom parses it, and nothing else reads
		// it.
		String[] descriptorData = {
				"\n\014Action.proto\032\017ActionPOI.proto\032\021BikeSta"
						+ "tion.proto\032\020Coordinate.proto\032\rVehicle.pr"
						+ "oto\"\312\010\n\006Action\022\016\n\006number\030\001 \001(\005\022\032\n\004type\030"
						+ "\002 \001(\0162\014.Action.Type\022\014\n\004time\030\003 \001(\005\022\020\n\010dis"
						+ "tance\030\004 \001(\005\022\r\n\005label\030\005 \001(\t\022\037\n\ncoordinate"
						+ "\030\006 \001(\0132\013.Coordinate\022\031\n\007vehicle\030\007 \001(\0162\010.V"
						+ "ehicle\022\030\n\004POIs\030\010 \003(\0132\n.ActionPOI\022\025\n\013coun"
						+ "tryCode\030\t \001(\t:\000\022\035\n\023publicTransportLine\030\n"
						+ " \001(\t:\000\022!\n\013bikeStation\030\013 \001(\0132\014.BikeStatio"
						+ "n\022\036\n\017isVehicleChange\030\014 \001(\010:\005false\022\025\n\rpoly"
						+ "lineIndex\030\r \001(\005\022\031\n\021polylineIndexFrom\030\016 \001"
						+ "(\005\022\027\n\017polylineIndexTo\030\017 \001(\005\022\025\n\rroundDista"
						+ "nce\030\020 \001(\005\022\024\n\014diffDistance\030\021 \001(\005\022\031\n\021roundD"
						+ "iffDistance\030\022 \001(\005\022\034\n\005state\030\023 \001(\0162\r.Actio"
						+ "n.State\022\031\n\021departureDateTime\030\024 \001(\003\022\027\n\017arr"
						+ "ivalDateTime\030\025 \001(\003\022\020\n\010townName\030\026 \001(\t\022\022\n\n"
						+ "arrStation\030\027 \001(\t\022\022\n\ndepStation\030\030 \001(\t\"\216\003\n"
						+ "\004Type\022\014\n\010Continue\020\000\022\020\n\014CountryEnter\020\001\022\007\n"
						+ "\003End\020\002\022\016\n\nFerryEnter\020\003\022\r\n\tFerryExit\020\004\022\014"
						+ "\n\010PedToVeh\020\005\022\t\n\005Place\020\006\022\014\n\010RampLeft\020\007\022\r"
						+ "\n\tRampRight\020\010\022\t\n\005Start\020\t\022\r\n\tTownEnter\020\n"
						+ "\022\013\n\007TownVia\020\013\022\014\n\010TurnLeft\020\014\022\r\n\tTurnRigh"
						+ "t\020\r\022\014\n\010VehToPed\020\016\022\014\n\010Waypoint\020\017\022\r\n\tWalk"
						+ "Start\020\020\022\013\n\007WalkEnd\020\021\022\022\n\016TransportStart\020"
						+ "\022\022\020\n\014TransportEnd\020\023\022\016\n\nConnection\020\024\022\021\n"
						+ "\rTransportWait\020\025\022\017\n\013BikeStation\020\026\022\023\n\017Tur"
						+ "nSlightRight\020\027\022\022\n\016TurnSlightLeft\020\030\022\t\n\005U"
						+ "Turn\020\031\"f\n\005State\022\013\n\007Unknown\020\000\022\t\n\005Fluid\020\001"
						+ "\022\014\n\010SlowDown\020\002\022\017\n\013HeavyLoaded\020\003\022\013\n\007Clog"
						+ "ged\020\004\022\r\n\tSaturated\020\005\022\n\n\006Closed\020\006B+\n\033com"
						+ ".calvevel.resource.protoB\014ActionProtos" };
		// Invoked once the file descriptor has been built. It is the only place the descriptor
		// fields get their values.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				// Action is the first and only message type in the file, so it sits at position 0.
				internal_static_Action_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				// The names follow the field order in the descriptor. The table resolves accessor
				// methods such as getNumber, hasNumber and setNumber from them on Action and
				// Action.Builder.
				internal_static_Action_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
						internal_static_Action_descriptor,
						new String[] { "Number", "Type", "Time", "Distance",
								"Label", "Coordinate", "Vehicle", "POIs",
								"CountryCode", "PublicTransportLine",
								"BikeStation", "IsVehicleChange",
								"PolylineIndex", "PolylineIndexFrom",
								"PolylineIndexTo", "RoundDistance",
								"DiffDistance", "RoundDiffDistance", "State",
								"DepartureDateTime", "ArrivalDateTime",
								"TownName", "ArrStation", "DepStation", },
						Action.class, Action.Builder.class);
				// Returning null means there is no extension registry to fill for this file.
				return null;
			}
		};
		// Parses the descriptor bytes and links them to the descriptors of the four files this one
		// imports. Calling their getDescriptor methods forces those classes to initialize first,
		// so their types resolve when the assigner runs.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
						ActionPOIProtos.getDescriptor(),
						BikeStationProtos.getDescriptor(),
						CoordinateProtos.getDescriptor(),
						VehicleProtos.getDescriptor(), }, assigner);
	}

	// @@protoc_insertion_point(outer_class_scope)
}
