/*
 * Defines a protocol buffer message with an optional boolean all-day flag (field 1) and a repeated
 * list of day strings (field 2), and builds its descriptor and reflection table in a static block
 * when the outer class loads. Messages are immutable and are made through the nested Builder.
 * Every parseFrom variant feeds input into Builder.mergeFrom, which reads tags until end of input,
 * and then buildParsed copies the builder's state into a new message. Bit masks track whether the
 * flag was set and whether the builder owns a private copy of the day list, so a built message can
 * share the list while later builder edits copy it first.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class BlockAgendaProtos {
  private BlockAgendaProtos() {
  }

  /**
   * The body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      final ExtensionRegistry registry) {
  }

  public interface BlockAgendaOrBuilder extends
      MessageOrBuilder {

    boolean hasAllDay();

    boolean getAllDay();

    List<String> getDaysList();

    int getDaysCount();

    String getDays(int index);
  }

  public static final class BlockAgenda extends GeneratedMessage implements
      BlockAgendaOrBuilder {
    private static final long serialVersionUID = 0L;

    private BlockAgenda(final Builder builder) {
      super(builder);
    }

    /**
     * Used only for the shared default instance; its fields stay unset until the static block at
     * the end of this class calls initFields.
     */
    private BlockAgenda(final boolean noInit) {
    }

    /**
     * Shared empty message; mergeFrom compares against it by identity to skip merging it.
     */
    private static final BlockAgenda defaultInstance = new BlockAgenda(true);

    public static BlockAgenda getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public BlockAgenda getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
      return BlockAgendaProtos.internal_static_BlockAgenda_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_BlockAgenda_fieldAccessorTable;
    }

    /**
     * Bit 0x1 records that allDay was explicitly set, which lets hasAllDay tell a set false apart
     * from an unset field; it also decides whether writeTo emits field 1.
     */
    private int bitField0_;
    public static final int ALLDAY_FIELD_NUMBER = 1;
    private boolean allDay_;

    @Override
    public boolean hasAllDay() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean getAllDay() {
      return allDay_;
    }

    public static final int DAYS_FIELD_NUMBER = 2;
    /**
     * In a built message this is the builder's list wrapped unmodifiable by buildPartial, or the
     * shared EMPTY list from initFields.
     */
    private LazyStringList days_;

    @Override
    public List<String> getDaysList() {
      return days_;
    }

    @Override
    public int getDaysCount() {
      return days_.size();
    }

    @Override
    public String getDays(final int index) {
      return days_.get(index);
    }

    private void initFields() {
      allDay_ = false;
      days_ = LazyStringArrayList.EMPTY;
    }

    /**
     * -1 means not yet computed and 1 means true; the message has no required fields, so the first
     * call always stores 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      final byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output)
        throws IOException {
      // Called only to fill memoizedSerializedSize; the returned value is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, allDay_);
      }
      for (int i = 0; i < days_.size(); i++) {
        // Each day is written as its own tag plus length-delimited bytes under field 2, so an
        // empty list writes nothing for that field.
        output.writeBytes(2, days_.getByteString(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Caching is sound because a built message never changes; -1 marks it as not yet computed.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBoolSize(1, allDay_);
      }
      {
        // Example: days ["mon","tue"] each cost 1 length byte plus 3 data bytes, so dataSize is 8;
        // one tag byte per entry adds 2; a set allDay adds 2 (tag plus value), for 12 bytes in
        // total.
        int dataSize = 0;
        for (int i = 0; i < days_.size(); i++) {
          dataSize += CodedOutputStream.computeBytesSizeNoTag(days_.getByteString(i));
        }
        size += dataSize;
        // The tag for field 2 (value 18) fits in a single varint byte, hence 1 per entry.
        size += 1 * getDaysList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static BlockAgenda parseFrom(
        final ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BlockAgenda parseFrom(
        final ByteString data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }

    public static BlockAgenda parseFrom(final byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BlockAgenda parseFrom(
        final byte[] data,
        final ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }

    public static BlockAgenda parseFrom(final InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }

    public static BlockAgenda parseFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * mergeDelimitedFrom returns false when the stream ends before a length prefix, and that case
     * yields null rather than an exception.
     */
    public static BlockAgenda parseDelimitedFrom(final InputStream input)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static BlockAgenda parseDelimitedFrom(
        final InputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      final Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static BlockAgenda parseFrom(final CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }

    public static BlockAgenda parseFrom(
        final CodedInputStream input,
        final ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(final BlockAgenda prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Builder newBuilderForType(
        final BuilderParent parent) {
      return new Builder(parent);
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder>
        implements BlockAgendaOrBuilder {
      public static final Descriptor getDescriptor() {
        return BlockAgendaProtos.internal_static_BlockAgenda_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return BlockAgendaProtos.internal_static_BlockAgenda_fieldAccessorTable;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(final BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Both bits are cleared. days_ goes back to the shared EMPTY list, and the next add then
       * copies it instead of writing into it.
       */
      @Override
      public Builder clear() {
        super.clear();
        allDay_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        days_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        // buildPartial freezes the day list, so the clone shares that unmodifiable list until
        // either side edits and copies it.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptor getDescriptorForType() {
        return BlockAgenda.getDescriptor();
      }

      @Override
      public BlockAgenda getDefaultInstanceForType() {
        return BlockAgenda.getDefaultInstance();
      }

      @Override
      public BlockAgenda build() {
        final BlockAgenda result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Used by the parse methods to report an incomplete message as a parse error; with no
       * required fields, isInitialized never fails here.
       */
      private BlockAgenda buildParsed()
          throws InvalidProtocolBufferException {
        final BlockAgenda result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
        }
        return result;
      }

      @Override
      public BlockAgenda buildPartial() {
        final BlockAgenda result = new BlockAgenda(this);
        // Only the presence bit 0x1 carries over to the message; bit 0x2 describes list ownership
        // inside the builder only.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.allDay_ = allDay_;
        // If the builder owns a mutable list, it is wrapped and ownership is dropped. A later
        // builder edit then copies through ensureDaysIsMutable and cannot change the list of a
        // message already built.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          days_ = new UnmodifiableLazyStringList(
              days_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.days_ = days_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(final Message other) {
        if (other instanceof BlockAgenda) {
          return mergeFrom((BlockAgenda) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(final BlockAgenda other) {
        // Merging the empty default would change nothing, so it returns at once.
        if (other == BlockAgenda.getDefaultInstance()) {
          return this;
        }
        // A scalar is overwritten only when the other message set it, so an unset flag in other
        // leaves this one as it is.
        if (other.hasAllDay()) {
          setAllDay(other.getAllDay());
        }
        // Repeated fields concatenate: this [a] merged with other [b, c] gives [a, b, c]. An empty
        // list adopts other's unmodifiable list without copying and marks it as not owned.
        if (!other.days_.isEmpty()) {
          if (days_.isEmpty()) {
            days_ = other.days_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureDaysIsMutable();
            days_.addAll(other.days_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws IOException {
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        // The tag is the field number shifted left 3 plus the wire type. 8 is field 1 as a varint
        // bool, 18 is field 2 as length-delimited bytes, and 0 means end of input. Any other tag
        // is kept in unknownFields, and writeTo later writes it back.
        while (true) {
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // A false return means an end-group tag closed this message, so parsing stops and
              // keeps what was read.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              allDay_ = input.readBool();
              break;
            }
            case 18: {
              ensureDaysIsMutable();
              // The raw bytes are stored as read and decoded to a String only when an entry is
              // read through get.
              days_.add(input.readBytes());
              break;
            }
          }
        }
      }

      private int bitField0_;

      private boolean allDay_;

      @Override
      public boolean hasAllDay() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public boolean getAllDay() {
        return allDay_;
      }

      public Builder setAllDay(final boolean value) {
        bitField0_ |= 0x00000001;
        allDay_ = value;
        onChanged();
        return this;
      }

      public Builder clearAllDay() {
        bitField0_ = (bitField0_ & ~0x00000001);
        allDay_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared EMPTY list; bit 0x2 set means this builder owns a private
       * LazyStringArrayList it may modify.
       */
      private LazyStringList days_ = LazyStringArrayList.EMPTY;

      /**
       * Copy-on-write: the first change after construction, clear, adoption in mergeFrom or
       * buildPartial copies the current list. Changes after that reuse the copy.
       */
      private void ensureDaysIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          days_ = new LazyStringArrayList(days_);
          bitField0_ |= 0x00000002;
        }
      }

      @Override
      public List<String> getDaysList() {
        // The view wraps the current list object; if a later edit replaces days_ with a copy, an
        // earlier view no longer shows the changes.
        return Collections.unmodifiableList(days_);
      }

      @Override
      public int getDaysCount() {
        return days_.size();
      }

      @Override
      public String getDays(final int index) {
        return days_.get(index);
      }

      public Builder setDays(
          final int index,
          final String value) {
        // A null entry is rejected before the list is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDaysIsMutable();
        days_.set(index, value);
        onChanged();
        return this;
      }

      public Builder addDays(final String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDaysIsMutable();
        days_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllDays(
          final Iterable<String> values) {
        ensureDaysIsMutable();
        GeneratedMessage.Builder.addAll(values, days_);
        onChanged();
        return this;
      }

      /**
       * Dropping back to EMPTY and clearing ownership leaves any list already given to a built
       * message untouched.
       */
      public Builder clearDays() {
        days_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      /**
       * Adds the raw bytes without decoding them; a String is produced only when the entry is
       * read.
       */
      void addDays(final ByteString value) {
        ensureDaysIsMutable();
        days_.add(value);
        onChanged();
      }
    }

    static {
      // Runs after defaultInstance is built with the noInit constructor, so the default message
      // has a false flag and an empty list rather than a null list.
      defaultInstance.initFields();
    }
  }

  private static Descriptor internal_static_BlockAgenda_descriptor;

  private static FieldAccessorTable internal_static_BlockAgenda_fieldAccessorTable;

  public static FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static FileDescriptor descriptor;
  static {
    // The serialized form of this message's .proto file definition, from which the runtime
    // rebuilds the descriptor.
    final String[] descriptorData = {
        "\n\021BlockAgenda.proto\"2\n\013BlockAgenda\022\025\n\006a" +
        "llDay\030\001 \001(\010:\005false\022\014\n\004days\030\002 \003(\tB0\n\033com" +
        ".calvevel.resource.protoB\021BlockAgendaProtos" };
    // The callback receives the built file descriptor, stores it and takes its first message type.
    // The names "AllDay" and "Days" then drive reflective lookup of the matching accessors on
    // BlockAgenda and its Builder. Returning null means no extensions need registering.
    final FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(
          final FileDescriptor root) {
        descriptor = root;
        internal_static_BlockAgenda_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_BlockAgenda_fieldAccessorTable = new FieldAccessorTable(internal_static_BlockAgenda_descriptor,
                                                                                new String[] { "AllDay", "Days" },
                                                                                BlockAgenda.class,
                                                                                BlockAgenda.Builder.class);
        return null;
      }
    };
    // The empty array means this file descriptor depends on no other descriptor files.
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                                                  new FileDescriptor[] {},
                                                  assigner);
  }
}
