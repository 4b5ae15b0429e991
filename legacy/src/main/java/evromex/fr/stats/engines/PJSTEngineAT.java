package evromex.fr.stats.engines;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.at.ATParams;
import com.at.ATTag;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

import evromex.fr.stats.model.PJSTContext;
import evromex.fr.stats.model.PJSTHit;
import evromex.fr.stats.model.PJSTPattern;
import evromex.fr.stats.model.PJSTStat;
import evromex.fr.stats.parsers.PJSTMixer;
import evromex.fr.stats.parsers.PJSTParser;
import evromex.fr.stats.utils.PJSTLogger;
import evromex.fr.stats.utils.PJSTUtils;
import evromex.fr.stats.utils.PJSTUtilsAT;

/**
 * Engine Distributing data for ATInternet integration.
 *
 */
public class PJSTEngineAT extends PJSTEngine {

	// Debug
    private static final String LOG_TAG = PJSTLogger.makeLogTag(PJSTEngine.class);

	// Bundle
	private static final String ASSET_EXTENSION = ".xml";

	// Keys
	protected static final String KEY_AD4PUSH_ID = "xad4pushid";
	// Key to read the Ad4push ID from the context
	protected static final String PJST_AD4PUSH_ID = "#AD4PUSH_ID#";

	protected static final String AD4PUSH_ID_OFF = "-1";

    // Parameters
    private String subSite;

    // Environment
    private String env;

    // Mixed Instance
    private PJSTMixer mixer;

    // Math
    private final int defaultLevel = 7;

    // Errors
    private static final String CONTEXT_KEY_NOT_FOUND_MSG = "Context variable key not found";

    // ATInternet tag
    public static ATTag attag;

    /**
     * A ATEngine constructor.
     */
    public PJSTEngineAT() { mixer = new PJSTMixer(); }

    /**
     * Setter for Custom Layer 1
     *
     * @param subSite String subSite
     */
    public void setSubSite(String subSite) { this.subSite = subSite; }

    /**
     * Loads Pattern Descriptions Model or Table(PDM) Preloaded data from the XML file.
     *
     * @param context The context of the application.
     * @param pdmVersion The resource attribute in the configuration file.
     * @return boolean
     */
	@Override
	public boolean loadPDM(Context context, String pdmVersion) {
        // Stays false when context is null, so without a context nothing is loaded and attag is
        // not set up.
        boolean loadStatus = false;
        if (context != null) {
            try {
                PJSTParser parser = new PJSTParser();
                AssetManager assetManager = context.getAssets();
                InputStream input = assetManager.open(pdmVersion + ASSET_EXTENSION);
                mPDMTable = parser.parse(input);
                // Throws NullPointerException if the PDM has no "at" entry; only IOException and
                // XmlPullParserException are caught below.
                String xtsd = mPDMTable.get("at").get("xtsd");
                env = mPDMTable.get("at").get("env");
                String logDomain = mPDMTable.get("at").get("logDomain");
                // The tag is set up only when both the site id from the PDM and a subSite set
                // earlier through setSubSite exist, so setSubSite must be called before loadPDM.
                if (xtsd!=null && subSite!=null) {
                    attag = ATTag.init(context, xtsd, subSite, "");
                    attag.setLogDomain(logDomain);
                    attag.setModeHttps(true);
                }
            } catch (IOException | XmlPullParserException e) {
                e.printStackTrace();
            }
            // Because attag is static, a tag created by an earlier load still counts as success
            // here even if this load could not create one.
            loadStatus = (attag != null && mPDMTable.size() > 0);
        }
        return loadStatus;
	}

	/**
	 * PJSTStatistics : send the stat to ATInternet
     *
	 * @param stat PJSTStat
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void sendStat(PJSTStat stat) {

        // Get the container data
        String idTag = stat.getIdTag();
        // Assumes stat is not null and has context values; context.get is called below without a
        // null check.
        PJSTContext context = stat.getContextValues();

        PJSTLogger.d(LOG_TAG, "----------------------------------------------------- \n");
        PJSTLogger.d(LOG_TAG, "\n tag id : " + idTag + "\n");
        PJSTLogger.d(LOG_TAG, "----------------------------------------------------- \n");

        // Mix dynamic context values with the Qualif
        PJSTPattern pattern = getPatternForKey(idTag);
        // An idTag that is not in the PDM is dropped silently, with no log and no send.
        if (pattern != null) {

            PJSTHit hit = mixer.applyContextToPattern(context, pattern);

            // Creation of the ATParams object
            ATParams atParams = buildATParams(hit);

            // Add Ad4push ID
            String ad4PushID = context.get(PJST_AD4PUSH_ID);
            // "-1" means the push id is switched off, so it is left out, just like an empty id.
            if (!PJSTUtils.isEmpty(ad4PushID) && !AD4PUSH_ID_OFF.equals(ad4PushID)) {
                atParams.put(KEY_AD4PUSH_ID, ad4PushID);
            }

            // Preprod
            if(PREPROD.equalsIgnoreCase(env)){
                PJSTLogger.d(LOG_TAG, "\n" + hit.toString());
                atParams.put(KEY_TAGID, idTag);
            }

            /* Send the request to the tracker */
            atParams.xt_sendTag();
        }
    }

    /**
     * Build ATParams according to the value of the tag_type parameter
     *
     * @param hit PJSTHit
     * @return atParams ATParams
     */
    private ATParams buildATParams(PJSTHit hit) {

        ATParams atParams = new ATParams();
        String tagType = hit.get("tag_type");

        // Apply individual parameter according to tag_type value (and type of the action)
        boolean isClick = "CLIC".equals(tagType);
        boolean isPublisher = "PUBLISHER".equals(tagType);
        boolean isCampaignClick = "PAGE/PUBLISHER".equals(tagType);
        boolean isAutoPromo = "AUTOPROMO".equals(tagType);

        if (isPublisher) {
            atParams = addPublisherParams(atParams, hit);
        } else if (isAutoPromo) {
            atParams = addAutoPromoParams(atParams, hit);
        } else if (isClick) {
            atParams = addClickParams(atParams, hit);
        } else {
            if (isCampaignClick) {
                atParams = addCampaignParams(atParams, hit);
            }
            atParams = setATParamsGeneralParameters(atParams, hit);
        }
        return atParams;
    }

    /**
     * Set all the parameters of the ATParams
     *
     * @param atParams ATParams
     * @param hit PJSTHit
     * @return atParams ATParams
     */
    @VisibleForTesting
    public ATParams setATParamsGeneralParameters(ATParams atParams, PJSTHit hit) {

        // A null input gives null back; buildATParams never passes null, so this only matters for
        // callers from tests.
        if ((atParams == null) || (hit == null)) {
            atParams = null;
        } else {
            // Read the hit parameters
            String subSite = hit.get("s2");
            String page = hit.get("p");
            String visitor = hit.get("at");
            String campaign = hit.get("ac");
            String longitude = hit.get("gx");
            String latitude = hit.get("gy");
            String isContactEvent = hit.get("xto");
            String pageType = hit.get("ptype");
            String pageIndicators = hit.get("fx");

            // Check if Subsite and Page type is set
            if (page != null) {
                atParams.setPage(page);
            }
            if (subSite != null) {
                atParams.setLevel2(subSite);
            }

            // Read all Custom Parameters
            for (int i = 1; i <= 20; i++) {
                String key = "x" + String.valueOf(i);
                String value = hit.get(key);

                if (!PJSTUtils.isEmpty(value)) {
                    atParams.setCustomCritera(Integer.toString(i), value);
                }
            }

            // Custom tree from the page type
            if (!PJSTUtils.isEmpty(pageType)) {
                String customTree = PJSTUtilsAT.getATCustomTreeParameter(pageType);
                atParams.setCustomTree(customTree);
            }
            // A set visitor ID means that the user is logged in
            if (!PJSTUtils.isEmpty(visitor)) {

                // Pure digits pass true as the numeric flag; an id such as "abc12" passes false.
                // TextUtils.isDigitsOnly("") is true, but empty values never reach it.
                boolean isVisitorNumeric = TextUtils.isDigitsOnly(visitor);
                atParams.setVisitorIdentified(isVisitorNumeric, visitor, campaign);
            }
            if (!PJSTUtils.isEmpty(longitude) && !PJSTUtils.isEmpty(latitude)) {
                // ATParams takes latitude first, while the hit stores longitude as gx and latitude
                // as gy. Double.valueOf throws NumberFormatException on text that is not a number.
                atParams.setLocation(Double.valueOf(latitude), Double.valueOf(longitude));
            }
            if (!PJSTUtils.isEmpty(isContactEvent)) {

                atParams.put("xto", isContactEvent);
            }
            if (!PJSTUtils.isEmpty(pageIndicators)) {
                addPageIndicatorParams(atParams, pageIndicators);
            }
            // Add individual implementation if needed
            applyExtraParams(atParams, hit);
        }
        return atParams;
    }

    /**
     * Add CAMPAIGN parameters to the ATParams
     *
     * @param atParams ATParams
     * @param hit PJSTHit
     * @return atParams ATParams
     */
    private ATParams addCampaignParams(ATParams atParams, PJSTHit hit) {
        String tagType = hit.get("tag_type");
        boolean isClick = "CLIC".equals(tagType);
        // add tracking code
        String ati = hit.get("ati");
        if (!PJSTUtils.isEmpty(ati)) {
            // For a campaign page, a CLIC tag type can never reach here, so isClick is always
            // false and !isClick always passes true.
            atParams.xt_ad(!isClick, false, PJSTUtilsAT.getATCampaignID(ati), "", "","","","","","");
        }
        return atParams;
    }

    /**
     * Add CLIC parameters to the ATParams
     *
     * @param atParams ATParams
     * @param hit PJSTHit
     * @return atParams ATParams
     */
    private ATParams addClickParams(ATParams atParams, PJSTHit hit) {
        String subSite = hit.get("s2");
        String page = hit.get("p");
        String clicType = hit.get("clic");
        atParams.xt_click(subSite, page, PJSTUtilsAT.getATClickType(clicType));
        return atParams;
    }

    /**
     * Add AUTOPROMO parameters to the ATParams
     *
     * @param atParams ATParams
     * @param hit PJSTHit
     * @return atParams ATParams
     */
    private ATParams addAutoPromoParams(ATParams atParams, PJSTHit hit) {
        // Promotion type
        String tagType = hit.get("tag_type");
        boolean isClick = "CLIC".equals(tagType);

        // add tracking code, written as [first;second]
        String atc = hit.get("atc");
        String ati = hit.get("ati");

        String trackingID = "";
        String advertiserID = "";
        String[] idArray;
        if (!PJSTUtils.isEmpty(atc)) {
            // atc "[123;456]" becomes "123;456", which gives advertiser 123 and tracking 456. Any
            // other number of parts sends empty ids as an impression.
            atc = atc.replace("[", "").replace("]", "");
            idArray = atc.split(";");
            if (idArray.length == 2) {
                advertiserID = idArray[0];
                trackingID = idArray[1];
            } else {
                isClick = false;
            }
        } else if (!PJSTUtils.isEmpty(ati)) {
            ati = ati.replace("[", "").replace("]", "");
            idArray = ati.split(";");
            if (idArray.length == 2) {
                advertiserID = idArray[0];
                trackingID = idArray[1];
            } else {
                isClick = false;
            }
        } else {
            // When neither atc nor ati is present, the ad is sent with empty ids and forced to
            // count as an impression.
            isClick = false;
        }
        atParams.xt_ad(isClick, true, advertiserID, "", "", trackingID, "","","","");
        return atParams;
    }

    /**
     * Add PUBLISHER parameters to the ATParams
     *
     * @param atParams ATParams
     * @param hit PJSTHit
     * @return atParams ATParams
     */
    private ATParams addPublisherParams(ATParams atParams, PJSTHit hit) {
        String tagType = hit.get("tag_type");
        // buildATParams sends only PUBLISHER here, so isClick starts false; it becomes true only
        // when the id comes from ati rather than atc.
        boolean isClick = "CLIC".equals(tagType);
        // add tracking code
        String atc = hit.get("atc");
        String ati = hit.get("ati");
        String annonceID = "";
        if (!PJSTUtils.isEmpty(atc)) {
            annonceID = PJSTUtilsAT.getATCampaignID(atc);
        } else if (!PJSTUtils.isEmpty(ati)) {
            isClick = !isClick;
            annonceID = PJSTUtilsAT.getATCampaignID(ati);
        }
        atParams.xt_ad(isClick, false, annonceID, "", "","","","","","");
        return atParams;
    }

    /**
     * Add the pageIndicator parameters to ATParams
     *
     * @param atParams ATParams
     * @param pageIndicators String
     * @return atParams ATParams
     */
    private ATParams addPageIndicatorParams(ATParams atParams, String pageIndicators) {

        String[] indicParams = pageIndicators.split(",");
        for (String indicator: indicParams) {
            // Entries look like "name=value" and are split on ","; entries with no "=" or with
            // more than one "=" are skipped.
            String[] parts = indicator.split("=");
            if (parts.length == 2) {
                String at_indic = PJSTUtilsAT.getKeyForPageIndicatorParameter(parts[0]);
                // Indicators whose mapped key is empty or "x" are not sent.
                if (!PJSTUtils.isEmpty(at_indic) && !"x".equals(at_indic)) {
                    atParams.setCustomForm(at_indic, parts[1]);
                }
            }
        }
        return atParams;
    }

    /**
     * Get the unique ID
     * @return String
     */
    public static String getUniqueID() {
        String uniqueID = null;
        // Null until loadPDM has created the static tag.
        if (attag !=null) {
            uniqueID = attag.getUniqueId();
        }
        return uniqueID;
    }

    /* Hook for extra parameters, does nothing here */
    private void applyExtraParams(ATParams atParams, PJSTHit hit){
    }
}
