/*
 * Reads one appointment from the attributes of a parsed XML element into public final fields, so
 * an instance never changes after construction and can be serialized as a whole. Only the two ids
 * and the cancel flag are converted, and every other field keeps the attribute string exactly as
 * the element returns it.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class Appointment implements Serializable {

    public final int    mRdvId;
    public final int    mGroupId;
    public final String mName;
    public final String mImageUrl;
    public final String mStartDate;
    public final String mProActivity;
    public final Boolean mIsCancellable;
    public final String mPhoneNumber;
    public final String mBlocId;
    public final String mStreet;
    public final String mCity;
    public final String mZipcode;
    public final String mDuration;
    public final String mIntervention;
    public final String mEpj;

    /**
     * Each field is filled from the attribute named by a constant declared after the constructor,
     * which works because those constants are compile-time string constants.
     */
    public Appointment(final XML_Element xmlElement) {
        // Both ids go through Integer.parseInt, so a value that is not a decimal int, such as
        // "12a", throws NumberFormatException and no Appointment is built.
        mRdvId = Integer.parseInt(xmlElement.attr(PARSE_RDV_ID));
        mGroupId = Integer.parseInt(xmlElement.attr(PARSE_GROUP_ID));
        mName = xmlElement.attr(PARSE_NAME);
        mImageUrl = xmlElement.attr(PARSE_IMAGE_URL);
        mStartDate = xmlElement.attr(PARSE_START_DATE);
        mProActivity = xmlElement.attr(PARSE_ACTIVITY);
        // Boolean.valueOf gives true only for "true" in any letter case, while "1", "yes", an
        // empty string or null all give false.
        mIsCancellable = Boolean.valueOf(xmlElement.attr(PARSE_IS_CANCELLABLE));
        mPhoneNumber = xmlElement.attr(PARSE_PHONE);
        mBlocId = xmlElement.attr(PARSE_BLOC_ID);
        mStreet = xmlElement.attr(PARSE_STREET);
        mCity = xmlElement.attr(PARSE_CITY);
        mZipcode = xmlElement.attr(PARSE_ZIPCODE);
        mDuration = xmlElement.attr(PARSE_DURATION);
        mIntervention = xmlElement.attr(PARSE_INTERVENTION);
        mEpj = xmlElement.attr(PARSE_EPJ);
    }

    // Parsing Attributes
    private static final String PARSE_RDV_ID       = "rdv_id";
    private static final String PARSE_GROUP_ID     = "groupe_id";
    private static final String PARSE_NAME         = "denomination";
    private static final String PARSE_IMAGE_URL    = "url_visuel";
    private static final String PARSE_START_DATE   = "date_debut";
    private static final String PARSE_ACTIVITY     = "activite";
    private static final String PARSE_IS_CANCELLABLE = "est_annulable";
    private static final String PARSE_PHONE        = "numero_telephone";
    private static final String PARSE_BLOC_ID      = "bloc_id";
    private static final String PARSE_STREET       = "rue";
    private static final String PARSE_CITY         = "ville";
    private static final String PARSE_ZIPCODE      = "cp";
    private static final String PARSE_DURATION     = "duree";
    private static final String PARSE_INTERVENTION = "intervention";
    private static final String PARSE_EPJ = "activite";
}
