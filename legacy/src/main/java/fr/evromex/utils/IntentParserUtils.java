package fr.evromex.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Xml;

import com.evromex.shared.mosaic.MosaicItem;

import fr.evromex.main.InvaderActivity;
import fr.evromex.models.factory.PJHistorySearchFactory;
import fr.evromex.modules.Module;
import fr.evromex.stats.PJStatHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Intent parser
 *
 */
public class IntentParserUtils {

    public static final String REBOUND_CREATE_REVIEW = "c";
    public static final String REBOUND_CREATE_REVIEW_VALUE = "true";
    public static final String REBOUND_ORIG_KEY = "s";
    public static final String REBOUND_PRO_CODE_ETAB_KEY = "e";
    public static final String REBOUND_SEARCH_WHAT_KEY = "q";
    public static final String REBOUND_SEARCH_WHERE_KEY = "o";
    public static final String REBOUND_SEARCH_MNEMO_KEY = "t";
    public static final String REBOUND_PAGE_HOME_VALUE = "hp";
    public static final String REBOUND_PAGE_LR_VALUE = "lr";
    public static final String REBOUND_PAGE_ACCOUNT_VALUE = "mc";
    public static final String REBOUND_PAGE_HISTO_ALL_VALUE = "htous";
    public static final String REBOUND_PAGE_HISTO_RECH_VALUE = "hrech";
    public static final String REBOUND_PAGE_HISTO_RESULT_VALUE = "hres";
    public static final String REBOUND_PAGE_FD_RESULT_VALUE = "fd";
    public static final String REBOUND_PAGE_LR_RESULT_VALUE = "lr";
    public static final String A4S_REBOUND_PAGE_KEY = "r";
    public static final String A4S_URL_KEY = "a4surl";
    public static final String SRC_GOOGLE = "SEO.GOOGLE";
    private static final String XTO_KEY = "xto";
    private static final String XTOR_KEY = "xtor";
    private static final String EXT_SOURCE_KEY = "ext_source";
    private static final String STAT_SRC_KEY = "stat_src";
    private static final String DEFAULT_STAT_SOURCE = "NPJ.URL";
    private static final String COMMENT_ENABLE_VALUE = "enable";

    /**
     * Maps the rebound page code to the module it opens. "lr" appears twice, under
     * REBOUND_PAGE_LR_VALUE and REBOUND_PAGE_LR_RESULT_VALUE, so the second put only rewrites the
     * same entry.
     */
    private static final HashMap<String, Module.NAME> MODULE_BY_PAGE = new HashMap<String, Module.NAME>();

    static {
        MODULE_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_HOME_VALUE, Module.NAME.HOME_ENGINE);
        MODULE_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_LR_VALUE, Module.NAME.LR);
        MODULE_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_ACCOUNT_VALUE, Module.NAME.DETAIL_ACCOUNT);
        MODULE_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_HISTO_ALL_VALUE, Module.NAME.HISTORIC_CONTENT);
        MODULE_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_HISTO_RECH_VALUE, Module.NAME.HISTORIC_CONTENT);
        MODULE_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_HISTO_RESULT_VALUE, Module.NAME.HISTORIC_CONTENT);
        MODULE_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_FD_RESULT_VALUE, Module.NAME.FD_HISTORY);
        MODULE_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_LR_RESULT_VALUE, Module.NAME.LR);
    }

    /**
     * The order of these constants matters, because getHistoryReboundExtra derives an offset from
     * their ordinals.
     */
    enum ACTIONS {NONE, TEXT, REVIEW, ALL, RESULT, SEARCH}

    /**
     * Only the three history pages have an action. Any other page code gives null here.
     */
    private static final HashMap<String, ACTIONS> ACTIONS_BY_PAGE = new HashMap<String, ACTIONS>();

    static {
        ACTIONS_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_HISTO_ALL_VALUE, ACTIONS.ALL);
        ACTIONS_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_HISTO_RECH_VALUE, ACTIONS.RESULT);
        ACTIONS_BY_PAGE.put(IntentParserUtils.REBOUND_PAGE_HISTO_RESULT_VALUE, ACTIONS.SEARCH);
    }

    /**
     * Check if intent come from a4s rebound
     *
     * @param intent
     * @return true if intent cames from a4s rebound
     */
    public static boolean isFromA4S(Intent intent) {
        PJUtils.log(PJUtils.LOG.DEBUG, "intent: " + (intent != null));
        // This line dereferences intent before the null check in the return below, so a null
        // intent throws here.
        PJUtils.log(PJUtils.LOG.DEBUG, "extras: " + intent.getExtras());
        if (intent.getExtras() != null) {
            logA4SParam(intent.getExtras());
            PJUtils.log(PJUtils.LOG.DEBUG, "payload: " + intent.getExtras().containsKey("com.ad4screen.sdk.extra.GCM_PAYLOAD"));
        }

        // True only when the extras carry the notification payload key.
        return !(intent == null ||
                intent.getExtras() == null ||
                !intent.getExtras().containsKey("com.ad4screen.sdk.extra.GCM_PAYLOAD"));
    }

    /**
     * Check if intent come from an external URI
     *
     * @param intent
     * @return true if conditions are met
     */
    public static boolean isFromUriIntent(Intent intent) {
        Uri phoneDeepLinkingUri = intent.getData();
        // A URI with a path but an empty or missing query string does not count as a URI intent.
        return (phoneDeepLinkingUri != null && !TextUtils.isEmpty(phoneDeepLinkingUri.getQuery()));
    }

    /**
     * Check if this intent is about Rebounce with A4S Input
     *
     * @param intent
     * @return
     */
    public static boolean isA4SHorsAppRebound(Intent intent) {
        boolean isA4S = false;
        if (intent != null && intent.getExtras() != null) {
            Bundle payload = intent.getExtras().getBundle("com.ad4screen.sdk.extra.GCM_PAYLOAD");
            if (payload != null) {
                isA4S = payload.containsKey(A4S_URL_KEY);
            }
        }
        return isA4S;
    }

    /**
     * Check if this intent is about Rebounce with A4S Input
     *
     * @param intent
     * @return
     */
    public static boolean isA4SInAppRebound(Intent intent) {
        boolean isA4S = false;
        if (intent != null && intent.getExtras() != null) {
            Bundle payload = intent.getExtras().getBundle("com.ad4screen.sdk.extra.GCM_PAYLOAD");
            if (payload != null) {
                // A payload that has "isIntenting" is never treated as an in-app rebound, even
                // when it carries a page key.
                isA4S = !payload.containsKey("isIntenting") && payload.containsKey(
                        IntentParserUtils.A4S_REBOUND_PAGE_KEY);
            }
        }
        return isA4S;
    }

    /**
     * Check is this intent has extra to show an inApp
     *
     * @param extras
     * @return
     */
    public static boolean isA4SInAppRebound(Bundle extras) {
        return (extras != null && extras.containsKey(
                IntentParserUtils.A4S_REBOUND_PAGE_KEY));
    }

    /**
     * get A4S xto
     *
     * @param extras
     * @return
     */
    public static String getA4SXto(Bundle extras) {
        String xto = null;
        // extras must not be null. xto is preferred over xtor, and the result is null when the
        // payload or both keys are missing.
        Bundle payload = extras.getBundle("com.ad4screen.sdk.extra.GCM_PAYLOAD");
        if (payload != null) {
            xto = payload.getString(XTO_KEY);
            if (xto == null) {
                xto = payload.getString(XTOR_KEY);
            }
        }
        return xto;
    }

    /**
     * Check if URI is from Google's deeplinking engine
     *
     * @param phoneDeepLinkingUri
     * @return true if it is
     */
    public static boolean isDeepLinkingUri(Uri phoneDeepLinkingUri) {
        // The match is exact and case-sensitive, and a missing stat_src gives false.
        return (SRC_GOOGLE.equals(phoneDeepLinkingUri.getQueryParameter(STAT_SRC_KEY)));
    }

    /**
     * Get "xto" from an URI
     *
     * @param uri
     * @return
     */
    public static String getUriXto(Uri uri) {
        //Priority to ext_source, xto, and finally xtor
        String xto = uri.getQueryParameter(EXT_SOURCE_KEY);
        if (xto == null) {
            xto = uri.getQueryParameter(XTO_KEY);
        }
        if (xto == null) {
            xto = uri.getQueryParameter(XTOR_KEY);
        }
        return xto;
    }


    /**
     * get "xto" from a deeplinking
     *
     * @param intent
     * @return
     */
    public static String getXto(Intent intent) {
        String xto = null;
        Uri uri = intent.getData();
        if (uri != null) {
            // The query is decoded first so that parameters hidden inside an encoded query can be
            // read. decodeURI returns null when there is no query, and then only the widget source
            // is tried.
            uri = IntentParserUtils.decodeURI(uri);
            if (uri != null) {
                xto = getUriXto(uri);
            }
        }
        if (xto == null) {
            // This is the fallback when the URI gives no tag, so it also runs for intents that
            // have no data at all.
            xto = PJStatHelper.getXtoForWidgetSource(intent.getStringExtra("Extra.Widget.source"));
        }
        return xto;
    }

    /**
     * Get statSource from an URI
     *
     * @param uri
     * @return
     */
    public static String getStatSource(Uri uri) {
        String statSource = uri.getQueryParameter(STAT_SRC_KEY);
        if (statSource == null) {
            statSource = DEFAULT_STAT_SOURCE;
        }
        return statSource;
    }

    /**
     * Display in LogCat all extras when a notification payload is present
     *
     * @param extras
     */
    public static void logA4SParam(Bundle extras) {
        // All extras are logged, not only the payload, but only when a payload is present.
        final Bundle payload = extras.getBundle("com.ad4screen.sdk.extra.GCM_PAYLOAD");
        if (payload != null) {
            for (String key : extras.keySet()) {
                PJUtils.log(PJUtils.LOG.DEBUG, "key : " + key + " value : " + extras.get(key));
            }
        }
    }

    /**
     * Get the rebound target
     *
     * @param payload
     * @return
     */
    public static Module.NAME initializeTarget(Bundle payload) {
        final String target = payload.getString(IntentParserUtils.A4S_REBOUND_PAGE_KEY);
        PJUtils.log(PJUtils.LOG.DEBUG, "target :" + target);
        // An unknown or missing page code returns null.
        return MODULE_BY_PAGE.get(target);
    }

    /**
     * Construct the bundle with the information of the URI.
     *
     * @param intent
     * @return the bundle, or null if the page of the URI is unknown
     */
    public static Bundle manageUriRebound(Context context, Intent intent) {

        Bundle bundleToSend = null;
        final Uri uri = intent.getData();

        ACTIONS action = ACTIONS.NONE;
        // The page comes from the last path segment, for example ".../fd?e=123" gives "fd".
        final String lastPathSegment = uri.getLastPathSegment();
        Module.NAME target = MODULE_BY_PAGE.get(lastPathSegment);
        if (COMMENT_ENABLE_VALUE.equals(uri.getQueryParameter("comment"))) {
            action = ACTIONS.REVIEW;
        }

        // Unknown pages leave bundleToSend null, which callers read as "page not handled".
        if (target != null) {
            PJUtils.log(PJUtils.LOG.DEBUG, target);
            switch (target) {
                case FD_HISTORY:
                    bundleToSend = buildFdBundle(intent);
                    //On ajoute le passage par le commentaire si l'action est déclarée dans l'URI
                    if (ACTIONS.REVIEW == action) {
                        // The comment flag is honoured only for the fiche page. For other targets
                        // it is ignored.
                        bundleToSend.putBoolean("comment", true);
                    }
                    break;
                case LR:
                    bundleToSend = buildLrBundle(intent);
                    break;
                default:
                    // Known pages other than fiche and LR get an empty bundle, so the result is
                    // non-null and the target is recognised.
                    bundleToSend = new Bundle();
                    break;
            }
        }

        return bundleToSend;
    }

    /**
     * Is the request from the Search Widget ?
     *
     * @param intent
     * @return
     */
    public static boolean isFromWidget(Intent intent) {

        // This line calls intent.getAction() before the null check below, so a null intent throws
        // here.
        PJUtils.log(PJUtils.LOG.DEBUG, "now " + intent.getAction());

        return (intent != null && ("fr.evromex.intent.action.search.WIDGET".equals(intent.getAction()) ||
                "fr.evromex.intent.action.history.WIDGET".equals(intent.getAction()) ||
                "fr.evromex.intent.action.home.WIDGET".equals(intent.getAction()) ||
                "fr.evromex.intent.action.nogeoloc.WIDGET".equals(intent.getAction())));
    }


    /**
     * Returns an intent with information to create a Mosaic round trip
     *
     * @param context
     * @param item
     * @return
     */
    public static Intent manageWidgetSearchFromTessel(Context context, MosaicItem item) {

        Intent intent = new Intent(context, InvaderActivity.class);
        // NEW_TASK is needed because the caller context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (item != null) {
            intent.setAction("fr.evromex.intent.action.search.WIDGET");
            intent.putExtra("Extra.Widget.Search", item.name);
            intent.putExtra("Extra.Widget.mnemo", item.mnemo);
            intent.putExtra("Extra.Widget.type", item.type);
        }

        return intent;
    }

    /**
     * Construct the bundle of a fiche via code établissement and stat_src
     *
     * @param intent get from A4S
     * @return bundle holding the fiche parameters
     */
    private static Bundle buildFdBundle(Intent intent) {
        Bundle bundleToSend = new Bundle();
        // This relies on the URI having a query. decodeURI returns null otherwise, and the next
        // line would then throw.
        Uri webActivityDeepLinkingUri = IntentParserUtils.decodeURI(intent.getData());
        //récupération du code établissement
        String fdCodeEtab = webActivityDeepLinkingUri.getQueryParameter(REBOUND_PRO_CODE_ETAB_KEY);
        bundleToSend.putString("Extra.FD.EtabCode", fdCodeEtab);
        String statSource = webActivityDeepLinkingUri.getQueryParameter(STAT_SRC_KEY);
        // A null stat source is still stored under the key.
        bundleToSend.putSerializable(STAT_SRC_KEY, statSource);
        if (SRC_GOOGLE.equals(statSource)) {
            bundleToSend.putBoolean("IS_FD_FROM_GOOGLE_DEEP_LINK", true);
        }
        return bundleToSend;
    }

    /**
     * Decode an URI containing include & in value of some parameters
     *
     * @param uri
     * @return
     */
    public static Uri decodeURI(Uri uri) {
        if (uri == null || uri.getQuery() == null) {
            PJUtils.log(PJUtils.LOG.WARNING, "decodeUri uri : " + null);
            return null;
        }

        try {
            // Decoding happens once over the whole query, so encoded separators become real
            // parameter delimiters. For example "q%3Dpizza%26o%3Dparis" becomes "q=pizza&o=paris".
            String decodedQuery = URLDecoder.decode(uri.getEncodedQuery(), Xml.Encoding.UTF_8.name());

            if (!TextUtils.isEmpty(decodedQuery)) {

                // HTML-escaped ampersands are turned back into separators after decoding.
                decodedQuery = decodedQuery.replace("&amp;", "&");

                Uri.Builder decodedUri = new Uri.Builder();
                decodedUri.authority(uri.getAuthority());
                decodedUri.scheme(uri.getScheme());
                decodedUri.encodedPath(uri.getPath());
                // encodedQuery keeps the decoded text as-is, so it is not escaped again.
                decodedUri.encodedQuery(decodedQuery);

                return decodedUri.build();
            }
        } catch (UnsupportedEncodingException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }

        // The original URI is returned unchanged when decoding yields an empty string or throws.
        return uri;
    }

    /**
     * Create a bundle containig a PJHistorySearch from the URI
     *
     * @param intent
     * @return
     */
    private static Bundle buildLrBundle(Intent intent) {

        Bundle bundleToSend = new Bundle();
        Uri webActivityDeepLinkingUri = IntentParserUtils.decodeURI(intent.getData());

        bundleToSend.putSerializable("Extra.search",
                PJHistorySearchFactory.extractPJHistorySearchFromURI(webActivityDeepLinkingUri));

        if (SRC_GOOGLE.equals(webActivityDeepLinkingUri.getQueryParameter(STAT_SRC_KEY))) {
            bundleToSend.putBoolean("IS_LR_FROM_GOOGLE_DEEP_LINK", true);
        }

        return bundleToSend;
    }

    /**
     * Display a FD from the URi
     *
     * @return
     */
    public static boolean isFDUri(@NonNull Uri uri) {
        return "fd".equals(uri.getLastPathSegment());
    }

    /**
     * Display a LR from the URI
     *
     * @return
     */
    public static boolean isLRUri(@NonNull Uri uri) {
        return "lr".equals(uri.getLastPathSegment());
    }

    /**
     * Is the request from Mosaic  ?
     *
     * @param intent
     * @return
     */
    public static boolean isFromWigdetMosaic(Intent intent) {
        Bundle bundle = intent.getExtras();
        // This matches on any one of three signatures: goToHome, the full mnemo, search and type
        // triple, or a location param.
        return (bundle != null && (bundle.containsKey("goToHome") ||
                (bundle.containsKey("Extra.Widget.mnemo") && bundle.containsKey("Extra.Widget.Search") &&
                        bundle.containsKey("Extra.Widget.type")) ||
                bundle.containsKey("EXTRA_GO_TO_LOCATION_PARAM")));
    }


    /**
     * Return the code of the page founded in the intent.
     * code depends of the number of screens you can traverse from the HISTORIC_CONTENT  module
     *
     * @param bundle
     * @return
     */
    public static int getHistoryReboundExtra(Bundle bundle) {
        // The default is the ALL ordinal, which is 3.
        int result = ACTIONS.ALL.ordinal();
        final String target = bundle.getString(IntentParserUtils.A4S_REBOUND_PAGE_KEY);
        final ACTIONS action = ACTIONS_BY_PAGE.get(target);
        if (action != null) {
            // The result is an offset from ALL. For example "htous" gives 0, "hrech" (RESULT)
            // gives 1 and "hres" (SEARCH) gives 2.
            result = action.ordinal() - ACTIONS.ALL.ordinal();
        }
        return result;
    }

}
