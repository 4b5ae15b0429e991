/*
 * Sends a review, with an optional photo, to the service in the background, then hands the task
 * itself to the listener. The constructor stores the review fields and keeps the origin code and
 * callback id only when ORIGIN recognises the code. doInBackground flattens the criteria scores
 * into one string and formats the two period bounds. It also loads the photo and base64-encodes it
 * as JPEG, then passes everything to ciConnector.createReview2 and gives the reply to
 * parseResXMLAttributes. An exception at any step goes to catchCITaskException instead.
 * postExecute then calls onCreateReview2End.
 */
package fr.evromex.cimob.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.listener.CreateReview2Listener;
import fr.evromex.models.review.CriteriaScore;
import fr.evromex.utils.EncodeUtils;
import fr.evromex.utils.PhotoPickerHelper;
import fr.evromex.xmlparser.XML_Element;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Send a review to the CI WebService.
 */
public class CreateReview2CITask extends CITask {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Every instance shares this formatter, and formatDate uses it for both period bounds: a
     * four-digit year, then a two-digit month and a two-digit day, joined by hyphens.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.FRANCE);
    private Context context;

    public CreateReview2Listener ciTaskListener;
    public String cityId;
    public String codeEtab;
    public String actCode;
    public String reviewTitle;
    public String comment;
    public String positiveOpinion;
    public String negativeOpinion;
    public int note;
    public String mCodeOrigin;
    public String mIdCallback;
    public List<CriteriaScore> notation;
    public GregorianCalendar periodStart;
    public GregorianCalendar periodEnd;
    public Uri photoUri;
    /**
     * Public and settable from outside, but doInBackground replaces it whenever both photoUri and
     * context are non-null.
     */
    public Bitmap photoBitmap;

    public CreateReview2CITask(Context context,
                               CreateReview2Listener ciTaskListener,
                               CIConnector cIConnector,
                               String cityId,
                               String codeEtab,
                               String actCode,
                               String reviewTitle,
                               String comment,
                               String positiveOpinion,
                               String negativeOpinion,
                               int note,
                               List<CriteriaScore> notation,
                               GregorianCalendar periodStart,
                               GregorianCalendar periodEnd,
                               Uri photoUri,
                               @Nullable String codeOrigin,
                               @Nullable String callbackId) {
        super(cIConnector);
        this.cityId = cityId;
        this.codeEtab = codeEtab;
        this.actCode = actCode;
        this.mIdCallback = callbackId;
        // contains(null) is false, so a missing origin behaves like an unknown one. An unknown
        // origin clears the callback id as well, so a callback id is only sent together with a
        // recognised origin. For example, "APPEL" with callback "x" keeps both values, while "FOO"
        // sends null for both.
        if (ORIGIN.contains(codeOrigin)) {
            this.mCodeOrigin = codeOrigin;
        } else {
            this.mCodeOrigin = null;
            this.mIdCallback = null;
        }
        this.ciTaskListener = ciTaskListener;
        this.reviewTitle = reviewTitle;
        this.comment = comment;
        this.positiveOpinion = positiveOpinion;
        this.negativeOpinion = negativeOpinion;
        this.note = note;
        this.notation = notation;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.photoUri = photoUri;

        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            XML_Element reviewCreateResponse;
            String stringNotation = "";
            String separateur = "";
            // notation must be non-null. Each score becomes "label,note", and the scores are
            // joined by ";": two scores give "A,4;B,3", and an empty list gives "".
            for (CriteriaScore criteriaScore : notation) {
                stringNotation += separateur + criteriaScore.getCriteriaLabel() + "," + criteriaScore.getCriteriaNote();
                separateur = ";";
            }

            // A null calendar yields a null string instead of throwing.
            String sStartPeriode = formatDate(periodStart);
            String sEndPeriode = formatDate(periodEnd);

            String photoEncoded = null;
            // A bitmap extracted from the URI takes precedence over one assigned earlier; if
            // extraction returns null, no photo is sent.
            if (photoUri != null && context != null) {
                photoBitmap = PhotoPickerHelper.create().extractBitmapFromUri(photoUri, context);
            }
            if (photoBitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 90; the bytes are then base64-encoded, and photoEncoded stays
                // null when there is no bitmap.
                photoBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                byte[] bytes = baos.toByteArray();
                baos.close();
                photoEncoded = EncodeUtils.byteArrayToBase64(bytes);
            }

            reviewCreateResponse = ciConnector.createReview2(
                    cityId,
                    codeEtab,
                    actCode,
                    reviewTitle,
                    comment,
                    positiveOpinion,
                    negativeOpinion,
                    note,
                    stringNotation,
                    sStartPeriode,
                    sEndPeriode,
                    photoEncoded,
                    mCodeOrigin,
                    mIdCallback);
            parseResXMLAttributes(reviewCreateResponse);
        } catch (Exception e) {
            catchCITaskException(e);
        }
        return null;
    }

    private String formatDate(GregorianCalendar period) {
        return period != null ? DATE_FORMAT.format(period.getTime()) : null;
    }

    @Override
    protected void postExecute(Void data) {
        super.postExecute(data);
        // The listener receives the task, so it reads the outcome from the fields set by
        // parseResXMLAttributes or catchCITaskException.
        ciTaskListener.onCreateReview2End(this);
    }

    /**
     * Origines supportées.
     */
    public enum ORIGIN {
        ITINERAIRE("ITINERAIRE"),

        APPEL("APPEL"),

        DIRECT_AVIS("DIRECT_AVIS"),

        JMM_CLIENT("JMM_CLIENT");

        String code;

        ORIGIN(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code;
        }

        /**
         * Détermine si le code d'origine est supporté.
         *
         * @param codeOrigin code d'origine.
         * @return vrai s'il est supporté, faux sinon.
         */
        public static boolean contains(String codeOrigin) {

            boolean isSupported = false;

            // Linear scan over the four constants. The match is exact and case-sensitive, so
            // "appel" is not supported.
            for (ORIGIN origin : ORIGIN.values()) {
                if (origin.toString().equals(codeOrigin)) {
                    isSupported = true;
                    break;
                }
            }

            return isSupported;
        }
    }
}
