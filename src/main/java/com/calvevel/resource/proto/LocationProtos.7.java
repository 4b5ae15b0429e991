package com.calvevel.resource.proto;

import com.google.protobuf.GeneratedMessage;
import java.util.ArrayList;
import java.util.List;

// The Location message and its Builder, which hold the accessors and mutators for the
// location's additional infos, bounding box, corner shops and string fields.
public final class LocationProtos {


  /**
   * Immutable message side of Location. Each string field is kept as Object so it can hold either
   * a String or a ByteString, and is converted to String on first read.
   */
  public static final class Location extends
      GeneratedMessage implements LocationOrBuilder {

    /**
     * Presence bits for the optional fields. The Builder uses 0x00200000 upward for the fields in
     * this class, so the lower bits are left to the other fields of the message.
     */
    private int bitField0_;
    private List<com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo> additionalInfos_;
    private Object rubricIconId_;
    private Object source_;
    private Object offer_;
    private com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox boundingBox_;
    private Object searchRubricIdContext_;
    private Object contextualPoiUrl_;
    private Object offerType_;
    private List<com.calvevel.resource.proto.CornerShopProtos.CornerShop> cornerShops_;

    /**
     * Mutable builder for Location. Each repeated or message field lives either in a plain field
     * or in a lazily created field builder, never in both; every accessor first checks which one
     * is active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements LocationOrBuilder {

      /**
       * Bit 0x00200000 does not mark presence. It marks that additionalInfos_ is a private mutable
       * copy. 0x20000000 plays the same role for cornerShops_. Bits 0x00400000 through 0x10000000
       * mark that a singular field has been set.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list. It must be copied before the first write, and
       * it becomes null once getAdditionalInfosFieldBuilder takes over.
       */
      private List<com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo> additionalInfos_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo, com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.Builder, com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfoOrBuilder> additionalInfosBuilder_;

      private Object rubricIconId_ = "";

      private Object source_ = "";

      private Object offer_ = "";

      /**
       * Never null while boundingBoxBuilder_ is null. Once the field builder exists this is set to
       * null, so reads must go through the builder.
       */
      private com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder, com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder> boundingBoxBuilder_;

      private Object searchRubricIdContext_ = "";

      private Object contextualPoiUrl_ = "";

      private Object offerType_ = "";

      private List<com.calvevel.resource.proto.CornerShopProtos.CornerShop> cornerShops_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.CornerShopProtos.CornerShop, com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder, com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder> cornerShopsBuilder_;

      /**
       * Null is rejected only on the plain-list path. On the field-builder path the check is left
       * to RepeatedFieldBuilder.
       */
      public Builder addAdditionalInfos(com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo value) {
        if (additionalInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          // Copies the shared or immutable list before the write, so a list that came from a built
          // message is never mutated.
          ensureAdditionalInfosIsMutable();
          additionalInfos_.add(value);
          onChanged();
        } else {
          additionalInfosBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addAdditionalInfos(
          int index, com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo value) {
        if (additionalInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAdditionalInfosIsMutable();
          additionalInfos_.add(index, value);
          onChanged();
        } else {
          additionalInfosBuilder_.addMessage(index, value);
        }
        return this;
      }

      /**
       * builderForValue.build() runs now, so later edits to builderForValue do not reach the added
       * element.
       */
      public Builder addAdditionalInfos(com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.Builder builderForValue) {
        if (additionalInfosBuilder_ == null) {
          ensureAdditionalInfosIsMutable();
          additionalInfos_.add(builderForValue.build());
          onChanged();
        } else {
          additionalInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addAdditionalInfos(
          int index, com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.Builder builderForValue) {
        if (additionalInfosBuilder_ == null) {
          ensureAdditionalInfosIsMutable();
          additionalInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          additionalInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * On the plain-list path GeneratedMessage.Builder.addAll copies the elements into the list.
       * Any null check on the elements is done by that library call, not here.
       */
      public Builder addAllAdditionalInfos(
          Iterable<? extends com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo> values) {
        if (additionalInfosBuilder_ == null) {
          ensureAdditionalInfosIsMutable();
          GeneratedMessage.Builder.addAll(values, additionalInfos_);
          onChanged();
        } else {
          additionalInfosBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * Goes back to the shared empty list and clears the mutable-copy bit, so the next write
       * copies again and does not write into the shared empty list.
       */
      public Builder clearAdditionalInfos() {
        if (additionalInfosBuilder_ == null) {
          additionalInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00200000);
          onChanged();
        } else {
          additionalInfosBuilder_.clear();
        }
        return this;
      }

      /**
       * The index must be in range, or the underlying list throws IndexOutOfBoundsException.
       */
      public Builder removeAdditionalInfos(int index) {
        if (additionalInfosBuilder_ == null) {
          ensureAdditionalInfosIsMutable();
          additionalInfos_.remove(index);
          onChanged();
        } else {
          additionalInfosBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Calling this switches the field to builder mode for good. After that, every accessor reads
       * through additionalInfosBuilder_.
       */
      public com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.Builder getAdditionalInfosBuilder(
          int index) {
        return getAdditionalInfosFieldBuilder().getBuilder(index);
      }
      @Override
      public com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfoOrBuilder getAdditionalInfosOrBuilder(
          int index) {
        if (additionalInfosBuilder_ == null) {
          return additionalInfos_.get(index); } else {
          return additionalInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfoOrBuilder> 
           getAdditionalInfosOrBuilderList() {
        if (additionalInfosBuilder_ != null) {
          return additionalInfosBuilder_.getMessageOrBuilderList();
        } else {
          // Wrapped so callers cannot mutate the builder's list behind its back, which would
          // bypass onChanged and the copy-on-write bit.
          return java.util.Collections.unmodifiableList(additionalInfos_);
        }
      }
      public com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.Builder addAdditionalInfosBuilder() {
        return getAdditionalInfosFieldBuilder().addBuilder(
            com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.getDefaultInstance());
      }
      public com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.Builder addAdditionalInfosBuilder(
          int index) {
        return getAdditionalInfosFieldBuilder().addBuilder(
            index, com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.getDefaultInstance());
      }
      public List<com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.Builder> 
           getAdditionalInfosBuilderList() {
        return getAdditionalInfosFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use and hands it the current list. The bit tells it
       * whether that list is already a private copy it may mutate.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo, com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.Builder, com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfoOrBuilder> 
          getAdditionalInfosFieldBuilder() {
        if (additionalInfosBuilder_ == null) {
          additionalInfosBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo, com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo.Builder, com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfoOrBuilder>(
                  additionalInfos_,
                  ((bitField0_ & 0x00200000) == 0x00200000),
                  getParentForChildren(),
                  isClean());
          // Nulling the plain list enforces the rule that only one of the two representations is
          // live at a time.
          additionalInfos_ = null;
        }
        return additionalInfosBuilder_;
      }

      @Override
      public boolean hasRubricIconId() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * Decodes a ByteString as UTF-8 on first read and caches the String, so later reads skip the
       * decode.
       */
      @Override
      public String getRubricIconId() {
        Object ref = rubricIconId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          rubricIconId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected. To unset the field, use clearRubricIconId, which also clears the
       * presence bit.
       */
      public Builder setRubricIconId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00400000;
        rubricIconId_ = value;
        onChanged();
        return this;
      }
      public Builder clearRubricIconId() {
        bitField0_ = (bitField0_ & ~0x00400000);
        // Restores the default instance's value rather than null, because the getter casts
        // whatever is stored.
        rubricIconId_ = getDefaultInstance().getRubricIconId();
        onChanged();
        return this;
      }
      /**
       * Package-private raw setter. It stores the bytes undecoded; the getter decodes them lazily
       * as UTF-8.
       */
      void setRubricIconId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00400000;
        rubricIconId_ = value;
        onChanged();
      }

      @Override
      public boolean hasSource() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      @Override
      public String getSource() {
        Object ref = source_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          source_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSource(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00800000;
        source_ = value;
        onChanged();
        return this;
      }
      public Builder clearSource() {
        bitField0_ = (bitField0_ & ~0x00800000);
        source_ = getDefaultInstance().getSource();
        onChanged();
        return this;
      }
      void setSource(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00800000;
        source_ = value;
        onChanged();
      }

      @Override
      public boolean hasOffer() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      @Override
      public String getOffer() {
        Object ref = offer_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          offer_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setOffer(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x01000000;
        offer_ = value;
        onChanged();
        return this;
      }
      public Builder clearOffer() {
        bitField0_ = (bitField0_ & ~0x01000000);
        offer_ = getDefaultInstance().getOffer();
        onChanged();
        return this;
      }
      void setOffer(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x01000000;
        offer_ = value;
        onChanged();
      }

      @Override
      public boolean hasBoundingBox() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      @Override
      public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox getBoundingBox() {
        if (boundingBoxBuilder_ == null) {
          return boundingBox_;
        } else {
          return boundingBoxBuilder_.getMessage();
        }
      }
      /**
       * The presence bit is set on both paths, after the value is stored.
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
        bitField0_ |= 0x02000000;
        return this;
      }
      public Builder setBoundingBox(
          com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder builderForValue) {
        if (boundingBoxBuilder_ == null) {
          boundingBox_ = builderForValue.build();
          onChanged();
        } else {
          boundingBoxBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x02000000;
        return this;
      }
      /**
       * Merges field by field only when a non-default box is already present. Otherwise the
       * incoming value simply replaces the current one. For example, merging into an unset field
       * just stores value.
       */
      public Builder mergeBoundingBox(com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox value) {
        if (boundingBoxBuilder_ == null) {
          if (((bitField0_ & 0x02000000) == 0x02000000) &&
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
        bitField0_ |= 0x02000000;
        return this;
      }
      public Builder clearBoundingBox() {
        if (boundingBoxBuilder_ == null) {
          boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
          onChanged();
        } else {
          boundingBoxBuilder_.clear();
        }
        // Clears presence after the content has been reset on either path.
        bitField0_ = (bitField0_ & ~0x02000000);
        return this;
      }
      /**
       * Marks the field present before returning the nested builder. Even an untouched returned
       * builder makes hasBoundingBox true.
       */
      public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.Builder getBoundingBoxBuilder() {
        bitField0_ |= 0x02000000;
        onChanged();
        return getBoundingBoxFieldBuilder().getBuilder();
      }
      @Override
      public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
        if (boundingBoxBuilder_ != null) {
          return boundingBoxBuilder_.getMessageOrBuilder();
        } else {
          return boundingBox_;
        }
      }
      /**
       * Same one-way switch as the additional-infos field builder. From this point boundingBox_ is
       * null and reads go through boundingBoxBuilder_.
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

      @Override
      public boolean hasSearchRubricIdContext() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      @Override
      public String getSearchRubricIdContext() {
        Object ref = searchRubricIdContext_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          searchRubricIdContext_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSearchRubricIdContext(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x04000000;
        searchRubricIdContext_ = value;
        onChanged();
        return this;
      }
      public Builder clearSearchRubricIdContext() {
        bitField0_ = (bitField0_ & ~0x04000000);
        searchRubricIdContext_ = getDefaultInstance().getSearchRubricIdContext();
        onChanged();
        return this;
      }
      void setSearchRubricIdContext(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x04000000;
        searchRubricIdContext_ = value;
        onChanged();
      }

      @Override
      public boolean hasContextualPoiUrl() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      @Override
      public String getContextualPoiUrl() {
        Object ref = contextualPoiUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          contextualPoiUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setContextualPoiUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x08000000;
        contextualPoiUrl_ = value;
        onChanged();
        return this;
      }
      public Builder clearContextualPoiUrl() {
        bitField0_ = (bitField0_ & ~0x08000000);
        contextualPoiUrl_ = getDefaultInstance().getContextualPoiUrl();
        onChanged();
        return this;
      }
      void setContextualPoiUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x08000000;
        contextualPoiUrl_ = value;
        onChanged();
      }

      @Override
      public boolean hasOfferType() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      @Override
      public String getOfferType() {
        Object ref = offerType_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          offerType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setOfferType(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x10000000;
        offerType_ = value;
        onChanged();
        return this;
      }
      public Builder clearOfferType() {
        bitField0_ = (bitField0_ & ~0x10000000);
        offerType_ = getDefaultInstance().getOfferType();
        onChanged();
        return this;
      }
      void setOfferType(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x10000000;
        offerType_ = value;
        onChanged();
      }

      // Copies the corner shops into a mutable list the first time they are modified.
      private void ensureCornerShopsIsMutable() {
        if (!((bitField0_ & 0x20000000) == 0x20000000)) {
          cornerShops_ = new ArrayList<com.calvevel.resource.proto.CornerShopProtos.CornerShop>(cornerShops_);
          bitField0_ |= 0x20000000;
         }
      }

      @Override
      public List<com.calvevel.resource.proto.CornerShopProtos.CornerShop> getCornerShopsList() {
        if (cornerShopsBuilder_ == null) {
          // Read-only view of the live list, not a snapshot. Later additions to the builder show
          // up through it.
          return java.util.Collections.unmodifiableList(cornerShops_);
        } else {
          return cornerShopsBuilder_.getMessageList();
        }
      }
      @Override
      public int getCornerShopsCount() {
        if (cornerShopsBuilder_ == null) {
          return cornerShops_.size();
        } else {
          return cornerShopsBuilder_.getCount();
        }
      }
      @Override
      public com.calvevel.resource.proto.CornerShopProtos.CornerShop getCornerShops(int index) {
        if (cornerShopsBuilder_ == null) {
          return cornerShops_.get(index);
        } else {
          return cornerShopsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing slot. The index must be below getCornerShopsCount(); set cannot grow
       * the list.
       */
      public Builder setCornerShops(
          int index, com.calvevel.resource.proto.CornerShopProtos.CornerShop value) {
        if (cornerShopsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCornerShopsIsMutable();
          cornerShops_.set(index, value);
          onChanged();
        } else {
          cornerShopsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setCornerShops(
          int index, com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder builderForValue) {
        if (cornerShopsBuilder_ == null) {
          ensureCornerShopsIsMutable();
          cornerShops_.set(index, builderForValue.build());
          onChanged();
        } else {
          cornerShopsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addCornerShops(com.calvevel.resource.proto.CornerShopProtos.CornerShop value) {
        if (cornerShopsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCornerShopsIsMutable();
          cornerShops_.add(value);
          onChanged();
        } else {
          cornerShopsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * The index may equal the current count, which appends. Any larger index throws.
       */
      public Builder addCornerShops(
          int index, com.calvevel.resource.proto.CornerShopProtos.CornerShop value) {
        if (cornerShopsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCornerShopsIsMutable();
          cornerShops_.add(index, value);
          onChanged();
        } else {
          cornerShopsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addCornerShops(
          com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder builderForValue) {
        if (cornerShopsBuilder_ == null) {
          ensureCornerShopsIsMutable();
          cornerShops_.add(builderForValue.build());
          onChanged();
        } else {
          cornerShopsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addCornerShops(
          int index, com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder builderForValue) {
        if (cornerShopsBuilder_ == null) {
          ensureCornerShopsIsMutable();
          cornerShops_.add(index, builderForValue.build());
          onChanged();
        } else {
          cornerShopsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * On the plain-list path the mutable copy is made even when values is empty, so an empty
       * call still sets the copy bit and calls onChanged.
       */
      public Builder addAllCornerShops(
          Iterable<? extends com.calvevel.resource.proto.CornerShopProtos.CornerShop> values) {
        if (cornerShopsBuilder_ == null) {
          ensureCornerShopsIsMutable();
          GeneratedMessage.Builder.addAll(values, cornerShops_);
          onChanged();
        } else {
          cornerShopsBuilder_.addAllMessages(values);
        }
        return this;
      }

    }
  }
}
