package fr.evromex.app.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.core.contribution.review.PartnerCallbackUrl;
import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.lang.IntegerStringValue;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.DataManager;
import fr.evromex.modules.Module;
import fr.evromex.ui.contribution.review.ReviewData;
import fr.evromex.utils.IntentParserUtils;

/**
 * Handler of the Review app link.
 *
 * @see IntentHandler
 */
public class ReviewUriIntentHandler implements IntentHandler {

    /**
     * Contain user review arguments from review URI.
     */
    @VisibleForTesting
    static class ReviewUri {

        private static final String reviewUrlPattern = "^http(s?)://(.*\\.)*%s%s.*";
        private static final String redirectParameter = "redirect";
        private static final String trueValue = "true";
        private static final String noteParameter = "note";
        private static final String partnerParameter = "partenaire";
        private static final String partnerTokenParameter = "token_partenaire";
        private static final String codeOriginParameter = "code_origine_sollicitation";
        private static final String callbackIdParameter = "id_callback_sollicitation";

        @StringRes
        private static final int hostRes = R.string.intent_url_host_evromex;
        @StringRes
        private static final int pathRes = R.string.intent_url_path_review;

        @Nullable
        private String etabCode;
        @Nullable
        private String statSource;
        @Nullable
        private Integer rating;
        @Nullable
        private String partnerToken;
        @Nullable
        private String partnerName;
        /**
         * False unless the redirect parameter is exactly "true"; "TRUE" or "1" give false.
         */
        private boolean redirect;
        @Nullable
        private String codeOrigin;
        @Nullable
        private String callbackId;

        /**
         * Get whether a given String is a review URL.
         *
         * @param context the context
         * @param url The string to analyze.
         * @return {@code true} if url is a review URL, {@code false} otherwise.
         */
        @VisibleForTesting
        static boolean isReviewUrl(@NonNull final Context context, @NonNull final String url) {
            final String host = context.getString(hostRes);
            final String path = context.getString(pathRes);
            return url.matches(String.format(reviewUrlPattern, host, path));
        }

        /**
         * Returns null when the URL is not a review URL; otherwise every field not in the URI
         * stays null, except redirect, which stays false.
         */
        @Nullable
        public static ReviewUri parse(@NonNull final Context context, @NonNull final Uri uri) {

            final String url = uri.toString();

            if (isReviewUrl(context, url)) {

                final String reviewPathValue = context.getString(pathRes);

                final ReviewUri result = new ReviewUri();

                final String reviewPath = uri.getPath();

                // An establishment code is taken only when the path is longer than the bare review
                // path; for the bare path it stays null.
                if (!reviewPathValue.equals(reviewPath)) {
                    result.etabCode = uri.getLastPathSegment();
                }

                // Extract stats source
                result.statSource = IntentParserUtils.getStatSource(uri);

                // Extract partner token
                result.partnerToken = uri.getQueryParameter(ReviewUri.partnerTokenParameter);

                // Extract partner
                result.partnerName = uri.getQueryParameter(ReviewUri.partnerParameter);

                // Extract redirect param
                result.redirect = trueValue.equals(uri.getQueryParameter(ReviewUri.redirectParameter));

                // Extract note
                result.rating = IntegerStringValue.parseLazily(uri.getQueryParameter(ReviewUri.noteParameter)).getIntegerValue();

                result.codeOrigin = uri.getQueryParameter(ReviewUri.codeOriginParameter);
                result.callbackId = uri.getQueryParameter(ReviewUri.callbackIdParameter);

                return result;
            }

            return null;
        }

        /**
         * Instances are created only through parse.
         */
        private ReviewUri() {
        }

        /**
         * @return The etabCode value.
         */
        @Nullable
        public String getEtabCode() {
            return etabCode;
        }

        /** @return The statistics source value. */
        @Nullable
        public String getStatSource() { return statSource; }

        /**
         * @return The rating value.
         */
        @Nullable
        public Integer getRating() {
            return rating;
        }

        /**
         * @return The partner token value.
         */
        @Nullable
        public String getPartnerToken() {
            return partnerToken;
        }

        /**
         * @return The partner name value.
         */
        @Nullable
        public String getPartnerName() {
            return partnerName;
        }

        /**
         * @return The redirect value.
         */
        public boolean isRedirect() {
            return redirect;
        }

        @Nullable
        public String getCodeOrigin() {
            return codeOrigin;
        }

        @Nullable
        public String getCallbackId() {
            return callbackId;
        }
    }

    @Override
    public boolean handle(@NonNull PJBaseActivity activity, @NonNull Intent intent) {

        Uri data = intent.getData();

        if (data == null) {
            return false;
        }

        // Handled only when the URI matches the review pattern; otherwise the next handler can try
        // it.
        final ReviewUri reviewUri = ReviewUri.parse(activity, data);
        if (reviewUri != null) {

            // Unlike the FD handler, stats use the raw data and the bundle comes from the URI, not
            // from a rebound bundle.
            new UriIntentStats().recordStats(activity, data);

            final Bundle bundle = createReviewBundle(activity, data, reviewUri);

            // Review links reuse the FD loading flow, with the bundle flagging it as a review.
            SearchRequestHelper.getFDCode(activity,
                    DataManager.getInstance(activity.getApplicationContext()),
                    bundle,
                    Module.NAME.LR_LOADING,
                    true,
                    true);
            return true;
        }

        return false;
    }

    /**
     * Create and fill the bundle with all needed values for the review.
     *
     * @param context The context.
     * @param data    The review url.
     * @param uri     The user review arguments.
     * @return A bundle filled with values from the passed ReviewUri.
     */
    @NonNull
    @VisibleForTesting
    static Bundle createReviewBundle(@NonNull Context context, @NonNull final Uri data, @NonNull final ReviewUri uri) {

        final Bundle bundle = new Bundle();

        // Mark as "simple review"
        bundle.putBoolean("comment", true);

        // Add the etabCode
        final String etabCode = uri.getEtabCode();
        bundle.putString("Extra.FD.EtabCode", etabCode);

        // Add stats source
        bundle.putString("stat_src", uri.getStatSource());

        final Integer rating = uri.getRating();
        final String codeOrigin = uri.getCodeOrigin();
        final String callbackId = uri.getCallbackId();
        // Review data is attached only if a rating or a solicitation field is present; a missing
        // rating then defaults to 0. For example, note absent with code_origine_sollicitation="x"
        // gives rating 0.
        if (rating != null || !TextUtils.isEmpty(codeOrigin) || !TextUtils.isEmpty(callbackId)) {
            bundle.putParcelable("extra-review-data", ReviewData.builder()
                    .rating(rating != null ? rating : 0)
                    .codeOrigin(codeOrigin)
                    .idCallbackSolicitation(callbackId)
                    .build());
        }
        bundle.putBoolean("IS_FD_FROM_GOOGLE_DEEP_LINK", IntentParserUtils.isDeepLinkingUri(data));

        // The callback URL is built only for redirect=true, even when token or partner is missing.
        if (uri.isRedirect()) {
            bundle.putString("extra-partner-callback-url", buildPartnerCallbackUrl(context, etabCode, uri.getPartnerToken(), uri.getPartnerName()));
        }

        return bundle;
    }

    /**
     * Generate partner call back url for given parameters.
     *
     * @param context     The context.
     * @param etabCode    The establishment code.
     * @param token       The token value.
     * @param partnerName The partner name.
     * @return The generated call back url with the passed values.
     */
    @NonNull
    @VisibleForTesting
    static String buildPartnerCallbackUrl(@NonNull final Context context,
                                          @Nullable final String etabCode,
                                          @Nullable final String token,
                                          @Nullable final String partnerName) {
        // Setters are called only for non-null values, so missing parameters keep whatever
        // PartnerCallbackUrl starts with.
        final PartnerCallbackUrl partnerCallbackUrl = PartnerCallbackUrl.create(context);

        if (etabCode != null) {
            partnerCallbackUrl.setEtabCode(etabCode);
        }

        if (token != null) {
            partnerCallbackUrl.setToken(token);
        }

        if (partnerName != null) {
            partnerCallbackUrl.setPartnerName(partnerName);
        }

        return partnerCallbackUrl.toUrl();
    }
}
