/*
 * Holds a request message with a required query string and optional fields: a bounding box, a zoom
 * level, poiOnly, ambiguity, addressOnly, a tag id, a filter enum and extendBoundingBox. Callers
 * fill a Builder through its setters, or parse bytes through the static parseFrom methods, which
 * feed Builder.mergeFrom. buildPartial then copies the builder's fields and has-bits into an
 * immutable message. Message and builder each keep an int of bit flags that records which fields
 * were explicitly set, and only those fields are serialized. The static block at the end builds
 * the descriptor from the serialized schema and the BoundingBox schema it depends on.
 */
package com.calvevel.resource.proto;

/**
 * Holder class with a private constructor and only static members and nested types, so it is never
 * instantiated.
 */
public final class LocationByQueryRequestProtos {
  private LocationByQueryRequestProtos() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code can accept either.
   * Each hasX reports whether the field was explicitly set. Each getX returns the stored value, or
   * the field default when unset, such as true for getAmbiguity and POI_XOR_ADDRESS for getFilter.
   */
  public interface LocationByQueryRequestOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // required string query = 1;
    boolean hasQuery();
    String getQuery();
    
    // optional .BoundingBox boundingBox = 2;
    boolean hasBoundingBox();
    BoundingBoxProtos.BoundingBox getBoundingBox();
    /**
     * On the message this returns the same object as getBoundingBox; on the Builder it may return
     * the live nested builder instead.
     */
    BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder();
    
    // optional int32 zoomLevel = 3;
    boolean hasZoomLevel();
    int getZoomLevel();
    
    // optional bool poiOnly = 4 [default = false];
    boolean hasPoiOnly();
    boolean getPoiOnly();
    
    // optional bool ambiguity = 5 [default = true];
    boolean hasAmbiguity();
    boolean getAmbiguity();
    
    // optional bool addressOnly = 6 [default = false];
    boolean hasAddressOnly();
    boolean getAddressOnly();
    
    // optional string tagid = 7;
    boolean hasTagid();
    String getTagid();
    
    // optional .LocationByQueryRequest.Filter filter = 8;
    boolean hasFilter();
    LocationByQueryRequest.Filter getFilter();
    
    // optional bool extendBoundingBox = 9;
    boolean hasExtendBoundingBox();
    boolean getExtendBoundingBox();
  }
  /**
   * Immutable request message. Its fields are assigned directly by Builder.buildPartial, and
   * bitField0_ receives the builder's has-bits; the static default instance is the other way an
   * instance is made.
   */
  public static final class LocationByQueryRequest extends
      com.google.protobuf.GeneratedMessage
      implements LocationByQueryRequestOrBuilder {
    // Use LocationByQueryRequest.newBuilder() to construct.
    private LocationByQueryRequest(Builder builder) {
      // Fields are left unset here; buildPartial fills every field and the has-bit mask right
      // after this constructor returns.
      super(builder);
    }
    /**
     * Used by the static initializer to create the default instance, whose fields are then filled
     * by initFields while its has-bits stay zero.
     */
    private LocationByQueryRequest(boolean noInit) {}
    
    /**
     * Shared empty instance, assigned in the static block at the end of this class. Every has
     * method on it returns false and every getter returns the field default.
     */
    private static final LocationByQueryRequest defaultInstance;
    public static LocationByQueryRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public LocationByQueryRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static of the enclosing holder that is assigned only when its static initializer
      // runs the descriptor assigner.
      return com.calvevel.resource.proto.LocationByQueryRequestProtos.internal_static_LocationByQueryRequest_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.calvevel.resource.proto.LocationByQueryRequestProtos.internal_static_LocationByQueryRequest_fieldAccessorTable;
    }
    
    /**
     * Allowed values for the filter field. Each constant carries an index, its position in
     * declaration order, which is used against descriptor lists. It also carries a number, the
     * value written on the wire. Here both are 0 through 3.
     */
    public enum Filter
        implements com.google.protobuf.ProtocolMessageEnum {
      POI_XOR_ADDRESS(0, 0),
      POI(1, 1),
      ADDRESS(2, 2),
      PLACES(3, 3),
      ;
      
      public static final int POI_XOR_ADDRESS_VALUE = 0;
      public static final int POI_VALUE = 1;
      public static final int ADDRESS_VALUE = 2;
      public static final int PLACES_VALUE = 3;
      
      /**
       * Number-to-constant lookup handed to the protobuf runtime; it delegates to valueOf(int), so
       * an unknown number yields null.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Filter>
          internalValueMap = new com.google.protobuf.Internal.EnumLiteMap() {
          public Filter findValueByNumber(int number) {
            return Filter.valueOf(number);
          }
        };
      /**
       * Indexed by descriptor index in valueOf(EnumValueDescriptor), so its order must match each
       * constant's index argument.
       */
      private static final Filter[] VALUES = {POI_XOR_ADDRESS, POI, ADDRESS, PLACES};
          public final int getNumber() { return value; }
      /**
       * Maps a wire number to a constant. Any number outside 0..3, such as 7, returns null instead
       * of throwing, and the parser relies on that null to keep the value as an unknown field.
       */
      public static Filter valueOf(int value) {
        switch (value) {
          case 0: return POI_XOR_ADDRESS;
          case 1: return POI;
          case 2: return ADDRESS;
          case 3: return PLACES;
          default: return null;
        }
      }
      
      public static com.google.protobuf.Internal.EnumLiteMap<Filter>
          internalGetValueMap() {
        return internalValueMap;
      }
      
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses the index rather than the wire number to pick the descriptor entry.
        return getDescriptor().getValues().get(index);
      }
      
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Takes the enum type at position 0 of the message descriptor's enum types.
        return LocationByQueryRequest.getDescriptor().getEnumTypes().get(0);
      }
      
      public static Filter valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors of other enum types, because their index would point into an
        // unrelated list.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
      
      private final int index;
      private final int value;
      
      private Filter(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }
    
    /**
     * Has-bits, one per field in field-number order: 0x1 query, 0x2 boundingBox, 0x4 zoomLevel,
     * 0x8 poiOnly, 0x10 ambiguity, 0x20 addressOnly, 0x40 tagid, 0x80 filter, 0x100
     * extendBoundingBox. A field is written to the wire only when its bit is set.
     */
    private int bitField0_;
    // required string query = 1;
    public static final int QUERY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read from the wire; the two methods below
     * convert lazily and cache the form they produce.
     */
    private java.lang.Object query_;
    public boolean hasQuery() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the bytes as UTF-8 when they are not already a String. The String is cached only
     * when the bytes are valid UTF-8, so invalid input keeps its original bytes for
     * re-serialization and is decoded again on each call.
     */
    public String getQuery() {
      java.lang.Object ref = query_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          query_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the String once and caches the bytes, so writeTo and getSerializedSize do not
     * re-encode it separately.
     */
    private com.google.protobuf.ByteString getQueryBytes() {
      java.lang.Object ref = query_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        query_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional .BoundingBox boundingBox = 2;
    public static final int BOUNDINGBOX_FIELD_NUMBER = 2;
    private BoundingBoxProtos.BoundingBox boundingBox_;
    public boolean hasBoundingBox() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public BoundingBoxProtos.BoundingBox getBoundingBox() {
      // When the field was never set this is the BoundingBox default instance, so use
      // hasBoundingBox to tell absence from an empty box.
      return boundingBox_;
    }
    public BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
      return boundingBox_;
    }
    
    // optional int32 zoomLevel = 3;
    public static final int ZOOMLEVEL_FIELD_NUMBER = 3;
    private int zoomLevel_;
    public boolean hasZoomLevel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getZoomLevel() {
      // Returns 0 when unset; hasZoomLevel distinguishes an explicit 0 from no value.
      return zoomLevel_;
    }
    
    // optional bool poiOnly = 4 [default = false];
    public static final int POIONLY_FIELD_NUMBER = 4;
    private boolean poiOnly_;
    public boolean hasPoiOnly() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getPoiOnly() {
      return poiOnly_;
    }
    
    // optional bool ambiguity = 5 [default = true];
    public static final int AMBIGUITY_FIELD_NUMBER = 5;
    private boolean ambiguity_;
    public boolean hasAmbiguity() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getAmbiguity() {
      // Defaults to true, unlike the other flags, so an unset field reads true while hasAmbiguity
      // returns false.
      return ambiguity_;
    }
    
    // optional bool addressOnly = 6 [default = false];
    public static final int ADDRESSONLY_FIELD_NUMBER = 6;
    private boolean addressOnly_;
    public boolean hasAddressOnly() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getAddressOnly() {
      return addressOnly_;
    }
    
    // optional string tagid = 7;
    public static final int TAGID_FIELD_NUMBER = 7;
    private java.lang.Object tagid_;
    public boolean hasTagid() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Same lazy decode and conditional caching as getQuery.
     */
    public String getTagid() {
      java.lang.Object ref = tagid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          tagid_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTagidBytes() {
      java.lang.Object ref = tagid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        tagid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional .LocationByQueryRequest.Filter filter = 8;
    public static final int FILTER_FIELD_NUMBER = 8;
    private LocationByQueryRequest.Filter filter_;
    public boolean hasFilter() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public LocationByQueryRequest.Filter getFilter() {
      // Returns POI_XOR_ADDRESS when unset, which is also the constant for wire number 0.
      return filter_;
    }
    
    // optional bool extendBoundingBox = 9;
    public static final int EXTENDBOUNDINGBOX_FIELD_NUMBER = 9;
    private boolean extendBoundingBox_;
    public boolean hasExtendBoundingBox() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean getExtendBoundingBox() {
      return extendBoundingBox_;
    }
    
    /**
     * Gives the default instance the values that getters return for unset fields: ambiguity starts
     * true, the strings empty, the box as its own default instance.
     */
    private void initFields() {
      query_ = "";
      boundingBox_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
      zoomLevel_ = 0;
      poiOnly_ = false;
      ambiguity_ = true;
      addressOnly_ = false;
      tagid_ = "";
      filter_ = LocationByQueryRequest.Filter.POI_XOR_ADDRESS;
      extendBoundingBox_ = false;
    }
    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true. Caching holds because fields do not
     * change after buildPartial.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // query is the one required field, so a message without it fails the check; a bounding box,
      // when present, must pass its own check too.
      if (!hasQuery()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasBoundingBox()) {
        if (!getBoundingBox().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes the size first; the returned value is not used here.
      getSerializedSize();
      // Fields are emitted in field-number order and only when their has-bit is set, so an unset
      // ambiguity sends nothing even though its getter reads true.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getQueryBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, boundingBox_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, zoomLevel_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, poiOnly_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, ambiguity_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, addressOnly_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getTagidBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // Writes the enum's wire number, not its index.
        output.writeEnum(8, filter_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, extendBoundingBox_);
      }
      // Unknown fields kept from parsing, including filter numbers with no constant, are written
      // back after the known ones.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed yet; the size is cached after the first call because the message does
     * not change.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeBytesSize counts the tag, the length prefix and the bytes: for a query of "cafe"
        // that is 1 + 1 + 4 = 6 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getQueryBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, boundingBox_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, zoomLevel_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A bool costs two bytes: one for tag 32 (field 4, varint type) and one for the value.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, poiOnly_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, ambiguity_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, addressOnly_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getTagidBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // Sized from the enum number as a varint, so each of 0..3 takes one byte after the
        // one-byte tag.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, filter_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, extendBoundingBox_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Hands Java serialization to the GeneratedMessage superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing goes through a fresh builder; buildParsed reports a missing query as
      // InvalidProtocolBufferException rather than an unchecked exception.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed message and returns null when mergeDelimitedFrom reports that the
     * stream ended before a message began, so callers can loop until null.
     */
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseDelimitedFrom(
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
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a new builder that starts from the field defaults.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields that prototype has set, through mergeFrom.
     */
    public static Builder newBuilder(com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the runtime when this message is edited inside a parent builder; the parent is told
     * of changes through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message, with its own has-bits and copies of each field. Setters
     * set the bit and call onChanged; build and buildPartial snapshot the state into a new
     * message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calvevel.resource.proto.LocationByQueryRequestProtos.internal_static_LocationByQueryRequest_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calvevel.resource.proto.LocationByQueryRequestProtos.internal_static_LocationByQueryRequest_fieldAccessorTable;
      }
      
      // Construct using com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag alwaysUseFieldBuilders is on, the nested BoundingBox builder is
       * created at once instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getBoundingBoxFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its has-bit. ambiguity returns to true, and a
       * live nested builder is cleared in place rather than dropped.
       */
      public Builder clear() {
        super.clear();
        query_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (boundingBoxBuilder_ == null) {
          boundingBox_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
        } else {
          boundingBoxBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        zoomLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        poiOnly_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        ambiguity_ = true;
        bitField0_ = (bitField0_ & ~0x00000010);
        addressOnly_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        tagid_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        filter_ = LocationByQueryRequest.Filter.POI_XOR_ADDRESS;
        bitField0_ = (bitField0_ & ~0x00000080);
        extendBoundingBox_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      
      public Builder clone() {
        // Snapshots the current state with buildPartial and merges it into a new builder, so a
        // missing query does not prevent cloning.
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest.getDescriptor();
      }
      
      public com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest getDefaultInstanceForType() {
        return com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when query is unset or a set bounding box fails its
       * check; buildPartial skips that check.
       */
      public com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest build() {
        com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by the static parse methods: same check as build, but reported as
       * InvalidProtocolBufferException, which parseFrom already declares.
       */
      private com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      public com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest buildPartial() {
        com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest result = new com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest(this);
        // Copies each set has-bit into a fresh mask, so the message ends up with exactly the
        // builder's bits.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not the bit is set; an unset field carries its default.
        result.query_ = query_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Takes the box from the nested builder when one exists, because boundingBox_ is null once
        // the field builder is created.
        if (boundingBoxBuilder_ == null) {
          result.boundingBox_ = boundingBox_;
        } else {
          result.boundingBox_ = boundingBoxBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.zoomLevel_ = zoomLevel_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.poiOnly_ = poiOnly_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.ambiguity_ = ambiguity_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.addressOnly_ = addressOnly_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.tagid_ = tagid_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.filter_ = filter_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.extendBoundingBox_ = extendBoundingBox_;
        result.bitField0_ = to_bitField0_;
        // Notifies the runtime that a message was built from this builder.
        onBuilt();
        return result;
      }
      
      /**
       * Uses the typed merge when other is this message type; any other Message goes to the
       * reflective merge in the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest) {
          return mergeFrom((com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest other) {
        // Merging the default instance would change nothing, so it returns early on an identity
        // check.
        if (other == com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest.getDefaultInstance()) return this;
        // Only fields whose has-bit is set in other are copied. Scalar and string fields
        // overwrite, while boundingBox is combined field by field through mergeBoundingBox.
        if (other.hasQuery()) {
          setQuery(other.getQuery());
        }
        if (other.hasBoundingBox()) {
          mergeBoundingBox(other.getBoundingBox());
        }
        if (other.hasZoomLevel()) {
          setZoomLevel(other.getZoomLevel());
        }
        if (other.hasPoiOnly()) {
          setPoiOnly(other.getPoiOnly());
        }
        if (other.hasAmbiguity()) {
          setAmbiguity(other.getAmbiguity());
        }
        if (other.hasAddressOnly()) {
          setAddressOnly(other.getAddressOnly());
        }
        if (other.hasTagid()) {
          setTagid(other.getTagid());
        }
        if (other.hasFilter()) {
          setFilter(other.getFilter());
        }
        if (other.hasExtendBoundingBox()) {
          setExtendBoundingBox(other.getExtendBoundingBox());
        }
        // Unknown fields of other are added to this builder's own set, not substituted for it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same rules as the message's check, recomputed on each call because builder fields can
       * change.
       */
      public final boolean isInitialized() {
        if (!hasQuery()) {
          
          return false;
        }
        if (hasBoundingBox()) {
          if (!getBoundingBox().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so parsing into a used builder adds to
        // them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag packs field number and wire type as number * 8 + type; tag 0 marks the end of
          // input.
          int tag = input.readTag();
          // Cases match whole tags, so a known field number sent with another wire type falls to
          // default and is kept as unknown.
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Unrecognised tags are stored in unknownFields; a false return means an end-group
              // tag closed this message, so parsing stops there.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 * 8 + 2). The raw bytes are kept and decoded
            // only when getQuery is called.
            case 10: {
              bitField0_ |= 0x00000001;
              query_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2, length-delimited. An existing box is merged with the new one, so
            // a field repeated in the input combines rather than replaces.
            case 18: {
              BoundingBoxProtos.BoundingBox.Builder subBuilder = BoundingBoxProtos.BoundingBox.newBuilder();
              if (hasBoundingBox()) {
                subBuilder.mergeFrom(getBoundingBox());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBoundingBox(subBuilder.buildPartial());
              break;
            }
            // Tags 24, 32, 40 and 48 are fields 3 to 6 with varint type 0, for example 3 * 8 + 0 =
            // 24.
            case 24: {
              bitField0_ |= 0x00000004;
              zoomLevel_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              poiOnly_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              ambiguity_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              addressOnly_ = input.readBool();
              break;
            }
            // Tag 58 is field 7: 7 * 8 + 2.
            case 58: {
              bitField0_ |= 0x00000040;
              tagid_ = input.readBytes();
              break;
            }
            // Tag 64 is field 8, varint. A number with no Filter constant, such as 9, goes into
            // unknownFields under field 8 and leaves the has-bit as it was, so it is kept for
            // re-serialization while getFilter keeps its previous value.
            case 64: {
              int rawValue = input.readEnum();
              LocationByQueryRequest.Filter value = LocationByQueryRequest.Filter.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                bitField0_ |= 0x00000080;
                filter_ = value;
              }
              break;
            }
            // Tag 72 is field 9: 9 * 8 + 0.
            case 72: {
              bitField0_ |= 0x00000100;
              extendBoundingBox_ = input.readBool();
              break;
            }
          }
        }
      }
      
      
      /**
       * Builder has-bits, with the same masks as the message's bitField0_.
       */
      private int bitField0_;
      
      // required string query = 1;
      private java.lang.Object query_ = "";
      public boolean hasQuery() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this replaces the bytes with the decoded String
       * unconditionally, even when they are not valid UTF-8.
       */
      public String getQuery() {
        java.lang.Object ref = query_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          query_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null; an empty string is accepted and still sets the has-bit, so it is written to
       * the wire.
       */
      public Builder setQuery(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        query_ = value;
        onChanged();
        return this;
      }
      public Builder clearQuery() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's query, which initFields sets to the empty string.
        query_ = getDefaultInstance().getQuery();
        onChanged();
        return this;
      }
      /**
       * Package-private raw setter that stores bytes without decoding or a null check.
       */
      void setQuery(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        query_ = value;
        onChanged();
      }
      
      // optional .BoundingBox boundingBox = 2;
      private BoundingBoxProtos.BoundingBox boundingBox_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder> boundingBoxBuilder_;
      public boolean hasBoundingBox() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Reads from the nested builder once one exists, because boundingBox_ is then null.
       */
      public BoundingBoxProtos.BoundingBox getBoundingBox() {
        if (boundingBoxBuilder_ == null) {
          return boundingBox_;
        } else {
          return boundingBoxBuilder_.getMessage();
        }
      }
      /**
       * Null throws here only while no nested builder exists; after that the value is handed to
       * its setMessage.
       */
      public Builder setBoundingBox(BoundingBoxProtos.BoundingBox value) {
        if (boundingBoxBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          boundingBox_ = value;
          onChanged();
        } else {
          boundingBoxBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setBoundingBox(
          BoundingBoxProtos.BoundingBox.Builder builderForValue) {
        if (boundingBoxBuilder_ == null) {
          // Builds the passed builder at once, so later changes to builderForValue do not reach
          // this field.
          boundingBox_ = builderForValue.build();
          onChanged();
        } else {
          boundingBoxBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Combines with a set, non-default box field by field. If the field is unset or still the
       * default instance, value is stored as it is.
       */
      public Builder mergeBoundingBox(BoundingBoxProtos.BoundingBox value) {
        if (boundingBoxBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              boundingBox_ != BoundingBoxProtos.BoundingBox.getDefaultInstance()) {
            boundingBox_ =
              BoundingBoxProtos.BoundingBox.newBuilder(boundingBox_).mergeFrom(value).buildPartial();
          } else {
            boundingBox_ = value;
          }
          onChanged();
        } else {
          boundingBoxBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Also clears the has-bit, so hasBoundingBox returns false afterwards.
       */
      public Builder clearBoundingBox() {
        if (boundingBoxBuilder_ == null) {
          boundingBox_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
          onChanged();
        } else {
          boundingBoxBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks the field as set even if the returned builder is never modified, so the box will be
       * serialized.
       */
      public BoundingBoxProtos.BoundingBox.Builder getBoundingBoxBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getBoundingBoxFieldBuilder().getBuilder();
      }
      /**
       * Returns the live nested builder when present, so callers see edits in progress.
       */
      public BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
        if (boundingBoxBuilder_ != null) {
          return boundingBoxBuilder_.getMessageOrBuilder();
        } else {
          return boundingBox_;
        }
      }
      /**
       * Creates the nested field builder once, seeded with the current box and this builder as
       * parent. After that boundingBox_ is null and every box access goes through the field
       * builder.
       */
      private com.google.protobuf.SingleFieldBuilder<
          BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder> 
          getBoundingBoxFieldBuilder() {
        if (boundingBoxBuilder_ == null) {
          boundingBoxBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder>(
                  boundingBox_,
                  getParentForChildren(),
                  isClean());
          boundingBox_ = null;
        }
        return boundingBoxBuilder_;
      }
      
      // optional int32 zoomLevel = 3;
      private int zoomLevel_ ;
      public boolean hasZoomLevel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getZoomLevel() {
        return zoomLevel_;
      }
      /**
       * Any int is accepted, negatives included; no range check is made.
       */
      public Builder setZoomLevel(int value) {
        bitField0_ |= 0x00000004;
        zoomLevel_ = value;
        onChanged();
        return this;
      }
      public Builder clearZoomLevel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        zoomLevel_ = 0;
        onChanged();
        return this;
      }
      
      // optional bool poiOnly = 4 [default = false];
      private boolean poiOnly_ ;
      public boolean hasPoiOnly() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getPoiOnly() {
        return poiOnly_;
      }
      public Builder setPoiOnly(boolean value) {
        bitField0_ |= 0x00000008;
        poiOnly_ = value;
        onChanged();
        return this;
      }
      public Builder clearPoiOnly() {
        bitField0_ = (bitField0_ & ~0x00000008);
        poiOnly_ = false;
        onChanged();
        return this;
      }
      
      // optional bool ambiguity = 5 [default = true];
      private boolean ambiguity_ = true;
      public boolean hasAmbiguity() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getAmbiguity() {
        return ambiguity_;
      }
      public Builder setAmbiguity(boolean value) {
        bitField0_ |= 0x00000010;
        ambiguity_ = value;
        onChanged();
        return this;
      }
      /**
       * Clearing restores true, the declared default, not false.
       */
      public Builder clearAmbiguity() {
        bitField0_ = (bitField0_ & ~0x00000010);
        ambiguity_ = true;
        onChanged();
        return this;
      }
      
      // optional bool addressOnly = 6 [default = false];
      private boolean addressOnly_ ;
      public boolean hasAddressOnly() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getAddressOnly() {
        return addressOnly_;
      }
      public Builder setAddressOnly(boolean value) {
        bitField0_ |= 0x00000020;
        addressOnly_ = value;
        onChanged();
        return this;
      }
      public Builder clearAddressOnly() {
        bitField0_ = (bitField0_ & ~0x00000020);
        addressOnly_ = false;
        onChanged();
        return this;
      }
      
      // optional string tagid = 7;
      private java.lang.Object tagid_ = "";
      public boolean hasTagid() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getTagid() {
        java.lang.Object ref = tagid_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          tagid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null like setQuery; the value is stored as given.
       */
      public Builder setTagid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        tagid_ = value;
        onChanged();
        return this;
      }
      public Builder clearTagid() {
        bitField0_ = (bitField0_ & ~0x00000040);
        tagid_ = getDefaultInstance().getTagid();
        onChanged();
        return this;
      }
      void setTagid(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        tagid_ = value;
        onChanged();
      }
      
      // optional .LocationByQueryRequest.Filter filter = 8;
      private LocationByQueryRequest.Filter filter_ = LocationByQueryRequest.Filter.POI_XOR_ADDRESS;
      public boolean hasFilter() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public LocationByQueryRequest.Filter getFilter() {
        return filter_;
      }
      /**
       * Null is rejected, so a number with no constant can enter only through parsing, where it
       * goes to unknown fields.
       */
      public Builder setFilter(LocationByQueryRequest.Filter value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        filter_ = value;
        onChanged();
        return this;
      }
      public Builder clearFilter() {
        bitField0_ = (bitField0_ & ~0x00000080);
        // Restores POI_XOR_ADDRESS, the same value an unset field reads.
        filter_ = LocationByQueryRequest.Filter.POI_XOR_ADDRESS;
        onChanged();
        return this;
      }
      
      // optional bool extendBoundingBox = 9;
      private boolean extendBoundingBox_ ;
      public boolean hasExtendBoundingBox() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getExtendBoundingBox() {
        return extendBoundingBox_;
      }
      public Builder setExtendBoundingBox(boolean value) {
        bitField0_ |= 0x00000100;
        extendBoundingBox_ = value;
        onChanged();
        return this;
      }
      public Builder clearExtendBoundingBox() {
        bitField0_ = (bitField0_ & ~0x00000100);
        extendBoundingBox_ = false;
        onChanged();
        return this;
      }
    }
    
    static {
      // Creates the shared default instance with the no-init constructor, then fills its defaults;
      // this runs once, when the class is initialised.
      defaultInstance = new LocationByQueryRequest(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Assigned by the assigner in the static block below, and read by getDescriptor and
   * internalGetFieldAccessorTable of the message and its builder.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_LocationByQueryRequest_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_LocationByQueryRequest_fieldAccessorTable;
  
  /**
   * Returns the file-level descriptor, which is built with the BoundingBox file descriptor as its
   * dependency.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for this file, split across string literals; the runtime parses it into
    // the file descriptor.
    java.lang.String[] descriptorData = {
      "\n\034LocationByQueryRequest.proto\032\021Bounding" +
      "Box.proto\"\326\002\n\026LocationByQueryRequest\022\r\n" +
      "\005query\030\001 \002(\t\022!\n\013boundingBox\030\002 \001(\0132\014.Boun" +
      "dingBox\022\021\n\tzoomLevel\030\003 \001(\005\022\026\n\007poiOnly\030\004" +
      " \001(\010:\005false\022\027\n\tambiguity\030\005 \001(\010:\004true\022\032\n" +
      "\013addressOnly\030\006 \001(\010:\005false\022\r\n\005tagid\030\007 \001(\t" +
      "\022?\n\006filter\030\010 \001(\0162\036.LocationByQueryReque" +
      "st.Filter:\017POI_XOR_ADDRESS\022\031\n\021extendBoun" +
      "dingBox\030\t \001(\b\"?\n\006Filter\022\023\n\017POI_XOR_ADDR" +
      "ESS\020\000\022\007\n\003POI\020\001\022\013\n\007ADDRESS\020\002\022\n\n\006PLACES\020\003B" +
      ";\n\033com.calvevel.resource.protoB\034LocationByQ" +
      "ueryRequestProtos"
    };
    // Callback the runtime runs once the file descriptor is built: it stores the root, then
    // derives the message descriptor and the reflection accessor table.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Takes the message type at position 0 of the file descriptor as this request message.
          internal_static_LocationByQueryRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names follow field order 1 through 9; the runtime uses each name to find the
          // matching hasX, getX and setX methods on the message and Builder classes.
          internal_static_LocationByQueryRequest_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_LocationByQueryRequest_descriptor,
              new java.lang.String[] { "Query", "BoundingBox", "ZoomLevel", "PoiOnly", "Ambiguity", "AddressOnly", "Tagid", "Filter", "ExtendBoundingBox", },
              com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest.class,
              com.calvevel.resource.proto.LocationByQueryRequestProtos.LocationByQueryRequest.Builder.class);
          // Returning null means no extension registry is supplied for this file.
          return null;
        }
      };
    // BoundingBoxProtos must provide its descriptor first, because field 2 refers to its
    // BoundingBox message type.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BoundingBoxProtos.getDescriptor(),
        }, assigner);
  }
}
