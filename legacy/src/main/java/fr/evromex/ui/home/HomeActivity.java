/*
 * Drives the home screen: onCreate builds the view holders and disclaimer manager, then either
 * runs onboarding or queues the reveal of the background, the disclaimer and an optional tooltip
 * on a Handler whose codes are dispatched in handleMessage. Touch stays disabled until the
 * disclaimer message runs. On a first startup a geolocation permission request is queued, and its
 * result chains into an unknown-call permission request. permissionDispatcher holds whichever
 * request is in flight so it can be saved, restored and unregistered. Nested builders pack a
 * Parcelable Config into the launch intent, and that Config decides whether launch-end reporting
 * runs.
 */
package fr.evromex.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.cimob.preferences.CISharedPreference;
import fr.evromex.core.unknowncall.UnknownCallDispatcher;
import fr.evromex.eventbus.PermissionResultEvent;
import fr.evromex.eventbus.UnknownCallPermissionResultEvent;
import fr.evromex.main.BaseActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.main.WebViewActivity;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.navigation.NesNavigationActivity;
import fr.evromex.ui.navigation.Screen;
import fr.evromex.ui.search.SearchActivity;
import fr.evromex.ui.shared.views.PjTooltip;
import fr.evromex.ui.shared.views.SharedView;
import fr.evromex.ui.util.DisplayStatSender;
import fr.evromex.ui.util.ToolbarHelper;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.ui.util.activity.ConfigHelper;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.PJAnimations;
import fr.evromex.utils.permissions.PermissionDispatcher;
import fr.evromex.utils.permissions.PermissionsManager;
import fr.evromex.utils.permissions.SimplePermissionDispatcher;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeActivity extends NesNavigationActivity<HomeActivity.Config> implements Handler.Callback, UnknownCallDispatcher.Callback, SimplePermissionDispatcher.Callback {

    /**
     * Message codes and their delays count from when they are queued, so on a fresh launch the
     * background shows at 400 ms, the disclaimer at 600 ms, and the tooltip and geolocation
     * request at 800 ms.
     */
    private final static int MSG_SHOW_BACKGROUND = 12;
    private final static int BACKGROUND_DELAY_MS = 400;
    private final static int MSG_SHOW_DISCLAIMER = 13;
    private final static int DISCLAIMER_DELAY_MS = 600;
    private final static int MSG_GEOLOC_PERMISSION = 14;
    private final static int GEOLOC_DELAY_MS = 800;
    private final static int ONBOARDING_PERMISSION_DELAY_MS = 2000;
    private final static int MSG_TOOLTIP = 15;
    private final static int TOOLTIP_DELAY_MS = 800;
    /**
     * The tooltip shows only when the stored home display count equals one of these, so it shows
     * on the second and fourth fresh creations of this screen.
     */
    private final static int FIRST_DISPLAY_COUNT = 2;
    private final static int SECOND_DISPLAY_COUNT = 4;
    /**
     * Bundle key under which firstStartup survives recreation.
     */
    private final static String FIRST_STARTUP_KEY = "is_first_startup";

    @BindView(R.id.home_content)
    View mContentView;

    private View searchBarView;
    private Handler handler;
    private BackgroundViewHolder backgroundViewHolder;
    private DisclaimerManager disclaimerManager;
    /**
     * The permission request in flight, or null when none is pending; it is replaced when the
     * geolocation result chains into the unknown-call request.
     */
    private PermissionDispatcher permissionDispatcher;
    /**
     * Set when the geolocation request is queued on first startup, so that the unknown-call result
     * that follows is consumed here once instead of being passed to the superclass.
     */
    private boolean firstStartup;
    /**
     * Set by the permission callbacks so the onResume that follows a permission dialog does not
     * send the display stat again; that resume clears it.
     */
    private boolean skipStatSend;
    private DisplayStatSender displayStatSender;
    private FakeSearchViewHolder fakeSearchViewHolder;
    private UiConfig uiConfig;
    private OnBoardViewHolder onBoardViewHolder;
    /**
     * False while onboarding runs; getInAppLocked reports the screen as locked until
     * finishOnBoarding sets it.
     */
    private boolean inAppUnlocked;

    /**
     * Puts the Config into the intent extras and adds FLAG_ACTIVITY_CLEAR_TOP, which clears any
     * activities above an existing home instance in the task.
     */
    public static class IntentBuilder {

        @NonNull
        private Context context;
        @NonNull
        private Config config;

        public IntentBuilder(@NonNull Context context) {
            this.context = context;
            this.config = new Config();
        }

        @NonNull
        public Intent build() {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtras(new ConfigHelper().createBundle(config));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        }

        public IntentBuilder hasToReportLaunchEnd(boolean hasToReportLaunchEnd) {
            config.setReportLaunchEnd(hasToReportLaunchEnd);
            return this;
        }
    }

    /**
     * Wraps an IntentBuilder and hands its intent to an ActivityStarter for the given activity.
     */
    public static class StarterBuilder {

        @NonNull
        private Activity activity;
        @NonNull
        private IntentBuilder intentBuilder;

        public StarterBuilder(@NonNull Activity activity) {
            this.activity = activity;
            this.intentBuilder = new IntentBuilder(activity);
        }

        @NonNull
        public ActivityStarter build() {
            return new ActivityStarter(activity, intentBuilder.build());
        }

        public StarterBuilder hasToReportLaunchEnd(boolean hasToReportLaunchEnd) {
            intentBuilder.hasToReportLaunchEnd(hasToReportLaunchEnd);
            return this;
        }
    }

    /**
     * Launch options carried in the intent; reportLaunchEnd asks the activity to run
     * reportLaunchEnd once it is shown.
     */
    static class Config implements Parcelable {
        private boolean reportLaunchEnd;

        public void setReportLaunchEnd(boolean reportLaunchEnd) {
            this.reportLaunchEnd = reportLaunchEnd;
        }

        public boolean getReportLaunchEnd() {
            return reportLaunchEnd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flag is written as a single byte, 1 for true and 0 for false; the Parcel
            // constructor must read it back in the same order, and it treats any nonzero byte as
            // true.
            dest.writeByte(this.reportLaunchEnd ? (byte) 1 : (byte) 0);
        }

        protected Config(Parcel in) {
            this.reportLaunchEnd = in.readByte() != 0;
        }

        public Config() {
            // default constructor
        }

        /**
         * The Parcelable contract requires this static CREATOR so the Config can be rebuilt from
         * the intent extras.
         */
        public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel parcel) {
                return new Config(parcel);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setGlobalContentView(R.layout.home_activity);
        ButterKnife.bind(this);
        initStatContext(this);

        handler = new Handler(this);

        setImmersiveMode(true);
        // Touch stays off until MSG_SHOW_DISCLAIMER turns it on, so the screen ignores input while
        // its content fades in.
        setTouchEnabled(false);

        // A null bundle means a fresh creation rather than a recreation. Only a fresh creation
        // counts the display, animates the reveal, queues the permission request and reports
        // launch end.
        boolean firstLaunch = savedInstanceState == null;

        displayStatSender = new DisplayStatSender(getString(R.string.hp_d), firstLaunch);

        uiConfig = new UiConfig(getApplicationContext());

        searchBarView = ButterKnife.findById(mContentView, R.id.search_bar_view);
        fakeSearchViewHolder = new FakeSearchViewHolder(searchBarView,
                ButterKnife.findById(mContentView, R.id.search_type_view),
                new FakeSearchViewHolder.Delegate() {
                    @Override
                    public void onSearchRequested(boolean searchEvroMex) {
                        openSearch(searchEvroMex);
                    }
                });

        backgroundViewHolder = new BackgroundViewHolder(getContentView(), uiConfig);

        disclaimerManager = new DisclaimerManager(this, R.id.coordinator_view, new DisclaimerManager.Delegate() {
            @Override
            public void onWebViewRequested(@NonNull String url) {
                openWebView(url);
            }
        });

        // Manage Tooltip
        boolean hasTooltip = false;

        // The count goes up only on fresh creations. For example, a third creation gives a count
        // of 3, which matches neither 2 nor 4, so no tooltip is shown.
        if (firstLaunch) {
            AppPreferencesUtils.incrementHomeDisplayCount(this);
            int homeDisplayCount = AppPreferencesUtils.getHomeDisplayCount(this);

            if (homeDisplayCount == FIRST_DISPLAY_COUNT || homeDisplayCount == SECOND_DISPLAY_COUNT) {
                hasTooltip = true;
            }
        }

        // On the onboarding path the display and the permission scheduling wait for
        // finishOnBoarding.
        if (shouldShowOnBoarding()) {
            inAppUnlocked = false;
            inflateOnBoarding();
        } else {
            inAppUnlocked = true;
            scheduleDisplay(firstLaunch, hasTooltip);

            if (firstLaunch) {
                scheduleFirstStartupPermission(GEOLOC_DELAY_MS);
            }
        }

        if (firstLaunch) {
            reportLaunchEndIfNeeded();
        } else {
            // Restores a request that was saved mid-flight, trying the geolocation dispatcher
            // before the unknown-call one, so at most one is restored.
            permissionDispatcher = SimplePermissionDispatcher.getFromSavedInstance(this, savedInstanceState, this);
            if (permissionDispatcher == null) {
                permissionDispatcher = UnknownCallDispatcher.getFromSavedInstance(this, savedInstanceState, this);
            }

            firstStartup = savedInstanceState.getBoolean(FIRST_STARTUP_KEY);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the launch-end check again when this instance receives a new intent.
        reportLaunchEndIfNeeded();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The display stat is sent on every resume except the one right after a permission
        // callback.
        if (!skipStatSend) {
            displayStatSender.sendStat();
        } else {
            skipStatSend = false;
        }

        // A new holder on each resume rebinds the greeting and message texts from uiConfig; the
        // instance is not kept.
        new MessageViewHolder(ButterKnife.findById(mContentView, R.id.home_message_view), uiConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the pending request write its state so onCreate can restore it after recreation.
        if (permissionDispatcher != null) {
            permissionDispatcher.onSaveInstanceState(outState);
        }
        outState.putBoolean(FIRST_STARTUP_KEY, firstStartup);
    }

    @Override
    protected void onDestroy() {
        // Drops every queued message so no reveal or permission step runs against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        disclaimerManager.release();
        if (permissionDispatcher != null) {
            permissionDispatcher.unregister();
        }
        if (onBoardViewHolder != null) {
            onBoardViewHolder.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean getInAppLocked() {
        // The screen is locked while onboarding is unfinished or whenever the superclass reports a
        // lock.
        return !inAppUnlocked || super.getInAppLocked();
    }

    @NonNull
    @Override
    public Screen getScreen() {
        return Screen.HOME;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The disclaimer manager sees each touch before normal dispatch, and it cannot consume the
        // event.
        disclaimerManager.onDispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * With animation the background and disclaimer are delayed; without it both are queued at
     * once, background first. The tooltip is always delayed by TOOLTIP_DELAY_MS.
     */
    private void scheduleDisplay(boolean animation, boolean tooltip) {
        if (animation) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_BACKGROUND, BACKGROUND_DELAY_MS);
            handler.sendEmptyMessageDelayed(MSG_SHOW_DISCLAIMER, DISCLAIMER_DELAY_MS);
        } else {
            handler.sendEmptyMessage(MSG_SHOW_BACKGROUND);
            handler.sendEmptyMessage(MSG_SHOW_DISCLAIMER);
        }

        if (tooltip) {
            handler.sendEmptyMessageDelayed(MSG_TOOLTIP, TOOLTIP_DELAY_MS);
        }

    }

    @Override
    public boolean handleMessage(Message message) {

        // Unknown codes return false so the Handler falls back to its own handleMessage.
        boolean handled = true;

        switch (message.what) {
            case MSG_SHOW_BACKGROUND:
                backgroundViewHolder.displayBackground();
                break;

            case MSG_SHOW_DISCLAIMER:
                PJAnimations.fadeIn(mContentView, 200);
                // Input is enabled here, together with the content fade-in and the disclaimer.
                setTouchEnabled(true);
                disclaimerManager.showDisclaimer();
                break;

            case MSG_GEOLOC_PERMISSION:
                requestGeolocPermission();
                break;

            case MSG_TOOLTIP:
                showTooltip();
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    void openSearch(boolean evroMex) {
        ActivityStarter starter = new SearchActivity.StarterBuilder(this).setEvroMexSearch(evroMex).build();
        // The search bar is passed as the shared element so the transition starts from it.
        starter.setSharedTransition(new SharedView(searchBarView));
        starter.start();
    }

    void openWebView(@NonNull String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Keys read by the web view screen: the page to load and a flag set to false.
        bundle.putBoolean("need_show_top_module_key", false);
        navTo(WebViewActivity.class, BaseActivity.HISTORY.TRUE, bundle, false, false);
    }

    @UiThread
    private void showTooltip() {
        // view container for the navigation icon
        ToolbarHelper toolbarHelper = new ToolbarHelper(getToolbar());
        View navigationButtonView = toolbarHelper.getNavigationButtonView();

        // Nothing is shown if the toolbar has no navigation button; any failure while building or
        // showing the tooltip is reported instead of thrown.
        if (navigationButtonView != null) {
            try {
                new PjTooltip.Builder(navigationButtonView).text(R.string.home_tooltip).margin(R.dimen.home_tooltip_margin).show();
            } catch (Exception e) {
                ExceptionReporter.create().report(e);
            }
        }
    }

    private void scheduleFirstStartupPermission(int delay) {
        // Runs only while the stored first-startup flag is set.
        if (AppPreferencesUtils.isFirstStartup(this)) {
            firstStartup = true;
            handler.sendEmptyMessageDelayed(MSG_GEOLOC_PERMISSION, delay);
        }
    }

    private void requestGeolocPermission() {
        // The flag is cleared before the request, so the geolocation prompt is made on one startup
        // only, whatever the user answers.
        AppPreferencesUtils.setIsFirstStartup(this, false);

        permissionDispatcher = new SimplePermissionDispatcher(this, PermissionsManager.Type.GEOLOC, this);
        permissionDispatcher.request();
    }

    void requestUnknownCallPermission() {
        // Only smartphones get the unknown-call request; on other devices the chain ends with
        // permissionDispatcher left null.
        if (PJApplication.getApplication().getDeviceConfiguration().isSmartPhone()) {
            permissionDispatcher = new UnknownCallDispatcher(this, false, this);
            permissionDispatcher.request();
        }
    }

    @Override
    public void onPermissionResultCallback(PermissionResultEvent permissionResultEvent) {
        // Clears the finished geolocation request before chaining into the unknown-call one.
        skipStatSend = true;
        permissionDispatcher = null;
        requestUnknownCallPermission();
    }

    @Override
    public void onUnknownCallRequestFinished(UnknownCallPermissionResultEvent event) {
        skipStatSend = true;
        // On the first-startup chain the result is consumed here and the flag reset; other results
        // go to the superclass.
        if (firstStartup) {
            firstStartup = false;
        } else {
            super.onUnknownCallRequestFinished(event);
        }
        permissionDispatcher = null;
    }

    public void reportLaunchEndIfNeeded() {
        Config config = getConfig();

        // Config may be null, and then nothing is reported.
        if (config != null && config.getReportLaunchEnd()) {
            reportLaunchEnd(this);
        }
    }

    public static void reportLaunchEnd(@NonNull Context context) {
        String token = CISharedPreference.getToken(context);
        // Records the stored token under the Crashlytics key, then stops app-start monitoring.
        Crashlytics.setString(context.getString(R.string.crashlytics_token), token);
        ServiceLocator.create().findUserExperienceMonitor().stopMonitoringAppStart();
    }

    private void initStatContext(@NonNull Context context) {
        PJStatHelper.setDataForDefaultContext(context);
        PJStatHelper.setContextValueForGeoState(context);
        PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.HP);
        PJStatHelper.setContextValueForRechType(context, PJStatHelper.RECH_TYPE.PRO);
        PJStatHelper.setContextValueForLocationTracking(context);
    }

    private boolean shouldShowOnBoarding() {
        int onBoardingVersion = AppPreferencesUtils.getOnBoardingDisplayedVersion(getApplicationContext());
        int neededOnBoardingVersion = getResources().getInteger(R.integer.on_boarding_version);
        // Requires the onboarding feature flag, then either the always-on flag or a stored version
        // below the resource version. For example, stored 2 and needed 3 shows onboarding, while
        // stored 3 does not unless the always-on flag is set.
        return FeatureFlippingUtils.isNesOnboardingEnabled() &&
                (FeatureFlippingUtils.isNesOnboardingAlwaysEnabled() || neededOnBoardingVersion > onBoardingVersion);
    }

    private void openOnBoardingMenu() {
        // Hides these four navigation items while onboarding opens the menu.
        hideMenuItems(Arrays.asList(R.id.navigation_search, R.id.navigation_search_history, R.id.navigation_favorites, R.id.navigation_account));
        openMenu();
    }

    /**
     * Restores the menu, reveals the home with animation and no tooltip, and stores the version so
     * onboarding is skipped next time. It then queues the geolocation request after 2000 ms and
     * unlocks the screen.
     */
    private void finishOnBoarding() {
        reloadMenu();
        closeMenu();
        scheduleDisplay(true, false);
        AppPreferencesUtils.setOnBoardingDisplayedVersion(getApplicationContext(), getResources().getInteger(R.integer.on_boarding_version));
        scheduleFirstStartupPermission(ONBOARDING_PERMISSION_DELAY_MS);
        inAppUnlocked = true;
    }

    private void inflateOnBoarding() {
        ViewStub stub = ButterKnife.findById(this, R.id.home_on_boarding_stub);
        // The listener is set before inflate so the holder exists as soon as the stub's layout is
        // inflated.
        stub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                View onBoardingView = ButterKnife.findById(HomeActivity.this, R.id.on_boarding);
                onBoardViewHolder = new OnBoardViewHolder(onBoardingView, new OnBoardViewHolder.Delegate() {
                    @Override
                    public void onAnimationStart() {
                        closeMenu();
                    }

                    @Override
                    public void onMenuOpen() {
                        HomeActivity.this.openOnBoardingMenu();
                    }

                    @Override
                    public void onMenuClose() {
                        finishOnBoarding();
                    }
                });
                configureOnBoarding(onBoardViewHolder);
            }
        });
        stub.inflate();
    }

    private void configureOnBoarding(@NonNull final OnBoardViewHolder viewHolder) {
        final View navigationView = ButterKnife.findById(this, R.id.navigation_view);

        if (navigationView != null) {
            // The listener runs on each layout pass of the navigation view and replaces the
            // holder's configuration with the item positions measured on screen at that time.
            navigationView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            OnBoardViewHolder.Configuration config = new OnBoardViewHolder.Configuration();
                            config.setSearchFinalY(getSearchItemY(navigationView));
                            config.setHistoricFinalY(getHistoryItemY(navigationView));
                            config.setFavFinalY(getFavoritesItemY(navigationView));
                            config.setAccountFinalY(getAccountItemY(navigationView));
                            viewHolder.setConfiguration(config);
                        }
                    });
        }
    }

    private float getSearchItemY(@NonNull View view) {
        return getItemY(view, getString(R.string.navigation_search));
    }

    private float getHistoryItemY(@NonNull View view) {
        return getItemY(view, getString(R.string.navigation_search_history));
    }

    private float getFavoritesItemY(@NonNull View view) {
        return getItemY(view, getString(R.string.navigation_favorites));
    }

    private float getAccountItemY(@NonNull View view) {
        return getItemY(view, getString(R.string.navigation_account));
    }

    /**
     * Takes the screen y of the first view whose text matches; if none matches it returns 0. For
     * example, an item drawn at screen (0, 540) gives 540f.
     */
    private float getItemY(@NonNull View view, String text) {
        float value = 0;
        ArrayList<View> items = new ArrayList<>();
        view.findViewsWithText(items, text, View.FIND_VIEWS_WITH_TEXT);
        int[] location = new int[2];
        if (!items.isEmpty()) {
            items.get(0).getLocationOnScreen(location);
            value = location[1];
        }
        return value;
    }
}
