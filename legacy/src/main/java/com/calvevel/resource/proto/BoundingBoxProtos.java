/*
 * Defines the BoundingBox protocol buffer message, which holds two required Coordinate
 * sub-messages, southWest and northEast, together with its Builder and the descriptor wiring the
 * protobuf runtime needs for reflection. Data enters through the static parseFrom and
 * parseDelimitedFrom methods or through the Builder's setters. Parsing runs
 * Builder.mergeFrom(CodedInputStream) and then buildParsed, which rejects a message that lacks
 * either field. Immutable BoundingBox instances come from buildPartial, which copies the builder's
 * presence bits and field values. The outer class's static initializer builds the file descriptor
 * on top of CoordinateProtos' descriptor and fills the fields that getDescriptor and
 * internalGetFieldAccessorTable return.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the message type and its descriptor state; it has only static members and nested
 * types.
 */
public final class BoundingBoxProtos {
  /**
   * Private so the holder class cannot be instantiated.
   */
  private BoundingBoxProtos() {}
  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by BoundingBox and its Builder, so code that only reads can accept
   * either one.
   */
  public interface BoundingBoxOrBuilder
      extends MessageOrBuilder {

    // required .Coordinate southWest = 1;
    /**
     * <code>required .Coordinate southWest = 1;</code>
     */
    boolean hasSouthWest();
    /**
     * <code>required .Coordinate southWest = 1;</code>
     */
    CoordinateProtos.Coordinate getSouthWest();
    /**
     * <code>required .Coordinate southWest = 1;</code>
     */
    CoordinateProtos.CoordinateOrBuilder getSouthWestOrBuilder();

    // required .Coordinate northEast = 2;
    /**
     * <code>required .Coordinate northEast = 2;</code>
     */
    boolean hasNorthEast();
    /**
     * <code>required .Coordinate northEast = 2;</code>
     */
    CoordinateProtos.Coordinate getNorthEast();
    /**
     * <code>required .Coordinate northEast = 2;</code>
     */
    CoordinateProtos.CoordinateOrBuilder getNorthEastOrBuilder();
  }
  /**
   * Protobuf type {@code BoundingBox}
   */
  public static final class BoundingBox extends
      GeneratedMessage
      implements BoundingBoxOrBuilder {
    // Use BoundingBox.newBuilder() to construct.
    private BoundingBox(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block below to create the default instance; both fields stay null
     * until initFields runs there.
     */
    private BoundingBox(boolean noInit) {}

    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final BoundingBox defaultInstance;
    public static BoundingBox getDefaultInstance() {
      return defaultInstance;
    }

    public BoundingBox getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return BoundingBoxProtos.internal_static_BoundingBox_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoundingBoxProtos.internal_static_BoundingBox_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x1 means southWest was set and 0x2 means northEast was set. Only
     * buildPartial assigns them, because absent fields still hold a default Coordinate and so
     * cannot be detected by a null check.
     */
    private int bitField0_;
    // required .Coordinate southWest = 1;
    public static final int SOUTHWEST_FIELD_NUMBER = 1;
    private CoordinateProtos.Coordinate southWest_;
    /**
     * <code>required .Coordinate southWest = 1;</code>
     */
    public boolean hasSouthWest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .Coordinate southWest = 1;</code>
     */
    public CoordinateProtos.Coordinate getSouthWest() {
      // When the field is absent this returns the Coordinate default instance rather than null, so
      // use hasSouthWest to tell an absent field from one explicitly set to defaults.
      return southWest_;
    }
    /**
     * <code>required .Coordinate southWest = 1;</code>
     */
    public CoordinateProtos.CoordinateOrBuilder getSouthWestOrBuilder() {
      return southWest_;
    }

    // required .Coordinate northEast = 2;
    public static final int NORTHEAST_FIELD_NUMBER = 2;
    private CoordinateProtos.Coordinate northEast_;
    /**
     * <code>required .Coordinate northEast = 2;</code>
     */
    public boolean hasNorthEast() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .Coordinate northEast = 2;</code>
     */
    public CoordinateProtos.Coordinate getNorthEast() {
      return northEast_;
    }
    /**
     * <code>required .Coordinate northEast = 2;</code>
     */
    public CoordinateProtos.CoordinateOrBuilder getNorthEastOrBuilder() {
      return northEast_;
    }

    private void initFields() {
      southWest_ = CoordinateProtos.Coordinate.getDefaultInstance();
      northEast_ = CoordinateProtos.Coordinate.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. Caching is
     * possible because a built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Presence of both required fields is checked before the nested Coordinates are asked about
      // their own required fields.
      if (!hasSouthWest()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasNorthEast()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getSouthWest().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getNorthEast().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the sizes of this message and its Coordinates up front, because
      // writeMessage reads each nested size again to write its length prefix.
      getSerializedSize();
      // Each field is written only when its presence bit is set, in field-number order. Unknown
      // fields go last so data this type does not recognise survives a parse and write round trip.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, southWest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, northEast_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks that the size has not been computed; after the first call the cached value is
     * returned.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts the tag byte, the length varint and the nested bytes. For example, a southWest
        // that serializes to 18 bytes adds 1 + 1 + 18 = 20.
        size += CodedOutputStream
          .computeMessageSize(1, southWest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, northEast_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization calls this so that GeneratedMessage's replacement object is written in
     * place of this instance's fields.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static BoundingBox parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload follows the same path: a fresh builder, mergeFrom, then
      // buildParsed. A missing required field therefore surfaces as
      // InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static BoundingBox parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static BoundingBox parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static BoundingBox parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static BoundingBox parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static BoundingBox parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes. Returns null when mergeDelimitedFrom
     * reports false, which happens when the stream is already at its end.
     */
    public static BoundingBox parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static BoundingBox parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static BoundingBox parseFrom(CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static BoundingBox parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding whichever fields the prototype has set.
     */
    public static Builder newBuilder(BoundingBox prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the runtime when a BoundingBox builder is nested inside another message's builder,
     * so that changes are reported to that parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code BoundingBox}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements BoundingBoxOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BoundingBoxProtos.internal_static_BoundingBox_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BoundingBoxProtos.internal_static_BoundingBox_fieldAccessorTable;
      }

      // Construct using BoundingBoxProtos.BoundingBox.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the runtime flag is on, both field builders are created up front, so every accessor
        // takes its field-builder branch instead of the plain-field branch.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSouthWestFieldBuilder();
          getNorthEastFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field through whichever storage currently owns it, the plain field or its
       * field builder, and then drops that field's presence bit.
       */
      public Builder clear() {
        super.clear();
        if (southWestBuilder_ == null) {
          southWest_ = CoordinateProtos.Coordinate.getDefaultInstance();
        } else {
          southWestBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (northEastBuilder_ == null) {
          northEast_ = CoordinateProtos.Coordinate.getDefaultInstance();
        } else {
          northEastBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Goes through buildPartial so that a builder missing required fields can still be cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return BoundingBoxProtos.BoundingBox.getDescriptor();
      }

      public BoundingBoxProtos.BoundingBox getDefaultInstanceForType() {
        return BoundingBoxProtos.BoundingBox.getDefaultInstance();
      }

      /**
       * Throws an unchecked UninitializedMessageException when a required field is missing; for
       * the same case, parsing uses buildParsed and throws the checked
       * InvalidProtocolBufferException instead.
       */
      public BoundingBoxProtos.BoundingBox build() {
        BoundingBoxProtos.BoundingBox result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private BoundingBoxProtos.BoundingBox buildParsed()
          throws InvalidProtocolBufferException {
        BoundingBoxProtos.BoundingBox result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies each presence bit and each value independently; an unset value is still copied and
       * is the Coordinate default instance. For example, builder bits 0x2 give result bits 0x2 and
       * a default southWest.
       */
      public BoundingBoxProtos.BoundingBox buildPartial() {
        BoundingBoxProtos.BoundingBox result = new BoundingBoxProtos.BoundingBox(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (southWestBuilder_ == null) {
          result.southWest_ = southWest_;
        } else {
          result.southWest_ = southWestBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (northEastBuilder_ == null) {
          result.northEast_ = northEast_;
        } else {
          result.northEast_ = northEastBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Same-type input takes the typed fast path; any other Message is merged reflectively by the
       * superclass through the field descriptors.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof BoundingBoxProtos.BoundingBox) {
          return mergeFrom((BoundingBoxProtos.BoundingBox)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(BoundingBoxProtos.BoundingBox other) {
        // The default instance has nothing set, so merging it would change nothing.
        if (other == BoundingBoxProtos.BoundingBox.getDefaultInstance()) return this;
        // Set fields from other are merged into this builder's values instead of replacing them,
        // following mergeSouthWest and mergeNorthEast.
        if (other.hasSouthWest()) {
          mergeSouthWest(other.getSouthWest());
        }
        if (other.hasNorthEast()) {
          mergeNorthEast(other.getNorthEast());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, unlike the message version, because builder state can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasSouthWest()) {
          
          return false;
        }
        if (!hasNorthEast()) {
          
          return false;
        }
        if (!getSouthWest().isInitialized()) {
          
          return false;
        }
        if (!getNorthEast().isInitialized()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts from the existing unknown fields so that parsed unknown data is added to them
        // rather than replacing them.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
          this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left by 3 and ORed with the wire type; readTag
          // returns 0 at the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // An unrecognised tag is stored in unknownFields. parseUnknownField returns false on
            // an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with the length-delimited wire type: 1 << 3 | 2 = 10. A southWest
            // already present is merged with the incoming one, so repeated occurrences combine
            // instead of the last one winning.
            case 10: {
              CoordinateProtos.Coordinate.Builder subBuilder = CoordinateProtos.Coordinate.newBuilder();
              if (hasSouthWest()) {
                subBuilder.mergeFrom(getSouthWest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial is used here because the required-field check runs once, in
              // buildParsed, after the whole input has been read.
              setSouthWest(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2 with the length-delimited wire type: 2 << 3 | 2 = 18.
            case 18: {
              CoordinateProtos.Coordinate.Builder subBuilder = CoordinateProtos.Coordinate.newBuilder();
              if (hasNorthEast()) {
                subBuilder.mergeFrom(getNorthEast());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setNorthEast(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * The builder's own presence bits, with the same layout as the message's; buildPartial
       * copies them over.
       */
      private int bitField0_;

      // required .Coordinate southWest = 1;
      private CoordinateProtos.Coordinate southWest_ = CoordinateProtos.Coordinate.getDefaultInstance();
      /**
       * Null until getSouthWestFieldBuilder runs. After that it owns the value and southWest_ is
       * null, which is why every accessor branches on which of the two is set.
       */
      private SingleFieldBuilder<
          CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder> southWestBuilder_;
      /**
       * <code>required .Coordinate southWest = 1;</code>
       */
      public boolean hasSouthWest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .Coordinate southWest = 1;</code>
       */
      public CoordinateProtos.Coordinate getSouthWest() {
        if (southWestBuilder_ == null) {
          return southWest_;
        } else {
          return southWestBuilder_.getMessage();
        }
      }
      /**
       * <code>required .Coordinate southWest = 1;</code>
       */
      public Builder setSouthWest(CoordinateProtos.Coordinate value) {
        // Replaces the whole value and marks it present; in the plain-field branch a null value is
        // rejected.
        if (southWestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          southWest_ = value;
          onChanged();
        } else {
          southWestBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .Coordinate southWest = 1;</code>
       */
      public Builder setSouthWest(
          CoordinateProtos.Coordinate.Builder builderForValue) {
        // build() is called on the argument immediately, so it throws if that Coordinate is
        // incomplete, and later edits to builderForValue are not seen here.
        if (southWestBuilder_ == null) {
          southWest_ = builderForValue.build();
          onChanged();
        } else {
          southWestBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .Coordinate southWest = 1;</code>
       */
      public Builder mergeSouthWest(CoordinateProtos.Coordinate value) {
        // If a non-default value is already present, the two are merged field by field through a
        // Coordinate builder; otherwise value is simply adopted. In both cases the field is marked
        // present.
        if (southWestBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              southWest_ != CoordinateProtos.Coordinate.getDefaultInstance()) {
            southWest_ =
              CoordinateProtos.Coordinate.newBuilder(southWest_).mergeFrom(value).buildPartial();
          } else {
            southWest_ = value;
          }
          onChanged();
        } else {
          southWestBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .Coordinate southWest = 1;</code>
       */
      public Builder clearSouthWest() {
        if (southWestBuilder_ == null) {
          southWest_ = CoordinateProtos.Coordinate.getDefaultInstance();
          onChanged();
        } else {
          southWestBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>required .Coordinate southWest = 1;</code>
       */
      public CoordinateProtos.Coordinate.Builder getSouthWestBuilder() {
        // Marks the field present even if the caller never edits the returned builder, and moves
        // storage to the field builder from then on.
        bitField0_ |= 0x00000001;
        onChanged();
        return getSouthWestFieldBuilder().getBuilder();
      }
      /**
       * <code>required .Coordinate southWest = 1;</code>
       */
      public CoordinateProtos.CoordinateOrBuilder getSouthWestOrBuilder() {
        if (southWestBuilder_ != null) {
          return southWestBuilder_.getMessageOrBuilder();
        } else {
          return southWest_;
        }
      }
      /**
       * <code>required .Coordinate southWest = 1;</code>
       */
      private SingleFieldBuilder<
          CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder>
          getSouthWestFieldBuilder() {
        // Created lazily with the current value, the parent that receives change notifications and
        // the current clean state. Nulling southWest_ afterwards leaves the field builder as the
        // only holder of the value.
        if (southWestBuilder_ == null) {
          southWestBuilder_ = new SingleFieldBuilder<
              CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder>(
                  southWest_,
                  getParentForChildren(),
                  isClean());
          southWest_ = null;
        }
        return southWestBuilder_;
      }

      // required .Coordinate northEast = 2;
      private CoordinateProtos.Coordinate northEast_ = CoordinateProtos.Coordinate.getDefaultInstance();
      /**
       * Same ownership rule as southWestBuilder_: null until getNorthEastFieldBuilder runs, after
       * which northEast_ is null.
       */
      private SingleFieldBuilder<
          CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder> northEastBuilder_;
      /**
       * <code>required .Coordinate northEast = 2;</code>
       */
      public boolean hasNorthEast() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required .Coordinate northEast = 2;</code>
       */
      public CoordinateProtos.Coordinate getNorthEast() {
        if (northEastBuilder_ == null) {
          return northEast_;
        } else {
          return northEastBuilder_.getMessage();
        }
      }
      /**
       * <code>required .Coordinate northEast = 2;</code>
       */
      public Builder setNorthEast(CoordinateProtos.Coordinate value) {
        // Same as setSouthWest, but for presence bit 0x2.
        if (northEastBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          northEast_ = value;
          onChanged();
        } else {
          northEastBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>required .Coordinate northEast = 2;</code>
       */
      public Builder setNorthEast(
          CoordinateProtos.Coordinate.Builder builderForValue) {
        if (northEastBuilder_ == null) {
          northEast_ = builderForValue.build();
          onChanged();
        } else {
          northEastBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>required .Coordinate northEast = 2;</code>
       */
      public Builder mergeNorthEast(CoordinateProtos.Coordinate value) {
        // Same merge rule as mergeSouthWest: combine with a present non-default value, otherwise
        // adopt the given one.
        if (northEastBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              northEast_ != CoordinateProtos.Coordinate.getDefaultInstance()) {
            northEast_ =
              CoordinateProtos.Coordinate.newBuilder(northEast_).mergeFrom(value).buildPartial();
          } else {
            northEast_ = value;
          }
          onChanged();
        } else {
          northEastBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>required .Coordinate northEast = 2;</code>
       */
      public Builder clearNorthEast() {
        if (northEastBuilder_ == null) {
          northEast_ = CoordinateProtos.Coordinate.getDefaultInstance();
          onChanged();
        } else {
          northEastBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>required .Coordinate northEast = 2;</code>
       */
      public CoordinateProtos.Coordinate.Builder getNorthEastBuilder() {
        // Like getSouthWestBuilder, this sets bit 0x2 and switches northEast to field-builder
        // storage for good.
        bitField0_ |= 0x00000002;
        onChanged();
        return getNorthEastFieldBuilder().getBuilder();
      }
      /**
       * <code>required .Coordinate northEast = 2;</code>
       */
      public CoordinateProtos.CoordinateOrBuilder getNorthEastOrBuilder() {
        if (northEastBuilder_ != null) {
          return northEastBuilder_.getMessageOrBuilder();
        } else {
          return northEast_;
        }
      }
      /**
       * <code>required .Coordinate northEast = 2;</code>
       */
      private SingleFieldBuilder<
          CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder>
          getNorthEastFieldBuilder() {
        // Same lazy hand-over as getSouthWestFieldBuilder: the value moves into the new field
        // builder and northEast_ becomes null.
        if (northEastBuilder_ == null) {
          northEastBuilder_ = new SingleFieldBuilder<
              CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder>(
                  northEast_,
                  getParentForChildren(),
                  isClean());
          northEast_ = null;
        }
        return northEastBuilder_;
      }
    }

    static {
      // Both fields become Coordinate default instances while bitField0_ stays 0, so the default
      // instance reports neither field present and is not initialized.
      defaultInstance = new BoundingBox(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Null until the assigner in the static block below runs; the getDescriptor and
   * internalGetFieldAccessorTable methods of both the message and its Builder read these fields.
   */
  private static Descriptors.Descriptor
    internal_static_BoundingBox_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_BoundingBox_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, split into string pieces and parsed by
    // internalBuildGeneratedFileFrom.
    String[] descriptorData = {
      "\n\021BoundingBox.proto\032\020Coordinate.proto\"M\n\013Bo" +
      "undingBox\022\036\n\tsouthWest\030\001 \002(\0132\013.Coordinate" +
      "\022\036\n\tnorthEast\030\002 \002(\0132\013.CoordinateB0\n\033com." +
      "calvevel.resource.protoB\021BoundingBoxProtos"
    };
    // Called once the file descriptor is built: it stores the root, takes the first message type
    // as BoundingBox, and builds the accessor table that resolves the SouthWest and NorthEast
    // accessors by name for reflection.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_BoundingBox_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_BoundingBox_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_BoundingBox_descriptor,
              new String[] { "SouthWest", "NorthEast", },
              BoundingBoxProtos.BoundingBox.class,
              BoundingBoxProtos.BoundingBox.Builder.class);
          // Returning null means no extensions need registering.
          return null;
        }
      };
    // CoordinateProtos.getDescriptor() is passed as a dependency, so its descriptor must be
    // available before this one can be built.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          CoordinateProtos.getDescriptor(),
        }, assigner);
  }
}
