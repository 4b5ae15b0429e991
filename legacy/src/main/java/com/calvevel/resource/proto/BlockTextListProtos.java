/*
 * Defines an immutable protocol buffer message that holds an ordered, repeated list of BlockText
 * messages, along with its mutable Builder, a read-only view interface, and the static wiring that
 * builds the runtime descriptor from embedded serialized schema data. Parsing entry points create
 * a Builder, read each tag 10 entry into it as one BlockText, and freeze the result with
 * buildParsed; serialization writes the same list back out in order. The Builder keeps the list
 * either as a plain Java list or, once nested builders are requested, inside a
 * RepeatedFieldBuilder, and every accessor checks which of the two is live. The outer static
 * initializer sets the descriptor and accessor-table statics, and both the message and the Builder
 * read them.
 */
package com.calvevel.resource.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.List;

public final class BlockTextListProtos {
  /**
   * Set once by the assigner in the outer static initializer; getDescriptor on the message and on
   * the Builder both return it, so both see null until that initializer has run.
   */
  private static Descriptors.Descriptor internal_static_BlockTextList_descriptor;
  private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_BlockTextList_fieldAccessorTable;

  /**
   * Private constructor: the outer class only holds nested types and static descriptor state.
   */
  private BlockTextListProtos() {}

  /**
   * The body is empty, so the registry is left unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable once built: texts_ is assigned once, by buildPartial or initFields, and never
   * modified afterwards, which is what lets isInitialized and getSerializedSize cache their
   * results.
   */
  public static final class BlockTextList extends
      com.google.protobuf.GeneratedMessage
      implements BlockTextListOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BlockTextList.newBuilder() to construct.
    private BlockTextList(Builder builder) {
      super(builder);
    }
    /**
     * Used only for the default instance; it skips field setup, so the static block must call
     * initFields before the instance is handed out.
     */
    private BlockTextList(boolean noInit) {}

    /**
     * Assigned in this class's static block with an empty texts list; Builder.mergeFrom compares
     * against it by identity to skip merges that would add nothing.
     */
    private static final BlockTextList defaultInstance;
    public static BlockTextList getDefaultInstance() {
      return defaultInstance;
    }

    public BlockTextList getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return BlockTextListProtos.internal_static_BlockTextList_descriptor;
    }

    /**
     * Shared accessor table built by the outer assigner; reflective field access through the
     * Message interface goes through it.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return BlockTextListProtos.internal_static_BlockTextList_fieldAccessorTable;
    }
    
    // repeated .BlockText texts = 1;
    public static final int TEXTS_FIELD_NUMBER = 1;
    /**
     * Holds either the empty list from initFields or a read-only list produced by the Builder, so
     * callers cannot change a built message through getTextsList.
     */
    private java.util.List<com.calvevel.resource.proto.BlockTextProtos.BlockText> texts_;
    public List<com.calvevel.resource.proto.BlockTextProtos.BlockText> getTextsList() {
      return texts_;
    }
    /**
     * Returns the same list object as getTextsList; the wildcard type lets it satisfy the
     * BlockTextListOrBuilder interface.
     */
    public List<? extends com.calvevel.resource.proto.BlockTextProtos.BlockTextOrBuilder> 
        getTextsOrBuilderList() {
      return texts_;
    }
    public int getTextsCount() { return texts_.size(); }
    public com.calvevel.resource.proto.BlockTextProtos.BlockText getTexts(int index) {
      return texts_.get(index);
    }
    public com.calvevel.resource.proto.BlockTextProtos.BlockTextOrBuilder getTextsOrBuilder(
        int index) {
      return texts_.get(index);
    }
    
    /**
     * Only the default instance runs this; built messages take their list from the Builder
     * instead.
     */
    private void initFields() {
      texts_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Nothing is checked, so the first call stores 1 and every later call returns true from the
      // cache.
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before writing; the loop below does not use the returned
      // value.
      getSerializedSize();
      // Each element is written as field 1 with a length prefix, in list order, so parsing
      // restores the same order.
      for (int i = 0; i < texts_.size(); i++) {
        output.writeMessage(1, texts_.get(i));
      }
      // Unknown fields kept from parsing are written after the known ones, so a parse and write
      // round trip preserves them.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; caching is valid only because the message never changes after
     * build.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: two BlockText elements of 5 and 200 encoded bytes give (1 tag + 1 length + 5) +
      // (1 tag + 2 length + 200) = 210 bytes before unknown fields.
      size = 0;
      for (int i = 0; i < texts_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, texts_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
      throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom overload follows the same path: a fresh Builder, mergeFrom on the input,
     * then buildParsed, so a failed initialization check surfaces as
     * InvalidProtocolBufferException.
     */
    public static BlockTextList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static BlockTextList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }
    public static BlockTextList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static BlockTextList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }
    public static BlockTextList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return ((com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static BlockTextList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return ((com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can be stored
     * back to back in one stream.
     */
    public static BlockTextList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // mergeDelimitedFrom returns false when the stream is already at its end, so null signals
        // that no further message is present.
        return null;
      }
    }
    public static BlockTextList parseDelimitedFrom(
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
    public static BlockTextList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return ((com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static BlockTextList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // No cast is needed here because the CodedInputStream overload is declared in this Builder
      // and already returns Builder.
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype in, so the new builder shares the
     * prototype's list until its first edit.
     */
    public static Builder newBuilder(com.calvevel.resource.proto.BlockTextListProtos.BlockTextList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the runtime when this message is edited as a nested field of a parent builder, which
     * is then told of changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart that holds the texts either in texts_ or in textsBuilder_, never both;
     * getTextsFieldBuilder moves the list into textsBuilder_ and sets texts_ to null, and every
     * accessor below branches on which one is live.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
        implements BlockTextListOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_BlockTextList_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_BlockTextList_fieldAccessorTable;
      }

      // Construct using com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, the field builder is created up front, so the
       * nested-builder paths are used from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (BlockTextList.alwaysUseFieldBuilders) {
          getTextsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets to the shared empty list with the ownership bit cleared, so the next add copies
       * first instead of writing into the shared empty list.
       */
      public Builder clear() {
        super.clear();
        if (textsBuilder_ == null) {
          texts_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          textsBuilder_.clear();
        }
        return this;
      }

      /**
       * buildPartial freezes this builder's list by clearing the ownership bit, so after cloning,
       * the next edit on either builder copies first and the two never share a mutable list.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.getDescriptor();
      }

      public com.calvevel.resource.proto.BlockTextListProtos.BlockTextList getDefaultInstanceForType() {
        return com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.getDefaultInstance();
      }

      /**
       * Throws the unchecked UninitializedMessageException when the check fails; because
       * isInitialized always returns true here, the result is returned directly.
       */
      public com.calvevel.resource.proto.BlockTextListProtos.BlockTextList build() {
        com.calvevel.resource.proto.BlockTextListProtos.BlockTextList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Parsing variant of build: the same check, but a failure is reported as the checked
       * InvalidProtocolBufferException that parseFrom callers expect.
       */
      private com.calvevel.resource.proto.BlockTextListProtos.BlockTextList buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.calvevel.resource.proto.BlockTextListProtos.BlockTextList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Builds without the initialization check; this builder stays usable afterwards.
       */
      public com.calvevel.resource.proto.BlockTextListProtos.BlockTextList buildPartial() {
        com.calvevel.resource.proto.BlockTextListProtos.BlockTextList result = new com.calvevel.resource.proto.BlockTextListProtos.BlockTextList(this);
        int from_bitField0_ = bitField0_;
        if (textsBuilder_ == null) {
          // Bit 0x1 set means texts_ is this builder's own ArrayList. It is wrapped read-only and
          // the bit is cleared, so the message and the builder share the list while any later
          // builder edit makes a fresh copy first, leaving the built message unchanged.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            texts_ = java.util.Collections.unmodifiableList(texts_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.texts_ = texts_;
        } else {
          // In builder mode, the RepeatedFieldBuilder produces the list, building any nested
          // BlockText builders.
          result.texts_ = textsBuilder_.build();
        }
        // Tells the base class the current state has been built, so the next change is reported to
        // a parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path when possible; any other Message goes through the base class's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calvevel.resource.proto.BlockTextListProtos.BlockTextList) {
          return mergeFrom((com.calvevel.resource.proto.BlockTextListProtos.BlockTextList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's texts after the current ones rather than replacing them, as protobuf
       * merging does for repeated fields.
       */
      public Builder mergeFrom(com.calvevel.resource.proto.BlockTextListProtos.BlockTextList other) {
        // Identity check against the default instance, since merging it would add nothing.
        if (other == com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.getDefaultInstance()) return this;
        if (textsBuilder_ == null) {
          if (!other.texts_.isEmpty()) {
            // When this list is empty, other's list is adopted by reference instead of copied, and
            // clearing the ownership bit makes the next edit copy it. Example: this builder is
            // empty and other holds 2 texts, so the list is shared; a later addTexts copies the 2
            // into a new ArrayList and appends, giving 3 without touching other.
            if (texts_.isEmpty()) {
              texts_ = other.texts_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureTextsIsMutable();
              texts_.addAll(other.texts_);
            }
            onChanged();
          }
        } else {
          if (!other.texts_.isEmpty()) {
            // An empty field builder is discarded and other's list adopted as in list mode,
            // avoiding an element-by-element copy; the field builder is recreated only when
            // alwaysUseFieldBuilders requires it.
            if (textsBuilder_.isEmpty()) {
              textsBuilder_.dispose();
              textsBuilder_ = null;
              texts_ = other.texts_;
              bitField0_ = (bitField0_ & ~0x00000001);
              textsBuilder_ = 
                BlockTextList.alwaysUseFieldBuilders ? getTextsFieldBuilder() : null;
            } else {
              textsBuilder_.addAllMessages(other.texts_);
            }
          }
        }
        // Other's unknown fields are merged as well, so they survive the merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true, so build and buildParsed never throw for this type.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tag by tag until end of input or an end-group tag; any tag other than 10 is kept as
       * an unknown field rather than rejected.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so a merge adds to them instead of
        // replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input; the collected unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message when
              // it is being read as a group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field number 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
            // Each occurrence appends one element, so repeated entries keep their input order.
            case 10: {
              com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder subBuilder = com.calvevel.resource.proto.BlockTextProtos.BlockText.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // The nested element is built with buildPartial, so no initialization check runs on
              // it here.
              addTexts(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Bit 0x1 means texts_ is a mutable ArrayList owned by this builder; it is cleared whenever
       * texts_ points to a shared or empty list.
       */
      private int bitField0_;
      
      // repeated .BlockText texts = 1;
      private java.util.List<com.calvevel.resource.proto.BlockTextProtos.BlockText> texts_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard: every list-mode mutation calls this first, so a list shared with a
       * built message or another message is copied before it is changed.
       */
      private void ensureTextsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          texts_ = new ArrayList<com.calvevel.resource.proto.BlockTextProtos.BlockText>(texts_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null until getTextsFieldBuilder is first called; once it is set, it holds the elements and
       * texts_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.BlockTextProtos.BlockText, com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder, com.calvevel.resource.proto.BlockTextProtos.BlockTextOrBuilder> textsBuilder_;

      /**
       * Returns a read-only view in list mode, so callers cannot change the list without going
       * through ensureTextsIsMutable.
       */
      public List<com.calvevel.resource.proto.BlockTextProtos.BlockText> getTextsList() {
        if (textsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(texts_);
        } else {
          return textsBuilder_.getMessageList();
        }
      }
      public int getTextsCount() {
        if (textsBuilder_ == null) {
          return texts_.size();
        } else {
          return textsBuilder_.getCount();
        }
      }
      public com.calvevel.resource.proto.BlockTextProtos.BlockText getTexts(int index) {
        if (textsBuilder_ == null) {
          return texts_.get(index);
        } else {
          return textsBuilder_.getMessage(index);
        }
      }
      public Builder setTexts(
          int index, com.calvevel.resource.proto.BlockTextProtos.BlockText value) {
        if (textsBuilder_ == null) {
          // Null elements are rejected in list mode because elements are later sized and written
          // directly.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTextsIsMutable();
          texts_.set(index, value);
          onChanged();
        } else {
          textsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setTexts(
          int index, com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder builderForValue) {
        if (textsBuilder_ == null) {
          ensureTextsIsMutable();
          // The nested builder is built immediately, so later edits to builderForValue do not
          // affect this list.
          texts_.set(index, builderForValue.build());
          onChanged();
        } else {
          textsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addTexts(com.calvevel.resource.proto.BlockTextProtos.BlockText value) {
        if (textsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTextsIsMutable();
          texts_.add(value);
          onChanged();
        } else {
          textsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addTexts(
          int index, com.calvevel.resource.proto.BlockTextProtos.BlockText value) {
        if (textsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTextsIsMutable();
          texts_.add(index, value);
          onChanged();
        } else {
          textsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addTexts(
          com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder builderForValue) {
        if (textsBuilder_ == null) {
          ensureTextsIsMutable();
          texts_.add(builderForValue.build());
          onChanged();
        } else {
          textsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addTexts(
          int index, com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder builderForValue) {
        if (textsBuilder_ == null) {
          ensureTextsIsMutable();
          texts_.add(index, builderForValue.build());
          onChanged();
        } else {
          textsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllTexts(
          Iterable<? extends com.calvevel.resource.proto.BlockTextProtos.BlockText> values) {
        if (textsBuilder_ == null) {
          ensureTextsIsMutable();
          // The base class helper appends each value to texts_; it runs after
          // ensureTextsIsMutable, so the target is this builder's own list.
          super.addAll(values, texts_);
          onChanged();
        } else {
          textsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearTexts() {
        if (textsBuilder_ == null) {
          // Replaces the list instead of emptying it, since texts_ may be shared with a built
          // message.
          texts_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          textsBuilder_.clear();
        }
        return this;
      }
      public Builder removeTexts(int index) {
        if (textsBuilder_ == null) {
          ensureTextsIsMutable();
          texts_.remove(index);
          onChanged();
        } else {
          textsBuilder_.remove(index);
        }
        return this;
      }
      public com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder getTextsBuilder(
          int index) {
        // Asking for an element builder switches this builder to field-builder mode for the rest
        // of its life.
        return getTextsFieldBuilder().getBuilder(index);
      }
      public com.calvevel.resource.proto.BlockTextProtos.BlockTextOrBuilder getTextsOrBuilder(
          int index) {
        if (textsBuilder_ == null) {
          return texts_.get(index);  } else {
          return textsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends com.calvevel.resource.proto.BlockTextProtos.BlockTextOrBuilder> 
           getTextsOrBuilderList() {
        if (textsBuilder_ != null) {
          return textsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(texts_);
        }
      }
      /**
       * Appends an empty BlockText builder and returns it; edits to it appear in the list when the
       * outer builder is built.
       */
      public com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder addTextsBuilder() {
        return getTextsFieldBuilder().addBuilder(
            com.calvevel.resource.proto.BlockTextProtos.BlockText.getDefaultInstance());
      }
      public com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder addTextsBuilder(
          int index) {
        return getTextsFieldBuilder().addBuilder(
            index, com.calvevel.resource.proto.BlockTextProtos.BlockText.getDefaultInstance());
      }
      public List<com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder> 
           getTextsBuilderList() {
        return getTextsFieldBuilder().getBuilderList();
      }
      /**
       * Converts list mode to builder mode on first use. The ownership bit tells the field builder
       * whether it may modify the passed list in place, and isClean together with the parent link
       * lets nested edits mark this builder as changed.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.BlockTextProtos.BlockText, com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder, com.calvevel.resource.proto.BlockTextProtos.BlockTextOrBuilder> 
          getTextsFieldBuilder() {
        if (textsBuilder_ == null) {
          textsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calvevel.resource.proto.BlockTextProtos.BlockText, com.calvevel.resource.proto.BlockTextProtos.BlockText.Builder, com.calvevel.resource.proto.BlockTextProtos.BlockTextOrBuilder>(
                  texts_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // texts_ is set to null so that the textsBuilder_ branches are the only path from here
          // on.
          texts_ = null;
        }
        return textsBuilder_;
      }
    }
    
    static {
      // Default instance with an empty list and no unknown fields; getDefaultInstance returns it
      // and merges use it as the no-op identity.
      defaultInstance = new BlockTextList(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by BlockTextList and its Builder, so code that only reads texts can
   * accept either.
   */
  public interface BlockTextListOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // repeated .BlockText texts = 1;
    List<com.calvevel.resource.proto.BlockTextProtos.BlockText> getTextsList();
    com.calvevel.resource.proto.BlockTextProtos.BlockText getTexts(int index);
    int getTextsCount();
    List<? extends com.calvevel.resource.proto.BlockTextProtos.BlockTextOrBuilder> 
        getTextsOrBuilderList();
    com.calvevel.resource.proto.BlockTextProtos.BlockTextOrBuilder getTextsOrBuilder(
        int index);
  }
  
  static {
    // Serialized schema for this message, passed to the descriptor builder below.
    String[] descriptorData = {
      "\n\023BlockTextList.proto\032\017BlockText.proto\"*" +
      "\n\rBlockTextList\022\031\n\005texts\030\001 \003(\0132\n.BlockT" +
      "extB2\n\033com.calvevel.resource.protoB\023BlockTe" +
      "xtListProtos"
    };
    // Callback run once the file descriptor has been built; it stores the descriptor and derives
    // the per-message statics from it.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          // Index 0 is the first message type declared in the embedded schema.
          internal_static_BlockTextList_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // "Texts" is the camel-case field name the accessor table uses to find getTextsList,
          // addTexts and the other generated accessors by reflection.
          internal_static_BlockTextList_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_BlockTextList_descriptor,
                new String[] { "Texts", },
                com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.class,
                com.calvevel.resource.proto.BlockTextListProtos.BlockTextList.Builder.class);
          // Returning null means no extension registry is needed to re-parse the schema's options.
          return null;
        }
      };
    // The dependency's descriptor is requested here, which initializes that holder class so the
    // texts field can resolve the BlockText type.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.calvevel.resource.proto.BlockTextProtos.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Returns null until the static initializer above has completed.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor descriptor;
}
