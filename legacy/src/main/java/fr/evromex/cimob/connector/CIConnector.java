/*
 * Wraps the CI web service behind one method per service, each building a CIRequest (service name,
 * HTTP method, parameter map) and sending it through performRequest. performRequest opens a
 * session on demand, adds the token and statistics parameters, sends the XML request and passes
 * the reply to handleResponse. handleResponse reads the reply's codeCI: it stores the session
 * token for getSession, keeps search and session ids from accepted replies, reopens the session
 * and replays the request on codes 10 and 510, and throws CIException for any other code. Token,
 * timestamp, uuid, retry count, search ids and statSource are shared mutable fields that one call
 * writes and later calls read; getCtx, for example, sends the search id that an earlier getLR
 * reply left behind. Configuration arrives as an Integer-keyed map indexed by the ROOT_CI to
 * OPTOUT constants.
 */
package fr.evromex.cimob.connector;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import fr.evromex.cimob.mapping.CiConverter;
import fr.evromex.cimob.preferences.CISharedPreference;
import fr.evromex.cimob.requests.SyncDraftReviewRequest;
import fr.evromex.cimob.requests.SynchronizeFavoritesRequest;
import fr.evromex.models.Favorite;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJStatSource;
import fr.evromex.models.account.AccountOriginType;
import fr.evromex.models.account.AccountProfile;
import fr.evromex.models.account.Civility;
import fr.evromex.models.account.UserAccount;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.models.review.ReviewDraft;
import fr.evromex.utils.DateUtils;
import fr.evromex.utils.EncodeUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.xmlparser.XML_Element;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Of the methods here, only openSession and getConverter lock the instance, so session opening is
 * serialized while search ids, retryCount and statSource are read and written without a lock.
 */
public class CIConnector {
	// statuts possibles de CIConnector.checkReview
	public static final int CHECK_REVIEW_FOUND = 121;
	/**
	 * Both checkReview statuses are in handleResponse's accepted list, so the caller receives the
	 * XML and must read codeCI itself to tell them apart.
	 */
	public static final int CHECK_REVIEW_NO_FOUND = 123;

	// statuts possible de CIConnector.createReview
	public static final int CREATE_REVIEW_OK = 104;
	/**
	 * CREATE_REVIEW_OK has the same value as USER_OK (104). A switch cannot repeat a case value,
	 * so only CREATE_REVIEW_OK appears in handleResponse's non-session switch, and it also accepts
	 * a 104 meant as USER_OK.
	 */
	public static final int CREATE_REVIEW_DOUBLE_LEAVE = 168;
	public static final int CREATE_REVIEW_NEED_CONNECT = 174;

	/**
	 * Accepted by handleResponse without throwing, as are the two CGU_NOT_ACCEPTED_CU* variants
	 * below.
	 */
	public static final int CGU_NOT_ACCEPTED = 120;

	/**
	 * PASSWORD_KO is not in handleResponse's accepted list, so a reply with this code ends in the
	 * default branch and is thrown as a CIException whose codeCI is 191.
	 */
	public static final int PASSWORD_KO = 191;
	
	/**
	 * Accepted like any other listed code: session data is stored and the reply is returned, so an
	 * empty review page does not throw.
	 */
	public static final int GET_REVIEW_PAGE_NO_REVIEW = 183;

	// disambiguations de recherche
	public static final int WHERE_DISAMBIGUATION = 70;
	/**
	 * The disambiguation codes and the numbers around them (70 to 78) are all accepted, so a
	 * search that needs disambiguation returns normally and the caller checks codeCI.
	 */
	public static final int WHAT_DISAMBIGUATION = 76;

	public static final int CI_ERROR = -1;
	public static final int TECH_ERROR = -2; // au niveau ws (par exemple, ws down)
	/**
	 * handleResponse never produces these negative statuses, because it parses codeCI as "0"
	 * followed by the attribute, and a minus sign after the leading zero fails to parse.
	 */
	public static final int NETWORK_ERROR = -3; // au niveau réseau (par exemple, Connection reset)

	// informations générales d'erreur
	public static final int NOT_NEEDED = 0;
	/**
	 * An empty codeCI attribute parses as "0" + "" = 0, which matches NO_CODE_CI, so a reply
	 * without a code counts as accepted.
	 */
	public static final int NO_CODE_CI = NOT_NEEDED;

	public static final int NOTHING_FOUND = 92;
	public static final int GET_REF_OK = 81;
	/**
	 * FILTERS_OK and BOOKING_OK both reuse 81, the value of GET_REF_OK, so comparing a code
	 * against any of the three gives the same answer.
	 */
	public static final int FILTERS_OK = 81;
	public static final int GET_PUB_OK = 481;
	/**
	 * Its value -2 equals TECH_ERROR, so the two cannot be told apart by value alone.
	 */
	public static final int GET_REF_NOT_NEEDED = -2;

	// statuts du module SNJ
	public static final int SNJ_NB_MAX = 934;
	public static final int SNJ_DELAY = 935;
	/**
	 * All three SNJ statuses are in the accepted list, so quota and delay replies come back as
	 * normal XML rather than exceptions.
	 */
	public static final int SNJ_OK = 981;

	// id systèmes
	public static final String UUID_KEY = "UUID";

	// erreurs spécifiques ouverture de session
	public static final int USER_DISABLED = 111;
	public static final int USER_NO_ACCOUNT = 112;
	public static final int USER_WAITING_FOR_VALIDATION = 113;
	public static final int USER_UNKNOWN = 115;
	public static final int CGU_NOT_ACCEPTED_CU2 = 117;
	public static final int CGU_NOT_ACCEPTED_CUA2 = 118;
	public static final int MISSING_DATA = 125;
	/**
	 * The session-opening error codes from 111 to 128 are accepted by handleResponse for every
	 * service other than getSession, so login failures come back to the caller as XML.
	 */
	public static final int MISSING_DATA_PROFILE = 127;

	// ouverture de session
	public static final int USER_OK = 104;
	public static final int USER_CREATED_MAIL = 105;
	public static final int USER_CREATED_PHONE = 106;
	public static final int PASSWORD_RECOVERY_MAIL = 107;
	public static final int PASSWORD_RECOVERY_PHONE = 108;
	/**
	 * Session expiry (206) is accepted as an ordinary result. Unlike codes 10 and 510, it does not
	 * make handleResponse reopen the session and replay the request.
	 */
	public static final int USER_EXPIRED_SESSION = 206;

	/**
	 * Holds the same string as TOKEN_PARAM and as the attribute that handleResponse reads from a
	 * successful getSession reply.
	 */
	public static final String TOKEN_KEY = "token";

	// connexion par Facebook
	public static final int FB_ACCOUNT_ALREADY_USED = 801;
	/**
	 * FB_ACCOUNT_ALREADY_USED (801) is absent from the accepted list, so it is thrown as a
	 * CIException, while the other FB codes below are returned as normal replies.
	 */
	public static final int FB_CONNECT_SUCCESS = 804;
	public static final int FB_CONNECT_CREATE_ACCOUNT_MAIL = 805;
	public static final int FB_CONNECT_CREATE_ACCOUNT_MESSAGE = 806;
	public static final int FB_INVALID_TOKEN = 811;
	/**
	 * Parameter name used by connectUserFB for the encoded token.
	 */
	public static final String FACEBOOK_TOKEN_KEY = "fbtk";
	public static final String FACEBOOK_SENDREV_KEY = "sendRev";
	public static final String FACEBOOK_PSEUDO_KEY = "pseudo";

	/**
	 * CODE_CI_KEY names the status attribute that handleResponse reads, and MESSAGE_KEY names the
	 * attribute used as the CIException message.
	 */
	public static final String CODE_CI_KEY = "codeCI";
	public static final String MESSAGE_KEY = "msg";
	public static final String MESSAGE_TITLE_KEY = "title";

	/**
	 * storeSessionData reads this attribute, together with RESEARCH_ID_KEY below, from every reply
	 * that handleResponse stores.
	 */
	public static final String SEARCH_ID_KEY = "searchId";

	protected static final String RESEARCH_ID_KEY = "researchId";

	public static final String SEARCH_PRO = "B";
	public static final String SEARCH_RES = "R";
	
	// index des valeurs de configuration du connecteur
	public static final int ROOT_CI = 0;

	// statuts de réservation
	public static final int BOOKING_TECH_ERROR = 33;
	/**
	 * Neither booking error code is in handleResponse's accepted list, so a reply carrying one is
	 * thrown as a CIException with that codeCI, whereas BOOKING_OK (81) is accepted.
	 */
	public static final int BOOKING_COM_ERROR = 34;
	public static final int BOOKING_OK = 81;

	/**
	 * Integer keys into the configuration map that loadConfig reads. ROOT_CI (0) holds the base
	 * URL, and these run from 1 to 18. The int UUID here is a map index, unrelated to the string
	 * UUID_KEY.
	 */
	public static final int SESSION_ID = 1;
	public static final int ID_CLIENT = 2;
	public static final int TYPE_CLIENT = 3;
	public static final int VERSION_CLIENT = 4;
	public static final int PORTAL = 5;
	public static final int KEY = 6;
	public static final int TIMESTAMP = 7;
	public static final int UUID = 8;
	public static final int TOKEN = 9;
	public static final int DEVICE = 10;
	public static final int SCREEN_DIMENSION = 11;
	public static final int PASSWORD = 12;
	public static final int MCC = 13;
	public static final int MNC = 14;
	public static final int OPERATOR = 15;
	public static final int FF = 16;
	public static final int DEVICE_ID = 17;
	public static final int OPTOUT = 18;

	/**
	 * handleResponse compares retryCount with ">", so replays continue while the count is 0 to 3.
	 * If every reopened session succeeds but each replay again returns code 10, the request is
	 * replayed four times, and the fifth reply raises CIException.
	 */
	public static final int MAX_CONNECTION_RETRIES = 3;

	public static final String NOTATION_SEPARATOR = ";";
	public static final String NOTATION_COUPLE_SEPARATOR = ",";
	/**
	 * Parameter names for sendNJ. SEND_NJ_MSG has the same value as MESSAGE_PARAM.
	 */
	public static final String SEND_NJ_SMR_KEY = "smrKey";
	public static final String SEND_NJ_EXP_NUM = "numExpediteur";
	public static final String SEND_NJ_EXP_NAME = "nomExpediteur";
	public static final String SEND_NJ_MSG = "message";
	/**
	 * Pattern used by fillAccountParams, with Locale.FRANCE, to send the birth date as
	 * year-month-day digits.
	 */
	public static final String MORE_DATE_FORMAT = "yyyy-MM-dd";

	public static final String PUB_FORMAT_BANNER = "banner";
	public static final String PUB_FORMAT_INTERSTITIEL = "interstitiel";

	// const for request parameters
	private static final String ACT_CODE_PARAM = "act_code";
	private static final String BP_ACT_CODE_PARAM = "actCode";
	private static final String ETAB_CODE_PARAM = "etab_code";
	private static final String PAGE_NUM_PARAM = "page_num";
	private static final String ID_EPJ_PARAM = "id_epj";
	private static final String CODE_ETAB_PARAM = "codeEtab";
	private static final String ID_CLIENT_PARAM = "idClient";
	private static final String LAT_PARAM = "lat";
	private static final String LNG_PARAM = "lng";
	private static final String ID_BP_PARAM = "id_bp";
	private static final String CITY_ID_PARAM = "cityId";
	private static final String NAME_PARAM = "name";
	private static final String ST_NB_PARAM = "stNb";
	private static final String ST_PARAM = "st";
	private static final String CODE_POSTAL_PARAM = "codePostal";
	private static final String CITY_PARAM = "city";
	private static final String PHONE_NUM_PARAM = "phoneNum";
	private static final String MAIL_PARAM = "mail";
	private static final String ACT_PARAM = "act";
	private static final String URL_VISUEL_PARAM = "url_visuel";
	private static final String DESC_TYPE_PARAM = "desc_type";
	private static final String CONDITIONS_PARAM = "conditions";
	private static final String ACCROCHE_PARAM = "accroche";
	private static final String DATE_DEBUT_PARAM = "date_debut";
	private static final String BLOCK_ID_PARAM = "blockId";
	private static final String DATE_FIN_PARAM = "date_fin";
	/**
	 * Name of an HTTP header, not a query parameter. performRequest sets it only when
	 * dynaTraceEnabled is true.
	 */
	private static final String DYNA_TRACE_HEADER = "dynaTrace";
	private static final String SUG_ID_PARAM = "sug_id";
	private static final String DISPLAY_PARAM = "display";
	private static final String FF_KEYS_PARAM = "ffKeys";
	private static final String DEVICE_ID_PARAM = "deviceID";
	private static final String OPTOUT_PARAM = "optout";
	private static final String TITLE_PARAM = "title";
	private static final String COMMENT_PARAM = "comment";
	private static final String POS_PARAM = "pos";
	private static final String NEG_PARAM = "neg";
	private static final String RATE_PARAM = "rate";
	private static final String NOTATION_PARAM = "notation";
	private static final String XP_START_DATE_PARAM = "xpSDate";
	private static final String XP_END_DATE_PARAM = "xpEDate";
	private static final String PICTURE_CONTENT_PARAM = "pi64Ct";
	private static final String ORIG_SOLLICITATION_PARAM = "orig_sollicitation";
	private static final String CALLBACK_SOLLICITATION_PARAM = "callback_sollicitation";
	private static final String PICTURE_CONTENT_ALT_PARAM = "pi64Ct";
	private static final String PHOTO_ID_PARAM = "photoId";
	private static final String REASON_ID_PARAM = "reasonId";
	private static final String TEXT_PARAM = "text";
	private static final String UID_PARAM = "uid";
	private static final String UID_S_PARAM = "uidS";
	private static final String STS_PARAM = "sts";
	private static final String CNX_PARAM = "cnx";
	/**
	 * Values of the cnx parameter: connectMoreUser sends ONE_VALUE and disconnectMoreUser sends
	 * ZERO_VALUE to the same synConnect service.
	 */
	private static final String ONE_VALUE = "1";
	private static final String ZERO_VALUE = "0";
	private static final String EXPEDITEUR_MAIL_PARAM = "expediteur_mail";
	private static final String EXPEDITEUR_PARAM = "expediteur";
	private static final String MESSAGE_PARAM = "message";
	private static final String SMS_PARAM = "sms";
	private static final String URL_BP_PARAM = "url_bp";
	private static final String USER_ID_PARAM = "userId";
	private static final String LAST_NAME_PARAM = "lastname";
	private static final String FIRST_NAME_PARAM = "firstname";
	private static final String BIRTH_DATE_PARAM = "birthdate";
	private static final String CGU_PARAM = "cgu";
	private static final String PASSWORD_PARAM = "password";
	private static final String AUTO_PARAM = "auto";
	private static final String FILTER_PARAM = "filter";
	private static final String SORT_PARAM = "sort";
	private static final String OS_PARAM = "os";
	private static final String SIZE_PARAM = "size";
	private static final String FORMAT_PARAM = "format";
	private static final String DEVICE_PARAM = "device";
	private static final String CODE_AN9_PARAM = "codeAN9";
	private static final String CODE_LOC_PARAM = "codeLoc";
	private static final String CODE_MCC_ALT_PARAM = "codeMCC";
	private static final String CODE_MNC_ALT_PARAM = "codeMNC";
	private static final String PROVIDER_ALT_PARAM = "provider";
	private static final String MNEMOS_PARAM = "mnemos";
	private static final String PROXIMITY_PARAM = "proximity";
	private static final String SUG_TYPE_PARAM = "sug_type";
	private static final String DATE_PARAM = "date";
	private static final String PSEUDO_PARAM = "pseudo";
	private static final String EMAIL_PARAM = "email";
	private static final String ZIP_PARAM = "zip";
	private static final String FIRST_NAME_ALT_PARAM = "firstname";
	private static final String LAST_NAME_ALT_PARAM = "lastname";
	private static final String BIRTH_DATE_ALT_PARAM = "birthdate";
	private static final String CIVILITY_PARAM = "civility";
	private static final String MOBILE_NUMBER_PARAM = "numeroMobile";
	private static final String CODE_SMS_PARAM = "codeSMS";
	private static final String TYPE_PARAM = "type";
	private static final String PROFILE_PARAM = "profil";
	private static final String CGU_ALT_PARAM = "cgu";
	private static final String PASSWORD_ALT_PARAM = "password";
	private static final String TOKEN_PARAM = "token";
	private static final String ID_PARAM = "id";
	private static final String DATETIME_PARAM = "datetime";
	private static final String NB_PARAM = "nb";
	private static final String ETAB_CODE_ALT_PARAM = "etab_code";
	private static final String CATEG_ID_PARAM = "categ_id";
	private static final String INTERV_ID_PARAM = "interv_id";
	private static final String CALEND_ID_PARAM = "calend_id";
	private static final String DTIME_PARAM = "dtime";
	private static final String START_DTIME_PARAM = "sdtime";
	private static final String PERIOD_PARAM = "period";
	private static final String GOTO_PARAM = "goto";
	private static final String GROUPE_ID_PARAM = "groupe_id";
	private static final String VISITOR_ID_PARAM = "visitorId";
	private static final String TYPE_CLIENT_PARAM = "typeClient";
	private static final String CLIENT_VERSION_PARAM = "clientVersion";
	private static final String PORTAL_PARAM = "portal";
	private static final String KEY_PARAM = "key";
	private static final String TIMESTAMP_PARAM = "timeStamp";
	private static final String UUID_PARAM = "uuId";
	private static final String SCREEN_PARAM = "screen";
	private static final String PROXIMITY_ALT_PARAM = "proximity";
	private static final String EVERYWHERE_PARAM = "everywhere";
	private static final String MNEMO_PARAM = "mnemo";
	private static final String WHAT_PARAM = "what";
	private static final String COORDINATES_PARAM = "coordinates";
	private static final String PLACE_CODE_PARAM = "place_code";
	private static final String WHERE_PARAM = "where";
	private static final String ACY_PARAM = "acy";
	private static final String TYPE_ALT_PARAM = "type";
	private static final String SESSION_ID_PARAM = "sessionId";
	private static final String QUERY_ID_PARAM = "queryId";
	private static final String ID_ALT_PARAM = "id";
	private static final String PAGE_NB_PARAM = "pageNb";
	private static final String SORT_ALT_PARAM = "sort";
	private static final String CTX_ID_PARAM = "ctx_id";
	private static final String IDPVI_PARAM = "idpvi";

	/**
	 * Parsed from the lastDateRef attribute of the getSession reply, 0 when that attribute is
	 * empty. performRequest compares it with refCode to decide whether getRef goes out.
	 */
	private int lastDateRef;
	/**
	 * The last reference passed to getRef. It is set before performRequest runs, so the comparison
	 * uses the current call's value.
	 */
	private int refCode;

	/**
	 * Used only to read and write CISharedPreference entries (token, uuid, session id).
	 */
	private Context context;

	/**
	 * Counts failed getSession replies and nested replays. handleResponse resets it to 0 after a
	 * successful session or a successful replay.
	 */
	private int retryCount = 0;
	private String sessionId = null;
	/**
	 * searchId of the most recent resLR reply. storeSessionData assigns it even when the attribute
	 * is empty, and getSug sends it as ctx_id.
	 */
	private String resLrSearchId = null;
	/**
	 * The last non-empty searchId from any reply that storeSessionData handled. getCtx and getMAE2
	 * send it as ctx_id, and setCurrentSearchId can override it.
	 */
	private String currentSearchId = null;
	private String researchId = null;
	/**
	 * Updated only from resLR, resMAE2, resSug and resCtx replies that carry a non-empty queryId.
	 */
	private String queryId = null;
	/**
	 * Visitor id persisted in preferences. When it is empty, ensureTimestamp fetches a new one
	 * through getID.
	 */
	private String uuid = null;
	/**
	 * Session token. Empty or null means no session, which makes getToken and openSession open
	 * one. It is seeded from preferences, and loadConfig may overwrite it.
	 */
	private String token;

	/**
	 * Prefix to which each service name is appended directly, so it must end with the path
	 * separator the service names expect.
	 */
	private String baseUrl = null;
	private String idClient = null;
	private String typeClient = null;
	private String clientVersion = null;
	private String device = null;
	private String screen = null;
	/**
	 * Last component of the SHA-1 input in computeSessionKey. It is never sent as a parameter
	 * itself.
	 */
	private String secret = null;
	private String portal = null;
	/**
	 * Recomputed by each openSession from uuid, idClient, timestamp and secret, so a value loaded
	 * by loadConfig is replaced at the first session opening.
	 */
	private String sessionKey = null;
	/**
	 * Timestamp used in the session key. Clearing it, on code 11 or before a replay, makes
	 * ensureTimestamp fetch a fresh one before the next key is computed.
	 */
	private String timestamp = null;
	private String codeMcc = null;
	private String codeMnc = null;
	private String provider = null;
	private String ffKeys = null;
	private String deviceId = null;
	private String optout = null;

	/**
	 * Statistics attached by addStatParams to every token-bearing request. getLR, getFDCodes and
	 * getMAE2 replace it and getSug rewrites fields in place, so later requests carry whatever the
	 * last of these set.
	 */
	protected PJStatSource statSource;

	/**
	 * Read only by openSession, so a location set after the session is open changes nothing until
	 * a new session is opened.
	 */
	private Location location;
	@Nullable
	private CiConverter converter;
	/**
	 * When true, performRequest adds the dynaTrace header to each request it actually sends.
	 */
	private boolean dynaTraceEnabled;

	/**
	 * Creates the converter lazily under the instance lock, so concurrent synchronize* calls share
	 * one CiConverter instead of each creating its own.
	 */
	@NonNull
	private CiConverter getConverter() {
		synchronized (this) {
			if (converter == null) {
				converter = new CiConverter();
			}
			return converter;
		}
	}
	/**
	 * Constructeur du connecteur CI
	 * 
	 * @param context
	 *          Contexte de lancement de l'application
	 * @param values
	 *          Map des valeurs de paramètrage du connecteur
	 */
	public CIConnector(Context context, HashMap<Integer, String> values) {
		// The context must be set first, because the two preference reads below depend on it.
		this.context = context;

		// The stored token is read before loadConfig runs. loadConfig assigns
		// parameters.get(TOKEN), which a HashMap returns as null when the key is absent, so a
		// config map without a TOKEN entry discards the stored token and forces a new session.
		this.token = CISharedPreference.getToken(this.context);
		this.uuid = this.loadUuid();

		// With a null map, only context, the stored token and the stored uuid are set, and every
		// configuration field stays null.
		if (values != null) {
			loadConfig(values);			
		}
	}

	/**
	 * Méthode d'appel d'initialisation de la session sur CI
	 * 
	 * @param portal
	 *          Portail utilisé
	 */
	public void initSession(final String portal) {
		// The portal is stored before the thread starts, so openSession includes it in the
		// getSession parameters.
		this.portal = portal;
		// The session opens off the caller's thread. Errors are only printed, so a failed opening
		// shows up as an empty token, and the next getToken call tries again.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					openSession();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Calls getID to obtain a new visitor id and the server date together, persists the id, and
	 * keeps the date as the session timestamp.
	 */
	private void loadVisitorIdAndDate() throws Exception {
		PJUtils.log(PJUtils.LOG.VERBOSE, "Now");

		XML_Element res = requestVisitorId();
		// The new visitor id is saved before the date is read, so it persists even if the
		// timestamp is then empty.
		this.uuid = res.attr(VISITOR_ID_PARAM);
		saveUuid(this.uuid);
		this.timestamp = res.attr(DATE_PARAM);
	}

	private void saveUuid(String uuid) {
		CISharedPreference.updateUUID(uuid, this.context);
	}

	private String loadUuid() {
		return CISharedPreference.getUUID(this.context);
	}

	public void setDynaTraceEnabled(boolean enabled) {
		this.dynaTraceEnabled = enabled;
	}

	/**
	 * Guarantees a timestamp for computeSessionKey, and does nothing when one is already held.
	 */
	private void ensureTimestamp() {
		PJUtils.log(PJUtils.LOG.VERBOSE, "Now");

		if (TextUtils.isEmpty(this.timestamp)) {
			// Without a uuid, getID supplies both uuid and date. If that call fails, the error is
			// swallowed and timestamp stays empty, with no local-clock fallback on this path.
			if (TextUtils.isEmpty(this.uuid)) {
				try {
					loadVisitorIdAndDate();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					// requestDate skips handleResponse, so the getDate reply's codeCI is never
					// checked, and only the date attribute is used.
					XML_Element resDate = requestDate();
					this.timestamp = resDate.attr(DATE_PARAM);
				} catch (Exception e) {
					e.printStackTrace();
					// If getDate fails, the device clock is used instead, formatted as 14 digits
					// (year to seconds) in the default locale.
					this.timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
							.format(new Date());
				}
			}
		}
	}

	/**
	 * Returns the SHA-1 of idClient@uuid@timeStamp@secret. For example, idClient "A", uuid "U",
	 * timeStamp "T" and secret "S" hash the string "A@U@T@S", and a null field becomes the text
	 * "null". Returns null if hashing throws.
	 */
	private static String computeSessionKey(String uuid, String idClient, String timeStamp, String secret) {
		String sessionKey = null;
		try {
			sessionKey = EncodeUtils.stringToSHA1(idClient + "@" + uuid + "@" + timeStamp + "@" + secret);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sessionKey;
	}

	/**
	 * Opens a session only when no token is held. If getSession does not return USER_OK,
	 * handleResponse does not throw, so this can return an empty or null token.
	 */
	private String getToken() throws Exception {
		if (TextUtils.isEmpty(token))
			openSession();
		return token;
	}

	/**
	 * Synchronized, and re-checks the token inside the lock, so two concurrent callers (the
	 * initSession thread and a request calling getToken) open only one session; the second caller
	 * just logs a warning.
	 */
	private synchronized void openSession() throws Exception {
		if (TextUtils.isEmpty(token)) {
			PJUtils.log(PJUtils.LOG.INFO, "Openning a new CI Session");

			CIRequest params = new CIRequest("getSession", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

			// The timestamp must exist before the key is computed, because it is part of the
			// hashed string and is also sent as timeStamp.
			this.ensureTimestamp();
			this.sessionKey = computeSessionKey(this.uuid, this.idClient, this.timestamp, this.secret);

			params.parameters.put(ID_CLIENT_PARAM, this.idClient);
			params.parameters.put(TYPE_CLIENT_PARAM, this.typeClient);
			params.parameters.put(CLIENT_VERSION_PARAM, this.clientVersion);
			params.parameters.put(PORTAL_PARAM, this.portal);
			params.parameters.put(KEY_PARAM, this.sessionKey);
			params.parameters.put(TIMESTAMP_PARAM, this.timestamp);
			params.parameters.put(UUID_PARAM, this.uuid);
			params.parameters.put(DEVICE_PARAM, this.device);
			params.parameters.put(OS_PARAM, "Android");
			params.parameters.put(SCREEN_PARAM, this.screen);
			params.parameters.put(CODE_MCC_ALT_PARAM, this.codeMcc);
			params.parameters.put(CODE_MNC_ALT_PARAM, this.codeMnc);
			params.parameters.put(PROVIDER_ALT_PARAM, this.provider);
			params.parameters.put(FF_KEYS_PARAM, this.ffKeys);
			params.parameters.put(DEVICE_ID_PARAM, this.deviceId);
			params.parameters.put(OPTOUT_PARAM, this.optout);
			// Sent only with getSession. Other services do not repeat the protocol version.
			params.parameters.put("protocolVersion", "V3");

			if (location != null) {
				// Longitude comes before latitude: a location at longitude 2.35, latitude 48.85 is
				// sent as "2.35,48.85".
				params.parameters.put(COORDINATES_PARAM, location.getLongitude() + "," + location.getLatitude());
			}

			// getSession is exempt from token insertion in performRequest. handleResponse stores
			// the token only on USER_OK, and any other code just increments retryCount.
			XML_Element res = performRequest(params);
			// Runs even when the session was refused, since handleResponse does not throw for
			// getSession. The "0" prefix makes an empty attribute 0 and turns "12" into "012",
			// which is 12.
			this.lastDateRef = Integer.parseInt("0" + res.attr("lastDateRef"));
		} else {
			PJUtils.log(PJUtils.LOG.WARNING, "CI Session has already been opened");
		}
	}

	/**
	 * Reads codeCI as "0" followed by the attribute, so an empty code is 0, and routes on the
	 * service. getSession replies only update token, timestamp and retryCount and are always
	 * returned. For other services a listed code is accepted, codes 10 and 510 cause a session
	 * reopen and replay, and any other code is thrown.
	 */
	private XML_Element handleResponse(CIRequest params, XML_Element res) throws Exception {
		// Récupération du code code retour ci
		int codeCI = Integer.parseInt("0" + res.attr(CODE_CI_KEY));

		PJUtils.log(PJUtils.LOG.DEBUG, params.service + " codeCI : " + codeCI);

		// The getSession branch never throws. A refused session is returned with the token
		// unchanged, and the caller sees only that the token is still empty.
		if (params.service.equals("getSession")) {
			switch (codeCI) {
			case USER_OK:
				// A successful session resets the failure counter and persists the token, so a
				// later connector built from the same preferences reuses it.
				this.retryCount = 0;
				this.token = res.attr("token");
				this.storeSessionData(res);
				CISharedPreference.updateToken(this.token, this.context);
				return res;
			case 11:
				// Clearing the timestamp makes the next openSession fetch a fresh date through
				// ensureTimestamp before recomputing the key. Code 11 still counts as a failure
				// below.
				this.timestamp = null;
				break;
			}

			// Every getSession reply other than USER_OK, including code 11, increments retryCount.
			// That counter is the same one the replay limit in the non-session branch checks.
			this.retryCount++;
			PJUtils.log(PJUtils.LOG.WARNING, "codeCI : " + codeCI);
		} else {
			// Codes in this list are normal outcomes. Session and search ids are recorded and the
			// reply is returned, so callers must inspect codeCI for statuses such as NOTHING_FOUND
			// or USER_UNKNOWN.
			switch (codeCI) {
			case NO_CODE_CI:
			case 22:
			case WHERE_DISAMBIGUATION:
			case 71:
			case 72:
			case 73:
			case 74:
			case WHAT_DISAMBIGUATION:
			case 77:
			case 78:
			case GET_REF_OK:
			case 82:
			case 83:
			case 84:
			case NOTHING_FOUND:
			case CREATE_REVIEW_OK:
			case USER_CREATED_MAIL:
			case USER_CREATED_PHONE:
			case PASSWORD_RECOVERY_MAIL:
			case PASSWORD_RECOVERY_PHONE:
			case USER_DISABLED:
			case USER_NO_ACCOUNT:
			case USER_WAITING_FOR_VALIDATION:
			case 114:
			case USER_UNKNOWN:
			case CGU_NOT_ACCEPTED_CU2:
			case CGU_NOT_ACCEPTED_CUA2:
			case CGU_NOT_ACCEPTED:
			case CHECK_REVIEW_FOUND:
			case CHECK_REVIEW_NO_FOUND:
			case 124:
			case MISSING_DATA:
			case 126:
			case MISSING_DATA_PROFILE:
			case 128:
			case 130:
			case 140:
			case 141:
			case 142:
			case 143:
			case CREATE_REVIEW_DOUBLE_LEAVE:
			case CREATE_REVIEW_NEED_CONNECT:
			case 175:
			case 180:
			case 181:
			case 182:
			case GET_REVIEW_PAGE_NO_REVIEW:
			case USER_EXPIRED_SESSION:
			case 281:
			case GET_PUB_OK:
			case 581:
			case FB_CONNECT_SUCCESS:
			case FB_CONNECT_CREATE_ACCOUNT_MAIL:
			case FB_CONNECT_CREATE_ACCOUNT_MESSAGE:
			case FB_INVALID_TOKEN:
			case SNJ_NB_MAX:
			case SNJ_DELAY:
			case SNJ_OK:
			case 5010:
			case 5022:
			case 5031:
			case 5032:
			case 5033:
			case 5081:
			case 5083:
			case 8081:
			case 8083:
			case 8084:
			case 8085:
			case 9081:
				this.storeSessionData(res);
				break;
			case 10:
			case 510:
				// jeton refusé : on rouvre une session puis on rejoue la requête
				if (this.retryCount > MAX_CONNECTION_RETRIES) {
					this.retryCount = 0;
					throw new CIException("");
				} else {
					// The next count is taken before openSession, because openSession's own
					// getSession reply can change retryCount. It is written back afterwards, so
					// the nested performRequest sees the replay depth.
					int retries = this.retryCount + 1;
					// The token is cleared in memory and in preferences, because openSession opens
					// a new session only when the token is empty. The timestamp is cleared so the
					// new key uses a fresh date.
					this.token = null;
					this.timestamp = null;
					// The stale token entry is dropped from the reused parameter map. The replay's
					// performRequest then puts the token from the new session.
					params.parameters.remove(TOKEN_PARAM);
					CISharedPreference.updateToken(this.token, this.context);
					this.openSession();
					this.retryCount = retries;
					// The replay goes through handleResponse again, so a second refusal recurses
					// one level deeper, and an accepted or thrown result propagates unchanged to
					// the caller.
					res = performRequest(params);
					this.retryCount = 0;
				}
				break;
			default:
				this.storeSessionData(res);
				// Session data is stored even for errors before the throw. Parsing the code
				// without the "0" prefix cannot fail here: reaching default means "0" plus the
				// attribute already parsed to a nonzero value, so the attribute is a non-empty
				// digit string.
				CIException e = new CIException(res.attr(MESSAGE_KEY));
				e.codeCI = Integer.parseInt(res.attr(CODE_CI_KEY));
				throw e;
			}
		}

		return res;
	}

	/**
	 * Copies ids from a reply into fields. Empty values never overwrite sessionId, currentSearchId
	 * or researchId, so an earlier id survives replies that omit it.
	 */
	private void storeSessionData(XML_Element res) {
		String sessionId = res.attr(SESSION_ID_PARAM);
		String searchId = res.attr(SEARCH_ID_KEY);
		String researchId = res.attr(RESEARCH_ID_KEY);
		String queryId = res.attr(QUERY_ID_PARAM);

		if (!TextUtils.isEmpty(sessionId)) {
			this.sessionId = sessionId;
			// The session id is also persisted to preferences, unlike the search, research and
			// query ids, which live only in this instance.
			CISharedPreference.updateSession(sessionId, this.context);
		}
		if (!TextUtils.isEmpty(searchId)) {
			currentSearchId = searchId;
		}
		if (!TextUtils.isEmpty(researchId)) {
			this.researchId = researchId;
		}
		// queryId is kept only from list, MAE2, suggestion and context replies (element names
		// compared case-insensitively), so other services cannot replace it.
		if (("resLR".equalsIgnoreCase(res.name)		|| 
			 "resMAE2".equalsIgnoreCase(res.name) || 
			 "resSug".equalsIgnoreCase(res.name)	|| 
			 "resCtx".equalsIgnoreCase(res.name))		&& 
			  !TextUtils.isEmpty(queryId)) {
			this.queryId = queryId;
		}
		if ("resLR".equalsIgnoreCase(res.name)) {
			// For resLR this assignment is unconditional, so a list reply without a searchId
			// clears resLrSearchId and the next getSug sends a null ctx_id.
			this.resLrSearchId = searchId;
		}
	}

	/**
	 * Sends one request and, when handleResponse is true and something was sent, passes the reply
	 * through handleResponse. A skipped getRef returns null without any code handling.
	 */
	protected XML_Element performRequest(CIRequest params, boolean handleResponse) throws Exception {
		// The service name is appended directly to baseUrl. For deleteAppointment this adds a path
		// segment such as "rendezvous/42".
		String addr = this.baseUrl + params.service;

		// getSession, getDate and getID are the calls used while opening a session. Asking
		// getToken for a token here would re-enter openSession, so these go out without a token or
		// stat parameters. Matching is by exact name.
		if (!params.service.equals("getSession") && !params.service.equals("getDate")
				&& !params.service.equals("getID")) {
			// May block to open a session first. Its result overwrites any token entry the caller
			// already put, as getDispos does.
			String token = getToken(); // lazy instanciation
			params.parameters.put(TOKEN_PARAM, token);
			addStatParams(params.parameters);
		}
		XML_Element res = null;

		// Every service except getRef is always sent. getRef is sent only when lastDateRef is 0 or
		// newer than refCode: with lastDateRef 12, getRef(10) is sent, and getRef(12) or
		// getRef(15) is skipped and returns null.
		if (!params.service.equals("getRef") || this.lastDateRef == 0
				|| this.lastDateRef > this.refCode) {
			PJUtils.log(PJUtils.LOG.INFO, "new " + params.service + " "
					+ params.getClass().getSimpleName());
			if (this.dynaTraceEnabled) {
				// The header value joins the client id, visitor id and service name, for example
				// "NA=<idClient>;VU=<uuid>;PC=getLR;ID=0".
				params.headers.put(DYNA_TRACE_HEADER, "NA=" + this.idClient + ";" + "VU=" + this.uuid + ";"
						+ "PC=" + params.service + ";ID=0");
			}
			res = Connector.performXMLRequest(params, addr);
			PJUtils.log(PJUtils.LOG.VERBOSE, res.toString());
		}

		return (handleResponse && res != null) ? handleResponse(params, res) : res;
	}

	/**
	 * Default entry point for services: every reply goes through handleResponse. requestDate is
	 * the one caller of the two-argument form that skips it.
	 */
	protected XML_Element performRequest(CIRequest params) throws Exception {
		return performRequest(params, true);
	}

	/**
	 * Each field is assigned directly from the map, so a missing key sets the field to null and
	 * overrides any value the constructor loaded from preferences.
	 */
	private void loadConfig(HashMap<Integer, String> parameters) {
		this.baseUrl = parameters.get(ROOT_CI);
		this.idClient = parameters.get(ID_CLIENT);
		// This value lasts only until openSession, which always recomputes the session key.
		this.sessionKey = parameters.get(KEY);
		this.portal = parameters.get(PORTAL);
		this.sessionId = parameters.get(SESSION_ID);
		this.token = parameters.get(TOKEN);
		this.typeClient = parameters.get(TYPE_CLIENT);
		this.clientVersion = parameters.get(VERSION_CLIENT);
		this.device = parameters.get(DEVICE);
		this.screen = parameters.get(SCREEN_DIMENSION);
		this.secret = parameters.get(PASSWORD);
		this.codeMcc = parameters.get(MCC);
		this.codeMnc = parameters.get(MNC);
		this.provider = parameters.get(OPERATOR);
		this.ffKeys = parameters.get(FF);
		this.deviceId = parameters.get(DEVICE_ID);
		this.optout = parameters.get(OPTOUT);
	}

	/**
	 * Service getRef du webservice CI
	 * 
	 * @param lastRef
	 *          Référence de dernière mise à jour
	 */
	public XML_Element getRef(int lastRef) throws Exception {
		// refCode is set before performRequest because that method compares it with lastDateRef to
		// decide whether to skip the call.
		this.refCode = lastRef;
		CIRequest params = new CIRequest("getRef", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		return this.performRequest(params);
	}

	/**
	 * Service getLR du Ci webservice. Permet d'effectuer une recherche multi critère
	 * 
	 * @param type
	 *          Type de recherche
	 * @param filter
	 *          Filtre optionnel sur le résultat de la recherche
	 * @param sort
	 *          Paramètre de trie sur les résultats
	 * @param acy
	 *          Rayon de la zone de recherche
	 * @param pjStatSource
	 *          Objet PJStatSource contenant les informations de tracking GA
	 */
	public XML_Element getLR(String type, String mnemo, String what, String where, String placeCode,
			int acy, boolean useMnemo, boolean whereIsPlaceCode, boolean setAddressFromLocation,
			boolean proximity, boolean everywhere, PJStatSource pjStatSource, String sort,
			String filter) throws Exception {
		CIRequest params = new CIRequest("getLR", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		// The stat source is replaced before performRequest, so addStatParams sends this search's
		// statistics. It also stays in place for every later request until another method replaces
		// it.
		this.statSource = pjStatSource;
		params.parameters.put(TYPE_ALT_PARAM, type);
		// Numbers and booleans are sent as their string forms, such as "5000" and "true".
		params.parameters.put(ACY_PARAM, acy + "");
		params.parameters.put(PROXIMITY_ALT_PARAM, proximity + "");
		params.parameters.put(EVERYWHERE_PARAM, everywhere + "");

		// With useMnemo the mnemo and what are both sent. Otherwise the mnemo is sent as what, and
		// the what argument is not sent at all.
		if (useMnemo) {
			params.parameters.put(MNEMO_PARAM, mnemo);
			params.parameters.put(WHAT_PARAM, what);
		} else {
			params.parameters.put(WHAT_PARAM, mnemo);
		}

		// A non-empty placeCode takes precedence over where. For example, placeCode empty, where
		// "Lyon", whereIsPlaceCode false and setAddressFromLocation false send where=Lyon. Setting
		// setAddressFromLocation sends the same value as coordinates instead.
		if (!TextUtils.isEmpty(placeCode)) {
			params.parameters.put(setAddressFromLocation ? COORDINATES_PARAM : PLACE_CODE_PARAM, placeCode);
		} else {
			if (!TextUtils.isEmpty(where)) {
				params.parameters.put(setAddressFromLocation ? COORDINATES_PARAM
						: (whereIsPlaceCode ? PLACE_CODE_PARAM : WHERE_PARAM), where);
			}
		}

		// Sort and filter are sent only when non-empty, so the server default applies otherwise.
		if (!TextUtils.isEmpty(sort)) {
			params.parameters.put(SORT_PARAM, sort);
		}

		if (!TextUtils.isEmpty(filter)) {
			params.parameters.put(FILTER_PARAM, filter);
		}

		return this.performRequest(params);
	}

	/**
	 * Adds nothing when no stat source was ever set. Null fields of a set source are still put
	 * into the map.
	 */
	private void addStatParams(HashMap<String, String> parameters) {
		if (statSource != null) {
			parameters.put("stat_src", statSource.stat_src);
			parameters.put("stat_what", statSource.stat_what);
			parameters.put("stat_where", statSource.stat_where);
			parameters.put("stat_acy", statSource.stat_acy);
			parameters.put("stat_rgeo", statSource.stat_rgeo);
		}
	}

	public XML_Element checkReview(String etabCode, String actCode, String cityId) throws Exception {
		CIRequest params = new CIRequest("checkReview", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		// Review parameters use the underscore names act_code and etab_code, while getBP uses
		// actCode.
		params.parameters.put(ACT_CODE_PARAM, actCode);
		params.parameters.put(CITY_ID_PARAM, cityId);
		params.parameters.put(ETAB_CODE_PARAM, etabCode);

		return performRequest(params);
	}

	public XML_Element getFD(String id) throws Exception {
		CIRequest params = new CIRequest("getFD", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		// Reads only the given id. Token and stats are added by performRequest.
		params.parameters.put(ID_PARAM, id);

		return this.performRequest(params);
	}

	/**
	 * Service getFDCodes du Ci webservice.
	 * 
	 * @param pjStatSource
	 *          Objet PJStatSource contenant les informations de tracking GA
	 */
	public XML_Element getFDCodes(String codeAN9, String codeEtab, String codeLoc,
			PJStatSource pjStatSource) throws Exception {
		// The stat source is replaced before the request, as in getLR, so these statistics also
		// apply to later calls.
		this.statSource = pjStatSource;
		CIRequest params = new CIRequest("getFDCodes", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		params.parameters.put(CODE_AN9_PARAM, codeAN9);
		params.parameters.put(CODE_ETAB_PARAM, codeEtab);
		params.parameters.put(CODE_LOC_PARAM, codeLoc);

		return this.performRequest(params);
	}

	/**
	 * Service getCtx du Ci webservice. Permet de récupérer les informations relatives à la dernière
	 * recherche effectuée ainsi que la liste des résultats.
	 * 
	 * @param sort
	 *          La méthode de trie
	 * @param pageNb
	 *          Le numéro de la page
	 * @param filter
	 *          Le filtre à appliquer
	 * @param display
	 *          permet d'afficher les résultats ou juste de garder le contexte sur le ws
	 */
	public XML_Element getCtx(String sort, int pageNb, String filter, boolean display) throws Exception {
		// Reads the context of the last search through currentSearchId. Calling it before any
		// reply set a searchId sends a null ctx_id.
		CIRequest params = new CIRequest("getCtx", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		params.parameters.put(SORT_PARAM, sort);
		// sort and filter are put even when null, unlike getLR, which omits empty values.
		params.parameters.put(PAGE_NB_PARAM, pageNb + "");
		params.parameters.put(FILTER_PARAM, filter);

		params.parameters.put(CTX_ID_PARAM, currentSearchId);
		params.parameters.put(DISPLAY_PARAM, display + "");

		return this.performRequest(params);
	}

	public XML_Element getFilters(String filter, String sort, String ctxId) throws Exception {
		// The service name is "getFiltres". Sort is added only when non-null, and the context id
		// comes from the caller, not from currentSearchId.
		CIRequest params = new CIRequest("getFiltres", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		params.parameters.put(FILTER_PARAM, filter);
		if (sort != null)
			params.parameters.put(SORT_PARAM, sort);
		params.parameters.put(CTX_ID_PARAM, ctxId);

		return performRequest(params);
	}

	/**
	 * Service getPVI du Ci webservice. Permet de récupérer les informations liées à un étab PVI
	 */
	public XML_Element getPVI(String idpvi) throws Exception {
		// The service name is lower-case ("getpvi"), appended verbatim to baseUrl.
		CIRequest params = new CIRequest("getpvi", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		params.parameters.put(IDPVI_PARAM, idpvi);

		return this.performRequest(params);
	}

	public XML_Element getReviews2(String etabCode, String sort, int pageNum) throws Exception {
		CIRequest params = new CIRequest("getReviews2", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		params.parameters.put(ETAB_CODE_PARAM, etabCode);
		// Page numbers are sent as decimal strings.
		params.parameters.put(PAGE_NUM_PARAM, pageNum + "");
		params.parameters.put(SORT_PARAM, sort);

		return this.performRequest(params);
	}

	/**
	 * Service getBP du Ci webservice. Appel du service. Récupère les bons plans affiliés à l'encart
	 * passé en paramètre.
	 * 
	 * @param idBp
	 *          Identifiant du bloc contenant le bon plan
	 * @param idEpj
	 *          Identifiant de l'encart
	 * @param actCode
	 *          Code activité du PS
	 * @param cityId
	 *          code insee de la ville
	 */
	public XML_Element getBP(String idBp, String idEpj, String actCode, String cityId) throws Exception {
		CIRequest params = new CIRequest("getBP", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		params.parameters.put(ID_BP_PARAM, idBp);
		params.parameters.put(ID_EPJ_PARAM, idEpj);
		// The activity code goes under actCode, not the act_code name used by the review services.
		params.parameters.put(BP_ACT_CODE_PARAM, actCode);
		params.parameters.put(CITY_ID_PARAM, cityId);

		return this.performRequest(params);
	}

	/**
	 * Méthode de booking des réservations restaurants
	 * 
	 * @param pjbsi
	 *          Objet PJBookingSearchInfo de recherche des disponibilités
	 * @param id
	 *          Identifiant resto
	 */
	public XML_Element getDispos(PJBookingSearchInfo pjbsi, String id) throws Exception {
		CIRequest params = new CIRequest("getDispos", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		// this.token is copied directly. If no session is open it may be null, and performRequest
		// replaces this entry with getToken's result before sending.
		params.parameters.put(TOKEN_PARAM, this.token);
		params.parameters.put(ID_PARAM, id);
		GregorianCalendar cal = DateUtils.initGregorianCalendar();
		cal.setTime(pjbsi.getDate());
		// Date and time are sent to minute precision with a literal "T" between date and time.
		params.parameters.put(DATETIME_PARAM, DateUtils.getFormatedDate(cal, "yyyy-MM-dd'T'HH:mm"));
		// Sent as the decimal string of the person count.
		params.parameters.put(NB_PARAM, String.valueOf(pjbsi.getPersonCount()));

		return this.performRequest(params);
	}

	/**
	 * Méthode pour récupérer les disponibilités Santé en fonction des paramètres donnés
	 * 
	 * @param healthParams
	 *          Objet PjHealthSearchParams contenant les paramètres de recherche en cours
	 */
	public XML_Element getDispoSante(@NonNull PjHealthSearchParams healthParams) throws Exception {
		CIRequest params = new CIRequest("getDispoSante", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		// getToken runs here before performRequest, so the session is opened if needed. An empty
		// token is left out, and performRequest then puts its own token.
		this.setParamIfNotEmpty(TOKEN_PARAM, this.getToken(), params);
		this.setParamIfNotEmpty(ETAB_CODE_ALT_PARAM, healthParams.getEtabCode(), params);
		this.setParamIfNotEmpty(CATEG_ID_PARAM, healthParams.getCategoryId(), params);
		this.setParamIfNotEmpty(INTERV_ID_PARAM, healthParams.getInterventionId(), params);
		this.setParamIfNotEmpty(CALEND_ID_PARAM, healthParams.getCalendarId(), params);

		// Each optional step, period and hour is sent only when set, so the server receives just
		// the parts of the health search chosen so far.
		if (healthParams.getNextStep() != null) {
			params.parameters.put(GOTO_PARAM, healthParams.getNextStep().toString());
		}

		if (healthParams.getPeriod() != null) {
			params.parameters.put(PERIOD_PARAM, healthParams.getPeriod().toString());
		}

		if (healthParams.getSelectedDateHour() != null) {
			params.parameters.put(DTIME_PARAM, healthParams.getSelectedDateHour().getHourCode());
		}

		if (healthParams.getStartDate() != null) {
			params.parameters.put(START_DTIME_PARAM, healthParams.getStartDate().getHourCode());
		}

		return this.performRequest(params);
	}

	/**
	 * Puts the value only when it is neither null nor empty. It returns the request it was given.
	 */
	private CIRequest setParamIfNotEmpty(String parameterKey, String value, CIRequest request) {
		if (!TextUtils.isEmpty(value)) {
			request.parameters.put(parameterKey, value);
		}
		return request;
	}

	public XML_Element getAppointments() throws Exception {
		// The token is added explicitly, and performRequest adds it again under the same key.
		CIRequest params = new CIRequest("rendezvous", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		params.parameters.put(TOKEN_PARAM, this.getToken());

		return this.performRequest(params);
	}

	/**
	 * Metohde appelée au moment ou l'on supprime un rendez vous
	 * 
	 * @param id
	 *          Id du rendez vous à annuler
	 * @param groupeId
	 *          Id de groupe du rendez vous à annuler
	 */
	public XML_Element deleteAppointment(int id, int groupeId) throws Exception {
		// The appointment id goes into the URL path with %d, so 42 becomes "rendezvous/42". The
		// group id goes into a parameter.
		String service = String.format("rendezvous/%d", id);
		CIRequest params = new CIRequest(service, Request.METHOD.DELETE, Request.PROTOCOL.HTTPS);
		params.parameters.put(GROUPE_ID_PARAM, groupeId + "");
		params.parameters.put(TOKEN_PARAM, this.getToken());

		return this.performRequest(params);
	}

	/**
	 * Service connectUser2 du Ci webservice. Permet de se connecter avec un compte PJ. Ce compte est
	 * propre à l'application.
	 * 
	 * @param userId
	 *          Identifiant PJ
	 * @param password
	 *          Mot de passe PJ
	 * @param cgu
	 *          Accèptation des conditions (1/true pour accèpter)
	 */
	public XML_Element connectUser2(String userId, String password, String cgu) throws Exception {
		CIRequest params = new CIRequest("connectUser2", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		params.parameters.put(USER_ID_PARAM, userId);
		// The password passes through PJUtils.encodeBase64AES128 before sending. cgu is sent as
		// the caller provides it.
		params.parameters.put(PASSWORD_PARAM, PJUtils.encodeBase64AES128(password));
		params.parameters.put(CGU_PARAM, cgu);

		return this.performRequest(params);
	}

	public XML_Element connectUserFB(String fbtoken) throws Exception {
		// POST, with the token encoded the same way as passwords.
		CIRequest params = new CIRequest("connectUserFB", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		params.parameters.put(FACEBOOK_TOKEN_KEY, PJUtils.encodeBase64AES128(fbtoken));
		return this.performRequest(params);
	}

	public XML_Element createUserAccount2(String userId, String password, String lastName,
			String firstName, String birthDate) throws Exception {
		// CGU acceptance is always sent as "true" and auto as "0", whatever the caller's state.
		CIRequest params = new CIRequest("createUserAccount2", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		params.parameters.put(USER_ID_PARAM, userId);
		params.parameters.put(PASSWORD_PARAM, PJUtils.encodeBase64AES128(password));
		params.parameters.put(LAST_NAME_PARAM, lastName);
		params.parameters.put(FIRST_NAME_PARAM, firstName);
		params.parameters.put(BIRTH_DATE_PARAM, birthDate);
		params.parameters.put(CGU_PARAM, "true");
		params.parameters.put(AUTO_PARAM, "0");

		return this.performRequest(params);
	}

	/**
	 * Sevice passwordRecovery du ws ci. Permet de demander le renvoi du mot de passe par mail ou par
	 * sms selon le moyen de communication indiqué.
	 * 
	 * @param userId
	 *          Identifiant PJ
	 */
	public XML_Element passwordRecovery(String userId) throws Exception {
		CIRequest params = new CIRequest("passwordRecovery", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		// Only the user id is sent. The reply code (PASSWORD_RECOVERY_MAIL or
		// PASSWORD_RECOVERY_PHONE) shows which channel was used, and both are accepted.
		params.parameters.put(USER_ID_PARAM, userId);

		return this.performRequest(params);
	}

	/**
	 * Service disconnectUser du ws ci. Déconnecte le compte PJ de l'application.
	 */
	public XML_Element disconnectUser() throws Exception {
		// These account calls send no data of their own. The session token and stat parameters
		// that performRequest adds are enough.
		CIRequest params = new CIRequest("disconnectUser", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		return this.performRequest(params);
	}

	public XML_Element getDataUserAccount() throws Exception {
		// Same shape as disconnectUser: only the service name differs.
		CIRequest params = new CIRequest("getDataUserAccount", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		return this.performRequest(params);
	}

	public XML_Element getAccountStatus() throws Exception {
		// Same shape as disconnectUser: only the service name differs.
		CIRequest params = new CIRequest("getAccountStatus", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		return this.performRequest(params);
	}

	public XML_Element getAccountCGU() throws Exception {
		// Reading and setting CGU both use GET, with no parameters besides token and stats.
		CIRequest params = new CIRequest("getAccountCGU", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		return this.performRequest(params);
	}

	public XML_Element setAccountCGU() throws Exception {
		// Accepting the CGU carries no flag. The service name alone expresses it.
		CIRequest params = new CIRequest("setAccountCGU", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		return this.performRequest(params);
	}

	/**
	 * Méthode commune pour l'envoi de bons plans. Utilisée par sendMailBp et sendSmsBP
	 * 
	 * @param idBp
	 *          Identifiant du bon plan (détaillEncart->bpList->bp->idBp)
	 * @param type
	 *          Type du bon plan : text, image, partenaire, options
	 * @param dateDebut
	 *          Date de début d'application du bon plan
	 * @param dateFin
	 *          Date de fin d'application du bon plan
	 * @param descType
	 *          Description du type du bon plan
	 * @param conditions
	 *          Conditions d'application
	 * @param urlVisuel
	 *          Url du visuel à afficher
	 * @param lng
	 *          coordonnée géographique
	 * @param lat
	 *          coordonnée géographique
	 * @param idEpj
	 *          identifiant de l'encart (detailEncart->idEpj)
	 * @param blockId
	 *          identifiant de block (detailEncart->bpList->blockId)
	 * @param name
	 *          Nom du professionnel (detailEncart->pro->name)
	 * @param act
	 *          Activité du professionnel (detailEncart->pro->act)
	 * @param actCode
	 *          Code activité du professionnel (detailEncart->pro->actCode)
	 * @param stNb
	 *          coordonnée géographique
	 * @param st
	 *          coordonnée géographique
	 * @param codePostal
	 *          coordonnée géographique
	 * @param city
	 *          coordonnée géographique
	 * @param phoneNum
	 *          Numéro de téléphone du professionnel (detailEncart->pro->phoneNum)
	 */
	public XML_Element sendBP(HashMap<String, String> paramList, String idBp, String type,
			String accroche, String dateDebut, String dateFin, String descType, String conditions,
			String urlVisuel, String lng, String lat, String idEpj, String blockId, String name, String act,
			String actCode, String stNb, String st, String codePostal, String city, String phoneNum)
			throws Exception {
		CIRequest params = new CIRequest("sendBP", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		// The caller's map becomes the request's parameter map, so its entries are sent and the
		// puts below add to it in place. A caller entry whose key matches one below, such as
		// "type", is overwritten.
		params.parameters = paramList;

		params.parameters.put(ID_BP_PARAM, idBp);
		params.parameters.put(TYPE_ALT_PARAM, type);
		params.parameters.put(ACCROCHE_PARAM, accroche);
		params.parameters.put(DATE_DEBUT_PARAM, dateDebut);
		params.parameters.put(DATE_FIN_PARAM, dateFin);
		params.parameters.put(DESC_TYPE_PARAM, descType);
		params.parameters.put(CONDITIONS_PARAM, conditions);
		params.parameters.put(URL_VISUEL_PARAM, urlVisuel);
		params.parameters.put(LNG_PARAM, lng);
		params.parameters.put(LAT_PARAM, lat);
		params.parameters.put(ID_EPJ_PARAM, idEpj);
		params.parameters.put(BLOCK_ID_PARAM, blockId);
		params.parameters.put(NAME_PARAM, name);
		params.parameters.put(ACT_PARAM, act);
		params.parameters.put(BP_ACT_CODE_PARAM, actCode);
		params.parameters.put(ST_NB_PARAM, stNb);
		params.parameters.put(ST_PARAM, st);
		params.parameters.put(CODE_POSTAL_PARAM, codePostal);
		params.parameters.put(CITY_PARAM, city);
		params.parameters.put(PHONE_NUM_PARAM, phoneNum);

		return this.performRequest(params);
	}

	/**
	 * Service sendMailBP du ws ci. Permet d'envoyer un mail à partir du bon plan envoyé par email
	 * 
	 * @param mail
	 *          Adresse mail du professionnel
	 * @param message
	 *          Message à envoyer
	 * @param urlBp
	 *          Url du bon plan
	 * @param idBp
	 *          Identifiant du bon plan (détaillEncart->bpList->bp->idBp)
	 * @param type
	 *          Type du bon plan : text, image, partenaire, options
	 * @param dateDebut
	 *          Date de début d'application du bon plan
	 * @param dateFin
	 *          Date de fin d'application du bon plan
	 * @param descType
	 *          Description du type du bon plan
	 * @param conditions
	 *          Conditions d'application
	 * @param urlVisuel
	 *          Url du visuel à afficher
	 * @param lng
	 *          coordonnée géographique
	 * @param lat
	 *          coordonnée géographique
	 * @param idEpj
	 *          identifiant de l'encart (detailEncart->idEpj)
	 * @param blockId
	 *          identifiant de block (detailEncart->bpList->blockId)
	 * @param name
	 *          Nom du professionnel (detailEncart->pro->name)
	 * @param act
	 *          Activité du professionnel (detailEncart->pro->act)
	 * @param actCode
	 *          Code activité du professionnel (detailEncart->pro->actCode)
	 * @param stNb
	 *          coordonnée géographique
	 * @param st
	 *          coordonnée géographique
	 * @param codePostal
	 *          coordonnée géographique
	 * @param city
	 *          coordonnée géographique
	 * @param phoneNum
	 *          Numéro de téléphone du professionnel (detailEncart->pro->phoneNum)
	 */
	public XML_Element sendMailBP(String mail, String message, String expediteur, String expediteurMail,
			String urlBp, String idBp, String type, String accroche, String dateDebut, String dateFin,
			String descType, String conditions, String urlVisuel, String lng, String lat, String idEpj,
			String blockId, String name, String act, String actCode, String stNb, String st,
			String codePostal, String city, String phoneNum) throws Exception {
		// Only the mail-specific fields go into the map. sendBP adds the shared deal fields and
		// then the token and stats.
		HashMap<String, String> paramList = new HashMap<String, String>();

		paramList.put(MAIL_PARAM, mail);
		paramList.put(MESSAGE_PARAM, message);
		paramList.put(EXPEDITEUR_PARAM, expediteur);
		paramList.put(EXPEDITEUR_MAIL_PARAM, expediteurMail);
		paramList.put(URL_BP_PARAM, urlBp);

		return this.sendBP(paramList, idBp, type, accroche, dateDebut, dateFin, descType, conditions,
				urlVisuel, lng, lat, idEpj, blockId, name, act, actCode, stNb, st, codePostal, city, phoneNum);
	}

	/**
	 * Service sendSmsBP du ws ci. Permet d'envoyer un sms à partir du bon plan envoyé par email
	 * 
	 * @param sms
	 *          Numéro de mobile du professionnel
	 * @param urlBp
	 *          Url du bon plan
	 * @param idBp
	 *          Identifiant du bon plan (détaillEncart->bpList->bp->idBp)
	 * @param type
	 *          Type du bon plan : text, image, partenaire, options
	 * @param dateDebut
	 *          Date de début d'application du bon plan
	 * @param dateFin
	 *          Date de fin d'application du bon plan
	 * @param descType
	 *          Description du type du bon plan
	 * @param conditions
	 *          Conditions d'application
	 * @param urlVisuel
	 *          Url du visuel à afficher
	 * @param lng
	 *          coordonnée géographique
	 * @param lat
	 *          coordonnée géographique
	 * @param idEpj
	 *          identifiant de l'encart (detailEncart->idEpj)
	 * @param blockId
	 *          identifiant de block (detailEncart->bpList->blockId)
	 * @param name
	 *          Nom du professionnel (detailEncart->pro->name)
	 * @param act
	 *          Activité du professionnel (detailEncart->pro->act)
	 * @param actCode
	 *          Code activité du professionnel (detailEncart->pro->actCode)
	 * @param stNb
	 *          coordonnée géographique
	 * @param st
	 *          coordonnée géographique
	 * @param codePostal
	 *          coordonnée géographique
	 * @param city
	 *          coordonnée géographique
	 * @param phoneNum
	 *          Numéro de téléphone du professionnel (detailEncart->pro->phoneNum)
	 */
	public XML_Element sendSMSBP(String sms, String expediteur, String urlBp, String idBp, String type,
			String accroche, String dateDebut, String dateFin, String descType, String conditions,
			String urlVisuel, String lng, String lat, String idEpj, String blockId, String name, String act,
			String actCode, String stNb, String st, String codePostal, String city, String phoneNum)
			throws Exception {
		// Unlike sendMailBP there is no message or sender mail, just the number, sender and deal
		// URL.
		HashMap<String, String> paramList = new HashMap<String, String>();

		paramList.put(SMS_PARAM, sms);
		paramList.put(EXPEDITEUR_PARAM, expediteur);
		paramList.put(URL_BP_PARAM, urlBp);

		return this.sendBP(paramList, idBp, type, accroche, dateDebut, dateFin, descType, conditions,
				urlVisuel, lng, lat, idEpj, blockId, name, act, actCode, stNb, st, codePostal, city, phoneNum);
	}

	/**
	 * Service getPub du ws ci. Permet de récupérer les informations relatives à une pub
	 * 
	 * @param coordinates
	 *          Les coordonnées de là où est lancé l'appel
	 * @param format
	 *          Le format de la pub
	 */
	public XML_Element getPub(String coordinates, String format) throws Exception {
		CIRequest params = new CIRequest("getPub", Request.METHOD.GET, Request.PROTOCOL.HTTPS);

		// Client id, screen (sent as size) and device come from the configuration map, not from
		// the caller.
		params.parameters.put(ID_CLIENT_PARAM, idClient);
		params.parameters.put(OS_PARAM, "Android");
		params.parameters.put(COORDINATES_PARAM, coordinates);
		params.parameters.put(SIZE_PARAM, screen);
		params.parameters.put(FORMAT_PARAM, format);
		params.parameters.put(DEVICE_PARAM, device);

		return this.performRequest(params);
	}

	/**
	 * Service getListItemReview du ws ci.
	 */
	public XML_Element getListItemReview(String actCode) throws Exception {
		CIRequest params = new CIRequest("getListItemReview", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		// Sent with the underscore act_code name, like checkReview.
		params.parameters.put(ACT_CODE_PARAM, actCode);

		return this.performRequest(params);
	}

	/**
	 * Service createReview2 du ws ci.
	 * 
	 * @param cityId
	 *          Code insee de la ville
	 * @param origSollicitation
	 *          Origine de la sollicitation (peut être null)
	 * @param callbackSollicitation
	 *          URL de callback (peut être null)
	 */
	public XML_Element createReview2(String cityId, String codeEtab, String codeAct, String title,
			String comment, String pos, String neg, int rate, String notation, String xpStartDate,
			String xpEndDate, String picContent, @Nullable String origSollicitation,
			@Nullable String callbackSollicitation) throws Exception {
		CIRequest params = new CIRequest("createReview2", Request.METHOD.POST, Request.PROTOCOL.HTTPS);

		params.parameters.put(CITY_ID_PARAM, cityId);
		params.parameters.put(ETAB_CODE_PARAM, codeEtab);
		params.parameters.put(ACT_CODE_PARAM, codeAct);

		params.parameters.put(TITLE_PARAM, title);
		params.parameters.put(COMMENT_PARAM, comment);

		params.parameters.put(POS_PARAM, pos);
		params.parameters.put(NEG_PARAM, neg);
		// The numeric rate is sent as its decimal string, while notation is passed through as the
		// caller built it.
		params.parameters.put(RATE_PARAM, rate + "");
		params.parameters.put(NOTATION_PARAM, notation);

		params.parameters.put(XP_START_DATE_PARAM, xpStartDate);
		params.parameters.put(XP_END_DATE_PARAM, xpEndDate);

		params.parameters.put(PICTURE_CONTENT_PARAM, picContent);
		// The solicitation parameters are omitted when null or empty, so a review without an
		// origin sends neither key.
		putIfNotEmpty(params.parameters, ORIG_SOLLICITATION_PARAM, origSollicitation);
		putIfNotEmpty(params.parameters, CALLBACK_SOLLICITATION_PARAM, callbackSollicitation);

		return this.performRequest(params);
	}

	public XML_Element reportUserItem(String photoId, String reasonId, String comment) throws Exception {
		// The reporter's comment is sent under the parameter name text.
		CIRequest params = new CIRequest("reportUserItem", Request.METHOD.POST, Request.PROTOCOL.HTTPS);

		params.parameters.put(PHOTO_ID_PARAM, photoId);
		params.parameters.put(REASON_ID_PARAM, reasonId);
		params.parameters.put(TEXT_PARAM, comment);

		return this.performRequest(params);
	}

	public XML_Element sendPicture(String picContent, String description, String etabCode)
			throws Exception {
		// The description is sent under title, the same key createReview2 uses for a review title.
		CIRequest params = new CIRequest("sendPicture", Request.METHOD.POST, Request.PROTOCOL.HTTPS);

		params.parameters.put(PICTURE_CONTENT_ALT_PARAM, picContent);
		params.parameters.put(TITLE_PARAM, description);
		params.parameters.put(ETAB_CODE_PARAM, etabCode);

		return this.performRequest(params);
	}

	public XML_Element sendNJ(String smrKey, String numExpediteur, String nomExpediteur, String message)
			throws Exception {
		CIRequest params = new CIRequest("sendNJ", Request.METHOD.POST, Request.PROTOCOL.HTTPS);

		// All four fields are put as given, even when null.
		params.parameters.put(SEND_NJ_SMR_KEY, smrKey);
		params.parameters.put(SEND_NJ_EXP_NUM, numExpediteur);
		params.parameters.put(SEND_NJ_EXP_NAME, nomExpediteur);
		params.parameters.put(SEND_NJ_MSG, message);

		return this.performRequest(params);
	}

	public XML_Element getMAE2(String mnemos, String type, String where, PJStatSource pjStatSource,
			boolean setAddressFromLocation) throws Exception {
		// Replaces the shared stat source before the request, as getLR does.
		this.statSource = pjStatSource;

		CIRequest params = new CIRequest("getMAE2", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		params.parameters.put(MNEMOS_PARAM, mnemos);
		params.parameters.put(TYPE_ALT_PARAM, type);
		// A location-based lookup sends the value as coordinates. A typed place sends where and
		// also forces proximity=true.
		if (setAddressFromLocation) {
			params.parameters.put(COORDINATES_PARAM, where);
		} else {
			params.parameters.put(WHERE_PARAM, where);
			params.parameters.put(PROXIMITY_PARAM, "true");
		}
		// Ties the lookup to the last search context recorded by storeSessionData.
		params.parameters.put(CTX_ID_PARAM, currentSearchId);

		return this.performRequest(params);
	}

	public XML_Element getSug(String type, String id) throws Exception {
		// Creates a stat source if none exists, then overwrites src, where and what with "VA" on
		// the shared object. Later requests keep sending these values until another method
		// replaces statSource, and acy and rgeo keep their old values.
		if (statSource == null) {
			statSource = new PJStatSource();
		}
		statSource.stat_src = "VA";
		statSource.stat_where = "VA";
		statSource.stat_what = "VA";

		CIRequest params = new CIRequest("getSug", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		params.parameters.put(SUG_TYPE_PARAM, type);
		params.parameters.put(SUG_ID_PARAM, id);
		// Uses the id of the last list reply rather than currentSearchId, so an intervening getCtx
		// or getMAE2 does not change the context sent here.
		params.parameters.put(CTX_ID_PARAM, resLrSearchId);

		return this.performRequest(params);
	}

	private XML_Element requestVisitorId() throws Exception {
		// getID is one of the services performRequest sends without a token. Its reply still goes
		// through handleResponse, so only a listed code is returned.
		CIRequest params = new CIRequest("getID", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		params.parameters.put(ID_CLIENT_PARAM, idClient);

		return this.performRequest(params);
	}

	private XML_Element requestDate() throws Exception {
		CIRequest params = new CIRequest("getDate", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		// The only call that skips handleResponse. A reply with any codeCI is returned as is, and
		// ensureTimestamp reads its date attribute directly.
		return this.performRequest(params, false);
	}

	public XML_Element connectMoreUser(@NonNull String uid, @NonNull String uidS, @NonNull String sts,
			@Nullable AccountOriginType type, @Nullable AccountProfile userProfile) throws Exception {
		// synConnect with cnx=1 connects. Type and profile are optional and sent only when
		// non-null.
		CIRequest request = new CIRequest("synConnect", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		request.parameters.put(UID_PARAM, uid);
		request.parameters.put(UID_S_PARAM, uidS);
		request.parameters.put(STS_PARAM, sts);
		request.parameters.put(CNX_PARAM, ONE_VALUE);
		if (type != null) {
			request.parameters.put(TYPE_PARAM, type.getCiValue());
		}
		if (userProfile != null) {
			request.parameters.put(PROFILE_PARAM, userProfile.getValue());
		}
		return this.performRequest(request);
	}

	public XML_Element disconnectMoreUser() throws Exception {
		// The same synConnect service with cnx=0 disconnects. Nothing else is sent.
		CIRequest request = new CIRequest("synConnect", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		request.parameters.put(CNX_PARAM, ZERO_VALUE);
		return this.performRequest(request);
	}

	public XML_Element updateMoreUserAccount(UserAccount user, AccountProfile userProfile)
			throws Exception {
		// Same fields as account creation, plus the origin type when the user has one, but no
		// password.
		CIRequest request = new CIRequest("updateAccount", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		fillAccountParams(request, user);
		AccountOriginType type = user.type;
		if (type != null) {
			request.parameters.put(TYPE_PARAM, type.getCiValue());
		}
		if (userProfile != null) {
			request.parameters.put(PROFILE_PARAM, userProfile.getValue());
		}
		return this.performRequest(request);
	}

	/**
	 * Copies the account fields into the request. Alias, email, names, zip and phone are put even
	 * when null, while birth date, cgu and civility are conditional.
	 */
	private static final void fillAccountParams(CIRequest request, UserAccount user) {
		request.parameters.put(PSEUDO_PARAM, user.alias);
		if (user.birthDate != null) {
			SimpleDateFormat format = new SimpleDateFormat(MORE_DATE_FORMAT, Locale.FRANCE);
			String strDate = format.format(user.birthDate);
			request.parameters.put(BIRTH_DATE_ALT_PARAM, strDate);
		}
		// cgu is sent as "true" only when both the global and the PJ CGU are accepted. Otherwise
		// the key is left out rather than sent as "false".
		if (user.globalCguAccepted && user.pjCguAccepted) {
			request.parameters.put(CGU_ALT_PARAM, "true");
		}
		// Civility is sent unless the title is Civility.NONE.
		if (!Civility.NONE.equals(user.title)) {
			request.parameters.put(CIVILITY_PARAM, user.title.toString());
		}
		request.parameters.put(EMAIL_PARAM, user.email);
		request.parameters.put(FIRST_NAME_ALT_PARAM, user.firstName);
		request.parameters.put(LAST_NAME_ALT_PARAM, user.lastName);
		request.parameters.put(ZIP_PARAM, user.zipCode);
		request.parameters.put(MOBILE_NUMBER_PARAM, user.phoneNumber);
	}

	public XML_Element createMoreUserAccount(UserAccount user, String password,
			AccountProfile userProfile) throws Exception {
		CIRequest request = new CIRequest("createAccount", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		fillAccountParams(request, user);
		// Creation sends the encoded password and the optional profile, but not the origin type
		// that updateMoreUserAccount sends.
		request.parameters.put(PASSWORD_ALT_PARAM, PJUtils.encodeBase64AES128(password));
		if (userProfile != null) {
			request.parameters.put(PROFILE_PARAM, userProfile.getValue());
		}
		return this.performRequest(request);
	}

	public XML_Element preValidateAccount(String email) throws Exception {
		CIRequest request = new CIRequest("preValidateAccount", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		// Only the email is sent, by POST.
		request.parameters.put(EMAIL_PARAM, email);
		return this.performRequest(request);
	}

	public XML_Element verifyAccount() throws Exception {
		// No parameters besides token and stats.
		CIRequest request = new CIRequest("verifyAccount", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		return this.performRequest(request);
	}

	public XML_Element sendSmsRequest(String mobileNumber) throws Exception {
		CIRequest request = new CIRequest("requestSmsCode", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		// The number is sent as numeroMobile, the same key fillAccountParams uses for the phone.
		request.parameters.put(MOBILE_NUMBER_PARAM, mobileNumber);
		return this.performRequest(request);
	}

	public XML_Element sendSmsCodeCheck(String smsCode) throws Exception {
		CIRequest request = new CIRequest("confirmSmsCode", Request.METHOD.GET, Request.PROTOCOL.HTTPS);
		// The code the user typed is sent as codeSMS by GET.
		request.parameters.put(CODE_SMS_PARAM, smsCode);
		return this.performRequest(request);
	}

	public XML_Element getMoreUserAccountStatus(@Nullable AccountProfile profile) throws Exception {
		// synConnect with no cnx parameter, which separates this status query from the connect
		// (cnx=1) and disconnect (cnx=0) calls.
		CIRequest request = new CIRequest("synConnect", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		if (profile != null) {
			request.parameters.put(PROFILE_PARAM, profile.getValue());
		}
		return this.performRequest(request);
	}

	public XML_Element synchronizeFavorites(@NonNull List<Favorite> addedFavorites,
			@NonNull List<Favorite> removedFavorites) throws Exception {

		// The body is serialized with the token getToken returns here. On a replay after codes 10
		// or 510 the same body bytes are resent, while the token parameter is refreshed.
		CIRequest request = new CIRequest("synchronizeFavorites", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		CiConverter converter = getConverter();
		request.setBody(converter.serialize(
				new SynchronizeFavoritesRequest(this.getToken(), addedFavorites, removedFavorites)).getBytes());
		// The content type comes from the same converter that produced the body, so the two match.
		request.setContentType(converter.getContentType());
		return this.performRequest(request);
	}

	public XML_Element synchronizeDraftReview(@NonNull List<ReviewDraft> reviewDrafts) throws Exception {
		// Built like synchronizeFavorites: the token goes into the serialized body, and the
		// converter supplies the content type.
		CIRequest request = new CIRequest("synchronizeDraftReview", Request.METHOD.POST, Request.PROTOCOL.HTTPS);
		CiConverter converter = getConverter();
		request.setBody(converter.serialize(
				new SyncDraftReviewRequest(this.getToken(), reviewDrafts)).getBytes());
		request.setContentType(converter.getContentType());
		return this.performRequest(request);
	}

	/**
	 * Used only when the next session is opened, as coordinates in getSession.
	 */
	public void setLocation(Location location) {
		this.location = location;
	}

	/**
	 * Returns the last non-empty session id from config or a reply, which storeSessionData also
	 * persists.
	 */
	public String getSessionID() {
		return sessionId;
	}

	/**
	 * Returns the visitor id from preferences or the last getID reply.
	 */
	public String getUUID() {
		return uuid;
	}

	/**
	 * Returns the last non-empty researchId that storeSessionData saw.
	 */
	public String getResearchID() {
		return researchId;
	}

	/**
	 * Returns the query id from the last list, MAE2, suggestion or context reply that carried one.
	 */
	public String getQueryId() {
		return queryId;
	}

	/**
	 * Replaces the stat source that addStatParams attaches to every later token-bearing request.
	 */
	public void setStatSource(PJStatSource pjStatSource) {
		this.statSource = pjStatSource;
	}

	/**
	 * Overrides the ctx_id that getCtx and getMAE2 send, until a reply with a non-empty searchId
	 * replaces it.
	 */
	public void setCurrentSearchId(String currentSearchId) {
		this.currentSearchId = currentSearchId;
	}

	/**
	 * Returns the search id that getCtx and getMAE2 send as ctx_id.
	 */
	public String getCurrentSearchId() {
		return currentSearchId;
	}

	/**
	 * Returns 0 until a getSession reply has been parsed, or when that reply had no lastDateRef.
	 */
	public int getLastDateRef() {
		return lastDateRef;
	}
	
	/**
	 * Works like setParamIfNotEmpty but on a bare map: null or empty values leave the key out
	 * entirely.
	 */
	private void putIfNotEmpty(@NonNull Map<String, String> map,
			@NonNull String key, @Nullable String value) {
		if (!TextUtils.isEmpty(value)) {
			map.put(key, value);
		}
	}
}
