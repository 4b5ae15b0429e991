package com.calvevel.webservices.resource.model.dao;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvevel.resource.proto.ContactProtos;

import java.io.Serializable;

/**
 * Informations d'un contact(téléphone, website, mail)
 */
public class CalvevelContact implements Parcelable, Serializable {

    public enum TYPE {
        PHONE,
        WEBSITE,
        MAIL,
        UNDEFINED
    }

    /**
     * Type du contact
     */
    private TYPE mType;

    /**
     * Value du website si le contact est un site web
     */
    private String mWebSite;

    /**
     * Value du numéro de téléphone si le contact est un numéro de téléphone
     */
    private String mPhoneNumber;

    /**
     * Optional Message du numéro de téléphone si le contact est un numéro de téléphone payant
     */
    private String mOptionalMessage;

    /**
     * addresse de messagerie si le contact est un mail
     */
    private String mAddressMail;
    private String mAppId;

    /**
     * @param in Parcel
     */
    private CalvevelContact(final Parcel in) {
        mPhoneNumber = in.readString();
        mWebSite = in.readString();
        mOptionalMessage = in.readString();
        mAddressMail = in.readString();
        final int type = in.readInt();
        // -1 stands for a null type. Any other value is an ordinal of TYPE, so reordering TYPE
        // breaks parcels already written.
        mType = type == -1 ? null : TYPE.values()[type];
        mAppId = in.readString();
    }

    /**
     * Créé un contact calvevel à partir d'un contact protobuf
     *
     * @param contact contact protobuf
     * @param appId   l'app id pour lequel on recherche un contact
     */
    public CalvevelContact(final ContactProtos.Contact contact, final String appId) {
        // Unrecognised proto types stay UNDEFINED and set none of the value fields.
        mType = TYPE.UNDEFINED;
        mAppId = appId;
        // Phone and Mobile both map to PHONE; only they keep the optional message.
        if (contact.getType() == ContactProtos.Contact.Type.Phone || contact.getType() == ContactProtos.Contact.Type.Mobile) {
            mPhoneNumber = contact.getValue();
            mOptionalMessage = contact.getOptionalMessage();
            mType = TYPE.PHONE;
        } else if (contact.getType() == ContactProtos.Contact.Type.Website) {
            mWebSite = contact.getValue();
            mType = TYPE.WEBSITE;
        } else if (contact.getType() == ContactProtos.Contact.Type.EMail) {
            mAddressMail = contact.getValue();
            mType = TYPE.MAIL;
        }
    }

    /**
     * @return vrai si le contact est un numéro de téléphone, faux sinon
     */
    public boolean isPhone() {
        return mType == TYPE.PHONE;
    }

    /**
     * @return vrai si le contact est un numéro de téléphone payant, faux sinon
     */
    public boolean isPaidPhone() {
        // A phone counts as paid exactly when it has an optional message, so isPaidPhone and
        // isFreePhone never agree for a phone.
        return isPhone() && !TextUtils.isEmpty(mOptionalMessage);
    }

    /**
     * @return vrai si le contact est un numéro de téléphone gratuit, faux sinon
     */
    public boolean isFreePhone() {
        return isPhone() && TextUtils.isEmpty(mOptionalMessage);
    }

    /**
     * @return vrai si le contact est un site web, faux sinon
     */
    public boolean isWebsite() {
        return mType == TYPE.WEBSITE;
    }

    /**
     * @return vrai si le contact est un mail, faux sinon
     */
    public boolean isMail() {
        return mType == TYPE.MAIL;
    }

    /**
     * @return le site web du contact
     */
    public String getWebSite() {
        return mWebSite;
    }

    /**
     * @return le numéro de téléphone du contact
     */
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * @return le message optionnel du numéro de téléphone
     */
    public String getOptionalMessage() {
        return mOptionalMessage;
    }

    /**
     * @return l'adresse mail du contact
     */
    public String getMail() {
        return mAddressMail;
    }

    /**
     * @return l'app id de l'application associée au contact
     */
    public String getAppPhoneId() {
        return mAppId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "CalvevelContact{" +
                "mType=" + mType +
                ", mPhoneNumber='" + mPhoneNumber + '\'' +
                ", mWebSite='" + mWebSite + '\'' +
                ", mOptionalMessage='" + mOptionalMessage + '\'' +
                ", mAddressMail='" + mAddressMail + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Must stay in the same order as the reads in the Parcel constructor.
        dest.writeString(mPhoneNumber);
        dest.writeString(mWebSite);
        dest.writeString(mOptionalMessage);
        dest.writeString(mAddressMail);
        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeString(mAppId);
    }

    public static final Creator<CalvevelContact> CREATOR = new Creator<CalvevelContact>() {
        @Override
        public CalvevelContact createFromParcel(final Parcel in) {
            return new CalvevelContact(in);
        }

        @Override
        public CalvevelContact[] newArray(final int size) {
            return new CalvevelContact[size];
        }
    };
}
