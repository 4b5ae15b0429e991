/*
 * Defines a protocol buffer message that holds an ordered, repeated list of RouteRequest messages,
 * along with its Builder and the descriptor setup the protobuf runtime uses for reflection.
 * Parsing always starts from a fresh Builder: the stream loop turns each field-1 entry into a
 * RouteRequest and appends it, then buildParsed freezes the list into an immutable message and
 * checks that every nested entry is initialized. The Builder holds the list in one of two forms, a
 * plain list whose ownership is tracked by bit 0 of bitField0_ or a RepeatedFieldBuilder, and the
 * list accessors branch on which form is live. The static block at the end sets the descriptor and
 * accessor-table fields, which getDescriptor and internalGetFieldAccessorTable read.
 */
package com.calvevel.resource.proto;

public final class MultiRouteRequestProtos {
  private MultiRouteRequestProtos() {}
  /**
   * Adds nothing to the registry, because nothing in this class declares extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the built message and its Builder, so callers can inspect the list
   * without knowing which of the two they hold.
   */
  public interface MultiRouteRequestOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // repeated .RouteRequest routeRequests = 1;
    java.util.List<com.calvevel.resource.proto.RouteRequestProtos.RouteRequest> 
        getRouteRequestsList();
    com.calvevel.resource.proto.RouteRequestProtos.RouteRequest getRouteRequests(int index);
    int getRouteRequestsCount();
    java.util.List<? extends com.calvevel.resource.proto.RouteRequestProtos.RouteRequestOrBuilder> 
        getRouteRequestsOrBuilderList();
    com.calvevel.resource.proto.RouteRequestProtos.RouteRequestOrBuilder getRouteRequestsOrBuilder(
        int index);
  }
  public static final class MultiRouteRequest extends
      com.google.protobuf.GeneratedMessage
      implements com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequestOrBuilder {
    // Use MultiRouteRequest.newBuilder() to construct.
    private MultiRouteRequest(Builder builder) {
      super(builder);
    }
    /**
     * Used only for the shared default instance; routeRequests_ stays null until initFields runs
     * in the static block.
     */
    private MultiRouteRequest(boolean noInit) {}
    
    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity so that merging it
     * costs nothing.
     */
    private static final MultiRouteRequest defaultInstance;
    public static MultiRouteRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public MultiRouteRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return MultiRouteRequestProtos.internal_static_MultiRouteRequest_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MultiRouteRequestProtos.internal_static_MultiRouteRequest_fieldAccessorTable;
    }
    
    // repeated .RouteRequest routeRequests = 1;
    public static final int ROUTEREQUESTS_FIELD_NUMBER = 1;
    /**
     * Never mutated after building. It may be the shared empty list, an unmodifiable wrapper over
     * a builder's list, or the list a RepeatedFieldBuilder produced. A builder may later adopt
     * this same list object without copying.
     */
    private java.util.List<com.calvevel.resource.proto.RouteRequestProtos.RouteRequest> routeRequests_;
    public java.util.List<com.calvevel.resource.proto.RouteRequestProtos.RouteRequest> getRouteRequestsList() {
      return routeRequests_;
    }
    /**
     * Returns the same list as getRouteRequestsList, which works because each RouteRequest is
     * itself a RouteRequestOrBuilder.
     */
    public java.util.List<? extends com.calvevel.resource.proto.RouteRequestProtos.RouteRequestOrBuilder> 
        getRouteRequestsOrBuilderList() {
      return routeRequests_;
    }
    public int getRouteRequestsCount() {
      return routeRequests_.size();
    }
    /**
     * An index outside 0..count-1 throws IndexOutOfBoundsException from the underlying list.
     */
    public com.calvevel.resource.proto.RouteRequestProtos.RouteRequest getRouteRequests(int index) {
      return routeRequests_.get(index);
    }
    public com.calvevel.resource.proto.RouteRequestProtos.RouteRequestOrBuilder getRouteRequestsOrBuilder(
        int index) {
      return routeRequests_.get(index);
    }
    
    /**
     * Gives the default instance an empty list, so its getters never see null.
     */
    private void initFields() {
      routeRequests_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. Caching is
     * valid only because a built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // The message is initialized only if each nested RouteRequest is, so an empty list counts as
      // initialized. With three entries where the second is incomplete, the loop stops at i = 1,
      // caches 0 and returns false.
      for (int i = 0; i < getRouteRequestsCount(); i++) {
        if (!getRouteRequests(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the memoized sizes before writing, so the length prefix written for each entry
      // reuses cached values instead of recomputing them.
      getSerializedSize();
      for (int i = 0; i < routeRequests_.size(); i++) {
        // Entries are written in list order as field 1. Unknown fields kept from parsing are
        // written after them.
        output.writeMessage(1, routeRequests_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed; recomputation is never needed because the message is immutable.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < routeRequests_.size(); i++) {
        // Each entry costs tag bytes + length-prefix bytes + body bytes. A RouteRequest with a
        // 20-byte body adds 1 + 1 + 20 = 22, since tag 10 and length 20 each fit in one varint
        // byte.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, routeRequests_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the replacement object the superclass supplies, not through
     * this class's fields.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload follows the same path: fresh builder, mergeFrom, buildParsed. A
      // missing required nested field therefore surfaces as InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom returns false when the stream ends before a length prefix, so null here
      // marks a clean end of a delimited sequence and not an error.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseDelimitedFrom(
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
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Returns a new builder on every call, so builders are never shared between callers.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts empty and merges the prototype; its list is adopted without copying until the first
     * mutation.
     */
    public static Builder newBuilder(com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builds a builder attached to a parent, so edits made through nested builders are reported
     * upward.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of MultiRouteRequest. It is not thread-safe, and each build or
     * buildPartial yields a snapshot that later edits do not affect.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return MultiRouteRequestProtos.internal_static_MultiRouteRequest_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MultiRouteRequestProtos.internal_static_MultiRouteRequest_fieldAccessorTable;
      }
      
      // Construct using com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag is set, the builder switches to the field-builder form right away,
       * so the list form is never used.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getRouteRequestsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets whichever form is live. In list form it restores the shared empty list and clears
       * the ownership bit, so the next add allocates a fresh ArrayList.
       */
      public Builder clear() {
        super.clear();
        if (routeRequestsBuilder_ == null) {
          routeRequests_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          routeRequestsBuilder_.clear();
        }
        return this;
      }
      
      public Builder clone() {
        // Snapshots through buildPartial and merges into a new builder. buildPartial clears this
        // builder's ownership bit, so both builders then share the frozen list and each copies
        // before its own next mutation.
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest.getDescriptor();
      }
      
      public com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest getDefaultInstanceForType() {
        return com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest.getDefaultInstance();
      }
      
      /**
       * Unlike buildPartial, rejects a result with an uninitialized nested RouteRequest by
       * throwing UninitializedMessageException.
       */
      public com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest build() {
        com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Used by the parse paths, so the same failure becomes an InvalidProtocolBufferException
       * that parse callers already handle.
       */
      private com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Skips the initialization check, so a partial message can be returned.
       */
      public com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest buildPartial() {
        com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest result = new com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest(this);
        int from_bitField0_ = bitField0_;
        if (routeRequestsBuilder_ == null) {
          // If the builder owns a mutable list, wraps it unmodifiable and gives up ownership. The
          // message and builder then share the list, and any later builder edit copies it first,
          // leaving the built message unchanged.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            routeRequests_ = java.util.Collections.unmodifiableList(routeRequests_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.routeRequests_ = routeRequests_;
        } else {
          result.routeRequests_ = routeRequestsBuilder_.build();
        }
        onBuilt();
        return result;
      }
      
      /**
       * Uses the typed fast path when other is a MultiRouteRequest; any other message type is
       * merged reflectively by the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest) {
          return mergeFrom((com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest other) {
        // Identity check: merging the empty default instance changes nothing, including onChanged
        // notifications.
        if (other == com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest.getDefaultInstance()) return this;
        if (routeRequestsBuilder_ == null) {
          if (!other.routeRequests_.isEmpty()) {
            // An empty builder adopts other's list without copying and marks it as not owned.
            // Merging a 3-entry message into an empty builder shares that list; a later
            // addRouteRequests copies the 3 entries into a new ArrayList and appends, giving 4.
            if (routeRequests_.isEmpty()) {
              routeRequests_ = other.routeRequests_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // The builder already has entries, so it takes ownership first and then appends
              // other's entries after its own.
              ensureRouteRequestsIsMutable();
              routeRequests_.addAll(other.routeRequests_);
            }
            onChanged();
          }
        } else {
          if (!other.routeRequests_.isEmpty()) {
            // An empty field builder is discarded in favour of adopting other's list directly. It
            // is recreated at once only if the runtime flag demands the field-builder form.
            if (routeRequestsBuilder_.isEmpty()) {
              routeRequestsBuilder_.dispose();
              routeRequestsBuilder_ = null;
              routeRequests_ = other.routeRequests_;
              bitField0_ = (bitField0_ & ~0x00000001);
              routeRequestsBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getRouteRequestsFieldBuilder() : null;
            } else {
              routeRequestsBuilder_.addAllMessages(other.routeRequests_);
            }
          }
        }
        // Unknown fields are merged on every path, after the repeated field.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized, since a builder can change between calls.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getRouteRequestsCount(); i++) {
          if (!getRouteRequests(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Unknown fields are gathered into a copy of the current set and committed only when the
        // loop exits.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // readTag returns 0 at the end of input, which is the normal exit through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message's
              // parse.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is (field 1 << 3) | wire type 2 (length-delimited). Each occurrence appends
            // one entry, so repeated entries accumulate in stream order.
            case 10: {
              com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder subBuilder = com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial defers the nested initialization check to buildParsed, which covers
              // the whole message at once.
              addRouteRequests(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Bit 0x1 is set only when routeRequests_ is an ArrayList this builder created and may
       * mutate in place. When clear, the list is shared (the empty list or another message's list)
       * and must be copied before any change.
       */
      private int bitField0_;
      
      // repeated .RouteRequest routeRequests = 1;
      private java.util.List<com.calvevel.resource.proto.RouteRequestProtos.RouteRequest> routeRequests_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard called before every in-place change in list form. It copies at most
       * once until ownership is given up again.
       */
      private void ensureRouteRequestsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          routeRequests_ = new java.util.ArrayList<com.calvevel.resource.proto.RouteRequestProtos.RouteRequest>(routeRequests_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null while the plain list is in use. Once created, routeRequests_ is set to null and every
       * access goes through this field builder; the switch back happens only inside mergeFrom.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.RouteRequestProtos.RouteRequest, com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder, com.calvevel.resource.proto.RouteRequestProtos.RouteRequestOrBuilder> routeRequestsBuilder_;
      
      public java.util.List<com.calvevel.resource.proto.RouteRequestProtos.RouteRequest> getRouteRequestsList() {
        if (routeRequestsBuilder_ == null) {
          // Returns an unmodifiable view so callers cannot edit a list the builder may share with
          // a built message.
          return java.util.Collections.unmodifiableList(routeRequests_);
        } else {
          return routeRequestsBuilder_.getMessageList();
        }
      }
      public int getRouteRequestsCount() {
        if (routeRequestsBuilder_ == null) {
          return routeRequests_.size();
        } else {
          return routeRequestsBuilder_.getCount();
        }
      }
      public com.calvevel.resource.proto.RouteRequestProtos.RouteRequest getRouteRequests(int index) {
        if (routeRequestsBuilder_ == null) {
          return routeRequests_.get(index);
        } else {
          return routeRequestsBuilder_.getMessage(index);
        }
      }
      /**
       * In list form, null is rejected before the copy-on-write step, so a failed call leaves the
       * list unchanged.
       */
      public Builder setRouteRequests(
          int index, com.calvevel.resource.proto.RouteRequestProtos.RouteRequest value) {
        if (routeRequestsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRouteRequestsIsMutable();
          routeRequests_.set(index, value);
          onChanged();
        } else {
          routeRequestsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Stores builderForValue.build(), a snapshot, so later edits to builderForValue do not reach
       * this list.
       */
      public Builder setRouteRequests(
          int index, com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder builderForValue) {
        if (routeRequestsBuilder_ == null) {
          ensureRouteRequestsIsMutable();
          routeRequests_.set(index, builderForValue.build());
          onChanged();
        } else {
          routeRequestsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addRouteRequests(com.calvevel.resource.proto.RouteRequestProtos.RouteRequest value) {
        if (routeRequestsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRouteRequestsIsMutable();
          routeRequests_.add(value);
          onChanged();
        } else {
          routeRequestsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later entries right; index may equal the count, which appends.
       */
      public Builder addRouteRequests(
          int index, com.calvevel.resource.proto.RouteRequestProtos.RouteRequest value) {
        if (routeRequestsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRouteRequestsIsMutable();
          routeRequests_.add(index, value);
          onChanged();
        } else {
          routeRequestsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addRouteRequests(
          com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder builderForValue) {
        if (routeRequestsBuilder_ == null) {
          ensureRouteRequestsIsMutable();
          routeRequests_.add(builderForValue.build());
          onChanged();
        } else {
          routeRequestsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addRouteRequests(
          int index, com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder builderForValue) {
        if (routeRequestsBuilder_ == null) {
          ensureRouteRequestsIsMutable();
          routeRequests_.add(index, builderForValue.build());
          onChanged();
        } else {
          routeRequestsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Takes ownership first so the superclass helper can append into a list this builder may
       * mutate.
       */
      public Builder addAllRouteRequests(
          java.lang.Iterable<? extends com.calvevel.resource.proto.RouteRequestProtos.RouteRequest> values) {
        if (routeRequestsBuilder_ == null) {
          ensureRouteRequestsIsMutable();
          super.addAll(values, routeRequests_);
          onChanged();
        } else {
          routeRequestsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In list form this drops the list without copying and clears ownership, so a shared list is
       * never touched.
       */
      public Builder clearRouteRequests() {
        if (routeRequestsBuilder_ == null) {
          routeRequests_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          routeRequestsBuilder_.clear();
        }
        return this;
      }
      /**
       * Removing shifts later entries left; copy-on-write runs first so a shared list is
       * untouched.
       */
      public Builder removeRouteRequests(int index) {
        if (routeRequestsBuilder_ == null) {
          ensureRouteRequestsIsMutable();
          routeRequests_.remove(index);
          onChanged();
        } else {
          routeRequestsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces the switch to the field-builder form, which then stays in place; edits to the
       * returned builder show up in this builder's list.
       */
      public com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder getRouteRequestsBuilder(
          int index) {
        return getRouteRequestsFieldBuilder().getBuilder(index);
      }
      public com.calvevel.resource.proto.RouteRequestProtos.RouteRequestOrBuilder getRouteRequestsOrBuilder(
          int index) {
        if (routeRequestsBuilder_ == null) {
          // Outside the field-builder form, the stored message itself serves as the read-only
          // view.
          return routeRequests_.get(index);  } else {
          return routeRequestsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.calvevel.resource.proto.RouteRequestProtos.RouteRequestOrBuilder> 
           getRouteRequestsOrBuilderList() {
        if (routeRequestsBuilder_ != null) {
          return routeRequestsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(routeRequests_);
        }
      }
      /**
       * Appends a default RouteRequest and returns its live builder, so the caller fills in the
       * entry after adding it.
       */
      public com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder addRouteRequestsBuilder() {
        return getRouteRequestsFieldBuilder().addBuilder(
            com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.getDefaultInstance());
      }
      public com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder addRouteRequestsBuilder(
          int index) {
        return getRouteRequestsFieldBuilder().addBuilder(
            index, com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.getDefaultInstance());
      }
      public java.util.List<com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder> 
           getRouteRequestsBuilderList() {
        return getRouteRequestsFieldBuilder().getBuilderList();
      }
      /**
       * Lazily creates the field builder from the current list. It passes the ownership bit so the
       * field builder knows whether it may mutate that list in place, and isClean so change
       * notifications start in the right state.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.RouteRequestProtos.RouteRequest, com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder, com.calvevel.resource.proto.RouteRequestProtos.RouteRequestOrBuilder> 
          getRouteRequestsFieldBuilder() {
        if (routeRequestsBuilder_ == null) {
          routeRequestsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calvevel.resource.proto.RouteRequestProtos.RouteRequest, com.calvevel.resource.proto.RouteRequestProtos.RouteRequest.Builder, com.calvevel.resource.proto.RouteRequestProtos.RouteRequestOrBuilder>(
                  routeRequests_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // Nulled so that any list-form code path reached by mistake fails fast instead of
          // reading a stale list.
          routeRequests_ = null;
        }
        return routeRequestsBuilder_;
      }
    }
    
    static {
      // Built with the no-init constructor; initFields then supplies the empty list, since no
      // builder is involved.
      defaultInstance = new MultiRouteRequest(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Set once by the assigner below and read by getDescriptor and internalGetFieldAccessorTable in
   * both the message and the Builder.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_MultiRouteRequest_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_MultiRouteRequest_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the schema in serialized form; it is handed to the runtime below together with the
    // descriptor of the RouteRequestProtos schema it depends on.
    java.lang.String[] descriptorData = {
      "\n\027MultiRouteRequest.proto\032\022RouteRequest." +
      "proto\"9\n\021MultiRouteRequest\022$\n\rrouteReque" +
      "sts\030\001 \003(\0132\r.RouteRequestB6\n\033com.calvevel.re" +
      "source.protoB\027MultiRouteRequestProtos"
    };
    // Callback run once the file descriptor is built; it publishes the descriptor and derives the
    // per-message fields from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // The message descriptor is taken by position, as the first message type in this file.
          internal_static_MultiRouteRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The accessor name "RouteRequests" is how reflection locates the getRouteRequests
          // family of methods on the message and the Builder.
          internal_static_MultiRouteRequest_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_MultiRouteRequest_descriptor,
              new java.lang.String[] { "RouteRequests", },
              com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest.class,
              com.calvevel.resource.proto.MultiRouteRequestProtos.MultiRouteRequest.Builder.class);
          // Returns null because this schema needs no extension registry.
          return null;
        }
      };
    // Calling RouteRequestProtos.getDescriptor() here makes that class finish its own setup first,
    // so the dependency is ready before this file's descriptor is built.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.calvevel.resource.proto.RouteRequestProtos.getDescriptor(),
        }, assigner);
  }
}
