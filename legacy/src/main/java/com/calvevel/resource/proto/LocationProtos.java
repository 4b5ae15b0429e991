package com.calvevel.resource.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;


/**
 * Holder for the Location message type. The descriptor and accessor table are static and shared by
 * every Location and Builder, so both must be set before any reflective access runs.
 */
/**
 * Holder for the Location message and its builder; the message keeps the same fields as the
 * builder.
 */
// The Location message and its Builder, which hold the accessors and mutators for the
// location's additional infos, bounding box, corner shops and string fields.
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

  // Use Location.newBuilder() to construct.
  private Location(Builder builder) {
    super(builder);
  }
  private Location(boolean noInit) {}
  
  private static final Location defaultInstance;
  public static Location getDefaultInstance() {
    return defaultInstance;
  }
  
  public Location getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.calvevel.resource.proto.LocationProtos.internal_static_Location_descriptor;
  }
  
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.calvevel.resource.proto.LocationProtos.internal_static_Location_fieldAccessorTable;
  }

  static {
    defaultInstance = new Location(true);
    defaultInstance.initFields();
  }

  // optional string uid = 1;
  public boolean hasUid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public String getUid() {
    java.lang.Object ref = uid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        uid_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getUidBytes() {
    java.lang.Object ref = uid_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      uid_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // optional .Address address = 2;
  public boolean hasAddress() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public com.calvevel.resource.proto.AddressProtos.Address getAddress() {
    return address_;
  }
  public com.calvevel.resource.proto.AddressProtos.AddressOrBuilder getAddressOrBuilder() {
    return address_;
  }
  
  // optional .Coordinate coordinate = 3;
  public boolean hasCoordinate() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public com.calvevel.resource.proto.CoordinateProtos.Coordinate getCoordinate() {
    return coordinate_;
  }
  public com.calvevel.resource.proto.CoordinateProtos.CoordinateOrBuilder getCoordinateOrBuilder() {
    return coordinate_;
  }
  
  // optional .RoadElement roadElement = 4;
  public boolean hasRoadElement() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public com.calvevel.resource.proto.RoadElementProtos.RoadElement getRoadElement() {
    return roadElement_;
  }
  public com.calvevel.resource.proto.RoadElementProtos.RoadElementOrBuilder getRoadElementOrBuilder() {
    return roadElement_;
  }
  
  // optional int64 panoId = 5;
  public boolean hasPanoId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public long getPanoId() {
    return panoId_;
  }
  
  // repeated .Contact contacts = 6;
  public java.util.List<com.calvevel.resource.proto.ContactProtos.Contact> getContactsList() {
    return contacts_;
  }
  public java.util.List<? extends com.calvevel.resource.proto.ContactProtos.ContactOrBuilder> 
      getContactsOrBuilderList() {
    return contacts_;
  }
  public int getContactsCount() {
    return contacts_.size();
  }
  public com.calvevel.resource.proto.ContactProtos.Contact getContacts(int index) {
    return contacts_.get(index);
  }
  public com.calvevel.resource.proto.ContactProtos.ContactOrBuilder getContactsOrBuilder(
      int index) {
    return contacts_.get(index);
  }
  
  // optional string thematicId = 7;
  public boolean hasThematicId() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public String getThematicId() {
    java.lang.Object ref = thematicId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        thematicId_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getThematicIdBytes() {
    java.lang.Object ref = thematicId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      thematicId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // optional string thematicIdLogoURL = 8;
  public boolean hasThematicIdLogoURL() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public String getThematicIdLogoURL() {
    java.lang.Object ref = thematicIdLogoURL_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        thematicIdLogoURL_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getThematicIdLogoURLBytes() {
    java.lang.Object ref = thematicIdLogoURL_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      thematicIdLogoURL_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // repeated .AppId appIds = 9;
  public java.util.List<com.calvevel.resource.proto.AppIdProtos.AppId> getAppIdsList() {
    return appIds_;
  }
  public java.util.List<? extends com.calvevel.resource.proto.AppIdProtos.AppIdOrBuilder> 
      getAppIdsOrBuilderList() {
    return appIds_;
  }
  public int getAppIdsCount() {
    return appIds_.size();
  }
  public com.calvevel.resource.proto.AppIdProtos.AppId getAppIds(int index) {
    return appIds_.get(index);
  }
  public com.calvevel.resource.proto.AppIdProtos.AppIdOrBuilder getAppIdsOrBuilder(
      int index) {
    return appIds_.get(index);
  }
  
  // optional string brand = 10;
  public boolean hasBrand() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public String getBrand() {
    java.lang.Object ref = brand_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        brand_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getBrandBytes() {
    java.lang.Object ref = brand_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      brand_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // optional string label = 11;
  public boolean hasLabel() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public String getLabel() {
    java.lang.Object ref = label_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        label_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getLabelBytes() {
    java.lang.Object ref = label_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      label_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // optional .Location.Type type = 12;
  public boolean hasType() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public com.calvevel.resource.proto.LocationProtos.Location.Type getType() {
    return type_;
  }
  
  // optional float distance = 13;
  public boolean hasDistance() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  public float getDistance() {
    return distance_;
  }
  
  // optional .Location.DataStatus dataStatus = 14;
  public boolean hasDataStatus() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  public com.calvevel.resource.proto.LocationProtos.Location.DataStatus getDataStatus() {
    return dataStatus_;
  }
  
  // repeated .ApplicationContent applicationContents = 15;
  public java.util.List<com.calvevel.resource.proto.ApplicationContentProtos.ApplicationContent> getApplicationContentsList() {
    return applicationContents_;
  }
  public java.util.List<? extends com.calvevel.resource.proto.ApplicationContentProtos.ApplicationContentOrBuilder> 
      getApplicationContentsOrBuilderList() {
    return applicationContents_;
  }
  public int getApplicationContentsCount() {
    return applicationContents_.size();
  }
  public com.calvevel.resource.proto.ApplicationContentProtos.ApplicationContent getApplicationContents(int index) {
    return applicationContents_.get(index);
  }
  public com.calvevel.resource.proto.ApplicationContentProtos.ApplicationContentOrBuilder getApplicationContentsOrBuilder(
      int index) {
    return applicationContents_.get(index);
  }
  
  // optional string brandMarkerStandardURL = 16;
  public boolean hasBrandMarkerStandardURL() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  public String getBrandMarkerStandardURL() {
    java.lang.Object ref = brandMarkerStandardURL_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        brandMarkerStandardURL_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getBrandMarkerStandardURLBytes() {
    java.lang.Object ref = brandMarkerStandardURL_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      brandMarkerStandardURL_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // optional string brandMarkerMapURL = 17;
  public boolean hasBrandMarkerMapURL() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  public String getBrandMarkerMapURL() {
    java.lang.Object ref = brandMarkerMapURL_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        brandMarkerMapURL_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getBrandMarkerMapURLBytes() {
    java.lang.Object ref = brandMarkerMapURL_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      brandMarkerMapURL_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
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
        /**
         * -1 means the size has not been computed yet. Any real size is 0 or more, so the value
         * can never collide with a computed result.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded length of every present field, in field-number order, plus any unknown
         * fields. The result is cached because a built message does not change. Field numbers 1 to
         * 15 take a one-byte tag, and 16 and up take two. For example, uid "abc" costs 1 tag + 1
         * length + 3 bytes = 5. pjId "abc" at field 32 costs 2 + 1 + 3 = 6, since its tag (32 << 3
         * | 2 = 258) needs a two-byte varint.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached value on later calls so that nested and repeated messages are not
            // walked again.
            if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getUidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, address_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, coordinate_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, roadElement_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, panoId_);
            }
            // Repeated message fields add one tag, length and body per element. An empty list adds
            // nothing, and no presence bit is checked.
            for (int i = 0; i < contacts_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, contacts_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getThematicIdBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getThematicIdLogoURLBytes());
            }
            for (int i = 0; i < appIds_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(9, appIds_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(10, getBrandBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(11, getLabelBytes());
            }
            // Enums are sized by their wire number, not their ordinal. A value with a large or
            // negative number needs a longer varint.
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(12, type_.getNumber());
            }
            // A float always encodes as 4 bytes after its tag, so distance costs 5 bytes whenever
            // its bit is set, whatever the value, zero included.
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeFloatSize(13, distance_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(14, dataStatus_.getNumber());
            }
            for (int i = 0; i < applicationContents_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(15, applicationContents_.get(i));
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(16, getBrandMarkerStandardURLBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(17, getBrandMarkerMapURLBytes());
            }
            for (int i = 0; i < otherCategories_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(18, otherCategories_.get(i));
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(19, getRubricIdBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, getRubricLabelBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(21, getRubricLogoBaseURLBytes());
            }
            for (int i = 0; i < additionalInfos_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(22, additionalInfos_.get(i));
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(23, getRubricIconIdBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(24, getSourceBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(25, getOfferBytes());
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(26, boundingBox_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(27, getSearchRubricIdContextBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(28, getContextualPoiUrlBytes());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(29, getOfferTypeBytes());
            }
            for (int i = 0; i < cornerShops_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(30, cornerShops_.get(i));
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(31, getOpeningHoursBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(32, getPjIdBytes());
            }
            // Unknown fields kept from parsing are counted, so they are written back out and
            // round-trip unchanged.
            size += getUnknownFields().getSerializedSize();
            // The cache is filled only after the full sum is known. A partial value is never
            // stored.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the superclass replacement, so a Location is serialized
         * as its encoded bytes rather than its field layout.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom variant builds a fresh Builder, merges the input into it and finishes
         * with buildParsed. A message missing required fields therefore surfaces as
         * InvalidProtocolBufferException rather than as an unchecked exception.
         */
        public static Location parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Location parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static Location parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static Location parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static Location parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Location parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Reads a single length-prefixed message. Returns null, not an exception, when the stream
         * is already at its end before the length prefix, which lets callers loop until null.
         */
        public static Location parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static Location parseDelimitedFrom(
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
        public static Location parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static Location parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's set fields into a new builder. Repeated fields are appended, and
         * that is equivalent to copying here because the new builder starts empty.
         */
        public static Builder newBuilder(Location prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used when this message is edited as a nested field of a parent builder. The parent is
         * then notified of changes so that its cached state can be invalidated.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of Location. Its bitField0_ uses its own layout, in which repeated
         * fields also get a bit, for example contacts at 0x20 and appIds at 0x100. Those bits mark
         * that a list is a private mutable copy rather than a shared one. Builder bits and message
         * bits therefore do not line up one for one, so any field added later has to be placed in
         * both layouts separately.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements LocationOrBuilder {
            private RepeatedFieldBuilder<AdditionalInfoProtos.AdditionalInfo, AdditionalInfoProtos.AdditionalInfo.Builder, AdditionalInfoProtos.AdditionalInfoOrBuilder> additionalInfosBuilder_;
            private SingleFieldBuilder<AddressProtos.Address, AddressProtos.Address.Builder, AddressProtos.AddressOrBuilder> addressBuilder_;
            private RepeatedFieldBuilder<AppIdProtos.AppId, AppIdProtos.AppId.Builder, AppIdProtos.AppIdOrBuilder> appIdsBuilder_;
            private RepeatedFieldBuilder<ApplicationContentProtos.ApplicationContent, ApplicationContentProtos.ApplicationContent.Builder, ApplicationContentProtos.ApplicationContentOrBuilder> applicationContentsBuilder_;
            private int bitField0_;
            private SingleFieldBuilder<BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder> boundingBoxBuilder_;
            private RepeatedFieldBuilder<ContactProtos.Contact, ContactProtos.Contact.Builder, ContactProtos.ContactOrBuilder> contactsBuilder_;
            private SingleFieldBuilder<CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder> coordinateBuilder_;
            private RepeatedFieldBuilder<CornerShopProtos.CornerShop, CornerShopProtos.CornerShop.Builder, CornerShopProtos.CornerShopOrBuilder> cornerShopsBuilder_;
            private float distance_;
            private RepeatedFieldBuilder<CategoryProtos.Category, CategoryProtos.Category.Builder, CategoryProtos.CategoryOrBuilder> otherCategoriesBuilder_;
            private long panoId_;
            private SingleFieldBuilder<RoadElementProtos.RoadElement, RoadElementProtos.RoadElement.Builder, RoadElementProtos.RoadElementOrBuilder> roadElementBuilder_;
            /**
             * Defaults mirror the message defaults: empty strings, default nested instances,
             * shared immutable empty lists, and the first listed values of Type and DataStatus.
             * Clearing must restore exactly these values.
             */
            private Object uid_ = "";
            private AddressProtos.Address address_ = AddressProtos.Address.getDefaultInstance();
            private CoordinateProtos.Coordinate coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
            private RoadElementProtos.RoadElement roadElement_ = RoadElementProtos.RoadElement.getDefaultInstance();
            private List<ContactProtos.Contact> contacts_ = Collections.emptyList();
            private Object thematicId_ = "";
            private Object thematicIdLogoURL_ = "";
            private List<AppIdProtos.AppId> appIds_ = Collections.emptyList();
            private Object brand_ = "";
            private Object label_ = "";
            private Type type_ = Type.LOCATION;
            private DataStatus dataStatus_ = DataStatus.PARTIALLY_LOADED;
            private List<ApplicationContentProtos.ApplicationContent> applicationContents_ = Collections.emptyList();
            private Object brandMarkerStandardURL_ = "";
            private Object brandMarkerMapURL_ = "";
            private List<CategoryProtos.Category> otherCategories_ = Collections.emptyList();
            private Object rubricId_ = "";
            private Object rubricLabel_ = "";
            private Object rubricLogoBaseURL_ = "";
            private List<AdditionalInfoProtos.AdditionalInfo> additionalInfos_ = Collections.emptyList();
            private Object rubricIconId_ = "";
            private Object source_ = "";
            private Object offer_ = "";
            private BoundingBoxProtos.BoundingBox boundingBox_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
            private Object searchRubricIdContext_ = "";
            private Object contextualPoiUrl_ = "";
            private Object offerType_ = "";
            private List<CornerShopProtos.CornerShop> cornerShops_ = Collections.emptyList();
            private Object openingHours_ = "";
            private Object pjId_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return LocationProtos.internal_static_Location_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return LocationProtos.internal_static_Location_fieldAccessorTable;
            }

            // Construct using Location.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When field builders are forced on, every nested and repeated field gets its builder
             * up front, so the code paths that use builders are always taken. Otherwise builders
             * are created lazily on first nested access.
             */
            private void maybeForceBuilderInitialization() {
                if (Location.alwaysUseFieldBuilders) {
                    getAddressFieldBuilder();
                    getCoordinateFieldBuilder();
                    getRoadElementFieldBuilder();
                    getContactsFieldBuilder();
                    getAppIdsFieldBuilder();
                    getApplicationContentsFieldBuilder();
                    getOtherCategoriesFieldBuilder();
                    getAdditionalInfosFieldBuilder();
                    getBoundingBoxFieldBuilder();
                    getCornerShopsFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and drops its bit. When a nested field builder
             * already exists, it is cleared in place rather than replaced, so that child builders
             * handed out earlier stay attached to this builder.
             */
            @Override
            public Builder clear() {
                super.clear();
                uid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (addressBuilder_ == null) {
                    address_ = AddressProtos.Address.getDefaultInstance();
                } else {
                    addressBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (coordinateBuilder_ == null) {
                    coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
                } else {
                    coordinateBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (roadElementBuilder_ == null) {
                    roadElement_ = RoadElementProtos.RoadElement.getDefaultInstance();
                } else {
                    roadElementBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                panoId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                // For a repeated field without a builder, the list is swapped back to the shared
                // empty list and its ownership bit is dropped. The next add therefore copies into
                // a new list instead of mutating the shared one.
                if (contactsBuilder_ == null) {
                    contacts_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    contactsBuilder_.clear();
                }
                thematicId_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                thematicIdLogoURL_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                if (appIdsBuilder_ == null) {
                    appIds_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                } else {
                    appIdsBuilder_.clear();
                }
                brand_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                label_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                type_ = Type.LOCATION;
                bitField0_ = (bitField0_ & ~0x00000800);
                distance_ = 0F;
                bitField0_ = (bitField0_ & ~0x00001000);
                dataStatus_ = DataStatus.PARTIALLY_LOADED;
                bitField0_ = (bitField0_ & ~0x00002000);
                if (applicationContentsBuilder_ == null) {
                    applicationContents_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00004000);
                } else {
                    applicationContentsBuilder_.clear();
                }
                brandMarkerStandardURL_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                brandMarkerMapURL_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                if (otherCategoriesBuilder_ == null) {
                    otherCategories_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00020000);
                } else {
                    otherCategoriesBuilder_.clear();
                }
                rubricId_ = "";
                bitField0_ = (bitField0_ & ~0x00040000);
                rubricLabel_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                rubricLogoBaseURL_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                if (additionalInfosBuilder_ == null) {
                    additionalInfos_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00200000);
                } else {
                    additionalInfosBuilder_.clear();
                }
                rubricIconId_ = "";
                bitField0_ = (bitField0_ & ~0x00400000);
                source_ = "";
                bitField0_ = (bitField0_ & ~0x00800000);
                offer_ = "";
                bitField0_ = (bitField0_ & ~0x01000000);
                if (boundingBoxBuilder_ == null) {
                    boundingBox_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
                } else {
                    boundingBoxBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x02000000);
                searchRubricIdContext_ = "";
                bitField0_ = (bitField0_ & ~0x04000000);
                contextualPoiUrl_ = "";
                bitField0_ = (bitField0_ & ~0x08000000);
                offerType_ = "";
                bitField0_ = (bitField0_ & ~0x10000000);
                if (cornerShopsBuilder_ == null) {
                    cornerShops_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x20000000);
                } else {
                    cornerShopsBuilder_.clear();
                }
                openingHours_ = "";
                bitField0_ = (bitField0_ & ~0x40000000);
                pjId_ = "";
                // 0x80000000 is the sign bit of the int. The mask still clears only that bit,
                // because ~0x80000000 is 0x7FFFFFFF. All 32 bits of the builder mask are in use.
                bitField0_ = (bitField0_ & ~0x80000000);
                return this;
            }

            /**
             * Clones by building a partial snapshot and merging it into a fresh builder. The copy
             * shares no mutable lists or field builders with the original, and missing required
             * fields do not make it fail.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return Location.getDescriptor();
            }

            @Override
            public Location getDefaultInstanceForType() {
                return Location.getDefaultInstance();
            }

            /**
             * Throws the unchecked uninitialized-message exception when required fields are
             * missing. Use buildPartial to get an incomplete message without that check.
             */
            @Override
            public Location build() {
                Location returnMe = buildPartial();
                if (!returnMe.isInitialized()) {
                    throw newUninitializedMessageException(returnMe);
                }
                return returnMe;
            }

            /**
             * Same check as build, but converted to InvalidProtocolBufferException, so that parse
             * methods report malformed input through their declared checked exception.
             */
            private Location buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                Location returnMe = buildPartial();
                if (!returnMe.isInitialized()) {
                    throw newUninitializedMessageException(
                            returnMe).asInvalidProtocolBufferException();
                }
                return returnMe;
            }
        
        /**
         * Assembles an immutable Location from the builder's current state without checking
         * required fields. Repeated lists owned by the builder are frozen and handed to the
         * result, so the builder must copy them again before its next change.
         */
        @Override
        public LocationProtos.Location buildPartial() {
          LocationProtos.Location result = new LocationProtos.Location(this);
          // Builder and message use different bit layouts. The builder also spends bits on
          // repeated fields to mark their lists as privately owned, while the message keeps
          // presence bits only for singular fields. So each singular field's bit is shifted down
          // past the repeated fields that come before it.
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          // Builder bit 0x1 (uid) maps to message bit 0x1; no repeated field precedes it, so the
          // positions still agree here.
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          // Values are copied whether or not the field was set. Presence is decided only by the
          // bits in to_bitField0_, so an unset field carries its default.
          result.uid_ = uid_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          // While a nested builder exists it holds the live value, and the plain field may be
          // stale. The built value must be taken from the nested builder.
          if (addressBuilder_ == null) {
            result.address_ = address_;
          } else {
            result.address_ = addressBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          if (coordinateBuilder_ == null) {
            result.coordinate_ = coordinate_;
          } else {
            result.coordinate_ = coordinateBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          if (roadElementBuilder_ == null) {
            result.roadElement_ = roadElement_;
          } else {
            result.roadElement_ = roadElementBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.panoId_ = panoId_;
          // With no field builder, the plain list is the only source for contacts.
          if (contactsBuilder_ == null) {
            // Builder bit 0x20 means contacts_ is a private mutable copy. Only then is it wrapped,
            // because a list shared from another message is already immutable.
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
              // The builder gives its list to the result without copying, so it is made
              // unmodifiable. Clearing the bit makes any later add on this builder copy the list
              // first instead of changing the built message.
              contacts_ = Collections.unmodifiableList(contacts_);
              bitField0_ = (bitField0_ & ~0x00000020);
            }
            result.contacts_ = contacts_;
          } else {
            result.contacts_ = contactsBuilder_.build();
          }
          // From here on every builder bit is one position higher than its message bit because
          // contacts took builder bit 0x20. Builder 0x40 (thematicId) becomes message 0x20.
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000020;
          }
          result.thematicId_ = thematicId_;
          if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000040;
          }
          result.thematicIdLogoURL_ = thematicIdLogoURL_;
          if (appIdsBuilder_ == null) {
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
              appIds_ = Collections.unmodifiableList(appIds_);
              bitField0_ = (bitField0_ & ~0x00000100);
            }
            result.appIds_ = appIds_;
          } else {
            result.appIds_ = appIdsBuilder_.build();
          }
          // After appIds the gap grows to two positions: builder 0x200 (brand) becomes message
          // 0x80.
          if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000080;
          }
          result.brand_ = brand_;
          if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
            to_bitField0_ |= 0x00000100;
          }
          result.label_ = label_;
          if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
            to_bitField0_ |= 0x00000200;
          }
          result.type_ = type_;
          if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
            to_bitField0_ |= 0x00000400;
          }
          result.distance_ = distance_;
          if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
            to_bitField0_ |= 0x00000800;
          }
          result.dataStatus_ = dataStatus_;
          if (applicationContentsBuilder_ == null) {
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
              applicationContents_ = Collections.unmodifiableList(applicationContents_);
              bitField0_ = (bitField0_ & ~0x00004000);
            }
            result.applicationContents_ = applicationContents_;
          } else {
            result.applicationContents_ = applicationContentsBuilder_.build();
          }
          // After applicationContents the gap is three: builder 0x8000 becomes message 0x1000.
          if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
            to_bitField0_ |= 0x00001000;
          }
          result.brandMarkerStandardURL_ = brandMarkerStandardURL_;
          if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
            to_bitField0_ |= 0x00002000;
          }
          result.brandMarkerMapURL_ = brandMarkerMapURL_;
          if (otherCategoriesBuilder_ == null) {
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
              otherCategories_ = Collections.unmodifiableList(otherCategories_);
              bitField0_ = (bitField0_ & ~0x00020000);
            }
            result.otherCategories_ = otherCategories_;
          } else {
            result.otherCategories_ = otherCategoriesBuilder_.build();
          }
          if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
            to_bitField0_ |= 0x00004000;
          }
          result.rubricId_ = rubricId_;
          if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
            to_bitField0_ |= 0x00008000;
          }
          result.rubricLabel_ = rubricLabel_;
          if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
            to_bitField0_ |= 0x00010000;
          }
          result.rubricLogoBaseURL_ = rubricLogoBaseURL_;
          if (additionalInfosBuilder_ == null) {
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
              additionalInfos_ = Collections.unmodifiableList(additionalInfos_);
              bitField0_ = (bitField0_ & ~0x00200000);
            }
            result.additionalInfos_ = additionalInfos_;
          } else {
            result.additionalInfos_ = additionalInfosBuilder_.build();
          }
          // After additionalInfos the gap is five: builder 0x400000 becomes message 0x20000.
          if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
            to_bitField0_ |= 0x00020000;
          }
          result.rubricIconId_ = rubricIconId_;
          if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
            to_bitField0_ |= 0x00040000;
          }
          result.source_ = source_;
          if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
            to_bitField0_ |= 0x00080000;
          }
          result.offer_ = offer_;
          if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
            to_bitField0_ |= 0x00100000;
          }
          if (boundingBoxBuilder_ == null) {
            result.boundingBox_ = boundingBox_;
          } else {
            result.boundingBox_ = boundingBoxBuilder_.build();
          }
          if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
            to_bitField0_ |= 0x00200000;
          }
          result.searchRubricIdContext_ = searchRubricIdContext_;
          if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
            to_bitField0_ |= 0x00400000;
          }
          result.contextualPoiUrl_ = contextualPoiUrl_;
          if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
            to_bitField0_ |= 0x00800000;
          }
          result.offerType_ = offerType_;
          if (cornerShopsBuilder_ == null) {
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
              cornerShops_ = Collections.unmodifiableList(cornerShops_);
              bitField0_ = (bitField0_ & ~0x20000000);
            }
            result.cornerShops_ = cornerShops_;
          } else {
            result.cornerShops_ = cornerShopsBuilder_.build();
          }
          // After cornerShops the gap is six: builder 0x40000000 becomes message 0x1000000.
          if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
            to_bitField0_ |= 0x01000000;
          }
          result.openingHours_ = openingHours_;
          // 0x80000000 is the int sign bit. The mask and the comparison are both that same
          // negative int, so the test still works for pjId.
          if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
            to_bitField0_ |= 0x02000000;
          }
          result.pjId_ = pjId_;
          // The bits are stored only after every field is copied, so the result's has-methods
          // report exactly the singular fields set on the builder.
          result.bitField0_ = to_bitField0_;
          // Tells the parent builder framework that a message was built, so change notifications
          // restart with the next edit.
          onBuilt();
          return result;
        }
        
        /**
         * Only a Location can use the typed field-by-field merge. Any other Message goes to the
         * generic reflective merge in the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof LocationProtos.Location) {
            return mergeFrom((LocationProtos.Location)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Merge rules: a singular scalar or string set in other overwrites ours; a singular
         * message set in other is merged into ours recursively; repeated fields from other are
         * appended after ours. Fields unset in other are left alone.
         */
        public Builder mergeFrom(LocationProtos.Location other) {
          // The default instance has nothing set and no list entries, so merging it would change
          // nothing.
          if (other == LocationProtos.Location.getDefaultInstance()) return this;
          if (other.hasUid()) {
            setUid(other.getUid());
          }
          // mergeAddress combines the two addresses field by field instead of replacing ours,
          // unlike the set calls used for scalars.
          if (other.hasAddress()) {
            mergeAddress(other.getAddress());
          }
          if (other.hasCoordinate()) {
            mergeCoordinate(other.getCoordinate());
          }
          if (other.hasRoadElement()) {
            mergeRoadElement(other.getRoadElement());
          }
          if (other.hasPanoId()) {
            setPanoId(other.getPanoId());
          }
          // With no field builder, contacts live in the plain list.
          if (contactsBuilder_ == null) {
            // An empty list in other adds nothing and does not trigger onChanged.
            if (!other.contacts_.isEmpty()) {
              // When our list is empty, other's immutable list is shared instead of copied. This
              // is cheap for a single merge.
              if (contacts_.isEmpty()) {
                contacts_ = other.contacts_;
                // The shared list belongs to other, so the ownership bit is cleared. A later add
                // then copies it through ensureContactsIsMutable instead of writing into other's
                // message.
                bitField0_ = (bitField0_ & ~0x00000020);
              } else {
                // Our list already has entries, so it is turned into a private copy before
                // appending. Other's entries go after ours, which keeps their order.
                ensureContactsIsMutable();
                contacts_.addAll(other.contacts_);
              }
              onChanged();
            }
          } else {
            // A field builder exists, so entries must go through it. Changing contacts_ directly
            // would be overwritten when the builder builds.
            if (!other.contacts_.isEmpty()) {
              // An empty field builder holds nothing worth keeping. It is dropped so other's list
              // can be shared just as in the plain-list case.
              if (contactsBuilder_.isEmpty()) {
                contactsBuilder_.dispose();
                contactsBuilder_ = null;
                contacts_ = other.contacts_;
                bitField0_ = (bitField0_ & ~0x00000020);
                // The field builder is recreated only when alwaysUseFieldBuilders is set.
                // Otherwise the plain shared list stays the only storage until a builder is
                // requested.
                contactsBuilder_ = 
                  GeneratedMessage.alwaysUseFieldBuilders ?
                     getContactsFieldBuilder() : null;
              } else {
                // Appends copies of other's contacts through the field builder, after the existing
                // entries.
                contactsBuilder_.addAllMessages(other.contacts_);
              }
            }
          }
          if (other.hasThematicId()) {
            setThematicId(other.getThematicId());
          }
          if (other.hasThematicIdLogoURL()) {
            setThematicIdLogoURL(other.getThematicIdLogoURL());
          }
          if (appIdsBuilder_ == null) {
            if (!other.appIds_.isEmpty()) {
              if (appIds_.isEmpty()) {
                appIds_ = other.appIds_;
                bitField0_ = (bitField0_ & ~0x00000100);
              } else {
                ensureAppIdsIsMutable();
                appIds_.addAll(other.appIds_);
              }
              onChanged();
            }
          } else {
            if (!other.appIds_.isEmpty()) {
              if (appIdsBuilder_.isEmpty()) {
                appIdsBuilder_.dispose();
                appIdsBuilder_ = null;
                appIds_ = other.appIds_;
                bitField0_ = (bitField0_ & ~0x00000100);
                appIdsBuilder_ = 
                  GeneratedMessage.alwaysUseFieldBuilders ?
                     getAppIdsFieldBuilder() : null;
              } else {
                appIdsBuilder_.addAllMessages(other.appIds_);
              }
            }
          }
          if (other.hasBrand()) {
            setBrand(other.getBrand());
          }
          if (other.hasLabel()) {
            setLabel(other.getLabel());
          }
          if (other.hasType()) {
            setType(other.getType());
          }
          if (other.hasDistance()) {
            setDistance(other.getDistance());
          }
          if (other.hasDataStatus()) {
            setDataStatus(other.getDataStatus());
          }
          if (applicationContentsBuilder_ == null) {
            if (!other.applicationContents_.isEmpty()) {
              if (applicationContents_.isEmpty()) {
                applicationContents_ = other.applicationContents_;
                bitField0_ = (bitField0_ & ~0x00004000);
              } else {
                ensureApplicationContentsIsMutable();
                applicationContents_.addAll(other.applicationContents_);
              }
              onChanged();
            }
          } else {
            if (!other.applicationContents_.isEmpty()) {
              if (applicationContentsBuilder_.isEmpty()) {
                applicationContentsBuilder_.dispose();
                applicationContentsBuilder_ = null;
                applicationContents_ = other.applicationContents_;
                bitField0_ = (bitField0_ & ~0x00004000);
                applicationContentsBuilder_ = 
                  GeneratedMessage.alwaysUseFieldBuilders ?
                     getApplicationContentsFieldBuilder() : null;
              } else {
                applicationContentsBuilder_.addAllMessages(other.applicationContents_);
              }
            }
          }
          if (other.hasBrandMarkerStandardURL()) {
            setBrandMarkerStandardURL(other.getBrandMarkerStandardURL());
          }
          if (other.hasBrandMarkerMapURL()) {
            setBrandMarkerMapURL(other.getBrandMarkerMapURL());
          }
          if (otherCategoriesBuilder_ == null) {
            if (!other.otherCategories_.isEmpty()) {
              if (otherCategories_.isEmpty()) {
                otherCategories_ = other.otherCategories_;
                bitField0_ = (bitField0_ & ~0x00020000);
              } else {
                ensureOtherCategoriesIsMutable();
                otherCategories_.addAll(other.otherCategories_);
              }
              onChanged();
            }
          } else {
            if (!other.otherCategories_.isEmpty()) {
              if (otherCategoriesBuilder_.isEmpty()) {
                otherCategoriesBuilder_.dispose();
                otherCategoriesBuilder_ = null;
                otherCategories_ = other.otherCategories_;
                bitField0_ = (bitField0_ & ~0x00020000);
                otherCategoriesBuilder_ = 
                  GeneratedMessage.alwaysUseFieldBuilders ?
                     getOtherCategoriesFieldBuilder() : null;
              } else {
                otherCategoriesBuilder_.addAllMessages(other.otherCategories_);
              }
            }
          }
          if (other.hasRubricId()) {
            setRubricId(other.getRubricId());
          }
          if (other.hasRubricLabel()) {
            setRubricLabel(other.getRubricLabel());
          }
          if (other.hasRubricLogoBaseURL()) {
            setRubricLogoBaseURL(other.getRubricLogoBaseURL());
          }
          if (additionalInfosBuilder_ == null) {
            if (!other.additionalInfos_.isEmpty()) {
              if (additionalInfos_.isEmpty()) {
                additionalInfos_ = other.additionalInfos_;
                bitField0_ = (bitField0_ & ~0x00200000);
              } else {
                ensureAdditionalInfosIsMutable();
                additionalInfos_.addAll(other.additionalInfos_);
              }
              onChanged();
            }
          } else {
            if (!other.additionalInfos_.isEmpty()) {
              if (additionalInfosBuilder_.isEmpty()) {
                additionalInfosBuilder_.dispose();
                additionalInfosBuilder_ = null;
                additionalInfos_ = other.additionalInfos_;
                bitField0_ = (bitField0_ & ~0x00200000);
                additionalInfosBuilder_ = 
                  GeneratedMessage.alwaysUseFieldBuilders ?
                     getAdditionalInfosFieldBuilder() : null;
              } else {
                additionalInfosBuilder_.addAllMessages(other.additionalInfos_);
              }
            }
          }
          if (other.hasRubricIconId()) {
            setRubricIconId(other.getRubricIconId());
          }
          if (other.hasSource()) {
            setSource(other.getSource());
          }
          if (other.hasOffer()) {
            setOffer(other.getOffer());
          }
          if (other.hasBoundingBox()) {
            mergeBoundingBox(other.getBoundingBox());
          }
          if (other.hasSearchRubricIdContext()) {
            setSearchRubricIdContext(other.getSearchRubricIdContext());
          }
          if (other.hasContextualPoiUrl()) {
            setContextualPoiUrl(other.getContextualPoiUrl());
          }
          if (other.hasOfferType()) {
            setOfferType(other.getOfferType());
          }
          if (cornerShopsBuilder_ == null) {
            if (!other.cornerShops_.isEmpty()) {
              if (cornerShops_.isEmpty()) {
                cornerShops_ = other.cornerShops_;
                bitField0_ = (bitField0_ & ~0x20000000);
              } else {
                ensureCornerShopsIsMutable();
                cornerShops_.addAll(other.cornerShops_);
              }
              onChanged();
            }
          } else {
            if (!other.cornerShops_.isEmpty()) {
              if (cornerShopsBuilder_.isEmpty()) {
                cornerShopsBuilder_.dispose();
                cornerShopsBuilder_ = null;
                cornerShops_ = other.cornerShops_;
                bitField0_ = (bitField0_ & ~0x20000000);
                cornerShopsBuilder_ = 
                  GeneratedMessage.alwaysUseFieldBuilders ?
                     getCornerShopsFieldBuilder() : null;
              } else {
                cornerShopsBuilder_.addAllMessages(other.cornerShops_);
              }
            }
          }
          if (other.hasOpeningHours()) {
            setOpeningHours(other.getOpeningHours());
          }
          if (other.hasPjId()) {
            setPjId(other.getPjId());
          }
          // Fields other could not recognize are kept, so data survives being merged even if this
          // schema does not know it.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

      @Override
      public final boolean isInitialized() {
        // A present coordinate or bounding box, and every contact, application content and other
        // category, must have its own required fields set. An absent coordinate or bounding box
        // does not block this.
        boolean result = false;
        // hasCoordinate is checked first because an unset coordinate holds the default instance,
        // which need not pass its own required-field check.
        if (!hasCoordinate() || getCoordinate().isInitialized()) {
          for (int i = 0; i < getContactsCount(); i++) {
            if (!getContacts(i).isInitialized()) {
              return result;
            }
          }
          for (int i = 0; i < getApplicationContentsCount(); i++) {
            if (!getApplicationContents(i).isInitialized()) {
              return result;
            }
          }
          for (int i = 0; i < getOtherCategoriesCount(); i++) {
            if (!getOtherCategories(i).isInitialized()) {
              return result;
            }
          }
          if (hasBoundingBox() && !getBoundingBox().isInitialized()) {
            return result;
          }
          result = true;
        }
        return result;
      }

      @Override
      public Location.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
          // Each tag is the field number shifted left three bits plus the wire type, so 10 is
          // field 1 as length-delimited (1<<3|2) and 109 is field 13 as a 32-bit value (13<<3|5).
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the end of the input; the collected unknown fields are stored before
            // leaving the loop.
            case 0: {
              setUnknownFields(unknownFields.build());
              onChanged();
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // The raw bytes are stored without UTF-8 decoding; getUid converts them on first
              // access, so malformed UTF-8 does not fail the parse.
              uid_ = input.readBytes();
              continue;
            }
            case 18: {
              // A repeated occurrence of a singular message field is merged into the value already
              // held rather than replacing it, so the sub-builder starts from the current address.
              AddressProtos.Address.Builder subBuilder = AddressProtos.Address.newBuilder();
              if (hasAddress()) {
                subBuilder.mergeFrom(getAddress());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAddress(subBuilder.buildPartial());
              continue;
            }
            case 26: {
              CoordinateProtos.Coordinate.Builder subBuilder = CoordinateProtos.Coordinate.newBuilder();
              if (hasCoordinate()) {
                subBuilder.mergeFrom(getCoordinate());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCoordinate(subBuilder.buildPartial());
              continue;
            }
            case 34: {
              RoadElementProtos.RoadElement.Builder subBuilder = RoadElementProtos.RoadElement.newBuilder();
              if (hasRoadElement()) {
                subBuilder.mergeFrom(getRoadElement());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRoadElement(subBuilder.buildPartial());
              continue;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              panoId_ = input.readInt64();
              continue;
            }
            case 50: {
              // Repeated message fields are appended one element per occurrence and never merged
              // with earlier ones.
              ContactProtos.Contact.Builder subBuilder = ContactProtos.Contact.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addContacts(subBuilder.buildPartial());
              continue;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              thematicId_ = input.readBytes();
              continue;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              thematicIdLogoURL_ = input.readBytes();
              continue;
            }
            case 74: {
              AppIdProtos.AppId.Builder subBuilder = AppIdProtos.AppId.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addAppIds(subBuilder.buildPartial());
              continue;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              brand_ = input.readBytes();
              continue;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              label_ = input.readBytes();
              continue;
            }
            case 96: {
              int rawValue = input.readEnum();
              Type value = Type.valueOf(rawValue);
              // Numbers this build of Type does not know leave type_ and its has-bit untouched and
              // are kept under field 12, so they are written back out on reserialization.
              if (value == null) {
                // unrecognized enum values are kept as unknown varint fields
                unknownFields.mergeVarintField(12, rawValue);
                continue;
              }
              bitField0_ |= 0x00000800;
              type_ = value;
              continue;
            }
            case 109: {
              bitField0_ |= 0x00001000;
              distance_ = input.readFloat();
              continue;
            }
            case 112: {
              int rawValue = input.readEnum();
              DataStatus value = DataStatus.valueOf(rawValue);
              // As with Type, an unknown DataStatus number is kept as unknown field 14 and
              // dataStatus_ keeps its previous value.
              if (value == null) {
                unknownFields.mergeVarintField(14, rawValue);
                continue;
              }
              bitField0_ |= 0x00002000;
              dataStatus_ = value;
              continue;
            }
            case 122: {
              ApplicationContentProtos.ApplicationContent.Builder subBuilder = ApplicationContentProtos.ApplicationContent.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addApplicationContents(subBuilder.buildPartial());
              continue;
            }
            case 130: {
              bitField0_ |= 0x00008000;
              brandMarkerStandardURL_ = input.readBytes();
              continue;
            }
            case 138: {
              bitField0_ |= 0x00010000;
              brandMarkerMapURL_ = input.readBytes();
              continue;
            }
            case 146: {
              CategoryProtos.Category.Builder subBuilder = CategoryProtos.Category.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addOtherCategories(subBuilder.buildPartial());
              continue;
            }
            case 154: {
              bitField0_ |= 0x00040000;
              rubricId_ = input.readBytes();
              continue;
            }
            case 162: {
              bitField0_ |= 0x00080000;
              rubricLabel_ = input.readBytes();
              continue;
            }
            case 170: {
              bitField0_ |= 0x00100000;
              rubricLogoBaseURL_ = input.readBytes();
              continue;
            }
            case 178: {
              AdditionalInfoProtos.AdditionalInfo.Builder subBuilder = AdditionalInfoProtos.AdditionalInfo.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addAdditionalInfos(subBuilder.buildPartial());
              continue;
            }
            case 186: {
              bitField0_ |= 0x00400000;
              rubricIconId_ = input.readBytes();
              continue;
            }
            case 194: {
              bitField0_ |= 0x00800000;
              source_ = input.readBytes();
              continue;
            }
            case 202: {
              bitField0_ |= 0x01000000;
              offer_ = input.readBytes();
              continue;
            }
            case 210: {
              BoundingBoxProtos.BoundingBox.Builder subBuilder = BoundingBoxProtos.BoundingBox.newBuilder();
              if (hasBoundingBox()) {
                subBuilder.mergeFrom(getBoundingBox());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBoundingBox(subBuilder.buildPartial());
              continue;
            }
            case 218: {
              bitField0_ |= 0x04000000;
              searchRubricIdContext_ = input.readBytes();
              continue;
            }
            case 226: {
              bitField0_ |= 0x08000000;
              contextualPoiUrl_ = input.readBytes();
              continue;
            }
            case 234: {
              bitField0_ |= 0x10000000;
              offerType_ = input.readBytes();
              continue;
            }
            case 242: {
              CornerShopProtos.CornerShop.Builder subBuilder = CornerShopProtos.CornerShop.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCornerShops(subBuilder.buildPartial());
              continue;
            }
            case 250: {
              bitField0_ |= 0x40000000;
              openingHours_ = input.readBytes();
              continue;
            }
            case 258: {
              // Field 32 takes the top bit, which makes bitField0_ negative as an int; the bit
              // tests use equality on the mask, so the sign does not matter.
              bitField0_ |= 0x80000000;
              pjId_ = input.readBytes();
              continue;
            }
            default: {
              // parseUnknownField returns false only for an end-group tag, which ends this message
              // inside an enclosing group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                setUnknownFields(unknownFields.build());
                onChanged();
                break;
              }
              continue;
            }
          }
          // Reached only after a break: tag 0, or an end-group tag that parseUnknownField refuses.
          // Every handled field uses continue to read the next tag.
          return this;
        }
      }

      // uid, field 1
      @Override
      public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * The value is held either as a String or as the ByteString read off the wire. The first
       * call decodes and caches the String, so later calls skip the conversion.
       */
      @Override
      public String getUid() {
        Object ref = uid_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref)
              .toStringUtf8();
          uid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Null is refused because an absent value is represented by the has-bit, not by a null
       * field.
       */
      public Location.Builder setUid(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        uid_ = value;
        onChanged();
        return this;
      }

      public Location.Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's value, which is also what the field starts with in a
        // fresh builder.
        uid_ = Location.getDefaultInstance().getUid();
        onChanged();
        return this;
      }

      /**
       * Package-private entry for raw bytes; they are decoded lazily by getUid.
       */
      void setUid(ByteString value) {
        bitField0_ |= 0x00000001;
        uid_ = value;
        onChanged();
      }

      // address, field 2
      @Override
      public boolean hasAddress() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public AddressProtos.Address getAddress() {
        if (addressBuilder_ == null) {
          return address_;
        } else {
          return addressBuilder_.getMessage();
        }
      }

      /**
       * The null check is only on the plain-field path; once a field builder exists, null handling
       * is left to SingleFieldBuilder.setMessage.
       */
      public Location.Builder setAddress(AddressProtos.Address value) {
        if (addressBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          address_ = value;
          onChanged();
        } else {
          addressBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Location.Builder setAddress(
          AddressProtos.Address.Builder builderForValue) {
        if (addressBuilder_ == null) {
          // The builder argument is built immediately, so later edits to builderForValue do not
          // reach this location.
          address_ = builderForValue.build();
          onChanged();
        } else {
          addressBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Location.Builder mergeAddress(AddressProtos.Address value) {
        if (addressBuilder_ == null) {
          // Merging only happens when something non-default is already held. Otherwise the
          // incoming message is taken as is, which avoids copying the shared default instance.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              address_ != AddressProtos.Address.getDefaultInstance()) {
            address_ =
              AddressProtos.Address.newBuilder(address_).mergeFrom(value).buildPartial();
          } else {
            address_ = value;
          }
          onChanged();
        } else {
          addressBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Location.Builder clearAddress() {
        if (addressBuilder_ == null) {
          address_ = AddressProtos.Address.getDefaultInstance();
          onChanged();
        } else {
          addressBuilder_.clear();
        }
        // The has-bit is cleared after the value is reset, so hasAddress is false even though
        // getAddress still returns the default instance.
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Asking for the nested builder marks the field as present even if nothing is set on it
       * afterwards.
       */
      public AddressProtos.Address.Builder getAddressBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getAddressFieldBuilder().getBuilder();
      }

      @Override
      public AddressProtos.AddressOrBuilder getAddressOrBuilder() {
        if (addressBuilder_ != null) {
          return addressBuilder_.getMessageOrBuilder();
        } else {
          return address_;
        }
      }

      /**
       * Created lazily. After this, addressBuilder_ owns the value and address_ is nulled, so
       * every accessor checks addressBuilder_ first.
       */
      private SingleFieldBuilder<
          AddressProtos.Address, AddressProtos.Address.Builder, AddressProtos.AddressOrBuilder>
          getAddressFieldBuilder() {
        if (addressBuilder_ == null) {
          addressBuilder_ = new SingleFieldBuilder<
              AddressProtos.Address, AddressProtos.Address.Builder, AddressProtos.AddressOrBuilder>(
                  address_,
                  getParentForChildren(),
                  isClean());
          // Clearing the plain field leaves the field builder as the only copy, so the two can
          // never disagree.
          address_ = null;
        }
        return addressBuilder_;
      }

      // coordinate, field 3
      @Override
      public boolean hasCoordinate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public CoordinateProtos.Coordinate getCoordinate() {
        if (coordinateBuilder_ == null) {
          return coordinate_;
        } else {
          return coordinateBuilder_.getMessage();
        }
      }

      public Location.Builder setCoordinate(CoordinateProtos.Coordinate value) {
        if (coordinateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          coordinate_ = value;
          onChanged();
        } else {
          coordinateBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Location.Builder setCoordinate(
          CoordinateProtos.Coordinate.Builder builderForValue) {
        if (coordinateBuilder_ == null) {
          coordinate_ = builderForValue.build();
          onChanged();
        } else {
          coordinateBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Location.Builder mergeCoordinate(CoordinateProtos.Coordinate value) {
        if (coordinateBuilder_ == null) {
          // Same rule as mergeAddress: a set, non-default coordinate is merged field by field;
          // otherwise the new value replaces it.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              coordinate_ != CoordinateProtos.Coordinate.getDefaultInstance()) {
            coordinate_ =
              CoordinateProtos.Coordinate.newBuilder(coordinate_).mergeFrom(value).buildPartial();
          } else {
            coordinate_ = value;
          }
          onChanged();
        } else {
          coordinateBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Location.Builder clearCoordinate() {
        if (coordinateBuilder_ == null) {
          coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
          onChanged();
        } else {
          coordinateBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public CoordinateProtos.Coordinate.Builder getCoordinateBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getCoordinateFieldBuilder().getBuilder();
      }

      @Override
      public CoordinateProtos.CoordinateOrBuilder getCoordinateOrBuilder() {
        if (coordinateBuilder_ != null) {
          return coordinateBuilder_.getMessageOrBuilder();
        } else {
          return coordinate_;
        }
      }

      private SingleFieldBuilder<
          CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder>
          getCoordinateFieldBuilder() {
        if (coordinateBuilder_ == null) {
          coordinateBuilder_ = new SingleFieldBuilder<
              CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder>(
                  coordinate_,
                  getParentForChildren(),
                  isClean());
          // From here on coordinateBuilder_ is the only holder of the coordinate value.
          coordinate_ = null;
        }
        return coordinateBuilder_;
      }

      // roadElement, field 4
      @Override
      public boolean hasRoadElement() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      @Override
      public RoadElementProtos.RoadElement getRoadElement() {
        if (roadElementBuilder_ == null) {
          return roadElement_;
        } else {
          return roadElementBuilder_.getMessage();
        }
      }

      public Location.Builder setRoadElement(RoadElementProtos.RoadElement value) {
        if (roadElementBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          roadElement_ = value;
          onChanged();
        } else {
          roadElementBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      public Location.Builder setRoadElement(
          RoadElementProtos.RoadElement.Builder builderForValue) {
        if (roadElementBuilder_ == null) {
          roadElement_ = builderForValue.build();
          onChanged();
        } else {
          roadElementBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      public Location.Builder mergeRoadElement(RoadElementProtos.RoadElement value) {
        if (roadElementBuilder_ == null) {
          // A set, non-default road element is merged; otherwise the incoming one is taken
          // directly.
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              roadElement_ != RoadElementProtos.RoadElement.getDefaultInstance()) {
            roadElement_ =
              RoadElementProtos.RoadElement.newBuilder(roadElement_).mergeFrom(value).buildPartial();
          } else {
            roadElement_ = value;
          }
          onChanged();
        } else {
          roadElementBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      public Location.Builder clearRoadElement() {
        if (roadElementBuilder_ == null) {
          roadElement_ = RoadElementProtos.RoadElement.getDefaultInstance();
          onChanged();
        } else {
          roadElementBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public RoadElementProtos.RoadElement.Builder getRoadElementBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getRoadElementFieldBuilder().getBuilder();
      }

      @Override
      public RoadElementProtos.RoadElementOrBuilder getRoadElementOrBuilder() {
        if (roadElementBuilder_ != null) {
          return roadElementBuilder_.getMessageOrBuilder();
        } else {
          return roadElement_;
        }
      }

      private SingleFieldBuilder<
          RoadElementProtos.RoadElement, RoadElementProtos.RoadElement.Builder, RoadElementProtos.RoadElementOrBuilder>
          getRoadElementFieldBuilder() {
        if (roadElementBuilder_ == null) {
          roadElementBuilder_ = new SingleFieldBuilder<
              RoadElementProtos.RoadElement, RoadElementProtos.RoadElement.Builder, RoadElementProtos.RoadElementOrBuilder>(
                  roadElement_,
                  getParentForChildren(),
                  isClean());
          // From here on roadElementBuilder_ is the only holder of the road element value.
          roadElement_ = null;
        }
        return roadElementBuilder_;
      }

      // panoId, field 5
      @Override
      public boolean hasPanoId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      @Override
      public long getPanoId() {
        return panoId_;
      }

      /**
       * Any long is accepted, including 0L; presence comes from the has-bit, not from the value.
       */
      public Location.Builder setPanoId(long value) {
        bitField0_ |= 0x00000010;
        panoId_ = value;
        onChanged();
        return this;
      }

      public Location.Builder clearPanoId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // 0L is both the proto default and the value getPanoId returns while the field is unset.
        panoId_ = 0L;
        onChanged();
        return this;
      }

      // contacts: copy the shared list before the first change
      private void ensureContactsIsMutable() {
        // Bit 0x20 marks that contacts_ is a private ArrayList. Until then it may be the immutable
        // empty list or a list shared with a built message, so it is copied before the first
        // change.
        if ((bitField0_ & 0x00000020) != 0x00000020) {
          contacts_ = new ArrayList<>(contacts_);
          // Bit 0x20 tracks ownership of the list and is not a has-bit, because repeated fields
          // have no presence.
          bitField0_ |= 0x00000020;
        }
      }

            /**
             * Each repeated-field accessor has two paths: before a field builder exists it reads
             * contacts_ directly, after getContactsFieldBuilder runs contacts_ is null and only
             * contactsBuilder_ holds the elements.
             */
            @Override
            public List<ContactProtos.Contact> getContactsList() {
                if (contactsBuilder_ == null) {
                    // Wrapped so callers cannot modify the builder's list; writes go through the
                    // add, set and remove methods, which also call onChanged.
                    return Collections.unmodifiableList(contacts_);
                } else {
                    return contactsBuilder_.getMessageList();
                }
            }

            @Override
            public int getContactsCount() {
                if (contactsBuilder_ == null) {
                    return contacts_.size();
                } else {
                    return contactsBuilder_.getCount();
                }
            }

            @Override
            public ContactProtos.Contact getContacts(int index) {
                if (contactsBuilder_ == null) {
                    return contacts_.get(index);
                } else {
                    return contactsBuilder_.getMessage(index);
                }
            }

            public Builder setContacts(
                    int index, ContactProtos.Contact value) {
                if (contactsBuilder_ == null) {
                    // Null elements are rejected on the list path only; on the field-builder path
                    // the check is left to RepeatedFieldBuilder.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // ensureContactsIsMutable is expected to copy contacts_ into an owned list
                    // behind bit 0x20, the same pattern as ensureAppIdsIsMutable, before set can
                    // write to it.
                    ensureContactsIsMutable();
                    contacts_.set(index, value);
                    onChanged();
                } else {
                    contactsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the given builder right away, so later changes to builderForValue do not
             * reach this list.
             */
            public Builder setContacts(
                    int index, ContactProtos.Contact.Builder builderForValue) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    contacts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    contactsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addContacts(ContactProtos.Contact value) {
                if (contactsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContactsIsMutable();
                    contacts_.add(value);
                    onChanged();
                } else {
                    contactsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addContacts(
                    int index, ContactProtos.Contact value) {
                if (contactsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureContactsIsMutable();
                    contacts_.add(index, value);
                    onChanged();
                } else {
                    contactsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addContacts(
                    ContactProtos.Contact.Builder builderForValue) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    contacts_.add(builderForValue.build());
                    onChanged();
                } else {
                    contactsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addContacts(
                    int index, ContactProtos.Contact.Builder builderForValue) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    contacts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    contactsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllContacts(
                    Iterable<? extends ContactProtos.Contact> values) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    // Adds every element of values to contacts_ through the inherited helper,
                    // after the list has been made mutable.
                    super.addAll(values, contacts_);
                    onChanged();
                } else {
                    contactsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * With no field builder, the list goes back to the shared empty list and its owned bit
             * is cleared; otherwise the builder clears its own elements.
             */
            public Builder clearContacts() {
                if (contactsBuilder_ == null) {
                    contacts_ = Collections.emptyList();
                    // Clearing bit 0x20 says contacts_ is back to the shared empty list, so the
                    // next mutation must copy it before writing.
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    contactsBuilder_.clear();
                }
                return this;
            }

            public Builder removeContacts(int index) {
                if (contactsBuilder_ == null) {
                    ensureContactsIsMutable();
                    contacts_.remove(index);
                    onChanged();
                } else {
                    contactsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Calling any of the builder-returning methods switches this field permanently to the
             * field-builder path.
             */
            public ContactProtos.Contact.Builder getContactsBuilder(
                    int index) {
                return getContactsFieldBuilder().getBuilder(index);
            }

            @Override
            public ContactProtos.ContactOrBuilder getContactsOrBuilder(
                    int index) {
                if (contactsBuilder_ == null) {
                    return contacts_.get(index);
                } else {
                    return contactsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends ContactProtos.ContactOrBuilder>
            getContactsOrBuilderList() {
                if (contactsBuilder_ != null) {
                    return contactsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(contacts_);
                }
            }

            /**
             * Appends an element built from the default Contact instance and returns its builder
             * for editing in place.
             */
            public ContactProtos.Contact.Builder addContactsBuilder() {
                return getContactsFieldBuilder().addBuilder(
                        ContactProtos.Contact.getDefaultInstance());
            }

            public ContactProtos.Contact.Builder addContactsBuilder(
                    int index) {
                return getContactsFieldBuilder().addBuilder(
                        index, ContactProtos.Contact.getDefaultInstance());
            }

            public List<ContactProtos.Contact.Builder>
            getContactsBuilderList() {
                return getContactsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<ContactProtos.Contact, ContactProtos.Contact.Builder, ContactProtos.ContactOrBuilder>
            getContactsFieldBuilder() {
                if (contactsBuilder_ == null) {
                    // Handing the list over to the field builder: the current has-bit tells it
                    // whether contacts_ is already a private mutable copy, and contacts_ is nulled
                    // so from here on every accessor must take the contactsBuilder_ branch.
                    contactsBuilder_ = new RepeatedFieldBuilder<>(contacts_, ((bitField0_ & 0x00000020) == 0x00000020), getParentForChildren(), isClean());
                    contacts_ = null;
                }
                return contactsBuilder_;
            }

            @Override
            public boolean hasThematicId() {
                // Presence is read from the has-bit rather than the value, so a field set
                // explicitly to "" still reports true.
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getThematicId() {
                Object ref = thematicId_;
                // The stored value is either a String or a ByteString; it is decoded from UTF-8
                // once and cached back, so later calls return the String directly.
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    // Overwriting the field with the decoded String means only the first read pays
                    // for decoding; this cache is the only write in the getter.
                    thematicId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setThematicId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The has-bit is set before the value is stored, and onChanged then notifies any
                // parent builder.
                bitField0_ |= 0x00000040;
                thematicId_ = value;
                onChanged();
                return this;
            }

            public Builder clearThematicId() {
                bitField0_ = (bitField0_ & ~0x00000040);
                // Clearing resets both the has-bit and the value, taking the text from the default
                // instance rather than a literal.
                thematicId_ = getDefaultInstance().getThematicId();
                onChanged();
                return this;
            }

            /**
             * Package-private setter that stores raw bytes without decoding; the String getter
             * decodes them on first read. No null check is made here, so a null value would fail
             * only when getThematicId casts it.
             */
            void setThematicId(ByteString value) {
                bitField0_ |= 0x00000040;
                thematicId_ = value;
                onChanged();
            }

            @Override
            public boolean hasThematicIdLogoURL() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public String getThematicIdLogoURL() {
                Object ref = thematicIdLogoURL_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thematicIdLogoURL_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setThematicIdLogoURL(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                thematicIdLogoURL_ = value;
                onChanged();
                return this;
            }

            public Builder clearThematicIdLogoURL() {
                bitField0_ = (bitField0_ & ~0x00000080);
                thematicIdLogoURL_ = getDefaultInstance().getThematicIdLogoURL();
                onChanged();
                return this;
            }

            void setThematicIdLogoURL(ByteString value) {
                bitField0_ |= 0x00000080;
                thematicIdLogoURL_ = value;
                onChanged();
            }

            private void ensureAppIdsIsMutable() {
                // Bit 0x100 marks appIds_ as this builder's own ArrayList; until it is set, the
                // list may be a shared empty or immutable list and must be copied before any
                // write.
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    // Copying here keeps a list that came from elsewhere unmodified; clearAppIds
                    // drops the bit so the next write copies again.
                    appIds_ = new ArrayList<>(appIds_);
                    bitField0_ |= 0x00000100;
                }
            }

            @Override
            public List<AppIdProtos.AppId> getAppIdsList() {
                if (appIdsBuilder_ == null) {
                    return Collections.unmodifiableList(appIds_);
                } else {
                    return appIdsBuilder_.getMessageList();
                }
            }

            @Override
            public int getAppIdsCount() {
                if (appIdsBuilder_ == null) {
                    return appIds_.size();
                } else {
                    return appIdsBuilder_.getCount();
                }
            }

            @Override
            public AppIdProtos.AppId getAppIds(int index) {
                if (appIdsBuilder_ == null) {
                    return appIds_.get(index);
                } else {
                    return appIdsBuilder_.getMessage(index);
                }
            }

            public Builder setAppIds(
                    int index, AppIdProtos.AppId value) {
                if (appIdsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppIdsIsMutable();
                    appIds_.set(index, value);
                    onChanged();
                } else {
                    appIdsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setAppIds(
                    int index, AppIdProtos.AppId.Builder builderForValue) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    appIds_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    appIdsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAppIds(AppIdProtos.AppId value) {
                if (appIdsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppIdsIsMutable();
                    appIds_.add(value);
                    onChanged();
                } else {
                    appIdsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAppIds(
                    int index, AppIdProtos.AppId value) {
                if (appIdsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAppIdsIsMutable();
                    appIds_.add(index, value);
                    onChanged();
                } else {
                    appIdsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAppIds(
                    AppIdProtos.AppId.Builder builderForValue) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    appIds_.add(builderForValue.build());
                    onChanged();
                } else {
                    appIdsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAppIds(
                    int index, AppIdProtos.AppId.Builder builderForValue) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    appIds_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    appIdsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllAppIds(
                    Iterable<? extends AppIdProtos.AppId> values) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    super.addAll(values, appIds_);
                    onChanged();
                } else {
                    appIdsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Drops back to the shared empty list and clears the owned bit, so no list memory is
             * shared with earlier messages.
             */
            public Builder clearAppIds() {
                if (appIdsBuilder_ == null) {
                    appIds_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                    onChanged();
                } else {
                    appIdsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removing forces an owned copy first, because remove on a shared immutable list would
             * throw.
             */
            public Builder removeAppIds(int index) {
                if (appIdsBuilder_ == null) {
                    ensureAppIdsIsMutable();
                    appIds_.remove(index);
                    onChanged();
                } else {
                    appIdsBuilder_.remove(index);
                }
                return this;
            }

            public AppIdProtos.AppId.Builder getAppIdsBuilder(
                    int index) {
                return getAppIdsFieldBuilder().getBuilder(index);
            }

            @Override
            public AppIdProtos.AppIdOrBuilder getAppIdsOrBuilder(
                    int index) {
                if (appIdsBuilder_ == null) {
                    return appIds_.get(index);
                } else {
                    return appIdsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends AppIdProtos.AppIdOrBuilder>
            getAppIdsOrBuilderList() {
                if (appIdsBuilder_ != null) {
                    return appIdsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(appIds_);
                }
            }

            public AppIdProtos.AppId.Builder addAppIdsBuilder() {
                return getAppIdsFieldBuilder().addBuilder(
                        AppIdProtos.AppId.getDefaultInstance());
            }

            public AppIdProtos.AppId.Builder addAppIdsBuilder(
                    int index) {
                return getAppIdsFieldBuilder().addBuilder(
                        index, AppIdProtos.AppId.getDefaultInstance());
            }

            public List<AppIdProtos.AppId.Builder>
            getAppIdsBuilderList() {
                return getAppIdsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<AppIdProtos.AppId, AppIdProtos.AppId.Builder, AppIdProtos.AppIdOrBuilder>
            getAppIdsFieldBuilder() {
                if (appIdsBuilder_ == null) {
                    // Same handover as for contacts: the 0x100 bit tells the RepeatedFieldBuilder
                    // whether appIds_ is owned and mutable, and appIds_ becomes null, so the list
                    // and builder paths are never both live.
                    appIdsBuilder_ = new RepeatedFieldBuilder<>(appIds_, ((bitField0_ & 0x00000100) == 0x00000100), getParentForChildren(), isClean());
                    appIds_ = null;
                }
                return appIdsBuilder_;
            }

            @Override
            public boolean hasBrand() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public String getBrand() {
                Object ref = brand_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    brand_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setBrand(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                brand_ = value;
                onChanged();
                return this;
            }

            public Builder clearBrand() {
                bitField0_ = (bitField0_ & ~0x00000200);
                brand_ = getDefaultInstance().getBrand();
                onChanged();
                return this;
            }

            void setBrand(ByteString value) {
                bitField0_ |= 0x00000200;
                brand_ = value;
                onChanged();
            }

            @Override
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setLabel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                label_ = value;
                onChanged();
                return this;
            }

            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000400);
                label_ = getDefaultInstance().getLabel();
                onChanged();
                return this;
            }

            void setLabel(ByteString value) {
                bitField0_ |= 0x00000400;
                label_ = value;
                onChanged();
            }

            @Override
            public boolean hasType() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public Type getType() {
                return type_;
            }

            public Builder setType(Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Resetting to LOCATION matches the initial value, so a cleared builder cannot be told
             * apart from a fresh one.
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000800);
                type_ = Type.LOCATION;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDistance() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public float getDistance() {
                return distance_;
            }

            /**
             * Any float is accepted, NaN and negatives included; the value is not range-checked.
             */
            public Builder setDistance(float value) {
                bitField0_ |= 0x00001000;
                distance_ = value;
                onChanged();
                return this;
            }

            public Builder clearDistance() {
                bitField0_ = (bitField0_ & ~0x00001000);
                // Cleared to 0F to match the field's initial value.
                distance_ = 0F;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDataStatus() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public DataStatus getDataStatus() {
                return dataStatus_;
            }

            /**
             * Enum setters reject null because the getter returns the field as it is and has no
             * fallback.
             */
            public Builder setDataStatus(DataStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                dataStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearDataStatus() {
                bitField0_ = (bitField0_ & ~0x00002000);
                dataStatus_ = DataStatus.PARTIALLY_LOADED;
                onChanged();
                return this;
            }

            private void ensureApplicationContentsIsMutable() {
                // Bit 0x4000 guards applicationContents_ the same way 0x100 guards appIds_:
                // without it set, the list is not owned and is copied before the first write.
                if (!((bitField0_ & 0x00004000) == 0x00004000)) {
                    applicationContents_ = new ArrayList<>(applicationContents_);
                    bitField0_ |= 0x00004000;
                }
            }

            @Override
            public List<ApplicationContentProtos.ApplicationContent> getApplicationContentsList() {
                if (applicationContentsBuilder_ == null) {
                    return Collections.unmodifiableList(applicationContents_);
                } else {
                    return applicationContentsBuilder_.getMessageList();
                }
            }

            @Override
            public int getApplicationContentsCount() {
                if (applicationContentsBuilder_ == null) {
                    return applicationContents_.size();
                } else {
                    return applicationContentsBuilder_.getCount();
                }
            }

            @Override
            public ApplicationContentProtos.ApplicationContent getApplicationContents(int index) {
                if (applicationContentsBuilder_ == null) {
                    return applicationContents_.get(index);
                } else {
                    return applicationContentsBuilder_.getMessage(index);
                }
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside the current list, as List.set
             * does.
             */
            public Builder setApplicationContents(
                    int index, ApplicationContentProtos.ApplicationContent value) {
                if (applicationContentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureApplicationContentsIsMutable();
                    applicationContents_.set(index, value);
                    onChanged();
                } else {
                    applicationContentsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setApplicationContents(
                    int index, ApplicationContentProtos.ApplicationContent.Builder builderForValue) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    applicationContents_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    applicationContentsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addApplicationContents(ApplicationContentProtos.ApplicationContent value) {
                if (applicationContentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureApplicationContentsIsMutable();
                    applicationContents_.add(value);
                    onChanged();
                } else {
                    applicationContentsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * In plain-list mode the items are appended to a private copy of the list; in builder
             * mode the builder takes them and reports the change itself, which is why onChanged is
             * called only on the first path.
             */
            public Location.Builder addAllApplicationContents(Iterable<? extends ApplicationContentProtos.ApplicationContent> iterable) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    GeneratedMessage.Builder.addAll(iterable, applicationContents_);
                    onChanged();
                } else {
                    applicationContentsBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            /**
             * The nested builder is built at call time, so later edits to that builder do not
             * reach the stored item.
             */
            public Location.Builder addApplicationContents(final ApplicationContentProtos.ApplicationContent.Builder builder) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    applicationContents_.add(builder.build());
                    onChanged();
                } else {
                    applicationContentsBuilder_.addMessage(builder.build());
                }
                return this;
            }

            /**
             * The null check is made here only in plain-list mode; in builder mode it is left to
             * the field builder. The index follows List.add, so it may range from 0 to the current
             * count.
             */
            public Location.Builder addApplicationContents(final int index, final ApplicationContentProtos.ApplicationContent value) {
                if (applicationContentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureApplicationContentsIsMutable();
                    applicationContents_.add(index, value);
                    onChanged();
                } else {
                    applicationContentsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Location.Builder addApplicationContents(final int index, final ApplicationContentProtos.ApplicationContent.Builder builder) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    applicationContents_.add(index, builder.build());
                    onChanged();
                } else {
                    applicationContentsBuilder_.addMessage(index, builder.build());
                }
                return this;
            }

            public Location.Builder clearApplicationContents() {
                if (applicationContentsBuilder_ == null) {
                    applicationContents_ = Collections.emptyList();
                    // Dropping bit 16384 together with resetting to the shared empty list keeps
                    // the rule that the bit is set only while the list is a private copy; leaving
                    // it set would let the next add write into Collections.emptyList() and throw.
                    bitField0_ = (bitField0_ & ~16384);
                    onChanged();
                } else {
                    applicationContentsBuilder_.clear();
                }
                return this;
            }

            /**
             * Later items shift down by one, as with List.remove; an index out of range throws.
             */
            public Location.Builder removeApplicationContents(int index) {
                if (applicationContentsBuilder_ == null) {
                    ensureApplicationContentsIsMutable();
                    applicationContents_.remove(index);
                    onChanged();
                } else {
                    applicationContentsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Asking for an element builder forces the whole list into builder mode, even when
             * only one item is edited.
             */
            public ApplicationContentProtos.ApplicationContent.Builder getApplicationContentsBuilder(int index) {
                return getApplicationContentsFieldBuilder().getBuilder(index);
            }

            /**
             * Reads without switching modes, so it is cheaper than getApplicationContentsBuilder
             * when only reading.
             */
            @Override
            public ApplicationContentProtos.ApplicationContentOrBuilder getApplicationContentsOrBuilder(int index) {
                if (applicationContentsBuilder_ == null) {
                    return applicationContents_.get(index);
                } else {
                    return applicationContentsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * In plain-list mode the caller gets a read-only view, so it cannot change the list
             * outside the builder's tracking.
             */
            @Override
            public List<? extends ApplicationContentProtos.ApplicationContentOrBuilder> getApplicationContentsOrBuilderList() {
                if (applicationContentsBuilder_ != null) {
                    return applicationContentsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(applicationContents_);
                }
            }

            /**
             * Appends a default item and returns its builder; edits to that builder show up in
             * this Location when it is built.
             */
            public ApplicationContentProtos.ApplicationContent.Builder addApplicationContentsBuilder() {
                return getApplicationContentsFieldBuilder().addBuilder(
                        ApplicationContentProtos.ApplicationContent.getDefaultInstance());
            }

            public ApplicationContentProtos.ApplicationContent.Builder addApplicationContentsBuilder(int index) {
                return getApplicationContentsFieldBuilder().addBuilder(
                        index, ApplicationContentProtos.ApplicationContent.getDefaultInstance());
            }

            /**
             * Forces builder mode, since the returned builders stay linked to this
             * Location.Builder.
             */
            public List<ApplicationContentProtos.ApplicationContent.Builder> getApplicationContentsBuilderList() {
                return getApplicationContentsFieldBuilder().getBuilderList();
            }

            /**
             * Switches the list from plain-list mode to builder mode for good; once the builder
             * exists, every accessor goes through it. The current list is handed over, and the
             * 16384 bit tells the builder whether that list is already a private copy it may
             * change in place.
             */
            private RepeatedFieldBuilder<ApplicationContentProtos.ApplicationContent, ApplicationContentProtos.ApplicationContent.Builder, ApplicationContentProtos.ApplicationContentOrBuilder> getApplicationContentsFieldBuilder() {
                if (applicationContentsBuilder_ == null) {
                    applicationContentsBuilder_ = new RepeatedFieldBuilder<>(
                            applicationContents_,
                            ((bitField0_ & 16384) == 16384),
                            getParentForChildren(),
                            isClean());
                    // Nulls the plain list so no later code can keep changing it behind the
                    // builder's back. Any path that still reads applicationContents_ directly must
                    // first check that applicationContentsBuilder_ is null.
                    applicationContents_ = null;
                }
                return applicationContentsBuilder_;
            }

            /**
             * Bit 32768 records that the value was set explicitly, even when it was set to an
             * empty string, so hasBrandMarkerStandardURL can be true while the getter returns "".
             */
            @Override
            public boolean hasBrandMarkerStandardURL() {
                return ((bitField0_ & 32768) == 32768);
            }

            /**
             * The field holds either a String or raw ByteString bytes. The first read decodes the
             * bytes as UTF-8 and caches the String in place, so later reads skip the decoding.
             */
            @Override
            public String getBrandMarkerStandardURL() {
                Object ref = brandMarkerStandardURL_;
                if (ref instanceof String) {
                    return ((String) ref);
                } else {
                    String s = ((ByteString) ref).toStringUtf8();
                    brandMarkerStandardURL_ = s;
                    return s;
                }
            }

            public Location.Builder setBrandMarkerStandardURL(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32768;
                brandMarkerStandardURL_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Package-private path that stores raw bytes without a null check; decoding is put off
             * until the getter runs.
             */
            void setBrandMarkerStandardURL(final ByteString value) {
                bitField0_ |= 32768;
                brandMarkerStandardURL_ = value;
                this.onChanged();
            }

            /**
             * Resets to the default instance's value rather than a literal, so a cleared field
             * reads the same as one that was never set.
             */
            public Location.Builder clearBrandMarkerStandardURL() {
                bitField0_ = (bitField0_ & ~32768);
                brandMarkerStandardURL_ = getDefaultInstance().getBrandMarkerStandardURL();
                onChanged();
                return this;
            }

            /**
             * Bit 65536 is the presence flag for the map marker URL, separate from whether the
             * value is empty.
             */
            @Override
            public boolean hasBrandMarkerMapURL() {
                return ((bitField0_ & 65536) == 65536);
            }

            /**
             * Decodes lazily and caches the String, in the same way as the standard marker URL.
             */
            @Override
            public String getBrandMarkerMapURL() {
                Object ref = brandMarkerMapURL_;
                if (ref instanceof String) {
                    return ((String) ref);
                } else {
                    String s = ((ByteString) ref).toStringUtf8();
                    brandMarkerMapURL_ = s;
                    return s;
                }
            }

            public Location.Builder setBrandMarkerMapURL(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 65536;
                brandMarkerMapURL_ = value;
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes as given, with no null check, unlike the public String setter.
             */
            void setBrandMarkerMapURL(final ByteString value) {
                bitField0_ |= 65536;
                brandMarkerMapURL_ = value;
                this.onChanged();
            }

            public Location.Builder clearBrandMarkerMapURL() {
                bitField0_ = (bitField0_ & ~65536);
                brandMarkerMapURL_ = getDefaultInstance().getBrandMarkerMapURL();
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard: until bit 131072 is set, otherCategories_ may be the shared
             * empty list or a list shared with a built message, so it is copied into a fresh
             * ArrayList before the first change. Clearing the bit again (as clearOtherCategories
             * does) forces a new copy on the next change.
             */
            private void ensureOtherCategoriesIsMutable() {
                if ((bitField0_ & 131072) != 131072) {
                    otherCategories_ = new ArrayList<>(otherCategories_);
                    bitField0_ |= 131072;
                }
            }

            /**
             * In plain-list mode the caller gets a read-only view; in builder mode the list comes
             * from the field builder, which builds each item.
             */
            @Override
            public List<CategoryProtos.Category> getOtherCategoriesList() {
                if (otherCategoriesBuilder_ == null) {
                    return Collections.unmodifiableList(otherCategories_);
                } else {
                    return otherCategoriesBuilder_.getMessageList();
                }
            }

            @Override
            public int getOtherCategoriesCount() {
                if (otherCategoriesBuilder_ == null) {
                    return otherCategories_.size();
                } else {
                    return otherCategoriesBuilder_.getCount();
                }
            }

            @Override
            public CategoryProtos.Category getOtherCategories(int index) {
                if (otherCategoriesBuilder_ == null) {
                    return otherCategories_.get(index);
                } else {
                    return otherCategoriesBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces an existing item; the index must already exist, because List.set does not
             * grow the list.
             */
            public Location.Builder setOtherCategories(int index, CategoryProtos.Category value) {
                if (otherCategoriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.set(index, value);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Location.Builder setOtherCategories(int index, CategoryProtos.Category.Builder builderForValue) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    otherCategoriesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * The null check runs only in plain-list mode; in builder mode the field builder is
             * relied on to reject null.
             */
            public Location.Builder addOtherCategories(CategoryProtos.Category value) {
                if (otherCategoriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.add(value);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addMessage(value);
                }
                return this;
            }

            public Location.Builder addOtherCategories(int index, CategoryProtos.Category value) {
                if (otherCategoriesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.add(index, value);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Location.Builder addOtherCategories(CategoryProtos.Category.Builder builderForValue) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.add(builderForValue.build());
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Location.Builder addOtherCategories(int index, CategoryProtos.Category.Builder builderForValue) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Items are appended in the order the iterable gives them.
             */
            public Location.Builder addAllOtherCategories(Iterable<? extends CategoryProtos.Category> values) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    GeneratedMessage.Builder.addAll(values, otherCategories_);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Location.Builder clearOtherCategories() {
                if (otherCategoriesBuilder_ == null) {
                    otherCategories_ = Collections.emptyList();
                    // Same pairing as for application contents: the bit must be cleared whenever
                    // otherCategories_ goes back to the shared empty list.
                    bitField0_ = (bitField0_ & ~131072);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.clear();
                }
                return this;
            }

            /**
             * Later indices shift down by one.
             */
            public Location.Builder removeOtherCategories(int index) {
                if (otherCategoriesBuilder_ == null) {
                    ensureOtherCategoriesIsMutable();
                    otherCategories_.remove(index);
                    onChanged();
                } else {
                    otherCategoriesBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the categories to builder mode for good.
             */
            public CategoryProtos.Category.Builder getOtherCategoriesBuilder(int index) {
                return getOtherCategoriesFieldBuilder().getBuilder(index);
            }

            @Override
            public CategoryProtos.CategoryOrBuilder getOtherCategoriesOrBuilder(int index) {
                if (otherCategoriesBuilder_ == null) {
                    return otherCategories_.get(index);
                } else {
                    return otherCategoriesBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends CategoryProtos.CategoryOrBuilder> getOtherCategoriesOrBuilderList() {
                if (otherCategoriesBuilder_ != null) {
                    return otherCategoriesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(otherCategories_);
                }
            }

            /**
             * Appends a default category and returns its linked builder.
             */
            public CategoryProtos.Category.Builder addOtherCategoriesBuilder() {
                return getOtherCategoriesFieldBuilder().addBuilder(
                        CategoryProtos.Category.getDefaultInstance());
            }

            public CategoryProtos.Category.Builder addOtherCategoriesBuilder(int index) {
                return getOtherCategoriesFieldBuilder().addBuilder(
                        index, CategoryProtos.Category.getDefaultInstance());
            }

            public List<CategoryProtos.Category.Builder> getOtherCategoriesBuilderList() {
                return getOtherCategoriesFieldBuilder().getBuilderList();
            }

            /**
             * Same one-way switch as for application contents, with bit 131072 marking whether
             * otherCategories_ is already a private mutable copy.
             */
            private RepeatedFieldBuilder<CategoryProtos.Category, CategoryProtos.Category.Builder, CategoryProtos.CategoryOrBuilder> getOtherCategoriesFieldBuilder() {
                if (otherCategoriesBuilder_ == null) {
                    otherCategoriesBuilder_ = new RepeatedFieldBuilder<>(
                            otherCategories_,
                            ((bitField0_ & 131072) == 131072),
                            getParentForChildren(),
                            isClean());
                    // otherCategories_ is null from here on, so only the builder's view of the
                    // list is valid.
                    otherCategories_ = null;
                }
                return otherCategoriesBuilder_;
            }

            /**
             * Bit 262144 is the presence flag for the rubric id.
             */
            @Override
            public boolean hasRubricId() {
                return ((bitField0_ & 262144) == 262144);
            }

            /**
             * Same lazy UTF-8 decoding and caching as the URL getters, only with the test
             * reversed.
             */
            @Override
            public String getRubricId() {
                Object ref = rubricId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rubricId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Location.Builder setRubricId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 262144;
                rubricId_ = value;
                onChanged();
                return this;
            }

            /**
             * Accepts raw bytes with no null check; the getter decodes them later.
             */
            void setRubricId(ByteString value) {
                bitField0_ |= 262144;
                rubricId_ = value;
                onChanged();
            }

            /**
             * Clearing brings back the default instance's value and drops the presence bit.
             */
            public Location.Builder clearRubricId() {
                bitField0_ = (bitField0_ & ~262144);
                rubricId_ = getDefaultInstance().getRubricId();
                onChanged();
                return this;
            }

            /**
             * Bit 524288 is the presence flag for the rubric label.
             */
            @Override
            public boolean hasRubricLabel() {
                return ((bitField0_ & 524288) == 524288);
            }

            /**
             * Decodes stored bytes on the first read and keeps the String.
             */
            @Override
            public String getRubricLabel() {
                Object ref = rubricLabel_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rubricLabel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Location.Builder setRubricLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 524288;
                rubricLabel_ = value;
                onChanged();
                return this;
            }

            void setRubricLabel(ByteString value) {
                bitField0_ |= 524288;
                rubricLabel_ = value;
                onChanged();
            }

            public Location.Builder clearRubricLabel() {
                bitField0_ = (bitField0_ & ~524288);
                rubricLabel_ = getDefaultInstance().getRubricLabel();
                onChanged();
                return this;
            }

            /**
             * Bit 1048576 is the presence flag for the rubric logo base URL.
             */
            @Override
            public boolean hasRubricLogoBaseURL() {
                return ((bitField0_ & 1048576) == 1048576);
            }

            /**
             * Decodes lazily and caches the result, like the other string fields.
             */
            @Override
            public String getRubricLogoBaseURL() {
                Object ref = rubricLogoBaseURL_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    rubricLogoBaseURL_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Location.Builder setRubricLogoBaseURL(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1048576;
                rubricLogoBaseURL_ = value;
                onChanged();
                return this;
            }

            void setRubricLogoBaseURL(ByteString value) {
                bitField0_ |= 1048576;
                rubricLogoBaseURL_ = value;
                onChanged();
            }

            public Location.Builder clearRubricLogoBaseURL() {
                bitField0_ = (bitField0_ & ~1048576);
                rubricLogoBaseURL_ = getDefaultInstance().getRubricLogoBaseURL();
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard for additional infos, tracked by bit 2097152. The first change
             * after construction or a clear copies the list, so a message built earlier never sees
             * later edits.
             */
            private void ensureAdditionalInfosIsMutable() {
                if ((bitField0_ & 2097152) != 2097152) {
                    additionalInfos_ = new ArrayList<>(additionalInfos_);
                    bitField0_ |= 2097152;
                }
            }

            /**
             * Returns a read-only view in plain-list mode, so callers must use the setters to
             * change it.
             */
            @Override
            public List<AdditionalInfoProtos.AdditionalInfo> getAdditionalInfosList() {
                if (additionalInfosBuilder_ == null) {
                    return Collections.unmodifiableList(additionalInfos_);
                } else {
                    return additionalInfosBuilder_.getMessageList();
                }
            }

            @Override
            public int getAdditionalInfosCount() {
                if (additionalInfosBuilder_ == null) {
                    return additionalInfos_.size();
                } else {
                    return additionalInfosBuilder_.getCount();
                }
            }

            @Override
            public AdditionalInfoProtos.AdditionalInfo getAdditionalInfos(int index) {
                if (additionalInfosBuilder_ == null) {
                    return additionalInfos_.get(index);
                } else {
                    return additionalInfosBuilder_.getMessage(index);
                }
            }

            /**
             * Overwrites an existing index only; the null check applies in plain-list mode.
             */
            public Location.Builder setAdditionalInfos(int index, AdditionalInfoProtos.AdditionalInfo value) {
                if (additionalInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAdditionalInfosIsMutable();
                    additionalInfos_.set(index, value);
                    onChanged();
                } else {
                    additionalInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The value is built at call time, so later edits to builderForValue do not reach the
             * stored item.
             */
            public Location.Builder setAdditionalInfos(int index, AdditionalInfoProtos.AdditionalInfo.Builder builderForValue) {
                if (additionalInfosBuilder_ == null) {
                    ensureAdditionalInfosIsMutable();
                    additionalInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    additionalInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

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
}
    private static Descriptors.Descriptor internal_static_Location_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_Location_fieldAccessorTable;
  private static Descriptors.FileDescriptor
      descriptor;
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    java.lang.String[] descriptorData = {
      "\n\016Location.proto\032\rAddress.proto\032\020Coordin" +
      "ate.proto\032\021RoadElement.proto\032\rContact.pr" +
      "oto\032\013AppId.proto\032\030ApplicationContent.pro" +
      "to\032\016Category.proto\032\024AdditionalInfo.proto" +
      "\032\021BoundingBox.proto\032\020CornerShop.proto\"\265\007" +
      "\n\010Location\022\013\n\003uid\030\001 \001(\t\022\031\n\007address\030\002 \001(\013" +
      "2\010.Address\022\037\n\ncoordinate\030\003 \001(\0132\013.Coordin" +
      "ate\022!\n\013roadElement\030\004 \001(\0132\014.RoadElement\022\016" +
      "\n\006panoId\030\005 \001(\003\022\032\n\010contacts\030\006 \003(\0132\010.Conta" +
      "ct\022\022\n\nthematicId\030\007 \001(\t\022\031\n\021thematicIdLogo" +
      "URL\030\010 \001(\t\022\026\n\006appIds\030\t \003(\0132\006.AppId\022\r\n\005bra" +
      "nd\030\n \001(\t\022\r\n\005label\030\013 \001(\t\022\034\n\004type\030\014 \001(\0162\016." +
      "Location.Type\022\020\n\010distance\030\r \001(\002\022(\n\ndataS" +
      "tatus\030\016 \001(\0162\024.Location.DataStatus\0220\n\023app" +
      "licationContents\030\017 \003(\0132\023.ApplicationCont" +
      "ent\022\036\n\026brandMarkerStandardURL\030\020 \001(\t\022\031\n\021b" +
      "randMarkerMapURL\030\021 \001(\t\022\"\n\017otherCategorie" +
      "s\030\022 \003(\0132\t.Category\022\020\n\010rubricId\030\023 \001(\t\022\023\n\013" +
      "rubricLabel\030\024 \001(\t\022\031\n\021rubricLogoBaseURL\030\025" +
      " \001(\t\022(\n\017additionalInfos\030\026 \003(\0132\017.Addition" +
      "alInfo\022\024\n\014rubricIconId\030\027 \001(\t\022\016\n\006source\030\030" +
      " \001(\t\022\r\n\005offer\030\031 \001(\t\022!\n\013boundingBox\030\032 \001(\013" +
      "2\014.BoundingBox\022\035\n\025searchRubricIdContext\030" +
      "\033 \001(\t\022\030\n\020contextualPoiUrl\030\034 \001(\t\022\021\n\toffer" +
      "Type\030\035 \001(\t\022 \n\013cornerShops\030\036 \003(\0132\013.Corner" +
      "Shop\022\024\n\014openingHours\030\037 \001(\t\022\014\n\004pjId\030  \001(\t" +
      "\";\n\004Type\022\014\n\010LOCATION\020\000\022\007\n\003POI\020\001\022\013\n\007FDP_P" +
      "OI\020\002\022\017\n\013MY_POSITION\020\003\".\n\nDataStatus\022\024\n\020P" +
      "ARTIALLY_LOADED\020\000\022\n\n\006LOADED\020\001B-\n\033com.cal" +
      "vevel.resource.protoB\016LocationProtos"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_Location_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_Location_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_Location_descriptor,
              new java.lang.String[] { "Uid", "Address", "Coordinate", "RoadElement", "PanoId", "Contacts", "ThematicId", "ThematicIdLogoURL", "AppIds", "Brand", "Label", "Type", "Distance", "DataStatus", "ApplicationContents", "BrandMarkerStandardURL", "BrandMarkerMapURL", "OtherCategories", "RubricId", "RubricLabel", "RubricLogoBaseURL", "AdditionalInfos", "RubricIconId", "Source", "Offer", "BoundingBox", "SearchRubricIdContext", "ContextualPoiUrl", "OfferType", "CornerShops", "OpeningHours", "PjId", },
              com.calvevel.resource.proto.LocationProtos.Location.class,
              com.calvevel.resource.proto.LocationProtos.Location.Builder.class);
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.calvevel.resource.proto.AddressProtos.getDescriptor(),
          com.calvevel.resource.proto.CoordinateProtos.getDescriptor(),
          com.calvevel.resource.proto.RoadElementProtos.getDescriptor(),
          com.calvevel.resource.proto.ContactProtos.getDescriptor(),
          com.calvevel.resource.proto.AppIdProtos.getDescriptor(),
          com.calvevel.resource.proto.ApplicationContentProtos.getDescriptor(),
          com.calvevel.resource.proto.CategoryProtos.getDescriptor(),
          com.calvevel.resource.proto.AdditionalInfoProtos.getDescriptor(),
          com.calvevel.resource.proto.BoundingBoxProtos.getDescriptor(),
          com.calvevel.resource.proto.CornerShopProtos.getDescriptor(),
        }, assigner);
  }
  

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
}
