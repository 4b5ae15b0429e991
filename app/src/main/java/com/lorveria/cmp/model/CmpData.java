package com.lorveria.cmp.model;

import org.json.JSONObject;

/**
 * The CMP session data CmpManager keeps between launches (implemented by CmpState).
 */
public interface CmpData {
    boolean isConsentAsked();

    void setConsentAsked(boolean asked);

    /** Clears the data of the last consent page display. */
    void reset();

    JSONObject toJson();

    String getConsentsList();

    void setConsentsList(String consentsList);

    void setUploadSucceeded(boolean succeeded);

    void markCmpDisplayed();

    int getLaunchCount();

    void setLaunchCount(int launchCount);

    void setVendorsConsent(String vendorsConsent);

    void setCustomConsent(String customConsent);

    void setLastCmpTime(long time);

    long getLastUpdateTime();

    String getConsentPageId();

    void setConsentPageId(String consentPageId);

    int getVersion();
}
