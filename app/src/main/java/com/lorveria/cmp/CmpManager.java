package com.lorveria.cmp;

import android.app.Activity;
import android.content.Context;

import com.lorveria.LorveRia;
import com.lorveria.cmp.model.CmpConfig;
import com.lorveria.cmp.model.CmpData;
import com.lorveria.consents.ConsentsManager;
import com.lorveria.device.DeviceSettings;
import com.lorveria.device.SdkStatus;
import com.lorveria.helper.ConsentsListUtils;
import com.lorveria.helper.LogManager;
import com.lorveria.iab.ConsentStorageApi;
import com.lorveria.metadata.ErrorEntry;
import com.lorveria.network.ApiManager;
import com.lorveria.network.DelayedRunner;
import com.lorveria.network.NetworkRequest;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the CMP: fetches its config from the server, decides when it must be displayed
 * and stores the consents chosen by the user.
 */
public class CmpManager {
    // ---------------------------------------------------------------
    // MARK: - Properties
    // ---------------------------------------------------------------
    /**
     * All CMP local storage
     */
    public final CmpData cmpData;

    /**
     * Loaded server config for the CMP
     */
    public CmpConfig cmpConfig = null;
    /**
     * Consents storage and state
     */
    public final ConsentsManager consentsManager;

    public LorveRia.CMPEventsHandler cmpEventsHandler;



    private final ApiManager cmpRequester;
    private boolean forceConsentPageId = false;
    private final CmpCompletionListener completionListener;
    private final DelayedRunner delayedExecutor = new DelayedRunner(5000);
    private boolean onDemandPending = false;

    // ---------------------------------------------------------------
    // MARK: - Methods
    // ---------------------------------------------------------------
    public CmpManager(CmpConfig cmpConfig, CmpData cmpData,
                      ConsentsManager consentsManager, ApiManager cmpRequester,
                      CmpCompletionListener completionListener) {
        LogManager.logInternal("CmpManager", "CmpManager init", LogManager.Level.DEBUG);
        this.consentsManager = consentsManager;
        this.cmpConfig = cmpConfig;
        this.cmpData = cmpData;
        this.cmpRequester = cmpRequester;
        this.completionListener = completionListener;
    }


    public boolean startCmp(Activity activity, CmpDisplayType displayType) {
        boolean res = true;
        // An on-demand request that arrives before the server config is loaded is only remembered,
        // not shown. The request is replayed when the config response calls startCmp.
        if (cmpConfig == null && displayType == CmpDisplayType.onDemand) {
            LogManager.logInternal("CmpManager", "StartCmp wa called but we're waiting for Server consent config", LogManager.Level.DEBUG);
            onDemandPending = true;
            res = false;
            return res;
        }

        // A pending on-demand request takes over whatever type the current call carries. For
        // example, the atLaunch call made from onCmpResponse is shown as onDemand.
        if (onDemandPending) {
            displayType = CmpDisplayType.onDemand;
            onDemandPending = false;
        }

        boolean shouldDisplay = shouldDisplayCmp(activity, displayType);
        if (shouldDisplay) {
            showCmp (activity, displayType);
        } else {
            // The settings screen never triggers the completion callbacks when it is not shown.
            // Only atLaunch and onDemand callers are told the flow ended.
            if (displayType != CmpDisplayType.settings) {
                if (cmpEventsHandler != null) {
                    cmpEventsHandler.onCMPCompletion(false, null);
                }
                completionListener.onCompletion(activity);
            }
            res = false;
        }

        return res;
    }


    /**
     * Reset all consents flags.
     */
    public void resetConsents() {
        // Stored CMP data is cleared only once consent has been asked. Otherwise nothing changes.
        if (cmpData.isConsentAsked()) {
            cmpData.reset();
        }
    }

    /**
     * Fetch CMP Config from server
     * getCmpConfig is called to check if CMP screen have to be displayed or not
     *
     * @param context of the SDK
     */
    public void fetchCmpConfig(Context context, ApiManager apiRequester) {
        // Check if CMP is available in the SDK first
        if (context == null || !DeviceSettings.isCmpEnabled(context)) return;
        if (!CmpConditions.Companion.canFetchConfig(context)) return;

        LogManager.logInternal("CmpManager", "getCmpApi", LogManager.Level.DEBUG);

        String cpid = null;
        if (cmpConfig != null) {
            cpid = cmpConfig.getConsentPageId();
        }
        JSONObject cd = cmpData.toJson();

        JSONObject body = CmpRequestBuilder.buildConfigRequest(context, consentsManager.getConsentStore(), cpid, cd);
        apiRequester.postConsent(context, body, createConfigCallback());
    }


    /**
     * Schedules sending the CMP data to the server
     *
     * @param forcePostToServer : if true, sends the consent page ID of the server config
     */
    public void scheduleCmpUpload(Context context, boolean forcePostToServer) {
        // This is stored in a field and read when the task runs, so the flag from the latest call
        // wins for a pending upload.
        forceConsentPageId = forcePostToServer;
        // This overrides the 5000 ms given at construction, so every scheduled upload uses a 5 ms
        // delay.
        delayedExecutor.setDelayMillis(5);
        Runnable task = () -> uploadCmpData(context);
        delayedExecutor.postDebounced(task);
    }


    /**
     * Migrates previous vendors and purposes into the consents list.
     */
    public void migrateCmp(Context context, CmpData cmpData, JSONObject vendorsList, JSONObject purposesList) {


        // No migration needed if CMP Result is already saved => return
        String purposesAllowed = cmpData.getConsentsList();

        LogManager.Level fullLog = LogManager.Level.INFO;
        LogManager.logInternal("CMP Migration", "********* Migrate Cmp *************", fullLog);
        LogManager.logInternal("CMP Migration", " - Consent list existing -> return", fullLog);

        // An existing, non-empty consents list means migration already happened or the user
        // already answered.
        if(!(purposesAllowed == null || purposesAllowed.isEmpty())){
            return;
        }

        LogManager.logInternal("CMP Migration", purposesAllowed, LogManager.Level.VERBOSE);


        LogManager.logInternal("CMP Migration", "Previous purpose", fullLog);
        LogManager.logInternal("CMP Migration", purposesList != null ? purposesList.toString() : " -- No --", fullLog);

        LogManager.logInternal("CMP Migration", "Previous vendors", fullLog);
        LogManager.logInternal("CMP Migration", vendorsList != null ? vendorsList.toString() : " -- No --", fullLog);

        // If no previous data, nothing to do => return
        if (vendorsList == null && purposesList == null) {
            return;
        }

        JSONObject cmpResult = ConsentsListUtils.buildConsentsPayload(vendorsList, purposesList);

        // The consents manager is prepared before the migrated list is written.
        consentsManager.prepareConsentsMigration(context);
        cmpData.setConsentsList(cmpResult.toString());
    }


    // ---------------------------------------------------------------
    // MARK: - Private Methods
    // ---------------------------------------------------------------

    private NetworkRequest.ResponseCallback createConfigCallback() {
        return new NetworkRequest.ResponseCallback() {
            @Override
            public void onSuccess(Context context, JSONObject body) {
                onCmpResponse(context, body);
            }

            @Override
            public void onFailure(Context context) {
                // A plain failure is handled as an error with no ErrorEntry, so both paths record
                // the failure time and clear the pending request.
                onError(context, (ErrorEntry) null);
            }

            @Override
            public void onError(Context context, ErrorEntry error) {
                CmpStorage.Companion.saveConfigFailureTime(context, System.currentTimeMillis());
                // The handler is told only when one is set; completionListener always is.
                if (cmpEventsHandler != null) {
                    cmpEventsHandler.onCMPCompletion(false, new Error("[LorveRia] Cannot receive Cmp Configuration"));
                }
                completionListener.onCompletion(context);
                // A failed config fetch drops any queued on-demand request, so it is not replayed
                // by a later response.
                onDemandPending = false;
            }
        };
    }

    /**
     * Updates the stored consents list and the IAB consent string from the server response
     */
    private void updateConsentsFromResponse(Context context, JSONObject res) {
        String iabConsents = null;
        String purposeToConsent = null;
        try {

            if (res.has("iab_consent_string")) {
                iabConsents = res.getString("iab_consent_string");
            }
            if (res.has("consents_list")) {
                // consents_list must be a JSON object. It is stored as its serialized text.
                purposeToConsent = res.getJSONObject("consents_list").toString();
            }
        } catch (JSONException e) {
            // On a parse failure, any value already read is kept and the other stays null.
            LogManager.logInternal("CmpManager", "Could not updateConsentsFromGetCmpResponse: " + e, LogManager.Level.ERROR);
        }

        // Store all CMP Consents in local; a response without a readable list keeps the stored one
        if (purposeToConsent != null) {
            cmpData.setConsentsList(purposeToConsent);
        }

        // Replace the IAB consent string only if it is not locked
        if (cmpConfig == null || !cmpConfig.getConsentStringLocked()) {
            consentsManager.saveConsentString(iabConsents, context);
        }
        CmpStorage.applyConsentsList(context, purposeToConsent, consentsManager);
    }


    /**
     * Parse CMP config request response from server to update the consents,
     * then checks whether the CMP must be displayed at launch.
     *
     * @param res JSONObject with the server data
     */
    private void onCmpResponse(Context context, JSONObject res) {

        CmpStorage.Companion.saveConfigResponseTime(context, System.currentTimeMillis());
        // Update consents
        if (res.length() > 0 && cmpConfig != null) {
            cmpConfig.updateFromJSON(res);
            updateConsentsFromResponse(context, res);
            consentsManager.applyConsents(context, ConsentsManager.getStoredConsents(context));
        }
        // The display check runs only when the response context is an Activity.
        if (context instanceof Activity) {
            startCmp((Activity) context, CmpDisplayType.atLaunch);
        }
    }


    /**
     * Sends the latest CMP data to the server and stores whether the upload succeeded
     */
    private void uploadCmpData(Context context) {
        if (context == null || cmpConfig == null) {
            return;
        }

        // we need json of consents
        ConsentStorageApi storageApi = consentsManager.getConsentStore();
        // The consent page id is sent in the record only when forced. Otherwise an empty string is
        // sent.
        String cpid = (forceConsentPageId) ? cmpConfig.getConsentPageId() : "";
        JSONObject jsonData = CmpRequestBuilder.buildConsentRecord(context, storageApi, cmpData, cpid);

        if (jsonData == null) {
            LogManager.logInternal("CmpManager", "Couldn't properly create JSON to store cmp data on the server", LogManager.Level.DEBUG);
            return;
        }

        // The config's page id is always passed separately, whatever the force flag is.
        String[] consentIds = { cmpConfig.getConsentPageId() };
        cmpRequester.postConsentRecords(context, jsonData, consentIds, forceConsentPageId, new NetworkRequest.ResponseCallback() {
            @Override
            public void onSuccess(Context context, JSONObject body) {
                // The outcome of the last upload is persisted. Failure and error both store false.
                cmpData.setUploadSucceeded(true);
            }

            @Override
            public void onFailure(Context context) {
                cmpData.setUploadSucceeded(false);
            }

            @Override
            public void onError(Context context, ErrorEntry error) {
                cmpData.setUploadSucceeded(false);
            }
        });
    }


    /**
     * Check conditions to display the CMP
     *
     * @param displayType reason the CMP is displayed (atLaunch / onDemand / settings)
     * @returns A boolean indicating if CMP screen must be displayed or not
     */
    private boolean shouldDisplayCmp(Activity activity, CmpDisplayType displayType) {
        String str = " -> For display type : " + displayType.stringRepresentation();
        LogManager.Level level = LogManager.Level.DEBUG;
        LogManager.logInternal("CmpManager", str, level);

        boolean isConsentSet = consentsManager.consentState.hasUpdateDate();
        // Condition 0: SDK must be enabled
        if(!SdkStatus.isSdkEnabled(activity)) {
            LogManager.logInternal("CmpManager", "- NOT SDK enabled => FALSE", level);
             return false;
        }
        // Condition 1: isCMP must be true
        if (!DeviceSettings.isCmpEnabled(activity)) {
            LogManager.logInternal("CmpManager", "- NOT Is CMP => FALSE", level);
            return false;
        }
        // Condition 1.1: isConsentConfigContent must be true
        if (cmpConfig!=null && !cmpConfig.checkConsentConfigContentOk()) {
            LogManager.logInternal("CmpManager", "- isConsentConfigContent not OK => FALSE ", level);
            return false;
        }

        // Condition 2: CMP must not be already displayed
        if(com.lorveria.cmp.view.CmpManager2.getInstance().isShown()){
            LogManager.logInternal("CmpManager", "- CMP already displaying => FALSE", level);
            return false;
        }

        // Condition 3: displayType must match the CMP mode
        if (displayType == CmpDisplayType.onDemand
                && (DeviceSettings.getCmpMode(activity) != LorveRia.CmpMode.onDemand
                || isConsentSet && !cmpConfig.getShouldAskConsent())) {
            LogManager.logInternal("CmpManager", "- Demand CMP but not mode onDemand => FALSE", level);

            return false;
        }
        // When the SDK is not in atLaunch mode, an atLaunch request is refused only if no consent
        // exists. With consent set, it falls through to the re-display checks below.
        if (displayType == CmpDisplayType.atLaunch && DeviceSettings.getCmpMode(activity) != LorveRia.CmpMode.atLaunch) {
            if (!isConsentSet) {
                LogManager.logInternal("CmpManager", "- at launch but not mode atLaunch && no retry since no consents yet => FALSE", level);
                return false;
            }
        }


        // Condition 4: at least one of these must be true

        // condition 4.0: consents not set yet
        if (!isConsentSet) {
            LogManager.logInternal("CmpManager", "- Consent not set => TRUE ", level);
            return true;
        }

        // condition 4.1: displayed from the settings
        if (displayType == CmpDisplayType.settings) {
            LogManager.logInternal("CmpManager", "- settings => TRUE", level);
            return true;
        }


       // condition 4.2: check that the Consent Page Id has changed
        if(!CmpConditions.hasConsentPageIdChanged(cmpConfig, cmpData)){
            LogManager.logInternal("CmpManager", "- The ConsentPageId did not change => FALSE ", level);
            return false;
        }

        // If consent was already asked, the retry conditions must be fulfilled
        if(cmpData.isConsentAsked()){
            if(!shouldRetryCmp()){
                LogManager.logInternal("CmpManager", "- Consent already asked && Retry CMP not fulfilled => FALSE ", level);
                return false;
            }
        }

        if(!cmpConfig.getShouldAskConsent()){
            LogManager.logInternal("CmpManager", "- NOT shouldAskConsent => FALSE ", level);
            return false;
        }

        return true;
    }


    /**
     * Check Retry Configuration Condition from Server Config and store
     *
     * @returns A boolean indicating if the CMP screen must be shown again.
     */
    private boolean shouldRetryCmp() {

        LogManager.Level level = LogManager.Level.DEBUG;
        LogManager.logInternal("CmpManager", "- Check Retry CMP Conditions ", level);

        boolean isOverLaunchesThreshold = false;
        boolean isOverDaysThreshold = false;

        // convert time
        long unit = TimeUnit.HOURS.toMillis(1);
        // Elapsed milliseconds. It stays 0 when no consent time exists, so the days threshold
        // cannot pass for a minDays of zero or more.
        long millisSinceLastCmp = 0;
        // if user has made his choice once
        if (consentsManager.consentState.getUpdateDate() != null) {
            millisSinceLastCmp = System.currentTimeMillis() - consentsManager.consentState.getUpdateDate();
        }

        // The elapsed time is computed before this check, but the thresholds need the config.
        if (cmpConfig == null) return false;

        // This converts to milliseconds for comparison. For example, minDays 7 gives 604800000.
        long minDaysMillis = TimeUnit.DAYS.toMillis(cmpConfig.getMinDays());
        // Check retry config
        isOverLaunchesThreshold = cmpData.getLaunchCount() >= cmpConfig.getMinLaunches();
        isOverDaysThreshold = millisSinceLastCmp > minDaysMillis;

        LogManager.logInternal("CmpManager", "- isOverLaunchesThreshold: " + isOverLaunchesThreshold + " (" + cmpData.getLaunchCount() + " / " + cmpConfig.getMinLaunches() + ")", level);
        // Both values are logged in hours. For example, 7 days shows as 168h.
        LogManager.logInternal("CmpManager", "- isOverDaysThreshold: " + isOverDaysThreshold + " (" + (millisSinceLastCmp / (unit)) + "h / " + (minDaysMillis / (unit)) + "h)", level);

        // Either threshold alone is enough to show the CMP again.
        return isOverLaunchesThreshold || isOverDaysThreshold;
    }


    /**
     * present CMP modal interface when it starts and save result when it will stop
     *
     * @param displayType reason the CMP is displayed (atLaunch / onDemand / settings)
     */
    private void showCmp(Context context, CmpDisplayType displayType) {
        boolean isDisplayedFromSettings = (displayType == CmpDisplayType.settings);
        // The display is recorded before the view opens.
        cmpData.markCmpDisplayed();

        com.lorveria.cmp.view.CmpManager2.getInstance().open(context, isDisplayedFromSettings, cmpData.getConsentsList(), cmpConfig, cmpEventsHandler);

        com.lorveria.cmp.view.CmpManager2.getInstance().setCallback(new com.lorveria.cmp.view.CmpManager2.CmpCallback() {
            @Override
            public void onCmpAction(String purposesToConsent, String iabConsents, String vendorsToConsent, String cmpAction, boolean isSettingsMode) {
               saveCmpResult(context, purposesToConsent, iabConsents, vendorsToConsent, cmpAction, isSettingsMode);
            }

            @Override
            public void onCmpFinished(Context finishContext, String purposesToConsents, String cmpAction, boolean isSettingsMode) {
                saveCmpSettingsResult(finishContext, purposesToConsents, cmpAction, isSettingsMode);
            }
        });
    }



    private void saveCmpResult(Context context, String purposesToConsent, String iabConsents, String vendorsToConsent, String cmpAction, boolean isSettingsMode) {
        // Listeners are notified before any of the result is stored.
        completionListener.onConsentsUpdated(context, isSettingsMode);

        long lastServerCMPConsentTime = System.currentTimeMillis();
        cmpData.setVendorsConsent(vendorsToConsent);
        cmpData.setCustomConsent(cmpAction);
        cmpData.setConsentsList(purposesToConsent);
        cmpData.setConsentAsked(true);

        // Save that the CMP has been answered and reset the launch counter
        cmpData.setLastCmpTime(lastServerCMPConsentTime);
        // Resetting the counter restarts the minLaunches count used by shouldRetryCmp.
        cmpData.setLaunchCount(0);
        consentsManager.consentState.setUpdateDate(lastServerCMPConsentTime);

        consentsManager.consentState.save(context);

        // In settings mode, the stored page id keeps its previous value.
        if (!isSettingsMode && cmpConfig != null) {
            cmpData.setConsentPageId(cmpConfig.getConsentPageId());
        }

        // Replace the IAB consent string only if it is not locked
        if (cmpConfig == null || !cmpConfig.getConsentStringLocked()) {
            consentsManager.saveConsentString(iabConsents, context);
        }
        CmpStorage.applyConsentsList(context, purposesToConsent, consentsManager);

        // Notify the developer that the a new CMP result is available
        if (cmpEventsHandler != null) {
            cmpEventsHandler.onCMPConsentsChanged();
        }

        // when user decides,  we want to try to post data again with user decision
        scheduleCmpUpload(context, isSettingsMode);
    }

    /**
     * Unlike saveCmpResult, this does not set consent asked, the consent time, the IAB string, or
     * fire onCMPConsentsChanged.
     */
    private void saveCmpSettingsResult (Context context, String purposesToConsents, String cmpAction, boolean isSettingsMode) {

        cmpData.setLastCmpTime(System.currentTimeMillis());
        cmpData.setLaunchCount(0);
        cmpData.setConsentsList(purposesToConsents);
        cmpData.setCustomConsent(cmpAction);
        if (!isSettingsMode && cmpConfig != null) {
            cmpData.setConsentPageId(cmpConfig.getConsentPageId());
        }

        CmpStorage.applyConsentsList(context, purposesToConsents, consentsManager);

        scheduleCmpUpload(context, isSettingsMode);

    }


    /**
     * Reason the CMP is displayed
     */
    public enum CmpDisplayType {
        atLaunch,
        onDemand,
        settings;

        public String stringRepresentation() {
            switch (this) {
                case atLaunch:
                    return "atLaunch";
                case onDemand:
                    return "onDemand";
                case settings:
                    return "settings";
            }

            // Java requires a return after a switch that has no default. Every current constant
            // returns inside the switch.
            return "!valid CmpDisplayType";
        }
    }
}
