package fr.evromex.modules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.account.AccountManager;
import fr.evromex.core.account.UserProfile;
import fr.evromex.core.account.UserProfileChangeObserver;
import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.main.BaseActivity;
import fr.evromex.main.DrawerLayoutBaseActivity;
import fr.evromex.main.FlippingActivity;
import fr.evromex.main.HistoryActivity;
import fr.evromex.main.LogViewerActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.main.SettingsActivity;
import fr.evromex.main.UnknownCallActivity;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PanelModuleModel;
import fr.evromex.models.account.UserAccount;
import fr.evromex.modules.adapter.PanelModuleAdapter;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.account.AccountUiController;
import fr.evromex.ui.account.profile.AccountProfileType;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.Constants;
import fr.evromex.utils.DebugModeUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.MailUtils;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PhoneUtils;

import java.util.ArrayList;

/**
 * Side panel menu module
 *
 */
@Deprecated
public class PanelModule extends Module
        implements SharedPreferences.OnSharedPreferenceChangeListener, AdapterView.OnItemClickListener, UserProfileChangeObserver.Listener {

    public static final int DRAWER_LAYOUT_HOME = 1987;

    /**
     * Delay, in milliseconds, between closing the drawer in onItemClick and running the chosen
     * menu action.
     */
    private static final int POST_DELAY_MS = 200;
    private static final int EASTER_EGG_TAP_COUNT = 20;
    /**
     * Static, so it is shared by every instance and outlives recreation of this module for the
     * life of the process.
     */
    public static boolean isMosaicEasterEggActivated = false;
    private ListView listView;
    private TextView copyrightView;
    /**
     * Filled only once by loadMenuModels, which skips loading while the list is non-empty, so
     * recreated views reuse the same items without duplicates.
     */
    private ArrayList<PanelModuleModel> models = new ArrayList<>();
    private PanelModuleAdapter adapter;
    private Toast toast;
    private int tapCount = 0;

    /**
     * Created in onResume and released and nulled in onPause, so profile callbacks only arrive
     * while the module is resumed.
     */
    private UserProfileChangeObserver profileObserver;

    /**
     * Holds at most one phone popup; dismissPopup clears the previous one before a new one is
     * built.
     */
    private PJDialog popup;

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle savedInstanceState) {
        super.onCreateView(aInflater, aContainer, savedInstanceState);

        View view = aInflater.inflate(R.layout.panel_module, aContainer, false);
        listView = (ListView) view.findViewById(R.id.panel_module_list);
        copyrightView = (TextView) view.findViewById(R.id.panel_module_copyright);

        bindMenu();

        return view;
    }

    private void bindMenu() {

        copyrightView.setTypeface(FontUtils.REGULAR);
        copyrightView.setText(getString(R.string.copyright, Constants.APP_VERSION));
        loadMenuModels();

        // The adapter is kept across view recreation, so each new ListView is handed the same
        // adapter and the same models.
        if (adapter == null) {
            // Built with the application context rather than the activity.
            adapter = new PanelModuleAdapter(getBaseActivity().getApplicationContext());
        }
        adapter.setPanelModuleModels(models);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        if (getResources().getBoolean(R.bool.mosaic_easter_egg_activated)) {
            copyrightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCopyrightTapped(v.getContext());
                }
            });
        }
    }

    private void loadMenuModels() {
        // The empty check makes loading happen once; later calls keep the existing list.
        if (models.isEmpty()) {
            // Each entry of this array is a reference to another typed array that describes one
            // menu item.
            TypedArray menuItems = getResources().obtainTypedArray(R.array.menu_main_layout);
            int length = menuItems.length();
            int resId;
            // To store the different category.
            for (int i = 0; i < length; i++) {
                resId = menuItems.getResourceId(i, 0);
                // Entries that are not resource references return the default 0 and are skipped.
                if (resId > 0) {
                    models.add(createMenuModel(resId));
                }
            }
            // TypedArray must be recycled after reading; the same happens in createMenuModel.
            menuItems.recycle();
        }
    }

    /**
     * The ResourceType lint check is suppressed because the nested array is read by fixed index.
     */
    @SuppressLint("ResourceType")
    private PanelModuleModel createMenuModel(int aResId) {
        PanelModuleModel moduleModel = new PanelModuleModel();
        TypedArray items = getResources().obtainTypedArray(aResId);
        // Index layout of each item array: 0 is the item id resource, 1 the label, 2 the icon
        // drawable; a missing id or icon gives 0.
        moduleModel.id = items.getResourceId(0, 0);
        moduleModel.name = items.getString(1);
        moduleModel.drawableResId = items.getResourceId(2, 0);

        items.recycle();

        return moduleModel;
    }

    @android.support.annotation.NonNull
    @Override
    public fr.evromex.modules.Module.NAME getName() {
        return Module.NAME.PANEL;
    }

    @Override
    public void setOnClickListeners(boolean aEnabled) {
        // What ever
    }

    @Override
    protected void destroy() {
        // What ever
    }

    @Override
    public void onItemClick(AdapterView<?> aAdapterView, View aView, int position, long id) {
        // The drawer is closed first, and the action itself is deferred below.
        closePanel();
        // The item id comes from the view holder that the adapter stores in the row's tag; it is
        // captured as final so the delayed runnable can use it.
        final int moduleId = ((PanelModuleAdapter.PanelModuleViewHolder) aView.getTag()).moduleModel.id;
        // Launch jobs
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleMenuItem(moduleId);
            }
        }, POST_DELAY_MS);

    }

    protected void closePanel() {
        FragmentActivity lActivity = getActivity();
        // Only a DrawerLayoutBaseActivity host has a panel to close; any other host is left
        // untouched.
        if (getActivity() instanceof DrawerLayoutBaseActivity) {
            ((DrawerLayoutBaseActivity) lActivity).closePanelMenu();
        }
    }

    /**
     * Run the action of the selected menu item
     *
     * @param rowId
     */
    private void handleMenuItem(final int rowId) {

        // Cases are the item id resources read in createMenuModel; an id with no case does
        // nothing.
        switch (rowId) {
            case R.id.menu_item_contact_us:
                sendFeedbackMail(listView.getContext());
                break;
            case R.id.menu_item_historic:
                // The stat is sent before history is opened.
                trackHistoryStats();
                openHistory();
                break;
            case R.id.menu_item_118008_id:
                show118008Popup();
                break;
            case R.id.menu_item_unknown_call:
                openUnknownCalls();
                break;
            case R.id.menu_item_home:
                // Reset engine
                resetEngine();
                break;
            case R.id.menu_item_infos_editor_id:
                // This item only closes the drawer; no action follows.
                noOp();
                break;
            case R.id.menu_item_parameters_id:
                openSettings();
                break;
            case R.id.menu_item_account_id:
                openAccount();
                break;
            case R.id.menu_item_feature_flipping:
                getActivity().startActivity(new Intent(getActivity().getApplicationContext(), FlippingActivity.class));
                break;
            case R.id.menu_item_console:
                // The log console opens through navTo with MANIFEST history.
                navTo(LogViewerActivity.class, BaseActivity.HISTORY.MANIFEST, null, true);
                break;
            case R.id.menu_item_choose_server:
                DebugModeUtils.displayCISelectorDialog(getBaseActivity());
                break;
            default:
                // Nothing
        }

    }

    private void trackHistoryStats() {
        PJApplication app = PJApplication.getApplication();
        boolean historyEnabled = CommonPreferencesUtils.isHistoryEnabled(app, true);

        // The history status is set as a stat context value before the stat is sent.
        PJStatHelper.setContextValueForHistoStatus(historyEnabled);
        PJStatHelper.sendStat(app.getString(R.string.histo_c));
    }

    private void onCopyrightTapped(Context aContext) {
        tapCount++;

        // Any visible toast is cancelled on every tap, so a new toggle message replaces the old
        // one instead of queuing.
        if (toast != null) {
            toast.cancel();
        }

        // Taps 1 to 19 only increment the counter. The 20th flips the flag, shows the unlock or
        // lock text, closes the panel, zeroes the counter and goes back to home. The 40th tap
        // flips the flag back.
        if (tapCount >= EASTER_EGG_TAP_COUNT) {
            isMosaicEasterEggActivated = !isMosaicEasterEggActivated;

            int resId = (isMosaicEasterEggActivated) ? R.string.mosaic_easter_unlock_text : R.string.mosaic_easter_lock_text;
            toast = Toast.makeText(aContext, getString(resId), Toast.LENGTH_LONG);
            toast.show();

            closePanel();
            tapCount = 0;
            resetEngine();
        }
    }

    private void openAccount() {
        // The cast requires the host to be a PJBaseActivity.
        PJBaseActivity activity = (PJBaseActivity) getActivity();
        new AccountUiController(activity)
                .start(AccountProfileType.DEFAULT);
    }

    /**
     * no operation
     */
    private void noOp() {

    }

    /**
     * Open SettingsActivity if necessary
     */
    private void openSettings() {

        // Nothing happens when settings is already the current activity, so a second copy is not
        // stacked.
        if (!(getBaseActivity() instanceof SettingsActivity)) {
            Bundle extras = new Bundle();

            getBaseActivity().navTo(SettingsActivity.class, BaseActivity.HISTORY.TRUE, extras, false, false);
        }

    }

    /**
     * Open 118008 popup.
     */
    private void show118008Popup() {
        // Create pojo to send to Popup
        PJPhone phone = new PJPhone();
        // The number shown in the popup comes from a string resource.
        phone.num = getString(R.string.number_118008);

        // Dismisses an earlier popup before replacing the reference.
        dismissPopup();
        popup = PhoneUtils.createTelephonePopUp(getActivity(), phone, new PhoneUtils.OnPhoneItemClickListener() {
            @Override
            public void onUrlClick(String url) {
            }

            @Override
            public void onPhoneClick(PJPhone phone) {
                // Dials only when the device can make calls; otherwise the tap does nothing and
                // the popup stays open.
                if (PhoneUtils.isDeviceCanMakeCall) {
                    dismissPopup();
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.num));
                    startActivity(callIntent);
                }
            }
        }).create();

        popup.show();
    }

    /**
     * Reset the engine to Home screen
     */
    private void resetEngine() {
        NavToEngineHelper.navToEngineReset(getBaseActivity());
    }

    /**
     * Open HistoryActivity if necessary
     */
    private void openHistory() {

        BaseActivity activity = getBaseActivity();
        // Skipped when history is already the current activity.
        if (!(activity instanceof HistoryActivity)) {
            Class<HistoryActivity> toOpen = HistoryActivity.class;
            Bundle extras = new Bundle();
            activity.navToWithoutRequest(toOpen, BaseActivity.HISTORY.MANIFEST, 0, extras, null, false);
            // The custom transition is applied right after navigation so it replaces the default
            // animation.
            activity.overridePendingTransition(R.anim.slide_right_in, R.anim.zoom_in_to_90_percent_fade_out_pivot_center);
        }
    }

    private void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
            // Nulling the field makes repeated calls harmless.
            popup = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getActivity().getApplicationContext();
        // The observer constructor pushes the current profile to the listener at once, so the
        // adapter is refreshed on every resume.
        profileObserver = createUserProfileChangeObserver(this);
        setPreferenceListener(context, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters through the same application preferences that onResume registered with.
        setPreferenceListener(getActivity().getApplicationContext(), false);
        if (profileObserver != null) {
            profileObserver.release();
            profileObserver = null;
        }
    }

    /**
     * Register or unregister the app preference listener
     *
     * @param aContext
     * @param aAdd
     */
    private void setPreferenceListener(Context aContext, boolean aAdd) {

        if (aAdd) {
            AppPreferencesUtils.getAppPreference(aContext).
                    registerOnSharedPreferenceChangeListener(this);
        } else {
            AppPreferencesUtils.getAppPreference(aContext)
                    .unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences aSharedPreferences, String aKey) {
        // Any key change re-sends the same model list so the adapter can refresh its rows.
        if (adapter != null) {
            adapter.setPanelModuleModels(models);
        }
    }

    @Override
    public
    @Nullable
    void onUserProfileChange(UserProfile aUserProfile) {
        adapter.setUserProfile(aUserProfile);
    }

    /**
     * Open Unknown call activity if necessary
     */
    private void openUnknownCalls() {
        if (!(getBaseActivity() instanceof UnknownCallActivity)) {

            Bundle extras = new Bundle();

            getBaseActivity().navTo(UnknownCallActivity.class, BaseActivity.HISTORY.TRUE, extras, false, false);

            PJApplication app = PJApplication.getApplication();
            PJStatHelper.sendStat(app.getString(R.string.missed_call_c));

        }
    }

    /**
     * Send feedback by mail
     */
    private void sendFeedbackMail(Context aContext) {

        String os = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String version = "";
        String versionName = "";


        // If the package lookup fails, both version strings stay empty and the mail is still sent.
        try {
            PackageInfo pInfo = aContext.getPackageManager().getPackageInfo(aContext.getPackageName(), 0);
            version = "" + pInfo.versionCode;
            versionName = pInfo.versionName;

        } catch (Exception aEX) {
            // Nothing
        }

        String address;

        // Debuggable builds send feedback to a different recipient address than release builds.
        if (DebugModeUtils.isDebuggable(getActivity())) {
            address = "devteam@mail.example";
        } else {
            address = "support.android@mail.example";
        }

        // The subject is the app label and "v" plus versionName, inside brackets.
        String subject = "[DirectoryApp v" + versionName + "]";
        // The leading blank lines leave room for the user's text above the version name and code,
        // OS release, manufacturer and model, and a French signature line.
        String body = "\n\n\n\n\nDirectoryApp v" + versionName + "(" + version + ")\n" +
                "OS version : " + os + "\n" +
                "Plateforme : " + manufacturer + " " + model + "\n\n\n" +
                "Envoy\u00e9 depuis l'application DirectoryApp.";

        MailUtils.sendMail(getActivity(), address, subject, body);
    }
    /* ================================== INNER DECLARATIONS ================================== */

    public static UserProfileChangeObserver createUserProfileChangeObserver(@NonNull UserProfileChangeObserver.Listener aListener) {
        // Returns the nested observer; the observer starts delivering profiles from its
        // constructor.
        return new MoreUserProfileChangeObserver(aListener);
    }

    /**
     * Adapts AccountManager state callbacks into UserProfile values for a
     * UserProfileChangeObserver.Listener.
     */
    static class MoreUserProfileChangeObserver implements AccountManager.OnUserAccountStateChangeListener, UserProfileChangeObserver {

        private Listener listener;
        private AccountManager accountManager;

        public MoreUserProfileChangeObserver(Listener aListener) {
            AccountManager manager = ServiceLocator.create().findAccountManager();
            manager.addOnUserAccountStateChangeListener(this);

            this.accountManager = manager;
            // The listener is set before updateProfile below, which calls it during construction.
            this.listener = aListener;
            // Delivers the current profile synchronously, before the constructor returns.
            updateProfile(accountManager.getState(), accountManager.getUserAccount());
        }

        @Override
        public void release() {
            // Only unregisters from the account manager; the listener reference is kept.
            accountManager.removeOnUserAccountStateChangeListener(this);
        }

        @Override
        public void onUserAccountStateChange(AccountManager.State aState, UserAccount aUserAccount) {
            updateProfile(aState, aUserAccount);
        }

        private void updateProfile(AccountManager.State aState, UserAccount aUserAccount) {
            UserProfile profile = buildProfile(aState, aUserAccount);

            listener.onUserProfileChange(profile);
        }

        private UserProfile buildProfile(AccountManager.State aState, UserAccount aUserAccount) {
            // Stays null when there is no account, so the listener receives null.
            UserProfile lUserProfile = null;

            if (aUserAccount != null) {
                // An empty photo URL becomes null.
                String photoUrl = !TextUtils.isEmpty(aUserAccount.photoUrl) ? aUserAccount.photoUrl : null;
                // The alias is preferred; when it is null or empty, the first name is used
                // instead.
                String displayName = TextUtils.isEmpty(aUserAccount.alias) ? aUserAccount.firstName : aUserAccount.alias;
                // The account state argument is not used in building the profile.
                lUserProfile = new UserProfile(photoUrl, displayName, 0, false);
            }

            return lUserProfile;
        }
    }
}
