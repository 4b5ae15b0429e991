/*
 * Defines a message with eight optional fields (five booleans, two enums and a 64-bit integer),
 * its two enums and a mutable Builder, on top of the protobuf runtime. Values reach a Builder
 * through setters or through mergeFrom parsing wire bytes, and buildPartial copies them into an
 * immutable CarOptions. The static parse helpers chain newBuilder, mergeFrom and buildParsed. The
 * presence of each field is one bit in bitField0_, and sizing, writing and merging act only on
 * fields whose bit is set. The outer class's static initializer builds the file descriptor and
 * stores it, and the message, the enums and reflective access all read that stored descriptor.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ExtensionRegistry;

/**
 * Holder class that cannot be instantiated. Its static state keeps the file descriptor and
 * accessor table that the nested types read.
 */
public final class CarOptionsProtos {
  private CarOptionsProtos() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both the message and its Builder, so code can read values from
   * either. Each has* method reports presence, while each get* method returns the stored value,
   * which is the declared default when the field is absent.
   */
  public interface CarOptionsOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional bool infoTraffic = 1 [default = true];
    boolean hasInfoTraffic();
    boolean getInfoTraffic();
    
    // optional bool noToll = 2 [default = false];
    boolean hasNoToll();
    boolean getNoToll();
    
    // optional bool noMountainPass = 3 [default = false];
    boolean hasNoMountainPass();
    boolean getNoMountainPass();
    
    // optional bool optimize = 4 [default = false];
    boolean hasOptimize();
    boolean getOptimize();
    
    // optional .CarOptions.Cost cost = 5 [default = Fastest];
    boolean hasCost();
    com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost getCost();
    
    // optional .CarOptions.Fuel fuel = 6 [default = Gasoil];
    boolean hasFuel();
    com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel getFuel();
    
    // optional int64 dateTime = 7;
    boolean hasDateTime();
    long getDateTime();
    
    // optional bool isDepartureDateTime = 8 [default = true];
    boolean hasIsDepartureDateTime();
    boolean getIsDepartureDateTime();
  }
  /**
   * Immutable message value. Instances come from Builder.buildPartial or from the parse helpers,
   * and the shared default instance has every presence bit clear.
   */
  public static final class CarOptions extends
      com.google.protobuf.GeneratedMessage
      implements CarOptionsOrBuilder {
    // Use CarOptions.newBuilder() to construct.
    private CarOptions(Builder builder) {
      super(builder);
    }
    /**
     * Skips builder setup. Only the static block uses it, for the default instance, whose values
     * initFields then fills in.
     */
    private CarOptions(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Assigned once in the static block at the end of the class. mergeFrom compares against it by
     * identity to skip merges that have nothing to add.
     */
    private static final CarOptions defaultInstance;
    public static CarOptions getDefaultInstance() {
      return defaultInstance;
    }
    
    public CarOptions getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.calvevel.resource.proto.CarOptionsProtos.internal_static_CarOptions_descriptor;
    }
    
    /**
     * Backs reflective field access through GeneratedMessage. The table is built in the outer
     * static block, so it is valid only after that block has run.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.calvevel.resource.proto.CarOptionsProtos.internal_static_CarOptions_fieldAccessorTable;
    }
    
    /**
     * Each constant carries its position among the descriptor's values (index) and its wire number
     * (value). Here both coincide: Shortest is 0, Fastest is 1 and Cheaper is 2.
     */
    public enum Cost
        implements com.google.protobuf.ProtocolMessageEnum {
      Shortest(0, 0),
      Fastest(1, 1),
      Cheaper(2, 2),
      ;
      
      /**
       * Compile-time copies of each constant's wire number, usable as switch labels.
       */
      public static final int Shortest_VALUE = 0;
      public static final int Fastest_VALUE = 1;
      public static final int Cheaper_VALUE = 2;
      
      
      /**
       * Returns the wire number that writeTo and getSerializedSize emit, not the Java ordinal.
       */
      public final int getNumber() { return value; }
      
      /**
       * Maps a wire number to a constant. It returns null for any number outside 0..2, so the
       * parser keeps such values as unknown fields instead of failing.
       */
      public static Cost valueOf(int value) {
        switch (value) {
          case 0: return Shortest;
          case 1: return Fastest;
          case 2: return Cheaper;
          default: return null;
        }
      }
      
      public static com.google.protobuf.Internal.EnumLiteMap<Cost>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lets the runtime turn wire numbers into constants through the same switch as valueOf(int).
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Cost>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Cost>() {
              public Cost findValueByNumber(int number) {
                return Cost.valueOf(number);
              }
            };
      
      /**
       * Looks up by index, not by wire number, so it relies on the order of VALUES matching the
       * descriptor's value order.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Cost is read as enum type 0 inside the message descriptor, and Fuel as enum type 1. Both
       * lookups depend on that declaration order.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return com.calvevel.resource.proto.CarOptionsProtos.CarOptions.getDescriptor().getEnumTypes().get(0);
      }
      
      private static final Cost[] VALUES = {
        Shortest, Fastest, Cheaper, };
      
      /**
       * Rejects a descriptor from another enum type with IllegalArgumentException, then indexes
       * VALUES by descriptor position. For example, a descriptor at index 2 yields Cheaper.
       */
      public static Cost valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
      
      private final int index;
      private final int value;
      
      private Cost(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
      // @@protoc_insertion_point(enum_scope:CarOptions.Cost)
    }
    
    /**
     * Same layout as Cost, with four constants numbered 0 to 3, so SP95 is 0 and LPG is 3.
     */
    public enum Fuel
        implements com.google.protobuf.ProtocolMessageEnum {
      SP95(0, 0),
      SP98(1, 1),
      Gasoil(2, 2),
      LPG(3, 3),
      ;
      
      public static final int SP95_VALUE = 0;
      public static final int SP98_VALUE = 1;
      public static final int Gasoil_VALUE = 2;
      public static final int LPG_VALUE = 3;
      
      
      public final int getNumber() { return value; }
      
      /**
       * Returns null for any number other than 0..3, such as 4 or -1, so a fuel value the code
       * does not recognise, read from the wire, ends up in unknown fields.
       */
      public static Fuel valueOf(int value) {
        switch (value) {
          case 0: return SP95;
          case 1: return SP98;
          case 2: return Gasoil;
          case 3: return LPG;
          default: return null;
        }
      }
      
      public static com.google.protobuf.Internal.EnumLiteMap<Fuel>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Fuel>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Fuel>() {
              public Fuel findValueByNumber(int number) {
                return Fuel.valueOf(number);
              }
            };
      
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return com.calvevel.resource.proto.CarOptionsProtos.CarOptions.getDescriptor().getEnumTypes().get(1);
      }
      
      private static final Fuel[] VALUES = {
        SP95, SP98, Gasoil, LPG, };
      
      public static Fuel valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
      
      private final int index;
      private final int value;
      
      private Fuel(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
      // @@protoc_insertion_point(enum_scope:CarOptions.Fuel)
    }
    
    /**
     * Presence bits, one per field in field-number order: 0x01 for field 1 up to 0x80 for field 8.
     * A clear bit means the field was not set, and its getter then returns the default.
     */
    private int bitField0_;
    // optional bool infoTraffic = 1 [default = true];
    public static final int INFOTRAFFIC_FIELD_NUMBER = 1;
    private boolean infoTraffic_;
    /**
     * Reports presence only. getInfoTraffic still returns true when this bit is clear, so a caller
     * that must tell absent apart from explicitly true needs this check.
     */
    public boolean hasInfoTraffic() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getInfoTraffic() {
      return infoTraffic_;
    }
    
    // optional bool noToll = 2 [default = false];
    public static final int NOTOLL_FIELD_NUMBER = 2;
    private boolean noToll_;
    public boolean hasNoToll() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getNoToll() {
      return noToll_;
    }
    
    // optional bool noMountainPass = 3 [default = false];
    public static final int NOMOUNTAINPASS_FIELD_NUMBER = 3;
    private boolean noMountainPass_;
    public boolean hasNoMountainPass() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getNoMountainPass() {
      return noMountainPass_;
    }
    
    // optional bool optimize = 4 [default = false];
    public static final int OPTIMIZE_FIELD_NUMBER = 4;
    private boolean optimize_;
    public boolean hasOptimize() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getOptimize() {
      return optimize_;
    }
    
    // optional .CarOptions.Cost cost = 5 [default = Fastest];
    public static final int COST_FIELD_NUMBER = 5;
    /**
     * Never null on a reachable instance. The default instance gets Fastest from initFields, and a
     * built instance copies the Builder's value, which setCost keeps non-null.
     */
    private com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost cost_;
    public boolean hasCost() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost getCost() {
      return cost_;
    }
    
    // optional .CarOptions.Fuel fuel = 6 [default = Gasoil];
    public static final int FUEL_FIELD_NUMBER = 6;
    private com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel fuel_;
    public boolean hasFuel() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel getFuel() {
      return fuel_;
    }
    
    // optional int64 dateTime = 7;
    public static final int DATETIME_FIELD_NUMBER = 7;
    /**
     * Signed 64-bit value encoded as a plain varint, so a negative value takes ten bytes on the
     * wire plus one tag byte.
     */
    private long dateTime_;
    public boolean hasDateTime() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public long getDateTime() {
      return dateTime_;
    }
    
    // optional bool isDepartureDateTime = 8 [default = true];
    public static final int ISDEPARTUREDATETIME_FIELD_NUMBER = 8;
    private boolean isDepartureDateTime_;
    public boolean hasIsDepartureDateTime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getIsDepartureDateTime() {
      return isDepartureDateTime_;
    }
    
    /**
     * Sets the declared defaults. It is called only from the static block for the default
     * instance; other instances receive their values from buildPartial.
     */
    private void initFields() {
      infoTraffic_ = true;
      noToll_ = false;
      noMountainPass_ = false;
      optimize_ = false;
      cost_ = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost.Fastest;
      fuel_ = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel.Gasoil;
      dateTime_ = 0L;
      isDepartureDateTime_ = true;
    }
    /**
     * -1 means not yet checked and 1 means initialized. With no required fields, the check always
     * ends at 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the set fields in ascending field number, then any unknown fields kept from parsing,
     * so writing out a parsed message preserves values this code could not interpret.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before writing. The returned value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, infoTraffic_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, noToll_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, noMountainPass_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, optimize_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, cost_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, fuel_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Plain varint, not zigzag, matching computeInt64Size in getSerializedSize.
        output.writeInt64(7, dateTime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, isDepartureDateTime_);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed. The message does not change once built, so the first computed size is
     * reused by later calls.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Worked example: with only noToll set to true, the tag adds 1 byte and the bool adds 1,
      // giving 2. With only dateTime set to 300, the tag adds 1 and the varint adds 2, giving 3.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, infoTraffic_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, noToll_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, noMountainPass_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, optimize_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, cost_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, fuel_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, dateTime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, isDepartureDateTime_);
      }
      // Counts unknown fields as well, so the total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    

    /**
     * Every parseFrom overload finishes with buildParsed, so a failed initialization check
     * surfaces as InvalidProtocolBufferException. Malformed input also throws from mergeFrom.
     */
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry is passed on to parseUnknownField and matters only for extension fields met
     * while parsing.
     */
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix, then that many bytes. It returns null instead of throwing when
     * mergeDelimitedFrom reports that the stream was already at its end, so a reading loop can
     * stop on null.
     */
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseDelimitedFrom(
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
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.CarOptionsProtos.CarOptions parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * A fresh builder has every presence bit clear and each field at its declared default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields set on prototype, plus its unknown fields. Passing the default
     * instance leaves the new builder unchanged.
     */
    public static Builder newBuilder(com.calvevel.resource.proto.CarOptionsProtos.CarOptions prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the runtime when this message is edited inside a parent builder. The parent learns
     * of edits through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable accumulator with its own copy of every value and its own presence mask. buildPartial
     * snapshots them into a new CarOptions, so later setter calls do not affect messages already
     * built.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calvevel.resource.proto.CarOptionsProtos.CarOptionsOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calvevel.resource.proto.CarOptionsProtos.internal_static_CarOptions_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calvevel.resource.proto.CarOptionsProtos.internal_static_CarOptions_fieldAccessorTable;
      }
      
      // Construct using com.calvevel.resource.proto.CarOptionsProtos.CarOptions.newBuilder()
      private Builder() {
        super();
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its bit. super.clear also drops unknown
       * fields, so a cleared builder builds a message with nothing set.
       */
      public Builder clear() {
        super.clear();
        infoTraffic_ = true;
        bitField0_ = (bitField0_ & ~0x00000001);
        noToll_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        noMountainPass_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        optimize_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        cost_ = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost.Fastest;
        bitField0_ = (bitField0_ & ~0x00000010);
        fuel_ = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel.Gasoil;
        bitField0_ = (bitField0_ & ~0x00000020);
        dateTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        isDepartureDateTime_ = true;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      
      /**
       * Copies by snapshotting with buildPartial and merging into a new builder. Only set fields
       * and unknown fields carry over, which is enough because unset fields already hold their
       * defaults in the new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calvevel.resource.proto.CarOptionsProtos.CarOptions.getDescriptor();
      }
      
      public com.calvevel.resource.proto.CarOptionsProtos.CarOptions getDefaultInstanceForType() {
        return com.calvevel.resource.proto.CarOptionsProtos.CarOptions.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when isInitialized fails. With no required fields the
       * check passes, so the result matches buildPartial.
       */
      public com.calvevel.resource.proto.CarOptionsProtos.CarOptions build() {
        com.calvevel.resource.proto.CarOptionsProtos.CarOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used only by the parse helpers. It turns the same failure into
       * InvalidProtocolBufferException, the checked type those methods declare.
       */
      private com.calvevel.resource.proto.CarOptionsProtos.CarOptions buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.calvevel.resource.proto.CarOptionsProtos.CarOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every value whatever its presence, but rebuilds the result's mask bit by bit from
       * the builder's mask. For example, a builder mask of 0x12 (noToll and cost set) gives the
       * result 0x12, and the other fields carry the builder's current values.
       */
      public com.calvevel.resource.proto.CarOptionsProtos.CarOptions buildPartial() {
        com.calvevel.resource.proto.CarOptionsProtos.CarOptions result = new com.calvevel.resource.proto.CarOptionsProtos.CarOptions(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.infoTraffic_ = infoTraffic_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.noToll_ = noToll_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.noMountainPass_ = noMountainPass_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.optimize_ = optimize_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.cost_ = cost_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.fuel_ = fuel_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.dateTime_ = dateTime_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.isDepartureDateTime_ = isDepartureDateTime_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Takes the typed path for a CarOptions. Any other message type goes through the base
       * class's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calvevel.resource.proto.CarOptionsProtos.CarOptions) {
          return mergeFrom((com.calvevel.resource.proto.CarOptionsProtos.CarOptions)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only fields present in other overwrite this builder, so the last value set wins for each
       * field. The identity check skips the default instance, which has nothing set.
       */
      public Builder mergeFrom(com.calvevel.resource.proto.CarOptionsProtos.CarOptions other) {
        if (other == com.calvevel.resource.proto.CarOptionsProtos.CarOptions.getDefaultInstance()) return this;
        if (other.hasInfoTraffic()) {
          setInfoTraffic(other.getInfoTraffic());
        }
        if (other.hasNoToll()) {
          setNoToll(other.getNoToll());
        }
        if (other.hasNoMountainPass()) {
          setNoMountainPass(other.getNoMountainPass());
        }
        if (other.hasOptimize()) {
          setOptimize(other.getOptimize());
        }
        if (other.hasCost()) {
          setCost(other.getCost());
        }
        if (other.hasFuel()) {
          setFuel(other.getFuel());
        }
        if (other.hasDateTime()) {
          setDateTime(other.getDateTime());
        }
        if (other.hasIsDepartureDateTime()) {
          setIsDepartureDateTime(other.getIsDepartureDateTime());
        }
        // Merges the other message's unknown fields into this builder's rather than replacing
        // them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Always true because no field is required, so build never throws over a missing field.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's current unknown fields so earlier unknown data is kept. The
        // set is written back only when the loop returns.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left by 3, ORed with the wire type. For example, 8
          // is field 1 as a varint (1 << 3 | 0), and 64 is field 8 (8 << 3 | 0).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Unrecognised tags are stored in unknown fields; this includes a known field number
              // arriving with another wire type, such as 9 for field 1. A false result means an
              // end-group tag closed this message.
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
              infoTraffic_ = input.readBool();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              noToll_ = input.readBool();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              noMountainPass_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              optimize_ = input.readBool();
              break;
            }
            case 40: {
              int rawValue = input.readEnum();
              // A Cost number outside 0..2, such as 7, is kept as unknown varint field 5. Bit 0x10
              // and cost_ stay unchanged, so hasCost can remain false after parsing.
              com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost value = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                cost_ = value;
              }
              break;
            }
            case 48: {
              int rawValue = input.readEnum();
              // Same handling as cost: an unmatched fuel number goes to unknown field 6, and bit
              // 0x20 stays as it was.
              com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel value = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000020;
                fuel_ = value;
              }
              break;
            }
            // Tag 56 is field 7 as a varint (7 << 3 | 0), read as a signed 64-bit value.
            case 56: {
              bitField0_ |= 0x00000040;
              dateTime_ = input.readInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              isDepartureDateTime_ = input.readBool();
              break;
            }
          }
        }
      }
      
      /**
       * Same bit layout as the message's bitField0_. buildPartial transfers exactly these bits to
       * the result.
       */
      private int bitField0_;
      
      // optional bool infoTraffic = 1 [default = true];
      private boolean infoTraffic_ = true;
      public boolean hasInfoTraffic() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public boolean getInfoTraffic() {
        return infoTraffic_;
      }
      /**
       * Setting true still sets the presence bit even though true is the default, so the field is
       * then serialized. Only clearInfoTraffic or clear removes it.
       */
      public Builder setInfoTraffic(boolean value) {
        bitField0_ |= 0x00000001;
        infoTraffic_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default of true and clears bit 0x01, so getInfoTraffic keeps returning true
       * while hasInfoTraffic becomes false.
       */
      public Builder clearInfoTraffic() {
        bitField0_ = (bitField0_ & ~0x00000001);
        infoTraffic_ = true;
        onChanged();
        return this;
      }
      
      // optional bool noToll = 2 [default = false];
      private boolean noToll_ ;
      public boolean hasNoToll() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getNoToll() {
        return noToll_;
      }
      public Builder setNoToll(boolean value) {
        bitField0_ |= 0x00000002;
        noToll_ = value;
        onChanged();
        return this;
      }
      public Builder clearNoToll() {
        bitField0_ = (bitField0_ & ~0x00000002);
        noToll_ = false;
        onChanged();
        return this;
      }
      
      // optional bool noMountainPass = 3 [default = false];
      private boolean noMountainPass_ ;
      public boolean hasNoMountainPass() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getNoMountainPass() {
        return noMountainPass_;
      }
      public Builder setNoMountainPass(boolean value) {
        bitField0_ |= 0x00000004;
        noMountainPass_ = value;
        onChanged();
        return this;
      }
      public Builder clearNoMountainPass() {
        bitField0_ = (bitField0_ & ~0x00000004);
        noMountainPass_ = false;
        onChanged();
        return this;
      }
      
      // optional bool optimize = 4 [default = false];
      private boolean optimize_ ;
      public boolean hasOptimize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getOptimize() {
        return optimize_;
      }
      public Builder setOptimize(boolean value) {
        bitField0_ |= 0x00000008;
        optimize_ = value;
        onChanged();
        return this;
      }
      public Builder clearOptimize() {
        bitField0_ = (bitField0_ & ~0x00000008);
        optimize_ = false;
        onChanged();
        return this;
      }
      
      // optional .CarOptions.Cost cost = 5 [default = Fastest];
      private com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost cost_ = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost.Fastest;
      public boolean hasCost() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost getCost() {
        return cost_;
      }
      /**
       * Rejects null with NullPointerException, which keeps cost_ non-null so that writeTo and
       * getSerializedSize can call getNumber without a check.
       */
      public Builder setCost(com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        cost_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores Fastest, the declared default, and clears bit 0x10, so getCost still returns
       * Fastest while hasCost returns false.
       */
      public Builder clearCost() {
        bitField0_ = (bitField0_ & ~0x00000010);
        cost_ = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Cost.Fastest;
        onChanged();
        return this;
      }
      
      // optional .CarOptions.Fuel fuel = 6 [default = Gasoil];
      private com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel fuel_ = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel.Gasoil;
      public boolean hasFuel() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel getFuel() {
        return fuel_;
      }
      /**
       * Same null rejection as setCost, keeping fuel_ non-null for getNumber during writing.
       */
      public Builder setFuel(com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        fuel_ = value;
        onChanged();
        return this;
      }
      public Builder clearFuel() {
        bitField0_ = (bitField0_ & ~0x00000020);
        fuel_ = com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Fuel.Gasoil;
        onChanged();
        return this;
      }
      
      // optional int64 dateTime = 7;
      private long dateTime_ ;
      public boolean hasDateTime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public long getDateTime() {
        return dateTime_;
      }
      /**
       * Accepts any long, including 0 and negatives. Setting 0 still marks the field present, so
       * it is written even though it equals the default.
       */
      public Builder setDateTime(long value) {
        bitField0_ |= 0x00000040;
        dateTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearDateTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        dateTime_ = 0L;
        onChanged();
        return this;
      }
      
      // optional bool isDepartureDateTime = 8 [default = true];
      private boolean isDepartureDateTime_ = true;
      public boolean hasIsDepartureDateTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public boolean getIsDepartureDateTime() {
        return isDepartureDateTime_;
      }
      public Builder setIsDepartureDateTime(boolean value) {
        bitField0_ |= 0x00000080;
        isDepartureDateTime_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores true and clears bit 0x80.
       */
      public Builder clearIsDepartureDateTime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        isDepartureDateTime_ = true;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:CarOptions)
    }
    
    static {
      // The no-init constructor bypasses any builder, so bitField0_ stays 0. The default instance
      // therefore reports every field absent while its getters return the defaults set by
      // initFields.
      defaultInstance = new CarOptions(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:CarOptions)
  }
  
  /**
   * Set once by the assigner in the static block below. Both the message and its Builder read
   * them.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_CarOptions_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_CarOptions_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for the message and its two enums, handed to the runtime, which parses
    // it. No other code here reads it directly.
    java.lang.String[] descriptorData = {
      "\n\020CarOptions.proto\"\335\002\n\nCarOptions\022\031\n\013info" +
      "Traffic\030\001 \001(\010:\004true\022\025\n\006noToll\030\002 \001(\010:\005fal" +
      "se\022\035\n\016noMountainPass\030\003 \001(\010:\005false\022\027\n\010opti" +
      "mize\030\004 \001(\010:\005false\022\'\n\004cost\030\005 \001(\0162\020.CarOpt" +
      "ions.Cost:\007Fastest\022&\n\004fuel\030\006 \001(\0162\020.CarOp" +
      "tions.Fuel:\006Gasoil\022\020\n\010dateTime\030\007 \001(\003\022!\n\023i" +
      "sDepartureDateTime\030\010 \001(\010:\004true\".\n\004Cost\022\014" +
      "\n\010Shortest\020\000\022\013\n\007Fastest\020\001\022\013\n\007Cheaper\020\002\"/" +
      "\n\004Fuel\022\010\n\004SP95\020\000\022\010\n\004SP98\020\001\022\n\n\006Gasoil\020\002\022\007" +
      "\n\003LPG\020\003B/\n\033com.calvevel.resource.protoB\020CarOp" +
      "tionsProtos"
    };
    // Called by the runtime once the descriptor is built. It stores the root, takes message type 0
    // as CarOptions and builds the accessor table. Returning null means no extension registry is
    // supplied.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_CarOptions_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_CarOptions_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_CarOptions_descriptor,
              new java.lang.String[] { "InfoTraffic", "NoToll", "NoMountainPass", "Optimize", "Cost", "Fuel", "DateTime", "IsDepartureDateTime", },
              com.calvevel.resource.proto.CarOptionsProtos.CarOptions.class,
              com.calvevel.resource.proto.CarOptionsProtos.CarOptions.Builder.class);
          return null;
        }
      };
    // The empty dependency array means the descriptor builds without importing any other file
    // descriptor.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
