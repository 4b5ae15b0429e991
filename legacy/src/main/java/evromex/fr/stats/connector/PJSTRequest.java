package evromex.fr.stats.connector;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import evromex.fr.stats.model.PJSTHit;

/**
 * Custom Request to send one hit to the wsstat web service using the volley framework
 *
 */
public class PJSTRequest extends StringRequest {

	// hit to be sent
    private PJSTHit hit;

	/**
	 * Request without hit parameters and without caching
	 *
	 * @param method
	 *            type of the request POST or GET.
	 * @param url
	 *            URL of the request to make
	 * @param listener
	 *            Listener to receive the String response
	 * @param errorListener
	 *            Error listener, or null to ignore errors
	 */
	public PJSTRequest(int method, String url,
					   Response.Listener<String> listener,
					   Response.ErrorListener errorListener) {

		super(method, url, listener, errorListener);

		// Volley caches responses by default; turning it off means every fire-and-forget stat hit
		// goes to the network instead of being answered from cache.
		setShouldCache(false);
	}


    /**
     * Request carrying the hit as its parameters
     *
     * @param method
     *            type of the request POST or GET.
     * @param url
     *            URL of the request to make
     * @param hit
     *            hit javaBean wrapping all statistics parameters
     * @param listener
     *            Listener to receive the String response
     * @param errorListener
     *            Error listener, or null to ignore errors
     */
	public PJSTRequest(int method, String url, PJSTHit hit,
					   Response.Listener<String> listener,
					   Response.ErrorListener errorListener) {

		super(method, url, listener, errorListener);

		this.hit = hit;
	}


	/**
	 * Volley sends these params as the body of POST or PUT requests only; a GET built with the
	 * constructor that takes no hit leaves hit null, and a GET never calls this method.
	 */
	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		// PJSTHit is returned directly as the parameter map, so its keys and values become the
		// form fields of the request body.
		return hit;
	}

}
