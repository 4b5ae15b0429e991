package com.lorveria.cmp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lorveria.LorveRia;
import com.lorveria.cmp.model.ConsentConfig;
import com.lorveria.helper.LogManager;
import com.lorveria.metadata.ErrorEntry;
import com.lorveria.metadata.ErrorManager;

/**
 * Process-wide holder for one CMP session: mode, settings, page config, handlers and the shown
 * flag. Each open() overwrites these, so the latest call wins.
 */
public class CmpManager2 {
    private static volatile CmpManager2 instance = null;
    private boolean isShown;
    private LorveRia.CMPEventsHandler eventsHandler;
    private String settingsData;
    private boolean isSettingsMode;
    private ConsentConfig consentConfig;
    private CmpCallback callback;

    /**
     * Throws if an instance already exists, so only the first construction succeeds.
     */
    private CmpManager2()
    {
        isShown = false;
        if (instance != null){
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
    }
    /**
     * Double-checked locking. It relies on the instance field being volatile so other threads
     * never see a half-built object.
     */
    public static CmpManager2 getInstance() {
        if (instance == null) {//if there is no instance available... create new one
            synchronized (CmpManager2.class) {
                if (instance == null) {
                    instance = new CmpManager2();
                }
            }
        }
        return instance;
    }

    /**
     * The callback is not set here. setCallback must be called before the page can act, because
     * handleAction and handleError dereference it.
     */
    public void open(Context appContext, boolean isSettingsMode, String settingsData, ConsentConfig consentConfig, LorveRia.CMPEventsHandler eventsHandler) {
        this.eventsHandler = eventsHandler;
        this.settingsData = settingsData;
        this.consentConfig = consentConfig;
        this.isSettingsMode = isSettingsMode;
        launchActivity(appContext);
    }

    LorveRia.CMPEventsHandler getEventsHandler() {
        return eventsHandler;
    }

    String getSettingsData() {
        return settingsData;
    }

    boolean isSettingsMode() {
        return isSettingsMode;
    }

    ConsentConfig getConsentConfig() {
        return consentConfig;
    }

    public void setCallback(CmpCallback callback) {
        this.callback = callback;
    }

    private void launchActivity(Context appContext) {
        Intent intent = new Intent(appContext, CmpWebViewActivity.class);
        if (!(appContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        appContext.startActivity(intent);
    }

    public boolean isShown() {
        return isShown;
    }

    void setShown(boolean shown) {
        this.isShown = shown;
    }

    /**
     * Clears shown synchronously, before the activity's closeCmp runs. The callback itself runs
     * later, after the activity has already called finish().
     */
    void handleAction(Activity activity, CmpWebViewActivity.ButtonEventType eventType, String consentsList, String iabConsentString, String vendorIds) {
        setShown(false);

        // Bridge calls arrive off the main thread. Posting moves logging and the callback onto the
        // main looper.
        new Handler(activity.getMainLooper()).post(() -> {
            LogManager.logInternal("CmpWebView", "handleCmpAction eventType : " + eventType.stringRepresentation(), LogManager.Level.DEBUG);
            // Cancel only logs and never reaches the callback.
            if (eventType != CmpWebViewActivity.ButtonEventType.cancel) {
                callback.onCmpAction(
                        consentsList,
                        iabConsentString,
                        vendorIds,
                        eventType.stringRepresentation(),
                        isSettingsMode);
            } else {
                LogManager.logInternal("CmpWebView", "handleCmpAction did choose cancel", LogManager.Level.DEBUG);
            }
        });
    }

    /**
     * Unlike handleAction, this runs on the calling thread and does not reset shown. The callback
     * receives settingsData rather than consent lists, with the event "onError".
     */
    void handleError(Context context, String message, String errorDescription) {
        // Store error in metadata.
        ErrorEntry errorEntry = new ErrorEntry(
                "Android CMPError",
                message,
                errorDescription,
                null);

        ErrorManager errorManager = new ErrorManager(context);
        errorManager.storeError(context, errorEntry);

        // Notify the callback with the error event.
        callback.onCmpFinished(
                context,
                settingsData,
                CmpWebViewActivity.ButtonEventType.error.stringRepresentation(),
                isSettingsMode());
    }

    /**
     * Implementers of this callback are notified when:
     * <ul>
     *    <li>User performs an action on the Consent Management Platform Page.
     *    <li>The Consent Management Platform Page reports an error.
     * </ul>
     */
    public interface CmpCallback {
        /**
         * Notifies that user did finished to interact with CMP Window.
         * @param consentsList The consents list (the purposes and vendors with their consent)
         * @param iabConsentString The IAB consent string
         * @param vendorIds The ids of the consented vendors
         * @param cmpAction The action (“accept”, “save”, “deny”) that triggered this call
         * @param isSettingsMode Boolean - true if the CMP was opened in settings mode.
         */
        void onCmpAction(
                String consentsList,
                String iabConsentString,
                String vendorIds,
                String cmpAction,
                boolean isSettingsMode);

        /**
         * Notifies that the CMP page reported an error.
         * @param context Context the error was reported from.
         * @param settings The settings data the CMP was opened with.
         * @param event String representation of a {@link CmpWebViewActivity.ButtonEventType}
         * @param isSettingsMode Boolean - true if the CMP was opened in settings mode.
         */
        void onCmpFinished(Context context, String settings, String event, boolean isSettingsMode);
    }
}
