package com.calvevel.resource.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import java.util.Collections;
import java.util.List;

public final class LocationProtos {
  private static Descriptors.FileDescriptor
      descriptor;

  public interface LocationOrBuilder extends
      MessageOrBuilder {

    AdditionalInfoProtos.AdditionalInfo getAdditionalInfos(int index);
    int getAdditionalInfosCount();
    List<AdditionalInfoProtos.AdditionalInfo> getAdditionalInfosList();
    AdditionalInfoProtos.AdditionalInfoOrBuilder getAdditionalInfosOrBuilder(int index);
    List<? extends AdditionalInfoProtos.AdditionalInfoOrBuilder> getAdditionalInfosOrBuilderList();

    AddressProtos.Address getAddress();
    AddressProtos.AddressOrBuilder getAddressOrBuilder();

    AppIdProtos.AppId getAppIds(int index);
    int getAppIdsCount();
    List<AppIdProtos.AppId> getAppIdsList();
    AppIdProtos.AppIdOrBuilder getAppIdsOrBuilder(int index);
    List<? extends AppIdProtos.AppIdOrBuilder> getAppIdsOrBuilderList();

    ApplicationContentProtos.ApplicationContent getApplicationContents(int index);
    int getApplicationContentsCount();
    List<ApplicationContentProtos.ApplicationContent> getApplicationContentsList();
    ApplicationContentProtos.ApplicationContentOrBuilder getApplicationContentsOrBuilder(int index);
    List<? extends ApplicationContentProtos.ApplicationContentOrBuilder> getApplicationContentsOrBuilderList();

    BoundingBoxProtos.BoundingBox getBoundingBox();
    BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder();

    String getBrand();
    String getBrandMarkerMapURL();
    String getBrandMarkerStandardURL();

    ContactProtos.Contact getContacts(int index);
    int getContactsCount();
    List<ContactProtos.Contact> getContactsList();
    ContactProtos.ContactOrBuilder getContactsOrBuilder(int index);
    List<? extends ContactProtos.ContactOrBuilder> getContactsOrBuilderList();

    String getContextualPoiUrl();

    CoordinateProtos.Coordinate getCoordinate();
    CoordinateProtos.CoordinateOrBuilder getCoordinateOrBuilder();

    java.util.List<com.calvevel.resource.proto.CornerShopProtos.CornerShop> 
        getCornerShopsList();
    com.calvevel.resource.proto.CornerShopProtos.CornerShop getCornerShops(int index);
    int getCornerShopsCount();
    java.util.List<? extends com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder> 
        getCornerShopsOrBuilderList();
    com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder getCornerShopsOrBuilder(
        int index);

    Location.DataStatus getDataStatus();
    float getDistance();
    String getLabel();
    String getOffer();
    String getOfferType();
    String getOpeningHours();

    CategoryProtos.Category getOtherCategories(int index);
    int getOtherCategoriesCount();
    List<CategoryProtos.Category> getOtherCategoriesList();
    CategoryProtos.CategoryOrBuilder getOtherCategoriesOrBuilder(int index);
    List<? extends CategoryProtos.CategoryOrBuilder> getOtherCategoriesOrBuilderList();

    long getPanoId();
    String getPjId();

    RoadElementProtos.RoadElement getRoadElement();
    RoadElementProtos.RoadElementOrBuilder getRoadElementOrBuilder();

    String getRubricIconId();
    String getRubricId();
    String getRubricLabel();
    String getRubricLogoBaseURL();
    String getSearchRubricIdContext();
    String getSource();
    String getThematicId();
    String getThematicIdLogoURL();
    Location.Type getType();
    String getUid();

    boolean hasAddress();
    boolean hasBoundingBox();
    boolean hasBrand();
    boolean hasBrandMarkerMapURL();
    boolean hasBrandMarkerStandardURL();
    boolean hasContextualPoiUrl();
    boolean hasCoordinate();
    boolean hasDataStatus();
    boolean hasDistance();
    boolean hasLabel();
    boolean hasOffer();
    boolean hasOfferType();
    boolean hasOpeningHours();
    boolean hasPanoId();
    boolean hasPjId();
    boolean hasRoadElement();
    boolean hasRubricIconId();
    boolean hasRubricId();
    boolean hasRubricLabel();
    boolean hasRubricLogoBaseURL();
    boolean hasSearchRubricIdContext();
    boolean hasSource();
    boolean hasThematicId();
    boolean hasThematicIdLogoURL();
    boolean hasType();
    boolean hasUid();
  }
  public static final class Location extends
      GeneratedMessage
      implements LocationOrBuilder {
    public enum Type
        implements ProtocolMessageEnum {
      LOCATION(0, 0),
      POI(1, 1),
      FDP_POI(2, 2),
      MY_POSITION(3, 3),
      ;

      public static final int LOCATION_VALUE = 0;
      public static final int POI_VALUE = 1;
      public static final int FDP_POI_VALUE = 2;
      public static final int MY_POSITION_VALUE = 3;

      public final int getNumber() { return value; }

      /**
       * Returns null for numbers outside 0 to 3, so callers must handle unknown wire values.
       */
      public static Type valueOf(int value) {
        switch (value) {
          case 0: return LOCATION;
          case 1: return POI;
          case 2: return FDP_POI;
          case 3: return MY_POSITION;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<Type>
          internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Type is the first enum declared in Location's descriptor, so it is index 0; reordering
        // the enums in the schema would change this.
        return Location.getDescriptor().getEnumTypes().get(0);
      }

      private static final Type[] VALUES = {
        LOCATION, POI, FDP_POI, MY_POSITION, 
      };

      public static Type valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // A descriptor from a different enum type is rejected before its index is used to pick
        // from VALUES.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // VALUES must follow the descriptor's declaration order, because the descriptor index
        // selects the constant directly.
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private Type(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    public enum DataStatus
        implements ProtocolMessageEnum {
      PARTIALLY_LOADED(0, 0),
      LOADED(1, 1),
      ;

      public static final int PARTIALLY_LOADED_VALUE = 0;
      public static final int LOADED_VALUE = 1;

      public final int getNumber() { return value; }

      /**
       * Only 0 and 1 map to a constant; any other number yields null.
       */
      public static DataStatus valueOf(int value) {
        switch (value) {
          case 0: return PARTIALLY_LOADED;
          case 1: return LOADED;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<DataStatus>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<DataStatus>
          internalValueMap =
            new Internal.EnumLiteMap<DataStatus>() {
              public DataStatus findValueByNumber(int number) {
                return DataStatus.valueOf(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // DataStatus is the second enum in Location's descriptor, index 1.
        return Location.getDescriptor().getEnumTypes().get(1);
      }

      private static final DataStatus[] VALUES = {
        PARTIALLY_LOADED, LOADED, 
      };

      public static DataStatus valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int index;
      private final int value;

      private DataStatus(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    private int bitField0_;
    private java.util.List<com.calvevel.resource.proto.CornerShopProtos.CornerShop> cornerShops_;
    private Object openingHours_;
    private Object pjId_;

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.calvevel.resource.proto.LocationProtos.LocationOrBuilder {

      private int bitField0_;

      // cornerShops
      private java.util.List<com.calvevel.resource.proto.CornerShopProtos.CornerShop> cornerShops_ =
        Collections.emptyList();
      private RepeatedFieldBuilder<
          com.calvevel.resource.proto.CornerShopProtos.CornerShop,
          com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder,
          com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder> cornerShopsBuilder_;

      public Builder clearCornerShops() {
        if (cornerShopsBuilder_ == null) {
          cornerShops_ = Collections.emptyList();
          // Clearing bit 0x20000000 marks cornerShops_ as the shared empty list again, so the next
          // mutation copies it before writing instead of writing into Collections.emptyList().
          bitField0_ = (bitField0_ & ~0x20000000);
          onChanged();
        } else {
          cornerShopsBuilder_.clear();
        }
        return this;
      }
      /**
       * Without a field builder the list is first made mutable so removal never touches a shared
       * or empty list; an index out of range throws from the list.
       */
      public Builder removeCornerShops(int index) {
        if (cornerShopsBuilder_ == null) {
          ensureCornerShopsIsMutable();
          cornerShops_.remove(index);
          onChanged();
        } else {
          cornerShopsBuilder_.remove(index);
        }
        return this;
      }
      public com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder getCornerShopsBuilder(
          int index) {
        return getCornerShopsFieldBuilder().getBuilder(index);
      }
      public com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder getCornerShopsOrBuilder(
          int index) {
        // Reads come from whichever store currently owns the elements: the plain list before the
        // field builder exists, the field builder after.
        if (cornerShopsBuilder_ == null) {
          return cornerShops_.get(index);
        } else {
          return cornerShopsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder> 
          getCornerShopsOrBuilderList() {
        if (cornerShopsBuilder_ != null) {
          return cornerShopsBuilder_.getMessageOrBuilderList();
        } else {
          // The plain list is wrapped unmodifiable so callers cannot bypass the builder's
          // copy-on-write bookkeeping.
          return Collections.unmodifiableList(cornerShops_);
        }
      }
      public com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder addCornerShopsBuilder() {
        // Adding a nested builder forces the switch to the field builder; the new element starts
        // as CornerShop's default instance.
        return getCornerShopsFieldBuilder().addBuilder(
            com.calvevel.resource.proto.CornerShopProtos.CornerShop.getDefaultInstance());
      }
      public com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder addCornerShopsBuilder(
          int index) {
        return getCornerShopsFieldBuilder().addBuilder(
            index, com.calvevel.resource.proto.CornerShopProtos.CornerShop.getDefaultInstance());
      }
      public java.util.List<com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder> 
           getCornerShopsBuilderList() {
        return getCornerShopsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          com.calvevel.resource.proto.CornerShopProtos.CornerShop,
          com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder,
          com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder> 
          getCornerShopsFieldBuilder() {
        // The plain list is handed to the field builder on first use and then set to null, so from
        // here on every accessor must go through cornerShopsBuilder_; the bit 0x20000000 tells the
        // builder whether the list it receives is already a private mutable copy.
        if (cornerShopsBuilder_ == null) {
          // Hands the plain list over to a field builder on first use
          cornerShopsBuilder_ = new RepeatedFieldBuilder<
              com.calvevel.resource.proto.CornerShopProtos.CornerShop,
              com.calvevel.resource.proto.CornerShopProtos.CornerShop.Builder,
              com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder>(
                  cornerShops_,
                  ((bitField0_ & 0x20000000) == 0x20000000),
                  getParentForChildren(),
                  isClean());
          // Nulling the plain list makes cornerShopsBuilder_ the only owner of the elements; a
          // later write to cornerShops_ would be lost.
          cornerShops_ = null;
        }
        return cornerShopsBuilder_;
      }

      // openingHours
      private Object openingHours_ = "";
      public boolean hasOpeningHours() {
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }
      public String getOpeningHours() {
        Object ref = openingHours_;
        // openingHours_ holds either a String or a ByteString; the first read decodes the bytes as
        // UTF-8 and caches the String, so later reads skip decoding.
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          openingHours_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setOpeningHours(String value) {
        // Null is rejected before the presence bit is set, so a failed call leaves both the bit
        // and the value unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x40000000;
        openingHours_ = value;
        onChanged();
        return this;
      }
      public Builder clearOpeningHours() {
        bitField0_ = (bitField0_ & ~0x40000000);
        // Clearing restores the default instance's value, and the presence bit is dropped first so
        // hasOpeningHours reports false afterwards.
        openingHours_ = getDefaultInstance().getOpeningHours();
        onChanged();
        return this;
      }
      /**
       * Package-private raw-bytes setter; it stores the ByteString undecoded and sets the presence
       * bit, leaving the decode to getOpeningHours.
       */
      void setOpeningHours(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x40000000;
        openingHours_ = value;
        onChanged();
      }

      // pjId
      private Object pjId_ = "";
      public boolean hasPjId() {
        // 0x80000000 is the sign bit of the int, so hasPjId compares the masked value against the
        // same negative constant rather than testing for a positive result.
        return ((bitField0_ & 0x80000000) == 0x80000000);
      }
      public String getPjId() {
        Object ref = pjId_;
        // Same lazy UTF-8 decode and cache as openingHours_: pjId_ may hold a ByteString until it
        // is first read as a String.
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          pjId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPjId(String value) {
        // Null is rejected before bit 0x80000000 is set, so a failed call leaves the field state
        // intact.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x80000000;
        pjId_ = value;
        onChanged();
        return this;
      }
      public Builder clearPjId() {
        bitField0_ = (bitField0_ & ~0x80000000);
        // The presence bit is removed and the value reset to the default instance's pjId, keeping
        // has and get consistent.
        pjId_ = getDefaultInstance().getPjId();
        onChanged();
        return this;
      }
      /**
       * Stores pjId_ as undecoded bytes and marks it present; getPjId decodes it on first read.
       */
      void setPjId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x80000000;
        pjId_ = value;
        onChanged();
      }
    }

  }
}
