/*
 * Wraps a DynatraceManager built for one page context so callers can open a named action (START or
 * LOADING), attach key/value reports to it, and later leave it. Entering an action always opens it
 * first, then reports Android as "1" and PUB as "0"; startMonitoringLoading also reports the token
 * read from CISharedPreference when the instance was built. Most report methods return this so
 * calls can be chained. A loading-source report both sends its key with "1" and stores it as the
 * manager's current loading source, which stopMonitoringLoading reads back and returns.
 */
package fr.evromex.tools.monitoring.uem;

import android.content.Context;
import android.support.annotation.NonNull;

import fr.evromex.cimob.preferences.CISharedPreference;
import fr.evromex.ext.dynatrace.DynatraceManager;

public class UserExperienceMonitor {

    /**
     * Report values are strings, so booleans and presence flags go out as "1" or "0", never as
     * true/false.
     */
    private static final String FLAG_ON = "1";
    private static final String FLAG_OFF = "0";
    /**
     * Read only once, in the constructor, so a token changed in preferences later is not seen by
     * this instance.
     */
    private String token;
    private DynatraceManager dynatraceManager;

    /**
     * Private so instances come only from create, which needs a non-null context and page context.
     */
    private UserExperienceMonitor(@NonNull Context context, @NonNull String pageContext) {
        this.token = CISharedPreference.getToken(context);
        this.dynatraceManager = new DynatraceManager(context, pageContext);
    }

    @NonNull
    public static UserExperienceMonitor create(@NonNull Context context, @NonNull String pageContext) {
        return new UserExperienceMonitor(context, pageContext);
    }

    @NonNull
    public UserExperienceMonitor startMonitoringLoading() {
        // The token report comes after enterAction, so it follows the LOADING entry and its
        // Android and PUB reports.
        return this.enterAction(Action.LOADING).reportToken(this.token);
    }

    @NonNull
    public UserExperienceMonitor startMonitoringAppStart() {
        return this.enterAction(Action.START);
    }

    /**
     * The source is read before leaving the action and returned, e.g. "HOME-LR" after
     * reportRegularSearch, or whatever the manager holds if no source was reported.
     */
    public String stopMonitoringLoading() {
        String currentLoadingSource = this.dynatraceManager.getCurrentLoadingSource();
        leaveCurrentAction();
        return currentLoadingSource;
    }

    public void stopMonitoringAppStart() {
        leaveCurrentAction();
    }

    /**
     * Shared by both start methods: action.toString() gives the label sent, e.g. "LOADING", and
     * the fixed Android=1 and PUB=0 reports always follow the entry.
     */
    @NonNull
    private UserExperienceMonitor enterAction(Action action) {
        this.dynatraceManager.enterAction(action.toString());
        return reportAndroid().reportPub();
    }

    public void leaveCurrentAction() {
        this.dynatraceManager.leaveCurrentAction();
    }

    @NonNull
    public UserExperienceMonitor reportPreviousSessionCrashOccured(boolean previousSessionCrashOccured) {
        // true is sent as "1", false as "0", under the "PreviousSessionCrash" key.
        this.dynatraceManager.reportValue(Key.PREVIOUS_SESSION_CRASH.toString(), previousSessionCrashOccured ? FLAG_ON : FLAG_OFF);
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportRegularSearch() {
        reportLoadingSource(Key.HOME_LR.toString());
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportWhatAmbiguity() {
        reportLoadingSource(Key.LR_AMB_WHAT.toString());
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportWhereAmbiguity() {
        reportLoadingSource(Key.LR_AMB_WHERE.toString());
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportNoSearchResults() {
        // Unlike the search-path reports, PDR and FAIL only send a flag and do not change the
        // current loading source.
        this.dynatraceManager.reportValue(Key.PDR.toString(), FLAG_ON);
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportFail() {
        this.dynatraceManager.reportValue(Key.FAIL.toString(), FLAG_ON);
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportAccessingFdFromLr() {
        reportLoadingSource(Key.LR_FD.toString());
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportLoadingLrNextPage() {
        reportLoadingSource(Key.LR_LR.toString());
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportSearchFromHistory() {
        reportLoadingSource(Key.HISTORY_LR.toString());
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportAccessingFdFromHistory() {
        reportLoadingSource(Key.HISTORY_FD.toString());
        return this;
    }

    @NonNull
    private UserExperienceMonitor reportAndroid() {
        this.dynatraceManager.reportValue(Key.ANDROID.toString(), FLAG_ON);
        return this;
    }

    @NonNull
    private UserExperienceMonitor reportPub() {
        this.dynatraceManager.reportValue(Key.PUB.toString(), FLAG_OFF);
        return this;
    }

    @NonNull
    public UserExperienceMonitor reportToken(@NonNull String token) {
        this.dynatraceManager.reportValue(Key.TOKEN.toString(), token);
        return this;
    }

    /**
     * The loading source is itself the report key, e.g. reportWhatAmbiguity sends "LR-AMB_WHAT" =
     * "1"; a later call replaces the stored source.
     */
    @NonNull
    public void reportLoadingSource(@NonNull String loadingSource) {
        this.dynatraceManager.reportValue(loadingSource, FLAG_ON);
        // Read back by stopMonitoringLoading
        this.dynatraceManager.setCurrentLoadingSource(loadingSource);
    }

    /**
     * Labels are the exact key strings sent to the manager, so renaming one changes the reported
     * name.
     */
    enum Key {
        PREVIOUS_SESSION_CRASH("PreviousSessionCrash"),
        PUB("PUB"),
        HOME_LR("HOME-LR"),
        LR_AMB_WHAT("LR-AMB_WHAT"),
        LR_AMB_WHERE("LR-AMB_WHERE"),
        PDR("PDR"),
        FAIL("FAIL"),
        LR_FD("LR-FD"),
        LR_LR("LR-LR"),
        HISTORY_LR("HISTORY-LR"),
        HISTORY_FD("HISTORY-FD"),
        ANDROID("Android"),
        TOKEN("TOKEN");

        private String label;

        Key(@NonNull String label) {
            this.label = label;
        }

        @Override
        @NonNull
        public String toString() {
            return label;
        }

    }

    /**
     * Labels passed to enterAction as action names.
     */
    enum Action {
        START("START"),
        LOADING("LOADING");

        private String label;

        Action(@NonNull String label) {
            this.label = label;
        }

        @Override
        @NonNull
        public String toString() {
            return label;
        }

    }

}
