/*
 * Defines the BlockIndoor protocol buffer message (four optional string fields plus a repeated
 * list of IndoorCubeInfo messages), its read-only view interface and its mutable Builder. Data
 * enters either through Builder setters or through parseFrom, which feeds bytes into
 * Builder.mergeFrom(CodedInputStream) and then buildParsed; buildPartial copies the builder state
 * into an immutable BlockIndoor. Each side tracks which optional fields were set in a bitField0_
 * mask, and only set fields are sized and written by getSerializedSize and writeTo. The outer
 * class's static initializer builds the file descriptor and field accessor table that the message
 * and builder return for reflection, so those statics must be assigned before reflective access
 * works.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message type and its descriptor state; the private constructor means it is never
 * instantiated and only its static members are used.
 */
@SuppressWarnings({"hiding", "unused", "cast", "deprecation"}) public final class BlockIndoorProtos {
  private BlockIndoorProtos() {}
  // Does nothing because this descriptor declares no extensions; it exists so callers can register
  // every file's extensions the same way.
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  // Read-only contract shared by the immutable BlockIndoor and its Builder, so code that only
  // reads can accept either.
  public interface BlockIndoorOrBuilder extends
      MessageOrBuilder {
    boolean hasName();
    String getName();
    boolean hasBaseURL();
    String getBaseURL();
    boolean hasThumbnail();
    String getThumbnail();
    boolean hasIndoorCubeInfo();
    String getIndoorCubeInfo();
    List<IndoorCubeInfoProtos.IndoorCubeInfo> getIndoorCubeInfoListList();
      IndoorCubeInfoProtos.IndoorCubeInfo getIndoorCubeInfoList(int index);
    int getIndoorCubeInfoListCount();
      List<? extends IndoorCubeInfoProtos.IndoorCubeInfoOrBuilder>
                getIndoorCubeInfoListOrBuilderList();
      IndoorCubeInfoProtos.IndoorCubeInfoOrBuilder getIndoorCubeInfoListOrBuilder(
        int index);
  }
  // Immutable message instance; string fields hold either a String or a ByteString and are
  // converted lazily on first access, and the serialized size is cached after the first
  // computation.
  public static final class BlockIndoor extends
      GeneratedMessage
      implements BlockIndoorOrBuilder {
    /**
     * Takes the builder only to hand its unknown fields and parent wiring to the superclass;
     * buildPartial then copies the field values and has-bits in directly.
     */
    private BlockIndoor(Builder builder) {
      super(builder);
    }
    /**
     * Skips field setup; used only for the default instance, whose fields are filled afterwards by
     * initFields in the static block.
     */
    private BlockIndoor(boolean noInit) {}

    /**
     * Shared empty instance with every has-bit clear, all strings empty and an empty list;
     * mergeFrom compares against it by identity to skip work.
     */
    private static final BlockIndoor defaultInstance;
    public static BlockIndoor getDefaultInstance() {
      return defaultInstance;
    }

    public BlockIndoor getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return BlockIndoorProtos.internal_static_BlockIndoor_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BlockIndoorProtos.internal_static_BlockIndoor_fieldAccessorTable;
    }

    /**
     * Has-bits for the optional fields: 0x01 name, 0x02 baseURL, 0x04 thumbnail, 0x08
     * indoorCubeInfo. For example, with name and thumbnail set the value is 0x05, so hasBaseURL
     * computes 0x05 & 0x02 = 0 and returns false.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds a String when set from code and a ByteString when parsed from the wire, so decoding
     * work is deferred until a getter asks for it.
     */
    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the stored bytes as UTF-8 on demand and caches the String only when the bytes are
     * valid UTF-8, so invalid input is re-decoded on each call while the original bytes stay
     * stored for reserialization.
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * Returns the UTF-8 encoding used by writeTo and getSerializedSize, caching the ByteString in
     * place of the String so sizing and writing do not encode twice.
     */
    private ByteString getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int BASEURL_FIELD_NUMBER = 2;
    private Object baseURL_;
    public boolean hasBaseURL() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getBaseURL() {
      Object ref = baseURL_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          baseURL_ = s;
        }
        return s;
      }
    }
    private ByteString getBaseURLBytes() {
      Object ref = baseURL_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        baseURL_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int THUMBNAIL_FIELD_NUMBER = 3;
    private Object thumbnail_;
    public boolean hasThumbnail() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getThumbnail() {
      Object ref = thumbnail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          thumbnail_ = s;
        }
        return s;
      }
    }
    private ByteString getThumbnailBytes() {
      Object ref = thumbnail_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        thumbnail_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int INDOORCUBEINFO_FIELD_NUMBER = 4;
    private Object indoorCubeInfo_;
    public boolean hasIndoorCubeInfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getIndoorCubeInfo() {
      Object ref = indoorCubeInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          indoorCubeInfo_ = s;
        }
        return s;
      }
    }
    private ByteString getIndoorCubeInfoBytes() {
      Object ref = indoorCubeInfo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        indoorCubeInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int INDOORCUBEINFOLIST_FIELD_NUMBER = 5;
    /**
     * Either the shared empty list from initFields or the list handed over by the builder's
     * buildPartial, which wraps an owned list as unmodifiable first; the getters return it
     * directly.
     */
    private List<IndoorCubeInfoProtos.IndoorCubeInfo> indoorCubeInfoList_;
    public List<IndoorCubeInfoProtos.IndoorCubeInfo> getIndoorCubeInfoListList() {
      return indoorCubeInfoList_;
    }
    public List<? extends IndoorCubeInfoProtos.IndoorCubeInfoOrBuilder>
        getIndoorCubeInfoListOrBuilderList() {
      return indoorCubeInfoList_;
    }
    public int getIndoorCubeInfoListCount() {
      return indoorCubeInfoList_.size();
    }
    public IndoorCubeInfoProtos.IndoorCubeInfo getIndoorCubeInfoList(int index) {
      return indoorCubeInfoList_.get(index);
    }
    public IndoorCubeInfoProtos.IndoorCubeInfoOrBuilder getIndoorCubeInfoListOrBuilder(
        int index) {
      return indoorCubeInfoList_.get(index);
    }

    /**
     * Sets every field to its empty default; called only from the static block on the default
     * instance.
     */
    private void initFields() {
      name_ = "";
      baseURL_ = "";
      thumbnail_ = "";
      indoorCubeInfo_ = "";
      indoorCubeInfoList_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized, with -1 meaning not yet computed, 1 true and 0 false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No field is required, so the check always succeeds and the result is cached as 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose has-bit is set, in field-number order, then every list element as a
     * length-delimited message, then any unknown fields kept from parsing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the sizes of this message and its nested IndoorCubeInfo messages
      // first, so the length prefixes that writeMessage emits can reuse the cached sizes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getBaseURLBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getThumbnailBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getIndoorCubeInfoBytes());
      }
      // Each list element is written under field number 5 with its own tag, so an empty list
      // writes nothing.
      for (int i = 0; i < indoorCubeInfoList_.size(); i++) {
        output.writeMessage(5, indoorCubeInfoList_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached result of getSerializedSize, with -1 meaning not computed; valid because the message
     * is immutable once built.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each set string adds a tag, a varint length and the bytes; for example name "ab" adds 1 +
      // 1 + 2 = 4 bytes, while an unset name adds 0 even if its value is the empty default.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getBaseURLBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getThumbnailBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getIndoorCubeInfoBytes());
      }
      for (int i = 0; i < indoorCubeInfoList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(5, indoorCubeInfoList_.get(i));
      }
      // Unknown fields captured during parsing are counted so they survive a parse-then-write
      // round trip.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom variant merges into a fresh Builder and finishes with buildParsed, so a
     * failure surfaces as InvalidProtocolBufferException rather than an unchecked exception.
     */
    public static BlockIndoor parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static BlockIndoor parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static BlockIndoor parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static BlockIndoor parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static BlockIndoor parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static BlockIndoor parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    /**
     * Reads one length-prefixed message; returns null when the stream is already at its end before
     * any byte is read, which lets callers loop over a stream of delimited messages.
     */
    public static BlockIndoor parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static BlockIndoor parseDelimitedFrom(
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
    public static BlockIndoor parseFrom(
        CodedInputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static BlockIndoor parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields, list and unknown fields into a new builder; toBuilder
     * uses this to edit a copy of an existing message.
     */
    public static Builder newBuilder(BlockIndoor prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder variant attached to a parent builder so that changes made through it notify the
     * enclosing message builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of BlockIndoor. The repeated field is kept in one of two modes: a plain
     * list, with bit 0x10 of bitField0_ marking that the builder owns a private mutable copy, or a
     * RepeatedFieldBuilder once nested builders are requested, after which the plain list is set
     * to null.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements BlockIndoorOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BlockIndoorProtos.internal_static_BlockIndoor_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BlockIndoorProtos.internal_static_BlockIndoor_fieldAccessorTable;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag forces field builders, switches the list into RepeatedFieldBuilder
       * mode at construction instead of lazily.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getIndoorCubeInfoListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each string to empty and clears its has-bit; the list either returns to the shared
       * empty list with the ownership bit cleared or is cleared inside the field builder,
       * depending on which mode is active.
       */
      public Builder clear() {
        super.clear();
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        baseURL_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        thumbnail_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        indoorCubeInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        if (indoorCubeInfoListBuilder_ == null) {
          indoorCubeInfoList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          indoorCubeInfoListBuilder_.clear();
        }
        return this;
      }

      /**
       * Snapshots via buildPartial and merges that into a new builder; buildPartial freezes the
       * list, so both builders then share it until one of them mutates it and takes a copy.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return BlockIndoor.getDescriptor();
      }

      public BlockIndoor getDefaultInstanceForType() {
        return BlockIndoor.getDefaultInstance();
      }

      /**
       * Public build path; the initialization check cannot fail here because BlockIndoor has no
       * required fields, but the order build-then-check is what the library contract expects.
       */
      public BlockIndoor build() {
        BlockIndoor result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same as build but converts the failure into the checked parse exception that the parseFrom
       * methods declare.
       */
      private BlockIndoor buildParsed()
          throws InvalidProtocolBufferException {
        BlockIndoor result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies each string reference and rebuilds the has-bits in a separate mask so the builder's
       * list-ownership bit 0x10 never leaks into the message.
       */
      public BlockIndoor buildPartial() {
        BlockIndoor result = new BlockIndoor(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.baseURL_ = baseURL_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.thumbnail_ = thumbnail_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.indoorCubeInfo_ = indoorCubeInfo_;
        // In plain-list mode an owned list is wrapped as unmodifiable and the ownership bit is
        // dropped, so the message and builder share the list and the builder's next mutation
        // copies it first instead of altering the built message.
        if (indoorCubeInfoListBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            indoorCubeInfoList_ = Collections.unmodifiableList(indoorCubeInfoList_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.indoorCubeInfoList_ = indoorCubeInfoList_;
        } else {
          result.indoorCubeInfoList_ = indoorCubeInfoListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Notifies the library that a message was built, which resets the builder's change
        // tracking used for parent notifications.
        onBuilt();
        return result;
      }

      /**
       * Fast path for another BlockIndoor; any other message type falls back to the reflective
       * field-by-field merge in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof BlockIndoor) {
          return mergeFrom((BlockIndoor)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(BlockIndoor other) {
        // Merging the default instance can change nothing, so it returns immediately; for other
        // messages only set strings overwrite, while list elements are appended after the existing
        // ones.
        if (other == BlockIndoor.getDefaultInstance()) return this;
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasBaseURL()) {
          setBaseURL(other.getBaseURL());
        }
        if (other.hasThumbnail()) {
          setThumbnail(other.getThumbnail());
        }
        if (other.hasIndoorCubeInfo()) {
          setIndoorCubeInfo(other.getIndoorCubeInfo());
        }
        // When this builder's list is empty it adopts the other message's immutable list without
        // copying and clears the ownership bit, so a later add forces a copy; otherwise it copies
        // once and appends.
        if (indoorCubeInfoListBuilder_ == null) {
          if (!other.indoorCubeInfoList_.isEmpty()) {
            if (indoorCubeInfoList_.isEmpty()) {
              indoorCubeInfoList_ = other.indoorCubeInfoList_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureIndoorCubeInfoListIsMutable();
              indoorCubeInfoList_.addAll(other.indoorCubeInfoList_);
            }
            onChanged();
          }
        } else {
          // In field-builder mode an empty field builder is discarded and the other list adopted
          // in the same way, then recreated only if the library forces field builders; a non-empty
          // one appends the messages.
          if (!other.indoorCubeInfoList_.isEmpty()) {
            if (indoorCubeInfoListBuilder_.isEmpty()) {
              indoorCubeInfoListBuilder_.dispose();
              indoorCubeInfoListBuilder_ = null;
              indoorCubeInfoList_ = other.indoorCubeInfoList_;
              bitField0_ = (bitField0_ & ~0x00000010);
              indoorCubeInfoListBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getIndoorCubeInfoListFieldBuilder() : null;
            } else {
              indoorCubeInfoListBuilder_.addAllMessages(other.indoorCubeInfoList_);
            }
          }
        }
        // Unknown fields from the other message are merged rather than replaced, so both sets are
        // kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until end of input; scalar fields take the last value seen, repeated elements
       * accumulate, and anything unrecognised is stored in unknownFields, which replaces the
       * builder's unknown fields on return.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input is exhausted, so the collected unknown fields are stored
            // and parsing stops.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message;
              // other unknown tags are stored and the loop continues.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Each tag is the field number shifted left by three ORed with wire type 2 for
            // length-delimited data: 1 << 3 | 2 = 10 for name, 18 for baseURL, 26 for thumbnail
            // and 34 for indoorCubeInfo.
            case 10: {
              bitField0_ |= 0x00000001;
              name_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              baseURL_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              thumbnail_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              indoorCubeInfo_ = input.readBytes();
              break;
            }
            // Tag 42 is field 5 (5 << 3 | 2); each occurrence parses one nested message into a
            // fresh builder and appends it, with buildPartial so no initialization check is
            // applied to the element.
            case 42: {
              IndoorCubeInfoProtos.IndoorCubeInfo.Builder subBuilder = IndoorCubeInfoProtos.IndoorCubeInfo.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addIndoorCubeInfoList(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * Builder-side has-bits use the same masks as the message, plus 0x10 meaning
       * indoorCubeInfoList_ is a private mutable copy owned by this builder.
       */
      private int bitField0_;
      private Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this caches the decoded String unconditionally, so after the
       * first call the field holds a String and the original bytes are no longer kept.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException; setting any value, including the empty string,
       * sets the has-bit so the field is serialized.
       */
      public Builder setName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default value taken from the default instance and clears the has-bit so the
       * field is omitted when written.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * Package-private raw-bytes setter that stores the ByteString without decoding it; the
       * getter converts it on first read.
       */
      void setName(ByteString value) {
        bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
      }

      private Object baseURL_ = "";
      public boolean hasBaseURL() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getBaseURL() {
        Object ref = baseURL_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          baseURL_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setBaseURL(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        baseURL_ = value;
        onChanged();
        return this;
      }
      public Builder clearBaseURL() {
        bitField0_ = (bitField0_ & ~0x00000002);
        baseURL_ = getDefaultInstance().getBaseURL();
        onChanged();
        return this;
      }
      void setBaseURL(ByteString value) {
        bitField0_ |= 0x00000002;
        baseURL_ = value;
        onChanged();
      }

      private Object thumbnail_ = "";
      public boolean hasThumbnail() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getThumbnail() {
        Object ref = thumbnail_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          thumbnail_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setThumbnail(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        thumbnail_ = value;
        onChanged();
        return this;
      }
      public Builder clearThumbnail() {
        bitField0_ = (bitField0_ & ~0x00000004);
        thumbnail_ = getDefaultInstance().getThumbnail();
        onChanged();
        return this;
      }
      void setThumbnail(ByteString value) {
        bitField0_ |= 0x00000004;
        thumbnail_ = value;
        onChanged();
      }

      private Object indoorCubeInfo_ = "";
      public boolean hasIndoorCubeInfo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getIndoorCubeInfo() {
        Object ref = indoorCubeInfo_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          indoorCubeInfo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setIndoorCubeInfo(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        indoorCubeInfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearIndoorCubeInfo() {
        bitField0_ = (bitField0_ & ~0x00000008);
        indoorCubeInfo_ = getDefaultInstance().getIndoorCubeInfo();
        onChanged();
        return this;
      }
      void setIndoorCubeInfo(ByteString value) {
        bitField0_ |= 0x00000008;
        indoorCubeInfo_ = value;
        onChanged();
      }

      /**
       * Starts as the shared immutable empty list; it must be copied by
       * ensureIndoorCubeInfoListIsMutable before any in-place change.
       */
      private List<IndoorCubeInfoProtos.IndoorCubeInfo> indoorCubeInfoList_ =
        Collections.emptyList();
      /**
       * Copy-on-write step: the first mutation after creation, adoption or buildPartial copies the
       * list into a new ArrayList and sets bit 0x10, so later mutations in the same cycle reuse
       * that copy.
       */
      private void ensureIndoorCubeInfoListIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          indoorCubeInfoList_ = new ArrayList<IndoorCubeInfoProtos.IndoorCubeInfo>(indoorCubeInfoList_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Null until nested builders are requested; while it is non-null, indoorCubeInfoList_ is
       * null and every list operation goes through it.
       */
      private RepeatedFieldBuilder<
          IndoorCubeInfoProtos.IndoorCubeInfo, IndoorCubeInfoProtos.IndoorCubeInfo.Builder, IndoorCubeInfoProtos.IndoorCubeInfoOrBuilder> indoorCubeInfoListBuilder_;

      /**
       * Returns an unmodifiable view in plain-list mode so callers cannot bypass the copy-on-write
       * bit.
       */
      public List<IndoorCubeInfoProtos.IndoorCubeInfo> getIndoorCubeInfoListList() {
        if (indoorCubeInfoListBuilder_ == null) {
          return Collections.unmodifiableList(indoorCubeInfoList_);
        } else {
          return indoorCubeInfoListBuilder_.getMessageList();
        }
      }
      public int getIndoorCubeInfoListCount() {
        if (indoorCubeInfoListBuilder_ == null) {
          return indoorCubeInfoList_.size();
        } else {
          return indoorCubeInfoListBuilder_.getCount();
        }
      }
      public IndoorCubeInfoProtos.IndoorCubeInfo getIndoorCubeInfoList(int index) {
        if (indoorCubeInfoListBuilder_ == null) {
          return indoorCubeInfoList_.get(index);
        } else {
          return indoorCubeInfoListBuilder_.getMessage(index);
        }
      }
      /**
       * In plain-list mode null is rejected explicitly; an out-of-range index fails in List.set
       * after the list has already been copied.
       */
      public Builder setIndoorCubeInfoList(
          int index, IndoorCubeInfoProtos.IndoorCubeInfo value) {
        if (indoorCubeInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndoorCubeInfoListIsMutable();
          indoorCubeInfoList_.set(index, value);
          onChanged();
        } else {
          indoorCubeInfoListBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setIndoorCubeInfoList(
          int index, IndoorCubeInfoProtos.IndoorCubeInfo.Builder builderForValue) {
        if (indoorCubeInfoListBuilder_ == null) {
          ensureIndoorCubeInfoListIsMutable();
          indoorCubeInfoList_.set(index, builderForValue.build());
          onChanged();
        } else {
          indoorCubeInfoListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addIndoorCubeInfoList(IndoorCubeInfoProtos.IndoorCubeInfo value) {
        if (indoorCubeInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndoorCubeInfoListIsMutable();
          indoorCubeInfoList_.add(value);
          onChanged();
        } else {
          indoorCubeInfoListBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addIndoorCubeInfoList(
          int index, IndoorCubeInfoProtos.IndoorCubeInfo value) {
        if (indoorCubeInfoListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIndoorCubeInfoListIsMutable();
          indoorCubeInfoList_.add(index, value);
          onChanged();
        } else {
          indoorCubeInfoListBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addIndoorCubeInfoList(
          IndoorCubeInfoProtos.IndoorCubeInfo.Builder builderForValue) {
        if (indoorCubeInfoListBuilder_ == null) {
          ensureIndoorCubeInfoListIsMutable();
          indoorCubeInfoList_.add(builderForValue.build());
          onChanged();
        } else {
          indoorCubeInfoListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addIndoorCubeInfoList(
          int index, IndoorCubeInfoProtos.IndoorCubeInfo.Builder builderForValue) {
        if (indoorCubeInfoListBuilder_ == null) {
          ensureIndoorCubeInfoListIsMutable();
          indoorCubeInfoList_.add(index, builderForValue.build());
          onChanged();
        } else {
          indoorCubeInfoListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllIndoorCubeInfoList(
          Iterable<? extends IndoorCubeInfoProtos.IndoorCubeInfo> values) {
        if (indoorCubeInfoListBuilder_ == null) {
          ensureIndoorCubeInfoListIsMutable();
          // Library helper that appends every value into the owned list; the list is made mutable
          // first because the helper adds in place.
          super.addAll(values, indoorCubeInfoList_);
          onChanged();
        } else {
          indoorCubeInfoListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops back to the shared empty list and clears ownership rather than clearing in place,
       * since the current list may be shared with a built message.
       */
      public Builder clearIndoorCubeInfoList() {
        if (indoorCubeInfoListBuilder_ == null) {
          indoorCubeInfoList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          indoorCubeInfoListBuilder_.clear();
        }
        return this;
      }
      public Builder removeIndoorCubeInfoList(int index) {
        if (indoorCubeInfoListBuilder_ == null) {
          ensureIndoorCubeInfoListIsMutable();
          indoorCubeInfoList_.remove(index);
          onChanged();
        } else {
          indoorCubeInfoListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Requesting a nested builder permanently switches the list into field-builder mode so edits
       * to the returned builder show up in this builder.
       */
      public IndoorCubeInfoProtos.IndoorCubeInfo.Builder getIndoorCubeInfoListBuilder(
          int index) {
        return getIndoorCubeInfoListFieldBuilder().getBuilder(index);
      }
      public IndoorCubeInfoProtos.IndoorCubeInfoOrBuilder getIndoorCubeInfoListOrBuilder(
          int index) {
        if (indoorCubeInfoListBuilder_ == null) {
          return indoorCubeInfoList_.get(index);  } else {
          return indoorCubeInfoListBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends IndoorCubeInfoProtos.IndoorCubeInfoOrBuilder>
           getIndoorCubeInfoListOrBuilderList() {
        if (indoorCubeInfoListBuilder_ != null) {
          return indoorCubeInfoListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(indoorCubeInfoList_);
        }
      }
      /**
       * Appends a new element that starts as the IndoorCubeInfo default instance and returns its
       * builder for in-place editing.
       */
      public IndoorCubeInfoProtos.IndoorCubeInfo.Builder addIndoorCubeInfoListBuilder() {
        return getIndoorCubeInfoListFieldBuilder().addBuilder(
            IndoorCubeInfoProtos.IndoorCubeInfo.getDefaultInstance());
      }
      public IndoorCubeInfoProtos.IndoorCubeInfo.Builder addIndoorCubeInfoListBuilder(
          int index) {
        return getIndoorCubeInfoListFieldBuilder().addBuilder(
            index, IndoorCubeInfoProtos.IndoorCubeInfo.getDefaultInstance());
      }
      public List<IndoorCubeInfoProtos.IndoorCubeInfo.Builder>
           getIndoorCubeInfoListBuilderList() {
        return getIndoorCubeInfoListFieldBuilder().getBuilderList();
      }
      /**
       * Lazily creates the field builder, passing the current list, whether this builder owns it
       * (bit 0x10), the parent for change notifications, and the current clean state.
       */
      private RepeatedFieldBuilder<
          IndoorCubeInfoProtos.IndoorCubeInfo, IndoorCubeInfoProtos.IndoorCubeInfo.Builder, IndoorCubeInfoProtos.IndoorCubeInfoOrBuilder>
          getIndoorCubeInfoListFieldBuilder() {
        if (indoorCubeInfoListBuilder_ == null) {
          indoorCubeInfoListBuilder_ = new RepeatedFieldBuilder<
              IndoorCubeInfoProtos.IndoorCubeInfo, IndoorCubeInfoProtos.IndoorCubeInfo.Builder, IndoorCubeInfoProtos.IndoorCubeInfoOrBuilder>(
                  indoorCubeInfoList_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          // Nulling the plain list marks the mode switch; code that checks
          // indoorCubeInfoListBuilder_ for null relies on exactly one of the two being active.
          indoorCubeInfoList_ = null;
        }
        return indoorCubeInfoListBuilder_;
      }

    }

    static {
      // Builds the default instance without running the builder path, then fills its fields with
      // empty values.
      defaultInstance = new BlockIndoor(true);
      defaultInstance.initFields();
    }
  }

  // Assigned only inside the descriptor assigner below, so these stay null until that static block
  // has run.
  private static Descriptors.Descriptor
    internal_static_BlockIndoor_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_BlockIndoor_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for this file, given as string chunks that the library joins and
    // parses into a FileDescriptor.
    String[] descriptorData = {
      "\n\021BlockIndoor.proto\032\024IndoorCubeInfo.proto" +
      "\"\204\001\n\013BlockIndoor\022\014\n\004name\030\001 \001(\t\022\017\n\007baseUR" +
      "L\030\002 \001(\t\022\021\n\tthumbnail\030\003 \001(\t\022\026\n\016indoorCube" +
      "Info\030\004 \001(\t\022+\n\022indoorCubeInfoList\030\005 \003(\0132\017" +
      ".IndoorCubeInfoB0\n\033com.calvevel.resource.pr" +
      "otoB\021BlockIndoorProtos"
    };
    // Callback invoked by the library once the descriptor is built; it stores the root, picks the
    // first message type as BlockIndoor's descriptor and builds the accessor table whose
    // camel-case names are used to resolve the getters and setters reflectively.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_BlockIndoor_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_BlockIndoor_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_BlockIndoor_descriptor,
              new String[] { "Name", "BaseURL", "Thumbnail", "IndoorCubeInfo", "IndoorCubeInfoList", },
              BlockIndoor.class,
              BlockIndoor.Builder.class);
          // Returns null because there are no extensions to register for this file.
          return null;
        }
      };
    // Builds the file descriptor with IndoorCubeInfoProtos' descriptor as its dependency, so that
    // class is initialized first and its message type can be resolved for the repeated field.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          IndoorCubeInfoProtos.getDescriptor(),
        }, assigner);
  }

}
