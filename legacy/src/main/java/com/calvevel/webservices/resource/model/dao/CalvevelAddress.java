/*
 * Holds one address decoded from its protobuf form and carries it through Android parcels, Java
 * serialization and back to protobuf. The proto constructor copies every field and then derives
 * the address kind with findType, which the is* checks read; setType can replace that kind
 * afterwards. Equality and hashing both rest on the label alone. writeToParcel and the private
 * Parcel constructor handle the fields in the same order, and the kind travels as its enum
 * ordinal, with -1 standing for none.
 */
package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvevel.resource.proto.AddressProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contients les informations d'une adresse.
 */
public class CalvevelAddress implements Parcelable, Serializable {

    /**
     * Type de l'adresse
     */
    public enum AddressType {

        /**
         * Adresse de type rue.
         */
        STREET,

        /**
         * Adresse de type ville.
         */
        TOWN,

        /**
         * Adresse de type sous pays.
         */
        SUBCOUNTRY,

        /**
         * Adresse de type pays.
         */
        COUNTRY
    }

    /**
     * Both constructors set the kind, so it is null only after setType(null) or after restoring a
     * parcel written in that state.
     */
    public AddressType getType() {
        return mType;
    }

    /**
     * Construit l'adresse depuis son format Protobuf
     *
     * @param proto Format Protobuf de l'adresse
     */
    public CalvevelAddress(final AddressProtos.Address proto) {
        mWay = proto.getWay();
        mPostalCode = proto.getPostalCode();
        mTown = proto.getTown();
        mCountry = proto.getCountry();

        mSubCountry = proto.getSubCountry();
        mTownCode = proto.getTownCode();
        mCountryCode = proto.getCountryCode();
        mSubCountryCode = proto.getSubCountryCode();

        mLabel = proto.getLabel();
        // Protobuf repeated fields come back as unmodifiable lists, so they are copied into an
        // ArrayList that callers may change.
        mSplitLabel = new ArrayList<>(proto.getSplitLabelList());
        // findType reads the way, town, subcountry and country assigned above, so it must run
        // after them.
        mType = findType();

    }

    /**
     * Returns the internal list, so changes made by a caller show up in later getAddressProto and
     * writeToParcel calls.
     */
    public List<String> getSplitLabel() {
        return mSplitLabel;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getWay() {
        return mWay;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public String getTown() {
        return mTown;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getSubCountry() {
        return mSubCountry;
    }

    public String getTownCode() {
        return mTownCode;
    }

    public int getCountryCode() {
        return mCountryCode;
    }

    public int getSubCountryCode() {
        return mSubCountryCode;
    }

    @Override
    public String toString() {
        // The label and the kind are not part of this text.
        return "mWay : " + mWay + " | mPostalCode : " + mPostalCode + " | mTown : " + mTown + " | mCountry : " + mCountry + " | mSubCountry : " + mSubCountry + " | mTownCode : " + mTownCode + " | mCountryCode : " + mCountryCode + " | mSubCountryCode : " + mSubCountryCode
                + " | mSplitLabel : " + mSplitLabel;
    }

    private String mWay;
    private String mPostalCode;
    private String mTown;
    private String mCountry;

    private String mSubCountry;
    private String mTownCode;
    private int mCountryCode;
    private int mSubCountryCode;

    private String mLabel;
    private List<String> mSplitLabel;

    private AddressType mType;

    /**
     * An override survives parcelling but not getAddressProto, which has no type field, so an
     * address rebuilt from that proto gets findType's result again.
     */
    public void setType(final AddressType type) {
        mType = type;
    }

    /**
     * @return le type de l'adresse
     */
    public AddressType findType() {
        // Tests run from broadest to narrowest. For example, an empty way and town with subcountry
        // "Rhône" gives SUBCOUNTRY whatever the country holds. An empty way with town "Lyon" gives
        // TOWN.
        if (TextUtils.isEmpty(mWay) && TextUtils.isEmpty(mTown) && TextUtils.isEmpty(mSubCountry) && !TextUtils.isEmpty(mCountry)) {
            return AddressType.COUNTRY;
        } else if (TextUtils.isEmpty(mWay) && TextUtils.isEmpty(mTown) && !TextUtils.isEmpty(mSubCountry)) {
            return AddressType.SUBCOUNTRY;
        } else if (TextUtils.isEmpty(mWay) && !TextUtils.isEmpty(mTown)) {
            return AddressType.TOWN;
        }

        // Any non-empty way ends here, and so does an address whose four tested fields are all
        // empty.
        return AddressType.STREET;
    }

    /**
     * @return true si l'adresse est de type rue, false sinon
     */
    public boolean isStreet() {
        return mType == AddressType.STREET;
    }

    /**
     * @return true si l'adresse est de type ville, false sinon
     */
    public boolean isTown() {
        return mType == AddressType.TOWN;
    }

    /**
     * @return true si l'adresse est de type sous-pays, false sinon
     */
    public boolean isSubCountry() {
        return mType == AddressType.SUBCOUNTRY;
    }

    /**
     * @return true si l'adresse est de type pays, false sinon
     */
    public boolean isCountry() {
        return mType == AddressType.COUNTRY;
    }

    @Override
    public boolean equals(final Object o) {
        if (o != null && o instanceof CalvevelAddress) {
            if (o == this ) {
                return true;
            } else {
                final CalvevelAddress otherAddress = (CalvevelAddress) o;
                // Equality rests on the label alone. mLabel must be non-null here or this throws.
                // hashCode is computed from the same label.
                return mLabel.equals(otherAddress.mLabel);
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null label hashes to 0, which keeps hashCode consistent with the label-only equality.
        return mLabel == null ? 0 : mLabel.hashCode();
    }

    /**
     * @return L'adresse au format protobuf
     */
    public AddressProtos.Address getAddressProto() {
        // The builder starts empty, so fields left unset keep protobuf defaults.
        final AddressProtos.Address.Builder builder = AddressProtos.Address.newBuilder();

        // Protobuf setters reject null, so each null string is sent as an empty one. An address
        // built from a proto already holds non-null strings and round-trips unchanged.
        builder.setLabel(mLabel == null ? "" : mLabel);

        // The split label is only copied when a list exists, which both constructors always
        // provide.
        if (mSplitLabel != null) {
            builder.clearSplitLabel();
            builder.addAllSplitLabel(mSplitLabel);
        }

        builder.setPostalCode(mPostalCode == null ? "" : mPostalCode)
               .setSubCountry(mSubCountry == null ? "" : mSubCountry)
               .setCountryCode(mCountryCode)
               .setCountry(mCountry == null ? "" : mCountry)
               .setWay(mWay == null ? "" : mWay)
               .setTown(mTown == null ? "" : mTown)
               .setTownCode(mTownCode == null ? "" : mTownCode)
               .setSubCountryCode(mSubCountryCode);

        return builder.build();
    }

    public static final Parcelable.Creator<CalvevelAddress> CREATOR = new Parcelable.Creator<CalvevelAddress>() {
        @Override
        public CalvevelAddress createFromParcel(final Parcel source) {
            return new CalvevelAddress(source);
        }

        @Override
        public CalvevelAddress[] newArray(final int size) {
            return new CalvevelAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order must match the reads in the private Parcel constructor exactly. A new
        // field has to be added at the same position on both sides.
        dest.writeString(mWay);
        dest.writeString(mPostalCode);
        dest.writeString(mTown);
        dest.writeString(mCountry);
        dest.writeString(mSubCountry);
        dest.writeString(mTownCode);
        dest.writeString(mLabel);
        dest.writeStringList(mSplitLabel);
        dest.writeInt(mCountryCode);
        dest.writeInt(mSubCountryCode);
        // Because the kind is stored by ordinal, reordering AddressType changes how a parcel
        // written earlier decodes.
        dest.writeInt(mType == null ? -1 : mType.ordinal());
    }

    /**
     * @param source Parcel
     */
    private CalvevelAddress(final Parcel source) {
        mWay = source.readString();
        mPostalCode = source.readString();
        mTown = source.readString();
        mCountry = source.readString();
        mSubCountry = source.readString();
        mTownCode = source.readString();

        mLabel = source.readString();
        // readStringList fills an existing list, so an empty one has to be created first.
        mSplitLabel = new ArrayList<>();
        source.readStringList(mSplitLabel);

        mCountryCode = source.readInt();
        mSubCountryCode = source.readInt();
        final int type = source.readInt();
        // This reverses the ordinal written by writeToParcel, where -1 means no kind.
        mType = type == -1 ? null : AddressType.values()[type];
    }
}
