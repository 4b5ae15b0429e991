/*
 * Supplies a list view with settings rows, each a title, a description and an on/off switch. The
 * constructor builds one SettingsBinder per setting from stored preferences, granted permissions
 * and app configuration. getView copies a binder's text and state into a recycled row through a
 * SettingsHolder kept as the row's tag. notifyDataSetChanged rereads every state before redrawing,
 * while toggleItem flips one binder and its on-screen switch without writing anything back. The
 * context must be an Activity, and in debuggable builds a BaseA4SActivity, because
 * populateSettings casts it to both.
 */
package fr.evromex.modules.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ad4screen.sdk.A4S;
import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.configuration.PjConfigurationHandler;
import fr.evromex.main.BaseA4SActivity;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.DebugModeUtils;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.UnknownCallManager;
import fr.evromex.utils.permissions.PermissionsUtils;

import java.util.ArrayList;

public class SettingsAdapter extends ArrayAdapter<SettingsAdapter.SettingsBinder> {

	/**
	 * Holder of the row bound most recently in getView; each call replaces or reuses it, so it
	 * never describes more than that one row.
	 */
	private SettingsHolder mHolder;

	private LayoutInflater mInflater;

	/**
	 * One binder per row in display order; getView and toggleItem index it directly by list
	 * position.
	 */
	ArrayList<SettingsBinder> mBinders;

	/**
	 * Read once from resources. When false the unknown call row still exists and is counted, but
	 * getView draws it as a blank view.
	 */
	private final boolean mIsUnknownCallEnabled;

	public SettingsAdapter(Context context, int resource) {
		super(context, resource);
		mInflater = LayoutInflater.from(context);
		mHolder = new SettingsHolder();
		mIsUnknownCallEnabled = context.getResources().getBoolean(R.bool.is_unknown_call_enable);
		populateSettings();
	}

	@SuppressWarnings("deprecation")
	private void populateSettings() {
		// Throws ClassCastException if the adapter was created with a context that is not an
		// Activity.
		Activity activity = (Activity) getContext();

		mBinders = new ArrayList<SettingsAdapter.SettingsBinder>();

        // Rows keep insertion order: history, unknown call, out-app, in-app, target, appsee, then
        // location tracking only if enabled, so six or seven rows.
        mBinders.add(new SettingsBinder(
                R.id.settings_clear_history,
                activity.getString(R.string.settings_clear_history_tile),
                activity.getString(R.string.settings_clear_history_label),
                CommonPreferencesUtils.isHistoryEnabled(activity, true)));

        PermissionsUtils permissionsUtils = new PermissionsUtils();
        boolean featureActivated = ServiceLocator.create().findApplicationConfiguration().getUnknownCallManager()
                .isFeatureActivated();

        // The switch shows on only when phone and contacts read permissions are both granted and
        // the feature is activated; any one missing shows it off.
        mBinders.add(new SettingsBinder(
                R.id.settings_unknown_call,
                activity.getString(R.string.settings_unknown_call_title),
                activity.getString(R.string.settings_description),
                permissionsUtils.hasReadPhonePermission() && permissionsUtils.hasReadContactsPermission()
                        && featureActivated));

		String label = activity.getString(R.string.settings_optout_out_app_title);
		// Debuggable builds append the value of getMobinauteId to the out-app title and log the
		// push, tracking and in-app lock states.
		if (DebugModeUtils.isDebuggable(activity.getBaseContext())) {
			label = label + " " + CommonPreferencesUtils.getMobinauteId(activity.getBaseContext());
            PJUtils.log(PJUtils.LOG.DEBUG, " push :"+(((BaseA4SActivity) activity).getA4S().isPushNotificationLocked()?"blocked":"allow")+" track : "+(A4S.isDoNotTrackEnabled(activity.getBaseContext())?"blocked":"allow"));
			// Only logs results; onResult casts its argument to Boolean, so a non-Boolean result
			// throws there.
			A4S.Callback callback = new A4S.Callback() {
				@Override
				public void onResult(Object inAppDisplayResult) {
					showInAppResult((Boolean) inAppDisplayResult);
				}

				@Override
				public void onError(int inCode, String inMessage) {
                    PJUtils.log(PJUtils.LOG.DEBUG, " Error InApp :" + inMessage);

				}

				public void showInAppResult(Boolean lockstate) {
                    PJUtils.log(PJUtils.LOG.DEBUG, " OK InApp :" + lockstate);
				}
			};
			((BaseA4SActivity) activity).getA4S().isInAppDisplayLocked(callback);
		}
		Context appContext = activity.getApplicationContext();

		mBinders.add(new SettingsBinder(R.id.settings_optout_out, label,
				activity.getString(R.string.settings_optout_out_app_description), AppPreferencesUtils.isOptinOutApp(appContext)));

		mBinders.add(new SettingsBinder(R.id.settings_optout_in, activity.getString(R.string.settings_optout_in_app_title),
				activity.getString(R.string.settings_optout_in_app_description), AppPreferencesUtils.isOptInInApp(appContext)));

        mBinders.add(new SettingsBinder(R.id.settings_optout_target,
                activity.getString(R.string.settings_optout_target_title),
                activity.getString(R.string.settings_optout_target_description),
                AppPreferencesUtils.isOptinTarget(appContext)));
        mBinders.add(new SettingsBinder(R.id.settings_optout_appsee,
                activity.getString(R.string.settings_optout_appsee_title),
                activity.getString(R.string.settings_optout_appsee_description),
                AppPreferencesUtils.isAppseeEnabled(appContext)));

		// Checked once at construction. Later refreshes update only rows already present and never
		// add or remove this one.
		if (PjConfigurationHandler.create().isDataberriesEnabled(appContext)) {
			mBinders.add(new SettingsBinder(R.id.settings_optout_location_tracking,
					activity.getString(R.string.settings_optout_location_tracking_title),
					activity.getString(R.string.settings_optout_location_tracking_description),
					AppPreferencesUtils.isLocationTrackingEnabled(appContext)));
		}
	}

    /**
     * Rereads each binder's checked state, matched by row id, from the preference, permission and
     * feature sources. Titles and descriptions, including the debug suffix, stay as built. A
     * missing location tracking row simply never hits its case.
     */
    private void refreshSettingsStates() {
        if (mBinders != null) {
            Activity activity = (Activity) getContext();

            for (SettingsBinder binder : mBinders) {
                switch (binder.getId()) {
                    case R.id.settings_clear_history:
                        binder.setIsChecked(CommonPreferencesUtils.isHistoryEnabled(activity, true));
                        break;
                    case R.id.settings_unknown_call:
                        PermissionsUtils permissionsUtils = new PermissionsUtils();
                        UnknownCallManager unknownCallManager = ServiceLocator.create().findApplicationConfiguration().getUnknownCallManager();
                        binder.setIsChecked(permissionsUtils.hasReadPhonePermission() && permissionsUtils.hasReadContactsPermission()
                                && unknownCallManager.isFeatureActivated());
                        break;
                    case R.id.settings_optout_out:
                        binder.setIsChecked(AppPreferencesUtils.isOptinOutApp(activity.getApplicationContext()));
                        break;
                    case R.id.settings_optout_in:
                        binder.setIsChecked(AppPreferencesUtils.isOptInInApp(activity.getApplicationContext()));
                        break;
                    case R.id.settings_optout_target:
                        binder.setIsChecked(AppPreferencesUtils.isOptinTarget(activity.getApplicationContext()));
                        break;
                    case R.id.settings_optout_appsee:
                        binder.setIsChecked(CommonPreferencesUtils.isAppseeEnabled(activity.getApplicationContext()));
                        break;
                    case R.id.settings_optout_location_tracking:
                        binder.setIsChecked(CommonPreferencesUtils.isLocationTrackingEnabled(activity.getApplicationContext()));
                        break;
                }
            }
        }
	}

	@Override
	public int getCount() {
		// The hidden unknown call row is counted too, so list positions stay equal to mBinders
		// indexes.
		return mBinders == null ? 0 : mBinders.size();
	}

	@Override
	public SettingsBinder getItem(int position) {
		// Returns null only when mBinders is null or empty; otherwise an out-of-range position
		// throws from ArrayList.get.
		return mBinders == null || mBinders.isEmpty() ? null : mBinders.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view with no tag is the blank view made for the hidden row, so it gets a
		// freshly inflated row instead of being reused.
		if (convertView == null || convertView.getTag() == null) {
			convertView = mInflater.inflate(R.layout.settings_list_row, parent, false);
			mHolder = new SettingsHolder();
			mHolder.titleView = (TextView) convertView.findViewById(R.id.settings_title);
			mHolder.summaryView = (TextView) convertView.findViewById(R.id.settings_summary);
			mHolder.switchView = (SwitchCompat) convertView.findViewById(R.id.settings_switch);
			convertView.setTag(mHolder);
		} else {
			mHolder = (SettingsHolder) convertView.getTag();
		}

		SettingsBinder binder = getItem(position);

		// The unknown call row is replaced by an empty view when the feature is disabled in resources
		if (binder.id == R.id.settings_unknown_call && !mIsUnknownCallEnabled) {
			// This blank view has no tag, so when it is recycled later the inflate branch above
			// runs; the row just inflated for this call goes unused.
			convertView = new View(getContext());
		} else {
            // Every field is set on each bind so a recycled row shows no values left from its
            // previous position.
            mHolder.titleView.setText(binder.getTitle());
            mHolder.summaryView.setText(binder.getSubtitle());
            mHolder.switchView.setChecked(binder.isChecked());
        }

		return convertView;
	}

    @Override
    public void notifyDataSetChanged() {
        // States are refreshed first so that the redraw triggered by super shows current values.
        refreshSettingsStates();

        super.notifyDataSetChanged();
    }

    /**
     * convertView must be the tagged row shown for this position; the blank hidden row has no tag
     * and fails here. The flip lives only in memory, so the next notifyDataSetChanged replaces it
     * with the stored state.
     */
    public void toggleItem(View convertView, int position) {
		SettingsBinder binder = mBinders.get(position);
		binder.setIsChecked(!binder.isChecked());

		((SettingsHolder) convertView.getTag()).switchView.toggle();
	}

	/**
	 * Caches a row's three child views so getView looks each one up once per inflation rather than
	 * on every bind.
	 */
	static class SettingsHolder {
		TextView titleView;
		TextView summaryView;
		SwitchCompat switchView;

		private SettingsHolder() {}
	}

	/**
	 * Mutable model of one row. id is a view id resource that refreshSettingsStates uses as a key
	 * and getView uses to spot the unknown call row.
	 */
	public static class SettingsBinder {

		private int id;
		private String title;
		private String subtitle;
		private boolean checked;

		public SettingsBinder(int id, String title, String subtitle, boolean checked) {
			this.id = id;
			this.title = title;
			this.subtitle = subtitle;
			this.checked = checked;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}

		public boolean isChecked() {
			return checked;
		}

		public void setIsChecked(boolean checked) {
			this.checked = checked;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}
	}
}
