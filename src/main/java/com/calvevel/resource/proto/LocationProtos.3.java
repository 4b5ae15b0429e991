package com.calvevel.resource.proto;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import java.util.Collections;
import java.util.List;

public final class LocationProtos {
  
  public static final class Location extends
      GeneratedMessage implements LocationOrBuilder {
    private List<AdditionalInfoProtos.AdditionalInfo> additionalInfos_;
    private AddressProtos.Address address_;
    private List<AppIdProtos.AppId> appIds_;
    private List<ApplicationContentProtos.ApplicationContent> applicationContents_;
    private int bitField0_;
    private BoundingBoxProtos.BoundingBox boundingBox_;
    private Object brandMarkerMapURL_;
    private Object brandMarkerStandardURL_;
    private Object brand_;
    private List<ContactProtos.Contact> contacts_;
    private Object contextualPoiUrl_;
    private CoordinateProtos.Coordinate coordinate_;
    private List<CornerShopProtos.CornerShop> cornerShops_;
    private DataStatus dataStatus_;
    private float distance_;
    private Object label_;
    private Object offerType_;
    private Object offer_;
    private Object openingHours_;
    private List<CategoryProtos.Category> otherCategories_;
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
    
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements LocationOrBuilder {
        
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
        
        /**
         * Builder presence and ownership bits. Singular fields mark that they were set; repeated
         * fields mark that their list is a private mutable copy. See buildPartial for how these
         * map to message bits.
         */
        private int bitField0_;
        
        /**
         * Holds either a String or a protobuf ByteString. The type is Object so the text can be
         * decoded only when first read.
         */
        private Object uid_ = "";
        
        private AddressProtos.Address address_ = AddressProtos.Address.getDefaultInstance();
        private SingleFieldBuilder<
            AddressProtos.Address, AddressProtos.Address.Builder, AddressProtos.AddressOrBuilder> addressBuilder_;
        
        private CoordinateProtos.Coordinate coordinate_ = CoordinateProtos.Coordinate.getDefaultInstance();
        private SingleFieldBuilder<
            CoordinateProtos.Coordinate, CoordinateProtos.Coordinate.Builder, CoordinateProtos.CoordinateOrBuilder> coordinateBuilder_;
        
        private RoadElementProtos.RoadElement roadElement_ = RoadElementProtos.RoadElement.getDefaultInstance();
        private SingleFieldBuilder<
            RoadElementProtos.RoadElement, RoadElementProtos.RoadElement.Builder, RoadElementProtos.RoadElementOrBuilder> roadElementBuilder_;
        
        private long panoId_ ;
        
        /**
         * Starts as the shared immutable empty list. Bit 0x20 stays clear until the list is copied
         * for writing.
         */
        private List<ContactProtos.Contact> contacts_ =
          Collections.emptyList();
        
        /**
         * Created only when a nested builder view of contacts is requested. Once it exists it
         * replaces contacts_ as the live storage.
         */
        private RepeatedFieldBuilder<
            ContactProtos.Contact, ContactProtos.Contact.Builder, ContactProtos.ContactOrBuilder> contactsBuilder_;
        
        private Object thematicId_ = "";
        
        private Object thematicIdLogoURL_ = "";
        
        private List<AppIdProtos.AppId> appIds_ =
          Collections.emptyList();
        
        private RepeatedFieldBuilder<
            AppIdProtos.AppId, AppIdProtos.AppId.Builder, AppIdProtos.AppIdOrBuilder> appIdsBuilder_;
        
        private Object brand_ = "";
        
        private Object label_ = "";
        
        /**
         * LOCATION is the value used when type was never set. Because buildPartial copies it even
         * when the type bit is clear, a reader sees LOCATION with hasType false.
         */
        private Type type_ = Type.LOCATION;
        
        private float distance_ ;
        
        /**
         * PARTIALLY_LOADED is the value used when dataStatus was never set. hasDataStatus still
         * reports false in that case.
         */
        private DataStatus dataStatus_ = DataStatus.PARTIALLY_LOADED;
        
        private List<ApplicationContentProtos.ApplicationContent> applicationContents_ =
          Collections.emptyList();
        
        private RepeatedFieldBuilder<
            ApplicationContentProtos.ApplicationContent, ApplicationContentProtos.ApplicationContent.Builder, ApplicationContentProtos.ApplicationContentOrBuilder> applicationContentsBuilder_;
        
        private Object brandMarkerStandardURL_ = "";
        
        private Object brandMarkerMapURL_ = "";
        
        private List<CategoryProtos.Category> otherCategories_ =
          Collections.emptyList();
        
        private RepeatedFieldBuilder<
            CategoryProtos.Category, CategoryProtos.Category.Builder, CategoryProtos.CategoryOrBuilder> otherCategoriesBuilder_;
        
        private Object rubricId_ = "";
        
        private Object rubricLabel_ = "";
        
        private Object rubricLogoBaseURL_ = "";
        
        private List<AdditionalInfoProtos.AdditionalInfo> additionalInfos_ =
          Collections.emptyList();
        
        private RepeatedFieldBuilder<
            AdditionalInfoProtos.AdditionalInfo, AdditionalInfoProtos.AdditionalInfo.Builder, AdditionalInfoProtos.AdditionalInfoOrBuilder> additionalInfosBuilder_;
        
        private Object rubricIconId_ = "";
        
        private Object source_ = "";
        
        private Object offer_ = "";
        
        private BoundingBoxProtos.BoundingBox boundingBox_ = BoundingBoxProtos.BoundingBox.getDefaultInstance();
        private SingleFieldBuilder<
            BoundingBoxProtos.BoundingBox, BoundingBoxProtos.BoundingBox.Builder, BoundingBoxProtos.BoundingBoxOrBuilder> boundingBoxBuilder_;
        
        private Object searchRubricIdContext_ = "";
        
        private RepeatedFieldBuilder<
            CornerShopProtos.CornerShop, CornerShopProtos.CornerShop.Builder, CornerShopProtos.CornerShopOrBuilder> cornerShopsBuilder_;
        
    }
  }
}
