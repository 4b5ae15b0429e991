/*
 * Settings screen as a fragment module: a ListView backed by SettingsAdapter shows one toggle row
 * per setting, and a tap flips that row and passes the new value to applySetting. Each row id maps
 * to a preference write. Some rows also push a Y/N flag to the A4S device info, switch
 * do-not-track, wipe history on a background thread, or start or stop the unknown-call feature.
 * The UnknownCallDispatcher field is shared across lifecycle calls. It is rebuilt from saved state
 * in onActivityCreated, saved in onSaveInstanceState and unregistered in destroy, and it is set
 * back to null when its request reports that it has finished.
 */
package fr.evromex.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ad4screen.sdk.A4S;
import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.autocompletion.PJAutocompletionDBHelper;
import fr.evromex.core.unknowncall.UnknownCallDispatcher;
import fr.evromex.eventbus.UnknownCallPermissionResultEvent;
import fr.evromex.main.BaseA4SActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.modules.adapter.SettingsAdapter;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.UnknownCallManager;
import fr.evromex.widget.provider.WidgetHistoryProvider;

public class SettingsModule extends Module implements UnknownCallDispatcher.Callback {

    private ListView listView;
    private SettingsAdapter adapter;
    private UnknownCallDispatcher unknownCallDispatcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.settings_module, container, false);
        initViews(root);
        // Must run after initViews, because the enable branch calls listView without a null check
        // and the listener reads adapter.
        setOnClickListeners(true);

        return root;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rebuilds the dispatcher from the saved bundle with this module as callback, so a request
        // started before recreation can still report back. The field may still be null later,
        // which onSaveInstanceState and destroy guard against.
        unknownCallDispatcher = UnknownCallDispatcher.getFromSavedInstance((PJBaseActivity)getActivity(), savedInstanceState, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field is null when no unknown-call request was started, or after
        // onUnknownCallRequestFinished cleared it.
        if (unknownCallDispatcher != null) {
            unknownCallDispatcher.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row on return to the foreground, so the toggles are re-rendered from the
        // adapter's current items.
        adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NAME getName() {
        return NAME.SETTINGS;
    }

    @Override
    public void setOnClickListeners(boolean enable) {
        if (enable) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The new value is read before toggleItem flips the row, so applySetting
                    // receives the state the row is about to show; a checked row yields false.
                    boolean newStatus = !adapter.getItem(position).isChecked(); // As a toggle button
                    applySetting(position, newStatus);
                    // Runs after applySetting, so the row is flipped only once the setting has
                    // been applied.
                    adapter.toggleItem(view, position);
                }
            });
        } else {
            // The disable path checks for null because destroy sets listView to null.
            if (listView != null) {
                listView.setOnItemClickListener(null);
            }
        }
    }

    @Override
    protected void destroy() {
        if(listView != null) {
            // Detaching the adapter drops the list's reference to it before both fields are
            // cleared.
            listView.setAdapter(null);
            listView = null;
        }
        adapter = null;
        if (unknownCallDispatcher != null) {
            unknownCallDispatcher.unregister();
        }
    }

    private void initViews(View root) {
        listView = (ListView) root.findViewById(R.id.list);
        adapter = new SettingsAdapter(getActivity(), R.layout.settings_list_row);
        listView.setAdapter(adapter);
    }

    /**
     * Picks the action from the id of the row at the given position; positions not matching a
     * known id fall to the default and change nothing. Every preference key written here goes to
     * the default namespace through setBooleanPreference.
     */
    void applySetting(int position, boolean newStatus) {

        Bundle bundleStats = new Bundle();
        BaseA4SActivity activity = (BaseA4SActivity) getActivity();
        switch (adapter.getItem(position).getId()) {
            case R.id.settings_optout_in:
                setBooleanPreference("OptoutInAPP.STATE", newStatus);
                PJUtils.log(PJUtils.LOG.DEBUG, " InApp :" + !AppPreferencesUtils.isOptInInApp(activity));
                // Device info gets "Y" when the row is turned on and "N" when it is turned off.
                bundleStats.putString("enabled_inapps", newStatus ? "Y" : "N");
                activity.getA4S().updateDeviceInfo(bundleStats);
                break;

            case R.id.settings_optout_out:
                setBooleanPreference("OptoutOutAPP.STATE", newStatus);
                // Push lock is the inverse of the row: turning notifications on (true) unlocks
                // push (false).
                activity.getA4S().setPushNotificationLocked(!newStatus);
                bundleStats.putString("enabled_notifs", newStatus ? "Y" : "N");
                activity.getA4S().updateDeviceInfo(bundleStats);
                break;

            case R.id.settings_optout_appsee:
                CommonPreferencesUtils.setAppseeEnabled(activity, newStatus);
                break;

            case R.id.settings_optout_target:
                // Do-not-track is cleared before the device-info update when enabling, and set
                // only after it when disabling. In both branches the update is sent while
                // do-not-track is off.
                if (newStatus) {
                    A4S.setDoNotTrackEnabled(activity, false);
                }
                setBooleanPreference("OptoutA4STracking.STATE", newStatus);
                bundleStats.putString("enabled_targeting", newStatus ? "Y" : "N");
                activity.getA4S().updateDeviceInfo(bundleStats);
                if (!newStatus) {
                    A4S.setDoNotTrackEnabled(activity, true);
                }
                // Synchronize identifier
                PJStatHelper.setMobinauteID(activity);
                break;

            case R.id.settings_optout_location_tracking:
                CommonPreferencesUtils.setLocationTrackingEnabled(activity, newStatus);
                break;

            case R.id.settings_clear_history:
                CommonPreferencesUtils.setHistoryEnabled(activity, newStatus);
                // History data is wiped only when the row is turned off; turning it on just stores
                // the flag.
                if(!newStatus) {
                    clearHistory();
                }
                break;

          case R.id.settings_unknown_call:
              if (newStatus) {
                  // A fresh dispatcher replaces any earlier one and starts the permission request.
                  // onUnknownCallRequestFinished clears the field once it reports back.
                  unknownCallDispatcher = new UnknownCallDispatcher((PJBaseActivity) getActivity(), true, this);
                  unknownCallDispatcher.request();
              } else {
                  // Turning the feature off first clears the stored unknown calls, then disables
                  // the feature in the manager.
                  UnknownCallManager unknownCallManager = ServiceLocator.create().findApplicationConfiguration()
                          .getUnknownCallManager();
                  unknownCallManager.clearUnknownCalls();
                  unknownCallManager.setFeatureEnabled(false);
              }
              break;
            default:
                break;
        }
    }


    /**
     * Work runs off the UI thread with the application context, not the activity, so it does not
     * depend on the module still being attached. The autocompletion history and the ORM history
     * are cleared before the widget is refreshed, so the widget update comes after both clears.
     */
    private void clearHistory() {
        new BackgroundThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                PJApplication application = PJApplication.getApplication();
                PJAutocompletionDBHelper.getInstance(application).clearHistory();
                ServiceLocator.create().findOrmDataManager().getHistoryDataManager().clearHistoryData(application);
                WidgetHistoryProvider.updateWidget(application);
            }
        });
    }

    /**
     * Uses the application context, so writes do not depend on getActivity() being non-null.
     */
    private void setBooleanPreference(String key, boolean value) {
        AppPreferencesUtils.setBooleanOnDefaultNamespace(PJApplication.getApplication(), key, value);
    }

    @Override public void onUnknownCallRequestFinished(UnknownCallPermissionResultEvent unknownCallPermissionResultEvent) {
        // Dropping the reference means onSaveInstanceState no longer saves it, and a later toggle
        // creates a new dispatcher.
        unknownCallDispatcher = null;
    }
}
