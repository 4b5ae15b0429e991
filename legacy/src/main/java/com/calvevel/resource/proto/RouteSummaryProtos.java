/*
 * Defines the RouteSummary protocol buffer message as three parts: an immutable message class with
 * typed getters and presence checks, a mutable Builder that sets, merges and parses fields, and
 * the descriptor setup that binds both to the schema. Incoming data enters through the static
 * parseFrom and parseDelimitedFrom methods. Each creates a Builder, streams wire tags into the
 * Builder's fields and presence bits, then calls buildParsed to copy them into a new RouteSummary.
 * Output runs the other way: getSerializedSize memoizes the byte count, then writeTo emits each
 * present field, vehicles and unknown fields. The outer static initializer builds the file
 * descriptor on top of VehicleProtos' descriptor, and reflective access reads what that
 * initializer stores.
 */
package com.calvevel.resource.proto;

public final class RouteSummaryProtos {
  private RouteSummaryProtos() {}
  /**
   * The body is empty, so passing a registry here leaves it unchanged; the schema these classes
   * describe declares no extensions to add.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both RouteSummary and its Builder, so code that only reads
   * fields can accept either one. Each optional field pairs a hasX presence check with a getX that
   * returns the stored value, or the type's default when the field was never set. The repeated
   * vehicles field instead offers a list, a count and an indexed get.
   */
  public interface RouteSummaryOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 length = 1;
    boolean hasLength();
    int getLength();
    
    // optional int32 time = 2;
    boolean hasTime();
    int getTime();
    
    // optional int32 trafficDelay = 3;
    boolean hasTrafficDelay();
    int getTrafficDelay();
    
    // optional string fullCost = 4;
    boolean hasFullCost();
    String getFullCost();
    
    // optional string fuelCost = 41;
    boolean hasFuelCost();
    String getFuelCost();
    
    // optional string fuelLiters = 42;
    boolean hasFuelLiters();
    String getFuelLiters();
    
    // optional string tollCost = 43;
    boolean hasTollCost();
    String getTollCost();
    
    // optional int32 steps = 5;
    boolean hasSteps();
    int getSteps();
    
    // repeated Vehicle vehicles = 6;
    java.util.List<com.calvevel.resource.proto.VehicleProtos.Vehicle> getVehiclesList();
    int getVehiclesCount();
    com.calvevel.resource.proto.VehicleProtos.Vehicle getVehicles(int index);
    
    // optional string zones = 7;
    boolean hasZones();
    String getZones();
    
    // optional   bool isCovered = 8 [default = false];
    boolean hasIsCovered();
    boolean getIsCovered();
    
    // optional string logoURL = 9;
    boolean hasLogoURL();
    String getLogoURL();
    
    // optional string loadingMessage = 10;
    boolean hasLoadingMessage();
    String getLoadingMessage();
    
    // optional   int64 departureDateTime = 11;
    boolean hasDepartureDateTime();
    long getDepartureDateTime();
    
    // optional   int32 lengthOnFacilities = 12;
    boolean hasLengthOnFacilities();
    int getLengthOnFacilities();
  }
  /**
   * Immutable message whose fields are assigned only by Builder.buildPartial or, for the shared
   * default instance, by initFields. Presence of each optional field is one bit of bitField0_:
   * length is 0x1 up through lengthOnFacilities at 0x2000. Bits are assigned in declaration order,
   * not field-number order, so fuelCost, fuelLiters and tollCost take 0x10, 0x20 and 0x40 even
   * though their wire numbers are 41 to 43.
   */
  public static final class RouteSummary extends
      com.google.protobuf.GeneratedMessage
      implements RouteSummaryOrBuilder {
    // Use RouteSummary.newBuilder() to construct.
    private RouteSummary(Builder builder) {
      // The base class receives the builder, and bitField0_ and every typed field are filled in
      // afterwards by buildPartial, which writes them directly on the new instance.
      super(builder);
    }
    /**
     * Used only for defaultInstance in the static block; it leaves every field at its Java default
     * until initFields runs.
     */
    private RouteSummary(boolean noInit) {}
    
    /**
     * Shared empty message created when the class loads; Builder.mergeFrom compares against it by
     * identity to skip a merge that would change nothing.
     */
    private static final RouteSummary defaultInstance;
    public static RouteSummary getDefaultInstance() {
      return defaultInstance;
    }
    
    public RouteSummary getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.calvevel.resource.proto.RouteSummaryProtos.internal_static_RouteSummary_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.calvevel.resource.proto.RouteSummaryProtos.internal_static_RouteSummary_fieldAccessorTable;
    }
    
    /**
     * A set bit means the field was explicitly set or parsed, so writeTo emits it even when its
     * value equals the default; for example, length 0 with bit 0x1 set is still written as tag 8
     * followed by a zero byte.
     */
    private int bitField0_;
    // optional int32 length = 1;
    public static final int LENGTH_FIELD_NUMBER = 1;
    private int length_;
    public boolean hasLength() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 both when the field is absent and when it was set to 0; only hasLength tells the
     * two cases apart. The other scalar getters behave the same way.
     */
    public int getLength() {
      return length_;
    }
    
    // optional int32 time = 2;
    public static final int TIME_FIELD_NUMBER = 2;
    private int time_;
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTime() {
      return time_;
    }
    
    // optional int32 trafficDelay = 3;
    public static final int TRAFFICDELAY_FIELD_NUMBER = 3;
    private int trafficDelay_;
    public boolean hasTrafficDelay() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getTrafficDelay() {
      return trafficDelay_;
    }
    
    // optional string fullCost = 4;
    public static final int FULLCOST_FIELD_NUMBER = 4;
    /**
     * Holds either a String or the raw ByteString read from the wire; getFullCost and
     * getFullCostBytes convert between the two on demand and cache the converted form back into
     * this field.
     */
    private java.lang.Object fullCost_;
    public boolean hasFullCost() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getFullCost() {
      java.lang.Object ref = fullCost_;
      if (ref instanceof String) return (String) ref;
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      
      // The bytes are decoded on every call until they prove valid UTF-8; only then does the
      // decoded String replace them. Invalid bytes therefore stay as they were, so a later write
      // reproduces the exact original bytes while callers still receive a decoded string.
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fullCost_ = s;
      }
      return s;
    }
    /**
     * Called from writeTo and getSerializedSize. A String value is encoded once and the resulting
     * ByteString is cached here, so the second of those two calls reuses it instead of encoding
     * again.
     */
    private com.google.protobuf.ByteString getFullCostBytes() {
      java.lang.Object ref = fullCost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        fullCost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string fuelCost = 41;
    public static final int FUELCOST_FIELD_NUMBER = 41;
    /**
     * Same String-or-ByteString caching as fullCost_, under wire field number 41 but presence bit
     * 0x10.
     */
    private java.lang.Object fuelCost_;
    public boolean hasFuelCost() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getFuelCost() {
      java.lang.Object ref = fuelCost_;
      if (ref instanceof String) return (String) ref;
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fuelCost_ = s;
      }
      return s;
    }
    private com.google.protobuf.ByteString getFuelCostBytes() {
      java.lang.Object ref = fuelCost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        fuelCost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string fuelLiters = 42;
    public static final int FUELLITERS_FIELD_NUMBER = 42;
    /**
     * Same caching scheme again; wire number 42, presence bit 0x20.
     */
    private java.lang.Object fuelLiters_;
    public boolean hasFuelLiters() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getFuelLiters() {
      java.lang.Object ref = fuelLiters_;
      if (ref instanceof String) return (String) ref;
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        fuelLiters_ = s;
      }
      return s;
    }
    private com.google.protobuf.ByteString getFuelLitersBytes() {
      java.lang.Object ref = fuelLiters_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        fuelLiters_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string tollCost = 43;
    public static final int TOLLCOST_FIELD_NUMBER = 43;
    /**
     * Same caching scheme; wire number 43, presence bit 0x40.
     */
    private java.lang.Object tollCost_;
    public boolean hasTollCost() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getTollCost() {
      java.lang.Object ref = tollCost_;
      if (ref instanceof String) return (String) ref;
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        tollCost_ = s;
      }
      return s;
    }
    private com.google.protobuf.ByteString getTollCostBytes() {
      java.lang.Object ref = tollCost_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        tollCost_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    
    
    
    
    // optional int32 steps = 5;
    public static final int STEPS_FIELD_NUMBER = 5;
    private int steps_;
    public boolean hasSteps() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getSteps() {
      return steps_;
    }
    
    // repeated Vehicle vehicles = 6;
    public static final int VEHICLES_FIELD_NUMBER = 6;
    /**
     * Holds either the shared empty list, a list that buildPartial wrapped as unmodifiable, or a
     * list taken from another message during a builder merge; the getters below return it
     * directly.
     */
    private java.util.List<com.calvevel.resource.proto.VehicleProtos.Vehicle> vehicles_;
    public java.util.List<com.calvevel.resource.proto.VehicleProtos.Vehicle> getVehiclesList() {
      return vehicles_;
    }
    public int getVehiclesCount() {
      return vehicles_.size();
    }
    public com.calvevel.resource.proto.VehicleProtos.Vehicle getVehicles(int index) {
      // Standard list indexing: any index outside 0 to getVehiclesCount() - 1 throws
      // IndexOutOfBoundsException, including every index on an empty list.
      return vehicles_.get(index);
    }
    
    // optional string zones = 7;
    public static final int ZONES_FIELD_NUMBER = 7;
    /**
     * Same String-or-ByteString caching as fullCost_, for field 7 under presence bit 0x100.
     */
    private java.lang.Object zones_;
    public boolean hasZones() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getZones() {
      java.lang.Object ref = zones_;
      if (ref instanceof String) return (String) ref;
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        zones_ = s;
      }
      return s;
    }
    private com.google.protobuf.ByteString getZonesBytes() {
      java.lang.Object ref = zones_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        zones_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional   bool isCovered = 8 [default = false];
    public static final int ISCOVERED_FIELD_NUMBER = 8;
    private boolean isCovered_;
    public boolean hasIsCovered() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getIsCovered() {
      return isCovered_;
    }
    
    // optional string logoURL = 9;
    public static final int LOGOURL_FIELD_NUMBER = 9;
    /**
     * Same caching scheme for field 9 under presence bit 0x400.
     */
    private java.lang.Object logoURL_;
    public boolean hasLogoURL() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getLogoURL() {
      java.lang.Object ref = logoURL_;
      if (ref instanceof String) return (String) ref;
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        logoURL_ = s;
      }
      return s;
    }
    private com.google.protobuf.ByteString getLogoURLBytes() {
      java.lang.Object ref = logoURL_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        logoURL_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string loadingMessage = 10;
    public static final int LOADINGMESSAGE_FIELD_NUMBER = 10;
    /**
     * Same caching scheme for field 10 under presence bit 0x800.
     */
    private java.lang.Object loadingMessage_;
    public boolean hasLoadingMessage() {
      return ((bitField0_ & 0x00000800) == 0x00000800); 
    }
    public String getLoadingMessage() {
      java.lang.Object ref = loadingMessage_;
      if (ref instanceof String) return (String) ref;
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        loadingMessage_ = s;
      }
      return s;
    }
    private com.google.protobuf.ByteString getLoadingMessageBytes() {
      java.lang.Object ref = loadingMessage_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        loadingMessage_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional   int64 departureDateTime = 11;
    public static final int DEPARTUREDATETIME_FIELD_NUMBER = 11;
    private long departureDateTime_;
    public boolean hasDepartureDateTime() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public long getDepartureDateTime() {
      return departureDateTime_;
    }

    // optional   int32 lengthOnFacilities = 12;
    public static final int LENGTHONFACILITIES_FIELD_NUMBER = 12;
    private int lengthOnFacilities_;
    public boolean hasLengthOnFacilities() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public int getLengthOnFacilities() {
      return lengthOnFacilities_;
    }

    
    
    
    /**
     * Called only on the default instance. It puts empty strings into the string fields and the
     * shared empty list into vehicles_, because with null there the string getters would throw
     * when casting and decoding, and the list getters would throw on size or get.
     */
    private void initFields() {
      length_ = 0;
      time_ = 0;
      trafficDelay_ = 0;
      fullCost_ = "";
      fuelCost_ = "";
      fuelLiters_ = "";
      tollCost_ = "";
      steps_ = 0;
      vehicles_ = java.util.Collections.emptyList();
      zones_ = "";
      isCovered_ = false;
      logoURL_ = "";
      loadingMessage_ = "";
      departureDateTime_ = 0L;
      lengthOnFacilities_ = 0;
    }
    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means true. The message has
     * no required fields, so the computation stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first memoizes it and, as a side effect, converts any String field
      // values to cached ByteStrings through the getXBytes methods, so the writes below reuse
      // those bytes.
      getSerializedSize();
      // Optional fields are written in ascending wire number, 1 to 12 and then 41 to 43, each only
      // when its presence bit is set. The presence bits, not a comparison with default values,
      // decide what appears in the output.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, length_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, trafficDelay_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getFullCostBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(5, steps_);
      }
      // Vehicles are written unpacked, one tag-6 varint per element. Each element's tag byte is
      // 48, which matches case 48 in the Builder's parser. An empty list writes nothing, and
      // vehicles have no presence bit.
      for (int i = 0; i < vehicles_.size(); i++) {
        output.writeEnum(6, vehicles_.get(i).getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(7, getZonesBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(8, isCovered_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(9, getLogoURLBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(10, getLoadingMessageBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt64(11, departureDateTime_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeInt32(12, lengthOnFacilities_);
      }
      
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(41, getFuelCostBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(42, getFuelLitersBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(43, getTollCostBytes());
      }
      
      // Unknown fields gathered during parsing are appended last, so unrecognized data survives a
      // parse and re-serialize round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 until first computed. The message cannot change after it is built, so the cached size
     * stays valid for every later call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, length_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, trafficDelay_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getFullCostBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, steps_);
      }
      {
        // Each vehicle costs its enum number's varint size plus one tag byte, since tag 48 fits in
        // a single byte. For example, two vehicles with numbers 1 and 300 cost 1 + 2 varint bytes
        // plus 2 tag bytes, 5 in total.
        int dataSize = 0;
        for (int i = 0; i < vehicles_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(vehicles_.get(i).getNumber());
        }
        size += dataSize;
        size += 1 * vehicles_.size();
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getZonesBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, isCovered_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getLogoURLBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(10, getLoadingMessageBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, departureDateTime_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, lengthOnFacilities_);
      }


      // Fields 41 to 43 need a two-byte tag because their tag values exceed 127; for example,
      // field 41 as a length-delimited string has tag 41 << 3 | 2 = 330, which encodes as two
      // varint bytes.
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(41, getFuelCostBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(42, getFuelLitersBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(43, getTollCostBytes());
      }
      
      // Adds the bytes that writeTo will emit for unknown fields, so the memoized total matches
      // what is actually written.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Only delegates; Java serialization of a RouteSummary writes whatever replacement object the
     * base class returns rather than this object's fields.
     */
    @java.lang.Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parseFrom overload merges the input into a fresh Builder and then calls buildParsed.
     * Malformed bytes raise InvalidProtocolBufferException from the merge, and an uninitialized
     * result would raise the same type from buildParsed.
     */
    public static RouteSummary parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static RouteSummary parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static RouteSummary parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static RouteSummary parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static RouteSummary parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static RouteSummary parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. It returns null instead of
     * throwing when the stream is already at its end before the prefix, so callers can loop over
     * consecutive delimited messages until they get null.
     */
    public static RouteSummary parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static RouteSummary parseDelimitedFrom(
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
    public static RouteSummary parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static RouteSummary parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of prototype's present fields and unknown fields; later setter calls on
     * the returned builder leave prototype unchanged.
     */
    public static Builder newBuilder(com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a builder attached to a parent builder, as the runtime does for nested fields;
     * onChanged calls in this builder then reach that parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of RouteSummary with its own bitField0_. Its presence bits match the
     * message's up to 0x80 for steps. After that, 0x100 marks that vehicles_ is a private mutable
     * copy, so the remaining optional fields sit one bit higher than in the message: zones is
     * 0x200 through lengthOnFacilities at 0x4000. buildPartial shifts these back to the message
     * layout.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calvevel.resource.proto.RouteSummaryProtos.RouteSummaryOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calvevel.resource.proto.RouteSummaryProtos.internal_static_RouteSummary_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calvevel.resource.proto.RouteSummaryProtos.internal_static_RouteSummary_fieldAccessorTable;
      }
      
      // Construct using com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch is empty because the message has no message-typed fields, so there are no
       * nested field builders to create ahead of time.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears the matching builder bit, including the
       * vehicles ownership flag 0x100. After that, the next addVehicles copies into a new
       * ArrayList instead of writing into the shared empty list.
       */
      public Builder clear() {
        super.clear();
        length_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        trafficDelay_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        fullCost_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        fuelCost_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        fuelLiters_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        tollCost_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        steps_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        vehicles_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        zones_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        isCovered_ = false;
        bitField0_ = (bitField0_ & ~0x00000400);
        logoURL_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        loadingMessage_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        departureDateTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00002000);        
        lengthOnFacilities_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      
      /**
       * Copies through buildPartial and then a merge into a fresh builder. buildPartial freezes
       * this builder's vehicles list, so a later add on either builder copies the list first, and
       * neither builder sees the other's additions.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary.getDescriptor();
      }
      
      public com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary getDefaultInstanceForType() {
        return com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary.getDefaultInstance();
      }
      
      /**
       * RouteSummary.isInitialized returns true here, so the exception branch is not taken and the
       * result equals buildPartial's.
       */
      public com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary build() {
        com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same check as build but rethrown as InvalidProtocolBufferException, so the parse methods
       * report a single exception type for bad input.
       */
      private com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies each field into a new message and translates builder presence bits into message
       * bits; for example, builder bits 0x200 (zones) and 0x4000 (lengthOnFacilities) become
       * message bits 0x100 and 0x2000. String fields are copied as they are, in String or
       * ByteString form, so the message may hold either form.
       */
      public com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary buildPartial() {
        com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary result = new com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.length_ = length_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.trafficDelay_ = trafficDelay_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.fullCost_ = fullCost_;
        
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        
          to_bitField0_ |= 0x00000010;
        }
        result.fuelCost_ = fuelCost_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.fuelLiters_ = fuelLiters_;

        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.tollCost_ = tollCost_;
    
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.steps_ = steps_;
      
        // When this builder owns a mutable vehicles list, the list is wrapped unmodifiable and
        // ownership is dropped, so the message and builder share one list object. Any later add on
        // the builder then copies first through ensureVehiclesIsMutable, which leaves the built
        // message's contents unchanged.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          vehicles_ = java.util.Collections.unmodifiableList(vehicles_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.vehicles_ = vehicles_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.zones_ = zones_;

        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.isCovered_ = isCovered_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.logoURL_ = logoURL_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.loadingMessage_ = loadingMessage_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.departureDateTime_ = departureDateTime_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.lengthOnFacilities_ = lengthOnFacilities_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Takes the typed field-by-field path when other is a RouteSummary; any other message goes
       * to the base class's reflective merge, which relies on the field accessor table.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary) {
          return mergeFrom((com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary other) {
        // Merging is an overlay: only fields whose presence bit is set in other are copied, and
        // unset fields keep this builder's values. For example, merging an other that has only
        // time = 90 sets time to 90 and leaves this builder's length as it was.
        if (other == com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary.getDefaultInstance()) return this;
        if (other.hasLength()) {
          setLength(other.getLength());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasTrafficDelay()) {
          setTrafficDelay(other.getTrafficDelay());
        }
        if (other.hasFullCost()) {
          setFullCost(other.getFullCost());
        }
        if (other.hasFuelCost()) {
          setFuelCost(other.getFuelCost());
        }
        if (other.hasFuelLiters()) {
          setFuelLiters(other.getFuelLiters());
        }
        if (other.hasTollCost()) {
          setTollCost(other.getTollCost());
        }
        if (other.hasSteps()) {
          setSteps(other.getSteps());
        }
        // Repeated vehicles are appended rather than replaced; for example, [A] merged with [B, C]
        // gives [A, B, C]. When this builder's list is empty, it adopts other's list object
        // without copying and marks it as not owned, so a later add copies before writing.
        if (!other.vehicles_.isEmpty()) {
          if (vehicles_.isEmpty()) {
            vehicles_ = other.vehicles_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureVehiclesIsMutable();
            vehicles_.addAll(other.vehicles_);
          }
          onChanged();
        }
        if (other.hasZones()) {
          setZones(other.getZones());
        }
        if (other.hasIsCovered()) {
          setIsCovered(other.getIsCovered());
        }
        if (other.hasLogoURL()) {
          setLogoURL(other.getLogoURL());
        }
        if (other.hasLoadingMessage()) {
          setLoadingMessage(other.getLoadingMessage());
        }
        if (other.hasDepartureDateTime()) {
          setDepartureDateTime(other.getDepartureDateTime());
        }
        if (other.hasLengthOnFacilities()) {
          setLengthOnFacilities(other.getLengthOnFacilities());
        }

        
        // Unknown fields carried by other are merged too, so data other kept from unrecognized
        // tags is preserved in the next build.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * There are no required fields, so any builder state can be built.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Each wire tag is the field number shifted left three bits plus the wire type. For example,
       * length is 1 << 3 | 0 = 8 and fullCost is 4 << 3 | 2 = 34. A later value for a singular
       * field overwrites an earlier one in the same input, and vehicles accumulate.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's current unknown fields so parsing into a non-empty builder
        // adds to them. The result is stored back only on the two return paths, while typed fields
        // are written as they are read.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted, which ends a normal top-level parse.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Unrecognized tags, including a known field number arriving with an unexpected wire
              // type, are kept in unknownFields. parseUnknownField returns false on an end-group
              // tag, which also ends this message.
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
              length_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              trafficDelay_ = input.readInt32();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              // Strings are stored as the raw ByteString; UTF-8 decoding waits until getFullCost
              // is first called.
              fullCost_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000080;
              steps_ = input.readInt32();
              break;
            }
            // Unpacked vehicle value. A number with no Vehicle constant is kept as an unknown
            // varint under field 6 instead of being dropped, so writeTo still emits it through the
            // unknown fields.
            case 48: {
              int rawValue = input.readEnum();
              com.calvevel.resource.proto.VehicleProtos.Vehicle value = com.calvevel.resource.proto.VehicleProtos.Vehicle.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                addVehicles(value);
              }
              break;
            }
            // Packed form of field 6, with tag 6 << 3 | 2 = 50: a length prefix followed by
            // back-to-back varints. pushLimit confines reading to those bytes. For example, length
            // 4 holding 1, 2, 130 reads 1, 2, then a two-byte 130. popLimit then restores the
            // outer limit. Both encodings are accepted, while writeTo emits only the unpacked one.
            case 50: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                com.calvevel.resource.proto.VehicleProtos.Vehicle value = com.calvevel.resource.proto.VehicleProtos.Vehicle.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(6, rawValue);
                } else {
                  addVehicles(value);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            case 58: {
              // Zones uses builder bit 0x200 here, because 0x100 in the builder is the vehicles
              // ownership flag.
              bitField0_ |= 0x00000200;
              zones_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000400;
              isCovered_ = input.readBool();
              break;
            }
            
            case 74: { 
              bitField0_ |= 0x00000800;
              logoURL_ = input.readBytes();
              break;
            }
            case 82: { 
              bitField0_ |= 0x00001000;
              loadingMessage_ = input.readBytes();
              break;
            }
            case 88: { 
              bitField0_ |= 0x00002000;
              departureDateTime_ = input.readInt64();
              break;
            }
            case 96: { 
              // lengthOnFacilities goes to builder bit 0x4000, which buildPartial maps to message
              // bit 0x2000.
              bitField0_ |= 0x00004000;
              lengthOnFacilities_ = input.readInt32();
              break;
            }
            
            // Field 41 with wire type 2 gives 41 << 3 | 2 = 330; in the same way, 338 and 346 are
            // fields 42 and 43.
            case 330: {
              bitField0_ |= 0x00000010;
              fuelCost_ = input.readBytes();
              break;
            }
            case 338: {
              bitField0_ |= 0x00000020;
              fuelLiters_ = input.readBytes();
              break;
            }
            case 346: {
              bitField0_ |= 0x00000040;
              tollCost_ = input.readBytes();
              break;
            }
            
          }
        }
      }
      
      private int bitField0_;
      
      // optional int32 length = 1;
      private int length_ ;
      public boolean hasLength() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getLength() {
        return length_;
      }
      /**
       * Each setter sets the field's builder bit and calls onChanged, so an attached parent
       * builder learns of the change; returning this lets calls chain.
       */
      public Builder setLength(int value) {
        bitField0_ |= 0x00000001;
        length_ = value;
        onChanged();
        return this;
      }
      /**
       * Clearing drops the presence bit, so writeTo omits the field, and restores the default so
       * getLength returns 0.
       */
      public Builder clearLength() {
        bitField0_ = (bitField0_ & ~0x00000001);
        length_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 time = 2;
      private int time_ ;
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getTime() {
        return time_;
      }
      public Builder setTime(int value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 trafficDelay = 3;
      private int trafficDelay_ ;
      public boolean hasTrafficDelay() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getTrafficDelay() {
        return trafficDelay_;
      }
      public Builder setTrafficDelay(int value) {
        bitField0_ |= 0x00000004;
        trafficDelay_ = value;
        onChanged();
        return this;
      }
      public Builder clearTrafficDelay() {
        bitField0_ = (bitField0_ & ~0x00000004);
        trafficDelay_ = 0;
        onChanged();
        return this;
      }
      
      // optional string fullCost = 4;
      private java.lang.Object fullCost_ = "";
      public boolean hasFullCost() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * The builder getter caches the decoded String whether or not the bytes are valid UTF-8,
       * whereas the message getter keeps invalid bytes as they are. After this call, a build
       * therefore serializes the re-encoded string.
       */
      public String getFullCost() {
        java.lang.Object ref = fullCost_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          fullCost_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * A null value throws NullPointerException before the presence bit is touched, so a failed
       * call leaves the builder as it was.
       */
      public Builder setFullCost(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        fullCost_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's value, the empty string from initFields, and clears bit
       * 0x8 so the field is omitted on output.
       */
      public Builder clearFullCost() {
        bitField0_ = (bitField0_ & ~0x00000008);
        fullCost_ = getDefaultInstance().getFullCost();
        onChanged();
        return this;
      }
      /**
       * Package-private variant that stores raw bytes as given, with no UTF-8 check; decoding
       * happens later in getFullCost or in the built message's getter.
       */
      void setFullCost(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        fullCost_ = value;
        onChanged();
      }

      
      
      
      
      
      // optional string fuelCost = 41;
      private java.lang.Object fuelCost_ = "";
      public boolean hasFuelCost() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getFuelCost() {
        java.lang.Object ref = fuelCost_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          fuelCost_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFuelCost(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        fuelCost_ = value;
        onChanged();
        return this;
      }
      public Builder clearFuelCost() {
        bitField0_ = (bitField0_ & ~0x00000010);
        fuelCost_ = getDefaultInstance().getFuelCost();
        onChanged();
        return this;
      }
      void setFuelCost(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        fuelCost_ = value;
        onChanged();
      }

      // optional string fuelLiters = 42;
      private java.lang.Object fuelLiters_ = "";
      public boolean hasFuelLiters() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getFuelLiters() {
        java.lang.Object ref = fuelLiters_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          fuelLiters_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFuelLiters(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        fuelLiters_ = value;
        onChanged();
        return this;
      }
      public Builder clearFuelLiters() {
        bitField0_ = (bitField0_ & ~0x00000020);
        fuelLiters_ = getDefaultInstance().getFuelLiters();
        onChanged();
        return this;
      }
      void setFuelLiters(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        fuelLiters_ = value;
        onChanged();
      }




      // optional string tollCost = 43;
      private java.lang.Object tollCost_ = "";
      public boolean hasTollCost() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getTollCost() {
        java.lang.Object ref = tollCost_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            tollCost_ = s;
            return s;
          } else {
            return (String) ref;
          }
      }
      public Builder setTollCost(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        tollCost_ = value; 
        onChanged();
        return this;
      }
      public Builder clearTollCost() {
        bitField0_ = (bitField0_ & ~0x00000040);
        tollCost_ = getDefaultInstance().getTollCost();
        onChanged();
        return this;
      }
      void setTollCost(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        tollCost_ = value; 
        onChanged();
      }
      
      
      // optional int32 steps = 5;
      private int steps_ ;
      public boolean hasSteps() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getSteps() {
        return steps_;
      }
      public Builder setSteps(int value) {
        bitField0_ |= 0x00000080;
        steps_ = value;
        onChanged();
        return this;
      }
      public Builder clearSteps() {
        bitField0_ = (bitField0_ & ~0x00000080);
        steps_ = 0;
        onChanged();
        return this;
      }
      
      // repeated Vehicle vehicles = 6;
      private java.util.List<com.calvevel.resource.proto.VehicleProtos.Vehicle> vehicles_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard, where bit 0x100 records that vehicles_ is an ArrayList this builder
       * owns. Without that bit, the list may be the shared empty list or one shared with a built
       * or merged message, so it is copied first. For example, after buildPartial with two
       * vehicles, addVehicles copies both into a new ArrayList and then appends the third.
       */
      private void ensureVehiclesIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          vehicles_ = new java.util.ArrayList<com.calvevel.resource.proto.VehicleProtos.Vehicle>(vehicles_);
          bitField0_ |= 0x00000100;
         }
      }
      public java.util.List<com.calvevel.resource.proto.VehicleProtos.Vehicle> getVehiclesList() {
        // Returns a fresh unmodifiable view on each call. The view reflects later changes only
        // while vehicles_ remains the same list object; a copy made in ensureVehiclesIsMutable
        // replaces it.
        return java.util.Collections.unmodifiableList(vehicles_);
      }
      public int getVehiclesCount() {
        return vehicles_.size();
      }
      public com.calvevel.resource.proto.VehicleProtos.Vehicle getVehicles(int index) {
        return vehicles_.get(index);
      }
      /**
       * The index must lie within the current count. Otherwise the list's set throws
       * IndexOutOfBoundsException after the ownership copy has already been made.
       */
      public Builder setVehicles(
          int index, com.calvevel.resource.proto.VehicleProtos.Vehicle value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVehiclesIsMutable();
        vehicles_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addVehicles(com.calvevel.resource.proto.VehicleProtos.Vehicle value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVehiclesIsMutable();
        vehicles_.add(value);
        onChanged();
        return this;
      }
      /**
       * The list is made mutable first because the base builder's addAll writes the elements
       * straight into vehicles_.
       */
      public Builder addAllVehicles(
          java.lang.Iterable<? extends com.calvevel.resource.proto.VehicleProtos.Vehicle> values) {
        ensureVehiclesIsMutable();
        super.addAll(values, vehicles_);
        onChanged();
        return this;
      }
      /**
       * Replaces the reference rather than clearing in place, so a message or builder still
       * sharing the old list keeps its contents.
       */
      public Builder clearVehicles() {
        vehicles_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }
      
      // optional string zones = 7;
      private java.lang.Object zones_ = "";
      public boolean hasZones() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getZones() {
        java.lang.Object ref = zones_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          zones_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Stored under builder bit 0x200; the built message reports the same field under bit 0x100.
       */
      public Builder setZones(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        zones_ = value;
        onChanged();
        return this;
      }
      public Builder clearZones() {
        bitField0_ = (bitField0_ & ~0x00000200);
        zones_ = getDefaultInstance().getZones();
        onChanged();
        return this;
      }
      void setZones(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000200;
        zones_ = value;
        onChanged();
      }
      
      // optional   bool isCovered = 8 [default = false];
      private boolean isCovered_ ;
      public boolean hasIsCovered() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public boolean getIsCovered() {
        return isCovered_;
      }
      /**
       * Setting false still marks the field present, so false is written on the wire; after
       * clearIsCovered the field is omitted entirely.
       */
      public Builder setIsCovered(boolean value) {
        bitField0_ |= 0x00000400;
        isCovered_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsCovered() {
        bitField0_ = (bitField0_ & ~0x00000400);
        isCovered_ = false;
        onChanged();
        return this;
      }
      
      // optional string logoURL = 9;
      private java.lang.Object logoURL_ = "";
      public boolean hasLogoURL() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getLogoURL() {
        java.lang.Object ref = logoURL_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          logoURL_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setLogoURL(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        logoURL_ = value;
        onChanged();
        return this;
      }
      public Builder clearLogoURL() {
        bitField0_ = (bitField0_ & ~0x00000800);
        logoURL_ = getDefaultInstance().getLogoURL();
        onChanged();
        return this;
      }
      void setLogoURL(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000800;
        logoURL_ = value;
        onChanged();    
      }
      
      // optional string loadingMessage = 10;
      private java.lang.Object loadingMessage_ = "";
      public boolean hasLoadingMessage() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getLoadingMessage() {
        java.lang.Object ref = loadingMessage_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          loadingMessage_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setLoadingMessage(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        loadingMessage_ = value;
        onChanged();
        return this;
      }
      public Builder clearLoadingMessage() {
        bitField0_ = (bitField0_ & ~0x00001000);
        loadingMessage_ = getDefaultInstance().getLoadingMessage();
        onChanged();
        return this;
      }
      void setLoadingMessage(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00001000;
        loadingMessage_ = value;
        onChanged();    
      }

      
      
      
      // optional   int64 departureDateTime = 11;
      private long departureDateTime_ ;
      public boolean hasDepartureDateTime() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public long getDepartureDateTime() {
        return departureDateTime_;
      }
      /**
       * Any long is accepted; writeTo encodes it as a varint, which takes the full ten bytes for a
       * negative value.
       */
      public Builder setDepartureDateTime(long value) {
        bitField0_ |= 0x00002000;
        departureDateTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearDepartureDateTime() {
        bitField0_ = (bitField0_ & ~0x00002000);
        departureDateTime_ = 0L;
        onChanged();
        return this;
      }
      
      
      // optional   int32 lengthOnFacilities = 12;
      private int lengthOnFacilities_ ;
      /**
       * Builder bit 0x4000, which buildPartial maps to message bit 0x2000.
       */
      public boolean hasLengthOnFacilities() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public int getLengthOnFacilities() {
        return lengthOnFacilities_;
      }
      public Builder setLengthOnFacilities(int value) {
        bitField0_ |= 0x00004000;
        lengthOnFacilities_ = value;
        onChanged();
        return this;
      }
      public Builder clearLengthOnFacilities() {
        bitField0_ = (bitField0_ & ~0x00004000);
        lengthOnFacilities_ = 0;
        onChanged();
        return this;
      }
      
      
      
      
      
      // @@protoc_insertion_point(builder_scope:RouteSummary)
    }
      
    static {
      // Runs when RouteSummary loads, giving the default instance empty strings and an empty
      // vehicle list so its getters return defaults rather than failing on null.
      defaultInstance = new RouteSummary(true);
      defaultInstance.initFields();
    }
      
    // @@protoc_insertion_point(class_scope:RouteSummary)
  }

  /**
   * Both are set by the assigner in the outer static block; the getDescriptor and
   * internalGetFieldAccessorTable methods above read them.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_RouteSummary_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RouteSummary_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema of the .proto file, split across string chunks. The bytes are not
    // interpreted here but handed to the runtime, which parses them into the file descriptor.
    String[] descriptorData = {
      "\n\022RouteSummary.proto\032\rVehicle.proto\"\300\002\n\014" +
      "RouteSummary\022\016\n\006length\030\001 \001(\005\022\014\n\004time\030\002 \001" +
      "(\005\022\024\n\014trafficDelay\030\003 \001(\005\022\020\n\010fullCost\030\004 \001(" +
      "\t\022\020\n\010fuelCost\030) \001(\t\022\022\n\nfuelLiters\030* \001(\t\022\020\n" +
      "\010tollCost\030+ \001(\t\022\r\n\005steps\030\005 \001(\005\022\032\n\010vehicle" +
      "s\030\006 \003(\0162\010.Vehicle\022\r\n\005zones\030\007 \001(\t\022\030\n\tisCov" +
      "ered\030\010 \001(\010:\005false\022\017\n\007logoURL\030\t \001(\t\022\026\n\016loa" +
      "dingMessage\030\n \001(\t\022\031\n\021departureDateTime\030\013" +
      " \001(\003\022\032\n\022lengthOnFacilities\030\014 \001(\005B.\n\030com.m" +
      "appy.resource.protoB\022RouteSummaryProtos"
    };
    // Callback the runtime invokes once the file descriptor has been built; it stores the root,
    // takes its first message type as RouteSummary's descriptor, then builds the accessor table.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_RouteSummary_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names must follow the descriptor's field order and match the method suffixes,
          // because reflection looks up methods from them. For example, "FullCost" resolves to
          // getFullCost, hasFullCost and setFullCost, and a name with no matching methods breaks
          // reflective access.
          internal_static_RouteSummary_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_RouteSummary_descriptor,
              new String[] { "Length", "Time", "TrafficDelay", "FullCost", "FuelCost", "FuelLiters", "TollCost", "Steps", "Vehicles", "Zones", "IsCovered", "LogoURL", "LoadingMessage", "DepartureDateTime", "LengthOnFacilities", },
              com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary.class,
              com.calvevel.resource.proto.RouteSummaryProtos.RouteSummary.Builder.class);
          // Returns null because there are no extensions to register.
          return null;
        }
      };
    // Builds the descriptor with VehicleProtos' file descriptor as a dependency, which loads that
    // class first; the vehicles field's enum type is resolved against it.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.calvevel.resource.proto.VehicleProtos.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
