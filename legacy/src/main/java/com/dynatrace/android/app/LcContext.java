package com.dynatrace.android.app;

import android.app.Activity;
import android.content.Context;

import com.dynatrace.apm.uem.mobile.android.ActionThreadLocal;
import com.dynatrace.apm.uem.mobile.android.AdkSettings;
import com.dynatrace.apm.uem.mobile.android.AppFgBgStateListener;
import com.dynatrace.apm.uem.mobile.android.AutoUemAction;
import com.dynatrace.apm.uem.mobile.android.Global;
import com.dynatrace.apm.uem.mobile.android.LcAction;
import com.dynatrace.apm.uem.mobile.android.UemActionImpl;
import com.dynatrace.apm.uem.mobile.android.WebReqUrlFilterManager;
import com.dynatrace.apm.uem.mobile.android.data.LcDataConstants;
import com.dynatrace.apm.uem.mobile.android.data.LcDataConstants.LcState;
import com.dynatrace.apm.uem.mobile.android.data.Session;
import com.dynatrace.apm.uem.mobile.android.intf.AppStateListener;
import com.dynatrace.apm.uem.mobile.android.util.Utility;

import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Class {@code LcContext} is the main agent context for app's lifecycle data automatic collection.
 * <p>
 * Apps never have to directly interact with this class.
 *
 */
public final class LcContext {
    private static final String APP_START_ACTION_KEY = "AppStartAction";

    // Prefix of the auto action names created while loading
    private static final String LOADING_PREFIX = "Loading ";

    private static final String logTag = Global.LOG_PREFIX + LcContext.class
            .getSimpleName();
    private static LcContext instance = null;

    //==============================================================================
    // Fields
    private static AtomicLong resetCount = null;
    private static Properties runtimeProperties = null;
    private static HashMap<String, LcAction> actionsByKey;
    private static Vector<LcAction> actionStack;// run-time stack
    private LcCallbacks lcCallbacks = null;
    private AtomicBoolean captureMode = new AtomicBoolean(true);
    private AtomicBoolean forceClosing = new AtomicBoolean(false);

    //==============================================================================
    // Private methods

    /**
     * Constructs {@code LcContext} when automatic lifecycle collection is not desired.
     * @see #LcContext(Context, boolean)
     */
    private LcContext() {
        initialize(null, false);
    }

    /**
     * Constructs {@code LcContext} with the given application | activity context and the flag
     * indicating whether automatic lifecycle collection is desired.
     *
     * @param appContext app context from application onCreate() or activity onCreate()
     * @param isLcOn the flag indicating whether automatic lifecycle collection is desired
     * @see #getInstance()
     */
    public LcContext(Context appContext, boolean isLcOn) { // not private to allow
        // Application to invoke
        initialize(appContext, isLcOn);
        // Replaces any instance created earlier by getInstance() with lifecycle off, while the
        // static maps and reset counter were already re-created in initialize().
        instance = this;
    }

    private void initialize(Context appContext, boolean isLcOn) {
        // Resetting these statics means any actions tracked by a previous LcContext are dropped
        // without being closed.
        resetCount = new AtomicLong(0);
        // Clears the cache so the following getRuntimeProperties() reloads from the given context;
        // when appContext is null the load result depends on LcUtility.
        runtimeProperties = null;

        actionsByKey = new HashMap<String, LcAction>();
        actionStack = new Vector<LcAction>();

        AdkSettings.getInstance().setContext(appContext);

        Properties props = getRuntimeProperties(appContext);

        AutoUemAction.setAutoInstrProperties(props);

        startUrlFilter(props);

        // When lifecycle is off, lcCallbacks stays null, which is what isLifecycleInEffect() and
        // getActivityLcCallbacks() report.
        if (isLcOn) {
            lcCallbacks = new LcCallbacks();
            Session.startNewSessionIfNeeded();

            LcUtility.getInstance().registerAppStateListener(
                    new AppStateTracker());
            LcUtility.getInstance().registerAppStateListener(
                    new AppFgBgStateListener());
        } else
            Utility.zlogW(logTag, "Lifecycle data collection is NOT in effect");
    }

    private void startUrlFilter(Properties props) {
        WebReqUrlFilterManager.start(props);
    }

    /**
     * Gets a copy of agent's runtime {@code Properties} object, loaded once from the given context.
     * @param appContext the application context
     */
    public static Properties getRuntimeProperties(Context appContext) {
        // Loaded once and cached; a null load result is not cached, so each later call tries
        // loading again.
        if (runtimeProperties == null)
            runtimeProperties = LcUtility.loadRuntimeProperties(appContext);

        // The copy wraps the cache as defaults, so callers can set keys without changing the
        // shared properties.
        return (runtimeProperties != null ? new Properties(runtimeProperties)
                : null);
    }

    //==============================================================================
    // Static (public) methods

    /**
     * Gets the {@code LcContext} singleton.
     */
    public static LcContext getInstance() {
        // Lazily creates a context with lifecycle collection off when Application never
        // constructed one.
        if (instance == null)
            instance = new LcContext();

        return instance;
    }

    /**
     * Honors if lifecycle data collection is on.
     */
    public boolean isLifecycleInEffect() {
        return (lcCallbacks != null);
    }

    /**
     * Sets the agent's data capture mode. The capture will be either turned on (if {@code true}) or
     * turned off (if {@code false}) accordingly.
     */
    public void setCaptureMode(boolean on) {
        captureMode.set(on);
    }

    /**
     * Honors if agent's data capture mode is currently turned on.
     */
    public boolean getCaptureMode() {
        return captureMode.get();
    }

    /**
     * Gets go-between lifecycle callbacks.
     */
    public LcCallbacks getActivityLcCallbacks() {
        return lcCallbacks;
    }

    /**
     * Force closes active actions, resets lifecycle data and increments the reset counter.
     */
    public synchronized void resetLifecycleData() {
        forceCloseActiveActions("resetLifecycle");
        actionsByKey.clear();
        actionStack.clear();
        Utility.resetEventSeqNum();
        // Bumping the counter changes every activityKey(), so actions keyed before the reset are
        // no longer found by later begin or end calls.
        resetCount.incrementAndGet();
    }

    /**
     * Gets current action from the run-time stack.
     */
    public UemActionImpl getCurrentAction() {
        UemActionImpl action = null;
        try {
            // An empty stack throws NoSuchElementException, which yields null here.
            action = actionStack.lastElement();
        } catch (Exception e) {
            // ignored
        }

        return action;
    }

    /**
     * Begins the app start action under the loading auto action.
     */
    void beginAppStartAction() {
        if (getCaptureMode()) {
            // The Ruxit setting drops the "AppStart " prefix, leaving only the application name.
            String actName = AdkSettings.getInstance().isRuxit ? "" : "AppStart ";
            actName += AdkSettings.applName ;
            // Start time 0 is passed here, while activity load actions pass -1.
            AutoUemAction load = getOrCreateAutoAction(LcContext.LOADING_PREFIX
                    + AdkSettings.applName, 0);

            if (load != null)
                load.cancelTimer();// stops running for load action

            LcAction appStart = LcAction.createAction(actName, load);
            appStart.setLcEventType(5); // app start event type
            appStart.setApplicationName(AdkSettings.applName);

            // Keep track of app start action
            actionsByKey.put(APP_START_ACTION_KEY, appStart);
            actionStack.add(appStart);
        }
    }

    /**
     * Updates the start time of the app start action.
     */
    void updateAppStartAction() {
        if (getCaptureMode()) {
            LcAction start = actionsByKey.get(APP_START_ACTION_KEY);
            // The pending auto action is discarded only when updateStartTime() reports a change.
            if (start != null && start.updateStartTime()) {
                // Discard the pending auto action once the start time was updated
                AutoUemAction auto = AutoUemAction.getAutoUemAction();
                if (auto != null)
                    auto.discardAction();
            }
        }
    }

    /**
     * Ends the app start action.
     */
    void finishAppStartAction() {
        // remove() returns null when no app start action is tracked, which closeAction() ignores.
        closeAction(actionsByKey.remove(APP_START_ACTION_KEY));
    }

    /**
     * Begins the display action of an activity unless one is already tracked.
     */
    void beginActivityAction(Activity activity,
                             LcDataConstants.LcState lcState) {
        // Skip the action if capture mode is off or missing activity parm
        if (activity == null || !getCaptureMode())
            return;

        String key = activityKey(activity); // make sure the same activity always
        // get the same key
        LcAction action = actionsByKey.get(key);
        // A second begin for the same activity under the same reset count keeps the first action
        // and its event type.
        if (action == null) { // no action tracked yet for this activity
            AutoUemAction load = getOrCreateAutoAction(LcContext.LOADING_PREFIX
                    + activity.getClass().getSimpleName(), -1);

            if (load != null) // Stops running for load action
                load.cancelTimer();

            action = LcAction.createAction(displayName(activity, lcState), load);
            action.setActivityName(activity.getClass().getSimpleName());

            switch (lcState) {
                case onActivityCreate:
                    action.setLcEventType(6); // activity create event type
                    break;
                case onActivityResume:
                case onActivityStart:
                case onActivityRestart:
                    action.setLcEventType(26); // activity start event type
                    break;
                // States other than create, start, resume and restart leave the event type unset.
                default:
                    break;
            }

            // Keep track of the display action
            actionsByKey.put(key, action);
            actionStack.add(action);
        }
    }

    /**
     * Ends the tracked action of an activity.
     */
    void endActivityAction(Activity activity,
                           LcDataConstants.LcState lcState) {
        if (activity == null)
            return;

        // Runs even when capture mode is off, so actions begun earlier still get closed.
        closeAction(actionsByKey.remove(activityKey(activity)));
    }

    /**
     * Order matters: leave the action first, then restart the parent's timer, then drop it from
     * the stack.
     */
    private void closeAction(LcAction action) {
        if (action != null) {
            action.leaveAction();
            startParentTimer(action);
            // Remove from run-time stack
            actionStack.remove(action);
        }
    }

    /**
     * Adds a lifecycle child event to the activity's action, or to the current action.
     */
    void addActivityChildEvent(Activity activity,
                               LcDataConstants.LcState lcState) {
        // Skip the event if capture mode is off or missing activity parm
        if (activity == null || !getCaptureMode())
            return;

        String actKey = activityKey(activity);
        LcAction action = actionsByKey.get(actKey);
        // Falls back to the last action on the stack, which may belong to another activity or be
        // the app start action.
        if (action == null)
            action = (LcAction) getCurrentAction();

        if (action != null)
            action.addChildEvent(lcState.toString());
    }

    /**
     * Gets unique key of the activity from its name, hash code and reset count.
     */
    String activityKey(Activity activity) {
        // Example: activity class MainActivity with hash code 1234 and reset count 2 gives
        // "MainActivity12342".
        return (activity.getClass().getSimpleName() + activity.hashCode() + resetCount
                .get());
    }

    // Gets activity display name for the specified lifecycle
    private String displayName(Activity activity, LcDataConstants.LcState state) {
        String name = null;
        if (AdkSettings.getInstance().isRuxit)
            name = activity.getClass().getSimpleName();
        else if (state == LcState.onActivityCreate)
            name = "Display " + activity.getClass().getSimpleName();
        else if (state == LcState.onActivityStart || state == LcState.onActivityResume)
            name = "Redisplay " + activity.getClass().getSimpleName();
        else
            name = activity.getClass().getSimpleName();

        return name;
    }

    /**
     * Returns an auto action if there is, or creates a new auto action.
     */
    private AutoUemAction getOrCreateAutoAction(String name, long startTime) {
        // An existing auto action is reused whatever its name, so the name passed only applies
        // when a new one is created.
        AutoUemAction rid = AutoUemAction.getAutoUemAction();
        if (rid == null)
            rid = AutoUemAction.createAutoUemAction(name, startTime);

        return rid;
    }

    /**
     * Called internally when an action just ended to start its parent timer.
     * @param action action in question
     */
    private void startParentTimer(LcAction action) {
        if (action == null)
            return;

        UemActionImpl parent = action.getParentAction();
        // Only internal auto actions have their timer restarted; other parents are left unchanged.
        if (parent != null && parent.isInternalAutoAction())
            ((AutoUemAction) parent).startTimer();
    }

    //==============================================================================
    // Inner classes
    static class AppStateTracker implements AppStateListener {
        private AppStateTracker() {
        }

        @Override
        public void onAppGoesFg() {
            if (Global.DEBUG)
                Utility.zlogD(logTag, AdkSettings.applName + " returns to fg");

            LcContext.getInstance().forceClosing.set(false);
        }

        @Override
        public void onAppGoesBg() {
            if (Global.DEBUG)
                Utility.zlogD(logTag, AdkSettings.applName + " goes into bg");

            // The flag is set before closing so code checking isForceClosingActions() during the
            // close sees it as true.
            LcContext.getInstance().forceClosing.set(true);

            LcContext.getInstance().forceCloseActiveActions("GoingBg");
        }
    }

    public void forceCloseActiveActions(String subCause) {
        if (Global.DEBUG)
            Utility
                    .zlogD(logTag, String.format("%s ... force closed actions due to %s", Thread.currentThread().getName(), subCause));

        // ActionThreadLocal.closeAll() only reaches the calling thread's actions; actions of other
        // threads stay open.
        ActionThreadLocal.closeAll();
        AutoUemAction.closeAll();
    }

    // Honors if the app went into background and active actions are being force closed
    public boolean isForceClosingActions() {
        return forceClosing.get();
    }
}
