/*
 * Defines an immutable protocol buffer message with its mutable Builder and the descriptor that
 * reflection uses. The message carries a required bounding box and rubric id string, an optional
 * zoom level, tag id and extend flag, and any number of string key/value pairs. Parsing feeds a
 * fresh Builder's tag loop in mergeFrom and then buildParsed, which rejects input that lacks
 * required fields; writing runs getSerializedSize and then writeTo, both driven by the presence
 * bits in bitField0_. The Builder keeps each nested field either in a plain field or in a lazily
 * created field builder, and copies the key/value list before its first change so a built message
 * does not see later edits. The outer static block must finish before any descriptor lookup,
 * because it parses the embedded descriptor against the BoundingBox and StringKeyValuePair
 * descriptors and fills the static descriptor and accessor table.
 */
package com.calvevel.resource.proto;

/**
 * Holder for the message type and its file descriptor; the private constructor means it is only
 * used through its static members.
 */
public final class PoisByRubricIdsRequestProtos {
  private PoisByRubricIdsRequestProtos() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the built message and its Builder, so code can read fields from
   * either without building first. Each has method reports whether the field was explicitly set,
   * which is distinct from the field holding its default value.
   */
  public interface PoisByRubricIdsRequestOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // required .BoundingBox boundingBox = 1;
    boolean hasBoundingBox();
    /**
     * On a built message this returns the empty default BoundingBox when the field is unset, never
     * null, because initFields and the Builder both start from the default instance.
     */
    com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox getBoundingBox();
    com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder();
    
    // required string rubricIds = 2;
    boolean hasRubricIds();
    /**
     * Returns the empty string when unset; use hasRubricIds to tell an unset field from one
     * explicitly set to "".
     */
    String getRubricIds();
    
    // optional int32 zoomLevel = 3;
    boolean hasZoomLevel();
    /**
     * Returns 0 when unset, the same value as an explicit zero, so callers need hasZoomLevel to
     * tell the two apart.
     */
    int getZoomLevel();
    
    // optional string tagid = 4;
    boolean hasTagid();
    String getTagid();
    
    // optional bool extendBoundingBox = 5;
    boolean hasExtendBoundingBox();
    /**
     * Returns false both when unset and when explicitly set to false.
     */
    boolean getExtendBoundingBox();
    
    // repeated .StringKeyValuePair keyValueParameters = 6;
    java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> 
        getKeyValueParametersList();
    /**
     * Index must be in 0 to count minus one, as on any java.util.List.
     */
    com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair getKeyValueParameters(int index);
    int getKeyValueParametersCount();
    java.util.List<? extends com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> 
        getKeyValueParametersOrBuilderList();
    com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder getKeyValueParametersOrBuilder(
        int index);
  }
  /**
   * Immutable message whose fields are written only by Builder.buildPartial and, for the default
   * instance, by initFields; after that nothing changes them except the lazy String/ByteString
   * caching of the two text fields.
   */
  public static final class PoisByRubricIdsRequest extends
      com.google.protobuf.GeneratedMessage
      implements PoisByRubricIdsRequestOrBuilder {
    // Use PoisByRubricIdsRequest.newBuilder() to construct.
    private PoisByRubricIdsRequest(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static initializer to create the default instance; fields stay at Java
     * defaults, including nulls, until initFields runs.
     */
    private PoisByRubricIdsRequest(boolean noInit) {}
    
    /**
     * Shared empty message returned by getDefaultInstance; mergeFrom compares against it by
     * identity to skip merging.
     */
    private static final PoisByRubricIdsRequest defaultInstance;
    public static PoisByRubricIdsRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance form of getDefaultInstance, used where only an object of the type is at hand.
     */
    public PoisByRubricIdsRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reading this outer static triggers the outer class's static initializer, so the descriptor
      // has been assigned before it is returned.
      return com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.internal_static_PoisByRubricIdsRequest_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Table of reflective accessors, built by the outer static block's assigner from the field
      // names listed there.
      return com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.internal_static_PoisByRubricIdsRequest_fieldAccessorTable;
    }
    
    /**
     * Presence bits: 0x01 boundingBox, 0x02 rubricIds, 0x04 zoomLevel, 0x08 tagid, 0x10
     * extendBoundingBox; buildPartial copies only these five bits into a message.
     */
    private int bitField0_;
    // required .BoundingBox boundingBox = 1;
    public static final int BOUNDINGBOX_FIELD_NUMBER = 1;
    private com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox boundingBox_;
    public boolean hasBoundingBox() {
      // Example: with bitField0_ equal to 0x03, the 0x01 bit is set so this returns true, while
      // hasZoomLevel tests 0x04 and returns false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox getBoundingBox() {
      return boundingBox_;
    }
    public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
      return boundingBox_;
    }
    
    // required string rubricIds = 2;
    public static final int RUBRICIDS_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; parsing stores the raw bytes and the getters convert
     * on demand, caching whichever form was last asked for.
     */
    private java.lang.Object rubricIds_;
    public boolean hasRubricIds() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes stored bytes as UTF-8 on first read.
     */
    public String getRubricIds() {
      java.lang.Object ref = rubricIds_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8; for invalid bytes the
        // decoded text carries replacement characters, so keeping the bytes lets getRubricIdsBytes
        // and writeTo re-emit exactly what was parsed.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          rubricIds_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String once and keeps the ByteString, so getSerializedSize and writeTo,
     * which both call this, reuse one encoding.
     */
    private com.google.protobuf.ByteString getRubricIdsBytes() {
      java.lang.Object ref = rubricIds_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        rubricIds_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 zoomLevel = 3;
    public static final int ZOOMLEVEL_FIELD_NUMBER = 3;
    /**
     * Plain int32 value; its presence is tracked only by the 0x04 bit.
     */
    private int zoomLevel_;
    public boolean hasZoomLevel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getZoomLevel() {
      return zoomLevel_;
    }
    
    // optional string tagid = 4;
    public static final int TAGID_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString scheme as rubricIds_, with bit 0x08 for presence.
     */
    private java.lang.Object tagid_;
    public boolean hasTagid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Like getRubricIds: decodes bytes lazily and caches the String only for valid UTF-8 so
     * invalid input round-trips unchanged.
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
    /**
     * Caches the UTF-8 encoding so size computation and writing encode the tag id only once.
     */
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
    
    // optional bool extendBoundingBox = 5;
    public static final int EXTENDBOUNDINGBOX_FIELD_NUMBER = 5;
    /**
     * Presence is tracked by the 0x10 bit, so an explicit false is still written.
     */
    private boolean extendBoundingBox_;
    public boolean hasExtendBoundingBox() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getExtendBoundingBox() {
      return extendBoundingBox_;
    }
    
    // repeated .StringKeyValuePair keyValueParameters = 6;
    public static final int KEYVALUEPARAMETERS_FIELD_NUMBER = 6;
    /**
     * Set by buildPartial to an unmodifiable list or a list from the field builder, and by
     * initFields to the shared empty list; there is no presence bit, an empty list means the field
     * is absent.
     */
    private java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> keyValueParameters_;
    public java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> getKeyValueParametersList() {
      // Returns the stored list itself; it was wrapped or built read-only by buildPartial, so
      // callers cannot change the message through it.
      return keyValueParameters_;
    }
    public java.util.List<? extends com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> 
        getKeyValueParametersOrBuilderList() {
      return keyValueParameters_;
    }
    public int getKeyValueParametersCount() {
      // Zero for an unset field; writeTo and getSerializedSize loop over exactly this many
      // entries.
      return keyValueParameters_.size();
    }
    public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair getKeyValueParameters(int index) {
      return keyValueParameters_.get(index);
    }
    public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder getKeyValueParametersOrBuilder(
        int index) {
      return keyValueParameters_.get(index);
    }
    
    /**
     * Called only on the default instance, right after the no-init constructor, to replace Java's
     * null defaults with empty values so its getters never return null.
     */
    private void initFields() {
      boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
      rubricIds_ = "";
      zoomLevel_ = 0;
      tagid_ = "";
      extendBoundingBox_ = false;
      keyValueParameters_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true; caching holds because a
     * built message's fields do not change.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Required fields are boundingBox and rubricIds; the nested box and every key/value pair must
     * also pass their own checks, while zoomLevel, tagid and extendBoundingBox are never checked.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Example: a message with rubricIds set but no bounding box fails here, caches 0, and every
      // later call returns false at once.
      if (!hasBoundingBox()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRubricIds()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getBoundingBox().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // An empty list passes this loop; each entry is checked because a pair may have been added
      // through buildPartial without its own required fields.
      for (int i = 0; i < getKeyValueParametersCount(); i++) {
        if (!getKeyValueParameters(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes each set field in field-number order, then unknown fields, so the output matches the
     * size computed by getSerializedSize.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes sizes first, including those of nested messages, so the length
      // prefixes written by writeMessage reuse cached sizes instead of recomputing them.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, boundingBox_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Uses the byte form so text is written exactly as stored; an unset field is skipped even
        // though its value is "".
        output.writeBytes(2, getRubricIdsBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, zoomLevel_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTagidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, extendBoundingBox_);
      }
      // Each pair becomes its own field-6 entry; an empty list writes nothing.
      for (int i = 0; i < keyValueParameters_.size(); i++) {
        output.writeMessage(6, keyValueParameters_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Cached encoded length, -1 until first computed; valid for the message's lifetime since its
     * fields are fixed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag and payload length for each set field. Example: with only zoomLevel set to 5,
     * computeInt32Size gives one tag byte plus one varint byte, so the total is 2 plus any unknown
     * fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, boundingBox_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getRubricIdsBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, zoomLevel_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getTagidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, extendBoundingBox_);
      }
      // Each pair adds its own tag, length prefix and body, matching the loop in writeTo one for
      // one.
      for (int i = 0; i < keyValueParameters_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, keyValueParameters_.get(i));
      }
      // Unknown fields kept from parsing are counted too, so they survive a parse-and-write round
      // trip.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization hook; it only defers to the base class.
      return super.writeReplace();
    }
    
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom variant merges into a fresh builder and calls buildParsed, which throws
      // InvalidProtocolBufferException if a required field is missing.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is passed on to nested message parsing; this message itself declares no
      // extensions.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the whole stream as a single message; use parseDelimitedFrom to read several messages
     * from one stream.
     */
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one varint length-prefixed message; returns null instead of throwing when the stream
     * is already at its end.
     */
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseDelimitedFrom(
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
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Starts from an empty builder with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields the prototype has set, plus its unknown fields, through the typed
     * mergeFrom.
     */
    public static Builder newBuilder(com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned builder is independent; changes to it do not affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder tied to a parent builder, used when this message is edited as a nested field of
      // another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message. Each nested field lives in exactly one place: its plain
     * field, or its field builder once that exists, after which the plain field is set to null and
     * all access goes through the builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.internal_static_PoisByRubricIdsRequest_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.internal_static_PoisByRubricIdsRequest_fieldAccessorTable;
      }
      
      // Construct using com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest.newBuilder()
      private Builder() {
        // With the library's alwaysUseFieldBuilders flag off, field builders are created only on
        // demand.
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Creates both field builders up front when alwaysUseFieldBuilders is set; otherwise each is
       * made lazily on first builder access.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getBoundingBoxFieldBuilder();
          getKeyValueParametersFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field and clears its presence bit; when a field builder exists it is cleared
       * in place, because the matching plain field is null then.
       */
      public Builder clear() {
        super.clear();
        if (boundingBoxBuilder_ == null) {
          boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
        } else {
          boundingBoxBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        rubricIds_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        zoomLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        tagid_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        extendBoundingBox_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        if (keyValueParametersBuilder_ == null) {
          keyValueParameters_ = java.util.Collections.emptyList();
          // Clearing bit 0x20 marks the shared empty list as not owned, so the next add copies it
          // instead of changing the shared instance.
          bitField0_ = (bitField0_ & ~0x00000020);
        } else {
          keyValueParametersBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Copies through buildPartial, so cloning works even when required fields are still missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest.getDescriptor();
      }
      
      public com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest getDefaultInstanceForType() {
        return com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest.getDefaultInstance();
      }
      
      /**
       * Throws the unchecked UninitializedMessageException when a required field is missing; the
       * builder stays usable afterwards.
       */
      public com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest build() {
        com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used only by the parse methods; it turns the uninitialized error into the checked
       * InvalidProtocolBufferException that they declare.
       */
      private com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Makes a message from the current state without checking required fields; only the five
       * value bits are copied, as bit 0x20 is the builder's own list-ownership flag.
       */
      public com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest buildPartial() {
        com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest result = new com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (boundingBoxBuilder_ == null) {
          // The value is copied whether or not bit 0x01 is set; when unset it is the default
          // BoundingBox, matching the message's default.
          result.boundingBox_ = boundingBox_;
        } else {
          result.boundingBox_ = boundingBoxBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rubricIds_ = rubricIds_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.zoomLevel_ = zoomLevel_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.tagid_ = tagid_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.extendBoundingBox_ = extendBoundingBox_;
        // Plain-list mode: the list is handed to the message as an unmodifiable view and the
        // ownership bit is cleared, so the next change in this builder copies the list first and
        // the built message keeps its contents. Example: build with 2 pairs, then add one, and the
        // message still has 2.
        if (keyValueParametersBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            keyValueParameters_ = java.util.Collections.unmodifiableList(keyValueParameters_);
            bitField0_ = (bitField0_ & ~0x00000020);
          }
          result.keyValueParameters_ = keyValueParameters_;
        } else {
          result.keyValueParameters_ = keyValueParametersBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Same-type messages take the typed merge below; any other message is merged field by field
       * through reflection in the base class.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest) {
          return mergeFrom((com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest other) {
        // Identity check against the default instance: nothing is set there, so the merge is
        // skipped entirely.
        if (other == com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest.getDefaultInstance()) return this;
        // Set scalars and strings in other overwrite this builder's values, while a set bounding
        // box is merged field by field through mergeBoundingBox.
        if (other.hasBoundingBox()) {
          mergeBoundingBox(other.getBoundingBox());
        }
        if (other.hasRubricIds()) {
          setRubricIds(other.getRubricIds());
        }
        if (other.hasZoomLevel()) {
          setZoomLevel(other.getZoomLevel());
        }
        if (other.hasTagid()) {
          setTagid(other.getTagid());
        }
        if (other.hasExtendBoundingBox()) {
          setExtendBoundingBox(other.getExtendBoundingBox());
        }
        if (keyValueParametersBuilder_ == null) {
          if (!other.keyValueParameters_.isEmpty()) {
            // When this list is empty, other's read-only list is shared instead of copied, and the
            // cleared ownership bit makes any later change copy it first. Example: this has 0
            // pairs and other has 2, so both refer to one list until this builder adds a third,
            // which copies the 2 and then appends.
            if (keyValueParameters_.isEmpty()) {
              keyValueParameters_ = other.keyValueParameters_;
              bitField0_ = (bitField0_ & ~0x00000020);
            } else {
              // Otherwise other's pairs are appended after the existing ones, so key/value entries
              // accumulate across merges and duplicates are kept.
              ensureKeyValueParametersIsMutable();
              keyValueParameters_.addAll(other.keyValueParameters_);
            }
            onChanged();
          }
        } else {
          if (!other.keyValueParameters_.isEmpty()) {
            // An empty field builder is dropped and other's list adopted directly, avoiding
            // per-element builders; the field builder is recreated only when
            // alwaysUseFieldBuilders requires it.
            if (keyValueParametersBuilder_.isEmpty()) {
              keyValueParametersBuilder_.dispose();
              keyValueParametersBuilder_ = null;
              keyValueParameters_ = other.keyValueParameters_;
              bitField0_ = (bitField0_ & ~0x00000020);
              keyValueParametersBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getKeyValueParametersFieldBuilder() : null;
            } else {
              keyValueParametersBuilder_.addAllMessages(other.keyValueParameters_);
            }
          }
        }
        // Unknown fields from other are merged too, so they are kept through the copy.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same checks as the message's isInitialized but not cached, because the builder's fields
       * can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasBoundingBox()) {
          
          return false;
        }
        if (!hasRubricIds()) {
          
          return false;
        }
        if (!getBoundingBox().isInitialized()) {
          
          return false;
        }
        for (int i = 0; i < getKeyValueParametersCount(); i++) {
          if (!getKeyValueParameters(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads tags until end of input; each tag is the field number shifted left by three,
       * combined with the wire type, and any tag not handled below is kept in unknownFields.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag means the input has ended; the collected unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, length-delimited. A repeated occurrence merges
            // into the box already read rather than replacing it, and buildPartial defers the
            // box's required-field check to buildParsed.
            case 10: {
              com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder subBuilder = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.newBuilder();
              if (hasBoundingBox()) {
                subBuilder.mergeFrom(getBoundingBox());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBoundingBox(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2 with wire type 2; the raw bytes are stored without the null check
            // in setRubricIds and decoded only when read.
            case 18: {
              bitField0_ |= 0x00000002;
              rubricIds_ = input.readBytes();
              break;
            }
            // Tag 24 is field 3 with wire type 0, a varint; if the field occurs twice the later
            // value wins.
            case 24: {
              bitField0_ |= 0x00000004;
              zoomLevel_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4 with wire type 2; stored as bytes like rubricIds.
            case 34: {
              bitField0_ |= 0x00000008;
              tagid_ = input.readBytes();
              break;
            }
            // Tag 40 is field 5 with wire type 0.
            case 40: {
              bitField0_ |= 0x00000010;
              extendBoundingBox_ = input.readBool();
              break;
            }
            // Tag 50 is field 6 with wire type 2; each occurrence appends one more pair through
            // addKeyValueParameters.
            case 50: {
              com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder subBuilder = com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addKeyValueParameters(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Same bits as the message's bitField0_, plus 0x20, set only while keyValueParameters_ is a
       * private ArrayList that this builder may change in place.
       */
      private int bitField0_;
      
      // required .BoundingBox boundingBox = 1;
      private com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
      /**
       * Null until a nested-builder accessor or forced initialization creates it; after that it
       * owns the bounding box value and boundingBox_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder> boundingBoxBuilder_;
      public boolean hasBoundingBox() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Reads from whichever store currently owns the value, so the result is correct before and
       * after the field builder exists.
       */
      public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox getBoundingBox() {
        if (boundingBoxBuilder_ == null) {
          return boundingBox_;
        } else {
          return boundingBoxBuilder_.getMessage();
        }
      }
      /**
       * Replaces the value outright and marks the field present; in plain mode a null value throws
       * NullPointerException before any state changes.
       */
      public Builder setBoundingBox(com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox value) {
        if (boundingBoxBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          boundingBox_ = value;
          onChanged();
        } else {
          boundingBoxBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds the value at call time, so later edits to builderForValue are not seen here; build
       * throws if that box lacks its own required fields.
       */
      public Builder setBoundingBox(
          com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder builderForValue) {
        if (boundingBoxBuilder_ == null) {
          boundingBox_ = builderForValue.build();
          onChanged();
        } else {
          boundingBoxBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges field by field when a non-default box is already set; otherwise value simply
       * becomes the field. Either way the field is marked present afterwards.
       */
      public Builder mergeBoundingBox(com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox value) {
        if (boundingBoxBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              boundingBox_ != com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance()) {
            boundingBox_ =
              com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.newBuilder(boundingBox_).mergeFrom(value).buildPartial();
          } else {
            boundingBox_ = value;
          }
          onChanged();
        } else {
          boundingBoxBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default box and clears the presence bit, so isInitialized fails again until a
       * box is set.
       */
      public Builder clearBoundingBox() {
        if (boundingBoxBuilder_ == null) {
          boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
          onChanged();
        } else {
          boundingBoxBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks the field present even if the caller never edits the returned builder, so an
       * untouched default box then counts as set.
       */
      public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder getBoundingBoxBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getBoundingBoxFieldBuilder().getBuilder();
      }
      /**
       * Gives a read view without forcing a field builder into existence.
       */
      public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
        if (boundingBoxBuilder_ != null) {
          return boundingBoxBuilder_.getMessageOrBuilder();
        } else {
          return boundingBox_;
        }
      }
      /**
       * Creates the field builder once, handing over the current value and clearing boundingBox_
       * so that no two stores hold the box.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder> 
          getBoundingBoxFieldBuilder() {
        if (boundingBoxBuilder_ == null) {
          boundingBoxBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder>(
                  boundingBox_,
                  getParentForChildren(),
                  isClean());
          boundingBox_ = null;
        }
        return boundingBoxBuilder_;
      }
      
      // required string rubricIds = 2;
      private java.lang.Object rubricIds_ = "";
      public boolean hasRubricIds() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Unlike the message's getter, this always caches the decoded String, even for invalid UTF-8
       * bytes.
       */
      public String getRubricIds() {
        java.lang.Object ref = rubricIds_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          rubricIds_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null with NullPointerException; the empty string is accepted and still marks the
       * field present.
       */
      public Builder setRubricIds(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        rubricIds_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's value, which initFields sets to "", and clears the
       * presence bit.
       */
      public Builder clearRubricIds() {
        bitField0_ = (bitField0_ & ~0x00000002);
        rubricIds_ = getDefaultInstance().getRubricIds();
        onChanged();
        return this;
      }
      /**
       * Package-private byte setter: it stores the bytes as given, with no null check or UTF-8
       * validation.
       */
      void setRubricIds(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        rubricIds_ = value;
        onChanged();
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
       * Any value, including 0, sets bit 0x04, so hasZoomLevel becomes true and the value is
       * written. Example: setZoomLevel(0) writes two bytes, while an unset field writes none.
       */
      public Builder setZoomLevel(int value) {
        bitField0_ |= 0x00000004;
        zoomLevel_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores 0, so the field is left out of the output again.
       */
      public Builder clearZoomLevel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        zoomLevel_ = 0;
        onChanged();
        return this;
      }
      
      // optional string tagid = 4;
      private java.lang.Object tagid_ = "";
      public boolean hasTagid() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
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
       * Same null rule as setRubricIds; an empty tag id still counts as present.
       */
      public Builder setTagid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        tagid_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's empty string and clears bit 0x08.
       */
      public Builder clearTagid() {
        bitField0_ = (bitField0_ & ~0x00000008);
        tagid_ = getDefaultInstance().getTagid();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes with no null check or UTF-8 validation, like the rubricIds byte setter.
       */
      void setTagid(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        tagid_ = value;
        onChanged();
      }
      
      // optional bool extendBoundingBox = 5;
      private boolean extendBoundingBox_ ;
      public boolean hasExtendBoundingBox() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getExtendBoundingBox() {
        return extendBoundingBox_;
      }
      /**
       * Setting false still marks the field present, so false is written explicitly.
       */
      public Builder setExtendBoundingBox(boolean value) {
        bitField0_ |= 0x00000010;
        extendBoundingBox_ = value;
        onChanged();
        return this;
      }
      public Builder clearExtendBoundingBox() {
        bitField0_ = (bitField0_ & ~0x00000010);
        extendBoundingBox_ = false;
        onChanged();
        return this;
      }
      
      // repeated .StringKeyValuePair keyValueParameters = 6;
      private java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> keyValueParameters_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change after sharing, merging or building copies the current list
       * into a new ArrayList and sets 0x20, so later changes in this builder skip the copy.
       * Example: after adopting a shared 2-element list, the first add copies both and then
       * appends a third.
       */
      private void ensureKeyValueParametersIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          keyValueParameters_ = new java.util.ArrayList<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair>(keyValueParameters_);
          bitField0_ |= 0x00000020;
         }
      }
      
      /**
       * Null unless a nested-builder accessor or forced initialization created it; once set,
       * keyValueParameters_ is null and every list operation goes through it.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> keyValueParametersBuilder_;
      
      public java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> getKeyValueParametersList() {
        if (keyValueParametersBuilder_ == null) {
          // Returns a read-only view of the list that is current now; after a later copy-on-write
          // the view still shows the old list rather than new changes.
          return java.util.Collections.unmodifiableList(keyValueParameters_);
        } else {
          return keyValueParametersBuilder_.getMessageList();
        }
      }
      public int getKeyValueParametersCount() {
        if (keyValueParametersBuilder_ == null) {
          return keyValueParameters_.size();
        } else {
          return keyValueParametersBuilder_.getCount();
        }
      }
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair getKeyValueParameters(int index) {
        if (keyValueParametersBuilder_ == null) {
          return keyValueParameters_.get(index);
        } else {
          return keyValueParametersBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing entry; the index must already exist, as List.set requires, and null
       * is rejected in plain mode.
       */
      public Builder setKeyValueParameters(
          int index, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair value) {
        if (keyValueParametersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKeyValueParametersIsMutable();
          keyValueParameters_.set(index, value);
          onChanged();
        } else {
          keyValueParametersBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setKeyValueParameters(
          int index, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder builderForValue) {
        if (keyValueParametersBuilder_ == null) {
          ensureKeyValueParametersIsMutable();
          keyValueParameters_.set(index, builderForValue.build());
          onChanged();
        } else {
          keyValueParametersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends one pair after forcing a private copy of the list; null throws
       * NullPointerException in plain mode.
       */
      public Builder addKeyValueParameters(com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair value) {
        if (keyValueParametersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKeyValueParametersIsMutable();
          keyValueParameters_.add(value);
          onChanged();
        } else {
          keyValueParametersBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index, where index may range from 0 to the current count inclusive, shifting
       * later entries right.
       */
      public Builder addKeyValueParameters(
          int index, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair value) {
        if (keyValueParametersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKeyValueParametersIsMutable();
          keyValueParameters_.add(index, value);
          onChanged();
        } else {
          keyValueParametersBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the pair now, so later edits to builderForValue are not reflected; build throws if
       * the pair lacks required fields.
       */
      public Builder addKeyValueParameters(
          com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder builderForValue) {
        if (keyValueParametersBuilder_ == null) {
          ensureKeyValueParametersIsMutable();
          keyValueParameters_.add(builderForValue.build());
          onChanged();
        } else {
          keyValueParametersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addKeyValueParameters(
          int index, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder builderForValue) {
        if (keyValueParametersBuilder_ == null) {
          ensureKeyValueParametersIsMutable();
          keyValueParameters_.add(index, builderForValue.build());
          onChanged();
        } else {
          keyValueParametersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies each element of values into this builder's private list through the base class
       * helper.
       */
      public Builder addAllKeyValueParameters(
          java.lang.Iterable<? extends com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> values) {
        if (keyValueParametersBuilder_ == null) {
          ensureKeyValueParametersIsMutable();
          super.addAll(values, keyValueParameters_);
          onChanged();
        } else {
          keyValueParametersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Returns to the shared empty list and clears 0x20, so the next add makes a fresh copy
       * rather than changing the shared instance.
       */
      public Builder clearKeyValueParameters() {
        if (keyValueParametersBuilder_ == null) {
          keyValueParameters_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
          onChanged();
        } else {
          keyValueParametersBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one entry and shifts later ones left; the index must refer to an existing entry.
       */
      public Builder removeKeyValueParameters(int index) {
        if (keyValueParametersBuilder_ == null) {
          ensureKeyValueParametersIsMutable();
          keyValueParameters_.remove(index);
          onChanged();
        } else {
          keyValueParametersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Moves this builder into field-builder mode for the list for good, since the field builder
       * is never turned back into a plain list here.
       */
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder getKeyValueParametersBuilder(
          int index) {
        return getKeyValueParametersFieldBuilder().getBuilder(index);
      }
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder getKeyValueParametersOrBuilder(
          int index) {
        if (keyValueParametersBuilder_ == null) {
          // Plain mode returns the stored message itself; field-builder mode may return a live
          // nested builder.
          return keyValueParameters_.get(index);  } else {
          return keyValueParametersBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> 
           getKeyValueParametersOrBuilderList() {
        if (keyValueParametersBuilder_ != null) {
          return keyValueParametersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(keyValueParameters_);
        }
      }
      /**
       * Appends a default pair and returns its builder; the count grows by one even if the caller
       * never edits it, and an empty pair may then fail isInitialized.
       */
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder addKeyValueParametersBuilder() {
        return getKeyValueParametersFieldBuilder().addBuilder(
            com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.getDefaultInstance());
      }
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder addKeyValueParametersBuilder(
          int index) {
        return getKeyValueParametersFieldBuilder().addBuilder(
            index, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.getDefaultInstance());
      }
      public java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder> 
           getKeyValueParametersBuilderList() {
        return getKeyValueParametersFieldBuilder().getBuilderList();
      }
      /**
       * Creates the repeated field builder once, passing the current list and whether this builder
       * owns it, then nulls the plain list so only one store remains.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> 
          getKeyValueParametersFieldBuilder() {
        if (keyValueParametersBuilder_ == null) {
          keyValueParametersBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder>(
                  keyValueParameters_,
                  ((bitField0_ & 0x00000020) == 0x00000020),
                  getParentForChildren(),
                  isClean());
          keyValueParameters_ = null;
        }
        return keyValueParametersBuilder_;
      }
    }
    
    static {
      // The instance must be created and filled before any getDefaultInstance call; without
      // initFields its getters would return null and getKeyValueParametersCount would throw.
      defaultInstance = new PoisByRubricIdsRequest(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Message descriptor and accessor table, both null until the assigner below runs during the
   * outer static block.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_PoisByRubricIdsRequest_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_PoisByRubricIdsRequest_fieldAccessorTable;
  
  /**
   * File-level descriptor, assigned by the same static block that fills the message descriptor.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, split across concatenated literals; it has to agree
    // with the field numbers and types that the parse and write code above uses.
    java.lang.String[] descriptorData = {
      "\n\034PoisByRubricIdsRequest.proto\032\021BoundingB" +
      "ox.proto\032\030StringKeyValuePair.proto\"\274\001\n\026P" +
      "oisByRubricIdsRequest\022!\n\013boundingBox\030\001 \002" +
      "(\0132\014.BoundingBox\022\021\n\trubricIds\030\002 \002(\t\022\021\n\tz" +
      "oomLevel\030\003 \001(\005\022\r\n\005tagid\030\004 \001(\t\022\031\n\021extendB" +
      "oundingBox\030\005 \001(\010\022/\n\022keyValueParameters\030\006" +
      " \003(\0132\023.StringKeyValuePairB;\n\033com.calvevel.r" +
      "esource.protoB\034PoisByRubricIdsRequestPro" +
      "tos"
    };
    // Called once the file descriptor is built: it stores the root, takes the first and only
    // message type, and builds the accessor table.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_PoisByRubricIdsRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The accessor table finds the get, set and has methods by these camel-case names, so
          // renaming a field accessor without updating this list breaks reflection access.
          internal_static_PoisByRubricIdsRequest_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_PoisByRubricIdsRequest_descriptor,
              new java.lang.String[] { "BoundingBox", "RubricIds", "ZoomLevel", "Tagid", "ExtendBoundingBox", "KeyValueParameters", },
              com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest.class,
              com.calvevel.resource.proto.PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest.Builder.class);
          // Returning null means no extension registry is needed, which agrees with the empty
          // registerAllExtensions.
          return null;
        }
      };
    // Building needs the two dependency descriptors; calling their getDescriptor methods
    // initializes those classes first, so their descriptors exist when this file is linked to
    // them.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.calvevel.resource.proto.BoundingBoxProtos.getDescriptor(),
          com.calvevel.resource.proto.StringKeyValuePairProtos.getDescriptor(),
        }, assigner);
  }
}
