package com.calvevel.resource.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the Location message and its builder; the message keeps the same fields as the
 * builder.
 */
public final class LocationProtos {

  public static final class Location extends GeneratedMessage
      implements LocationOrBuilder {
    private AddressProtos.Address address_;
    private int bitField0_;
    private Object brandMarkerMapURL_;
    private Object brandMarkerStandardURL_;
    private Object brand_;
    private List<ContactProtos.Contact> contacts_;
    private Object contextualPoiUrl_;
    private CoordinateProtos.Coordinate coordinate_;
    private DataStatus dataStatus_;
    private float distance_;
    private Object label_;
    private Object offerType_;
    private Object offer_;
    private Object openingHours_;
    private long panoId_;
    private Object pjId_;
    private RoadElementProtos.RoadElement roadElement_;
    private Object rubricIconId_;
    private Object rubricId_;
    private Object rubricLabel_;
    private Object rubricLogoBaseURL_;
    private Object searchRubricIdContext_;
    private Object source_;
    private Object thematicIdLogoURL_;
    private Object thematicId_;
    private Type type_;
    private Object uid_;

    /**
     * Mutable builder for Location. Bits of bitField0_ record which fields are set, from 0x1 for
     * field 1 up to 0x80000000 for field 32.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Location.Builder>
        implements LocationOrBuilder {
      private SingleFieldBuilder<
          AddressProtos.Address, AddressProtos.Address.Builder, AddressProtos.AddressOrBuilder> addressBuilder_;
      private int bitField0_;
      private SingleFieldBuilder<
          CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder> coordinateBuilder_;
      private float distance_;
      private long panoId_;
      private SingleFieldBuilder<
          RoadElementProtos.RoadElement, RoadElementProtos.RoadElement.Builder, RoadElementProtos.RoadElementOrBuilder> roadElementBuilder_;
      /**
       * String fields start as empty text, matching the proto default when nothing is parsed or
       * set.
       */
      private Object uid_ = "";
      private AddressProtos.Address address_ = AddressProtos.Address.getDefaultInstance();
      private CoordinateProtos.Coordinate coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
      private RoadElementProtos.RoadElement roadElement_ = RoadElementProtos.RoadElement.getDefaultInstance();
      private List<ContactProtos.Contact> contacts_ = Collections.emptyList();
      private Object thematicId_ = "";
      private Object thematicIdLogoURL_ = "";
      private Object brand_ = "";
      private Object label_ = "";
      /**
       * These enum defaults match the values an unset field reports from a new builder.
       */
      private Type type_ = Type.LOCATION;
      private DataStatus dataStatus_ = DataStatus.PARTIALLY_LOADED;
      private Object brandMarkerStandardURL_ = "";
      private Object brandMarkerMapURL_ = "";
      private Object rubricId_ = "";
      private Object rubricLabel_ = "";
      private Object rubricLogoBaseURL_ = "";
      private Object rubricIconId_ = "";
      private Object source_ = "";
      private Object offer_ = "";
      private Object searchRubricIdContext_ = "";
      private Object contextualPoiUrl_ = "";
      private Object offerType_ = "";
      private Object openingHours_ = "";
      private Object pjId_ = "";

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
    }
  }

}
