/*
 * Builds the review callback URL sent to a partner. It starts from a base URL and adds the
 * establishment code, the partner token and the partner name as query parameters. Setters return
 * this for chaining, and toUrl can be called at any point, including with unset values.
 */
package fr.evromex.core.contribution.review;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evromex.R;

import fr.evromex.utils.UrlBuilder;

public class PartnerCallbackUrl {

    private static final String URL_FORMAT = "http://%s%s";

    private static final String EPJ_KEY = "epj";
    private static final String TOKEN_KEY = "token_partenaire";
    private static final String PARTNER_KEY = "partenaire";

    @NonNull
    private String baseUrl;

    @Nullable
    private String token;

    @Nullable
    private String etabCode;

    @Nullable
    private String partnerName;

    public static PartnerCallbackUrl create(@NonNull Context context) {
        String url = String.format(URL_FORMAT,
                context.getString(R.string.url_host_evromex),
                context.getString(R.string.url_callback_review_path));
        return new PartnerCallbackUrl(url);
    }

    /**
     * Uses the given URL as is, without the http prefix or string resources.
     */
    public static PartnerCallbackUrl create(@NonNull String url) {
        return new PartnerCallbackUrl(url);
    }

    private PartnerCallbackUrl(@NonNull String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @NonNull
    public PartnerCallbackUrl setToken(@NonNull String token) {
        this.token = token;
        return this;
    }

    @NonNull
    public PartnerCallbackUrl setEtabCode(@NonNull String etabCode) {
        this.etabCode = etabCode;
        return this;
    }

    @NonNull
    public PartnerCallbackUrl setPartnerName(@NonNull String partnerName) {
        this.partnerName = partnerName;
        return this;
    }

    @NonNull
    public String toUrl() {
        // Parameters are added in a fixed order: the establishment code, the token, then the
        // partner name. Fields never set are still passed to addParameter as null.
        UrlBuilder urlBuilder = UrlBuilder.create(baseUrl);
        urlBuilder.addParameter(EPJ_KEY, this.etabCode);
        urlBuilder.addParameter(TOKEN_KEY, this.token);
        urlBuilder.addParameter(PARTNER_KEY, this.partnerName);
        return urlBuilder.toString();
    }
}
