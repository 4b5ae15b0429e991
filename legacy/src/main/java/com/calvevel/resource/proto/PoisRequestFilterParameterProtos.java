/*
 * Defines an immutable protocol-buffer message with two repeated string lists, two optional int32
 * values, two optional int64 values and a repeated list of Star messages, plus a mutable Builder
 * that assembles it. Values are collected in the Builder, and buildPartial (or build) freezes them
 * into a message. Every parse method runs a fresh Builder's mergeFrom over the input and then
 * calls buildParsed. writeTo and getSerializedSize encode a finished message in field-number
 * order. The static block at the end builds the file descriptor from the embedded data and the
 * Star descriptor, and the reflection accessors of both classes depend on it.
 */
package com.calvevel.resource.proto;

/**
 * Non-instantiable holder that owns the file descriptor, the message descriptor and the accessor
 * table; its static block fills them in.
 */
public final class PoisRequestFilterParameterProtos {
  private PoisRequestFilterParameterProtos() {}
  /**
   * The file declares no extensions, so this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view that both the message and its Builder implement, so callers can accept either;
   * the Builder's list accessors return unmodifiable views of its current lists, while the message
   * returns its own lists directly.
   */
  public interface PoisRequestFilterParameterOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // repeated string tags = 1;
    java.util.List<String> getTagsList();
    int getTagsCount();
    String getTags(int index);

    // repeated string apps = 2;
    java.util.List<String> getAppsList();
    int getAppsCount();
    String getApps(int index);

    // optional int32 minPrice = 3;
    boolean hasMinPrice();
    int getMinPrice();

    // optional int32 maxPrice = 4;
    boolean hasMaxPrice();
    int getMaxPrice();

    // optional int64 dateFrom = 5;
    boolean hasDateFrom();
    long getDateFrom();

    // optional int64 dateTo = 6;
    boolean hasDateTo();
    long getDateTo();

    // repeated .Star stars = 7;
    java.util.List<com.calvevel.resource.proto.StarProtos.Star> 
        getStarsList();
    com.calvevel.resource.proto.StarProtos.Star getStars(int index);
    int getStarsCount();
    java.util.List<? extends com.calvevel.resource.proto.StarProtos.StarOrBuilder> 
        getStarsOrBuilderList();
    com.calvevel.resource.proto.StarProtos.StarOrBuilder getStarsOrBuilder(
        int index);
  }
  /**
   * Immutable message. Instances come from Builder.buildPartial (directly or through build and
   * buildParsed) or from the shared default instance. Fields are never changed after the instance
   * is handed out, which is why isInitialized and getSerializedSize can cache their answers.
   */
  public static final class PoisRequestFilterParameter extends
      com.google.protobuf.GeneratedMessage
      implements PoisRequestFilterParameterOrBuilder {
    // Use PoisRequestFilterParameter.newBuilder() to construct.
    private PoisRequestFilterParameter(Builder builder) {
      // Field values are copied in by Builder.buildPartial after this constructor returns, not
      // here.
      super(builder);
    }
    /**
     * Used only for the default instance; the flag is ignored, and fields stay unset until the
     * static block calls initFields.
     */
    private PoisRequestFilterParameter(boolean noInit) {}

    /**
     * Shared empty instance; mergeFrom(other) compares against it by identity to skip a merge that
     * would change nothing.
     */
    private static final PoisRequestFilterParameter defaultInstance;
    public static PoisRequestFilterParameter getDefaultInstance() {
      return defaultInstance;
    }

    public PoisRequestFilterParameter getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.calvevel.resource.proto.PoisRequestFilterParameterProtos.internal_static_PoisRequestFilterParameter_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.calvevel.resource.proto.PoisRequestFilterParameterProtos.internal_static_PoisRequestFilterParameter_fieldAccessorTable;
    }

    /**
     * Has-bits for the optional scalars: 0x1 minPrice, 0x2 maxPrice, 0x4 dateFrom, 0x8 dateTo. The
     * Builder keeps the same fields at 0x4 to 0x20, and buildPartial translates between the two
     * layouts.
     */
    private int bitField0_;
    // repeated string tags = 1;
    public static final int TAGS_FIELD_NUMBER = 1;
    /**
     * Set by buildPartial and returned directly by getTagsList without copying.
     */
    private com.google.protobuf.LazyStringList tags_;
    public java.util.List<String>
        getTagsList() {
      return tags_;
    }
    public int getTagsCount() { return tags_.size(); }
    /**
     * An index outside 0..count-1 throws from the underlying list.
     */
    public String getTags(int index) {
      return tags_.get(index);
    }

    // repeated string apps = 2;
    public static final int APPS_FIELD_NUMBER = 2;
    private com.google.protobuf.LazyStringList apps_;
    public java.util.List<String>
        getAppsList() {
      return apps_;
    }
    public int getAppsCount() { return apps_.size(); }
    public String getApps(int index) {
      return apps_.get(index);
    }

    // optional int32 minPrice = 3;
    public static final int MINPRICE_FIELD_NUMBER = 3;
    private int minPrice_;
    public boolean hasMinPrice() {
      // Set only when the builder had minPrice set at build time or parsing read field 3; an unset
      // field reads as 0 but is not written.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getMinPrice() {
      return minPrice_;
    }

    // optional int32 maxPrice = 4;
    public static final int MAXPRICE_FIELD_NUMBER = 4;
    private int maxPrice_;
    public boolean hasMaxPrice() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMaxPrice() {
      return maxPrice_;
    }

    // optional int64 dateFrom = 5;
    public static final int DATEFROM_FIELD_NUMBER = 5;
    private long dateFrom_;
    public boolean hasDateFrom() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getDateFrom() {
      return dateFrom_;
    }

    // optional int64 dateTo = 6;
    public static final int DATETO_FIELD_NUMBER = 6;
    private long dateTo_;
    public boolean hasDateTo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getDateTo() {
      return dateTo_;
    }

    // repeated .Star stars = 7;
    public static final int STARS_FIELD_NUMBER = 7;
    private java.util.List<com.calvevel.resource.proto.StarProtos.Star> stars_;
    public java.util.List<com.calvevel.resource.proto.StarProtos.Star> getStarsList() {
      return stars_;
    }
    public java.util.List<? extends com.calvevel.resource.proto.StarProtos.StarOrBuilder>
        getStarsOrBuilderList() {
      return stars_;
    }
    public int getStarsCount() { return stars_.size(); }
    public com.calvevel.resource.proto.StarProtos.Star getStars(int index) {
      return stars_.get(index);
    }
    public com.calvevel.resource.proto.StarProtos.StarOrBuilder getStarsOrBuilder(
        int index) {
      return stars_.get(index);
    }

    /**
     * Called only from the static block for the default instance; built instances receive their
     * values from buildPartial instead.
     */
    private void initFields() {
      tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      apps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      minPrice_ = 0;
      maxPrice_ = 0;
      dateFrom_ = 0L;
      dateTo_ = 0L;
      stars_ = java.util.Collections.emptyList();
    }
    /**
     * Three states: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No field of this message is itself required, so the result depends only on every Star
      // being initialized; with no stars it is true.
      for (int i = 0; i < getStarsCount(); i++) {
        if (!getStars(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size caches of this message and, through computeMessageSize, of each Star before
      // any bytes are written; the returned value is not used here.
      getSerializedSize();
      // Each string element is written with key 1 as length-delimited bytes; an empty list writes
      // nothing. Fields go out in order 1 to 7, followed by any unknown fields.
      for (int i = 0; i < tags_.size(); i++) {
        output.writeBytes(1, tags_.getByteString(i));
      }
      for (int i = 0; i < apps_.size(); i++) {
        output.writeBytes(2, apps_.getByteString(i));
      }
      // Scalars are written only when their has-bit is set, so an explicitly set 0 is written and
      // an unset field is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(3, minPrice_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(4, maxPrice_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(5, dateFrom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(6, dateTo_);
      }
      for (int i = 0; i < stars_.size(); i++) {
        output.writeMessage(7, stars_.get(i));
      }
      // Unknown fields kept by the parser are written back, so a round trip preserves fields this
      // class does not know.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        // Each string is sized without its key (length varint plus bytes), then one key byte per
        // element is added, because field numbers 1 and 2 fit in a one-byte key. Example: tags
        // "ab" and "c" give (1+2)+(1+1)=5 data bytes plus 2 key bytes, 7 in all.
        int dataSize = 0;
        for (int i = 0; i < tags_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(tags_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getTagsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < apps_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(apps_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getAppsList().size();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The size includes the one-byte key; a negative int32 is sign-extended to a ten-byte
        // varint, so -1 costs 11 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, minPrice_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, maxPrice_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // int64 uses a plain varint: dateFrom 300 takes two bytes, so 3 with the key.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, dateFrom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, dateTo_);
      }
      for (int i = 0; i < stars_.size(); i++) {
        // Each Star costs its key, a length varint and its own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, stars_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      // Cached once, because nothing in a built message changes afterwards.
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is handled by the base class's replacement object.
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload creates a fresh Builder, merges the whole input and calls
     * buildParsed. Malformed bytes throw from mergeFrom, and a Star missing required fields throws
     * InvalidProtocolBufferException from buildParsed.
     */
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is passed to mergeFrom and from there to the parsing of each Star.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed message; it returns null instead of throwing when the stream has
     * already ended before a message starts, so a reading loop can stop on null.
     */
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseDelimitedFrom(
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
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Each call returns a new, independent Builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter prototype) {
      // Copies every set field of prototype through mergeFrom, so edits to the new builder never
      // reach prototype; toBuilder relies on this.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // The parent is notified through onChanged whenever this builder changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable accumulator. Lists start as shared empty constants and are copied into private lists
     * on the first write, tracked by bits 0x1, 0x2 and 0x40. buildPartial hands those lists to the
     * message and clears the bits, so the next write copies again instead of altering a built
     * message. Stars live either in stars_ or, once nested-builder access is requested, in
     * starsBuilder_, never in both.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameterOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calvevel.resource.proto.PoisRequestFilterParameterProtos.internal_static_PoisRequestFilterParameter_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calvevel.resource.proto.PoisRequestFilterParameterProtos.internal_static_PoisRequestFilterParameter_fieldAccessorTable;
      }

      // Construct using com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter.newBuilder()
      private Builder() {
        // With the library flag alwaysUseFieldBuilders on, the stars field builder is created up
        // front, so stars are kept in starsBuilder_ from the start.
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getStarsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        // Resets every field to its default and drops the ownership bits, so the shared empty
        // constants are never written to. An active stars field builder is emptied and kept.
        super.clear();
        tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        apps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        minPrice_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        maxPrice_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        dateFrom_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        dateTo_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (starsBuilder_ == null) {
          stars_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          starsBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        // buildPartial also freezes this builder's lists and clears its ownership bits, so both
        // builders copy on their next write and never share a mutable list.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter.getDescriptor();
      }

      public com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter getDefaultInstanceForType() {
        return com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when any Star lacks required fields; buildPartial
       * skips this check.
       */
      public com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter build() {
        com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check as build, but the failure is reported as the checked
       * InvalidProtocolBufferException that the parse methods declare.
       */
      private com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter buildPartial() {
        com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter result = new com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter(this);
        // The bits are read from this snapshot because bits 0x1, 0x2 and 0x40 are cleared below
        // while the scalar has-bits are still needed.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // If this builder owns tags_, the list is wrapped read-only and ownership is given up (bit
        // 0x1 cleared); the message keeps the wrapped list, and the next builder write copies it
        // via ensureTagsIsMutable. Otherwise the list is not owned here and passes on unchanged.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          tags_ = new com.google.protobuf.UnmodifiableLazyStringList(
              tags_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.tags_ = tags_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          apps_ = new com.google.protobuf.UnmodifiableLazyStringList(
              apps_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.apps_ = apps_;
        // Builder has-bits are remapped to the message layout: 0x4→0x1, 0x8→0x2, 0x10→0x4,
        // 0x20→0x8. Example: minPrice and dateTo set gives from 0x24 and to 0x9.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.minPrice_ = minPrice_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.maxPrice_ = maxPrice_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.dateFrom_ = dateFrom_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.dateTo_ = dateTo_;
        if (starsBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            stars_ = java.util.Collections.unmodifiableList(stars_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.stars_ = stars_;
        } else {
          // In field-builder mode the repeated builder produces the list of built Stars.
          result.stars_ = starsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Marks this builder as built for the base class's change tracking.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Same-type messages take the field-by-field path below; any other message falls back to
        // the base class's descriptor-driven merge.
        if (other instanceof com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter) {
          return mergeFrom((com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter.getDefaultInstance()) return this;
        // Repeated fields are appended. If this list is empty, other's frozen list is adopted
        // without copying and the ownership bit is cleared, so a later write copies it; otherwise
        // the list is made private and extended. Example: this [a] with other [b, c] gives [a, b,
        // c].
        if (!other.tags_.isEmpty()) {
          if (tags_.isEmpty()) {
            tags_ = other.tags_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureTagsIsMutable();
            tags_.addAll(other.tags_);
          }
          onChanged();
        }
        if (!other.apps_.isEmpty()) {
          if (apps_.isEmpty()) {
            apps_ = other.apps_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureAppsIsMutable();
            apps_.addAll(other.apps_);
          }
          onChanged();
        }
        // A scalar is overwritten only when other has it set; an unset field in other leaves this
        // builder's value alone.
        if (other.hasMinPrice()) {
          setMinPrice(other.getMinPrice());
        }
        if (other.hasMaxPrice()) {
          setMaxPrice(other.getMaxPrice());
        }
        if (other.hasDateFrom()) {
          setDateFrom(other.getDateFrom());
        }
        if (other.hasDateTo()) {
          setDateTo(other.getDateTo());
        }
        if (starsBuilder_ == null) {
          if (!other.stars_.isEmpty()) {
            if (stars_.isEmpty()) {
              stars_ = other.stars_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureStarsIsMutable();
              stars_.addAll(other.stars_);
            }
            onChanged();
          }
        } else {
          if (!other.stars_.isEmpty()) {
            // An empty field builder is discarded and other's list is adopted as on the plain
            // path. The builder is recreated only under alwaysUseFieldBuilders; otherwise a later
            // getStarsBuilder rebuilds it from the adopted list.
            if (starsBuilder_.isEmpty()) {
              starsBuilder_.dispose();
              starsBuilder_ = null;
              stars_ = other.stars_;
              bitField0_ = (bitField0_ & ~0x00000040);
              starsBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getStarsFieldBuilder() : null;
            } else {
              starsBuilder_.addAllMessages(other.stars_);
            }
          }
        }
        // Other's unknown fields are merged into this builder's.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, because the builder can change between calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getStarsCount(); i++) {
          if (!getStars(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields this builder already holds, so repeated merges keep
        // earlier ones.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag is field number × 8 + wire type: 10 is field 1 length-delimited, 24 is field
          // 3 varint, 58 is field 7 length-delimited. Tag 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField keeps an unrecognised field and returns false on an end-group
              // tag, which ends this message. A known field number arriving with a different wire
              // type also ends up here.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 10: {
              ensureTagsIsMutable();
              // The raw bytes are stored; decoding to text is left to the lazy list when an
              // element is read as a String.
              tags_.add(input.readBytes());
              break;
            }
            case 18: {
              ensureAppsIsMutable();
              apps_.add(input.readBytes());
              break;
            }
            case 24: {
              // A repeated occurrence of a scalar overwrites the earlier one, so the last value
              // wins.
              bitField0_ |= 0x00000004;
              minPrice_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              maxPrice_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              dateFrom_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              dateTo_ = input.readInt64();
              break;
            }
            case 58: {
              // Each Star is parsed into its own builder and added with buildPartial, so missing
              // required fields are not reported here; buildParsed checks them afterwards.
              com.calvevel.resource.proto.StarProtos.Star.Builder subBuilder = com.calvevel.resource.proto.StarProtos.Star.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addStars(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * Bits: 0x1 tags_ owned and mutable, 0x2 apps_ owned, 0x4 minPrice set, 0x8 maxPrice, 0x10
       * dateFrom, 0x20 dateTo, 0x40 stars_ owned.
       */
      private int bitField0_;

      // repeated string tags = 1;
      private com.google.protobuf.LazyStringList tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copies the current list (the shared constant or an adopted one) into a private list once
       * and records ownership; every write path calls this first.
       */
      private void ensureTagsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          tags_ = new com.google.protobuf.LazyStringArrayList(tags_);
          bitField0_ |= 0x00000001;
         }
      }
      public java.util.List<String>
          getTagsList() {
        // A read-only live view, so it shows later adds.
        return java.util.Collections.unmodifiableList(tags_);
      }
      public int getTagsCount() { return tags_.size(); }
      public String getTags(int index) {
        return tags_.get(index);
      }
      public Builder setTags(
          int index, String value) {
        // null is rejected before the list is touched; an out-of-range index throws from the list.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureTagsIsMutable();
        tags_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addTags(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureTagsIsMutable();
        tags_.add(value);
        onChanged();
        return this;
      }
      /**
       * The element copying is left to the base builder's addAll.
       */
      public Builder addAllTags(
          Iterable<String> values) {
        ensureTagsIsMutable();
        super.addAll(values, tags_);
        onChanged();
        return this;
      }
      public Builder clearTags() {
        // Resets to the shared constant instead of clearing in place, because the current list may
        // belong to a built message.
        tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * Package-private add that takes raw bytes without any String conversion.
       */
      void addTags(com.google.protobuf.ByteString value) {
        ensureTagsIsMutable();
        tags_.add(value);
        onChanged();
      }

      // repeated string apps = 2;
      private com.google.protobuf.LazyStringList apps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureAppsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          apps_ = new com.google.protobuf.LazyStringArrayList(apps_);
          bitField0_ |= 0x00000002;
         }
      }
      public java.util.List<String>
          getAppsList() {
        return java.util.Collections.unmodifiableList(apps_);
      }
      public int getAppsCount() { return apps_.size(); }
      public String getApps(int index) {
        return apps_.get(index);
      }
      public Builder setApps(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureAppsIsMutable();
        apps_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addApps(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureAppsIsMutable();
        apps_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllApps(
          Iterable<String> values) {
        ensureAppsIsMutable();
        super.addAll(values, apps_);
        onChanged();
        return this;
      }
      public Builder clearApps() {
        apps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      void addApps(com.google.protobuf.ByteString value) {
        ensureAppsIsMutable();
        apps_.add(value);
        onChanged();
      }

      // optional int32 minPrice = 3;
      private int minPrice_ ;
      public boolean hasMinPrice() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getMinPrice() {
        return minPrice_;
      }
      public Builder setMinPrice(int value) {
        // Setting 0 still sets the bit, so hasMinPrice becomes true and the 0 is serialized.
        bitField0_ |= 0x00000004;
        minPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearMinPrice() {
        // Clears both the has-bit and the value, so the field is neither reported as set nor
        // written.
        bitField0_ = (bitField0_ & ~0x00000004);
        minPrice_ = 0;
        onChanged();
        return this;
      }

      // optional int32 maxPrice = 4;
      private int maxPrice_ ;
      public boolean hasMaxPrice() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMaxPrice() {
        return maxPrice_;
      }
      public Builder setMaxPrice(int value) {
        bitField0_ |= 0x00000008;
        maxPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearMaxPrice() {
        bitField0_ = (bitField0_ & ~0x00000008);
        maxPrice_ = 0;
        onChanged();
        return this;
      }

      // optional int64 dateFrom = 5;
      private long dateFrom_ ;
      public boolean hasDateFrom() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getDateFrom() {
        return dateFrom_;
      }
      /**
       * Any long is accepted; no range check against dateTo is made.
       */
      public Builder setDateFrom(long value) {
        bitField0_ |= 0x00000010;
        dateFrom_ = value;
        onChanged();
        return this;
      }
      public Builder clearDateFrom() {
        bitField0_ = (bitField0_ & ~0x00000010);
        dateFrom_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 dateTo = 6;
      private long dateTo_ ;
      public boolean hasDateTo() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getDateTo() {
        return dateTo_;
      }
      public Builder setDateTo(long value) {
        bitField0_ |= 0x00000020;
        dateTo_ = value;
        onChanged();
        return this;
      }
      public Builder clearDateTo() {
        bitField0_ = (bitField0_ & ~0x00000020);
        dateTo_ = 0L;
        onChanged();
        return this;
      }

      // repeated .Star stars = 7;
      private java.util.List<com.calvevel.resource.proto.StarProtos.Star> stars_ =
        java.util.Collections.emptyList();
      /**
       * Used only while starsBuilder_ is null; field-builder mode manages its own list.
       */
      private void ensureStarsIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          stars_ = new java.util.ArrayList<com.calvevel.resource.proto.StarProtos.Star>(stars_);
          bitField0_ |= 0x00000040;
         }
      }

      /**
       * Null until getStarsFieldBuilder runs; from then on stars_ is null and every stars accessor
       * must go through this, which the null checks in each method ensure.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.StarProtos.Star, com.calvevel.resource.proto.StarProtos.Star.Builder, com.calvevel.resource.proto.StarProtos.StarOrBuilder> starsBuilder_;

      public java.util.List<com.calvevel.resource.proto.StarProtos.Star> getStarsList() {
        if (starsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(stars_);
        } else {
          return starsBuilder_.getMessageList();
        }
      }
      public int getStarsCount() {
        if (starsBuilder_ == null) {
          return stars_.size();
        } else {
          return starsBuilder_.getCount();
        }
      }
      public com.calvevel.resource.proto.StarProtos.Star getStars(int index) {
        if (starsBuilder_ == null) {
          return stars_.get(index);
        } else {
          return starsBuilder_.getMessage(index);
        }
      }
      public Builder setStars(
          int index, com.calvevel.resource.proto.StarProtos.Star value) {
        if (starsBuilder_ == null) {
          // Only the plain-list path checks for null here.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStarsIsMutable();
          stars_.set(index, value);
          onChanged();
        } else {
          starsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setStars(
          int index, com.calvevel.resource.proto.StarProtos.Star.Builder builderForValue) {
        if (starsBuilder_ == null) {
          ensureStarsIsMutable();
          // The Star is built at this moment, so later edits to builderForValue do not reach this
          // list, and build throws if the Star is uninitialized.
          stars_.set(index, builderForValue.build());
          onChanged();
        } else {
          starsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addStars(com.calvevel.resource.proto.StarProtos.Star value) {
        if (starsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStarsIsMutable();
          stars_.add(value);
          onChanged();
        } else {
          starsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addStars(
          int index, com.calvevel.resource.proto.StarProtos.Star value) {
        if (starsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStarsIsMutable();
          stars_.add(index, value);
          onChanged();
        } else {
          starsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addStars(
          com.calvevel.resource.proto.StarProtos.Star.Builder builderForValue) {
        if (starsBuilder_ == null) {
          ensureStarsIsMutable();
          stars_.add(builderForValue.build());
          onChanged();
        } else {
          starsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addStars(
          int index, com.calvevel.resource.proto.StarProtos.Star.Builder builderForValue) {
        if (starsBuilder_ == null) {
          ensureStarsIsMutable();
          stars_.add(index, builderForValue.build());
          onChanged();
        } else {
          starsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllStars(
          Iterable<? extends com.calvevel.resource.proto.StarProtos.Star> values) {
        if (starsBuilder_ == null) {
          ensureStarsIsMutable();
          super.addAll(values, stars_);
          onChanged();
        } else {
          starsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearStars() {
        if (starsBuilder_ == null) {
          stars_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          starsBuilder_.clear();
        }
        return this;
      }
      public Builder removeStars(int index) {
        if (starsBuilder_ == null) {
          ensureStarsIsMutable();
          // The list is made private before removing; an out-of-range index throws.
          stars_.remove(index);
          onChanged();
        } else {
          starsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this builder into field-builder mode for the stars field.
       */
      public com.calvevel.resource.proto.StarProtos.Star.Builder getStarsBuilder(
          int index) {
        return getStarsFieldBuilder().getBuilder(index);
      }
      public com.calvevel.resource.proto.StarProtos.StarOrBuilder getStarsOrBuilder(
          int index) {
        if (starsBuilder_ == null) {
          return stars_.get(index);  } else {
          return starsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.calvevel.resource.proto.StarProtos.StarOrBuilder>
           getStarsOrBuilderList() {
        if (starsBuilder_ != null) {
          return starsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(stars_);
        }
      }
      public com.calvevel.resource.proto.StarProtos.Star.Builder addStarsBuilder() {
        // Appends a nested builder seeded with the default Star; edits made through it appear in
        // this builder.
        return getStarsFieldBuilder().addBuilder(
            com.calvevel.resource.proto.StarProtos.Star.getDefaultInstance());
      }
      public com.calvevel.resource.proto.StarProtos.Star.Builder addStarsBuilder(
          int index) {
        return getStarsFieldBuilder().addBuilder(
            index, com.calvevel.resource.proto.StarProtos.Star.getDefaultInstance());
      }
      public java.util.List<com.calvevel.resource.proto.StarProtos.Star.Builder>
           getStarsBuilderList() {
        return getStarsFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.StarProtos.Star, com.calvevel.resource.proto.StarProtos.Star.Builder, com.calvevel.resource.proto.StarProtos.StarOrBuilder>
          getStarsFieldBuilder() {
        // The field builder takes over the current list together with its ownership flag, the
        // parent used for change notification and the clean state; stars_ is then set to null so
        // no stale copy remains.
        if (starsBuilder_ == null) {
          starsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calvevel.resource.proto.StarProtos.Star, com.calvevel.resource.proto.StarProtos.Star.Builder, com.calvevel.resource.proto.StarProtos.StarOrBuilder>(
                  stars_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          stars_ = null;
        }
        return starsBuilder_;
      }
    }

    static {
      // The default instance is created here and given default field values by initFields.
      defaultInstance = new PoisRequestFilterParameter(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Both are set only by the assigner below, during this class's static initialization.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_PoisRequestFilterParameter_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_PoisRequestFilterParameter_fieldAccessorTable;

  /**
   * Descriptor of the whole file, used by the reflection accessors above.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the file; its field numbers and types must agree with the keys
    // that writeTo and mergeFrom use.
    String[] descriptorData = {
      "\n PoisRequestFilterParameter.proto\032\nStar" +
      ".proto\"\224\001\n\032PoisRequestFilterParameter\022\014" +
      "\n\004tags\030\001 \003(\t\022\014\n\004apps\030\002 \003(\t\022\020\n\010minPrice\030" +
      "\003 \001(\005\022\020\n\010maxPrice\030\004 \001(\005\022\020\n\010dateFrom\030\005 \001" +
      "(\003\022\016\n\006dateTo\030\006 \001(\003\022\024\n\005stars\030\007 \003(\0132\005.StarB" +
      "?\n\033com.calvevel.resource.protoB PoisRequestF" +
      "ilterParameterProtos"
    };
    // Called once the FileDescriptor has been built, to fill in the static descriptor fields.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // The file declares a single message type, so it is at index 0.
          internal_static_PoisRequestFilterParameter_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names follow field order; the accessor table finds the getter, setter and
          // has-methods by reflection from them, so they must match the method names.
          internal_static_PoisRequestFilterParameter_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_PoisRequestFilterParameter_descriptor,
              new java.lang.String[] { "Tags", "Apps", "MinPrice", "MaxPrice", "DateFrom", "DateTo", "Stars", },
              com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter.class,
              com.calvevel.resource.proto.PoisRequestFilterParameterProtos.PoisRequestFilterParameter.Builder.class);
          // Returns null because there are no extensions to register.
          return null;
        }
      };
    // Star's descriptor is listed as a dependency so that the stars field's type can be resolved
    // against it.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.calvevel.resource.proto.StarProtos.getDescriptor(),
        }, assigner);
  }
}
