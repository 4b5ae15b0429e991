/*
 * Defines the PoiFilter protocol buffer message with its FilterType enum, its mutable Builder and
 * a read-only view interface, and links them to a file descriptor that is built when the class
 * loads. A PoiFilter holds a required type, two optional strings and four optional nested filter
 * messages, and each field's presence is one bit in bitField0_, from 0x01 for type up to 0x40 for
 * sublabel. Parsing runs from the parseFrom variants into Builder.mergeFrom(CodedInputStream, ...)
 * and then buildParsed, while hand-built messages go through the setters and build. The outer
 * static block fills the descriptor and accessor table that getDescriptor and
 * internalGetFieldAccessorTable hand to the protobuf runtime for reflection.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.calvevel.resource.proto.FilterCheckboxrProtos.FilterCheckbox;
import com.calvevel.resource.proto.FilterCheckboxrProtos.FilterCheckboxOrBuilder;
import com.calvevel.resource.proto.FilterMultidatepickerProtos.FilterMultidatepicker;
import com.calvevel.resource.proto.FilterMultidatepickerProtos.FilterMultidatepickerOrBuilder;
import com.calvevel.resource.proto.FilterMultipleChoiceProtos.FilterMultipleChoice;
import com.calvevel.resource.proto.FilterMultipleChoiceProtos.FilterMultipleChoiceOrBuilder;
import com.calvevel.resource.proto.FilterSliderProtos.FilterSlider;
import com.calvevel.resource.proto.FilterSliderProtos.FilterSliderOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class for the PoiFilter message types and the file-level descriptor that all of their
 * reflection calls depend on.
 */
public final class PoiFilterProtos {

	/**
	 * Private so the holder is never instantiated; every member is static or a nested type.
	 */
	private PoiFilterProtos() {
	}

	/**
	 * The body is empty, so the registry passed in is left unchanged; this file's descriptor data
	 * holds no extensions to add.
	 */
	public static void registerAllExtensions(
			ExtensionRegistry registry) {
	}

	/**
	 * Once buildPartial has filled its fields a PoiFilter is not changed through its API. Only the
	 * cached String or ByteString forms of label and sublabel change afterwards, along with the
	 * memoized size and initialized flags.
	 */
	public static final class PoiFilter extends
			GeneratedMessage implements
			PoiFilterOrBuilder {
		// Use PoiFilter.newBuilder() to construct.
		private PoiFilter(Builder builder) {
			super(builder);
		}

		/**
		 * Used only by the static initializer to create the default instance. Fields stay null
		 * here until initFields runs.
		 */
		private PoiFilter(boolean noInit) {
		}

		/**
		 * Shared instance whose bitField0_ is 0, so every has method returns false and every
		 * getter returns a default value. mergeFrom(PoiFilter) compares against it by reference.
		 */
		private static final PoiFilter defaultInstance;

		public static PoiFilter getDefaultInstance() {
			return defaultInstance;
		}

		public PoiFilter getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final Descriptor getDescriptor() {
			return PoiFilterProtos.internal_static_PoiFilter_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return PoiFilterProtos.internal_static_PoiFilter_fieldAccessorTable;
		}

		/**
		 * Each constant carries two numbers: index, its position in the descriptor's value list,
		 * and value, its number on the wire. They differ by one; checkbox is index 0 and value 1.
		 */
		public static enum FilterType implements ProtocolMessageEnum {
			checkbox(0, 1),
			combobox(1, 2),
			multicombobox(2, 3),
			slider(3, 4),
			mosaic(4, 5),
			datepicker(5, 6),
			multidatepicker(6, 7),
			;

			/**
			 * Returns the wire number, not the ordinal; writeTo and getSerializedSize encode this
			 * value.
			 */
			public final int getNumber() {
				return value;
			}

			/**
			 * Maps a wire number back to a constant and returns null for any number outside 1..7,
			 * such as 0 or 8. Parsing checks for that null and keeps the raw number as an unknown
			 * field.
			 */
			public static FilterType valueOf(int value) {
				switch (value) {
				case 1:
					return checkbox;
				case 2:
					return combobox;
				case 3:
					return multicombobox;
				case 4:
					return slider;
				case 5:
					return mosaic;
				case 6:
					return datepicker;
				case 7:
					return multidatepicker;
				default:
					return null;
				}
			}

			/**
			 * Lets the protobuf runtime resolve enum numbers without reflection; it simply
			 * delegates to valueOf(int).
			 */
			public static Internal.EnumLiteMap<FilterType> internalGetValueMap() {
				return internalValueMap;
			}

			private static Internal.EnumLiteMap<FilterType> internalValueMap = new Internal.EnumLiteMap<FilterType>() {
				public FilterType findValueByNumber(int number) {
					return FilterType.valueOf(number);
				}
			};

			/**
			 * Uses index rather than value; looking up by value would select the next constant, or
			 * run past the end for multidatepicker.
			 */
			public final EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}

			public final EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			/**
			 * The first enum nested in PoiFilter's descriptor, so it depends on the outer static
			 * block having already assigned that descriptor.
			 */
			public static final EnumDescriptor getDescriptor() {
				return PoiFilter.getDescriptor().getEnumTypes().get(0);
			}

			/**
			 * Kept in index order so that desc.getIndex() in valueOf(EnumValueDescriptor) selects
			 * the matching constant.
			 */
			private static final FilterType[] VALUES = {
					checkbox, combobox, multicombobox, slider, mosaic,
					datepicker, multidatepicker,
			};

			public static FilterType valueOf(
					EnumValueDescriptor desc) {
				// Rejects a value descriptor from any other enum type, because its index would
				// point at an unrelated constant.
				if (desc.getType() != getDescriptor()) {
					throw new IllegalArgumentException(
							"EnumValueDescriptor is not for this type.");
				}
				return VALUES[desc.getIndex()];
			}

			private final int index;
			private final int value;

			private FilterType(int index, int value) {
				this.index = index;
				this.value = value;
			}
		}

		/**
		 * Presence bits for the seven fields: 0x01 type, 0x02 label, 0x04 filterMultipleChoice,
		 * 0x08 filterSlider, 0x10 filterMultidatepicker, 0x20 filterCheckbox, 0x40 sublabel. A
		 * cleared bit means the field is left out of writeTo and the size.
		 */
		private int bitField0_;
		// required .PoiFilter.FilterType type = 1;
		public static final int TYPE_FIELD_NUMBER = 1;
		/**
		 * Holds checkbox even when the type bit is clear, so getType alone cannot tell an explicit
		 * checkbox from an unset type.
		 */
		private FilterType type_;

		public boolean hasType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public FilterType getType() {
			return type_;
		}

		// optional string label = 2;
		public static final int LABEL_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a ByteString. Parsed messages start with the raw ByteString
		 * from readBytes, and the getters swap it to whichever form was last asked for.
		 */
		private Object label_;

		public boolean hasLabel() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Decodes the bytes as UTF-8 on demand. The decoded String replaces the bytes only when
		 * they are valid UTF-8, so invalid input is decoded again on every call and the original
		 * bytes stay in place for writing back out.
		 */
		public String getLabel() {
			Object ref = label_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					label_ = s;
				}
				return s;
			}
		}

		/**
		 * Encodes a String to UTF-8 once and stores the ByteString in its place, so writeTo reuses
		 * the same bytes that getSerializedSize measured.
		 */
		private ByteString getLabelBytes() {
			Object ref = label_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				label_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional .FilterMultipleChoice filterMultipleChoice = 3;
		public static final int FILTERMULTIPLECHOICE_FIELD_NUMBER = 3;
		/**
		 * Never null in a built message. It holds the nested default instance when absent, so
		 * callers must check hasFilterMultipleChoice to tell absent from empty.
		 */
		private FilterMultipleChoiceProtos.FilterMultipleChoice filterMultipleChoice_;

		public boolean hasFilterMultipleChoice() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public FilterMultipleChoiceProtos.FilterMultipleChoice getFilterMultipleChoice() {
			return filterMultipleChoice_;
		}

		public FilterMultipleChoiceProtos.FilterMultipleChoiceOrBuilder getFilterMultipleChoiceOrBuilder() {
			// The message itself serves as its read-only view; only the Builder's version can
			// return a live nested builder.
			return filterMultipleChoice_;
		}

		// optional .FilterSlider filterSlider = 4;
		public static final int FILTERSLIDER_FIELD_NUMBER = 4;
		private FilterSliderProtos.FilterSlider filterSlider_;

		public boolean hasFilterSlider() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public FilterSliderProtos.FilterSlider getFilterSlider() {
			return filterSlider_;
		}

		public FilterSliderProtos.FilterSliderOrBuilder getFilterSliderOrBuilder() {
			return filterSlider_;
		}

		// optional .FilterMultidatepicker filterMultidatepicker = 5;
		public static final int FILTERMULTIDATEPICKER_FIELD_NUMBER = 5;
		private FilterMultidatepickerProtos.FilterMultidatepicker filterMultidatepicker_;

		public boolean hasFilterMultidatepicker() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public FilterMultidatepickerProtos.FilterMultidatepicker getFilterMultidatepicker() {
			return filterMultidatepicker_;
		}

		public FilterMultidatepickerProtos.FilterMultidatepickerOrBuilder getFilterMultidatepickerOrBuilder() {
			return filterMultidatepicker_;
		}

		// optional .FilterCheckbox filterCheckbox = 6;
		public static final int FILTERCHECKBOX_FIELD_NUMBER = 6;
		private FilterCheckboxrProtos.FilterCheckbox filterCheckbox_;

		public boolean hasFilterCheckbox() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public FilterCheckboxrProtos.FilterCheckbox getFilterCheckbox() {
			return filterCheckbox_;
		}

		public FilterCheckboxrProtos.FilterCheckboxOrBuilder getFilterCheckboxOrBuilder() {
			return filterCheckbox_;
		}

		// optional string sublabel = 7;
		public static final int SUBLABEL_FIELD_NUMBER = 7;
		private Object sublabel_;

		public boolean hasSublabel() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public String getSublabel() {
			Object ref = sublabel_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					sublabel_ = s;
				}
				return s;
			}
		}

		private ByteString getSublabelBytes() {
			Object ref = sublabel_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				sublabel_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Gives the default instance its field values without setting any presence bits: checkbox
		 * for type, empty strings and each nested type's default instance.
		 */
		private void initFields() {
			type_ = FilterType.checkbox;
			label_ = "";
			filterMultipleChoice_ = FilterMultipleChoice.getDefaultInstance();
			filterSlider_ = FilterSlider.getDefaultInstance();
			filterMultidatepicker_ = FilterMultidatepicker
					.getDefaultInstance();
			filterCheckbox_ = FilterCheckbox.getDefaultInstance();
			sublabel_ = "";
		}

		/**
		 * Tri-state cache: -1 not yet checked, 0 missing required data, 1 complete. The cache
		 * holds because the fields do not change after the message is built.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * The message is complete when type is set and, if filterMultipleChoice is present, that
		 * nested message is complete too. The other three nested messages are not checked here.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			if (!hasType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (hasFilterMultipleChoice()) {
				if (!getFilterMultipleChoice().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Calling getSerializedSize first memoizes the sizes of this message and its nested
		 * messages, which writeMessage needs for each length prefix. Fields are written in
		 * field-number order, and unknown fields are written last.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeEnum(1, type_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				// Writes the label as raw bytes through getLabelBytes, so a label that arrived as
				// invalid UTF-8 is written back out byte for byte.
				output.writeBytes(2, getLabelBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeMessage(3, filterMultipleChoice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeMessage(4, filterSlider_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeMessage(5, filterMultidatepicker_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeMessage(6, filterCheckbox_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getSublabelBytes());
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed; it is filled by the first call to getSerializedSize.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Sums each present field's tagged size. For example, a message holding only type = slider
		 * costs one tag byte plus one varint byte for the number 4, so 2, plus 0 for unknown
		 * fields.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeEnumSize(1, type_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				// Tag byte, length varint and the UTF-8 bytes; a label "ab" adds 1 + 1 + 2 = 4.
				size += CodedOutputStream
						.computeBytesSize(2, getLabelBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeMessageSize(3,
						filterMultipleChoice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeMessageSize(4,
						filterSlider_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeMessageSize(5,
						filterMultidatepicker_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeMessageSize(6,
						filterCheckbox_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream
						.computeBytesSize(7, getSublabelBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Fixed so that serialized forms stay compatible across builds of this class.
		 */
		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Each parseFrom variant merges the input into a fresh builder and then calls buildParsed.
		 * Input without a type therefore fails with InvalidProtocolBufferException rather than
		 * producing a partial message.
		 */
		public static PoiFilter parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static PoiFilter parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}

		public static PoiFilter parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static PoiFilter parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}

		public static PoiFilter parseFrom(InputStream input)
				throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static PoiFilter parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		/**
		 * Reads one length-prefixed message. Returns null when mergeDelimitedFrom reports false
		 * because the stream ended before any length prefix.
		 */
		public static PoiFilter parseDelimitedFrom(InputStream input)
				throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static PoiFilter parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}

		public static PoiFilter parseFrom(CodedInputStream input)
				throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static PoiFilter parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		/**
		 * The only public way to start a message; the constructors are private.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies a prototype by merging it into an empty builder, so all of its set fields and
		 * unknown fields carry over.
		 */
		public static Builder newBuilder(PoiFilter prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Each nested message field lives either as a plain message in its underscore field or
		 * inside a SingleFieldBuilder once a nested builder has been requested. The getters,
		 * setters, merges and clears branch on which of the two is in use.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				PoiFilterOrBuilder {
			public static final Descriptor getDescriptor() {
				return PoiFilterProtos.internal_static_PoiFilter_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return PoiFilterProtos.internal_static_PoiFilter_fieldAccessorTable;
			}

			// Construct using PoiFilter.newBuilder()
			private Builder() {
				super();
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the runtime's alwaysUseFieldBuilders flag is set, this creates all four nested
			 * field builders at once, so every nested access takes the SingleFieldBuilder path
			 * from the start.
			 */
			private void maybeForceBuilderInitialization() {
				if (PoiFilter.alwaysUseFieldBuilders) {
					getFilterMultipleChoiceFieldBuilder();
					getFilterSliderFieldBuilder();
					getFilterMultidatepickerFieldBuilder();
					getFilterCheckboxFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field and clears its bit. A nested field that already has a field
			 * builder is cleared in place rather than replaced, so nested builders handed out
			 * earlier stay attached.
			 */
			public Builder clear() {
				super.clear();
				type_ = FilterType.checkbox;
				bitField0_ = (bitField0_ & ~0x00000001);
				label_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				if (filterMultipleChoiceBuilder_ == null) {
					filterMultipleChoice_ = FilterMultipleChoice
							.getDefaultInstance();
				} else {
					filterMultipleChoiceBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000004);
				if (filterSliderBuilder_ == null) {
					filterSlider_ = FilterSlider.getDefaultInstance();
				} else {
					filterSliderBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				if (filterMultidatepickerBuilder_ == null) {
					filterMultidatepicker_ = FilterMultidatepicker
							.getDefaultInstance();
				} else {
					filterMultidatepickerBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000010);
				if (filterCheckboxBuilder_ == null) {
					filterCheckbox_ = FilterCheckbox.getDefaultInstance();
				} else {
					filterCheckboxBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000020);
				sublabel_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				return this;
			}

			/**
			 * Snapshots the current state with buildPartial, so a clone is possible even while the
			 * required type is unset.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptor getDescriptorForType() {
				return PoiFilter.getDescriptor();
			}

			public PoiFilter getDefaultInstanceForType() {
				return PoiFilter.getDefaultInstance();
			}

			/**
			 * Throws UninitializedMessageException when isInitialized on the result fails, which
			 * means a missing type or an incomplete filterMultipleChoice.
			 */
			public PoiFilter build() {
				PoiFilter result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Runs the same completeness check as build, but converts the failure to
			 * InvalidProtocolBufferException, the checked exception that the parse methods
			 * declare.
			 */
			private PoiFilter buildParsed()
					throws InvalidProtocolBufferException {
				PoiFilter result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return result;
			}

			/**
			 * Copies every field whether or not its bit is set, so unset fields carry their
			 * defaults, and rebuilds the presence mask bit by bit. Nested fields held by a field
			 * builder are built from it here.
			 */
			public PoiFilter buildPartial() {
				PoiFilter result = new PoiFilter(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.type_ = type_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.label_ = label_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				if (filterMultipleChoiceBuilder_ == null) {
					result.filterMultipleChoice_ = filterMultipleChoice_;
				} else {
					result.filterMultipleChoice_ = filterMultipleChoiceBuilder_
							.build();
				}
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				if (filterSliderBuilder_ == null) {
					result.filterSlider_ = filterSlider_;
				} else {
					result.filterSlider_ = filterSliderBuilder_
							.build();
				}
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				if (filterMultidatepickerBuilder_ == null) {
					result.filterMultidatepicker_ = filterMultidatepicker_;
				} else {
					result.filterMultidatepicker_ = filterMultidatepickerBuilder_
							.build();
				}
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				if (filterCheckboxBuilder_ == null) {
					result.filterCheckbox_ = filterCheckbox_;
				} else {
					result.filterCheckbox_ = filterCheckboxBuilder_
							.build();
				}
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.sublabel_ = sublabel_;
				result.bitField0_ = to_bitField0_;
				// Notifies the base builder that a message has been produced from its current
				// state.
				onBuilt();
				return result;
			}

			/**
			 * Takes the typed fast path for another PoiFilter and leaves any other message type to
			 * the reflective merge in GeneratedMessage.Builder.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof PoiFilter) {
					return mergeFrom((PoiFilter) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Skips the default instance by reference, since it has no fields set. Set scalars and
			 * strings overwrite, set nested messages are merged field by field, and unknown fields
			 * are appended.
			 */
			public Builder mergeFrom(PoiFilter other) {
				if (other == PoiFilter.getDefaultInstance()) {
					return this;
				}
				if (other.hasType()) {
					setType(other.getType());
				}
				if (other.hasLabel()) {
					setLabel(other.getLabel());
				}
				if (other.hasFilterMultipleChoice()) {
					mergeFilterMultipleChoice(other
							.getFilterMultipleChoice());
				}
				if (other.hasFilterSlider()) {
					mergeFilterSlider(other.getFilterSlider());
				}
				if (other.hasFilterMultidatepicker()) {
					mergeFilterMultidatepicker(other
							.getFilterMultidatepicker());
				}
				if (other.hasFilterCheckbox()) {
					mergeFilterCheckbox(other.getFilterCheckbox());
				}
				if (other.hasSublabel()) {
					setSublabel(other.getSublabel());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Same rule as the message's isInitialized, but not memoized, because builder state
			 * keeps changing.
			 */
			public final boolean isInitialized() {
				if (!hasType()) {
					return false;
				}
				if (hasFilterMultipleChoice()) {
					if (!getFilterMultipleChoice().isInitialized()) {
						return false;
					}
				}
				return true;
			}

			/**
			 * Reads tags until one is 0, which marks the end of input. Each tag is the field
			 * number shifted left by 3 plus the wire type: 8 is field 1 as a varint (1<<3|0), 18
			 * is field 2 length-delimited (2<<3|2), and so on up to 58 for field 7. Java matches
			 * case labels regardless of the order they appear in, so the early default does not
			 * hide the cases after it.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet
						.newBuilder(this.getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default: {
						// parseUnknownField stores any unrecognized field in unknownFields and
						// returns false on an end-group tag, which also ends this message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					case 8: {
						// An enum number that valueOf does not know is kept as varint field 1
						// among the unknown fields, so it is written back out unchanged while type
						// stays unset.
						int rawValue = input.readEnum();
						FilterType value = FilterType.valueOf(rawValue);
						if (value == null) {
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							bitField0_ |= 0x00000001;
							type_ = value;
						}
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						// Stored as raw bytes; getLabel decodes them only when asked.
						label_ = input.readBytes();
						break;
					}
					case 26: {
						// If field 3 was already present, the new bytes are merged into the
						// existing value, so repeated occurrences of a nested field combine
						// instead of replacing each other. buildPartial is used because
						// completeness is checked only at the top level.
						com.calvevel.resource.proto.FilterMultipleChoiceProtos.FilterMultipleChoice.Builder subBuilder = FilterMultipleChoice
								.newBuilder();
						if (hasFilterMultipleChoice()) {
							subBuilder.mergeFrom(getFilterMultipleChoice());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setFilterMultipleChoice(subBuilder.buildPartial());
						break;
					}
					case 34: {
						// Same merge-on-repeat handling as field 3, applied to field 4.
						com.calvevel.resource.proto.FilterSliderProtos.FilterSlider.Builder subBuilder = FilterSlider
								.newBuilder();
						if (hasFilterSlider()) {
							subBuilder.mergeFrom(getFilterSlider());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setFilterSlider(subBuilder.buildPartial());
						break;
					}
					case 42: {
						com.calvevel.resource.proto.FilterMultidatepickerProtos.FilterMultidatepicker.Builder subBuilder = FilterMultidatepicker
								.newBuilder();
						if (hasFilterMultidatepicker()) {
							subBuilder.mergeFrom(getFilterMultidatepicker());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setFilterMultidatepicker(subBuilder.buildPartial());
						break;
					}
					case 50: {
						// Same merge-on-repeat handling for field 6, using the nested type from
						// FilterCheckboxrProtos.
						com.calvevel.resource.proto.FilterCheckboxrProtos.FilterCheckbox.Builder subBuilder = FilterCheckbox
								.newBuilder();
						if (hasFilterCheckbox()) {
							subBuilder.mergeFrom(getFilterCheckbox());
						}
						input.readMessage(subBuilder, extensionRegistry);
						setFilterCheckbox(subBuilder.buildPartial());
						break;
					}
					case 58: {
						bitField0_ |= 0x00000040;
						sublabel_ = input.readBytes();
						break;
					}
					}
				}
			}

			/**
			 * Builder's own presence mask, using the same bit layout as the message's;
			 * buildPartial copies it across.
			 */
			private int bitField0_;

			// required .PoiFilter.FilterType type = 1;
			private FilterType type_ = FilterType.checkbox;

			public boolean hasType() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public FilterType getType() {
				return type_;
			}

			/**
			 * Rejects null so that a set type bit always comes with a real constant.
			 */
			public Builder setType(FilterType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				type_ = value;
				onChanged();
				return this;
			}

			/**
			 * Restores checkbox as the stored value along with clearing the bit, matching the
			 * message default.
			 */
			public Builder clearType() {
				bitField0_ = (bitField0_ & ~0x00000001);
				type_ = FilterType.checkbox;
				onChanged();
				return this;
			}

			// optional string label = 2;
			private Object label_ = "";

			public boolean hasLabel() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Unlike the message getter, this replaces the stored bytes with the decoded String
			 * without any UTF-8 check.
			 */
			public String getLabel() {
				Object ref = label_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					label_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public Builder setLabel(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				label_ = value;
				onChanged();
				return this;
			}

			public Builder clearLabel() {
				bitField0_ = (bitField0_ & ~0x00000002);
				// Resets to the default instance's label, which initFields set to the empty
				// string.
				label_ = getDefaultInstance().getLabel();
				onChanged();
				return this;
			}

			// optional string label = 2;
			void setLabel(ByteString value) {
				bitField0_ |= 0x00000002;
				label_ = value;
				onChanged();
			}

			// optional .FilterMultipleChoice filterMultipleChoice = 3;
			private FilterMultipleChoice filterMultipleChoice_ = FilterMultipleChoice
					.getDefaultInstance();
			/**
			 * Created on first use by getFilterMultipleChoiceFieldBuilder; while it is non-null,
			 * filterMultipleChoice_ is null and the field builder holds the value.
			 */
			private SingleFieldBuilder<FilterMultipleChoice, FilterMultipleChoice.Builder, FilterMultipleChoiceOrBuilder> filterMultipleChoiceBuilder_;

			public boolean hasFilterMultipleChoice() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * Reads from whichever holder is active, so it returns the current value in both
			 * modes.
			 */
			public FilterMultipleChoice getFilterMultipleChoice() {
				if (filterMultipleChoiceBuilder_ == null) {
					return filterMultipleChoice_;
				} else {
					return filterMultipleChoiceBuilder_.getMessage();
				}
			}

			/**
			 * The null check sits only on the plain path; in field-builder mode the value goes
			 * straight to setMessage.
			 */
			public Builder setFilterMultipleChoice(
					FilterMultipleChoice value) {
				if (filterMultipleChoiceBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					filterMultipleChoice_ = value;
					onChanged();
				} else {
					filterMultipleChoiceBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			/**
			 * Builds builderForValue right away, so later edits to that builder do not reach this
			 * field. build() throws if the value is incomplete.
			 */
			public Builder setFilterMultipleChoice(
					FilterMultipleChoice.Builder builderForValue) {
				if (filterMultipleChoiceBuilder_ == null) {
					filterMultipleChoice_ = builderForValue.build();
					onChanged();
				} else {
					filterMultipleChoiceBuilder_
							.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			/**
			 * Merges into a copy of the current value only when the field is set and not the
			 * shared default. Otherwise the value is simply stored; merging into an unset field
			 * just takes value as it is.
			 */
			public Builder mergeFilterMultipleChoice(
					FilterMultipleChoice value) {
				if (filterMultipleChoiceBuilder_ == null) {
					if (((bitField0_ & 0x00000004) == 0x00000004) && filterMultipleChoice_ != FilterMultipleChoice.getDefaultInstance()) {
						filterMultipleChoice_ = FilterMultipleChoice
								.newBuilder(filterMultipleChoice_).mergeFrom(
										value).buildPartial();
					} else {
						filterMultipleChoice_ = value;
					}
					onChanged();
				} else {
					filterMultipleChoiceBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			/**
			 * Sets the stored value back to the default instance, or clears the field builder in
			 * place, and then drops the presence bit.
			 */
			public Builder clearFilterMultipleChoice() {
				if (filterMultipleChoiceBuilder_ == null) {
					filterMultipleChoice_ = FilterMultipleChoice
							.getDefaultInstance();
					onChanged();
				} else {
					filterMultipleChoiceBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			/**
			 * Marks the field present at once, even if the caller never edits the returned
			 * builder, and switches this field into field-builder mode.
			 */
			public FilterMultipleChoice.Builder getFilterMultipleChoiceBuilder() {
				bitField0_ |= 0x00000004;
				onChanged();
				return getFilterMultipleChoiceFieldBuilder().getBuilder();
			}

			/**
			 * Returns the live nested builder's view when one exists, so reads see edits that are
			 * not yet built.
			 */
			public FilterMultipleChoiceOrBuilder getFilterMultipleChoiceOrBuilder() {
				if (filterMultipleChoiceBuilder_ != null) {
					return filterMultipleChoiceBuilder_
							.getMessageOrBuilder();
				} else {
					return filterMultipleChoice_;
				}
			}

			/**
			 * Created lazily from the current message, which is then nulled so that every later
			 * access goes through the field builder. It is given getParentForChildren() so that
			 * nested edits report back to this builder.
			 */
			private SingleFieldBuilder<FilterMultipleChoice, FilterMultipleChoice.Builder, FilterMultipleChoiceOrBuilder> getFilterMultipleChoiceFieldBuilder() {
				if (filterMultipleChoiceBuilder_ == null) {
					filterMultipleChoiceBuilder_ = new SingleFieldBuilder<FilterMultipleChoice, FilterMultipleChoice.Builder, FilterMultipleChoiceOrBuilder>(
							filterMultipleChoice_, getParentForChildren(),
							isClean());
					filterMultipleChoice_ = null;
				}
				return filterMultipleChoiceBuilder_;
			}

			// optional .FilterSlider filterSlider = 4;
			private FilterSlider filterSlider_ = FilterSlider
					.getDefaultInstance();
			/**
			 * Follows the same two-holder pattern as filterMultipleChoiceBuilder_, for field 4.
			 */
			private SingleFieldBuilder<FilterSlider, FilterSlider.Builder, FilterSliderOrBuilder> filterSliderBuilder_;

			public boolean hasFilterSlider() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public FilterSlider getFilterSlider() {
				if (filterSliderBuilder_ == null) {
					return filterSlider_;
				} else {
					return filterSliderBuilder_.getMessage();
				}
			}

			public Builder setFilterSlider(FilterSlider value) {
				if (filterSliderBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					filterSlider_ = value;
					onChanged();
				} else {
					filterSliderBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			public Builder setFilterSlider(
					FilterSlider.Builder builderForValue) {
				if (filterSliderBuilder_ == null) {
					filterSlider_ = builderForValue.build();
					onChanged();
				} else {
					filterSliderBuilder_.setMessage(builderForValue
							.build());
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * Merge rule as for field 3: a set, non-default value is combined with value, and
			 * otherwise value is stored directly.
			 */
			public Builder mergeFilterSlider(FilterSlider value) {
				if (filterSliderBuilder_ == null) {
					if (((bitField0_ & 0x00000008) == 0x00000008) && filterSlider_ != FilterSlider.getDefaultInstance()) {
						filterSlider_ = FilterSlider.newBuilder(
								filterSlider_).mergeFrom(value)
								.buildPartial();
					} else {
						filterSlider_ = value;
					}
					onChanged();
				} else {
					filterSliderBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			public Builder clearFilterSlider() {
				if (filterSliderBuilder_ == null) {
					filterSlider_ = FilterSlider.getDefaultInstance();
					onChanged();
				} else {
					filterSliderBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			/**
			 * Sets bit 0x08 even if the returned builder is never touched.
			 */
			public FilterSlider.Builder getFilterSliderBuilder() {
				bitField0_ |= 0x00000008;
				onChanged();
				return getFilterSliderFieldBuilder().getBuilder();
			}

			public FilterSliderOrBuilder getFilterSliderOrBuilder() {
				if (filterSliderBuilder_ != null) {
					return filterSliderBuilder_
							.getMessageOrBuilder();
				} else {
					return filterSlider_;
				}
			}

			/**
			 * Hands the current filterSlider_ to a new field builder and nulls the plain field,
			 * after which every slider access uses the builder.
			 */
			private SingleFieldBuilder<FilterSlider, FilterSlider.Builder, FilterSliderOrBuilder> getFilterSliderFieldBuilder() {
				if (filterSliderBuilder_ == null) {
					filterSliderBuilder_ = new SingleFieldBuilder<FilterSlider, FilterSlider.Builder, FilterSliderOrBuilder>(
							filterSlider_, getParentForChildren(),
							isClean());
					filterSlider_ = null;
				}
				return filterSliderBuilder_;
			}

			// optional .FilterMultidatepicker filterMultidatepicker = 5;
			private FilterMultidatepicker filterMultidatepicker_ = FilterMultidatepicker
					.getDefaultInstance();
			/**
			 * Field builder for field 5, null until getFilterMultidatepickerFieldBuilder first
			 * runs.
			 */
			private SingleFieldBuilder<FilterMultidatepicker, FilterMultidatepicker.Builder, FilterMultidatepickerOrBuilder> filterMultidatepickerBuilder_;

			public boolean hasFilterMultidatepicker() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public FilterMultidatepicker getFilterMultidatepicker() {
				if (filterMultidatepickerBuilder_ == null) {
					return filterMultidatepicker_;
				} else {
					return filterMultidatepickerBuilder_.getMessage();
				}
			}

			public Builder setFilterMultidatepicker(
					FilterMultidatepicker value) {
				if (filterMultidatepickerBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					filterMultidatepicker_ = value;
					onChanged();
				} else {
					filterMultidatepickerBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000010;
				return this;
			}

			public Builder setFilterMultidatepicker(
					FilterMultidatepicker.Builder builderForValue) {
				if (filterMultidatepickerBuilder_ == null) {
					filterMultidatepicker_ = builderForValue.build();
					onChanged();
				} else {
					filterMultidatepickerBuilder_.setMessage(builderForValue
							.build());
				}
				bitField0_ |= 0x00000010;
				return this;
			}

			/**
			 * Merges into an existing non-default value; otherwise stores value as is and sets bit
			 * 0x10.
			 */
			public Builder mergeFilterMultidatepicker(
					FilterMultidatepicker value) {
				if (filterMultidatepickerBuilder_ == null) {
					if (((bitField0_ & 0x00000010) == 0x00000010) && filterMultidatepicker_ != FilterMultidatepicker
									.getDefaultInstance()) {
						filterMultidatepicker_ = FilterMultidatepicker
								.newBuilder(filterMultidatepicker_)
								.mergeFrom(value).buildPartial();
					} else {
						filterMultidatepicker_ = value;
					}
					onChanged();
				} else {
					filterMultidatepickerBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000010;
				return this;
			}

			public Builder clearFilterMultidatepicker() {
				if (filterMultidatepickerBuilder_ == null) {
					filterMultidatepicker_ = FilterMultidatepicker
							.getDefaultInstance();
					onChanged();
				} else {
					filterMultidatepickerBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			/**
			 * Marks field 5 present and returns the nested builder, moving the field to
			 * field-builder mode.
			 */
			public FilterMultidatepicker.Builder getFilterMultidatepickerBuilder() {
				bitField0_ |= 0x00000010;
				onChanged();
				return getFilterMultidatepickerFieldBuilder()
						.getBuilder();
			}

			public FilterMultidatepickerOrBuilder getFilterMultidatepickerOrBuilder() {
				if (filterMultidatepickerBuilder_ != null) {
					return filterMultidatepickerBuilder_
							.getMessageOrBuilder();
				} else {
					return filterMultidatepicker_;
				}
			}

			/**
			 * Moves filterMultidatepicker_ into a new field builder and nulls it, so the two
			 * holders are never both in use.
			 */
			private SingleFieldBuilder<FilterMultidatepicker, FilterMultidatepicker.Builder, FilterMultidatepickerOrBuilder> getFilterMultidatepickerFieldBuilder() {
				if (filterMultidatepickerBuilder_ == null) {
					filterMultidatepickerBuilder_ = new SingleFieldBuilder<FilterMultidatepicker, FilterMultidatepicker.Builder, FilterMultidatepickerOrBuilder>(
							filterMultidatepicker_, getParentForChildren(),
							isClean());
					filterMultidatepicker_ = null;
				}
				return filterMultidatepickerBuilder_;
			}

			// optional .FilterCheckbox filterCheckbox = 6;
			private FilterCheckbox filterCheckbox_ = FilterCheckbox
					.getDefaultInstance();
			/**
			 * Field builder for field 6, created lazily by getFilterCheckboxFieldBuilder.
			 */
			private SingleFieldBuilder<FilterCheckbox, FilterCheckbox.Builder, FilterCheckboxOrBuilder> filterCheckboxBuilder_;

			public boolean hasFilterCheckbox() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public FilterCheckbox getFilterCheckbox() {
				if (filterCheckboxBuilder_ == null) {
					return filterCheckbox_;
				} else {
					return filterCheckboxBuilder_.getMessage();
				}
			}

			public Builder setFilterCheckbox(FilterCheckbox value) {
				if (filterCheckboxBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					filterCheckbox_ = value;
					onChanged();
				} else {
					filterCheckboxBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			public Builder setFilterCheckbox(
					FilterCheckbox.Builder builderForValue) {
				if (filterCheckboxBuilder_ == null) {
					filterCheckbox_ = builderForValue.build();
					onChanged();
				} else {
					filterCheckboxBuilder_.setMessage(builderForValue
							.build());
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			/**
			 * Merges into an existing non-default value, else stores value; bit 0x20 is set either
			 * way.
			 */
			public Builder mergeFilterCheckbox(
					FilterCheckbox value) {
				if (filterCheckboxBuilder_ == null) {
					if (((bitField0_ & 0x00000020) == 0x00000020) && filterCheckbox_ != FilterCheckbox
									.getDefaultInstance()) {
						filterCheckbox_ = FilterCheckbox.newBuilder(
								filterCheckbox_).mergeFrom(value)
								.buildPartial();
					} else {
						filterCheckbox_ = value;
					}
					onChanged();
				} else {
					filterCheckboxBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			public Builder clearFilterCheckbox() {
				if (filterCheckboxBuilder_ == null) {
					filterCheckbox_ = FilterCheckbox
							.getDefaultInstance();
					onChanged();
				} else {
					filterCheckboxBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000020);
				return this;
			}

			/**
			 * Sets bit 0x20 before returning the nested builder, so an untouched builder still
			 * yields a present, empty field.
			 */
			public FilterCheckbox.Builder getFilterCheckboxBuilder() {
				bitField0_ |= 0x00000020;
				onChanged();
				return getFilterCheckboxFieldBuilder().getBuilder();
			}

			public FilterCheckboxOrBuilder getFilterCheckboxOrBuilder() {
				if (filterCheckboxBuilder_ != null) {
					return filterCheckboxBuilder_
							.getMessageOrBuilder();
				} else {
					return filterCheckbox_;
				}
			}

			/**
			 * Moves filterCheckbox_ into the new field builder and nulls it.
			 */
			private SingleFieldBuilder<FilterCheckbox, FilterCheckbox.Builder, FilterCheckboxOrBuilder> getFilterCheckboxFieldBuilder() {
				if (filterCheckboxBuilder_ == null) {
					filterCheckboxBuilder_ = new SingleFieldBuilder<FilterCheckbox, FilterCheckbox.Builder, FilterCheckboxOrBuilder>(
							filterCheckbox_, getParentForChildren(),
							isClean());
					filterCheckbox_ = null;
				}
				return filterCheckboxBuilder_;
			}

			// optional string sublabel = 7;
			private Object sublabel_ = "";

			public boolean hasSublabel() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			/**
			 * Decodes stored bytes and keeps the String, with no UTF-8 check, as the label getter
			 * does.
			 */
			public String getSublabel() {
				Object ref = sublabel_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					sublabel_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			public Builder setSublabel(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				sublabel_ = value;
				onChanged();
				return this;
			}

			public Builder clearSublabel() {
				bitField0_ = (bitField0_ & ~0x00000040);
				// Falls back to the default instance's sublabel, the empty string.
				sublabel_ = getDefaultInstance().getSublabel();
				onChanged();
				return this;
			}

			// optional string sublabel = 7;
			void setSublabel(ByteString value) {
				bitField0_ |= 0x00000040;
				sublabel_ = value;
				onChanged();
			}
		}

		static {
			// Builds the default instance without a builder and then fills in its defaults;
			// bitField0_ stays 0, so no field counts as present.
			defaultInstance = new PoiFilter(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Filled in by the descriptor assigner below; it stays null until the outer class's static
	 * block has run.
	 */
	private static Descriptor internal_static_PoiFilter_descriptor;

	/**
	 * Maps each field to its accessor methods for reflective access; built in the assigner from
	 * the camel-case names listed there.
	 */
	private static FieldAccessorTable internal_static_PoiFilter_fieldAccessorTable;

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static FileDescriptor descriptor;

	static {
		// The file's descriptor in serialized form, split across string literals and passed as is
		// to FileDescriptor.internalBuildGeneratedFileFrom.
		String[] descriptorData = {
				"\n\017PoiFilter.proto\032\032FilterMultipleChoice.p"
						+ "roto\032\022FilterSlider.proto\032\033FilterMultidatepicker.proto\032\027F"
						+ "ilterChoiceValue.proto\032\024FilterCheckbox.p"
						+ "roto\"\205\003\n\tPoiFilter\022#\n\004type\030\001 \002(\0162\025.PoiFi"
						+ "lter.FilterType\022\r\n\005label\030\002 \001(\t\0223\n\024filter"
						+ "MultipleChoice\030\003 \001(\0132\025.FilterMultipleCho"
						+ "ice\022#\n\014filterSlider\030\004 \001(\0132\r.FilterSlider"
						+ "\0225\n\025filterMultidatepicker\030\005 \001(\0132\026.Filter"
						+ "Multidatepicker\022\'\n\016filterCheckbox\030\006 \001(\0132"
						+ "\017.FilterCheckbox\022\020\n\010sublabel\030\007 \001(\t\"x\n\nF"
						+ "ilterType\022\014\n\010checkbox\020\001\022\014\n\010combobox\020\002\022\021\n"
						+ "\rmulticombobox\020\003\022\n\n\006slider\020\004\022\n\n\006mosaic\020\005" + "\022\016\n\ndatepicker\020\006\022\023\n\017multidatepicker\020\007B.\n"
						+ "\033com.calvevel.resource.protoB\017PoiFilterPro" + "tos", };
		// Called back once the FileDescriptor is built. It stores the root, picks the first
		// message type as PoiFilter's descriptor, and builds the accessor table, where names such
		// as Type resolve to getType, hasType and setType on PoiFilter and its Builder. Returning
		// null means there is no extension registry to process.
		InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					FileDescriptor root) {
				descriptor = root;
				internal_static_PoiFilter_descriptor = getDescriptor()
						.getMessageTypes().get(0);
				internal_static_PoiFilter_fieldAccessorTable = new FieldAccessorTable(
						internal_static_PoiFilter_descriptor, new String[] {
								"Type", "Label", "FilterMultipleChoice",
								"FilterSlider", "FilterMultidatepicker",
								"FilterCheckbox", "Sublabel", },
						PoiFilter.class, PoiFilter.Builder.class);
				return null;
			}
		};
		// The dependency descriptors are obtained first, which loads their classes, so the types
		// this file refers to are already built when its own descriptor is assembled.
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new FileDescriptor[] {
						FilterMultipleChoiceProtos.getDescriptor(),
						FilterSliderProtos.getDescriptor(),
						FilterMultidatepickerProtos.getDescriptor(),
						FilterChoiceValueProtos.getDescriptor(),
						FilterCheckboxrProtos.getDescriptor(), }, assigner);
	}

	/**
	 * Read-only view that both PoiFilter and its Builder implement, so code can read fields from
	 * either without building a message.
	 */
	public interface PoiFilterOrBuilder extends
			MessageOrBuilder {

		// required .PoiFilter.FilterType type = 1;
		boolean hasType();

		PoiFilter.FilterType getType();

		// optional string label = 2;
		boolean hasLabel();

		String getLabel();

		// optional .FilterMultipleChoice filterMultipleChoice = 3;
		boolean hasFilterMultipleChoice();

		FilterMultipleChoice getFilterMultipleChoice();

		/**
		 * On a Builder in field-builder mode this returns the live nested builder's view; on a
		 * message it returns the nested message itself.
		 */
		FilterMultipleChoiceOrBuilder getFilterMultipleChoiceOrBuilder();

		// optional .FilterSlider filterSlider = 4;
		boolean hasFilterSlider();

		FilterSlider getFilterSlider();

		FilterSliderOrBuilder getFilterSliderOrBuilder();

		// optional .FilterMultidatepicker filterMultidatepicker = 5;
		boolean hasFilterMultidatepicker();

		FilterMultidatepicker getFilterMultidatepicker();

		FilterMultidatepickerOrBuilder getFilterMultidatepickerOrBuilder();

		// optional .FilterCheckbox filterCheckbox = 6;
		boolean hasFilterCheckbox();

		FilterCheckbox getFilterCheckbox();

		FilterCheckboxOrBuilder getFilterCheckboxOrBuilder();

		// optional string sublabel = 7;
		boolean hasSublabel();

		/**
		 * Returns the empty string when sublabel is unset; use hasSublabel to tell unset apart
		 * from an explicit empty value.
		 */
		String getSublabel();
	}
}
