package com.calvevel.resource.proto;

public final class LocationProtos {

/**
 * Immutable message whose text fields are held as Object. Each one is either a String or a
 * ByteString, and the getters swap one form for the other in place, so these fields change after
 * construction even though the message's value does not.
 */
public static final class Location extends
    com.google.protobuf.GeneratedMessage
    implements LocationOrBuilder {
  /**
   * Sets every field to its default, which is what the getters return when the presence bit is
   * clear. Text fields start as "", sub-messages as their default instances, and repeated fields
   * as shared immutable empty lists, so no getter ever returns null.
   */
  private void initFields() {
    uid_ = "";
    address_ = com.calvevel.resource.proto.AddressProtos.Address.getDefaultInstance();
    coordinate_ = com.calvevel.resource.proto.CoordinateProtos.Coordinate.getDefaultInstance();
    roadElement_ = com.calvevel.resource.proto.RoadElementProtos.RoadElement.getDefaultInstance();
    panoId_ = 0L;
    contacts_ = java.util.Collections.emptyList();
    thematicId_ = "";
    thematicIdLogoURL_ = "";
    appIds_ = java.util.Collections.emptyList();
    brand_ = "";
    label_ = "";
    // Enum fields default to the constant set here, not to null. With its bit clear, type reads as
    // LOCATION and dataStatus as PARTIALLY_LOADED.
    type_ = com.calvevel.resource.proto.LocationProtos.Location.Type.LOCATION;
    distance_ = 0F;
    dataStatus_ = com.calvevel.resource.proto.LocationProtos.Location.DataStatus.PARTIALLY_LOADED;
    applicationContents_ = java.util.Collections.emptyList();
    brandMarkerStandardURL_ = "";
    brandMarkerMapURL_ = "";
    otherCategories_ = java.util.Collections.emptyList();
    rubricId_ = "";
    rubricLabel_ = "";
    rubricLogoBaseURL_ = "";
    additionalInfos_ = java.util.Collections.emptyList();
    rubricIconId_ = "";
    source_ = "";
    offer_ = "";
    boundingBox_ = com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox.getDefaultInstance();
    searchRubricIdContext_ = "";
    contextualPoiUrl_ = "";
    offerType_ = "";
    cornerShops_ = java.util.Collections.emptyList();
    openingHours_ = "";
    pjId_ = "";
  }
  // -1: not yet computed, 0: not initialized, 1: initialized
  private byte memoizedIsInitialized = -1;
  /**
   * A message is initialized only when every sub-message it holds is initialized. This one has no
   * required fields of its own to check.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // A singular sub-message is checked only when present. An absent one is the default instance
    // and is not looked at.
    if (hasCoordinate()) {
      if (!getCoordinate().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Every element of each repeated message field is checked. The first element that fails stops
    // the loop and caches 0, and the other lists are not checked.
    for (int i = 0; i < getContactsCount(); i++) {
      if (!getContacts(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < getApplicationContentsCount(); i++) {
      if (!getApplicationContents(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < getOtherCategoriesCount(); i++) {
      if (!getOtherCategories(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasBoundingBox()) {
      if (!getBoundingBox().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Reached only when no check failed, so 1 is cached and later calls return at once.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called only for its side effect: it fills the size cache and, through the private byte
    // getters, turns cached strings into their byte form before the writes below.
    getSerializedSize();
    // Each optional field is written only when its presence bit in bitField0_ is set, so a field
    // left at its initFields default is never written. The bit index is not the tag number:
    // repeated fields take no bit, so field 7 uses 0x20 rather than 0x40.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getUidBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, address_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, coordinate_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, roadElement_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt64(5, panoId_);
    }
    // Repeated fields have no presence bit and write one entry per list element under the same
    // tag. An empty list writes nothing, which is how an absent repeated field reads back.
    for (int i = 0; i < contacts_.size(); i++) {
      output.writeMessage(6, contacts_.get(i));
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBytes(7, getThematicIdBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBytes(8, getThematicIdLogoURLBytes());
    }
    for (int i = 0; i < appIds_.size(); i++) {
      output.writeMessage(9, appIds_.get(i));
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBytes(10, getBrandBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeBytes(11, getLabelBytes());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeEnum(12, type_.getNumber());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeFloat(13, distance_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeEnum(14, dataStatus_.getNumber());
    }
    for (int i = 0; i < applicationContents_.size(); i++) {
      output.writeMessage(15, applicationContents_.get(i));
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeBytes(16, getBrandMarkerStandardURLBytes());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeBytes(17, getBrandMarkerMapURLBytes());
    }
    for (int i = 0; i < otherCategories_.size(); i++) {
      output.writeMessage(18, otherCategories_.get(i));
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.writeBytes(19, getRubricIdBytes());
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.writeBytes(20, getRubricLabelBytes());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.writeBytes(21, getRubricLogoBaseURLBytes());
    }
    for (int i = 0; i < additionalInfos_.size(); i++) {
      output.writeMessage(22, additionalInfos_.get(i));
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      output.writeBytes(23, getRubricIconIdBytes());
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      output.writeBytes(24, getSourceBytes());
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      output.writeBytes(25, getOfferBytes());
    }
    if (((bitField0_ & 0x00100000) == 0x00100000)) {
      output.writeMessage(26, boundingBox_);
    }
    if (((bitField0_ & 0x00200000) == 0x00200000)) {
      output.writeBytes(27, getSearchRubricIdContextBytes());
    }
    if (((bitField0_ & 0x00400000) == 0x00400000)) {
      output.writeBytes(28, getContextualPoiUrlBytes());
    }
    if (((bitField0_ & 0x00800000) == 0x00800000)) {
      output.writeBytes(29, getOfferTypeBytes());
    }
    for (int i = 0; i < cornerShops_.size(); i++) {
      output.writeMessage(30, cornerShops_.get(i));
    }
    if (((bitField0_ & 0x01000000) == 0x01000000)) {
      output.writeBytes(31, getOpeningHoursBytes());
    }
    if (((bitField0_ & 0x02000000) == 0x02000000)) {
      output.writeBytes(32, getPjIdBytes());
    }
    // Unknown fields kept from parsing are written back last, so a round trip through this class
    // keeps them even though no getter names them.
    getUnknownFields().writeTo(output);
  }

  @Override
  public java.util.List<com.calvevel.resource.proto.CategoryProtos.Category> getOtherCategoriesList() {
    return otherCategories_;
  }
  @Override
  public java.util.List<? extends com.calvevel.resource.proto.CategoryProtos.CategoryOrBuilder>
      getOtherCategoriesOrBuilderList() {
    return otherCategories_;
  }
  @Override
  public int getOtherCategoriesCount() {
    return otherCategories_.size();
  }
  @Override
  public com.calvevel.resource.proto.CategoryProtos.Category getOtherCategories(int index) {
    return otherCategories_.get(index);
  }
  @Override
  public com.calvevel.resource.proto.CategoryProtos.CategoryOrBuilder getOtherCategoriesOrBuilder(
      int index) {
    return otherCategories_.get(index);
  }

  @Override
  public boolean hasRubricId() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * Decodes the stored bytes and caches the string when they are valid UTF-8.
   */
  @Override
  public java.lang.String getRubricId() {
    // The first read after parsing finds a ByteString. It is decoded each time, and the String is
    // cached only when the bytes are valid UTF-8, so bad input is never replaced by its lossy
    // decoding and still writes back byte for byte.
    java.lang.Object ref = rubricId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // When the bytes are not valid UTF-8, the decoded string has replacement characters in place
      // of the bad bytes. The field keeps the raw ByteString, so every later call decodes it
      // again.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        rubricId_ = s;
      }
      return s;
    }
  }
  /**
   * Encodes the stored string as UTF-8 and caches the bytes.
   */
  private com.google.protobuf.ByteString
      getRubricIdBytes() {
    java.lang.Object ref = rubricId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      // Storing the encoded bytes lets later serializations skip the UTF-8 encoding.
      rubricId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public boolean hasRubricLabel() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  @Override
  public java.lang.String getRubricLabel() {
    java.lang.Object ref = rubricLabel_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        rubricLabel_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getRubricLabelBytes() {
    java.lang.Object ref = rubricLabel_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      rubricLabel_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public boolean hasRubricLogoBaseURL() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  @Override
  public java.lang.String getRubricLogoBaseURL() {
    java.lang.Object ref = rubricLogoBaseURL_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        rubricLogoBaseURL_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getRubricLogoBaseURLBytes() {
    java.lang.Object ref = rubricLogoBaseURL_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      rubricLogoBaseURL_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public java.util.List<com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo> getAdditionalInfosList() {
    return additionalInfos_;
  }
  @Override
  public java.util.List<? extends com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfoOrBuilder>
      getAdditionalInfosOrBuilderList() {
    return additionalInfos_;
  }
  @Override
  public int getAdditionalInfosCount() {
    return additionalInfos_.size();
  }
  @Override
  public com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo getAdditionalInfos(int index) {
    return additionalInfos_.get(index);
  }
  @Override
  public com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfoOrBuilder getAdditionalInfosOrBuilder(
      int index) {
    return additionalInfos_.get(index);
  }

  @Override
  public boolean hasRubricIconId() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  @Override
  public java.lang.String getRubricIconId() {
    java.lang.Object ref = rubricIconId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        rubricIconId_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getRubricIconIdBytes() {
    java.lang.Object ref = rubricIconId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      rubricIconId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public boolean hasSource() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  @Override
  public java.lang.String getSource() {
    java.lang.Object ref = source_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        source_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getSourceBytes() {
    java.lang.Object ref = source_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      source_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public boolean hasOffer() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  @Override
  public java.lang.String getOffer() {
    java.lang.Object ref = offer_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        offer_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getOfferBytes() {
    java.lang.Object ref = offer_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      offer_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public boolean hasBoundingBox() {
    return ((bitField0_ & 0x00100000) == 0x00100000);
  }
  @Override
  public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox getBoundingBox() {
    return boundingBox_;
  }
  @Override
  public com.calvevel.resource.proto.BoundingBoxProtos.BoundingBoxOrBuilder getBoundingBoxOrBuilder() {
    return boundingBox_;
  }

  @Override
  public boolean hasSearchRubricIdContext() {
    return ((bitField0_ & 0x00200000) == 0x00200000);
  }
  @Override
  public java.lang.String getSearchRubricIdContext() {
    java.lang.Object ref = searchRubricIdContext_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        searchRubricIdContext_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getSearchRubricIdContextBytes() {
    java.lang.Object ref = searchRubricIdContext_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      searchRubricIdContext_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public boolean hasContextualPoiUrl() {
    return ((bitField0_ & 0x00400000) == 0x00400000);
  }
  @Override
  public java.lang.String getContextualPoiUrl() {
    java.lang.Object ref = contextualPoiUrl_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        contextualPoiUrl_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getContextualPoiUrlBytes() {
    java.lang.Object ref = contextualPoiUrl_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      contextualPoiUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public boolean hasOfferType() {
    return ((bitField0_ & 0x00800000) == 0x00800000);
  }
  @Override
  public java.lang.String getOfferType() {
    java.lang.Object ref = offerType_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        offerType_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getOfferTypeBytes() {
    java.lang.Object ref = offerType_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      offerType_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public java.util.List<com.calvevel.resource.proto.CornerShopProtos.CornerShop> getCornerShopsList() {
    return cornerShops_;
  }
  @Override
  public java.util.List<? extends com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder>
      getCornerShopsOrBuilderList() {
    return cornerShops_;
  }
  @Override
  public int getCornerShopsCount() {
    return cornerShops_.size();
  }
  @Override
  public com.calvevel.resource.proto.CornerShopProtos.CornerShop getCornerShops(int index) {
    return cornerShops_.get(index);
  }
  @Override
  public com.calvevel.resource.proto.CornerShopProtos.CornerShopOrBuilder getCornerShopsOrBuilder(
      int index) {
    return cornerShops_.get(index);
  }

  @Override
  public boolean hasOpeningHours() {
    return ((bitField0_ & 0x01000000) == 0x01000000);
  }
  @Override
  public java.lang.String getOpeningHours() {
    java.lang.Object ref = openingHours_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        openingHours_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getOpeningHoursBytes() {
    java.lang.Object ref = openingHours_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      openingHours_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public boolean hasPjId() {
    return ((bitField0_ & 0x02000000) == 0x02000000);
  }
  @Override
  public java.lang.String getPjId() {
    java.lang.Object ref = pjId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        pjId_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString
      getPjIdBytes() {
    java.lang.Object ref = pjId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      pjId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Presence bits for the singular fields, in field order, from 0x1 for uid to 0x02000000 for
   * pjId. That makes 26 bits, so one int holds them all, and repeated fields use none.
   */
  private int bitField0_;
  /**
   * String or ByteString. See the rule on getRubricId.
   */
  private java.lang.Object uid_;
  private com.calvevel.resource.proto.AddressProtos.Address address_;
  private com.calvevel.resource.proto.CoordinateProtos.Coordinate coordinate_;
  private com.calvevel.resource.proto.RoadElementProtos.RoadElement roadElement_;
  /**
   * A long read and written as int64 under tag 5. Its value is 0 when the field is absent.
   */
  private long panoId_;
  private java.util.List<com.calvevel.resource.proto.ContactProtos.Contact> contacts_;
  private java.lang.Object thematicId_;
  private java.lang.Object thematicIdLogoURL_;
  private java.util.List<com.calvevel.resource.proto.AppIdProtos.AppId> appIds_;
  private java.lang.Object brand_;
  private java.lang.Object label_;
  private com.calvevel.resource.proto.LocationProtos.Location.Type type_;
  /**
   * Written with writeFloat, which takes a fixed four bytes. Its value is 0 when the field is
   * absent.
   */
  private float distance_;
  private com.calvevel.resource.proto.LocationProtos.Location.DataStatus dataStatus_;
  private java.util.List<com.calvevel.resource.proto.ApplicationContentProtos.ApplicationContent> applicationContents_;
  private java.lang.Object brandMarkerStandardURL_;
  private java.lang.Object brandMarkerMapURL_;
  private java.util.List<com.calvevel.resource.proto.CategoryProtos.Category> otherCategories_;
  private java.lang.Object rubricId_;
  private java.lang.Object rubricLabel_;
  private java.lang.Object rubricLogoBaseURL_;
  private java.util.List<com.calvevel.resource.proto.AdditionalInfoProtos.AdditionalInfo> additionalInfos_;
  private java.lang.Object rubricIconId_;
  private java.lang.Object source_;
  private java.lang.Object offer_;
  private com.calvevel.resource.proto.BoundingBoxProtos.BoundingBox boundingBox_;
  private java.lang.Object searchRubricIdContext_;
  private java.lang.Object contextualPoiUrl_;
  private java.lang.Object offerType_;
  private java.util.List<com.calvevel.resource.proto.CornerShopProtos.CornerShop> cornerShops_;
  private java.lang.Object openingHours_;
  private java.lang.Object pjId_;

}
}
