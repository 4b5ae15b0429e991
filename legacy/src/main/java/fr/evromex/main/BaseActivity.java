package fr.evromex.main;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.evromex.R;

import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.GetRefCITask;
import fr.evromex.cimob.task.listener.GetRefListener;
import fr.evromex.models.DataManager;
import fr.evromex.modules.Module;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.NavHelper;
import fr.evromex.ui.UiUtils;
import fr.evromex.ui.history.NewHistoryActivity;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.Connectivity;
import fr.evromex.utils.Constants;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

	protected static final int DEFAULT_REQUEST_CODE = 0;
	public enum HISTORY {
		TRUE,
		FALSE,
		MANIFEST
	}
	/**
	 * Pairs an activity class with the request code it is started with. Instances are created only
	 * through registerActivity, since the constructor is private.
	 */
	public static class ActivityInfo {
		private ActivityInfo(final Class<?> className, final int id) {
			this.className = className;
			this.requestCode = id;
		}

		private int requestCode;
		private Class<?> className;

		public int getRequestCode() {
			return requestCode;
		}

		public Class<?> getClassName() {
			return className;
		}
	}

	/**
	 * This is a static registry shared by every activity in the process. Entries are only ever
	 * added and never removed, and registering the same class twice keeps both entries.
	 */
	private final static List<ActivityInfo> registeredActivities = new ArrayList<ActivityInfo>();

	static {
		// Registers LogViewerActivity with the default request code when the class is loaded.
		registerActivity(LogViewerActivity.class, DEFAULT_REQUEST_CODE);
		// The other screens that navTo (NavHelper) opens.
		Class<?>[] activities = {CoreActivity.class, EngineActivity.class, HistoryActivity.class, NewHistoryActivity.class,
				WebViewActivity.class, WebViewFloatingActivity.class, DetailGoodDealActivity.class, SNJActivity.class,
				SettingsActivity.class, SortFilterActivity.class, SummaryRouteActivity.class, UnknownCallActivity.class,
				AboutActivity.class};
		for (Class<?> activity : activities) {
			registerActivity(activity, DEFAULT_REQUEST_CODE);
		}
	}

	public static void registerActivity(final Class<?> className, final int requestCode) {
		registeredActivities.add(new ActivityInfo(className, requestCode));
	}
	
	/**
	 * Matches on class identity and returns the first registered entry, or null when the class was
	 * never registered.
	 */
	public ActivityInfo getActivityInfo(final Class<?> className) {
		ActivityInfo result = null;
		for (ActivityInfo activityInfo : registeredActivities) {
			if (activityInfo.className == className) {
				result = activityInfo;
				break;
			}
		}
		return result;
	}

	// L'activité intente une action (nav...)
	protected boolean isIntenting = false;

	/** Référence au singleton de données */
	public DataManager dataManager;

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		// Constants are refreshed before the framework handles the new configuration.
		Constants.onConfigurationChanged(this);

		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context is used so the singleton does not hold on to this activity.
		dataManager = DataManager.getInstance(getApplicationContext());

		// Mémorise la dernière activité créée
		ExceptionReporter.create().setLastActivityCreated(this, null == savedInstanceState);
	}

	/**
	 * <p>
	 * On utilise les animations de fermeture par défaut du thème.
	 * </p>
	 */
	@SuppressLint("ResourceType")
	@Override
	public void finish() {
		// The close transition is chosen after super.finish() so that overridePendingTransition
		// applies to this closing activity. The theme's windowAnimationStyle is read first, then
		// its close enter and exit animations are resolved inside that style.
		super.finish();
		TypedArray a = getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowAnimationStyle });
		// If the theme declares no animation style this is 0, and the second lookup then yields 0
		// for both animations.
		final int defaultAnim = a.getResourceId(0, 0);
		// Each TypedArray is recycled straight after its values are read, before the variable is
		// reused for the second lookup.
		a.recycle();

		int defaultAnimIn = 0;
		int defaultAnimOut = 0;
		a = getTheme().obtainStyledAttributes(defaultAnim,
				new int[] { android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation });
		defaultAnimIn = a.getResourceId(0, 0);
		defaultAnimOut = a.getResourceId(1, 0);
		a.recycle();
		// Passing 0 for an animation means no animation for that side.
		overridePendingTransition(defaultAnimIn, defaultAnimOut);

	}

	@Override
	protected void onPause() {
		// The keyboard is hidden before the activity leaves the foreground.
		hideKeyBoard();
		super.onPause();
		
		// The pause time is stored on every pause, after the keyboard has been hidden and the
		// superclass has paused.
		CommonPreferencesUtils.setPauseTime(this, System.currentTimeMillis());

	}
	@Override
	protected void onResume() {
		super.onResume();
		
		// Any pending navigation is considered finished once the activity is shown again.
		isIntenting = false;
	}

	protected boolean isFlippingOnBack() {
		return false;
	}

	/**
	 * Charge les références si nécessaire.
	 * 
	 * @return l'activité courante
	 */
	private BaseActivity ensureReferences() {


		// The boolean returned by getRefIfNeeded is not used, so the empty block runs nothing
		// whichever value it returns. The listener fires only if the data manager actually starts
		// a fetch.
		if (!dataManager.getRefIfNeeded(this, new GetRefListener() {
			@Override
			public void onGetRefEnd(final GetRefCITask task) {
				// Only GET_REF_OK triggers a stats reference refresh; any other code, including an
				// error, is ignored. Adding another case above the default requires a break,
				// because case GET_REF_OK falls through into default.
				switch (task.codeCI) {
					case CIConnector.GET_REF_OK:
						dataManager.updateStatsReferences(getApplicationContext());
					default:
						break;
				}
			}

		}))
		{
		}

		return this;

	}

	/**
	 * Applies the state only to visible fragments that are Modules. Null entries in the fragment
	 * list are skipped, as is a null list.
	 */
	public void setOnClickListeners(final boolean state) {
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if (fragments != null) {
			for (Fragment fragment : fragments) {
				if (fragment != null && fragment.isVisible()) {
					if(fragment instanceof Module) {
						((Module) fragment).setOnClickListeners(state);
					}
				}
			}
		}
	}
	/**
	 * Each navTo overload builds a new NavHelper bound to this activity and forwards every
	 * argument unchanged.
	 */
	public void navTo(Class<?> destinationActivity) {
		new NavHelper(BaseActivity.this).navTo(destinationActivity);
	}

	public void navTo(Class<?> destinationActivity, Bundle extras) {
		new NavHelper(BaseActivity.this).navTo(destinationActivity, extras);
	}

	public void navTo(Class<?> destinationActivity, HISTORY addCurrentToHistory) {
		new NavHelper(BaseActivity.this).navTo(destinationActivity, addCurrentToHistory);
	}

	public void navTo(Class<?> destinationActivity, HISTORY addCurrentToHistory, Bundle extras) {
		new NavHelper(BaseActivity.this).navTo(destinationActivity, addCurrentToHistory, extras);
	}

	public void navTo(final Class<?> destinationActivity, final HISTORY addCurrentToHistory, final Bundle extras, final boolean animate) {
		new NavHelper(BaseActivity.this).navTo(destinationActivity, addCurrentToHistory, extras, animate);
	}

	public void navTo(final Class<?> destinationActivity, final HISTORY addCurrentToHistory, final Bundle extras, final boolean animate, final boolean finishCurrent) {
		new NavHelper(BaseActivity.this).navTo(destinationActivity, addCurrentToHistory, extras, animate, finishCurrent);
	}


	public void navTo(final Class<?> destinationActivity, final HISTORY addCurrentToHistory, final Bundle extras, final String action, final boolean animate, final boolean finishCurrent) {
		new NavHelper(BaseActivity.this).navTo(destinationActivity, addCurrentToHistory, extras, action, animate, finishCurrent);
	}

	public void navTo(final Class<?> destinationActivity, final HISTORY addCurrentToHistory, final int requestCode, final Bundle extras, final String action, final boolean animate, final boolean finishCurrent) {
		new NavHelper(BaseActivity.this).navTo(destinationActivity, addCurrentToHistory, requestCode, extras, action, animate, finishCurrent);
	}

	public void navTo(final Class<?> destinationActivity, final HISTORY addCurrentToHistory, final int flags, final int requestCode, final Bundle extras, final String action, final boolean animate, final boolean finishCurrent) {
		new NavHelper(BaseActivity.this).navTo(destinationActivity, addCurrentToHistory, flags, requestCode, extras, action, animate, finishCurrent);
	}

	public void navToWithoutRequest(final Class<?> destinationActivity, final HISTORY addCurrentToHistory, final int flags, final Bundle extras, final String action, final boolean finishCurrent) {
		new NavHelper(BaseActivity.this).navToWithoutRequest(destinationActivity, addCurrentToHistory, flags, extras, action, finishCurrent);
	}

	/**
	 * Masque le clavier, quoi qu'il en soit.
	 */
	public void hideKeyBoard() {
		UiUtils.hideSoftKeyBoard(this);
	}

	/**
	 * Montre le clavier, quoi qu'il en soit.
	 * @param view
	 *            la source de l'affichage du clavier.
	 */
	public void showKeyBoard(final View view) {
		UiUtils.showSoftKeyBoard(this, view, false);
	}

	/**
	 * Informations d'enregistrement de l'activité courante.
	 * 
	 * @return null par défaut.
	 */
	public ActivityInfo getMyInfo() {
		// Returns null by default; subclasses may return their registration entry.
		return null;
	}

	/* Connexion */

	
	/**
	 * Vérifie si la connexion est active.
	 * @return Vrai si la connexion est active.
	 */
	public final boolean isConnected() {
		return Connectivity.isConnected(this);
	}

	/**
	 * Affiche un message d'erreur réseau.
	 * 
	 * @param errorMsg
	 *            le texte du message.
	 * @param positiveButtonListener
	 *            Instance de listener déclenché sur action du bouton positif.
	 * @return référence à l'activité courrante.
	 */
	public final BaseActivity onNoConnectionError(final String errorMsg,
			final DialogInterface.OnClickListener positiveButtonListener) {
		// The close button dismisses the dialog and also finishes the screen when it is an
		// InvaderActivity. The retry button is handled by the caller's listener.
		return onError(R.string.popup_no_connection_title, errorMsg, R.string.close, R.string.retry,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						dialog.dismiss();
						// Une InvaderActivity se ferme
						if (BaseActivity.this instanceof InvaderActivity) {
							finish();
						}
					}
				}, positiveButtonListener);
	}
	
	/**
	 * Affiche un message d'erreur réseau.
	 * 
	 * @param errorMsg
	 *            le texte du message.
	 * @param positiveButtonListener
	 *            Instance de listener déclenché sur action du bouton positif.
	 * @return référence à l'activité courrante.
	 */
	public final BaseActivity onError(final String errorMsg,
			final DialogInterface.OnClickListener positiveButtonListener) {
		// Uses the no-connection title and the close and retry labels, but with no negative
		// listener, so close only dismisses the dialog.
		return onError(R.string.popup_no_connection_title, errorMsg, R.string.close, R.string.retry, null, positiveButtonListener);
	}

	/**
	 * Affiche un message d'erreur réseau.
	 * 
	 * @param title
	 *            le titre du message.
	 * @param errorMsg
	 *            le texte du message.
	 * @param negativeButtonMsg
	 *            le texte du bouton négatif.
	 * @param positiveButtonMsg
	 *            le texte du bouton positif.
	 * @param negativeButtonListener
	 *            Instance de listener déclenché sur action du bouton négatif.
	 * @param positiveButtonListener
	 *            Instance de listener déclenché sur action du bouton positif.
	 * 
	 * @return référence à l'activité courrante.
	 */
	public final BaseActivity onError(final int title, final String errorMsg, final int negativeButtonMsg,
			final int positiveButtonMsg, final DialogInterface.OnClickListener negativeButtonListener,
			final DialogInterface.OnClickListener positiveButtonListener) {
		// An error statistic is sent every time this overload is called, even if the dialog is
		// never shown.
		PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.error_d));
		// A dialog opened through this overload cannot be cancelled with the back button.
		return onError(title, errorMsg, negativeButtonMsg, positiveButtonMsg, false, negativeButtonListener,
				positiveButtonListener);
	}

	/**
	 * Affiche un message d'erreur réseau.
	 * 
	 * @param title
	 *            le titre du message.
	 * @param errorMsg
	 *            le texte du message.
	 * @param negativeButtonMsg
	 *            le texte du bouton négatif.
	 * @param positiveButtonMsg
	 *            le texte du bouton positif.
	 * @param cancelable
	 *            Définit si la dialogBox est annulable en appuiant sur le BACK button
	 * 
	 * @param negativeButtonListener
	 *            Instance de listener déclenché sur action du bouton négatif.
	 * @param positiveButtonListener
	 *            Instance de listener déclenché sur action du bouton positif.
	 * 
	 * @return référence à l'activité courrante.
	 */
	public final BaseActivity onError(final int title, final String errorMsg, final int negativeButtonMsg,
			final int positiveButtonMsg, final boolean cancelable, final DialogInterface.OnClickListener negativeButtonListener,
			final DialogInterface.OnClickListener positiveButtonListener) {
		// Create a PJ dialog
		final PJDialog alertDialog = createDialog(title, errorMsg, negativeButtonMsg, positiveButtonMsg, negativeButtonListener,
				positiveButtonListener);
		// Set the cancallability
		alertDialog.setCancelable(cancelable);
		// Put a dialog
		if (!isFinishing()) {
			// The dialog is not shown while the activity is finishing, because its window may
			// already be going away; this still returns this.
			alertDialog.show();
		}
		return this;
	}

	/**
	 * Création d'un dialog.
	 * 
	 * @param title
	 *            le titre du message.
	 * @param errorMsg
	 *            le texte du message.
	 * @param negativeButtonMsg
	 *            le texte du bouton négatif.
	 * @param positiveButtonMsg
	 *            le texte du bouton positif.
	 * @param negativeButtonListener
	 *            Instance de listener déclenché sur action du bouton négatif.
	 * @param positiveButtonListener
	 *            Instance de listener déclenché sur action du bouton positif.
	 * 
	 * @return référence à la dialogbox
	 */
	private PJDialog createDialog(int title, String errorMsg, int negativeButtonMsg, int positiveButtonMsg, final DialogInterface.OnClickListener negativeButtonListener,
			final DialogInterface.OnClickListener positiveButtonListener) {
		// Create a PJ Dialog
		final PJDialog.Builder builder = PJDialog.createPJDialogBuilder(this, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
		// Put the title only if exist
		if (title > 0) {
			// A title of 0 or less means no title.
			builder.setTitle(title);
		}
		builder.setMessage(errorMsg);

		// If positive listener exist put a listener for the Positive button
		if (positiveButtonListener != null) {
			// Without a positive listener no positive button is added, so the dialog shows only
			// the negative button.
			builder.setPositiveButton(positiveButtonMsg, positiveButtonListener);
		}
		// Put a listener for the Negative button (default is to dismiss the dialogbox)
		builder.setNegativeButton(negativeButtonMsg, negativeButtonListener == null ? new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int which) {
				dialog.dismiss();
			}
		} : negativeButtonListener);

		return builder.create();
	}

	/**
	 * @return le singleton des données
	 */
	public DataManager getDataManager() {
		// Fetches the singleton with this activity as the context, unlike onCreate, which uses the
		// application context.
		return DataManager.getInstance(this);
	}

	/* Fragments */

	protected Fragment findFragmentByTag(final String tag) {
		return getSupportFragmentManager().findFragmentByTag(tag);
	}

	/**
	 * Remplace un fragment
	 * 
	 * @param fragment
	 *            Fragment à affiche
	 * @param id
	 *            R.id.? du container du fragment
	 */
	public void replaceFragment(final Fragment fragment, final int id) {
		// commitAllowingStateLoss lets the transaction run after the state has been saved without
		// throwing, but the change may be lost if the activity is then recreated.
		getSupportFragmentManager().beginTransaction().replace(id, fragment).commitAllowingStateLoss();
	}

	protected void replaceFragment(final Fragment fragment, final int id, final String tag) {
		getSupportFragmentManager().beginTransaction().replace(id, fragment, tag).commitAllowingStateLoss();
	}

	protected void removeFragment(final int id) {
		FragmentManager fm = getSupportFragmentManager();
		Fragment mapFragment = fm.findFragmentById(id);

		if (mapFragment != null) {
			fm.beginTransaction().remove(mapFragment).commitAllowingStateLoss();
		}
	}

	public Fragment findFragmentById(int id) {
		return getSupportFragmentManager().findFragmentById(id);
	}
	public void addFragment(final Fragment f) {
		// Added with no container, so the fragment has no view; with a null tag it can only be
		// found by reference.
		getSupportFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
	}

	public void addFragment(final String tag, final Fragment f) {
		getSupportFragmentManager().beginTransaction().add(f, tag).commitAllowingStateLoss();
	}

	public void setTouchEnabled (boolean state) {
		if (state) {
			// Enable
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		} else {
			// Disable
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		}
	}
}
