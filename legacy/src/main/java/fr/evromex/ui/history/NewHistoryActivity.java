/*
 * Shows the user's saved history of searches and establishment visits, and turns taps on history
 * rows into new searches, establishment screens, routes, calls, reviews or photos.
 * HistoryViewHolder draws the rows and reports taps through the Delegate methods here. Each
 * handler reloads the tapped ORM entities from the database, fills the stats context, then starts
 * the next screen. The route dispatcher and the establishment code awaiting a picked photo are
 * kept in fields and written to the saved-instance bundle. A search launched from here is tagged
 * in its stat source, so leaving the screen clears it from the shared current search.
 */
package fr.evromex.ui.history;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.core.contribution.photo.PhotoPicker;
import fr.evromex.core.contribution.photo.PhotoPickerDispatcher;
import fr.evromex.core.contribution.review.ReviewIntentHandler;
import fr.evromex.core.itinary.RouteDispatcher;
import fr.evromex.data.local.HistoryDataManager;
import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.data.local.entities.history.PJHistoryPhoneFaxItem;
import fr.evromex.data.local.entities.history.PJHistoryPhoneItem;
import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.main.BaseActivity;
import fr.evromex.main.CoreActivity;
import fr.evromex.main.CreateReviewActivityStarterBuilder;
import fr.evromex.main.PJApplication;
import fr.evromex.main.WebViewActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.models.urm.PJRemarketing;
import fr.evromex.modules.HistoryModule;
import fr.evromex.modules.Module.NAME;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.stats.PJStatHelper.CALL_REQUEST_SOURCE;
import fr.evromex.stats.PJStatHelper.GROUP_PAGE;
import fr.evromex.stats.PJStatHelper.RECH_TYPE;
import fr.evromex.stats.PJStatHelper.SECOND_CHAPTER;
import fr.evromex.stats.PJStatHelper.SUBCHAPTER;
import fr.evromex.stats.PJStatHelper.WSTAT_PAGE;
import fr.evromex.ui.contribution.photo.PhotoFormActivity;
import fr.evromex.ui.navigation.NesNavigationActivity;
import fr.evromex.ui.navigation.Screen;
import fr.evromex.ui.search.SearchActivity;
import fr.evromex.ui.snackbar.PJSnackbar;
import fr.evromex.ui.snackbar.SnackBarConfiguration;
import fr.evromex.ui.util.activity.ActivityStarter;
import fr.evromex.ui.util.activity.ConfigHelper;
import fr.evromex.ui.util.activity.EmptyConfig;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.CallUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.PJUtils.LOG;
import fr.evromex.utils.PhoneUtils;
import fr.evromex.widget.provider.WidgetHistoryProvider;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens to the toolbar menu for the delete action, takes the RouteDispatcher callback that ends
 * a route request, and serves as the view holder's delegate for row actions.
 */
public class NewHistoryActivity extends NesNavigationActivity<EmptyConfig>
		implements Toolbar.OnMenuItemClickListener, RouteDispatcher.Callback, HistoryViewHolder.Delegate {

	/**
	 * Indique quelle page du viewPager doit être affichée.
	 */
	public static final String PAGE_POSITION = "history_target";

	/**
	 * Assigned in onCreate and used by onResume, the menu, deletion and the call dialog, so every
	 * later callback depends on it being set there.
	 */
	@NonNull
	private HistoryViewHolder historyViewHolder;

	/**
	 * Null while no route request is pending; set by startRoute or restored in onCreate, and
	 * cleared by onRouteRequestFinished.
	 */
	@Nullable
	private RouteDispatcher routeDispatcher;

	/**
	 * Bundle key that keeps pendingPhotoEtabCode across recreation while the photo picker is in
	 * front.
	 */
	private static final String PENDING_PHOTO_ETAB_CODE_KEY = "x-save-pending-add-photo-etab-code";

	/**
	 * Establishment code of the row whose add-photo action opened the picker; read and reset in
	 * onActivityResult.
	 */
	private String pendingPhotoEtabCode;

	@NonNull
	private HistoryDataManager historyDataManager;

	/**
	 * Dialog returned by CallUtils.manageCallClick; the listener's dismissDialog closes it and
	 * sets it back to null.
	 */
	private PJDialog callDialog;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history_activity);
		// The row container must exist, so this runs right after setContentView.
		this.historyViewHolder = new HistoryViewHolder(findViewById(R.id.history), this, this);
		Toolbar toolbar = getToolbar();
		// The toolbar can be missing, and then no menu click listener is attached.
		if (toolbar != null) {
			toolbar.setOnMenuItemClickListener(this);
		}
		setHistoryStatContext();
		// Restores a route request that onSaveInstanceState wrote; on a fresh start the bundle is
		// null.
		this.routeDispatcher = RouteDispatcher.getFromSavedInstance(this, savedInstanceState);
		// onSaveInstanceState always writes this key, even with a null value, so the restored code
		// can still be null.
		if (savedInstanceState != null && savedInstanceState.containsKey(PENDING_PHOTO_ETAB_CODE_KEY)) {
			this.pendingPhotoEtabCode = savedInstanceState.getString(PENDING_PHOTO_ETAB_CODE_KEY);
		}
		// Nothing earlier in onCreate uses the history data manager, so it is assigned last.
		this.historyDataManager = ServiceLocator.create().findOrmDataManager().getHistoryDataManager();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Reads the pager page from the HistoryModule fragment in main_content and stores it under
		// PAGE_POSITION; it is skipped when no fragment is attached.
		HistoryModule fragment = (HistoryModule) getSupportFragmentManager().findFragmentById(R.id.main_content);
		if (fragment != null) {
			outState.putInt(PAGE_POSITION, fragment.getViewPagerPosition());
		}
		if (this.routeDispatcher != null) {
			this.routeDispatcher.onSaveInstanceState(outState);
		}

		outState.putString(PENDING_PHOTO_ETAB_CODE_KEY, this.pendingPhotoEtabCode);
	}

	protected void onDestroy() {
		// Clears a history-started search before the route dispatcher is unregistered and the
		// activity is torn down.
		clearSearchStartedFromHistory();
		if (this.routeDispatcher != null) {
			this.routeDispatcher.unregister();
		}
		super.onDestroy();
	}

	protected void onResume() {
		super.onResume();
		sendActivityStats(this);
		// Rows are rebuilt on every resume, so entries added or changed on other screens show up
		// on return.
		this.historyViewHolder.updateViews();
	}

	public boolean handleOnBackPressed() {
		// Leaving by the back button clears a history-started search, as onDestroy does.
		clearSearchStartedFromHistory();
		return super.handleOnBackPressed();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only photo-picker results are handled here; other results, such as the review screen's,
		// go only to the superclass.
		if (PhotoPicker.canHandle(requestCode, resultCode)) {
			Uri photoUri = PhotoPicker.create(this).handlePhoto(data, findViewById(android.R.id.content));
			if (photoUri != null) {
				// The photo form gets the current block set by onAddPhoto and the establishment
				// code saved before the picker opened.
				new PhotoFormActivity.StarterBuilder(this).build(photoUri, this.dataManager.getCurrentBlock(), this.pendingPhotoEtabCode).start();
			}
			// Reset even when no photo came back, so a later picker result cannot reuse a stale
			// code.
			this.pendingPhotoEtabCode = null;
		}
	}

	/**
	 * Sets the stat context for the history chapter and page.
	 */
	private void setHistoryStatContext() {
		PJStatHelper.setContextValueForSubchapter(this, SUBCHAPTER.HISTORIQUE);
		PJStatHelper.setContextValueForGroupPage(this, GROUP_PAGE.HISTORIQUE);
	}

	private void clearSearchStartedFromHistory() {
		PJHistorySearch currentSearch = this.dataManager.getCurrentSearch();
		// Clears the search only when it carries the marker set by onSearchItemClicked, compared
		// without regard to case; searches started elsewhere are kept.
		if (currentSearch != null && "HS.FD".equalsIgnoreCase(currentSearch.statSource.stat_src)) {
			this.dataManager.setCurrentSearch(null);
		}
	}

	@NonNull
	public Screen getScreen() {
		return Screen.HISTORY;
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		inflateToolbarMenu(menu);
		// The delete action is hidden while the history shows its empty state.
		setDeleteActionEnabled(!this.historyViewHolder.isEmptyState());
		return true;
	}

	public boolean onMenuItemClick(MenuItem item) {
		boolean consumed = false;
		// Only the delete item is consumed; any other item returns false.
		if (item.getItemId() == R.id.menu_delete) {
			deleteItems();
			consumed = true;
		}
		return consumed;
	}

	public void setDeleteActionEnabled(boolean isEnabled) {
		MenuItem menuItem = getToolbar().getMenu().findItem(R.id.menu_delete);
		if (menuItem != null) {
			// Controls visibility rather than the enabled state, so a disabled delete action
			// disappears from the toolbar.
			menuItem.setVisible(isEnabled);
		}
	}

	private void inflateToolbarMenu(@NonNull Menu menu) {
		getMenuInflater().inflate(R.menu.search_history_toolbar, menu);
	}

	public void deleteItems() {
		// One stat is sent for the tap itself and another only when the user confirms.
		PJStatHelper.sendStat(getString(R.string.del_histo_all_c));
		PJDialog.Builder builder = PJDialog.createPJDialogBuilder(this, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR);
		builder.setTitle(R.string.history_delete_popup_message);
		builder.setNegativeButton(R.string.no, new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setPositiveButton(R.string.yes, new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				PJStatHelper.sendStat(NewHistoryActivity.this.getString(R.string.del_histo_conf_c));
				NewHistoryActivity.this.deleteHistoryEntries();
				dialog.dismiss();
			}
		});
		// A cancelled dialog deletes nothing, just like the No button.
		builder.setCancelable(true);
		builder.create().show();
	}

	private void deleteHistoryEntries() {
		List<HistoryUiItem> uiItems = this.historyViewHolder.getHistoryItems();
		// For each row, an establishment row deletes every entry with its codeEtab and a search
		// row removes its LR item; other row types are skipped. Example: rows [establishment "A",
		// search S] call deleteEntriesByCode("A") and then removeLR(S).
		if (!(uiItems == null || uiItems.isEmpty())) {
			Context applicationContext = getApplicationContext();
			for (HistoryUiItem uiItem : uiItems) {
				if (uiItem.isFdItem()) {
					this.historyDataManager.deleteEntriesByCode(applicationContext, ((HistoryFdItem) uiItem).getPJHistoryFDLightItem().codeEtab);
				} else if (uiItem.isSearchItem()) {
					this.historyDataManager.removeLR(((HistorySearchItem) uiItem).getPJHistoryLRItem());
				}
			}
		}
		// Runs even when the row list is null or empty, and is followed by a refresh of both the
		// screen and the home-screen widget.
		this.historyDataManager.removeAll();
		this.historyViewHolder.updateViews();
		WidgetHistoryProvider.updateWidget(getApplicationContext());
	}

	public void onPjSearchRequested() {
		openSearch();
	}

	public void onEnableHistoryRequested() {
		// The preference is saved before the snackbar confirms it, with white text on the default
		// snackbar color.
		AppPreferencesUtils.setHistoryEnabled(this, true);
		PJSnackbar.make(findViewById(android.R.id.content), new SnackBarConfiguration.Builder(getString(R.string.history_empty_snackbar_text), Snackbar.LENGTH_LONG).setBackgroundColor(R.color.snackbar_default_color).setTextColor(ContextCompat.getColor(this, android.R.color.white)).build()).show();
	}

	public void requestEnableDeleteAction(boolean enabled) {
		setDeleteActionEnabled(enabled);
	}

	private void openSearch() {
		// Opens the search screen with the builder's flag set to true.
		new SearchActivity.StarterBuilder(this).setEvroMexSearch(true).build().start();
	}

	public void startRoute(PJBloc bloc, PJPlace place, String moduleName) {
		// The dispatcher is kept in the field so onSaveInstanceState can save it and onDestroy can
		// unregister it until the request finishes.
		this.routeDispatcher = new RouteDispatcher(this, bloc, place, moduleName);
		this.routeDispatcher.request();
	}

	public void onRouteRequestFinished() {
		this.routeDispatcher = null;
	}

	public void onSearchItemClicked(HistorySearchItem item) {
		try {
			// The stored search is reloaded through its DAO before use, since the row may hold a
			// partly loaded entity.
			ORMDBHelper databaseHelper = ORMDBHelper.getHelper(this);
			PJHistorySearch pjHistorySearch = item.getPJHistorySearch();
			// Loading monitoring starts before the database work, so the catch block stops it when
			// a SQLException cuts the flow short.
			ServiceLocator.create().findUserExperienceMonitor().startMonitoringLoading().reportSearchFromHistory();
			databaseHelper.getPJHistorySearchDAO().refresh(pjHistorySearch);
			// Location data is attached only when the shared data manager is present.
			if (this.dataManager != null) {
				pjHistorySearch.statSource.setLocationInfos(this.dataManager.currentLocation, this.dataManager.currentAddress);
			}
			// This marker is the value clearSearchStartedFromHistory compares against. Changing one without
			// the other leaves the current search set after leaving the screen.
			pjHistorySearch.statSource.stat_src = "HS.FD";
			// The what and where stat values are blanked, so the replayed search carries only the
			// history marker as its source.
			pjHistorySearch.statSource.stat_what = "";
			pjHistorySearch.statSource.stat_where = "";
			sendSearchStats(this, pjHistorySearch);
			Bundle searchBundle = new Bundle();
			searchBundle.putSerializable("Extra.search", pjHistorySearch);
			searchBundle.putBoolean("EXTRA_IS_FROM_HISTORY", true);
			// The bundle carries the search and a from-history flag under the module name
			// HISTORIC_CONTENT.
			SearchRequestHelper.getLR(this, this.dataManager, searchBundle, NAME.HISTORIC_CONTENT);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		} catch (SQLException sqle) {
			PJUtils.log(LOG.WARNING, sqle);
			ServiceLocator.create().findUserExperienceMonitor().stopMonitoringLoading();
		}
	}

	public void onFdItemClicked(HistoryFdItem item) {
		// Created outside the try so the catch block can stop the loading monitor.
		ServiceLocator locator = ServiceLocator.create();
		try {
			ORMDBHelper databaseHelper = ORMDBHelper.getHelper(this);
			PJHistoryFDLightItem pjHistoryFDLightItem = item.getPJHistoryFDLightItem();
			locator.findUserExperienceMonitor().startMonitoringLoading().reportAccessingFdFromHistory();
			// The establishment entity is reloaded first because applyFdStats and toPJBloc read
			// its place and block.
			databaseHelper.getFDDAO().refresh(pjHistoryFDLightItem.pjHistoryFDItem);
			applyFdStats(pjHistoryFDLightItem, pjHistoryFDLightItem.pjHistoryFDItem.pjPlace.pjPlace);
			PJBloc bloc = pjHistoryFDLightItem.pjHistoryFDItem.toPJBloc();
			databaseHelper.getLRDAO().refresh(pjHistoryFDLightItem.pjHistoryLRItem);
			// An LR item without a search is reused as it is; otherwise a new LR item holding only
			// this block is built. Example: a visit stored with its search S yields a one-entry
			// list containing just this establishment.
			if (pjHistoryFDLightItem.pjHistoryLRItem.pjHistorySearch == null) {
				this.historyDataManager.mPJHistoryLRItem = pjHistoryFDLightItem.pjHistoryLRItem;
			} else {
				PJHistoryLRItem pjHistoryLRItem = new PJHistoryLRItem();
				pjHistoryLRItem.pjHistoryFDLightItems.add(new PJHistoryFDLightItem(bloc));
				this.historyDataManager.mPJHistoryLRItem = pjHistoryLRItem;
			}
			Intent intent = new Intent(this, CoreActivity.class);
			intent.setAction("Action.History.result");
			// With CLEAR_TOP, an existing CoreActivity in the task has the activities above it
			// finished and receives this intent.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("Extra.History.result", bloc);
			intent.putExtra("EXTRA_IS_FROM_HISTORY", true);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		} catch (SQLException sqle) {
			PJUtils.log(LOG.WARNING, sqle);
			locator.findUserExperienceMonitor().stopMonitoringLoading();
		}
	}

	public void onGoClicked(HistoryFdItem item) {
		try {
			PJHistoryFDLightItem pjHistoryFDLightItem = item.getPJHistoryFDLightItem();
			PJHistoryFDItem pjHistoryFDItem = pjHistoryFDLightItem.pjHistoryFDItem;
			// Both the establishment and its search are reloaded before the route and stats read
			// them.
			ORMDBHelper.getHelper(this).getFDDAO().refresh(pjHistoryFDItem);
			final PJPlace pjPlace = pjHistoryFDItem.pjPlace.pjPlace;
			final PJBloc bloc = pjHistoryFDItem.pjBloc;
			PJHistorySearch searchItem = pjHistoryFDLightItem.pjHistoryLRItem.pjHistorySearch;
			ORMDBHelper.getHelper(this).getPJHistorySearchDAO().refresh(searchItem);
			PJStatHelper.sendStat(getString(R.string.guideme_c));
            ServiceLocator locator = ServiceLocator.create();
            (new BackgroundThreadExecutor()).execute(new Runnable() {
                public void run() {
                    NewHistoryActivity.this.historyDataManager.updatePJHistoryFDLightItemHasMadeEngagingAction(bloc);
                }
            });
			locator.findUrmManager().onGoToAction(bloc, item.getPlace().pjRemarketing);
			startRoute(bloc, pjPlace, NAME.HISTORIC_CONTENT.name());
			// Stats are filled after the route request starts; when the search is null,
			// sendFdStats picks the search type from the block.
			sendFdStats(this, bloc, pjPlace, searchItem);
		} catch (SQLException sqle) {
			PJUtils.log(LOG.WARNING, sqle);
		}
	}

	public void onPhoneClicked(HistoryFdItem item) {
		PJHistoryFDLightItem pjHistoryFDLightItem = item.getPJHistoryFDLightItem();
		try {
			ORMDBHelper.getHelper(this).getFDDAO().refresh(pjHistoryFDLightItem.pjHistoryFDItem);
			PJHistoryFDItem pjHistoryFDItem = pjHistoryFDLightItem.pjHistoryFDItem;
			PJUtils.log(Long.valueOf(System.currentTimeMillis()));
			ArrayList<PJPhone> internetPhones = new ArrayList();
			// Phone numbers come first, then phone-fax numbers, in one list. Example: two phones
			// and one fax give three entries with the fax last.
			for (PJHistoryPhoneItem historyPhoneItem : pjHistoryFDItem.pjPlace.phones) {
				internetPhones.add(historyPhoneItem.pjPhone);
			}
			for (PJHistoryPhoneFaxItem historyPhoneFaxItem : pjHistoryFDItem.pjPlace.phonesFaxes) {
				internetPhones.add(historyPhoneFaxItem.pjPhone);
			}
			// The premium list is always empty on this path.
			ArrayList<PJPhone> premiumPhones = new ArrayList();
			PJHistorySearch pjHistorySearch = pjHistoryFDLightItem.pjHistoryLRItem.pjHistorySearch;
			// The search is reloaded before sendFdStats reads it.
			ORMDBHelper.getHelper(this).getPJHistorySearchDAO().refresh(pjHistorySearch);
			PJBloc pjBloc = pjHistoryFDItem.pjBloc;
			sendFdStats(this, pjBloc, pjHistoryFDItem.pjPlace.pjPlace, pjHistorySearch);
			// This runs after sendFdStats, so CONTACT replaces the COORD second chapter it set.
			PJStatHelper.setContextValueForSecondChapter(this, SECOND_CHAPTER.CONTACT);
			PJStatHelper.setContextValueForRubrique(this, pjHistoryFDItem.pjActivity);
			PJStatHelper.setContextValueForResearchType(this, pjHistoryFDItem.pjActivity);
			startCall(internetPhones, premiumPhones, pjBloc, item.getPlace().pjRemarketing);
		} catch (SQLException sqle) {
			PJUtils.log(LOG.WARNING, sqle);
		}
	}

	public void onAddReview(HistoryFdItem item) {
		// Block and place are set in the shared data manager for the review screen to read.
		this.dataManager.setCurrentBlock(item.getBloc());
		this.dataManager.setCurrentPlace(item.getPlace());
		// This activity's onActivityResult does not handle the review screen's request code
		// itself.
		new CreateReviewActivityStarterBuilder(this).build().startForResult(ReviewIntentHandler.REQUEST_CODE_CREATE_REVIEW);
	}

	public void onAddPhoto(HistoryFdItem item) {
		// The code is kept in a field and in the saved bundle because the picker's result comes
		// back later through onActivityResult, possibly after recreation.
		this.pendingPhotoEtabCode = item.getPlace().codeEtab;
		this.dataManager.setCurrentBlock(item.getBloc());
		new PhotoPickerDispatcher(this, false, true).request();
	}

	private void startCall(final ArrayList<PJPhone> internetPhones, final ArrayList<PJPhone> premiumPhones, final PJBloc bloc, final PJRemarketing remarketing) {
		(new BackgroundThreadExecutor()).execute(new Runnable() {
			public void run() {
				NewHistoryActivity.this.historyDataManager.updatePJHistoryFDLightItemHasMadeEngagingAction(bloc);
			}
		});
		final ServiceLocator locator = ServiceLocator.create();
		// The dialog is kept so dismissDialog can close it; each listener callback reports the
		// matching remarketing action before acting.
		this.callDialog = CallUtils.manageCallClick(this, internetPhones, premiumPhones, CALL_REQUEST_SOURCE.HISTORIQUE, new CallUtils.ICallUtilsListener() {
			public void click2Call(PJPhone phone) {
				locator.findUrmManager().onCallAction(bloc, remarketing);
				NewHistoryActivity.this.dialPhone(phone);
			}

			public void openWebSiteInActivity(String url, PJWebSite.TYPE webSiteType) {
				// Only transactional site types trigger the transaction remarketing report; any
				// site still opens.
				if (PJWebSite.isTransac(webSiteType)) {
					locator.findUrmManager().onTransacAction(bloc, remarketing);
				}
				NewHistoryActivity.this.openWebSite(url);
			}

			public void dismissDialog() {
				// The dialog is closed only if it still shows, then the field is cleared and the
				// rows are refreshed.
				if (NewHistoryActivity.this.callDialog != null && NewHistoryActivity.this.callDialog.isShowing()) {
					NewHistoryActivity.this.callDialog.dismiss();
				}
				NewHistoryActivity.this.callDialog = null;
				NewHistoryActivity.this.historyViewHolder.updateViews();
			}

			public void resetPhoneStats() {
				// Clears the phone number stat value using the application context.
				PJStatHelper.setContextValueForPhoneNum(PJApplication.getApplication(), (PJPhone) null);
			}
		});
	}

	private void dialPhone(PJPhone phone) {
		// Dials only on devices able to make calls and with a non-null phone; ACTION_DIAL opens
		// the dialer with the number filled in and places no call.
		if (PhoneUtils.isDeviceCanMakeCall && phone != null) {
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getNum())));
		}
	}

	private void openWebSite(String url) {
		Bundle extras = new Bundle();
		extras.putString("url", url);
		// The URL goes under the "url" extra to WebViewActivity, flagged with HISTORY.TRUE.
		navTo(WebViewActivity.class, BaseActivity.HISTORY.TRUE, extras, false, false);
	}

	private void sendFdStats(Context context, PJBloc bloc, PJPlace place, PJHistorySearch pjHistorySearch) {
		// Fills the stats context without sending a stat; the calling code sends stats on its own.
		PJStatHelper.updateCommonStatContextValues(context, bloc, place, pjHistorySearch);
		PJStatHelper.setContextValueForSubchapter(context, SUBCHAPTER.HISTORIQUE);
		PJStatHelper.setContextValueForSecondChapter(context, SECOND_CHAPTER.COORD);
		PJStatHelper.setContextValueForGroupPage(context, GROUP_PAGE.HISTORIQUE);
		PJStatHelper.setContextValueForWStatPage(context, WSTAT_PAGE.BI);
		// Without a search, the search type comes from the block. Example: a business block gives
		// PRO and any other gives PB.
		if (pjHistorySearch == null) {
			PJStatHelper.setContextValueForRechType(context, bloc.isBusiness() ? RECH_TYPE.PRO : RECH_TYPE.PB);
		}
	}

	private void applyFdStats(PJHistoryFDLightItem item, PJPlace place) {
		// Uses the application context, so the stats do not depend on this activity's lifetime.
		Context context = PJApplication.getApplication();
		PJBloc bloc = item.pjHistoryFDItem.pjBloc;
		PJHistorySearch pjHistorySearch = item.pjHistoryLRItem.pjHistorySearch;
		try {
			// A refresh failure is only logged, so the stats still go out and onFdItemClicked goes
			// on.
			ORMDBHelper.getHelper(context).getPJHistorySearchDAO().refresh(pjHistorySearch);
		} catch (SQLException sqle) {
			PJUtils.log(LOG.WARNING, sqle);
		}
		// A search, when present, sets the search type itself; otherwise PRO or PB is chosen from
		// the block.
		if (pjHistorySearch != null) {
			PJStatHelper.setContextValueForRechType(context, pjHistorySearch);
		} else {
			PJStatHelper.setContextValueForRechType(context, bloc.isBusiness() ? RECH_TYPE.PRO : RECH_TYPE.PB);
		}
		PJStatHelper.updateCommonStatContextValuesForPJBloc(context, bloc, place);
		PJStatHelper.setContextValueForPolePo(context, bloc);
		PJStatHelper.setContextValueForSubchapter(context, SUBCHAPTER.HISTORIQUE);
		PJStatHelper.setContextValueForGroupPage(context, GROUP_PAGE.HISTORIQUE);
		PJStatHelper.setContextValueForWStatPage(context, WSTAT_PAGE.BI);
		PJStatHelper.setContextValueForSecondChapter(context, SECOND_CHAPTER.TEXTE);
		// Sent last, once every context value for the establishment view is set.
		PJStatHelper.sendStat(context.getString(R.string.bi_c));
    }

	private void sendSearchStats(Context context, PJHistorySearch pjHistorySearch) {
		// Context values are set before find_c is sent, so that stat carries them.
		PJStatHelper.setContextDataForPJSearch(context, pjHistorySearch);
		PJStatHelper.setContextValueForSubchapter(context, SUBCHAPTER.HISTORIQUE);
		PJStatHelper.setContextValueForSecondChapter(context, SECOND_CHAPTER.RECHERCHE);
		PJStatHelper.sendStat(context.getString(R.string.find_c));
	}

	private void sendActivityStats(Context context) {
		// Runs on every resume and sends histo_d with the orientation, history, version, portal
		// and location state values.
		PJStatHelper.setContextValueForOrientation(context);
		PJStatHelper.setContextValueForHistActive(context);
		PJStatHelper.setContextValueForVersion(context);
		PJStatHelper.setContextValueForPortailId(context);
		PJStatHelper.setContextValueForGeoState(context);
		PJStatHelper.sendStat(context.getString(R.string.histo_d));
	}

	/**
	 * Builds the start intent for this screen with an EmptyConfig bundle, matching the activity's
	 * config type parameter.
	 */
	public static class StarterBuilder {
		@NonNull
		private Activity activity;

		public StarterBuilder(@NonNull Activity activity) {
			this.activity = activity;
		}

		@NonNull
		public ActivityStarter build() {
			Intent intent = new Intent(this.activity, NewHistoryActivity.class);
		    intent.putExtras(new ConfigHelper().createBundle(new EmptyConfig()));
            return new ActivityStarter(this.activity, intent);
        }
    }
}
