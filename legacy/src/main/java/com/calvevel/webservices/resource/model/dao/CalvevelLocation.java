/*
 * Wraps a protobuf Location in a model that Android can pass as a Parcelable and Java can
 * serialize. The constructor calls init, which copies most fields from the proto only while they
 * are still null, so a later call with a fuller proto fills gaps without overwriting them.
 * complete runs init again, builds the application contents and indoor blocks, and then marks the
 * object complete so further calls do nothing. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. Two instances are equal when they share a non-empty uid or
 * an equal address, so hashCode is a constant.
 */
package com.calvevel.webservices.resource.model.dao;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.OutdoorUrlProvider;
import com.calvevel.panoramic.interfaces.OutdoorInputProvider;
import com.calvevel.resource.proto.AdditionalInfoProtos;
import com.calvevel.resource.proto.AppIdProtos;
import com.calvevel.resource.proto.ApplicationContentProtos;
import com.calvevel.resource.proto.ContactProtos;
import com.calvevel.resource.proto.LocationProtos;
import com.calvevel.webservices.resource.GeoBoundsUtils;
import com.calvevel.webservices.resource.json.SuggestionML;
import com.calvevel.webservices.resource.model.block.CalvevelBlockIndoor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Model d'une localisation résultante d'un call protobuffer
 */

public final class CalvevelLocation implements Parcelable, OutdoorInputProvider, Serializable {

    /**
     * Java deserialization checks this value, so changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 2222L;

    /**
     * Définit les marges de la boundingBox à appliquer à une localisation sans boundingBox
     */
    private static final double DEFAULT_LATITUDE_DIFF = 0.01;
    /**
     * Margins for the fallback box that init builds when the proto has no bounding box. A point at
     * latitude 48.85 and longitude 2.35 gets corners (48.86, 2.355) and (48.84, 2.345).
     */
    private static final double DEFAULT_LONGITUDE_DIFF = 0.005;

    /**
     * Compared case-insensitively with the proto offer in init, so "premium" also matches.
     */
    public static final String OFFER_PREMIUM = "PREMIUM";
    public static final String OFFER_BRANDED = "BRANDED";

    private String mUid;

    private GeoPoint mCoordinate;

    private Type mType;

    /**
     * Always set by init, either from the proto box or from the fallback, which is what lets
     * getBoundingBox be marked NonNull.
     */
    private GeoBounds mBoundingBox = null;

    private CalvevelAddress mAddress;

    private ArrayList<CalvevelContact> mContacts = null;

    /**
     * Stays null when the proto carries no additional infos; getRatedLabel then returns the bare
     * label.
     */
    private CalvevelAdditionnalInfos mAdditionnalInfos = null;

    private String mLabel;

    private String mSource;

    /**
     * Name of the first app id in the proto, passed to every contact that init builds.
     */
    private String mMainProvider;

    private String mRubricLabel;

    private String mRubricId;

    /**
     * Set only from a positive proto pano id; hasPano relies on null meaning no panorama.
     */
    private String mPanoId = null;

    private String mMarkerUrl;

    /**
     * Never read from the proto; only the setter changes it, and it survives parcelling.
     */
    private boolean isFromLocationByCoordinates;

    private boolean mIsPremium;

    private boolean mIsBranded;

    /**
     * Set only by fillAddressWithPoi, and only for address-type locations.
     */
    @Nullable
    private ArrayList<CalvevelLocation> mPois;

    /**
     * Set by complete so that its extra work runs at most once per instance.
     */
    private boolean mIsComplete = false;

    private String mIllustrationUrl;

    private ArrayList<CalvevelApplicationContent> mCalvevelApplicationContents;

    /**
     * Null until complete finds a content that carries indoor blocks.
     */
    private ArrayList<CalvevelBlockIndoor> mBlockIndoors;

    public CalvevelLocation(LocationProtos.Location location) {
        init(location);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
     * every field after the change.
     */
    protected CalvevelLocation(Parcel in) {
        mUid = in.readString();
        mCoordinate = in.readParcelable(GeoPoint.class.getClassLoader());
        int tmpMType = in.readInt();
        // -1 encodes a null type; any other value is used as an index into Type.values().
        mType = tmpMType == -1 ? null : Type.values()[tmpMType];
        mBoundingBox = in.readParcelable(GeoBounds.class.getClassLoader());
        mAddress = in.readParcelable(CalvevelAddress.class.getClassLoader());
        mContacts = in.createTypedArrayList(CalvevelContact.CREATOR);
        mAdditionnalInfos = in.readParcelable(CalvevelAdditionnalInfos.class.getClassLoader());
        mSource = in.readString();
        mMainProvider = in.readString();
        mLabel = in.readString();
        mRubricLabel = in.readString();
        mRubricId = in.readString();
        mPanoId = in.readString();
        mMarkerUrl = in.readString();
        isFromLocationByCoordinates = in.readByte() != 0;
        mIsPremium = in.readByte() != 0;
        mIsBranded = in.readByte() != 0;
        // Nested POIs are themselves CalvevelLocations and are rebuilt through this class's
        // CREATOR.
        mPois = in.createTypedArrayList(CalvevelLocation.CREATOR);
        mIsComplete = in.readByte() != 0;
        mIllustrationUrl = in.readString();
        mCalvevelApplicationContents = in.createTypedArrayList(CalvevelApplicationContent.CREATOR);
        mBlockIndoors = in.createTypedArrayList(CalvevelBlockIndoor.CREATOR);
    }

    @SuppressWarnings("ConstantConditions")
    public void init(LocationProtos.Location location) {
        if (mSource == null) {
            mSource = location.getSource();
        }

        if (mUid == null) {
            mUid = location.getUid();
        }

        if (mCoordinate == null) {
            // Arguments go longitude first, then latitude, matching the other GeoPoint
            // constructions in this class.
            mCoordinate = new GeoPoint(location.getCoordinate().getLongitude(), location.getCoordinate().getLatitude());
        }

        if (mType == null) {
            // Maps the proto enum to Type by name; Enum.valueOf throws IllegalArgumentException if
            // the proto sends a name that Type lacks.
            mType = Type.valueOf(location.getType().name());
        }

        if (mBoundingBox == null) {
            if (location.hasBoundingBox()) {
                mBoundingBox = GeoBoundsUtils.getGeoBoundsFromBoundingBox(location.getBoundingBox());
            }
            else {
                GeoBounds.Builder builder = new GeoBounds.Builder();
                builder.addPoint(mCoordinate.latitude + DEFAULT_LATITUDE_DIFF, mCoordinate.longitude + DEFAULT_LONGITUDE_DIFF);
                builder.addPoint(mCoordinate.latitude - DEFAULT_LATITUDE_DIFF, mCoordinate.longitude - DEFAULT_LONGITUDE_DIFF);
                mBoundingBox = builder.build();
            }
        }

        if (mAddress == null) {
            mAddress = new CalvevelAddress(location.getAddress());
        }

        // This must come before the contacts loop, which hands mMainProvider to each CalvevelContact.
        // With no app ids the provider stays as it was, which may be null.
        List<AppIdProtos.AppId> appIds = location.getAppIdsList();
        if (!appIds.isEmpty()) {
            mMainProvider = appIds.get(0).getName();
        }

        // Built once. A proto with no contacts leaves an empty list rather than null, which
        // getPhoneContact relies on.
        if (mContacts == null) {
            mContacts = new ArrayList<>();
            for (ContactProtos.Contact contact : location.getContactsList()) {
                mContacts.add(new CalvevelContact(contact, mMainProvider));
            }
        }

        if (mLabel == null) {
            mLabel = location.getLabel();
        }

        if (mRubricLabel == null) {
            mRubricLabel = location.getRubricLabel();
        }

        if (mRubricId == null) {
            mRubricId = location.getRubricId();
        }

        // Zero or negative proto pano ids count as no panorama.
        if (mPanoId == null && location.hasPanoId() && location.getPanoId() > 0) {
            mPanoId = String.valueOf(location.getPanoId());
        }

        if (mAdditionnalInfos == null) {
            List<AdditionalInfoProtos.AdditionalInfo> additionalInfosList = location.getAdditionalInfosList();
            if (!additionalInfosList.isEmpty()) {
                mAdditionnalInfos = new CalvevelAdditionnalInfos(additionalInfosList);
                // The illustration URL is taken only when the additional infos are created, so it
                // stays null otherwise.
                mIllustrationUrl = mAdditionnalInfos.getIllustrationUrl();
            }
        }

        // A later init with a proto that has no offer clears both flags. Since the offer is a
        // single string, the two flags can never both be true.
        mIsPremium = location.hasOffer() && OFFER_PREMIUM.equalsIgnoreCase(location.getOffer());
        mIsBranded = location.hasOffer() && OFFER_BRANDED.equalsIgnoreCase(location.getOffer());

        // Once a marker URL is set, later calls keep it. If setMarkerUrl leaves it null, the next
        // init tries again.
        if (mMarkerUrl == null) {
            setMarkerUrl(location);
        }
    }

    public boolean isStreet() {
        // False whenever the address is null; the same holds for the other address checks.
        return mAddress != null && mAddress.isStreet();
    }

    public boolean isTown() {
        return mAddress != null && mAddress.isTown();
    }

    public boolean isSubCountry() {
        return mAddress != null && mAddress.isSubCountry();
    }

    public ArrayList<CalvevelContact> getContacts() {
        return mContacts;
    }

    /**
     * @return first phone contact found or null
     */
    public CalvevelContact getPhoneContact() {
        // Linear scan that returns the first phone contact. It needs init to have run, since
        // mContacts is null before that.
        for (CalvevelContact contact : mContacts) {
            if (contact.isPhone()) {
                return contact;
            }
        }

        return null;
    }

    public boolean isCountry() {
        return mAddress != null && mAddress.isCountry();
    }

    /**
     * Fills gaps through init, then builds the application contents. All of this happens only on
     * the first call.
     */
    public void complete(com.calvevel.resource.proto.LocationProtos.Location location) {
        if (!mIsComplete) {
            init(location);

            // block indoor
            if (mCalvevelApplicationContents == null) {
                mCalvevelApplicationContents = new ArrayList<>();
                ArrayList<CalvevelBlockIndoor> calvevelBlockIndoor;
                for (ApplicationContentProtos.ApplicationContent applicationContent : location.getApplicationContentsList()) {
                    CalvevelApplicationContent calvevelContent = new CalvevelApplicationContent(applicationContent);
                    mCalvevelApplicationContents.add(calvevelContent);
                    calvevelBlockIndoor = calvevelContent.getCalvevelBlockIndoor();
                    // Keeps only the first non-null block list. Blocks from later contents are not
                    // merged in.
                    if (calvevelBlockIndoor != null && mBlockIndoors == null) {
                        mBlockIndoors = calvevelBlockIndoor;
                    }
                }
            }
            // Set even when the proto has no application contents, so a second call is still a
            // no-op.
            mIsComplete = true;
        }
    }

    public void fillAddressWithPoi(ArrayList<CalvevelLocation> calvevelPois) {
        // Ignored for POI types and for a null or empty list, so in those cases any earlier POIs
        // are kept.
        if (isAddress() && calvevelPois != null && !calvevelPois.isEmpty()) {
            mPois = calvevelPois;
        }
    }

    public String getUid() {
        return mUid;
    }

    public GeoPoint getCoordinate() {
        return mCoordinate;
    }

    @Override
    public GeoPoint getPointToLookAt() {
        return mCoordinate;
    }

    public Type getType() {
        return mType;
    }

    @NonNull
    public GeoBounds getBoundingBox() {
        return mBoundingBox;
    }

    public CalvevelAddress getAddress() {
        return mAddress;
    }

    public boolean isPoi() {
        return mType == Type.POI || mType == Type.FDP_POI;
    }

    public boolean isAddress() {
        // MY_POSITION counts as an address, so it can receive POIs through fillAddressWithPoi.
        return mType == Type.LOCATION || mType == Type.MY_POSITION;
    }

    public SuggestionML toSuggestion() {
        return new SuggestionML(this);
    }

    public String getMarkerUrl() {
        return mMarkerUrl;
    }

    /**
     * @param location source protocol buffer
     */
    void setMarkerUrl(final LocationProtos.Location location) {
        // Cleared first, so the field ends null when neither branch applies.
        mMarkerUrl = null;

        // The brand path requires all three fields to be present, but only the map URL is used;
        // the standard URL is just checked.
        if (location.hasBrand() && location.hasBrandMarkerStandardURL() && location.hasBrandMarkerMapURL()) {
            mMarkerUrl = location.getBrandMarkerMapURL();
        }
        else if (location.hasRubricLogoBaseURL() && location.hasRubricIconId()) {
            // Example: base "base" and icon id "42" produce "base/42.png".
            mMarkerUrl = location.getRubricLogoBaseURL() + "/" + location.getRubricIconId() + ".png";
        }

    }

    public String getSource() {
        return mSource;
    }

    public String getMainProvider() {
        return mMainProvider;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getRatedLabel() {
        String ratedLabel = mLabel;
        if (mAdditionnalInfos != null) {
            String separator = " ";

            // Appends one star per rating point, with a single space before the first. Label
            // "Hotel" with rating 3 gives "Hotel ***"; rating 0 returns the label unchanged.
            for (int i = 0; i < mAdditionnalInfos.getRating(); i++) {
                ratedLabel += separator + "*";
                separator = "";
            }
        }

        return ratedLabel;
    }

    public String getRubricLabel() {
        return mRubricLabel;
    }

    public String getRubricId() {
        return mRubricId;
    }

    public String getPanoId() {
        return mPanoId;
    }

    public String getPanoramicPreviewUrl(Context ctx, boolean single) {
        if (hasPano()) {
            // Returns null when there is no pano id, so callers must handle a missing preview.
            return OutdoorUrlProvider.getPreviewUrl(ctx, mCoordinate, single, mPanoId);
        }
        return null;
    }

    public boolean hasPano() {
        return mPanoId != null;
    }

    public ArrayList<CalvevelApplicationContent> getCalvevelApplicationContents() {
        return mCalvevelApplicationContents;
    }

    /**
     * @param position ordre du bloc inOut pour un panoramic
     * @return Le Blocks panoramics && indoors
     * @throws IndexOutOfBoundsException si la position est hors de la liste
     */
    public CalvevelBlockIndoor getBlockIndoor(int position) {
        // Requires that complete has set mBlockIndoors; an index outside [0, size) throws, with
        // the index and size in the message.
        int sizeList = mBlockIndoors.size();
        if (position < 0 || mBlockIndoors.size() <= position) {
            throw new IndexOutOfBoundsException(String.format("Indoor panoramic index %d is out of panoramic list (size = %d)", position, sizeList));
        }
        return mBlockIndoors.get(position);
    }

    /**
     * renvoie une bondingBox de cette localisation avec un offset en latitude et longitude
     *
     * @return geoBounds geobounds de cette localisation avec un offset en latitude et longitude
     */
    public GeoBounds getGeoBoundsWithLatLongDiff() {
        GeoBounds boundingBox = getBoundingBox();
        // Widens the box by the 0.01 latitude margin on both axes. A northeast corner at (48.86,
        // 2.36) becomes (48.87, 2.37), and the southwest corner moves by -0.01 in both.
        GeoPoint point1 = new GeoPoint(boundingBox.getNorthEast().getLongitude() + DEFAULT_LATITUDE_DIFF, boundingBox.getNorthEast().getLatitude() + DEFAULT_LATITUDE_DIFF);
        GeoPoint point2 = new GeoPoint(boundingBox.getSouthWest().getLongitude() - DEFAULT_LATITUDE_DIFF, boundingBox.getSouthWest().getLatitude() - DEFAULT_LATITUDE_DIFF);
        return new GeoBounds(point1, point2);
    }

    public boolean isFromLocationByCoordinates() {
        return isFromLocationByCoordinates;
    }

    public void setFromLocationByCoordinates(boolean fromLocationByCoordinates) {
        isFromLocationByCoordinates = fromLocationByCoordinates;
    }

    public boolean isPremium() {
        return mIsPremium;
    }

    public boolean isBranded() {
        return mIsBranded;
    }

    public CalvevelAdditionnalInfos getAdditionnalInfos() {
        return mAdditionnalInfos;
    }

    public boolean isComplete() {
        return mIsComplete;
    }

    public String getIllustrationUrl() {
        return mIllustrationUrl;
    }

    public ArrayList<CalvevelBlockIndoor> getBlockIndoors() {
        return mBlockIndoors;
    }

    @Nullable
    public ArrayList<CalvevelLocation> getPois() {
        return mPois;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is already false for null, so a null object returns false.
        boolean isCalvevelLocation = object != null && object instanceof CalvevelLocation;
        if (isCalvevelLocation) {
            if (object == this) {
                return true;
            }
            else {
                CalvevelLocation other = (CalvevelLocation) object;
                // Equal when this uid is non-empty and matches the other's, or when the addresses
                // are equal. The fallback calls getAddress, which init always sets.
                return (!TextUtils.isEmpty(mUid) && mUid.equals(other.getUid()))
                        || getAddress().equals(other.getAddress());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equality may rest on the uid alone or on the address alone, so no single field can feed
        // the hash without giving equal objects different hashes; a constant is returned.
        return 0;
    }

    @Override
    public String toString() {
        return "CalvevelLocation{" +
                "mUid='" + mUid + '\'' +
                ", mCoordinate=" + mCoordinate +
                ", mType=" + mType +
                ", mBoundingBox=" + mBoundingBox +
                ", mAddress=" + mAddress +
                ", mAdditionnalInfos=" + mAdditionnalInfos +
                ", mLabel='" + mLabel + '\'' +
                ", mSource='" + mSource + '\'' +
                ", mMainProvider='" + mMainProvider + '\'' +
                ", mRubricLabel='" + mRubricLabel + '\'' +
                ", mRubricId='" + mRubricId + '\'' +
                ", mPanoId='" + mPanoId + '\'' +
                ", mMarkerUrl='" + mMarkerUrl + '\'' +
                ", isFromLocationByCoordinates=" + isFromLocationByCoordinates +
                ", mIsPremium=" + mIsPremium +
                ", mIsBranded=" + mIsBranded +
                ", mPois=" + mPois +
                ", mIsComplete=" + mIsComplete +
                ", mIllustrationUrl='" + mIllustrationUrl + '\'' +
                ", mCalvevelApplicationContents=" + mCalvevelApplicationContents +
                ", mBlockIndoors=" + mBlockIndoors +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUid);
        dest.writeParcelable(mCoordinate, 0);
        // Stores the ordinal, with -1 for null, which the Parcel constructor decodes; reordering
        // Type's constants changes these values.
        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeParcelable(mBoundingBox, 0);
        dest.writeParcelable(mAddress, 0);
        // Android's typed-list writing accepts a null list, and createTypedArrayList reads it back
        // as null, so unset lists round-trip as null.
        dest.writeTypedList(mContacts);
        dest.writeParcelable(mAdditionnalInfos, 0);
        dest.writeString(mSource);
        dest.writeString(mMainProvider);
        dest.writeString(mLabel);
        dest.writeString(mRubricLabel);
        dest.writeString(mRubricId);
        dest.writeString(mPanoId);
        dest.writeString(mMarkerUrl);
        dest.writeByte((byte) (isFromLocationByCoordinates ? 1 : 0));
        dest.writeByte((byte) (mIsPremium ? 1 : 0));
        dest.writeByte((byte) (mIsBranded ? 1 : 0));
        dest.writeTypedList(mPois);
        dest.writeByte((byte) (mIsComplete ? 1 : 0));
        dest.writeString(mIllustrationUrl);
        dest.writeTypedList(mCalvevelApplicationContents);
        dest.writeTypedList(mBlockIndoors);
    }

    public static enum Type {
        /**
         * Names must match the proto's type enum for the valueOf in init, and the order fixes the
         * ordinals written to parcels.
         */
        LOCATION, POI, FDP_POI, MY_POSITION;
    }

    /**
     * Required by Parcelable. The Parcel constructor also uses it to rebuild nested POIs.
     */
    public static final Parcelable.Creator<CalvevelLocation> CREATOR = new Parcelable.Creator<CalvevelLocation>() {
        @Override
        public CalvevelLocation createFromParcel(Parcel source) {
            return new CalvevelLocation(source);
        }

        @Override
        public CalvevelLocation[] newArray(int size) {
            return new CalvevelLocation[size];
        }
    };

}
