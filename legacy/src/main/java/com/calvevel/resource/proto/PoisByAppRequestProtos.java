/*
 * Defines the PoisByAppRequest protocol buffer message and its mutable Builder. The message is
 * read-only and carries a required bounding box and app id, an optional zoom level, tag id and
 * extend flag, a deprecated list of string tags and a list of key/value parameters. Callers fill a
 * Builder through setters or mergeFrom, then build() checks the required fields and copies the
 * state into a new message; parseFrom runs the same path from wire bytes. The outer static block
 * must finish building the descriptor and field accessor table before getDescriptor or reflective
 * access works. Presence of each singular field is tracked in a bitField0_ int, whose bit layout
 * differs between the message and the Builder.
 */
package com.calvevel.resource.proto;

/**
 * Holder class for the nested message, Builder and read interface, plus the static descriptor
 * fields that the static initializer at the end fills in.
 */
public final class PoisByAppRequestProtos {
  /**
   * Private so the holder is never instantiated; everything useful in it is static.
   */
  private PoisByAppRequestProtos() {}
  /**
   * No extensions are declared for this file, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  /**
   * Protobuf type {@code PoisByAppRequest}
   */
  public static final class PoisByAppRequest extends
      com.google.protobuf.GeneratedMessage
      implements PoisByAppRequestOrBuilder {
    // Use PoisByAppRequest.newBuilder() to construct.
    private PoisByAppRequest(Builder builder) {
      // The base class keeps the builder's unknown fields; every declared field is assigned
      // afterwards by the Builder's buildPartial.
      super(builder);
    }
    /**
     * Used only by the static initializer to make the default instance; its fields stay unset
     * until initFields runs.
     */
    private PoisByAppRequest(boolean noInit) {}

    /**
     * Shared empty message with every field at its default and every presence bit clear, built
     * once in the static block below.
     */
    private static final PoisByAppRequest defaultInstance;
    public static PoisByAppRequest getDefaultInstance() {
      return defaultInstance;
    }

    public PoisByAppRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Comes from the outer class's static state, so it is null if read before the outer static
      // block has finished.
      return com.calvevel.resource.proto.PoisByAppRequestProtos.internal_static_PoisByAppRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.calvevel.resource.proto.PoisByAppRequestProtos.internal_static_PoisByAppRequest_fieldAccessorTable;
    }

    /**
     * Message-layout presence bits: 0x1 boundingBox, 0x2 appId, 0x4 zoomLevel, 0x8 tagid, 0x10
     * extendBoundingBox. Repeated fields get no bit here, and the Builder uses a wider layout that
     * buildPartial translates into this one.
     */
    private int bitField0_;
    // required .BoundingBox boundingBox = 1;
    public static final int BOUNDINGBOX_FIELD_NUMBER = 1;
    private com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox boundingBox_;
    /**
     * <code>required .BoundingBox boundingBox = 1;</code>
     *
     * <pre>
     * required
     * </pre>
     */
    public boolean hasBoundingBox() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .BoundingBox boundingBox = 1;</code>
     *
     * <pre>
     * required
     * </pre>
     */
    public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox getBoundingBox() {
      return boundingBox_;
    }
    /**
     * <code>required .BoundingBox boundingBox = 1;</code>
     *
     * <pre>
     * required
     * </pre>
     */
    public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
      return boundingBox_;
    }

    // required string appId = 2;
    public static final int APPID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString; parsing stores bytes, and the two accessors
     * below convert on demand and cache whichever form they produced.
     */
    private java.lang.Object appId_;
    /**
     * <code>required string appId = 2;</code>
     */
    public boolean hasAppId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string appId = 2;</code>
     */
    public java.lang.String getAppId() {
      java.lang.Object ref = appId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8, so for invalid
        // input the raw bytes stay in place for re-serialization and each call decodes again.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          appId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString
        getAppIdBytes() {
      // Reverse conversion used by serialization: a String is encoded once and the ByteString
      // cached, so the size pass and the write pass reuse the same bytes.
      java.lang.Object ref = appId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        appId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // repeated string tags = 4 [deprecated = true];
    public static final int TAGS_FIELD_NUMBER = 4;
    /**
     * Deprecated repeated strings; elements may be held as bytes and are read with getByteString
     * when written, avoiding a String round trip.
     */
    private com.google.protobuf.LazyStringList tags_;
    /**
     * <code>repeated string tags = 4 [deprecated = true];</code>
     *
     * <pre>
     * repeated string tags ... will be deprecated
     * </pre>
     */
    @java.lang.Deprecated
    public java.util.List<java.lang.String>
        getTagsList() {
      return tags_;
    }
    /**
     * <code>repeated string tags = 4 [deprecated = true];</code>
     *
     * <pre>
     * repeated string tags ... will be deprecated
     * </pre>
     */
    @java.lang.Deprecated
    public int getTagsCount() {
      return tags_.size();
    }
    /**
     * <code>repeated string tags = 4 [deprecated = true];</code>
     *
     * <pre>
     * repeated string tags ... will be deprecated
     * </pre>
     */
    @java.lang.Deprecated
    public java.lang.String getTags(int index) {
      return tags_.get(index);
    }

    // optional int32 zoomLevel = 3;
    public static final int ZOOMLEVEL_FIELD_NUMBER = 3;
    /**
     * Defaults to 0, so getZoomLevel alone can't tell an explicit 0 from an absent value;
     * hasZoomLevel reads bit 0x4 for that.
     */
    private int zoomLevel_;
    /**
     * <code>optional int32 zoomLevel = 3;</code>
     */
    public boolean hasZoomLevel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 zoomLevel = 3;</code>
     */
    public int getZoomLevel() {
      return zoomLevel_;
    }

    // optional string tagid = 5;
    public static final int TAGID_FIELD_NUMBER = 5;
    /**
     * Same String-or-ByteString caching scheme as appId_, with presence in bit 0x8.
     */
    private java.lang.Object tagid_;
    /**
     * <code>optional string tagid = 5;</code>
     */
    public boolean hasTagid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string tagid = 5;</code>
     */
    public java.lang.String getTagid() {
      java.lang.Object ref = tagid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          tagid_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString
        getTagidBytes() {
      java.lang.Object ref = tagid_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tagid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool extendBoundingBox = 6;
    public static final int EXTENDBOUNDINGBOX_FIELD_NUMBER = 6;
    /**
     * False when absent; hasExtendBoundingBox (bit 0x10) tells that apart from an explicit false.
     */
    private boolean extendBoundingBox_;
    /**
     * <code>optional bool extendBoundingBox = 6;</code>
     */
    public boolean hasExtendBoundingBox() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool extendBoundingBox = 6;</code>
     */
    public boolean getExtendBoundingBox() {
      return extendBoundingBox_;
    }

    // repeated .StringKeyValuePair keyValueParameters = 7;
    public static final int KEYVALUEPARAMETERS_FIELD_NUMBER = 7;
    /**
     * List installed by buildPartial and returned as is by the getters; a per-index call with an
     * index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
     */
    private java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> keyValueParameters_;
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    public java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> getKeyValueParametersList() {
      return keyValueParameters_;
    }
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    public java.util.List<? extends com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> 
        getKeyValueParametersOrBuilderList() {
      return keyValueParameters_;
    }
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    public int getKeyValueParametersCount() {
      return keyValueParameters_.size();
    }
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair getKeyValueParameters(int index) {
      return keyValueParameters_.get(index);
    }
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder getKeyValueParametersOrBuilder(
        int index) {
      return keyValueParameters_.get(index);
    }

    /**
     * Sets every field to its default; only the default instance is filled this way, since
     * builder-made messages receive their fields from buildPartial.
     */
    private void initFields() {
      boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
      appId_ = "";
      tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      zoomLevel_ = 0;
      tagid_ = "";
      extendBoundingBox_ = false;
      keyValueParameters_ = java.util.Collections.emptyList();
    }
    /**
     * Tri-state cache: -1 not yet checked, 0 missing something required, 1 complete. Caching holds
     * because the fields no longer change once buildPartial has returned.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Checks run in order: boundingBox present, appId present, the box itself complete, then
      // each parameter complete; the first failure records 0 and later checks are skipped.
      if (!hasBoundingBox()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAppId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getBoundingBox().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Example: with three parameters where the second lacks a required field, the loop stops at
      // i = 1 and the message counts as incomplete.
      for (int i = 0; i < getKeyValueParametersCount(); i++) {
        if (!getKeyValueParameters(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes sizes first, including those of nested messages, which writeMessage
      // needs for their length prefixes.
      getSerializedSize();
      // Fields go out in field-number order (1, 2, 3, tags as 4, then 5, 6, 7), each singular one
      // only when its presence bit is set; writeTo never calls isInitialized, so a message from
      // buildPartial with a required field absent is written without it.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, boundingBox_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAppIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, zoomLevel_);
      }
      // Each tag becomes its own field-4 record; an empty list writes nothing.
      for (int i = 0; i < tags_.size(); i++) {
        output.writeBytes(4, tags_.getByteString(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(5, getTagidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(6, extendBoundingBox_);
      }
      for (int i = 0; i < keyValueParameters_.size(); i++) {
        output.writeMessage(7, keyValueParameters_.get(i));
      }
      // Unknown fields kept from parsing are written last, so data under field numbers this class
      // doesn't declare passes through unchanged.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; once set, the value is returned for the life of the message.
     */
    private int memoizedSerializedSize = -1;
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
          .computeBytesSize(2, getAppIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, zoomLevel_);
      }
      {
        // Each field-4 key is (4 << 3) | 2 = 34, which fits a one-byte varint, so the key cost is
        // one byte per element on top of each string's length-prefixed size. Example: tags "ab"
        // and "c" give data 3 + 2 = 5, plus 2 key bytes, for 7.
        int dataSize = 0;
        for (int i = 0; i < tags_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(tags_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getTagsList().size();
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getTagidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, extendBoundingBox_);
      }
      for (int i = 0; i < keyValueParameters_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, keyValueParameters_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization goes through the base class's replacement object rather than through
      // these fields directly.
      return super.writeReplace();
    }

    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All parseFrom overloads share one path: merge the input into a fresh builder, then
      // buildParsed, which throws InvalidProtocolBufferException if boundingBox or appId is
      // missing or a nested message is incomplete.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads one length-prefixed message; returns null instead of throwing when the stream is
      // already at its end before any bytes are read.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseDelimitedFrom(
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
    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Each call returns a new, independent Builder with every field at its default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest prototype) {
      // Copies the prototype's set fields through mergeFrom; lists are adopted without copying
      // until the new builder next changes them.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // A builder tied to a parent reports its changes upward; this path is taken when the message
      // is edited as a nested field of another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code PoisByAppRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calvevel.resource.proto.PoisByAppRequestProtos.internal_static_PoisByAppRequest_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calvevel.resource.proto.PoisByAppRequestProtos.internal_static_PoisByAppRequest_fieldAccessorTable;
      }

      // Construct using com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders flag is on, both nested field builders are
        // created eagerly instead of on first use.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getBoundingBoxFieldBuilder();
          getKeyValueParametersFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        // The base class resets the unknown fields; the declared fields are reset one by one
        // below.
        super.clear();
        // An existing nested builder is cleared in place instead of replaced, so builders already
        // handed out for the box stay attached to this one.
        if (boundingBoxBuilder_ == null) {
          boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
        } else {
          boundingBoxBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        appId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resetting tags to the shared empty constant also drops ownership bit 0x4, so the next
        // add copies the list first instead of writing into the shared one.
        tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        zoomLevel_ = 0;
        // In the Builder layout zoomLevel's presence is 0x8, tagid's 0x10 and extendBoundingBox's
        // 0x20, one place higher than in the message because tags takes 0x4 here.
        bitField0_ = (bitField0_ & ~0x00000008);
        tagid_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        extendBoundingBox_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (keyValueParametersBuilder_ == null) {
          keyValueParameters_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          keyValueParametersBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        // Goes through a partial build so cloning an incomplete builder still works; afterwards
        // the clone and this builder share lists and each copies before its own next write.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest.getDescriptor();
      }

      public com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest getDefaultInstanceForType() {
        return com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest.getDefaultInstance();
      }

      public com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest build() {
        com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest result = buildPartial();
        // Throws UninitializedMessageException when a required field is missing; buildPartial has
        // already handed off the lists, so later edits to this builder copy them first.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same completeness check as build, but reported as the checked
       * InvalidProtocolBufferException for the parse paths.
       */
      private com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest buildPartial() {
        com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest result = new com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest(this);
        int from_bitField0_ = bitField0_;
        // Presence bits are translated, not copied: builder 0x8 becomes message 0x4, 0x10 becomes
        // 0x8, 0x20 becomes 0x10, while 0x4 and 0x40 are list-ownership bits with no message
        // counterpart. Example: builder bits 0x2B (box, appId, zoomLevel, extend flag) give
        // message bits 0x17.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set; the result's has methods depend only
        // on the translated bits.
        if (boundingBoxBuilder_ == null) {
          result.boundingBox_ = boundingBox_;
        } else {
          result.boundingBox_ = boundingBoxBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.appId_ = appId_;
        // Wraps the tags list as unmodifiable and gives up ownership, so the message and this
        // builder share it and a later add on the builder copies it instead of changing the built
        // message.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          tags_ = new com.google.protobuf.UnmodifiableLazyStringList(
              tags_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.tags_ = tags_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.zoomLevel_ = zoomLevel_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.tagid_ = tagid_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.extendBoundingBox_ = extendBoundingBox_;
        // Same hand-off for the parameters: a plain list is wrapped and ownership bit 0x40
        // dropped, while a field builder produces its own list through build().
        if (keyValueParametersBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            keyValueParameters_ = java.util.Collections.unmodifiableList(keyValueParameters_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.keyValueParameters_ = keyValueParameters_;
        } else {
          result.keyValueParameters_ = keyValueParametersBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Lets the base class record that the builder's state has been built, for its change
        // tracking with a parent builder.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Messages of this exact type take the field-wise path below; any other message goes to
        // the base class's reflective merge.
        if (other instanceof com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest) {
          return mergeFrom((com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest other) {
        // Merging the shared default instance changes nothing, so it returns at once by identity.
        if (other == com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest.getDefaultInstance()) return this;
        // Singular fields set in other overwrite this builder's values, except boundingBox, which
        // is merged field by field into any box already present.
        if (other.hasBoundingBox()) {
          mergeBoundingBox(other.getBoundingBox());
        }
        if (other.hasAppId()) {
          setAppId(other.getAppId());
        }
        // Repeated fields append. A builder with no tags adopts other's list without copying and
        // drops bit 0x4, so a later add copies it; otherwise other's elements are appended to an
        // owned copy. Example: [a] merged with [b, c] gives [a, b, c].
        if (!other.tags_.isEmpty()) {
          if (tags_.isEmpty()) {
            tags_ = other.tags_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureTagsIsMutable();
            tags_.addAll(other.tags_);
          }
          onChanged();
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
            if (keyValueParameters_.isEmpty()) {
              keyValueParameters_ = other.keyValueParameters_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureKeyValueParametersIsMutable();
              keyValueParameters_.addAll(other.keyValueParameters_);
            }
            onChanged();
          }
        } else {
          if (!other.keyValueParameters_.isEmpty()) {
            // With a field builder that is still empty, it is disposed and other's list adopted as
            // in the plain case; a new field builder is then made only if the library flag asks
            // for one.
            if (keyValueParametersBuilder_.isEmpty()) {
              keyValueParametersBuilder_.dispose();
              keyValueParametersBuilder_ = null;
              keyValueParameters_ = other.keyValueParameters_;
              bitField0_ = (bitField0_ & ~0x00000040);
              keyValueParametersBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getKeyValueParametersFieldBuilder() : null;
            } else {
              keyValueParametersBuilder_.addAllMessages(other.keyValueParameters_);
            }
          }
        }
        // Unknown fields from other are combined with this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same required checks as the message's isInitialized, but not cached, since the builder can
       * still change.
       */
      public final boolean isInitialized() {
        if (!hasBoundingBox()) {
          return false;
        }
        if (!hasAppId()) {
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

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the existing unknown fields so parsing adds to them; the set is stored back
        // on every exit from the loop.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          // Reads keys until 0, the end of input. Each key is (field number << 3) | wire type: 10
          // is field 1 length-delimited, 18 field 2, 24 field 3 varint, 34 field 4, 42 field 5, 48
          // field 6 varint, 58 field 7.
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // Unrecognised keys, including a known field number with an unexpected wire type,
              // are kept as unknown fields; a false return, on an end-group key, ends this
              // message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 10: {
              com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder subBuilder = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.newBuilder();
              // A repeated occurrence of field 1 merges into the box already read rather than
              // replacing it, as the wire format requires for embedded messages.
              if (hasBoundingBox()) {
                subBuilder.mergeFrom(getBoundingBox());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBoundingBox(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // Raw bytes are stored as is; getAppId decodes them to a String on first call.
              appId_ = input.readBytes();
              break;
            }
            case 24: {
              // zoomLevel's builder bit is 0x8, not the message bit 0x4; buildPartial does the
              // mapping.
              bitField0_ |= 0x00000008;
              zoomLevel_ = input.readInt32();
              break;
            }
            case 34: {
              // Each field-4 record adds one element, kept as bytes.
              ensureTagsIsMutable();
              tags_.add(input.readBytes());
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              tagid_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              extendBoundingBox_ = input.readBool();
              break;
            }
            case 58: {
              com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder subBuilder = com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // Each field-7 record appends a new element; buildPartial skips the nested
              // completeness check, which the outer build or buildParsed applies to every element
              // later.
              addKeyValueParameters(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      /**
       * Builder layout: 0x1 boundingBox, 0x2 appId, 0x4 tags list owned and mutable, 0x8
       * zoomLevel, 0x10 tagid, 0x20 extendBoundingBox, 0x40 keyValueParameters list owned and
       * mutable.
       */
      private int bitField0_;

      // required .BoundingBox boundingBox = 1;
      private com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
      /**
       * Once created, this field builder holds the box and boundingBox_ is set to null, so every
       * accessor below branches on which of the two is in use.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder> boundingBoxBuilder_;
      /**
       * <code>required .BoundingBox boundingBox = 1;</code>
       *
       * <pre>
       * required
       * </pre>
       */
      public boolean hasBoundingBox() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .BoundingBox boundingBox = 1;</code>
       *
       * <pre>
       * required
       * </pre>
       */
      public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox getBoundingBox() {
        if (boundingBoxBuilder_ == null) {
          return boundingBox_;
        } else {
          return boundingBoxBuilder_.getMessage();
        }
      }
      /**
       * <code>required .BoundingBox boundingBox = 1;</code>
       *
       * <pre>
       * required
       * </pre>
       */
      public Builder setBoundingBox(com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox value) {
        // Null is rejected here on the plain path; with a field builder the value goes straight to
        // setMessage.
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
       * <code>required .BoundingBox boundingBox = 1;</code>
       *
       * <pre>
       * required
       * </pre>
       */
      public Builder setBoundingBox(
          com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder builderForValue) {
        if (boundingBoxBuilder_ == null) {
          // build() on the given builder throws if the box lacks a required field, so only a
          // complete box can be set this way.
          boundingBox_ = builderForValue.build();
          onChanged();
        } else {
          boundingBoxBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .BoundingBox boundingBox = 1;</code>
       *
       * <pre>
       * required
       * </pre>
       */
      public Builder mergeBoundingBox(com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox value) {
        if (boundingBoxBuilder_ == null) {
          // Merges only when a non-default box is already present; otherwise the value replaces
          // the field. Example: with no box set yet, the given box is stored as is, with no copy.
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
       * <code>required .BoundingBox boundingBox = 1;</code>
       *
       * <pre>
       * required
       * </pre>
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
       * <code>required .BoundingBox boundingBox = 1;</code>
       *
       * <pre>
       * required
       * </pre>
       */
      public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder getBoundingBoxBuilder() {
        // Asking for the nested builder marks the field present, even if nothing is then changed
        // on it.
        bitField0_ |= 0x00000001;
        onChanged();
        return getBoundingBoxFieldBuilder().getBuilder();
      }
      /**
       * <code>required .BoundingBox boundingBox = 1;</code>
       *
       * <pre>
       * required
       * </pre>
       */
      public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
        if (boundingBoxBuilder_ != null) {
          return boundingBoxBuilder_.getMessageOrBuilder();
        } else {
          return boundingBox_;
        }
      }
      /**
       * <code>required .BoundingBox boundingBox = 1;</code>
       *
       * <pre>
       * required
       * </pre>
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
          // From here boundingBox_ stays null; reads and writes go through boundingBoxBuilder_.
          boundingBox_ = null;
        }
        return boundingBoxBuilder_;
      }

      // required string appId = 2;
      private java.lang.Object appId_ = "";
      /**
       * <code>required string appId = 2;</code>
       */
      public boolean hasAppId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string appId = 2;</code>
       */
      public java.lang.String getAppId() {
        // Unlike the message version, converts and caches the String whatever the UTF-8 validity
        // of the bytes, replacing them.
        java.lang.Object ref = appId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          appId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string appId = 2;</code>
       */
      public Builder setAppId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        appId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string appId = 2;</code>
       */
      public Builder clearAppId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value, the empty string set in initFields.
        appId_ = getDefaultInstance().getAppId();
        onChanged();
        return this;
      }
      /**
       * <code>required string appId = 2;</code>
       */
      void setAppId(com.google.protobuf.ByteString value) {
        // Byte form stores raw bytes with no UTF-8 check; getAppId decodes them later.
        bitField0_ |= 0x00000002;
        appId_ = value;
        onChanged();
      }

      // repeated string tags = 4 [deprecated = true];
      private com.google.protobuf.LazyStringList tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: unless bit 0x4 says this builder owns tags_, the current list, which may be
       * shared with a built message, another builder or the empty constant, is copied before any
       * change.
       */
      private void ensureTagsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          tags_ = new com.google.protobuf.LazyStringArrayList(tags_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * <code>repeated string tags = 4 [deprecated = true];</code>
       *
       * <pre>
       * repeated string tags ... will be deprecated
       * </pre>
       */
      @java.lang.Deprecated
      public java.util.List<java.lang.String>
          getTagsList() {
        // Read-only view so callers can't change the list around ensureTagsIsMutable.
        return java.util.Collections.unmodifiableList(tags_);
      }
      /**
       * <code>repeated string tags = 4 [deprecated = true];</code>
       *
       * <pre>
       * repeated string tags ... will be deprecated
       * </pre>
       */
      @java.lang.Deprecated
      public int getTagsCount() {
        return tags_.size();
      }
      /**
       * <code>repeated string tags = 4 [deprecated = true];</code>
       *
       * <pre>
       * repeated string tags ... will be deprecated
       * </pre>
       */
      @java.lang.Deprecated
      public java.lang.String getTags(int index) {
        return tags_.get(index);
      }
      /**
       * <code>repeated string tags = 4 [deprecated = true];</code>
       *
       * <pre>
       * repeated string tags ... will be deprecated
       * </pre>
       */
      @java.lang.Deprecated
      public Builder setTags(
          int index, java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureTagsIsMutable();
        // set on an index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        tags_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string tags = 4 [deprecated = true];</code>
       *
       * <pre>
       * repeated string tags ... will be deprecated
       * </pre>
       */
      @java.lang.Deprecated
      public Builder addTags(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureTagsIsMutable();
        tags_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string tags = 4 [deprecated = true];</code>
       *
       * <pre>
       * repeated string tags ... will be deprecated
       * </pre>
       */
      @java.lang.Deprecated
      public Builder addAllTags(
          java.lang.Iterable<java.lang.String> values) {
        ensureTagsIsMutable();
        // The base-class helper adds each element of values into the now-owned list.
        super.addAll(values, tags_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string tags = 4 [deprecated = true];</code>
       *
       * <pre>
       * repeated string tags ... will be deprecated
       * </pre>
       */
      @java.lang.Deprecated
      public Builder clearTags() {
        // Drops ownership along with the list, so the next add copies the empty constant.
        tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string tags = 4 [deprecated = true];</code>
       *
       * <pre>
       * repeated string tags ... will be deprecated
       * </pre>
       */
      void addTags(com.google.protobuf.ByteString value) {
        // Byte form used by parsing; the element is decoded only when read as a String.
        ensureTagsIsMutable();
        tags_.add(value);
        onChanged();
      }

      // optional int32 zoomLevel = 3;
      private int zoomLevel_ ;
      /**
       * <code>optional int32 zoomLevel = 3;</code>
       */
      public boolean hasZoomLevel() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 zoomLevel = 3;</code>
       */
      public int getZoomLevel() {
        return zoomLevel_;
      }
      /**
       * <code>optional int32 zoomLevel = 3;</code>
       */
      public Builder setZoomLevel(int value) {
        // Setting 0 still marks presence, so an explicit zero is written on the wire.
        bitField0_ |= 0x00000008;
        zoomLevel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 zoomLevel = 3;</code>
       */
      public Builder clearZoomLevel() {
        bitField0_ = (bitField0_ & ~0x00000008);
        zoomLevel_ = 0;
        onChanged();
        return this;
      }

      // optional string tagid = 5;
      private java.lang.Object tagid_ = "";
      /**
       * <code>optional string tagid = 5;</code>
       */
      public boolean hasTagid() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string tagid = 5;</code>
       */
      public java.lang.String getTagid() {
        java.lang.Object ref = tagid_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          tagid_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string tagid = 5;</code>
       */
      public Builder setTagid(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        tagid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string tagid = 5;</code>
       */
      public Builder clearTagid() {
        bitField0_ = (bitField0_ & ~0x00000010);
        tagid_ = getDefaultInstance().getTagid();
        onChanged();
        return this;
      }
      /**
       * <code>optional string tagid = 5;</code>
       */
      void setTagid(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        tagid_ = value;
        onChanged();
      }

      // optional bool extendBoundingBox = 6;
      private boolean extendBoundingBox_ ;
      /**
       * <code>optional bool extendBoundingBox = 6;</code>
       */
      public boolean hasExtendBoundingBox() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional bool extendBoundingBox = 6;</code>
       */
      public boolean getExtendBoundingBox() {
        return extendBoundingBox_;
      }
      /**
       * <code>optional bool extendBoundingBox = 6;</code>
       */
      public Builder setExtendBoundingBox(boolean value) {
        // Setting false still marks presence, so an explicit false is written on the wire.
        bitField0_ |= 0x00000020;
        extendBoundingBox_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool extendBoundingBox = 6;</code>
       */
      public Builder clearExtendBoundingBox() {
        bitField0_ = (bitField0_ & ~0x00000020);
        extendBoundingBox_ = false;
        onChanged();
        return this;
      }

      // repeated .StringKeyValuePair keyValueParameters = 7;
      private java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> keyValueParameters_ =
            java.util.Collections.emptyList();
      /**
       * Copy-on-write for the parameters, keyed on bit 0x40; used only while no field builder
       * exists.
       */
      private void ensureKeyValueParametersIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          keyValueParameters_ = new java.util.ArrayList<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair>(keyValueParameters_);
          bitField0_ |= 0x00000040;
         }
      }

      /**
       * Once created, this field builder owns the elements and keyValueParameters_ is null; each
       * accessor branches on which one is in use.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> keyValueParametersBuilder_;

      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> getKeyValueParametersList() {
        if (keyValueParametersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(keyValueParameters_);
        } else {
          return keyValueParametersBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public int getKeyValueParametersCount() {
        if (keyValueParametersBuilder_ == null) {
          return keyValueParameters_.size();
        } else {
          return keyValueParametersBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair getKeyValueParameters(int index) {
        if (keyValueParametersBuilder_ == null) {
          return keyValueParameters_.get(index);
        } else {
          return keyValueParametersBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public Builder setKeyValueParameters(
          int index, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair value) {
        if (keyValueParametersBuilder_ == null) {
          // Null is rejected here on the plain path; with a field builder the value goes straight
          // to setMessage.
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
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public Builder setKeyValueParameters(
          int index, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder builderForValue) {
        if (keyValueParametersBuilder_ == null) {
          ensureKeyValueParametersIsMutable();
          // builderForValue.build() throws if the element lacks required fields, unlike the parse
          // path, which uses buildPartial.
          keyValueParameters_.set(index, builderForValue.build());
          onChanged();
        } else {
          keyValueParametersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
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
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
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
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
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
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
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
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public Builder addAllKeyValueParameters(
          java.lang.Iterable<? extends com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> values) {
        if (keyValueParametersBuilder_ == null) {
          ensureKeyValueParametersIsMutable();
          // The base-class helper appends each element of values into the now-owned list.
          super.addAll(values, keyValueParameters_);
          onChanged();
        } else {
          keyValueParametersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public Builder clearKeyValueParameters() {
        // Without a field builder this drops the list and its ownership bit; with one, the field
        // builder is emptied in place.
        if (keyValueParametersBuilder_ == null) {
          keyValueParameters_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          keyValueParametersBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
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
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder getKeyValueParametersBuilder(
          int index) {
        // Forces the switch to a field builder, after which the plain-list branches above are no
        // longer taken.
        return getKeyValueParametersFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder getKeyValueParametersOrBuilder(
          int index) {
        if (keyValueParametersBuilder_ == null) {
          return keyValueParameters_.get(index);  } else {
          return keyValueParametersBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public java.util.List<? extends com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> 
           getKeyValueParametersOrBuilderList() {
        if (keyValueParametersBuilder_ != null) {
          return keyValueParametersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(keyValueParameters_);
        }
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder addKeyValueParametersBuilder() {
        // Appends a default element inside the field builder and returns that element's builder
        // for in-place editing.
        return getKeyValueParametersFieldBuilder().addBuilder(
            com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.getDefaultInstance());
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder addKeyValueParametersBuilder(
          int index) {
        return getKeyValueParametersFieldBuilder().addBuilder(
            index, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.getDefaultInstance());
      }
      /**
       * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
       */
      public java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder> 
           getKeyValueParametersBuilderList() {
        return getKeyValueParametersFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> 
          getKeyValueParametersFieldBuilder() {
        // Passes the current list and whether this builder owns it (bit 0x40), so the field
        // builder knows whether it must copy before changing it.
        if (keyValueParametersBuilder_ == null) {
          keyValueParametersBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair.Builder, com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder>(
                  keyValueParameters_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          // From here keyValueParameters_ stays null; all access goes through
          // keyValueParametersBuilder_.
          keyValueParameters_ = null;
        }
        return keyValueParametersBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:PoisByAppRequest)
    }

    static {
      // Made with the no-init constructor and then filled by initFields; getDefaultInstance
      // returns it and mergeFrom compares against it by identity.
      defaultInstance = new PoisByAppRequest(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PoisByAppRequest)
  }

  /**
   * Read interface shared by the message and its Builder, so code can read fields from either
   * without knowing which it holds.
   */
  public interface PoisByAppRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {

    // required .BoundingBox boundingBox = 1;
    /**
     * <code>required .BoundingBox boundingBox = 1;</code>
     *
     * <pre>
     * required
     * </pre>
     */
    boolean hasBoundingBox();
    /**
     * <code>required .BoundingBox boundingBox = 1;</code>
     *
     * <pre>
     * required
     * </pre>
     */
    com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox getBoundingBox();
    /**
     * <code>required .BoundingBox boundingBox = 1;</code>
     *
     * <pre>
     * required
     * </pre>
     */
    com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder();

    // required string appId = 2;
    /**
     * <code>required string appId = 2;</code>
     */
    boolean hasAppId();
    /**
     * <code>required string appId = 2;</code>
     */
    java.lang.String getAppId();

    // repeated string tags = 4 [deprecated = true];
    /**
     * <code>repeated string tags = 4 [deprecated = true];</code>
     *
     * <pre>
     * repeated string tags ... will be deprecated
     * </pre>
     */
    @java.lang.Deprecated
    java.util.List<java.lang.String>
        getTagsList();
    /**
     * <code>repeated string tags = 4 [deprecated = true];</code>
     *
     * <pre>
     * repeated string tags ... will be deprecated
     * </pre>
     */
    @java.lang.Deprecated
    int getTagsCount();
    /**
     * <code>repeated string tags = 4 [deprecated = true];</code>
     *
     * <pre>
     * repeated string tags ... will be deprecated
     * </pre>
     */
    @java.lang.Deprecated
    java.lang.String getTags(int index);

    // optional int32 zoomLevel = 3;
    /**
     * <code>optional int32 zoomLevel = 3;</code>
     */
    boolean hasZoomLevel();
    /**
     * <code>optional int32 zoomLevel = 3;</code>
     */
    int getZoomLevel();

    // optional string tagid = 5;
    /**
     * <code>optional string tagid = 5;</code>
     */
    boolean hasTagid();
    /**
     * <code>optional string tagid = 5;</code>
     */
    java.lang.String getTagid();

    // optional bool extendBoundingBox = 6;
    /**
     * <code>optional bool extendBoundingBox = 6;</code>
     */
    boolean hasExtendBoundingBox();
    /**
     * <code>optional bool extendBoundingBox = 6;</code>
     */
    boolean getExtendBoundingBox();

    // repeated .StringKeyValuePair keyValueParameters = 7;
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    java.util.List<com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair> 
        getKeyValueParametersList();
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePair getKeyValueParameters(int index);
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    int getKeyValueParametersCount();
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    java.util.List<? extends com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder> 
        getKeyValueParametersOrBuilderList();
    /**
     * <code>repeated .StringKeyValuePair keyValueParameters = 7;</code>
     */
    com.calvevel.resource.proto.StringKeyValuePairProtos.StringKeyValuePairOrBuilder getKeyValueParametersOrBuilder(
        int index);
  }
  /**
   * Filled by the assigner in the static block below; null until that block has run.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_PoisByAppRequest_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_PoisByAppRequest_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor for this message, split into string pieces that are joined at
    // compile time.
    java.lang.String[] descriptorData = {
      "\n\026PoisByAppRequest.proto\032\021BoundingBox.pro" +
      "to\032\030StringKeyValuePair.proto\"\304\001\n\020PoisByA" +
      "ppRequest\022!\n\013boundingBox\030\001 \002(\0132\014.Boundin" +
      "gBox\022\r\n\005appId\030\002 \002(\t\022\020\n\004tags\030\004 \003(\tB\002\030\001\022\021\n" +
      "\tzoomLevel\030\003 \001(\005\022\r\n\005tagid\030\005 \001(\t\022\031\n\021exten" +
      "dBoundingBox\030\006 \001(\b\022/\n\022keyValueParameters" +
      "\030\007 \003(\0132\023.StringKeyValuePairB5\n\033com.calvevel" +
      ".resource.protoB\026PoisByAppRequestProtos"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Runs once the library has built the file descriptor; the first message type in it is
          // taken as this message's descriptor.
          descriptor = root;
          internal_static_PoisByAppRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The camel-case names must follow the descriptor's field order; reflection uses them to
          // find the get, set and has methods on the message and Builder classes.
          internal_static_PoisByAppRequest_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_PoisByAppRequest_descriptor,
              new java.lang.String[] { "BoundingBox", "AppId", "Tags", "ZoomLevel", "Tagid", "ExtendBoundingBox", "KeyValueParameters", },
              com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest.class,
              com.calvevel.resource.proto.PoisByAppRequestProtos.PoisByAppRequest.Builder.class);
          // Returning null means no extension registry is needed to reread the descriptor data.
          return null;
        }
      };
    // The dependency descriptors let the BoundingBox and StringKeyValuePair field types resolve,
    // and asking for them loads those classes first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.calvevel.resource.proto.BoundingBoxProtos.getDescriptor(),
          com.calvevel.resource.proto.StringKeyValuePairProtos.getDescriptor(),
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
