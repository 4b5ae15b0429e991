/*
 * Shows a debug-only dialog for picking the CI server URL, either from the configured list or
 * typed by hand, then saves it and restarts the app. displayCISelectorDialog builds the server
 * list, works out which row to preselect, and passes both to CISelectorAdapter. The adapter draws
 * row 0 as an editable URL field and every later row as a radio button for one server. Its
 * selectedIndex and editedUrl fields are shared state: list clicks, field focus and typing update
 * them, and the OK handler reads them. On OK the URL is stored, DataManager is reinitialized, the
 * activity finishes and a relaunch is posted.
 */
package fr.evromex.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.evromex.R;

import fr.evromex.cimob.connector.CIServer;
import fr.evromex.main.BaseActivity;
import fr.evromex.models.DataManager;

import java.util.ArrayList;

/**
 * Classe utilitaire pour la gestion du mode debug.
 */
@SuppressLint("UseSparseArrays")
public class DebugModeUtils {

	/**
	 * le delai à partir duquel l'application est redemarrée.
	 */
	private static final int RESTART_DELAY_MS = 1000;

	/**
	 * Check whether the application is debuggable.
	 *
	 * @param context
	 *            the current context
	 * @return true if the application is debuggable, false otherwise.
	 */
	public static final boolean isDebuggable(Context context) {
		// Tests the debuggable bit of the manifest flags, so any other flags set alongside it do
		// not matter.
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	/**
	 * Method to display dialog for CIServer selection.
	 * 
	 * @param activity
	 *            parent activity. The same UI thread as this activity will be
	 *            used to display the dialog.
	 * @throws NullPointerException
	 *             exception if the parent activity is null
	 */
	public static void displayCISelectorDialog(final BaseActivity activity) {
		// On a non-debuggable build nothing is shown and the method returns silently.
		if (isDebuggable(activity)) {
			final Context context = activity.getApplicationContext();
			String currentUrl = CIServerUtils.getCIServerUrl(context);
			final ArrayList<CIServer> servers = new ArrayList<CIServer>();
			// option 0 : customized url so index starts at 1
			int i = 1;
			// Stays -1 when no listed server matches. Example: with servers A and B where B's url
			// equals currentUrl, the loop ends with selectedIndex 2, which is adapter row 2 and
			// servers.get(1).
			int selectedIndex = -1;
			for (CIServer server : CIServerUtils.getAvailableServers(context)) {
				servers.add(server);
				if (server.url.equals(currentUrl)) {
					selectedIndex = i;
				}
				i++;
			}
			String editedServerName = null;
			// A stored URL that matches no listed server is treated as a custom entry: row 0 is
			// preselected and its field is prefilled. An empty stored URL with no match leaves
			// every row unchecked.
			if (selectedIndex == -1 && !TextUtils.isEmpty(currentUrl)) {
				selectedIndex = 0;
				editedServerName = currentUrl;
			}
			final CISelectorAdapter adapter = new CISelectorAdapter(context,
					servers, selectedIndex, editedServerName);
			ListView list = new ListView(activity);
			list.setAdapter(adapter);
			AlertDialog serverDialog = PJUtils
					.createAlertDialog(activity, R.string.debug_mode,
							PJUtils.NO_POPUP_STRING_ID, R.string.cancel)
					.setView(list)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface di, int which) {
							// With nothing selected, OK only closes the dialog and saves nothing.
							if (adapter.selectedIndex >= 0) {
								boolean isEditedUrl = adapter.selectedIndex == 0;
								// Row 0 takes the typed URL. Any other row is shifted down by one
								// to index the servers list.
								String url = isEditedUrl ? adapter.editedUrl
										: servers
												.get(adapter.selectedIndex - 1).url;
								CommonPreferencesUtils.setServerURL(activity,
										url, isEditedUrl);
								// The URL is saved before DataManager is reinitialized and the
								// activity finished, so the relaunch posted below starts with the
								// new setting.
								DataManager.getInstance(activity)
										.reinitialize(
												activity.getApplicationContext());
								activity.finish();
								// The relaunch runs RESTART_DELAY_MS (1000 ms) later through a
								// Handler on the current thread, after the activity has been
								// finished.
								new Handler().postDelayed(new Runnable() {

									@Override
									public void run() {
										Intent intent = activity.getPackageManager()
												.getLaunchIntentForPackage(activity.getPackageName());
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
										activity.startActivity(intent);
									}
								}, RESTART_DELAY_MS);
							}
						}
					}).create();
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Hides the keyboard that the URL field may have opened, then records the
					// tapped row, which redraws every radio button.
					activity.hideKeyBoard();
					adapter.setSelectedItemIndex(position);
				}
			});
			serverDialog.show();
			// Must run after show(). Clearing these window flags lets the EditText inside the
			// ListView take focus and bring up the soft keyboard.
			serverDialog.getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
							| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		}
	}

	/**
	 * Adapter class to choose CIServer.
	 */
	public static class CISelectorAdapter extends BaseAdapter implements
			TextWatcher {

		/**
		 * View-type values are stored as each row view's tag so that a recycled view of the wrong
		 * kind can be detected.
		 */
		private static final int SELECTOR_VIEW_TYPE = 1;

		private static final int EDITOR_VIEW_TYPE = 2;

		/**
		 * server list
		 */
		private ArrayList<CIServer> servers = new ArrayList<CIServer>();

		/**
		 * selected index default value
		 */
		private int selectedIndex = -1;

		private LayoutInflater inflater;

		/**
		 * Latest text of the custom URL field, written by afterTextChanged and read by the OK
		 * handler.
		 */
		private String editedUrl;

		/**
		 * Row view whose radio is currently checked, so that focusing the URL field can uncheck it
		 * directly.
		 */
		private View selectedView;

		private CISelectorAdapter(Context context,
				ArrayList<CIServer> servers, int selectedIndex, String editedUrl) {
			super();
			inflater = LayoutInflater.from(context);
			this.servers = servers;
			this.selectedIndex = selectedIndex;
			this.editedUrl = editedUrl;

		}

		/**
		 * Setter for the selected item index.
		 * 
		 * @param selectedIndex
		 *            the index to set.
		 */
		public void setSelectedItemIndex(int selectedIndex) {
			this.selectedIndex = selectedIndex;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// One extra row for the custom URL editor at position 0.
			return servers.size() + 1;
		}

		@Override
		public CIServer getItem(int position) {
			// Returns null for the editor row, so callers must only ask for positions 1 and above.
			return position == 0 ? null : servers.get(position - 1);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * get View type.
		 * 
		 * @param position
		 *            position
		 * @return the type
		 */
		private int getViewType(int position) {
			// 0 is editor
			return position == 0 ? EDITOR_VIEW_TYPE : SELECTOR_VIEW_TYPE;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final int viewType = getViewType(position);
			if (convertView == null) {
				switch (viewType) {
				case EDITOR_VIEW_TYPE:
					convertView = inflater.inflate(
							R.layout.debug_mode_server_editor_item, null);
					break;

				case SELECTOR_VIEW_TYPE:
				default:
					convertView = inflater.inflate(
							R.layout.debug_mode_server_selector_item, null);
					break;
				}

			} else if (viewType != ((Integer) convertView.getTag())) {
				// Before a recycled editor view is dropped for a selector row, this watcher is
				// detached from its EditText, so later edits in that view no longer overwrite
				// editedUrl.
				if (viewType == SELECTOR_VIEW_TYPE) {
					((EditText) convertView
							.findViewById(R.id.debug_mode_server_editor_item))
							.removeTextChangedListener(this);
				}
				// Calling again with a null convertView inflates the layout that matches this
				// position's type.
				return getView(position, null, parent);
			}
			convertView.setTag(viewType);
			final RadioButton radioButton = (RadioButton) convertView
					.findViewById(R.id.debug_mode_server_selector_item_radio);
			// Both layouts must contain a radio button with this id.
			radioButton.setChecked(position == selectedIndex);
			final View currentView = convertView;
			switch (viewType) {
			case EDITOR_VIEW_TYPE:
				final EditText editor = (EditText) convertView
						.findViewById(R.id.debug_mode_server_editor_item);
				// The text is set before the watcher is attached.
				editor.setText(editedUrl);
				editor.addTextChangedListener(this);
				editor.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// Focusing the URL field selects row 0: it unchecks the previously checked
						// row, then checks this row and records it.
						if (hasFocus) {
							if (selectedView != null) {
								((RadioButton) selectedView
										.findViewById(R.id.debug_mode_server_selector_item_radio))
										.setChecked(false);
							}
							selectedIndex = position;
							selectedView = currentView;
							radioButton.setChecked(true);
						}
					}
				});
				break;
			case SELECTOR_VIEW_TYPE:
			default:
				// Safe for selector rows, where position is at least 1, so getItem returns a
				// server.
				radioButton.setText(getItem(position).label);
				break;
			}

			// Remembers the checked row's view for the focus handler above.
			if (position == selectedIndex) {
				selectedView = convertView;
			}
			return convertView;
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Keeps the full current text on every change, so OK always reads the latest typed
			// URL.
			editedUrl = s.toString();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

	}

}
