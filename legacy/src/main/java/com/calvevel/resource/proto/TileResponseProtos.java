package com.calvevel.resource.proto;

public final class TileResponseProtos {
  private TileResponseProtos() {}
  /**
   * Adds nothing to the registry, because no extension is defined in this class.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable once buildPartial has filled it, so the memoized size and initialization results
   * below stay valid for its lifetime.
   */
  public static final class TileResponse extends
      com.google.protobuf.GeneratedMessage
      implements TileResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use TileResponse.newBuilder() to construct.
    private TileResponse(Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field null; only the static block uses it, and it calls initFields right after
     * to give the default instance empty values.
     */
    private TileResponse(boolean noInit) {}
    
    private static final TileResponse defaultInstance;
    public static TileResponse getDefaultInstance() {
      return defaultInstance;
    }
    
    public TileResponse getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return TileResponseProtos.internal_static_TileResponse_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TileResponseProtos.internal_static_TileResponse_fieldAccessorTable;
    }
    
    /**
     * Only bit 0x1 is used here, and it records that image was set; the repeated fields need no
     * presence bit because an empty list means absent.
     */
    private int bitField0_;
    // optional bytes image = 1;
    public static final int IMAGE_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString image_;
    public boolean hasImage() {
      // Separates "set to empty bytes" from "never set": a builder that called
      // setImage(ByteString.EMPTY) yields true here, while the default instance yields false with
      // the same empty value.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.protobuf.ByteString getImage() {
      return image_;
    }
    
    // repeated string copyrights = 2;
    public static final int COPYRIGHTS_FIELD_NUMBER = 2;
    /**
     * May hold decoded Strings or raw ByteStrings from parsing; getCopyrights decodes an element
     * on access, and writeTo asks for the bytes so unread entries are not re-encoded.
     */
    private com.google.protobuf.LazyStringList copyrights_;
    public java.util.List<String>
        getCopyrightsList() {
      return copyrights_;
    }
    public int getCopyrightsCount() {
      return copyrights_.size();
    }
    public String getCopyrights(int index) {
      return copyrights_.get(index);
    }
    
    // repeated .BackgroundPoi backgroundPois = 3;
    public static final int BACKGROUNDPOIS_FIELD_NUMBER = 3;
    private java.util.List<BackgroundPoiProtos.BackgroundPoi> backgroundPois_;
    public java.util.List<BackgroundPoiProtos.BackgroundPoi> getBackgroundPoisList() {
      return backgroundPois_;
    }
    public java.util.List<? extends BackgroundPoiProtos.BackgroundPoiOrBuilder>
        getBackgroundPoisOrBuilderList() {
      return backgroundPois_;
    }
    public int getBackgroundPoisCount() {
      return backgroundPois_.size();
    }
    public BackgroundPoiProtos.BackgroundPoi getBackgroundPois(int index) {
      return backgroundPois_.get(index);
    }
    public BackgroundPoiProtos.BackgroundPoiOrBuilder getBackgroundPoisOrBuilder(
        int index) {
      return backgroundPois_.get(index);
    }
    
    /**
     * Gives the default instance empty values instead of nulls, so its getters and size methods
     * work without null checks.
     */
    private void initFields() {
      image_ = com.google.protobuf.ByteString.EMPTY;
      copyrights_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      backgroundPois_ = java.util.Collections.emptyList();
    }
    /**
     * Three states: -1 not yet computed, 0 false, 1 true; caching is sound only because the
     * message is immutable.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      for (int i = 0; i < getBackgroundPoisCount(); i++) {
        if (!getBackgroundPois(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches this message's size, and through computeMessageSize each nested poi's
      // size, before any byte is written, so the length prefixes written for nested messages reuse
      // cached values.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Fields go out in ascending field-number order, and image is written only when its bit is
        // set, so an unset image costs no bytes.
        output.writeBytes(1, image_);
      }
      for (int i = 0; i < copyrights_.size(); i++) {
        output.writeBytes(2, copyrights_.getByteString(i));
      }
      for (int i = 0; i < backgroundPois_.size(); i++) {
        output.writeMessage(3, backgroundPois_.get(i));
      }
      // Fields read from the stream that this schema does not know are written back unchanged, so
      // a parse-then-write round trip keeps them.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Uses -1 as "not computed", the same scheme as memoizedIsInitialized.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts tag, length prefix and payload: a 300-byte image takes 1 tag byte, 2 length bytes
        // (300 exceeds 127, the one-byte varint limit) and 300 data bytes, 303 in total.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, image_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < copyrights_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(copyrights_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getCopyrightsList().size();
      }
      for (int i = 0; i < backgroundPois_.size(); i++) {
        // Includes the tag, the length prefix and the nested message's own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, backgroundPois_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static TileResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload follows one path: a fresh builder merges the input, then
      // buildParsed rejects an uninitialized result with InvalidProtocolBufferException instead of
      // the unchecked exception build would throw.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TileResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TileResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TileResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TileResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TileResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static TileResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom reports false when the stream is already at its end before a length
      // prefix, and this returns null instead of an empty message, so callers reading a sequence
      // can stop on null.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TileResponse parseDelimitedFrom(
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
    public static TileResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TileResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype through mergeFrom; passing the default instance returns an empty
     * builder at once because of the shortcut in mergeFrom.
     */
    public static Builder newBuilder(TileResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of TileResponse: setters record presence and list ownership in its own
     * bitField0_, and buildPartial freezes lists it shares with the message it returns.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements TileResponseOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return TileResponseProtos.internal_static_TileResponse_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TileResponseProtos.internal_static_TileResponse_fieldAccessorTable;
      }
      
      // Construct using TileResponseProtos.TileResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is on, it switches the poi list into
       * field-builder mode from the start instead of on first request.
       */
      private void maybeForceBuilderInitialization() {
        if (TileResponse.alwaysUseFieldBuilders) {
          getBackgroundPoisFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field and its bit; in field-builder mode the poi list is emptied inside the
       * field builder rather than replaced, because backgroundPois_ is null in that mode.
       */
      public Builder clear() {
        super.clear();
        image_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        copyrights_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (backgroundPoisBuilder_ == null) {
          backgroundPois_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          backgroundPoisBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Copies through a built snapshot, so the clone shares no mutable list with this builder;
       * the copy-on-write bits make later edits on either side copy first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return TileResponse.getDescriptor();
      }
      
      public TileResponse getDefaultInstanceForType() {
        return TileResponse.getDefaultInstance();
      }
      
      /**
       * Throws the unchecked uninitialized-message exception when any nested poi is not
       * initialized; use buildPartial to skip that check.
       */
      public TileResponse build() {
        TileResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same check as build, but converts the failure into the checked parse exception that every
       * parseFrom declares.
       */
      private TileResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        TileResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Hands the builder's lists to the result without copying, then clears the builder's
       * ownership bits so its next edit copies the list and leaves the built message unchanged.
       */
      public TileResponse buildPartial() {
        TileResponse result = new TileResponse(this);
        int from_bitField0_ = bitField0_;
        // Only the image bit carries over; the message's bitField0_ tracks nothing else.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.image_ = image_;
        // Bit 0x2 means this builder owns a mutable copy; wrapping it unmodifiable before sharing
        // keeps the message immutable.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          copyrights_ = new com.google.protobuf.UnmodifiableLazyStringList(
              copyrights_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.copyrights_ = copyrights_;
        // In list mode the list is frozen and shared; in field-builder mode the field builder
        // produces the list of built pois.
        if (backgroundPoisBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            backgroundPois_ = java.util.Collections.unmodifiableList(backgroundPois_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.backgroundPois_ = backgroundPois_;
        } else {
          result.backgroundPois_ = backgroundPoisBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Dispatches to the typed overload for TileResponse; any other message type falls back to
       * the superclass's field-by-field merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof TileResponse) {
          return mergeFrom((TileResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(TileResponse other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == TileResponse.getDefaultInstance()) return this;
        // Scalar field: a set image in other replaces this one; an unset one leaves it alone.
        if (other.hasImage()) {
          setImage(other.getImage());
        }
        // Repeated fields append: when this list is empty it adopts other's list without copying
        // and clears bit 0x2, so the first later add copies it; otherwise it copies once and
        // appends, e.g. [a] merged with [b, c] gives [a, b, c].
        if (!other.copyrights_.isEmpty()) {
          if (copyrights_.isEmpty()) {
            copyrights_ = other.copyrights_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureCopyrightsIsMutable();
            copyrights_.addAll(other.copyrights_);
          }
          onChanged();
        }
        // Same append rule for pois, taken in list mode or field-builder mode depending on whether
        // backgroundPoisBuilder_ was created.
        if (backgroundPoisBuilder_ == null) {
          if (!other.backgroundPois_.isEmpty()) {
            if (backgroundPois_.isEmpty()) {
              backgroundPois_ = other.backgroundPois_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureBackgroundPoisIsMutable();
              backgroundPois_.addAll(other.backgroundPois_);
            }
            onChanged();
          }
        } else {
          if (!other.backgroundPois_.isEmpty()) {
            // An empty field builder is dropped and other's list adopted directly, avoiding a
            // builder per element; a new field builder is made again only when the library flag
            // forces it.
            if (backgroundPoisBuilder_.isEmpty()) {
              backgroundPoisBuilder_.dispose();
              backgroundPoisBuilder_ = null;
              backgroundPois_ = other.backgroundPois_;
              bitField0_ = (bitField0_ & ~0x00000004);
              backgroundPoisBuilder_ = 
                TileResponse.alwaysUseFieldBuilders ?
                  getBackgroundPoisFieldBuilder() : null;
            } else {
              backgroundPoisBuilder_.addAllMessages(other.backgroundPois_);
            }
          }
        }
        // Unknown fields of both messages are combined rather than replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized, since the builder's contents can change between calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getBackgroundPoisCount(); i++) {
          if (!getBackgroundPois(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so repeated merges append to them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag packs field number and wire type as (field << 3) | type, and 0 marks the end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField stores unrecognized fields and returns false on an end-group
              // tag, which ends this message when it is read as a group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10; a repeated image tag
            // overwrites the earlier value, so the last one wins.
            case 10: {
              bitField0_ |= 0x00000001;
              image_ = input.readBytes();
              break;
            }
            // Field 2, wire type 2: (2 << 3) | 2 = 18; raw bytes are stored and decoded to a
            // String only when read.
            case 18: {
              ensureCopyrightsIsMutable();
              copyrights_.add(input.readBytes());
              break;
            }
            // Field 3, wire type 2: (3 << 3) | 2 = 26; buildPartial skips the initialization check
            // here, which buildParsed later does for the whole response.
            case 26: {
              BackgroundPoiProtos.BackgroundPoi.Builder subBuilder = BackgroundPoiProtos.BackgroundPoi.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addBackgroundPois(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      // optional bytes image = 1;
      private com.google.protobuf.ByteString image_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasImage() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.protobuf.ByteString getImage() {
        return image_;
      }
      /**
       * Rejects null so getImage never returns null and writeTo never writes it.
       */
      public Builder setImage(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        image_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's empty value as well as clearing the bit, so hasImage
       * becomes false and getImage returns empty bytes.
       */
      public Builder clearImage() {
        bitField0_ = (bitField0_ & ~0x00000001);
        image_ = getDefaultInstance().getImage();
        onChanged();
        return this;
      }
      
      // repeated string copyrights = 2;
      private com.google.protobuf.LazyStringList copyrights_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: the list may be the shared EMPTY constant or a list adopted from a message,
       * so it is copied once before the first change.
       */
      private void ensureCopyrightsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          copyrights_ = new com.google.protobuf.LazyStringArrayList(copyrights_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * Returns a read-only view so callers cannot change the builder's list without going through
       * onChanged.
       */
      public java.util.List<String>
          getCopyrightsList() {
        return java.util.Collections.unmodifiableList(copyrights_);
      }
      public int getCopyrightsCount() {
        return copyrights_.size();
      }
      public String getCopyrights(int index) {
        return copyrights_.get(index);
      }
      public Builder setCopyrights(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureCopyrightsIsMutable();
        copyrights_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addCopyrights(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureCopyrightsIsMutable();
        copyrights_.add(value);
        onChanged();
        return this;
      }
      /**
       * Copies first, then lets the superclass helper append each value to the now-owned list.
       */
      public Builder addAllCopyrights(
          Iterable<String> values) {
        ensureCopyrightsIsMutable();
        super.addAll(values, copyrights_);
        onChanged();
        return this;
      }
      /**
       * Points back at the shared EMPTY list instead of clearing in place, so no copy is made
       * until the next add.
       */
      public Builder clearCopyrights() {
        copyrights_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * Package-private path that keeps raw bytes without decoding them.
       */
      void addCopyrights(com.google.protobuf.ByteString value) {
        ensureCopyrightsIsMutable();
        copyrights_.add(value);
        onChanged();
      }
      
      // repeated .BackgroundPoi backgroundPois = 3;
      private java.util.List<BackgroundPoiProtos.BackgroundPoi> backgroundPois_ =
        java.util.Collections.emptyList();
      private void ensureBackgroundPoisIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          backgroundPois_ = new java.util.ArrayList<BackgroundPoiProtos.BackgroundPoi>(backgroundPois_);
          bitField0_ |= 0x00000004;
         }
      }
      
      /**
       * Null until a nested builder is requested or the library flag forces it; once set it owns
       * the poi elements and backgroundPois_ is null, so every poi accessor checks which mode is
       * active.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          BackgroundPoiProtos.BackgroundPoi, BackgroundPoiProtos.BackgroundPoi.Builder, BackgroundPoiProtos.BackgroundPoiOrBuilder> backgroundPoisBuilder_;
      
      /**
       * In list mode it wraps the list read-only; in field-builder mode the field builder supplies
       * the current messages.
       */
      public java.util.List<BackgroundPoiProtos.BackgroundPoi> getBackgroundPoisList() {
        if (backgroundPoisBuilder_ == null) {
          return java.util.Collections.unmodifiableList(backgroundPois_);
        } else {
          return backgroundPoisBuilder_.getMessageList();
        }
      }
      public int getBackgroundPoisCount() {
        if (backgroundPoisBuilder_ == null) {
          return backgroundPois_.size();
        } else {
          return backgroundPoisBuilder_.getCount();
        }
      }
      public BackgroundPoiProtos.BackgroundPoi getBackgroundPois(int index) {
        if (backgroundPoisBuilder_ == null) {
          return backgroundPois_.get(index);
        } else {
          return backgroundPoisBuilder_.getMessage(index);
        }
      }
      /**
       * The null check runs only in list mode; in field-builder mode the value goes straight to
       * setMessage.
       */
      public Builder setBackgroundPois(
          int index, BackgroundPoiProtos.BackgroundPoi value) {
        if (backgroundPoisBuilder_ == null) {
          if (value == null) {
    throw new NullPointerException();
  }
  ensureBackgroundPoisIsMutable();
          backgroundPois_.set(index, value);
          onChanged();
        } else {
          backgroundPoisBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder at once, so later edits to builderForValue do not reach this
       * list.
       */
      public Builder setBackgroundPois(
          int index, BackgroundPoiProtos.BackgroundPoi.Builder builderForValue) {
        if (backgroundPoisBuilder_ == null) {
          ensureBackgroundPoisIsMutable();
          backgroundPois_.set(index, builderForValue.build());
          onChanged();
        } else {
          backgroundPoisBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addBackgroundPois(BackgroundPoiProtos.BackgroundPoi value) {
        if (backgroundPoisBuilder_ == null) {
          if (value == null) {
    throw new NullPointerException();
  }
  ensureBackgroundPoisIsMutable();
          backgroundPois_.add(value);
          onChanged();
        } else {
          backgroundPoisBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addBackgroundPois(
          int index, BackgroundPoiProtos.BackgroundPoi value) {
        if (backgroundPoisBuilder_ == null) {
          if (value == null) {
    throw new NullPointerException();
  }
  ensureBackgroundPoisIsMutable();
          backgroundPois_.add(index, value);
          onChanged();
        } else {
          backgroundPoisBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addBackgroundPois(
          BackgroundPoiProtos.BackgroundPoi.Builder builderForValue) {
        if (backgroundPoisBuilder_ == null) {
          ensureBackgroundPoisIsMutable();
          backgroundPois_.add(builderForValue.build());
          onChanged();
        } else {
          backgroundPoisBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addBackgroundPois(
          int index, BackgroundPoiProtos.BackgroundPoi.Builder builderForValue) {
        if (backgroundPoisBuilder_ == null) {
          ensureBackgroundPoisIsMutable();
          backgroundPois_.add(index, builderForValue.build());
          onChanged();
        } else {
          backgroundPoisBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the list first, then lets the superclass helper append each value.
       */
      public Builder addAllBackgroundPois(
          Iterable<? extends BackgroundPoiProtos.BackgroundPoi> values) {
        if (backgroundPoisBuilder_ == null) {
          ensureBackgroundPoisIsMutable();
          super.addAll(values, backgroundPois_);
          onChanged();
        } else {
          backgroundPoisBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Replaces the list with the shared empty list and drops ownership; in field-builder mode
       * the field builder is emptied in place.
       */
      public Builder clearBackgroundPois() {
        if (backgroundPoisBuilder_ == null) {
          backgroundPois_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          backgroundPoisBuilder_.clear();
        }
        return this;
      }
      public Builder removeBackgroundPois(int index) {
        if (backgroundPoisBuilder_ == null) {
          ensureBackgroundPoisIsMutable();
          backgroundPois_.remove(index);
          onChanged();
        } else {
          backgroundPoisBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the field to field-builder mode for good, so edits to the returned nested builder
       * show up in this builder.
       */
      public BackgroundPoiProtos.BackgroundPoi.Builder getBackgroundPoisBuilder(
          int index) {
        return getBackgroundPoisFieldBuilder().getBuilder(index);
      }
      public BackgroundPoiProtos.BackgroundPoiOrBuilder getBackgroundPoisOrBuilder(
          int index) {
        if (backgroundPoisBuilder_ == null) {
          return backgroundPois_.get(index);  } else {
          return backgroundPoisBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends BackgroundPoiProtos.BackgroundPoiOrBuilder>
           getBackgroundPoisOrBuilderList() {
        if (backgroundPoisBuilder_ != null) {
          return backgroundPoisBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(backgroundPois_);
        }
      }
      /**
       * Appends a nested builder that starts from the default BackgroundPoi and returns it for
       * in-place editing.
       */
      public BackgroundPoiProtos.BackgroundPoi.Builder addBackgroundPoisBuilder() {
        return getBackgroundPoisFieldBuilder().addBuilder(
            BackgroundPoiProtos.BackgroundPoi.getDefaultInstance());
      }
      public BackgroundPoiProtos.BackgroundPoi.Builder addBackgroundPoisBuilder(
          int index) {
        return getBackgroundPoisFieldBuilder().addBuilder(
            index, BackgroundPoiProtos.BackgroundPoi.getDefaultInstance());
      }
      public java.util.List<BackgroundPoiProtos.BackgroundPoi.Builder>
           getBackgroundPoisBuilderList() {
        return getBackgroundPoisFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder lazily from the current list, passing whether that list is owned
       * so the field builder knows if it may change it, plus the parent for change notices.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          BackgroundPoiProtos.BackgroundPoi, BackgroundPoiProtos.BackgroundPoi.Builder, BackgroundPoiProtos.BackgroundPoiOrBuilder>
          getBackgroundPoisFieldBuilder() {
        if (backgroundPoisBuilder_ == null) {
          backgroundPoisBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              BackgroundPoiProtos.BackgroundPoi, BackgroundPoiProtos.BackgroundPoi.Builder, BackgroundPoiProtos.BackgroundPoiOrBuilder>(
                  backgroundPois_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          // The field builder now owns the elements; nulling the list makes any list-mode access
          // fail fast instead of reading stale data.
          backgroundPois_ = null;
        }
        return backgroundPoisBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:TileResponse)
    }
    
    static {
      // Runs when the class loads, so getDefaultInstance returns an instance with empty fields and
      // no image bit.
      defaultInstance = new TileResponse(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:TileResponse)
  }
  
  /**
   * Read-only view shared by the message and its builder, so code can read either without
   * building.
   */
  public interface TileResponseOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional bytes image = 1;
    boolean hasImage();
    com.google.protobuf.ByteString getImage();
    
    // repeated string copyrights = 2;
    java.util.List<String>
        getCopyrightsList();
    int getCopyrightsCount();
    String getCopyrights(int index);
    
    // repeated .BackgroundPoi backgroundPois = 3;
    java.util.List<BackgroundPoiProtos.BackgroundPoi> 
        getBackgroundPoisList();
    BackgroundPoiProtos.BackgroundPoi getBackgroundPois(int index);
    int getBackgroundPoisCount();
    java.util.List<? extends BackgroundPoiProtos.BackgroundPoiOrBuilder> 
        getBackgroundPoisOrBuilderList();
    BackgroundPoiProtos.BackgroundPoiOrBuilder getBackgroundPoisOrBuilder(
        int index);
  }
  
  /**
   * Set only by the assigner in the static block below; both classes return these for descriptor
   * and reflection lookups.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_TileResponse_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_TileResponse_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the schema for this message in serialized form, split into string pieces.
    java.lang.String[] descriptorData = {
      "\n\022TileResponse.proto\032\023BackgroundPoi.proto" +
      "\"Y\n\014TileResponse\022\r\n\005image\030\001 \001(\014\022\022\n\ncopy" +
      "rights\030\002 \003(\t\022&\n\016backgroundPois\030\003 \003(\0132\016.B" +
      "ackgroundPoiB1\n\033com.calvevel.resource.protoB" +
      "\022TileResponseProtos"
    };
    // Called back once the schema is parsed, to store the root descriptor and derive the
    // per-message entries from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_TileResponse_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are matched to the get, set and has methods of both classes for reflective
          // field access, in field order.
          internal_static_TileResponse_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_TileResponse_descriptor,
              new java.lang.String[] { "Image", "Copyrights", "BackgroundPois", },
              TileResponse.class,
              TileResponse.Builder.class);
          return null;
        }
      };
    // Parses the schema with BackgroundPoi's file descriptor as its dependency, so
    // BackgroundPoiProtos must initialize first, and then calls the assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          BackgroundPoiProtos.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
