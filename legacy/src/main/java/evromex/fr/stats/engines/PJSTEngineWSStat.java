package evromex.fr.stats.engines;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import evromex.fr.stats.commons.PJSTKeys;
import evromex.fr.stats.connector.PJSTRequest;
import evromex.fr.stats.connector.PJSTSender;
import evromex.fr.stats.model.PJSTContext;
import evromex.fr.stats.model.PJSTHit;
import evromex.fr.stats.model.PJSTPattern;
import evromex.fr.stats.model.PJSTStat;
import evromex.fr.stats.parsers.PJSTMixer;
import evromex.fr.stats.parsers.PJSTParser;
import evromex.fr.stats.utils.PJSTLogger;

/**
 * Engine Distributing data for wsstat Web Service.
 *
 */
public class PJSTEngineWSStat extends PJSTEngine {

	// Parameters
    private static final String SEPARATOR = ",";
    /**
     * Thirty seconds per try, with 1 retry and a backoff multiplier of 1, so a hit can take about
     * 60 s before the error listener runs.
     */
    private static final int TIMEOUT_MS = 30000;

    // Bundle
    private static final String ASSET_EXTENSION = ".xml";

    // Debug
    private static final String LOG_TAG = PJSTLogger.makeLogTag(PJSTEngineWSStat.class);

    // Debug keys to be removed
    private static final  List<String> DEBUG_KEYS = new ArrayList<>();
    static {
        // In preprod these PDM description fields are removed from the hit so they are not sent as
        // query parameters.
        DEBUG_KEYS.add(KEY_DESC);
        DEBUG_KEYS.add(KEY_RELEASE);
    }

    // Environment
	private String environment;

	// Mixer instance
    private PJSTMixer mixer;

    // Retry policy
    private static final RetryPolicy retryPolicy;
    // Web service Url
    private String serviceUrl;
    static {
        retryPolicy = new DefaultRetryPolicy(TIMEOUT_MS, 1, 1f);
    }

    /**
     * A WSStatEngine constructor.
     */
    public PJSTEngineWSStat() { mixer = new PJSTMixer(); }

    /**
     * Loads Pattern Descriptions Model or Table(PDM) Preloaded data from the XML file.
     *
     * @param context The context of the application.
     * @param pdmVersion The resource attribute in the configuration file.
     * @return true if the PDM has been successfully loaded, false otherwise.
     */
	@Override
	public boolean loadPDM(Context context, String pdmVersion) {
        PJSTParser parser = new PJSTParser();
        try {
            // Unlike the AT engine, a null context is not checked and throws NullPointerException.
            AssetManager assetManager = context.getAssets();
            InputStream input =  assetManager.open(pdmVersion + ASSET_EXTENSION);
            mPDMTable = parser.parse(input);
            // Throws NullPointerException if the PDM has no "wsstat" entry; only parse and IO
            // errors are caught.
            serviceUrl = mPDMTable.get("wsstat").get("url");
            environment = mPDMTable.get("wsstat").get("env");
        } catch (IOException | XmlPullParserException e) {
            e.printStackTrace();
        }
		// A failed parse leaves the earlier table in place, so this can report success from an
		// older load.
		return mPDMTable.size()>0;
	}

	/**
	 * PJSTStatistics : send the stat to the wsstat web-service
     *
	 * @param stat PJSTStat
	 */
	@Override
	public void sendStat(PJSTStat stat) {

        // Get the container data
        String idTag = stat.getIdTag();
        PJSTContext context = stat.getContextValues();

        // Mix dynamic context values with the Qualif
        PJSTPattern pattern = getPatternForKey(idTag);
        if (pattern != null) {

            PJSTHit hit = mixer.applyContextToPattern(context, pattern);

            // Preprod
            if (PREPROD.equalsIgnoreCase(environment)) {
                hit.put(KEY_TAGID, idTag);
                for (String key: DEBUG_KEYS) {
                    hit.remove(key);
                }
            }
            // Replace the Px Key by the parameters it contains
            String pxParams = hit.remove(PJSTKeys.WSSTAT_Px_KEY);
            if (pxParams != null) {
                hit.putAll(parseParams(pxParams));
            }

            // Response Listener
            Response.Listener<String> listener = new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    ignoreResponse(response);
                }

                public void ignoreResponse(String response) {
                    // Ignore
                }
            };

            // Error Listener
			Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Timeouts and connection errors carry no network response, so they are not
                    // logged at all.
                    if (error.networkResponse != null) {
                        PJSTLogger.e(LOG_TAG, "Error Response code: " + error.networkResponse.statusCode);
                    }
                }
            };

            Uri.Builder builder = Uri.parse(serviceUrl).buildUpon();

            // Every hit entry, including the expanded Px params, goes into the GET query string
            // with URI encoding; the hit-carrying constructor is not used, so getParams is never
            // reached.
            for (String key :hit.keySet()) {
                builder.appendQueryParameter(key, hit.get(key));
            }
            String url = builder.build().toString();

            PJSTRequest requestPJ = new PJSTRequest(Request.Method.GET
                                                    , url
                                                    , listener
                                                    , errorListener);
            requestPJ.setRetryPolicy(retryPolicy);

            /* Send the request to the tracker */
            PJSTSender.getInstance().addToRequestQueue(requestPJ);
        }
    }

    /**
     * Parse the Pxxx String to extract all parameters from it
     *
     * @param parameters Parameters String
     */
    private HashMap<String, String> parseParams(String parameters) {

        HashMap<String, String> params = new HashMap<>();
        // "a=1,b=2" gives {a:1, b:2}; entries without exactly one "=", such as "c" or "d=1=2", are
        // dropped.
        String[] values = parameters.split(SEPARATOR);
        if (values.length > 0) {
            for (String value: values) {
                String[] keyAndValue = value.split("=");
                if (keyAndValue.length == 2) {
                    params.put(keyAndValue[0], keyAndValue[1]);
                }
            }
        }
        return params;
    }
}
