/*
 * Defines the ActionPOI protocol buffer message: an immutable value with an optional type enum, a
 * distance, three optional strings and two repeated sub-message lists, plus a mutable Builder that
 * creates, merges and parses it. Input enters through the parseFrom overloads or the setters, and
 * Builder.buildPartial copies fields and presence bits into a new message, which then serializes
 * itself through getSerializedSize and writeTo. Presence of each optional field is tracked as bits
 * in bitField0_, and each string is held either as a String or as raw ByteString bytes and
 * converted lazily when first needed. A static initializer builds the file descriptor and the
 * reflection accessor table that getDescriptor and internalGetFieldAccessorTable hand to the
 * protobuf runtime.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the ActionPOI message type together with the descriptor and field-accessor table that the
 * protobuf runtime uses for reflection; every member is static and the private constructor blocks
 * instantiation.
 */
public final class ActionPOIProtos {
	private ActionPOIProtos() {
	}

	/**
	 * Leaves the registry unchanged, since no extensions are declared alongside this message.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Read-only accessors shared by the immutable message and its builder, so callers can inspect
	 * either through one type; each has method reports presence, while the matching getter returns
	 * the stored value or the default.
	 */
	public interface ActionPOIOrBuilder extends MessageOrBuilder {

		/** <code>optional .ActionPOI.Type type = 1;</code> */
		boolean hasType();

		/** <code>optional .ActionPOI.Type type = 1;</code> */
		ActionPOI.Type getType();

		/** <code>optional int32 distance = 2;</code> */
		boolean hasDistance();

		/** <code>optional int32 distance = 2;</code> */
		int getDistance();

		/** <code>optional string label = 3;</code> */
		boolean hasLabel();

		/** <code>optional string label = 3;</code> */
		String getLabel();

		/** <code>optional string codeAlert = 4;</code> */
		boolean hasCodeAlert();

		/** <code>optional string codeAlert = 4;</code> */
		String getCodeAlert();

		/** <code>optional string comment = 5;</code> */
		boolean hasComment();

		/** <code>optional string comment = 5;</code> */
		String getComment();

		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		java.util.List<ShieldHeadProtos.ShieldHead>
                getShieldHeadsList();

		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		ShieldHeadProtos.ShieldHead getShieldHeads(int index);

		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		int getShieldHeadsCount();

		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		java.util.List<? extends ShieldHeadProtos.ShieldHeadOrBuilder>
                getShieldHeadsOrBuilderList();

		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		ShieldHeadProtos.ShieldHeadOrBuilder getShieldHeadsOrBuilder(
				int index);

		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		java.util.List<ShieldLineProtos.ShieldLine>
                getShieldLinesList();

		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		ShieldLineProtos.ShieldLine getShieldLines(int index);

		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		int getShieldLinesCount();

		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		java.util.List<? extends ShieldLineProtos.ShieldLineOrBuilder>
                getShieldLinesOrBuilderList();

		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		ShieldLineProtos.ShieldLineOrBuilder getShieldLinesOrBuilder(
				int index);
	}
	/**
	 * Instances are filled in once by Builder.buildPartial; afterwards only the string fields
	 * change, and only between equivalent String and ByteString forms, which is what lets
	 * getSerializedSize and isInitialized memoize their answers.
	 */
	public static final class ActionPOI extends
			GeneratedMessage implements
			ActionPOIOrBuilder {
		private static final long serialVersionUID = 0L;

		/**
		 * Used by buildPartial, which assigns every field right after this constructor returns.
		 */
		private ActionPOI(Builder builder) {
			super(builder);
		}
		/**
		 * Used only for the shared default instance; its fields stay null until the static
		 * initializer calls initFields.
		 */
		private ActionPOI(boolean noInit) {
		}

		/**
		 * Single shared empty message with all presence bits clear and the defaults from
		 * initFields; Builder.mergeFrom compares against it by identity as a fast path.
		 */
		private static final ActionPOI defaultInstance;
		public static ActionPOI getDefaultInstance() {
			return defaultInstance;
		}

		public ActionPOI getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Read from the outer class, so it is set only after that class's static initializer has
		 * run the descriptor assigner.
		 */
		public static final Descriptors.Descriptor
		getDescriptor() {
			return ActionPOIProtos.internal_static_ActionPOI_descriptor;
		}

		@Override
        protected FieldAccessorTable
		internalGetFieldAccessorTable() {
			// The table maps field names to accessors so the base message class can read fields
			// reflectively.
			return ActionPOIProtos.internal_static_ActionPOI_fieldAccessorTable;
		}

		/** Protobuf enum {@code ActionPOI.Type} */
		public enum Type
	        implements ProtocolMessageEnum {
	      /** <code>Radar = 1;</code> */
	      Radar(0, 1),
	      /** <code>Toll = 2;</code> */
	      Toll(1, 2),
	      /** <code>Town = 3;</code> */
	      Town(2, 3),
	      /** <code>RestArea = 4;</code> */
	      RestArea(3, 4),
	      /** <code>Brunnel = 5;</code> */
	      Brunnel(4, 5),
	      /** <code>Pass = 6;</code> */
	      Pass(5, 6),
	      /** <code>TraficInfo = 7;</code> */
	      TraficInfo(6, 7),
	      /** <code>Shield = 8;</code> */
	      Shield(7, 8),
	      /**
	       * Each constant carries two numbers: its position among the descriptor's values (index)
	       * and its wire number (value). For example Toll has index 1 and value 2, so
	       * getValueDescriptor looks up entry 1 while writeEnum sends 2.
	       */
	      ;

	      /** <code>Radar = 1;</code> */
	      public static final int Radar_VALUE = 1;
	      /** <code>Toll = 2;</code> */
	      public static final int Toll_VALUE = 2;
	      /** <code>Town = 3;</code> */
	      public static final int Town_VALUE = 3;
	      /** <code>RestArea = 4;</code> */
	      public static final int RestArea_VALUE = 4;
	      /** <code>Brunnel = 5;</code> */
	      public static final int Brunnel_VALUE = 5;
	      /** <code>Pass = 6;</code> */
	      public static final int Pass_VALUE = 6;
	      /** <code>TraficInfo = 7;</code> */
	      public static final int TraficInfo_VALUE = 7;
	      /** <code>Shield = 8;</code> */
	      public static final int Shield_VALUE = 8;


	      /**
	       * Returns the wire number, not the ordinal or descriptor index.
	       */
	      public final int getNumber() { return value; }

	      /**
	       * Maps a wire number to a constant; any number outside 1 to 8, such as 0 or 9, gives
	       * null, which the parser uses to divert the value into the unknown fields instead of
	       * failing.
	       */
	      public static Type valueOf(int value) {
	        switch (value) {
	          case 1: return Radar;
	          case 2: return Toll;
	          case 3: return Town;
	          case 4: return RestArea;
	          case 5: return Brunnel;
	          case 6: return Pass;
	          case 7: return TraficInfo;
	          case 8: return Shield;
	          default: return null;
	        }
	      }

	      public static Internal.EnumLiteMap<Type>
	          internalGetValueMap() {
	        return internalValueMap;
	      }
	      /**
	       * Lets the runtime resolve wire numbers to constants without knowing this enum, by
	       * delegating to valueOf(int).
	       */
	      private static Internal.EnumLiteMap<Type>
	          internalValueMap =
	            new Internal.EnumLiteMap<Type>() {
	              public Type findValueByNumber(int number) {
	                return Type.valueOf(number);
	              }
	            };

	      public final Descriptors.EnumValueDescriptor
	          getValueDescriptor() {
	        // Picks the descriptor value by index, which relies on the constants being declared in
	        // the same order as the descriptor's values.
	        return getDescriptor().getValues().get(index);
	      }
	      public final Descriptors.EnumDescriptor
	          getDescriptorForType() {
	        return getDescriptor();
	      }
	      public static final Descriptors.EnumDescriptor
	          getDescriptor() {
	        // Type is the first nested enum declared in the ActionPOI descriptor.
	        return ActionPOI.getDescriptor().getEnumTypes().get(0);
	      }

	      /**
	       * Cached copy of values() so valueOf(descriptor) can index into it without allocating a
	       * new array on each call.
	       */
	      private static final Type[] VALUES = values();

	      public static Type valueOf(
	          Descriptors.EnumValueDescriptor desc) {
	        // Rejects a value descriptor belonging to any other enum, then uses its index; e.g.
	        // the descriptor for Pass has index 5 and yields VALUES[5], which is Pass.
	        if (desc.getType() != getDescriptor()) {
	          throw new IllegalArgumentException(
	            "EnumValueDescriptor is not for this type.");
	        }
	        return VALUES[desc.getIndex()];
	      }

	      private final int index;
	      private final int value;

	      private Type(int index, int value) {
	        this.index = index;
	        this.value = value;
	      }
	    }

		/**
		 * Presence bits for the optional fields: 0x01 type, 0x02 distance, 0x04 label, 0x08
		 * codeAlert, 0x10 comment. The repeated fields have no bit here; an empty list simply
		 * means no elements.
		 */
		private int bitField0_;
		public static final int TYPE_FIELD_NUMBER = 1;
		/**
		 * May hold Radar while hasType is false, because Radar is also the default that initFields
		 * assigns.
		 */
		private Type type_;
		/** <code>optional .ActionPOI.Type type = 1;</code> */
		public boolean hasType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/** <code>optional .ActionPOI.Type type = 1;</code> */
		public Type getType() {
			return type_;
		}

		public static final int DISTANCE_FIELD_NUMBER = 2;
		private int distance_;
		/** <code>optional int32 distance = 2;</code> */
		public boolean hasDistance() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/** <code>optional int32 distance = 2;</code> */
		public int getDistance() {
			return distance_;
		}

		public static final int LABEL_FIELD_NUMBER = 3;
		/**
		 * Holds either a String or the raw ByteString read from the wire; the two accessors below
		 * convert between the forms and cache the result.
		 */
		private Object label_;
		/** <code>optional string label = 3;</code> */
		public boolean hasLabel() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/** <code>optional string label = 3;</code> */
		public String getLabel() {
			// Decodes the wire bytes to text on demand. The String replaces the bytes only when
			// they are valid UTF-8, so for invalid input the original bytes stay in label_, are
			// decoded again on each call and are written back unchanged.
			Object ref = label_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (com.google.protobuf.Internal
	                    .isValidUtf8(bs)) {
	            	label_ = s;
	            }
	            return s;
			}
		}
		/** <code>optional string label = 3;</code> */
		private ByteString
	            getLabelBytes() {
	        // Reverse conversion used while serializing: a String is encoded once as UTF-8 and the
	        // ByteString replaces it, so later size and write calls reuse the same bytes.
	        Object ref = label_;
	        if (ref instanceof String) {
	          ByteString b = 
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          label_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }

		public static final int CODEALERT_FIELD_NUMBER = 4;
		private Object codeAlert_;
		/** <code>optional string codeAlert = 4;</code> */
		public boolean hasCodeAlert() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/** <code>optional string codeAlert = 4;</code> */
		public String getCodeAlert() {
			// Same lazy decode as getLabel: the bytes are replaced by their String only when they
			// are valid UTF-8.
			Object ref = codeAlert_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (com.google.protobuf.Internal
	                    .isValidUtf8(bs)) {
	            	codeAlert_ = s;
	            }
	            return s;
			}
		}
		/** <code>optional string codeAlert = 4;</code> */
		private ByteString
	            getCodeAlertBytes() {
	        // Same encode-and-cache step as getLabelBytes, used by getSerializedSize and writeTo.
	        Object ref = codeAlert_;
	        if (ref instanceof String) {
	          ByteString b = 
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          codeAlert_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }

		public static final int COMMENT_FIELD_NUMBER = 5;
		private Object comment_;
		/** <code>optional string comment = 5;</code> */
		public boolean hasComment() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/** <code>optional string comment = 5;</code> */
		public String getComment() {
			// Same lazy decode as getLabel, applied to the comment field.
			Object ref = comment_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
	            String s = bs.toStringUtf8();
	            if (com.google.protobuf.Internal
	                    .isValidUtf8(bs)) {
	            	comment_ = s;
	            }
	            return s;
			}
		}
		/** <code>optional string comment = 5;</code> */
		private ByteString
	            getCommentBytes() {
	        // Same encode-and-cache step as getLabelBytes, applied to the comment field.
	        Object ref = comment_;
	        if (ref instanceof String) {
	          ByteString b = 
	              ByteString.copyFromUtf8(
	                  (String) ref);
	          comment_ = b;
	          return b;
	        } else {
	          return (ByteString) ref;
	        }
	      }

		public static final int SHIELDHEADS_FIELD_NUMBER = 6;
		/**
		 * The list handed over by buildPartial or the field builder; the accessors return it as
		 * is, without copying.
		 */
		private List<ShieldHeadProtos.ShieldHead> shieldHeads_;
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public List<ShieldHeadProtos.ShieldHead> getShieldHeadsList() {
			return shieldHeads_;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public List<? extends ShieldHeadProtos.ShieldHeadOrBuilder>
		getShieldHeadsOrBuilderList() {
			// The same list serves as the OrBuilder view because every ShieldHead is also a
			// ShieldHeadOrBuilder.
			return shieldHeads_;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public int getShieldHeadsCount() {
			return shieldHeads_.size();
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public ShieldHeadProtos.ShieldHead getShieldHeads(int index) {
			return shieldHeads_.get(index);
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public ShieldHeadProtos.ShieldHeadOrBuilder getShieldHeadsOrBuilder(
                int index) {
			return shieldHeads_.get(index);
		}

		public static final int SHIELDLINES_FIELD_NUMBER = 7;
		/**
		 * Handled exactly like shieldHeads_: set by buildPartial and returned without copying.
		 */
		private List<ShieldLineProtos.ShieldLine> shieldLines_;
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public List<ShieldLineProtos.ShieldLine> getShieldLinesList() {
			return shieldLines_;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public List<? extends ShieldLineProtos.ShieldLineOrBuilder>
                getShieldLinesOrBuilderList() {
			return shieldLines_;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public int getShieldLinesCount() {
			return shieldLines_.size();
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public ShieldLineProtos.ShieldLine getShieldLines(int index) {
			return shieldLines_.get(index);
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public ShieldLineProtos.ShieldLineOrBuilder getShieldLinesOrBuilder(
				int index) {
			return shieldLines_.get(index);
		}

		/**
		 * Supplies the values the getters report when a field is absent; it is called from the
		 * static initializer on the default instance, while buildPartial assigns every field of a
		 * built message directly.
		 */
		private void initFields() {
			type_ = Type.Radar;
			distance_ = 0;
			label_ = "";
			codeAlert_ = "";
			comment_ = "";
			shieldHeads_ = Collections.emptyList();
			shieldLines_ = Collections.emptyList();
		}
		/**
		 * Three-state cache: -1 not yet computed, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			// Only the shield heads are checked: the message counts as initialized when every
			// nested ShieldHead is, and none of this message's own fields can make it false. An
			// empty list gives true.
			for (int i = 0; i < getShieldHeadsCount(); i++) {
				if (!getShieldHeads(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Computing the size first memoizes it here and in each nested message, whose length
			// prefixes writeMessage needs, and turns strings into cached ByteStrings that the
			// writes below reuse. Fields go out in field-number order, then any unknown fields
			// kept from parsing.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, type_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, distance_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getLabelBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getCodeAlertBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getCommentBytes());
			}
			// Each element becomes its own length-delimited entry under field 6; an empty list
			// writes nothing.
			for (int i = 0; i < shieldHeads_.size(); i++) {
				output.writeMessage(6, shieldHeads_.get(i));
			}
			for (int i = 0; i < shieldLines_.size(); i++) {
				output.writeMessage(7, shieldLines_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; the value can be cached because a built message's content
		 * does not change.
		 */
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeEnumSize(1, type_.getNumber());
			}
			// Each present field adds its tag plus its encoded value; e.g. distance 300 adds one
			// tag byte and a two-byte varint, three bytes in all.
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeInt32Size(2, distance_);
			}
			// Calling getLabelBytes here may replace a cached String with its UTF-8 bytes.
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(3, getLabelBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(4, getCodeAlertBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(5, getCommentBytes());
			}
			for (int i = 0; i < shieldHeads_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(6, shieldHeads_.get(i));
			}
			for (int i = 0; i < shieldLines_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(7, shieldLines_.get(i));
			}
			// Unknown fields kept from parsing are counted, so they round-trip on write.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
			// Defers Java serialization handling to the base message class.
			return super.writeReplace();
		}

		public static ActionPOI parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Every parseFrom overload builds a fresh builder, merges the input and finishes with
			// buildParsed, so input whose ShieldHeads are not all initialized raises
			// InvalidProtocolBufferException instead of returning a message.
			return newBuilder().mergeFrom(data).buildParsed();
		}
		public static ActionPOI parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}
		public static ActionPOI parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		public static ActionPOI parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}
		public static ActionPOI parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		public static ActionPOI parseFrom(java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}
		/**
		 * Reads one length-prefixed message; returns null when mergeDelimitedFrom reports the
		 * stream ended before a message began, so callers can read repeatedly until null.
		 */
		public static ActionPOI parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}
		public static ActionPOI parseDelimitedFrom(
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
		public static ActionPOI parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		public static ActionPOI parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
            Builder builder = newBuilder();
            return builder.mergeFrom(input,extensionRegistry).buildParsed();
		}

		/**
		 * Every builder starts from the defaults; newBuilder(prototype) then copies in only the
		 * fields the prototype has set.
		 */
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(ActionPOI prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		/**
		 * Gives a builder seeded from this message; later edits to it leave this message
		 * unchanged, because the shared lists are copied before their first change.
		 */
		public Builder toBuilder() { return newBuilder(this); }

		/**
		 * Used by the runtime when this message is nested inside another builder; the parent is
		 * then told about changes through onChanged.
		 */
		@Override
        protected Builder newBuilderForType(
				BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Mutable builder. Besides the five presence bits it uses 0x20 and 0x40 to mark that
		 * shieldHeads_ or shieldLines_ is its own ArrayList that it may edit; with the bit clear
		 * the list may be shared with a built or merged message and must be copied first. Each
		 * repeated field is either a plain list or, once nested builders are requested, a
		 * RepeatedFieldBuilder.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder>
				implements ActionPOIOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return ActionPOIProtos.internal_static_ActionPOI_descriptor;
			}

			protected FieldAccessorTable
			internalGetFieldAccessorTable() {
				return ActionPOIProtos.internal_static_ActionPOI_fieldAccessorTable;
			}

			// Construct using ActionPOI.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			private void maybeForceBuilderInitialization() {
				// When the runtime's alwaysUseFieldBuilders flag is on, both repeated fields
				// switch to field-builder mode at once instead of lazily.
				if (ActionPOI.alwaysUseFieldBuilders) {
					getShieldHeadsFieldBuilder();
					getShieldLinesFieldBuilder();
				}
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field and presence bit. A repeated field in builder mode is emptied in
			 * place rather than replaced, so the existing RepeatedFieldBuilder stays attached.
			 */
			public Builder clear() {
				super.clear();
				type_ = Type.Radar;
				bitField0_ = (bitField0_ & ~0x00000001);
				distance_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				label_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				codeAlert_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				comment_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				if (shieldHeadsBuilder_ == null) {
					shieldHeads_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000020);
				} else {
					shieldHeadsBuilder_.clear();
				}
				if (shieldLinesBuilder_ == null) {
					shieldLines_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000040);
				} else {
					shieldLinesBuilder_.clear();
				}
				return this;
			}

			public Builder clone() {
				// Copies through an intermediate message; since buildPartial skips the
				// initialization check, an incomplete builder can still be cloned.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor
			getDescriptorForType() {
				return ActionPOI.getDescriptor();
			}

			public ActionPOI getDefaultInstanceForType() {
				return ActionPOI.getDefaultInstance();
			}

			public ActionPOI build() {
				ActionPOI result = buildPartial();
				// Throws an unchecked exception if any ShieldHead is uninitialized; buildPartial
				// skips this check and buildParsed converts it.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			private ActionPOI buildParsed()
					throws com.google.protobuf.InvalidProtocolBufferException {
				ActionPOI result = buildPartial();
				// Same check as build, but reported as InvalidProtocolBufferException, the checked
				// exception the parse methods declare.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(
							result).asInvalidProtocolBufferException();
				}
				return result;
			}

            public ActionPOI buildPartial() {
            	ActionPOI result = new ActionPOI(this);
				int from_bitField0_ = bitField0_;
				// Only the five optional presence bits carry over to the message; the
				// list-ownership bits 0x20 and 0x40 belong to the builder alone.
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.type_ = type_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.distance_ = distance_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				// Passed as is, String or ByteString, so the message keeps whichever form the
				// builder held.
				result.label_ = label_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.codeAlert_ = codeAlert_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.comment_ = comment_;
				// The list goes to the message without copying, so the builder clears its
				// ownership bit and its next edit copies the list first. E.g. add two heads,
				// build, add a third: the built message still has two.
				if (shieldHeadsBuilder_ == null) {
					if (((bitField0_ & 0x00000020) == 0x00000020)) {
						shieldHeads_ = Collections.unmodifiableList(
								shieldHeads_);
						bitField0_ = (bitField0_ & ~0x00000020);
					}
					result.shieldHeads_ = shieldHeads_;
				} else {
					// In builder mode the RepeatedFieldBuilder produces the list for the message.
					result.shieldHeads_ = shieldHeadsBuilder_.build();
				}
				if (shieldLinesBuilder_ == null) {
					if (((bitField0_ & 0x00000040) == 0x00000040)) {
						shieldLines_ = Collections.unmodifiableList(
								shieldLines_);
						bitField0_ = (bitField0_ & ~0x00000040);
					}
					result.shieldLines_ = shieldLines_;
				} else {
					result.shieldLines_ = shieldLinesBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				// Records in the base builder that its current content has been built.
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				// Fast path for another ActionPOI; any other Message goes through the base class's
				// reflective merge.
				if (other instanceof ActionPOI) {
					return mergeFrom((ActionPOI)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(ActionPOI other) {
				// Merging the shared default instance changes nothing, so it returns at once; the
				// test is by identity, and an equal but distinct empty message runs the steps
				// below with the same result.
				if (other == ActionPOI.getDefaultInstance()) return this;
				// Optional fields set in other overwrite this builder's values; fields other lacks
				// are left as they are.
				if (other.hasType()) {
					setType(other.getType());
				}
				if (other.hasDistance()) {
					setDistance(other.getDistance());
				}
				if (other.hasLabel()) {
					setLabel(other.getLabel());
				}
				if (other.hasCodeAlert()) {
					setCodeAlert(other.getCodeAlert());
				}
				if (other.hasComment()) {
					setComment(other.getComment());
				}
				// Repeated fields append. If this builder's list is empty it adopts other's list
				// without copying and clears the ownership bit, so a later edit copies first;
				// otherwise the list is made private and other's items are added. E.g. two heads
				// here and three in other give five, in that order.
				if (shieldHeadsBuilder_ == null) {
					if (!other.shieldHeads_.isEmpty()) {
						if (shieldHeads_.isEmpty()) {
							shieldHeads_ = other.shieldHeads_;
							bitField0_ = (bitField0_ & ~0x00000020);
						} else {
							ensureShieldHeadsIsMutable();
							shieldHeads_.addAll(other.shieldHeads_);
						}
						onChanged();
					}
				} else {
					if (!other.shieldHeads_.isEmpty()) {
						// An empty field builder is dropped so other's list can be adopted without
						// copying; a new field builder is created again only when the runtime
						// forces field builders.
						if (shieldHeadsBuilder_.isEmpty()) {
							shieldHeadsBuilder_.dispose();
							shieldHeadsBuilder_ = null;
							shieldHeads_ = other.shieldHeads_;
							bitField0_ = (bitField0_ & ~0x00000020);
							shieldHeadsBuilder_ = 
	                                ActionPOI.alwaysUseFieldBuilders ?
									getShieldHeadsFieldBuilder() : null;
						} else {
							shieldHeadsBuilder_.addAllMessages(other.shieldHeads_);
						}
					}
				}
				if (shieldLinesBuilder_ == null) {
					if (!other.shieldLines_.isEmpty()) {
						if (shieldLines_.isEmpty()) {
							shieldLines_ = other.shieldLines_;
							bitField0_ = (bitField0_ & ~0x00000040);
						} else {
							ensureShieldLinesIsMutable();
							shieldLines_.addAll(other.shieldLines_);
						}
						onChanged();
					}
				} else {
					if (!other.shieldLines_.isEmpty()) {
						if (shieldLinesBuilder_.isEmpty()) {
							shieldLinesBuilder_.dispose();
							shieldLinesBuilder_ = null;
							shieldLines_ = other.shieldLines_;
							bitField0_ = (bitField0_ & ~0x00000040);
							shieldLinesBuilder_ = 
	                                ActionPOI.alwaysUseFieldBuilders ?
									getShieldLinesFieldBuilder() : null;
						} else {
							shieldLinesBuilder_.addAllMessages(other.shieldLines_);
						}
					}
				}
				// Unknown fields from other are merged too, so fields this code does not recognize
				// survive the merge.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				// Same rule as the message's isInitialized, but recomputed on each call because
				// the builder can change; only nested ShieldHeads are checked.
				for (int i = 0; i < getShieldHeadsCount(); i++) {
					if (!getShieldHeads(i).isInitialized()) {

						return false;
					}
				}
				return true;
			}

			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				// Starts from the unknown fields already held, so parsing more input adds to them
				// instead of replacing them.
				com.google.protobuf.UnknownFieldSet.Builder unknownFields = 
					com.google.protobuf.UnknownFieldSet.newBuilder(
					this.getUnknownFields());
				while (true) {
					// Each tag is the field number times eight plus the wire type; e.g. 26 is
					// field 3, label, with wire type 2, length-delimited. The loop runs until the
					// input ends or an end-group tag appears.
					int tag = input.readTag();
					switch (tag) {
					// Tag 0 marks the end of input; the collected unknown fields are stored before
					// returning.
					case 0:
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default: {
						// Keeps an unrecognized field in unknownFields; false comes back only for
						// an end-group tag, which ends this message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					case 8: {
						// An enum number not in Type, such as 9, is kept as an unknown varint
						// under field 1 and leaves type unset, so it is written out again instead
						// of being lost.
						int rawValue = input.readEnum();
						Type value = Type.valueOf(rawValue);
						if (value == null) {
						unknownFields.mergeVarintField(1, rawValue);
						} else {
						bitField0_ |= 0x00000001;
							type_ = value;
					}
					break;
				}
				case 16: {
					bitField0_ |= 0x00000002;
					// If the same scalar field appears twice, the later value replaces the earlier
					// one.
					distance_ = input.readInt32();
					break;
				}
				case 26: {
					bitField0_ |= 0x00000004;
					// The raw bytes are stored; UTF-8 decoding waits until getLabel is called.
					label_ = input.readBytes();
					break;
				}
				case 34: {
					bitField0_ |= 0x00000008;
					codeAlert_ = input.readBytes();
					break;
				}
				case 42: {
					bitField0_ |= 0x00000010;
					comment_ = input.readBytes();
					break;
				}
				case 50: {
					// Each occurrence adds one element. buildPartial lets an incomplete ShieldHead
					// through here; the check happens once, in buildParsed.
					ShieldHeadProtos.ShieldHead.Builder subBuilder = ShieldHeadProtos.ShieldHead.newBuilder();
					input.readMessage(subBuilder, extensionRegistry);
					addShieldHeads(subBuilder.buildPartial());
					break;
				}
				case 58: {
					ShieldLineProtos.ShieldLine.Builder subBuilder = ShieldLineProtos.ShieldLine.newBuilder();
					input.readMessage(subBuilder, extensionRegistry);
					addShieldLines(subBuilder.buildPartial());
						break;
					}
				}
			}
		}

		/**
		 * Presence bits 0x01 to 0x10 as in the message, plus 0x20 and 0x40 marking that this
		 * builder owns the shield head or shield line list.
		 */
		private int bitField0_;

		// optional .ActionPOI.Type type = 1;
		private Type type_ = Type.Radar;
		/** <code>optional .ActionPOI.Type type = 1;</code> */
		public boolean hasType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/** <code>optional .ActionPOI.Type type = 1;</code> */
		public Type getType() {
			return type_;
		}
		/** <code>optional .ActionPOI.Type type = 1;</code> */
		public Builder setType(Type value) {
			// Null is rejected; to unset the type use clearType, which restores Radar and clears
			// the bit.
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			type_ = value;
			// onChanged tells a parent builder, if one is attached, that this builder has changed.
			onChanged();
			return this;
		}
		/** <code>optional .ActionPOI.Type type = 1;</code> */
		public Builder clearType() {
			bitField0_ = (bitField0_ & ~0x00000001);
			type_ = Type.Radar;
			onChanged();
			return this;
		}

		// optional int32 distance = 2;
		private int distance_ ;
		/** <code>optional int32 distance = 2;</code> */
		public boolean hasDistance() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/** <code>optional int32 distance = 2;</code> */
		public int getDistance() {
			return distance_;
		}
		/** <code>optional int32 distance = 2;</code> */
		public Builder setDistance(int value) {
			// Any int is accepted, negatives included, and the field counts as present even when
			// the value is 0.
			bitField0_ |= 0x00000002;
			distance_ = value;
			onChanged();
			return this;
		}
		/** <code>optional int32 distance = 2;</code> */
		public Builder clearDistance() {
			bitField0_ = (bitField0_ & ~0x00000002);
			distance_ = 0;
			onChanged();
			return this;
		}

		// optional string label = 3;
		private Object label_ = "";
		/** <code>optional string label = 3;</code> */
		public boolean hasLabel() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/** <code>optional string label = 3;</code> */
		public String getLabel() {
			Object ref = label_;
			// Always caches the decoded String, unlike the message getter, which caches only valid
			// UTF-8; after this the original bytes are no longer held.
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
	            label_ = s;
	            return s;
	        } else {
	            return (String) ref;
	        }
	    }
		/** <code>optional string label = 3;</code> */
		public Builder setLabel(String value) {
			// Rejects null; an empty string is allowed and still counts as present.
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000004;
	        label_ = value;
			onChanged();
			return this;
		}
		/** <code>optional string label = 3;</code> */
		public Builder clearLabel() {
			bitField0_ = (bitField0_ & ~0x00000004);
			// Restores the default taken from the shared default instance, the empty string.
			label_ = getDefaultInstance().getLabel();
			onChanged();
			return this;
		}
		/** <code>optional string label = 3;</code> */
		void setLabel(ByteString value) {
			bitField0_ |= 0x00000004;
	        label_ = value;
	        onChanged();
	     }

		// optional string codeAlert = 4;
		private Object codeAlert_ = "";
		/** <code>optional string codeAlert = 4;</code> */
		public boolean hasCodeAlert() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/** <code>optional string codeAlert = 4;</code> */
		public String getCodeAlert() {
			Object ref = codeAlert_;
			// Same decode-and-cache as the builder's getLabel: the String is cached whether or not
			// the bytes are valid UTF-8.
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
	            codeAlert_ = s;
	            return s;
	        } else {
	            return (String) ref;
	        }
	    }
		/** <code>optional string codeAlert = 4;</code> */
		public Builder setCodeAlert(String value) {
			// Rejects null; an empty string still marks the field present.
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000008;
	        codeAlert_ = value;
			onChanged();
			return this;
		}
		/** <code>optional string codeAlert = 4;</code> */
		public Builder clearCodeAlert() {
			bitField0_ = (bitField0_ & ~0x00000008);
			// Restores the empty-string default from the shared default instance and clears the
			// presence bit.
			codeAlert_ = getDefaultInstance().getCodeAlert();
			onChanged();
			return this;
		}
		/** <code>optional string codeAlert = 4;</code> */
		void setCodeAlert(ByteString value) {
			// Stores raw bytes without a UTF-8 check; getCodeAlert decodes them on first read.
			bitField0_ |= 0x00000008;
	        codeAlert_ = value;
	        onChanged();
	     }

		// optional string comment = 5;
		private Object comment_ = "";
		/** <code>optional string comment = 5;</code> */
		public boolean hasComment() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/** <code>optional string comment = 5;</code> */
		public String getComment() {
			Object ref = comment_;
			// Same decode-and-cache as the builder's getLabel, applied to comment.
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
	            comment_ = s;
	            return s;
	        } else {
	            return (String) ref;
	        }
	    }
		/** <code>optional string comment = 5;</code> */
		public Builder setComment(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000010;
	        comment_ = value;
			onChanged();
			return this;
		}
		/** <code>optional string comment = 5;</code> */
		public Builder clearComment() {
			bitField0_ = (bitField0_ & ~0x00000010);
			// Restores the empty-string default from the shared default instance and clears the
			// presence bit.
			comment_ = getDefaultInstance().getComment();
			onChanged();
			return this;
		}
		/** <code>optional string comment = 5;</code> */
		void setComment(ByteString value) {
			// Stores raw bytes without a UTF-8 check; getComment decodes them on first read.
			bitField0_ |= 0x00000010;
	        comment_ = value;
	        onChanged();
	     }

		// repeated .ShieldHead shieldHeads = 6;
		private List<ShieldHeadProtos.ShieldHead> shieldHeads_ =
		Collections.emptyList();
		private void ensureShieldHeadsIsMutable() {
			// Copy-on-write step: with the ownership bit clear, the current list may be the shared
			// empty list or a list also held by a message, so it is copied into a new ArrayList
			// before any edit. The copy happens again only after the bit is cleared by
			// buildPartial, mergeFrom or clearShieldHeads.
			if (!((bitField0_ & 0x00000020) == 0x00000020)) {
				shieldHeads_ = new ArrayList<ShieldHeadProtos.ShieldHead>(shieldHeads_);
				bitField0_ |= 0x00000020;
			}
		}

		/**
		 * Null while in plain-list mode. Once created it holds the elements and shieldHeads_ is
		 * null, so every accessor checks this field first.
		 */
		private RepeatedFieldBuilder<ShieldHeadProtos.ShieldHead, ShieldHeadProtos.ShieldHead.Builder, ShieldHeadProtos.ShieldHeadOrBuilder> shieldHeadsBuilder_;

		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public List<ShieldHeadProtos.ShieldHead> getShieldHeadsList() {
			if (shieldHeadsBuilder_ == null) {
				// Returns a read-only view; edits must go through the add, set and remove methods.
				return Collections.unmodifiableList(shieldHeads_);
			} else {
				return shieldHeadsBuilder_.getMessageList();
			}
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public int getShieldHeadsCount() {
			if (shieldHeadsBuilder_ == null) {
				return shieldHeads_.size();
			} else {
				return shieldHeadsBuilder_.getCount();
			}
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public ShieldHeadProtos.ShieldHead getShieldHeads(int index) {
			if (shieldHeadsBuilder_ == null) {
				return shieldHeads_.get(index);
			} else {
				return shieldHeadsBuilder_.getMessage(index);
			}
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public Builder setShieldHeads(
				int index, ShieldHeadProtos.ShieldHead value) {
			if (shieldHeadsBuilder_ == null) {
				// In list mode null is rejected before the list is touched.
				if (value == null) {
					throw new NullPointerException();
				}
				ensureShieldHeadsIsMutable();
				shieldHeads_.set(index, value);
				onChanged();
			} else {
				shieldHeadsBuilder_.setMessage(index, value);
			}
			return this;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public Builder setShieldHeads(
				int index, ShieldHeadProtos.ShieldHead.Builder builderForValue) {
			if (shieldHeadsBuilder_ == null) {
				ensureShieldHeadsIsMutable();
				// The given builder is built at once, so later edits to it do not reach this list.
				shieldHeads_.set(index, builderForValue.build());
				onChanged();
			} else {
				shieldHeadsBuilder_.setMessage(index, builderForValue.build());
			}
			return this;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public Builder addShieldHeads(ShieldHeadProtos.ShieldHead value) {
			if (shieldHeadsBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureShieldHeadsIsMutable();
				shieldHeads_.add(value);
				onChanged();
			} else {
				shieldHeadsBuilder_.addMessage(value);
			}
			return this;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public Builder addShieldHeads(
				int index, ShieldHeadProtos.ShieldHead value) {
			if (shieldHeadsBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureShieldHeadsIsMutable();
				shieldHeads_.add(index, value);
				onChanged();
			} else {
				shieldHeadsBuilder_.addMessage(index, value);
			}
			return this;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public Builder addShieldHeads(
				ShieldHeadProtos.ShieldHead.Builder builderForValue) {
			if (shieldHeadsBuilder_ == null) {
				ensureShieldHeadsIsMutable();
				shieldHeads_.add(builderForValue.build());
				onChanged();
			} else {
				shieldHeadsBuilder_.addMessage(builderForValue.build());
			}
			return this;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public Builder addShieldHeads(
				int index, ShieldHeadProtos.ShieldHead.Builder builderForValue) {
			if (shieldHeadsBuilder_ == null) {
				ensureShieldHeadsIsMutable();
				shieldHeads_.add(index, builderForValue.build());
				onChanged();
			} else {
				shieldHeadsBuilder_.addMessage(index, builderForValue.build());
			}
			return this;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public Builder addAllShieldHeads(
				Iterable<? extends ShieldHeadProtos.ShieldHead> values) {
			if (shieldHeadsBuilder_ == null) {
				ensureShieldHeadsIsMutable();
				// Appends every element of values to the list, which ensureShieldHeadsIsMutable
				// has just made this builder's own.
				GeneratedMessage.Builder.addAll(
						values, shieldHeads_);
				onChanged();
			} else {
				shieldHeadsBuilder_.addAllMessages(values);
			}
			return this;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public Builder clearShieldHeads() {
			if (shieldHeadsBuilder_ == null) {
				// Swaps in the shared empty list and clears ownership rather than clearing in
				// place, since the old list may be held by a built message.
				shieldHeads_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000020);
				onChanged();
			} else {
				shieldHeadsBuilder_.clear();
			}
			return this;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public Builder removeShieldHeads(int index) {
			if (shieldHeadsBuilder_ == null) {
				ensureShieldHeadsIsMutable();
				// The list is made private first because removing from a shared unmodifiable list
				// would throw, or would change another message.
				shieldHeads_.remove(index);
				onChanged();
			} else {
				shieldHeadsBuilder_.remove(index);
			}
			return this;
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public ShieldHeadProtos.ShieldHead.Builder getShieldHeadsBuilder(
				int index) {
			// Requesting a nested builder switches this field to builder mode for the rest of this
			// builder's life, unless mergeFrom later drops an empty field builder.
			return getShieldHeadsFieldBuilder().getBuilder(index);
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public ShieldHeadProtos.ShieldHeadOrBuilder getShieldHeadsOrBuilder(
                int index) {
			if (shieldHeadsBuilder_ == null) {
				return shieldHeads_.get(index);
			} else {
				return shieldHeadsBuilder_.getMessageOrBuilder(index);
			}
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public List<? extends ShieldHeadProtos.ShieldHeadOrBuilder>
		getShieldHeadsOrBuilderList() {
			if (shieldHeadsBuilder_ != null) {
				return shieldHeadsBuilder_.getMessageOrBuilderList();
			} else {
				return Collections.unmodifiableList(shieldHeads_);
			}
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public ShieldHeadProtos.ShieldHead.Builder addShieldHeadsBuilder() {
			// Appends a new element seeded from the ShieldHead default instance and returns its
			// builder for editing in place.
			return getShieldHeadsFieldBuilder().addBuilder(
					ShieldHeadProtos.ShieldHead.getDefaultInstance());
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public ShieldHeadProtos.ShieldHead.Builder addShieldHeadsBuilder(
				int index) {
			return getShieldHeadsFieldBuilder().addBuilder(
					index, ShieldHeadProtos.ShieldHead.getDefaultInstance());
		}
		/** <code>repeated .ShieldHead shieldHeads = 6;</code> */
		public List<ShieldHeadProtos.ShieldHead.Builder>
		getShieldHeadsBuilderList() {
			return getShieldHeadsFieldBuilder().getBuilderList();
		}
		private RepeatedFieldBuilder<ShieldHeadProtos.ShieldHead, ShieldHeadProtos.ShieldHead.Builder, ShieldHeadProtos.ShieldHeadOrBuilder>
		getShieldHeadsFieldBuilder() {
			if (shieldHeadsBuilder_ == null) {
				// Moves the current list into a new RepeatedFieldBuilder, passing the ownership
				// bit so it knows whether it may edit that list directly; the parent link lets
				// nested edits mark this builder as changed.
				shieldHeadsBuilder_ = new RepeatedFieldBuilder<ShieldHeadProtos.ShieldHead, ShieldHeadProtos.ShieldHead.Builder, ShieldHeadProtos.ShieldHeadOrBuilder>(
						shieldHeads_,
						((bitField0_ & 0x00000020) == 0x00000020),
						getParentForChildren(),
						isClean());
				// Nulling the list leaves the field builder as the only holder of the elements;
				// any later code that reads shieldHeads_ must check shieldHeadsBuilder_ first.
				shieldHeads_ = null;
			}
			return shieldHeadsBuilder_;
		}

		// repeated .ShieldLine shieldLines = 7;
		private List<ShieldLineProtos.ShieldLine> shieldLines_ =
				Collections.emptyList();
		private void ensureShieldLinesIsMutable() {
			// Same copy-on-write step as for shield heads, keyed on bit 0x40.
			if (!((bitField0_ & 0x00000040) == 0x00000040)) {
				shieldLines_ = new ArrayList<ShieldLineProtos.ShieldLine>(shieldLines_);
				bitField0_ |= 0x00000040;
			}
		}

		/**
		 * Null in plain-list mode; once set, shieldLines_ is null and all access goes through it.
		 */
		private RepeatedFieldBuilder<ShieldLineProtos.ShieldLine, ShieldLineProtos.ShieldLine.Builder, ShieldLineProtos.ShieldLineOrBuilder> shieldLinesBuilder_;

		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public List<ShieldLineProtos.ShieldLine> getShieldLinesList() {
			if (shieldLinesBuilder_ == null) {
				return Collections.unmodifiableList(shieldLines_);
			} else {
				return shieldLinesBuilder_.getMessageList();
			}
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public int getShieldLinesCount() {
			if (shieldLinesBuilder_ == null) {
				return shieldLines_.size();
			} else {
				return shieldLinesBuilder_.getCount();
			}
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public ShieldLineProtos.ShieldLine getShieldLines(int index) {
			if (shieldLinesBuilder_ == null) {
				return shieldLines_.get(index);
			} else {
				return shieldLinesBuilder_.getMessage(index);
			}
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public Builder setShieldLines(
				int index, ShieldLineProtos.ShieldLine value) {
			if (shieldLinesBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureShieldLinesIsMutable();
				shieldLines_.set(index, value);
				onChanged();
			} else {
				shieldLinesBuilder_.setMessage(index, value);
			}
			return this;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public Builder setShieldLines(
				int index, ShieldLineProtos.ShieldLine.Builder builderForValue) {
			if (shieldLinesBuilder_ == null) {
				ensureShieldLinesIsMutable();
				shieldLines_.set(index, builderForValue.build());
				onChanged();
			} else {
				shieldLinesBuilder_.setMessage(index, builderForValue.build());
			}
			return this;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public Builder addShieldLines(ShieldLineProtos.ShieldLine value) {
			if (shieldLinesBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureShieldLinesIsMutable();
				shieldLines_.add(value);
				onChanged();
			} else {
				shieldLinesBuilder_.addMessage(value);
			}
			return this;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public Builder addShieldLines(
				int index, ShieldLineProtos.ShieldLine value) {
			if (shieldLinesBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureShieldLinesIsMutable();
				shieldLines_.add(index, value);
				onChanged();
			} else {
				shieldLinesBuilder_.addMessage(index, value);
			}
			return this;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public Builder addShieldLines(
				ShieldLineProtos.ShieldLine.Builder builderForValue) {
			if (shieldLinesBuilder_ == null) {
				ensureShieldLinesIsMutable();
				shieldLines_.add(builderForValue.build());
				onChanged();
			} else {
				shieldLinesBuilder_.addMessage(builderForValue.build());
			}
			return this;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public Builder addShieldLines(
				int index, ShieldLineProtos.ShieldLine.Builder builderForValue) {
			if (shieldLinesBuilder_ == null) {
				ensureShieldLinesIsMutable();
				shieldLines_.add(index, builderForValue.build());
				onChanged();
			} else {
				shieldLinesBuilder_.addMessage(index, builderForValue.build());
			}
			return this;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public Builder addAllShieldLines(
				Iterable<? extends ShieldLineProtos.ShieldLine> values) {
			if (shieldLinesBuilder_ == null) {
				ensureShieldLinesIsMutable();
				GeneratedMessage.Builder.addAll(
						values, shieldLines_);
				onChanged();
			} else {
				shieldLinesBuilder_.addAllMessages(values);
			}
			return this;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public Builder clearShieldLines() {
			if (shieldLinesBuilder_ == null) {
				// Swaps in the shared empty list and clears bit 0x40 instead of clearing in place,
				// since the old list may be shared.
				shieldLines_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000040);
				onChanged();
			} else {
				shieldLinesBuilder_.clear();
			}
			return this;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public Builder removeShieldLines(int index) {
			if (shieldLinesBuilder_ == null) {
				ensureShieldLinesIsMutable();
				shieldLines_.remove(index);
				onChanged();
			} else {
				shieldLinesBuilder_.remove(index);
			}
			return this;
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public ShieldLineProtos.ShieldLine.Builder getShieldLinesBuilder(
				int index) {
			// Requesting a nested builder switches shield lines to builder mode.
			return getShieldLinesFieldBuilder().getBuilder(index);
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public ShieldLineProtos.ShieldLineOrBuilder getShieldLinesOrBuilder(
                int index) {
			if (shieldLinesBuilder_ == null) {
				return shieldLines_.get(index);
			} else {
				return shieldLinesBuilder_.getMessageOrBuilder(index);
			}
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public List<? extends ShieldLineProtos.ShieldLineOrBuilder>
		getShieldLinesOrBuilderList() {
			if (shieldLinesBuilder_ != null) {
				return shieldLinesBuilder_.getMessageOrBuilderList();
			} else {
				return Collections.unmodifiableList(shieldLines_);
			}
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public ShieldLineProtos.ShieldLine.Builder addShieldLinesBuilder() {
			return getShieldLinesFieldBuilder().addBuilder(
					ShieldLineProtos.ShieldLine.getDefaultInstance());
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public ShieldLineProtos.ShieldLine.Builder addShieldLinesBuilder(
				int index) {
			return getShieldLinesFieldBuilder().addBuilder(
					index, ShieldLineProtos.ShieldLine.getDefaultInstance());
		}
		/** <code>repeated .ShieldLine shieldLines = 7;</code> */
		public List<ShieldLineProtos.ShieldLine.Builder>
		getShieldLinesBuilderList() {
			return getShieldLinesFieldBuilder().getBuilderList();
		}
		private RepeatedFieldBuilder<ShieldLineProtos.ShieldLine, ShieldLineProtos.ShieldLine.Builder, ShieldLineProtos.ShieldLineOrBuilder>
		getShieldLinesFieldBuilder() {
			if (shieldLinesBuilder_ == null) {
				// Same hand-over as for shield heads: the list and its ownership bit 0x40 move
				// into the field builder.
				shieldLinesBuilder_ = new RepeatedFieldBuilder<ShieldLineProtos.ShieldLine, ShieldLineProtos.ShieldLine.Builder, ShieldLineProtos.ShieldLineOrBuilder>(
						shieldLines_,
						((bitField0_ & 0x00000040) == 0x00000040),
						getParentForChildren(),
						isClean());
				// From here on shieldLinesBuilder_ is the only holder of the shield lines.
				shieldLines_ = null;
			}
			return shieldLinesBuilder_;
		}
	}

	static {
		// Created through the no-init constructor and then filled with defaults; with no presence
		// bits set, every has method on it returns false.
		defaultInstance = new ActionPOI(true);
		defaultInstance.initFields();
	}
}

/**
 * Set once by the descriptor assigner in the static block below and null until then.
 */
private static Descriptors.Descriptor
internal_static_ActionPOI_descriptor;
	private static
	GeneratedMessage.FieldAccessorTable
		internal_static_ActionPOI_fieldAccessorTable;

public static Descriptors.FileDescriptor
getDescriptor() {
    // File-level descriptor, available once this class's static initializer has finished.
    return descriptor;
}

private static Descriptors.FileDescriptor
	descriptor;

	static {
		// Serialized schema descriptor for this file, split into string literals; the protobuf
		// runtime parses it at class load, and it must agree with the field numbers and types the
		// code above reads and writes.
		String[] descriptorData = {
				"\n\017ActionPOI.proto\032\020ShieldHead.proto\032\020Sh" +
				"ieldLine.proto\"\233\002\n\tActionPOI\022\035\n\004type\030\001 " +
				"\001(\0162\017.ActionPOI.Type\022\020\n\010distance\030\002 \001(\005\022" +
				"\r\n\005label\030\003 \001(\t\022\021\n\tcodeAlert\030\004 \001(\t\022\017\n\007co" +
				"mment\030\005 \001(\t\022 \n\013shieldHeads\030\006 \003(\0132\013.Shiel" +
				"dHead\022 \n\013shieldLines\030\007 \003(\0132\013.ShieldLine\"" +
				"f\n\004Type\022\t\n\005Radar\020\001\022\010\n\004Toll\020\002\022\010\n\004Town\020\003\022\014" +
				"\n\010RestArea\020\004\022\013\n\007Brunnel\020\005\022\010\n\004Pass\020\006\022\016\n\n" +
				"TraficInfo\020\007\022\n\n\006Shield\020\010B.\n\033com.calvevel.r" +
				"esource.protoB\017ActionPOIProtos"
		};
		// Callback run once the file descriptor is built: it stores the root, takes the first
		// message type as ActionPOI's descriptor and builds the accessor table.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					public ExtensionRegistry assignDescriptors(
							Descriptors.FileDescriptor root) {
						descriptor = root;
						internal_static_ActionPOI_descriptor =
								getDescriptor().getMessageTypes().get(0);
						// The names match the message fields by position and are used to find
						// accessors by name, e.g. Label leads to getLabel, setLabel and hasLabel
						// on ActionPOI and its Builder; renaming those methods without changing
						// this list breaks reflective access.
						internal_static_ActionPOI_fieldAccessorTable = new
								GeneratedMessage.FieldAccessorTable(
										internal_static_ActionPOI_descriptor,
								new String[] { "Type", "Distance", "Label", "CodeAlert", "Comment", "ShieldHeads", "ShieldLines", },
										ActionPOI.class,
										ActionPOI.Builder.class);
						// Returns no extension registry, so no extensions are added while the
						// descriptor is finished.
						return null;
					}
				};
		// The ShieldHead and ShieldLine file descriptors are passed as dependencies; calling their
		// getDescriptor methods makes those classes initialize before this descriptor is built.
		Descriptors.FileDescriptor
		.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {
					ShieldHeadProtos.getDescriptor(),
					ShieldLineProtos.getDescriptor(),
				}, assigner);
	}
}
