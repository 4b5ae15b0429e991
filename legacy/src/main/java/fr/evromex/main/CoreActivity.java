/*
 * Hosts the search-result screens as swappable fragment modules in four containers: a background
 * map, a foreground list or page, a detail pane that exists only in two-pane layouts, and a bottom
 * gallery. In onResume the launch intent picks the first flow. A search request goes through getLR
 * or getMAE to a GetLRRequester, a history block is shown in an FD history module, and an FD link
 * fetches the FD by establishment code through DataManager. onGetLREnd and onGetFDCodesEnd turn
 * results into fragment transactions, and each module reports back through onModuleDisplayed,
 * where currentPage and the map state are set. DataManager's current search, block and place,
 * together with currentPage and lastSearch, form the shared state that onSaveInstanceState saves
 * and onCreate restores.
 */
package fr.evromex.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.calvevel.common.model.GeoPoint;
import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.autocompletion.PJAutocompletionDBHelper;
import fr.evromex.autocompletion.PJAutocompletionItem;
import fr.evromex.ci.GetLRRequester;
import fr.evromex.cimob.CIMob;
import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.preferences.CISharedPreference;
import fr.evromex.cimob.task.GetFDCodesCITask;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.cimob.task.listener.GetFDCodesListener;
import fr.evromex.core.contribution.photo.PhotoPicker;
import fr.evromex.core.contribution.photo.PhotoPickerDispatcher;
import fr.evromex.core.contribution.review.ReviewIntentHandler;
import fr.evromex.core.itinary.RouteDispatcher;
import fr.evromex.core.search.LrGeolocDispatcher;
import fr.evromex.core.user.favorite.ContactAndFavoriteAdder;
import fr.evromex.data.local.HistoryDataManager;
import fr.evromex.helpers.NavToEngineHelper;
import fr.evromex.interfaces.Coreable;
import fr.evromex.calvevel.CalvevelRequester;
import fr.evromex.calvevel.utils.AddressHelper;
import fr.evromex.calvevel.utils.GeocodeListener;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJAdBanner;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJBookingSlotLink;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJStatSource;
import fr.evromex.models.PJWebSite;
import fr.evromex.models.factory.PJHistorySearchFactory;
import fr.evromex.modules.FDGoodDealGalleryModule;
import fr.evromex.modules.FDHistoryModule;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.HistoryPageModule;
import fr.evromex.modules.LRLoadingModule;
import fr.evromex.modules.LRMapBIGalleryModule;
import fr.evromex.modules.LRModule;
import fr.evromex.modules.MapModule;
import fr.evromex.modules.TopModule;
import fr.evromex.modules.WebViewModule;
import fr.evromex.modules.WhatAmbiguityModule;
import fr.evromex.modules.WhereAmbiguityModule;
import fr.evromex.modules.fd.BaseFDItem;
import fr.evromex.modules.fd.FDActionBar;
import fr.evromex.modules.fd.FDItemVirtualProxy;
import fr.evromex.modules.fd.FDListConfiguration;
import fr.evromex.modules.fd.IFDItem;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.tools.monitoring.uem.UserExperienceMonitor;
import fr.evromex.ui.ContactAdder;
import fr.evromex.ui.LRMapItemFrame;
import fr.evromex.ui.contribution.photo.PhotoFormActivity;
import fr.evromex.ui.contribution.review.ReviewData;
import fr.evromex.ui.contribution.review.detail.DetailedReviewActivity;
import fr.evromex.ui.history.NewHistoryActivity;
import fr.evromex.ui.home.DisclaimerManager;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.CommonPreferencesUtils;
import fr.evromex.utils.Connectivity;
import fr.evromex.utils.ErrorPopupUtils;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.IntentUtils;
import fr.evromex.utils.PJBookingPromotionsDialogModule;
import fr.evromex.utils.PJBookingSearchDialogModule;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PJLoadingDialog;
import fr.evromex.utils.PJUtils;
import fr.evromex.widget.provider.WidgetHistoryProvider;

/*
//Le Core Activity qui contient les modules
//  ______
// |      |
// |Module|
// |______|

//Les modules de premier plan partagent le même tag "FOREGROUND_MODULE"

*/
public class CoreActivity extends PJBaseActivity implements
		GetLRRequester.CallBack, GetFDCodesListener, PhotoPickerDispatcher.Callback
		, RouteDispatcher.Callback, LrGeolocDispatcher.Callback, ContactAndFavoriteAdder.Callback, Coreable
		, FDModule.FDModuleListener, FDModule.IFDModule, LRMapBIGalleryModule.LRMapBIGalleryModuleListener
		, LRModule.ILRModule, MapModule.IMapModule, fr.evromex.modules.Module.IModule
        , ContactAdder, PJBookingPromotionsDialogModule.BookingPromotionsDelegate
		, PJBookingSearchDialogModule.BookingSearchDelegate {

	/**
	 * Intent actions that handleLaunchIntent dispatches on. The two search actions go to
	 * handleSearchIntent, with the MAE one routed through a geolocation dispatcher in MAE mode.
	 * The history action goes to handleHistoryIntent. The FD action goes to handleFdIntent, which
	 * also needs an establishment code extra before it treats the intent as handled.
	 */
	public static final String ACTION_FD_ID = "Action.URL.parse";
	public static final String ACTION_SEARCH_LR = "Action.search.LR";
	public static final String ACTION_SEARCH_MAE = "Action.search.MAE";
	public static final String ACTION_HISTORY_FD = "Action.History.result";

	/**
	 * When this boolean is true on a search intent, handleSearchIntent copies DataManager's
	 * current location and address into the search's stat source before dispatching the request.
	 */
	public static final String EXTRA_FILL_SEARCH_LOCATION = "EXTRA_FILL_SEARCH_LOCATION";

	/**
	 * Boolean deep-link markers, read into the isXxxDeepLink fields on launch. For the FD action
	 * the Google flag wins over the Algolia flag, because handleFdIntent tests it first in an
	 * else-if chain.
	 */
	public static final String IS_FD_FROM_GOOGLE_DEEP_LINK = "IS_FD_FROM_GOOGLE_DEEP_LINK";
	public static final String IS_FD_FROM_ALGOLIA_DEEP_LINK = "IS_FD_FROM_ALGOLIA_DEEP_LINK";
	public static final String IS_LR_FROM_GOOGLE_DEEP_LINK = "IS_LR_FROM_GOOGLE_DEEP_LINK";
	/**
	 * Set on a notification rebound. handleLaunchIntent then sets isIntenting and overwrites the
	 * extra with false, so a later resume does not repeat the effect. clearConsumedExtras removes
	 * the extra once a list result arrives.
	 */
	public static final String IS_FROM_A4S_NOTIF_REBOUND_KEY = "IS_FROM_A4S_NOTIF_REBOUND";

	/**
	 * Read only for an Algolia FD deep link. They seed the placeholder search in handleFdIntent,
	 * and EXTRA_TITLE is read a second time in onGetFDCodesEnd to title the final search.
	 */
	public static final String EXTRA_TITLE = "EXTRA_TITLE";
	public static final String EXTRA_SUBTITLE = "EXTRA_SUBTITLE";
	public static final String EXTRA_PHOTO_URL = "EXTRA_PHOTO_URL";
	public static final String EXTRA_ACTIVITY_KEY = "EXTRA_ACTIVITY_KEY";
	public static final String EXTRA_IDENTIFIER_KEY = "EXTRA_IDENTIFIER_KEY";
	/**
	 * Serialized PJHistorySearch carried by the search actions. It is removed from the intent once
	 * consumed, so the next onResume finds nothing and does not relaunch the search.
	 */
	public static final String EXTRA_SEARCH_KEY = "Extra.search";
	/**
	 * Establishment code, read and removed by Behaviour.readIntentExtras. While Behaviour still
	 * holds it, handleFdIntent treats the FD action as handled. handleBlockReview clears it once
	 * the FD is shown.
	 */
	public static final String EXTRA_FD_ETAB_CODE_KEY = "Extra.FD.EtabCode";

    public static final String EXTRA_ALGOLIA_ITEM_TYPE_KEY = "Extra.Al.type";

    /**
     * Boolean extra. When it is set, Behaviour opens the review form after the FD block loads, but
     * only if that block's reviewsLeave flag is also set.
     */
    public static final String CREATE_REVIEW_KEY = "comment";

	/**
	 * Partner URL that is opened in a browser only when the review started from the store request
	 * code ends with RESULT_OK. The prefilled review data travels with it and is dropped after one
	 * use.
	 */
	public static final String EXTRA_PARTNER_CALLBACK_URL = "extra-partner-callback-url";
	public static final String EXTRA_REVIEW_PREFILLED_DATA = "extra-review-data";

	/**
	 * Serialized PJBloc for the history action. setExceptionReporterContext also reads it, and
	 * share results have it stripped from their result intent.
	 */
	public static final String EXTRA_BLOCK_KEY = "Extra.History.result";

	/**
	 * Request codes checked in onActivityResult. A successful sort/filter result refreshes the
	 * list module. A share result only has its block and search extras removed.
	 */
	public static final int REQUEST_CODE_SORT_FILTER = 1110;
    public static final int REQUEST_CODE_SHARE = 2110;

	//extras contenant les statistiques.
	public static final String EXTRA_STAT_SRC_KEY = "stat_src";
	/**
	 * The three stat_what extras are copied into StatSource by handleFdIntent, with empty strings
	 * when missing. requestFDCode forwards only stat_what, and only for an Algolia source.
	 */
	public static final String EXTRA_STAT_WHAT_SRC_KEY = "stat_what_src";
	public static final String EXTRA_STAT_WHAT_TYPE_KEY = "stat_what_type";
	public static final String EXTRA_STAT_WHAT_KEY = "stat_what";
	public static final String EXTRA_STAT_ALGOLIA_KEY = "stat_algolia";


	/**
	 * When true and the navigation-history feature flag is on, goBackToHistory returns to a
	 * history screen instead of the previous one. displayFD and displayFDFromCode also pass this
	 * value to the FD module in its arguments.
	 */
	public static final String EXTRA_IS_FROM_HISTORY = "EXTRA_IS_FROM_HISTORY";

	/**
	 * When true, handleLaunchIntent calls goBackHome and skips every other launch handler.
	 */
	public static final String EXTRA_GO_TO_HOME = "EXTRA_GO_TO_HOME";

	/**
	 * Created in onCreate by initDisclaimerManager. dispatchTouchEvent and showDisclaimer use it
	 * without a null check, so neither may run before onCreate has finished.
	 */
	@NonNull
	private DisclaimerManager disclaimerManager;

	/**
	 * Holds the review follow-up requested by the launch intent: a review request flag, a
	 * prefilled rating, a partner callback URL and an establishment code. It acts on them once the
	 * FD block is known. Its Data is replaced on every new intent and carried across recreation
	 * through saveState and restoreState.
	 */
	static class Behaviour {
		@NonNull
		CoreActivity activity;

		@NonNull
		private Data data;

		public Behaviour(@NonNull CoreActivity activity) {
			this.activity = activity;
			this.data = new Data();
		}

		/**
		 * Called once the FD block is ready. It shows the FD in the history layout without a new
		 * code request, then clears the etab code so that hasEtabCode turns false and a later
		 * resume does not fetch the same FD again. The review form opens only when both the intent
		 * flag and the block's reviewsLeave flag are true.
		 */
		public void handleBlockReview(@NonNull PJBloc pjBloc) {

			activity.displayFDFromCode(false);
			data.etabCode = null;

			if (data.commentRequested) {
				if (pjBloc.reviewsLeave) {
					startReviewActivity();
				}
			}
		}

		public boolean hasEtabCode() {
			return data.etabCode != null;
		}

		public String getEtabCode() {
			return data.etabCode;
		}

		/**
		 * The request code must match the check in onActivityResult, which passes the result to
		 * onReviewResult.
		 */
		public void startReviewActivity() {
			CreateReviewActivityStarterBuilder builder = new CreateReviewActivityStarterBuilder(activity);

			if (data.reviewData != null) {
				builder.preFilledRating(data.reviewData);
			}

			builder.build().startForResult(ReviewIntentHandler.REQUEST_CODE_CREATE_REVIEW_FROM_STORE);
		}

		/**
		 * The prefilled rating is cleared in every case so that it is used at most once. The
		 * partner URL opens only on success and is cleared afterwards, so a cancelled or failed
		 * review simply drops it.
		 */
		public void onReviewResult(@NonNull Activity activity, boolean success) {
			data.reviewData = null;

			if (success && data.partnerCallbackUrl != null) {
				IntentUtils.openBrowser(activity, data.partnerCallbackUrl);
			}
			data.partnerCallbackUrl = null;
		}

		/**
		 * Builds a fresh Data instead of patching the old one, so a new intent that lacks an extra
		 * resets that field to null or false. Each extra is removed right after it is read, so
		 * reading the same intent again, for example after recreation, does not repeat the
		 * request.
		 */
		public void readIntentExtras(@NonNull Intent intent) {

			Data newData = new Data();

			newData.reviewData = intent.getParcelableExtra(EXTRA_REVIEW_PREFILLED_DATA);
			intent.removeExtra(EXTRA_REVIEW_PREFILLED_DATA);

			newData.partnerCallbackUrl = intent.getStringExtra(EXTRA_PARTNER_CALLBACK_URL);
			intent.removeExtra(EXTRA_PARTNER_CALLBACK_URL);

			newData.commentRequested = intent.getBooleanExtra(CREATE_REVIEW_KEY, false);
			intent.removeExtra(CREATE_REVIEW_KEY);

			newData.etabCode = intent.getStringExtra(EXTRA_FD_ETAB_CODE_KEY);
			intent.removeExtra(EXTRA_FD_ETAB_CODE_KEY);

			String action = intent.getAction();

			data = newData;
		}

		/**
		 * Keeps the Data built from the current intent when the bundle holds nothing under the
		 * key. Because saveState always writes a Data, a real recreation always replaces the
		 * freshly read intent values with the saved ones.
		 */
		public void restoreState(Bundle savedInstanceState) {
			Data restoredData = savedInstanceState.getParcelable(saveInstanceBehaviourKey);

			if (restoredData != null) {
				data = restoredData;
			}
		}

		public void saveState(Bundle bundle) {
			bundle.putParcelable(saveInstanceBehaviourKey, data);
		}


		/**
		 * The write order in writeToParcel must match the read order in the Parcel constructor:
		 * review data, callback URL, etab code, then the flag as a single byte (1 for true, 0 for
		 * false).
		 */
		static class Data implements Parcelable {

			public static final Creator<Data> CREATOR = new Creator<Data>() {
				@Override
				public Data createFromParcel(Parcel in) {
					return new Data(in);
				}

				@Override
				public Data[] newArray(int size) {
					return new Data[size];
				}
			};

			@Nullable
			ReviewData reviewData;
			@Nullable
			String partnerCallbackUrl;
			@Nullable
			String etabCode;

			boolean commentRequested;


			Data() {
			}

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeParcelable(reviewData, flags);
				dest.writeString(partnerCallbackUrl);
				dest.writeString(etabCode);
				dest.writeByte(commentRequested ? (byte) 1 : (byte) 0);
			}

			protected Data(Parcel in) {
				reviewData = in.readParcelable(ReviewData.class.getClassLoader());
				partnerCallbackUrl = in.readString();
				etabCode = in.readString();
				commentRequested = in.readByte() != 0;
			}
		}
	}

	/**
	 * Wraps the stat source extra of the launch intent. A null source becomes an empty string,
	 * "SEO.GOOGLE" sets the Google flag and "AL" sets the Algolia flag. Only handleFdIntent fills
	 * the three stat_what fields. For example, source "AL" makes isAlgoliaSource true, so
	 * requestFDCode forwards statWhat.
	 */
	static class StatSource {
		private String statWhatSrc;
		private String statWhatType;
		private String statWhat;

		private String source;
		private boolean isGoogleSource = false;
		private boolean isAlgoliaSource = false;

		StatSource(String source) {
			this.source = source != null ? source : "";
			isGoogleSource = "SEO.GOOGLE".equals(source);
			isAlgoliaSource = "AL".equals(source);
		}

		@NonNull
		public String getSource() {
			return source;
		}

		/**
		 * A Google source always reports "SEO.GOOGLE". Any other source reports the name of the
		 * error source PJStatHelper derives from the search, or an empty string when that lookup
		 * returns null.
		 */
		@NonNull
		public String getErrorSource(PJHistorySearch pjHistorySearch) {

			String errorSource = "";

			if (isGoogleSource) {
				errorSource = "SEO.GOOGLE";
			} else {
				PJStatHelper.ERROR_SOURCE errorSourceForSearch = PJStatHelper.getErrorSourceForSearch(pjHistorySearch);
				if (errorSourceForSearch != null) {
					errorSource = errorSourceForSearch.name();
				}
			}
			return errorSource;
		}

		/**
		 * Only a Google source rewrites the search's stat_src. Other sources leave the search as
		 * it was built.
		 */
		public void applyToSearch(@NonNull PJHistorySearch search) {
			if (isGoogleSource) {
				search.statSource.stat_src = "SEO.GOOGLE";
			}
		}
	}

	/**
	 * Bundle keys used by onSaveInstanceState. The block and place are written only when they are
	 * non-null, and onCreate skips each one when it is missing, so DataManager keeps whatever it
	 * already holds.
	 */
	static final String searchSaveInstanceKey = "search_save_instance_key";

	static final String blocSaveInstanceKey = "pjbloc_save_instance_key";

	static final String placeSaveInstanceKey = "pjplace_save_instance_key";

	private static final String tabletReboundFdModeKey = "tablet_rebound_fd_mode_key";

	private static final String saveInstanceBehaviourKey = "save-instance-behaviour";
	private static final String pendingAddPhotoEtabCodeKey = "x-save-pending-add-photo-etab-code";
	private static final String currentPageKey = "x-current-page";

	/**
	 * The search most recently passed to requestLR. It is saved and restored so that onResume can
	 * request it again when the activity was left on the loading screen.
	 */
	PJHistorySearch lastSearch;
	/**
	 * The list request in flight. It is released and dropped in onPause and before each new
	 * request, so only one requester delivers onGetLREnd at a time.
	 */
	GetLRRequester lrRequester;

    /**
     * The three dispatchers and the contact adder each live only while their flow runs. Each is
     * restored from the bundle after recreation, saves itself in onSaveInstanceState, is
     * unregistered or released in onDestroy, and is set back to null by its finish callback.
     */
    @Nullable
	private RouteDispatcher routeDispatcher;

    @Nullable
	private PhotoPickerDispatcher photoPickerDispatcher;

    @Nullable
	private LrGeolocDispatcher geolocDispatcher;

    @Nullable
	private ContactAndFavoriteAdder contactAdder;


	/**
	 * Background map fragment, found or created in initMapModule. Many methods call it without a
	 * null check, so it must exist from the end of onCreate until onDestroy sets it to null.
	 */
	private MapModule mapModule = null;

	/**
	 * Bottom gallery fragment. It is assigned only in showMapBIGallery, and each call replaces it,
	 * so a non-null value means the gallery has been shown at least once in this instance.
	 */
	private LRMapBIGalleryModule mapBIGalleryModule = null;

	/**
	 * Last vertical translation requested for the gallery. It starts at the resource dimension and
	 * is applied again when the gallery's view becomes available.
	 */
	private int mapBIGalleryHeight = 0;

	/**
	 * True when the layout contains the detail container, which marks a two-pane layout. FD
	 * modules then go into the detail container, and the foreground list can be hidden.
	 */
	private boolean hasDetailPanel;

	private StatSource statSource;

	/**
	 * Read once in onCreate. When it is on and there is no detail panel, switching between list
	 * and map happens in place through module animations instead of back-stack transactions.
	 */
	private boolean isMapAnimEnabled;
	boolean isLrFromGoogleDeepLink = false;
	boolean isFdFromGoogleDeepLink = false;
	boolean isFdFromAlgoliaDeepLink = false;

	@NonNull
	private Behaviour behaviour = new Behaviour(this);

	/**
	 * Timestamp taken when the FD code request starts.
	 */
	private long fdStartTime;
	/**
	 * Set in onPause and cleared in onResume. An FD result that arrives while paused skips the
	 * review follow-up in Behaviour.
	 */
	private boolean isPaused;


	/**
	 * Establishment code of the photo being added. It is saved across recreation because the
	 * picker result comes back through onActivityResult, possibly in a new instance.
	 */
	private String pendingPhotoEtabCode;

	/**
	 * The order of steps matters here. Intent extras are read into Behaviour before the restore,
	 * so restoreState can replace them with the saved Data. The block and place go into
	 * DataManager before the title is chosen from the saved page. The map module is set up after
	 * the restore in both cases, and the disclaimer manager after the map.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.core_layout);

		getToolbar().setTitleTextAppearance(this, R.style.Toolbar_Grey_Title_Text_Bold);
		hasDetailPanel = findViewById(R.id.core_module_foreground_detail) != null;
		isMapAnimEnabled = FeatureFlippingUtils.isMapAnimEnabled();

		mapBIGalleryHeight = getResources().getDimensionPixelSize(R.dimen.lr_map_bi_gallery_height);

		behaviour.readIntentExtras(getIntent());

		setExceptionReporterContext();

		if (savedInstanceState != null) {
			routeDispatcher = RouteDispatcher.getFromSavedInstance(this, savedInstanceState);
			photoPickerDispatcher = PhotoPickerDispatcher.getFromSavedInstance(this, savedInstanceState);
			geolocDispatcher = LrGeolocDispatcher.getFromSavedInstance(this, savedInstanceState, dataManager);

			behaviour.restoreState(savedInstanceState);
			pendingPhotoEtabCode = savedInstanceState.getString(pendingAddPhotoEtabCodeKey);
			// Hides the list again if it was hidden before recreation, which keeps the two-pane FD
			// mode.
			setForegroundHidden(savedInstanceState.getBoolean(tabletReboundFdModeKey, false));

			lastSearch = (PJHistorySearch) savedInstanceState.getSerializable(searchSaveInstanceKey);

			DataManager dm = getDataManager();
			PJBloc restoredBloc = (PJBloc) savedInstanceState.getSerializable(blocSaveInstanceKey);
			if (restoredBloc != null) {
				dm.setCurrentBlock(restoredBloc);
			}
			PJPlace restoredPlace = (PJPlace) savedInstanceState.getSerializable(placeSaveInstanceKey);
			if (restoredPlace != null) {
				dm.setCurrentPlace(restoredPlace);
			}

			// An FD page gets the block name as its title. Any other page, including a null saved
			// page, gets the search title and an empty menu.
			PJBaseActivity.PAGE restoredPage = (PJBaseActivity.PAGE) savedInstanceState.getSerializable(currentPageKey);
			if (restoredPage == PAGE.FD || restoredPage == PAGE.FD_HISTORY) {
				setBlockTitle();
			} else {
				setSearchTitleAndClearMenu();
			}

			contactAdder = ContactAndFavoriteAdder.restore(this, this, savedInstanceState);
		}
		initMapModule();

		initDisclaimerManager();
    }

	/**
	 * Records the launch context in the exception reporter.
	 */
	private void setExceptionReporterContext() {
		Intent intent = getIntent();
		Bundle extras = intent == null ? null : intent.getExtras();

		if (extras != null) {
			ExceptionReporter reporter = ExceptionReporter.create();
			PJBloc bloc = extras.containsKey(EXTRA_BLOCK_KEY) ? (PJBloc) extras.get(EXTRA_BLOCK_KEY) : null;

			//on determine le null avant de vérifier si c'est un nom ou code etab.

			String blockId = bloc != null ? bloc.blockId : null;
			String idFd;
			boolean isBlockId;
			// The etab code is reported, as not being a block id, only when the block extra has a
			// block id and the code extra is non-empty. Otherwise the block id, possibly null, is
			// reported as a block id. For example, a code extra with no block extra gives idFd
			// null and isBlockId true.
			if (blockId != null && extras.containsKey(EXTRA_FD_ETAB_CODE_KEY) && !TextUtils.isEmpty(idFd = extras.getString(EXTRA_FD_ETAB_CODE_KEY))) {
				isBlockId = false;
			} else {
				idFd = blockId;
				isBlockId = true;
			}

			reporter.setCoreActivityFdId(idFd, isBlockId);
			reporter.setCoreActivityFromAgolia(extras.getBoolean(IS_FD_FROM_ALGOLIA_DEEP_LINK, false));
			reporter.setCoreActivityAction(intent.getAction());
			reporter.setCoreActivitySource(extras.getString(EXTRA_STAT_SRC_KEY));

		}
	}

	private void setSearchTitleAndClearMenu() {
		PJHistorySearch currentSearch = dataManager.getCurrentSearch();

		setTitleAndSubtitle(currentSearch == null ? null : currentSearch.readableWhat, getSearchSubtitle());
		getToolbar().getMenu().clear();
	}

	private void setBlockTitle() {
		PJBloc currentBlock = dataManager.getCurrentBlock();

		setTitleAndSubtitle(currentBlock == null ? null : currentBlock.name, getSearchSubtitle());
	}

	/**
	 * Subtitle precedence: around-coords search, number search (empty subtitle), everywhere,
	 * coordinates, then the readable where. A search that has both isNumberSearch and isCoords
	 * gets an empty subtitle, because the number check comes first.
	 */
	private String getSearchSubtitle() {
		PJHistorySearch currentSearch = dataManager.getCurrentSearch();

		return currentSearch == null ? null
				: currentSearch.isAroundCoords ? getString(R.string.in_this_zone_search_label)
				: currentSearch.isNumberSearch ? ""
				: currentSearch.isEverywhere ? "France entière"
				: currentSearch.isCoords ? "Autour de moi" : currentSearch.readableWhere;
	}

	private void setTitleAndSubtitle(String title, String subtitle) {
		setTitle(title);
		getToolbar().setSubtitle(subtitle);
	}

	private void setToolbarSubtitle(String subtitle) {
		getToolbar().setSubtitle(subtitle);
	}

	/**
	 * Stores the search in DataManager and immediately refreshes the title and clears the toolbar
	 * menu, so the toolbar is updated from the new search at once.
	 */
	void setCurrentSearch(PJHistorySearch pjHistorySearch) {
		dataManager.setCurrentSearch(pjHistorySearch);
		setSearchTitleAndClearMenu();
	}


	/**
	 * In a two-pane layout, whether the foreground is hidden is saved so onCreate can hide it
	 * again. Each dispatcher and the contact adder write their own state only while their flow is
	 * alive.
	 */
	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);

		if (hasDetailPanel) {
			bundle.putBoolean(tabletReboundFdModeKey, findViewById(R.id.core_module_foreground).getVisibility() != View.VISIBLE);
		}

		bundle.putSerializable(searchSaveInstanceKey, lastSearch);

		DataManager dm = getDataManager();

		PJBloc currentBlock = dm.getCurrentBlock();
		if (currentBlock != null) {
			bundle.putSerializable(blocSaveInstanceKey, currentBlock);
		}
		PJPlace currentPlace = dm.getCurrentPlace();
		if (currentPlace != null) {
			bundle.putSerializable(placeSaveInstanceKey, currentPlace);
		}

		behaviour.saveState(bundle);

		bundle.putString(pendingAddPhotoEtabCodeKey, pendingPhotoEtabCode);
		bundle.putSerializable(currentPageKey, currentPage);

		if (routeDispatcher != null) {
			routeDispatcher.onSaveInstanceState(bundle);
		}

		if (photoPickerDispatcher != null) {
			photoPickerDispatcher.onSaveInstanceState(bundle);
		}

		if (geolocDispatcher != null) {
			geolocDispatcher.onSaveInstanceState(bundle);
		}

		if (contactAdder != null) {
			contactAdder.onSaveInstanceState(bundle);
		}
	}

	/**
	 * The list request is released before super runs. onResume requests lastSearch again when the
	 * loading screen was showing, so a search cut off by a pause is repeated. The widget flag is
	 * reset after the update, so the widget refreshes once for each batch of history changes.
	 */
	@Override
	protected void onPause() {

		isPaused = true;
		if (lrRequester != null) {
			lrRequester.release();
			lrRequester = null;
		}

		super.onPause();

		PJLoadingDialog.hideLoading();

		if (HistoryDataManager.mShouldUpdateWidget) {
			WidgetHistoryProvider.updateWidget(this);
			HistoryDataManager.mShouldUpdateWidget = false;
		}
		ServiceLocator.create().findUserExperienceMonitor().stopMonitoringLoading();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setForegroundHidden(false);

		behaviour.readIntentExtras(intent);
	}

	/**
	 * A launch intent takes priority. Only when it handled nothing and the page or the foreground
	 * fragment is the loading module is the last search requested again, which restarts the
	 * request dropped in onPause.
	 */
	@Override
	protected void onResume() {
		isPaused = false;
		super.onResume();

		if (!handleLaunchIntent()
				&& (currentPage == PAGE.LR_LOADING || getSupportFragmentManager().findFragmentById(R.id.core_module_foreground) instanceof LRLoadingModule)
				&& lastSearch != null) {
			launchLrFromSearch(lastSearch);
		}
	}

	/**
	 * Back presses are ignored while any fragment runs an animation. Otherwise the current page
	 * decides the handling, and an FD module first gets the chance to consume the press.
	 */
	@Override
	public void onBackPressed() {
		PJUtils.log(PJUtils.LOG.DEBUG, "now");

		//On intercepte le onBackPressed si on est en animation
		FragmentManager fragmentManager = getSupportFragmentManager();
		boolean noRunningAnimation = true;

		for (Fragment fragment : fragmentManager.getFragments()) {
            // Every non-null fragment in the manager is cast to Module, so only Module fragments
            // may be added to this activity.
            if (fragment != null && ((fr.evromex.modules.Module) fragment).isRunningAnimation()) {
                noRunningAnimation = false;
                break;
            }
		}

		if (noRunningAnimation) {

			switch (currentPage) {
			case FD_HISTORY: {
				FDModule module = findFDModule();
				if (module != null && module.onBackPressed()) {
					break;
				}
				super.onBackPressed();
				break;
			}

			// When the FD module does not consume the press, the list comes back. The title is
			// reset, running CI tasks are cancelled, and in-app messages are locked if an ad
			// banner is present. In two-pane mode the page, the map state and the list selection
			// are reset before the back stack pops the FD. When no FD module is found, nothing
			// happens.
			case FD: {

				FDModule fdModule = findFDModule();
                if (fdModule != null && !fdModule.onBackPressed()) {

					setSearchTitleAndClearMenu();

					CIMob.cancelAllCurrentlyRunning();
					if (dataManager.dataHolder.lrCITaskData.hasPJAdBanner(PJAdBanner.TYPE_BANNER.BMM)
	                        || dataManager.dataHolder.lrCITaskData.hasPJAdBanner(PJAdBanner.TYPE_BANNER.BTM)) {
						PJUtils.log(PJUtils.LOG.DEBUG, " InApp locked");
						getA4S().setInAppDisplayLocked(true);
					}

					if (hasDetailPanel) {
						currentPage = PAGE.LR;

						mapModule.setState(MapModule.STATE.LR, false);


						LRModule lrModule = (LRModule) getSupportFragmentManager().findFragmentById(R.id.core_module_foreground);
						if (lrModule != null) {
							lrModule.setSelectedBloc(null);
							lrModule.setPreselectedBloc(null);
						}
					}

					super.onBackPressed();
				}
				break;
			}
			// Unless the press leads back to history, the ambiguity transaction is popped at once
			// and the default back handling then runs.
			case AMBIGUITY:
				if (!goBackToHistory()) {
					getSupportFragmentManager().popBackStackImmediate();
					super.onBackPressed();
				}
				break;
			case LR :
				if (!goBackToHistory()) {
					super.onBackPressed();
				}
				break;
			// In single-pane animated mode the list is shown again in place instead of popping,
			// because the map gallery was added there without a back-stack entry.
			case LR_MAP:
				hideOverlay();

				if (!hasDetailPanel && isMapAnimEnabled) {
					displayLR();
				} else {
					super.onBackPressed();
				}
				break;

			// The web view consumes back while it has its own page history. Only when that history
			// is empty does the activity go back.
			case WEBVIEW: {
				WebViewModule wvModule = (WebViewModule) fragmentManager.findFragmentById(R.id.core_module_foreground);
                if (wvModule.canGoBack()) {
                    wvModule.goBack();
                } else {
                    super.onBackPressed();
                }
				break;
			}
			case LR_LOADING:
				super.onBackPressed();
				break;

			default:
				super.onBackPressed();
				break;
			}
		}

    }

	/**
	 * Each request code is checked on its own. A successful sort/filter first pops the FD when one
	 * is shown, so the list is in the foreground, then refreshes the list. A picked photo sends a
	 * stat and opens the photo form with the current block and the pending etab code. The contact
	 * adder is dropped once it reports that it handled the result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		PJUtils.log(PJUtils.LOG.DEBUG, "now");
		super.onActivityResult(requestCode, resultCode, data);


		if( requestCode == REQUEST_CODE_SORT_FILTER ) {
			if (Activity.RESULT_OK == resultCode) {
				if (PJBaseActivity.PAGE.FD.equals(currentPage)) {
					getSupportFragmentManager().popBackStackImmediate();
				}
				LRModule lrModule = (LRModule) getSupportFragmentManager().findFragmentById(R.id.core_module_foreground);
                if (lrModule != null) {
                    currentPage = PAGE.LR;
                    lrModule.updateOnSortFilterChosen();
                }

				if (hasDetailPanel && mapModule != null) {
					mapModule.setState(MapModule.STATE.DARK, false);
				}
			}
		}

		if (requestCode == REQUEST_CODE_SHARE && data != null) {
			data.removeExtra(CoreActivity.EXTRA_BLOCK_KEY);
			data.removeExtra(CoreActivity.EXTRA_SEARCH_KEY);
		}

		if (requestCode == ReviewIntentHandler.REQUEST_CODE_CREATE_REVIEW_FROM_STORE) {
			behaviour.onReviewResult(this, resultCode == RESULT_OK);
		}

		if(PhotoPicker.canHandle(requestCode, resultCode)) {
			Uri uri = PhotoPicker.create(getApplicationContext())
					.handlePhoto(data, findViewById(android.R.id.content));
			if (uri != null) {
				sendPhotoPickedStat(data);
				new PhotoFormActivity.StarterBuilder(this)
						.build(uri, dataManager.getCurrentBlock(), pendingPhotoEtabCode)
						.start();
			}
		}

		if(contactAdder != null) {
			if(contactAdder.handleOnActivityResult(requestCode, resultCode, data)) {
				contactAdder = null;
			}
		}
	}

	/**
	 * A result that carries a data URI counts as a gallery pick. Any other result, including a
	 * null intent, sends the device stat.
	 */
	private void sendPhotoPickedStat(@Nullable Intent data) {
		boolean isGallery = data != null && data.getData() != null;
		PJStatHelper.sendStat(getString(isGallery ? R.string.photo_gallery_c : R.string.photo_device_c));
	}

	/**
	 * Returns true when the launch intent started a flow. The handlers are tried in order (search,
	 * history, FD), and the first one that returns true stops the chain. Each handler removes the
	 * extra it consumed, so calling this on every resume does not start the same flow twice.
	 */
	private boolean handleLaunchIntent() {
		PJUtils.log(PJUtils.LOG.DEBUG, "now");


		boolean hasLaunchedProcess = false;

		Intent intent = getIntent();
		if (intent == null) {
			return false;
		}

		if(intent.getBooleanExtra(EXTRA_GO_TO_HOME, false)) {
			goBackHome();
			hasLaunchedProcess = true;
		} else {
			Bundle extras = intent.getExtras();
			String action = intent.getAction();


			if (intent.getBooleanExtra(IS_FROM_A4S_NOTIF_REBOUND_KEY, false)) {
				isIntenting = true;
				intent.putExtra(IS_FROM_A4S_NOTIF_REBOUND_KEY, false);
			}

			hasLaunchedProcess = handleSearchIntent(intent, extras, action);
			if (!hasLaunchedProcess) {
				hasLaunchedProcess = handleHistoryIntent(intent, extras, action);
			}

			if (!hasLaunchedProcess) {
				hasLaunchedProcess = handleFdIntent(intent, extras, action);
			}

		}

		return hasLaunchedProcess;
	}

	/**
	 * Reports the intent as handled only when the action, the extras and the search extra are all
	 * present. statSource is replaced even when the search extra is missing. The request time is
	 * stamped before dispatch, and both branches pass MOSAIC as the previous module.
	 */
	private boolean handleSearchIntent(Intent intent, Bundle extras, String action) {
		boolean launchByIntent = false;

		if ((ACTION_SEARCH_LR.equals(action) || ACTION_SEARCH_MAE.equals(action)) && extras != null) {
			statSource = new StatSource(extras.getString(EXTRA_STAT_SRC_KEY));

			if (intent.getBooleanExtra(IS_LR_FROM_GOOGLE_DEEP_LINK, false)) {
				isLrFromGoogleDeepLink = true;
			}

			// The CI token and the search are stored as crash-report keys before the request
			// starts.
			String token = CISharedPreference.getToken(PJApplication.getApplication());
			Crashlytics.setString(getString(R.string.crashlytics_token), token);

			PJHistorySearch pjHistorySearch = (PJHistorySearch) extras.get(EXTRA_SEARCH_KEY);
			if (pjHistorySearch != null) {
				Crashlytics.setString(getString(R.string.crashlytics_search), pjHistorySearch.toString());

				if (getIntent().getBooleanExtra(EXTRA_FILL_SEARCH_LOCATION, false) && dataManager != null) {
					pjHistorySearch.statSource.setLocationInfos(dataManager.currentLocation, dataManager.currentAddress);
				}
				pjHistorySearch.createdTime = System.currentTimeMillis();

				//Appel LR

				if (ACTION_SEARCH_MAE.equals(action)) {
					getMAE(pjHistorySearch, fr.evromex.modules.Module.NAME.MOSAIC);
				} else {
					getLR(pjHistorySearch, fr.evromex.modules.Module.NAME.MOSAIC);
				}

				intent.removeExtra(EXTRA_SEARCH_KEY);
				launchByIntent = true;
			}
		}
		return launchByIntent;
	}

	/**
	 * Marks the block incomplete and resets its display count, then makes the block and its
	 * default place current. It derives a search from the block, adds the current location info,
	 * and shows the FD in history mode with a code request.
	 */
	private boolean handleHistoryIntent(Intent intent, Bundle extras, String action) {
		boolean launchByIntent = false;
		if (ACTION_HISTORY_FD.equals(action) && extras != null) {
			//Appel FD.

			PJBloc pjBloc = (PJBloc) extras.get(EXTRA_BLOCK_KEY);
			if (pjBloc != null) {
				pjBloc.isComplete = false;
				dataManager.setCurrentBlock(pjBloc);

				pjBloc.nbOfDisplays = 0;
				dataManager.setCurrentPlace(pjBloc.getDefaultPlace());
				PJHistorySearch pjHistorySearch = PJHistorySearchFactory.extractPJHistorySearchFromPJBloc(pjBloc);
				pjHistorySearch.statSource.setLocationInfos(dataManager.currentLocation, dataManager.currentAddress);
				setCurrentSearch(pjHistorySearch);

				Crashlytics.setString(getString(R.string.crashlytics_search), "pjBloc.blockId = " + pjBloc.blockId);

				displayFDFromHistory();
				intent.removeExtra(EXTRA_BLOCK_KEY);

				launchByIntent = true;
			}
		}
		return launchByIntent;
	}

	/**
	 * Counts as handled only while Behaviour holds an etab code. If the current block is complete
	 * and its place has the same code, the cached block is used directly. Otherwise a new empty
	 * block becomes current, a placeholder search is set for a plain or Algolia launch (a Google
	 * deep link keeps the current search), and the FD code request starts.
	 */
	private boolean handleFdIntent(Intent intent, Bundle extras, String action) {
		boolean launchByIntent = false;
		if (ACTION_FD_ID.equals(action) && extras != null) {
			//Appel FD.
			statSource = new StatSource(extras.getString(EXTRA_STAT_SRC_KEY));
			statSource.statWhatSrc = extras.getString(EXTRA_STAT_WHAT_SRC_KEY, "");
			statSource.statWhatType = extras.getString(EXTRA_STAT_WHAT_TYPE_KEY, "");
			statSource.statWhat = extras.getString(EXTRA_STAT_WHAT_KEY, "");

			if (intent.getBooleanExtra(IS_FD_FROM_GOOGLE_DEEP_LINK, false)) {
				isFdFromGoogleDeepLink = true;
			} else if (intent.getBooleanExtra(IS_FD_FROM_ALGOLIA_DEEP_LINK, false)) {
				isFdFromAlgoliaDeepLink = true;
			}

			if (behaviour.hasEtabCode()) {
				String idFD = behaviour.getEtabCode();
				//on teste si de récentes données en mémoire existes et correspondes à ce fd.

				PJBloc currentBloc = dataManager.getCurrentBlock();
				PJPlace currentPlace = dataManager.getCurrentPlace();
				// Reuses the block already in memory when it is complete and its current place
				// matches the requested code, which avoids another network call.
				if (currentBloc != null && currentPlace != null && currentBloc.isComplete && idFD.equals(currentPlace.codeEtab)) {
					applyCurrentBlockToBehaviour();
				} else {

					PJBloc pjBloc = new PJBloc();
					pjBloc.isComplete = false;
					dataManager.setCurrentBlock(pjBloc);

					pjBloc.nbOfDisplays = 0;
					PJHistorySearch pjHistorySearch;
					// The placeholder search only fills the title until the FD arrives.
					// onGetFDCodesEnd replaces it with a search built from the loaded block.
					if (!isFdFromGoogleDeepLink && !isFdFromAlgoliaDeepLink) {
						pjHistorySearch = new PJHistorySearch(false, pjBloc.isBusiness() ? "B" : "R"
								, getString(R.string.ais_title_share)
								, pjBloc.name, getString(R.string.ais_title_your_experience)
								, 0
								, false
								, false
								, false
								, false
								, false, false
								, false
								, -1, -1, null, null);
						setCurrentSearch(pjHistorySearch);
					} else if (isFdFromAlgoliaDeepLink) {
						String title = intent.getStringExtra(EXTRA_TITLE);
						String subtitle = intent.getStringExtra(EXTRA_SUBTITLE);
						String photoUrl = intent.getStringExtra(EXTRA_PHOTO_URL);
						String activity = intent.getStringExtra(EXTRA_ACTIVITY_KEY);
						String identifier = intent.getStringExtra(EXTRA_IDENTIFIER_KEY);
						pjHistorySearch = new PJHistorySearch(null, statSource.statWhatType
								, null, null, activity, photoUrl, idFD, false, "B", title, pjBloc.name, subtitle, 0, false, false
								, false, false, false, false, false, -1, -1, null, null, null, identifier, null);
						setCurrentSearch(pjHistorySearch);
					}
					// Monitoring starts before the request so that onGetFDCodesEnd can stop it on
					// every result path.
					ServiceLocator.create().findUserExperienceMonitor().startMonitoringLoading().reportAccessingFdFromLr();

					requestFDCode(pjBloc, idFD);
				}

				launchByIntent = true;

			}
		}
		return launchByIntent;
	}

	/**
	 * Only acts in a two-pane layout. In a single-pane layout this is a no-op.
	 */
	private void setForegroundHidden(boolean hide) {
		if (hasDetailPanel) {
			View view = findViewById(R.id.core_module_foreground);

			if (view != null) {
				view.setVisibility(hide ? View.GONE : View.VISIBLE);
			}
		}
	}

	/**
	 * The show* helpers only add operations to the caller's transaction and return this so calls
	 * can chain; the caller commits. A full-screen loader in two-pane mode uses the detail
	 * container. The slide-in animation is set only in a single-pane layout.
	 */
	private CoreActivity showLoadingModule(FragmentTransaction transaction, Bundle bundle, boolean isFullScreenModeRequested) {

		//Instanciate and Attach FragmentModule, setup setCustom animation here.
		LRLoadingModule loadingModule = new LRLoadingModule();
		loadingModule.setArguments(bundle);

		if (!hasDetailPanel) {
			transaction.setCustomAnimations(R.anim.slide_bottom_in, 0, 0, 0);
		}
		transaction.replace((isFullScreenModeRequested && hasDetailPanel) ? R.id.core_module_foreground_detail : R.id.core_module_foreground, loadingModule, "FOREGROUND_MODULE");

		return this;
	}

	private CoreActivity showLRModule(FragmentTransaction transaction, Bundle bundle) {

		//Instanciate and Attach FragmentModule, setup setCustom animation here.
		LRModule lrModule = new LRModule();
		lrModule.setArguments(bundle);

		if (!hasDetailPanel) {
			transaction.setCustomAnimations(R.anim.slide_bottom_in, 0, 0, 0);
		}

		transaction.replace(R.id.core_module_foreground, lrModule, "FOREGROUND_MODULE");

		return this;
	}


	/**
	 * setCustomAnimations applies only to operations added after it. Without map animation, the
	 * foreground removal therefore slides out while the gallery replace gets the delayed slide-in.
	 * With map animation only the gallery is placed and the list stays. Each call creates a new
	 * gallery module.
	 */
	private CoreActivity showMapBIGallery(FragmentTransaction transaction) {

		//Instanciate and Attach FragmentModule, setup setCustom animation here.
		mapBIGalleryModule = new LRMapBIGalleryModule();

		if (!isMapAnimEnabled) {
			transaction.setCustomAnimations(0, R.anim.slide_bottom_out, R.anim.slide_bottom_in, 0);
			removeForegroundModule(transaction);
			transaction.setCustomAnimations(R.anim.slide_bottom_in_delayed, 0);
		}
		transaction.replace(R.id.core_module_bottom, mapBIGalleryModule);

		return this;
	}

	private CoreActivity showWhereAmbiguity(FragmentTransaction transaction, Bundle bundle) {

		//Instanciate and Attach FragmentModule, setup setCustom animation here.

		WhereAmbiguityModule whereAmbiguityModule = new WhereAmbiguityModule();
		whereAmbiguityModule.setArguments(bundle);

		transaction.setCustomAnimations(R.anim.slide_bottom_in, 0, 0, 0);
		transaction.replace(R.id.core_module_foreground, whereAmbiguityModule);

		return this;

	}

	private CoreActivity showWhatAmbiguity(FragmentTransaction transaction, Bundle bundle) {

		//Instanciate and Attach FragmentModule, setup setCustom animation here.
		WhatAmbiguityModule whatAmbiguityModule = new WhatAmbiguityModule();
		whatAmbiguityModule.setArguments(bundle);

		transaction.setCustomAnimations(R.anim.slide_bottom_in, 0, 0, 0);
		transaction.replace(R.id.core_module_foreground, whatAmbiguityModule, "FOREGROUND_MODULE");

		return this;
	}

	private CoreActivity showWebView(FragmentTransaction transaction, Bundle bundle) {

		//Instanciate and Attach FragmentModule, setup setCustom animation here.
		WebViewModule webViewModule = new WebViewModule();
		webViewModule.setArguments(bundle);

		transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_top_out, 0, R.anim.slide_bottom_out);
		transaction.replace(R.id.core_module_foreground, webViewModule, "FOREGROUND_MODULE");

		return this;
	}

	/**
	 * Delegates to the proxy with the listener module's own block and place, so the item reflects
	 * that module's data rather than DataManager's.
	 */
	@Override
	public IFDItem onGetFDItemByType(Context context, ViewGroup scrollContainer, FDModule IFDListener, BaseFDItem.OrderedTYPE orderedType, FDListConfiguration listConfiguration) {
		return FDItemVirtualProxy.getFDItemByType(context, scrollContainer, IFDListener, orderedType,
				IFDListener.pjBloc, IFDListener.pjPlace, listConfiguration);
	}


	/**
	 * Button stats are reset before each FD. In a two-pane layout the history module goes into the
	 * detail container.
	 */
	private CoreActivity showFDHistory(FragmentTransaction transaction, Bundle bundle) {

		//reset Button stats here
		FDActionBar.resetButtonStats();
		FDHistoryModule fdModule = new FDHistoryModule();
		fdModule.setArguments(bundle);

		transaction.replace((hasDetailPanel) ? R.id.core_module_foreground_detail : R.id.core_module_foreground, fdModule, "FOREGROUND_MODULE");

		return this;
	}

	/**
	 * The animation depends on where the FD is entered from. From the map gallery, the slide is
	 * horizontal when map animation is on and the gallery height is non-zero, vertical otherwise,
	 * and the gallery is removed. From other pages the slide is vertical in two-pane mode and
	 * horizontal in single-pane mode. In two-pane mode an FD already in the detail container is
	 * popped right away, before the caller commits.
	 */
	private CoreActivity showFD(FragmentTransaction transaction, Bundle bundle) {

		//reset Button stats here
		FDActionBar.resetButtonStats();
		FDModule fdModule = new FDModule();
		fdModule.setArguments(bundle);

		switch (currentPage) {
		case LR_MAP:
            if (isMapAnimEnabled && mapBIGalleryHeight != 0) {
                transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
            } else {
                transaction.setCustomAnimations(R.anim.slide_bottom_in, 0, R.anim.slide_bottom_in_delayed, R.anim.slide_bottom_out);
            }
			removeBottomModule(transaction);
			break;
		default:
			if (hasDetailPanel) {
				transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out, R.anim.slide_bottom_in, R.anim.slide_bottom_out);
			} else {
				transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
			}
			break;
		}
		if (hasDetailPanel && getSupportFragmentManager().findFragmentById(R.id.core_module_foreground_detail) != null) {
			getSupportFragmentManager().popBackStackImmediate();
		}



		transaction.replace(hasDetailPanel ? R.id.core_module_foreground_detail : R.id.core_module_foreground, fdModule, "FOREGROUND_MODULE");

		return this;
	}

	/**
	 * After recreation the fragment manager already holds the map in the background container, so
	 * that map is reused. Otherwise a new one is created for the current layout and placed there.
	 */
	private void initMapModule() {
		MapModule mapFragment = (MapModule) getSupportFragmentManager().findFragmentById(R.id.core_module_background);

		if (mapFragment instanceof MapModule) {
			mapModule = mapFragment;
		} else {
			if (mapModule == null) {
				mapModule = MapModule.newInstance(hasDetailPanel);
			}
			replaceFragment(mapModule, R.id.core_module_background);
		}
	}

	/**
	 * Falls back to the engine screen with CLEAR_TOP when there is no history screen to return to.
	 * It returns true in every case.
	 */
	public boolean goBackHome() {

		boolean hasBackToHistory = goBackToHistory();
        if (!hasBackToHistory) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_flags", Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavToEngineHelper.navToEngine(this, bundle);
        }
        return true;
	}

	/**
	 * Disables clicks and cancels all CI tasks even when it does not navigate. The history target
	 * tab comes from the intent and defaults to ALL. A feature flag picks the new or the old
	 * history activity.
	 */
	public boolean goBackToHistory() {

		boolean hasBackToHistory = false;
		//On détermine si on a un retour à l'historique
		setOnClickListeners(false);

		CIMob.cancelAllCurrentlyRunning();

		Bundle bundle = new Bundle();
		Intent in = getIntent();


		if (in.getBooleanExtra(CoreActivity.EXTRA_IS_FROM_HISTORY, false) && FeatureFlippingUtils.isNavHistoryEnabled()) {
			int historyTarget = in.getIntExtra("history_target", HistoryPageModule.PAGE.ALL.ordinal());
			bundle.putInt("history_target", historyTarget);
			navToWithoutRequest(FeatureFlippingUtils.isNesHistoryEnabled() ?
							NewHistoryActivity.class : HistoryActivity.class,
                    BaseActivity.HISTORY.FALSE,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle, null, true);
			hasBackToHistory = true;
		}

		return hasBackToHistory;
	}


	/**
	 * Does nothing when a loader already fills the FD container, so repeated requests do not stack
	 * loaders. Otherwise the gallery is removed and a full-screen loader is shown.
	 */
	public CoreActivity displayFDLoading() {

		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentById(hasDetailPanel ? R.id.core_module_foreground_detail : R.id.core_module_foreground);
		if (fragment == null || !(fragment instanceof LRLoadingModule)) {
			setBlockTitle();

			Bundle bundle = new Bundle();
			bundle.putBoolean("show_full_screen_key", true);


			FragmentTransaction transaction = fragmentManager.beginTransaction();
			removeBottomModule(transaction).showLoadingModule(transaction, bundle, true);
			transaction.commit();
		}

		return this;
	}


	/**
	 * Pops the whole back stack first, so loading starts a fresh navigation with no FD or
	 * ambiguity entries left. The loader is full screen in a two-pane layout or on a slow
	 * connection.
	 */
	public CoreActivity displayLRLoading() {
		PJUtils.log(PJUtils.LOG.DEBUG, "now");
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentById(R.id.core_module_foreground);
		if (fragment == null || !(fragment instanceof LRLoadingModule)) {
			setSearchTitleAndClearMenu();

			Bundle bundle = new Bundle();
			bundle.putBoolean("show_full_screen_key", (hasDetailPanel || !Connectivity.isConnectedFast(getApplicationContext())));

			fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			removeBottomModule(transaction)
					.removeDetailModule(transaction)
					.showLoadingModule(transaction, bundle, false);
			transaction.commit();
		}
		return this;
	}

	/**
	 * The ambiguity module and the gallery removal share one transaction on the back stack, so
	 * back restores the previous foreground and gallery together.
	 */
	public CoreActivity displayWhatAmbiguity() {
		PJUtils.log(PJUtils.LOG.DEBUG, "now");
		setSearchTitleAndClearMenu();

		final Bundle bundle = new Bundle();

		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		showWhatAmbiguity(transaction, bundle).removeBottomModule(transaction);
		transaction.addToBackStack(null);

		transaction.commit();


		return this;
	}

	public CoreActivity displayWhereAmbiguity() {
		PJUtils.log(PJUtils.LOG.DEBUG, "now");

		setSearchTitleAndClearMenu();

		final Bundle bundle = new Bundle();

		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		showWhereAmbiguity(transaction, bundle).removeBottomModule(transaction);
		transaction.addToBackStack(null);

		transaction.commit();


		return this;
	}

	/**
	 * Shows the disclaimer and then does a full list display.
	 */
	public CoreActivity displayLR() {
		showDisclaimer();
		return displayLR(false);
	}

	/**
	 * Without map animation, an existing gallery is removed in its own committed transaction
	 * before the list is placed in a new one. In single-pane mode with map animation and a gallery
	 * already created, a list module already in the foreground is reused: it is animated back in,
	 * or when refreshOnly is set it is only marked as displayed. These list transactions are never
	 * added to the back stack.
	 */
	@Override
	public CoreActivity displayLR(boolean refreshOnly) {

		PJUtils.log(PJUtils.LOG.DEBUG, "now");
		setSearchTitleAndClearMenu();

		Bundle bundle = new Bundle();

		if(dataManager.dataHolder.lrCITaskData.hasPJAdBanner(PJAdBanner.TYPE_BANNER.BMM)
                || dataManager.dataHolder.lrCITaskData.hasPJAdBanner(PJAdBanner.TYPE_BANNER.BTM)) {
			PJUtils.log(PJUtils.LOG.DEBUG, " InApp : Locked BMM "+dataManager.dataHolder.lrCITaskData.hasPJAdBanner(PJAdBanner.TYPE_BANNER.BMM)
                    +" BTM :"+dataManager.dataHolder.lrCITaskData.hasPJAdBanner(PJAdBanner.TYPE_BANNER.BTM));
			getA4S().setInAppDisplayLocked(true);
		}

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (!isMapAnimEnabled && mapBIGalleryModule != null) {

			transaction.setCustomAnimations(0, R.anim.slide_bottom_out);
			removeBottomModule(transaction);

			transaction.commit();
			transaction = getSupportFragmentManager().beginTransaction();
		}
		if (!hasDetailPanel && isMapAnimEnabled && mapBIGalleryModule != null) {

			fr.evromex.modules.Module module = (fr.evromex.modules.Module) getSupportFragmentManager().findFragmentById(R.id.core_module_foreground);
			if (module instanceof LRModule) {
				if (!refreshOnly) {
					((LRModule) module).displayLR();
				} else {
					setModuleIsDisplayed(fr.evromex.modules.Module.NAME.LR, false);
				}
			} else {
				showLRModule(transaction, bundle);
			}
			// commitAllowingStateLoss does not throw after onSaveInstanceState; a change committed
			// that late is lost if the activity is recreated.
			transaction.commitAllowingStateLoss();
		} else {

			showLRModule(transaction, bundle);
			transaction.commit();
		}
		return this;

	}

	/**
	 * In single-pane animated mode the gallery is created on the first call, and on later calls
	 * its clicks are enabled again. Pending transactions then run at once so the fragment exists
	 * before the page is updated here, since no back stack is involved. In other layouts the
	 * gallery goes onto the back stack, so back removes it.
	 */
	@Override
	public CoreActivity displayLRMap() {
		PJUtils.log(PJUtils.LOG.DEBUG, "now");

		setOnClickListeners(false);

		if (!hasDetailPanel && isMapAnimEnabled) {

			Fragment fragmentModuleBILMB = getSupportFragmentManager().findFragmentById(R.id.core_module_bottom);
			if (fragmentModuleBILMB == null) {
				final FragmentTransaction mapJPortraitTransaction = getSupportFragmentManager().beginTransaction();
				showMapBIGallery(mapJPortraitTransaction);
				mapJPortraitTransaction.commitAllowingStateLoss();
			} else {
                ((fr.evromex.modules.Module) fragmentModuleBILMB).setOnClickListeners(true);
            }
			super.getSupportFragmentManager().executePendingTransactions();
            if (!PAGE.LR_MAP.equals(currentPage) && !hasDetailPanel) {
                setModuleIsDisplayed(fr.evromex.modules.Module.NAME.LR_MAP_BI_GALLERY, false);
            }
		} else {
			final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			showMapBIGallery(transaction);
			transaction.addToBackStack(null);
			transaction.commit();
		}
		return this;
	}

	/**
	 * Acts only when no gallery exists yet. It runs the pending transaction at once so the view
	 * exists, then translates the gallery to the full height taken from resources.
	 */
	@Override
	public void displayLRMapGalleryModule() {
		if (mapBIGalleryModule == null) {
			final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			showMapBIGallery(transaction);
			transaction.commit();
			getSupportFragmentManager().executePendingTransactions();
			translateMapBIModule(getResources().getDimensionPixelSize(R.dimen.lr_map_bi_gallery_height), false, false);
		}
	}

	@Override
	public void resetMapBIModuleToFirst() {
		//reset pos to first element BI
		mapBIGalleryModule.goTo(0, true);

	}

	@Override
	public void translateMapBIModuleToLastTranslationY(boolean animated) {
		translateMapBIModule(mapBIGalleryHeight, animated, false);
	}


	/**
	 * The height is stored even when the view is not created yet, so
	 * onLRMapBIGalleryActivityCreated can apply it later through
	 * translateMapBIModuleToLastTranslationY.
	 */
	@Override
	public void translateMapBIModule(int height, boolean animated, boolean force) {
		mapBIGalleryHeight = height;
		if (mapBIGalleryModule != null && mapBIGalleryModule.getView() != null) {
			mapBIGalleryModule.translateView(height, animated, force);
		}
	}

	@Override
	public void onClickPJBlocOnMap(final PJBloc pjBloc) {
		if (pjBloc != null) {
			final FragmentManager fragmentManager = getSupportFragmentManager();
			Fragment fragment = fragmentManager.findFragmentById(R.id.core_module_bottom);
			if (fragment instanceof LRMapBIGalleryModule)
                ((LRMapBIGalleryModule) fragment).updateByBloc(pjBloc);
		}
	}

	/**
	 * The object is either a PJBloc, meaning an item was selected, or the Integer 1, meaning the
	 * end of the gallery was reached and the list should load its next page. The retry in
	 * onGetNextPageEnd calls this with (-1, 1) to request the page again.
	 */
	@Override
	public void onSelectPJBlocInGallery(int position, Object object) {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		final Fragment fragment = fragmentManager.findFragmentById(R.id.core_module_foreground);

		if (object instanceof PJBloc) { // Select Item
			mapModule.changeMarker(((PJBloc) object).id);

			if (fragment instanceof LRModule && !fragment.isDetached()) {
				((LRModule) fragment).selectMarker(position);
			}

		} else if (object instanceof Integer && ((Integer) object).intValue() == 1) { //reach end => next
            if (fragment instanceof LRModule) {
                ((LRModule) fragment).getNextPage(false);
            }
		}
	}

	/**
	 * On success the gallery is refreshed. The map goes back to the list state when the current
	 * page is 1 and otherwise only adds the new POIs. On the map page the marker follows the
	 * gallery's current item. On failure the no-connection popup appears only while the gallery is
	 * present.
	 */
	@Override
	public void onGetNextPageEnd(boolean isOk) {
		if (isOk) {
			final FragmentManager fragmentManager = getSupportFragmentManager();
			final Fragment fragment = fragmentManager.findFragmentById(R.id.core_module_bottom);

			if (fragment instanceof LRMapBIGalleryModule) {
				((LRMapBIGalleryModule) fragment).refreshData();
			}

			if (dataManager.dataHolder.lrCITaskData.lrPageCurrent == 1) {
				mapModule.setState(MapModule.STATE.LR, false);
			} else {
				mapModule.displayNewPoi();
			}

			switch (currentPage) {
			case LR_MAP:
				PJBloc pjBloc = (PJBloc) ((LRMapBIGalleryModule) fragment).getCurrentObject();
				if (pjBloc != null) {
					mapModule.changeMarker(pjBloc.id);
				}
				break;

			default:
				break;
			}

		} else {
			final FragmentManager fragmentManager = getSupportFragmentManager();
			final Fragment fragment = fragmentManager.findFragmentById(R.id.core_module_bottom);
			if (fragment instanceof LRMapBIGalleryModule) {
				showNoConnectionError(dataManager.getCurrentSearch(), fr.evromex.modules.Module.NAME.LR_MAP_BI_GALLERY, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						onSelectPJBlocInGallery(-1, 1);
					}
				});
			}
		}
	}

	/**
	 * The FD opens in the full state. In-app display is locked when the user has not opted in and
	 * unlocked otherwise. The transaction is added to the back stack so back returns to the list.
	 */
	@Override
	public CoreActivity displayFD() {

		PJUtils.log(PJUtils.LOG.DEBUG, "now");
		setBlockTitle();

		Bundle bundle = new Bundle();
		bundle.putInt("fd-state-init-key", FDModule.STATE_FD.FULL.ordinal());

		Intent intent = getIntent();
		boolean hasIsFromHistory = intent.getBooleanExtra(CoreActivity.EXTRA_IS_FROM_HISTORY, false);
		bundle.putBoolean("FDModule-IS_FROM_HISTORY", hasIsFromHistory);

		PJUtils.log(PJUtils.LOG.DEBUG, " InApp :"+!AppPreferencesUtils.isOptInInApp(getBaseContext()));
		getA4S().setInAppDisplayLocked(!AppPreferencesUtils.isOptInInApp(getBaseContext()));

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		showFD(transaction, bundle);
		transaction.addToBackStack(null);

		transaction.commit();

		return this;
	}

	@Override
	public FDModule.FDModuleListener getFDModuleListener() {
		return this;
	}

	//Webview
	@Override
	public Coreable displayWebView(String url, String bounceSource, String bounceType, boolean isFloating, boolean isDetail, Bundle bundle) {
		// A null bundle is replaced with a new one, then the URL, bounce source, bounce type and
		// the top-module flag are added to it. The floating flag picks the floating web activity.
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putString("url", url);
		bundle.putString("bounceSource", bounceSource);
		bundle.putString("bounceType", bounceType);
		bundle.putBoolean("need_show_top_module_key", isDetail);

		navTo((isFloating) ? WebViewFloatingActivity.class : WebViewActivity.class, BaseActivity.HISTORY.TRUE, bundle, false, false);

		return this;
	}

	@Override
	public Coreable displayWebViewForPartnerUrl(String url, boolean isDetail) {

		Bundle bundle = null;

		// Only the detail variant gets a bundle, with the top module in its default state and the
		// current search's what and where as title and subtitle.
		if (isDetail) {
			bundle = new Bundle();
			bundle.putInt("top-module-state", TopModule.STATE.DEFAULT.ordinal());
			PJHistorySearch currentSearch = dataManager.getCurrentSearch();
			if (currentSearch != null) {
				bundle.putString("title", currentSearch.readableWhat);
				bundle.putString("subtitle", currentSearch.readableWhere);
			}
		}
		displayWebView(url, "PARTNER", "", false, isDetail, bundle);

		return this;
	}


    @Override
    public Coreable displayWebView(String url, String bounceSource, String bounceType) {
        return displayWebView(url, bounceSource, bounceType, false, false, null);
    }

	@Override
	public Coreable displayWebView(String url, PJAdBanner pjAdBanner) {
		String bounceSource = PJStatHelper.getBounceSource(pjAdBanner);
		String bounceType = PJStatHelper.getBounceType(pjAdBanner);
		return displayWebView(url, bounceSource, bounceType, false, false, null);
	}

	@Override
	public void displayWebView(String url, PJWebSite.TYPE type) {
		// The floating activity is used only in a two-pane layout and only for the LAFO and LR
		// types. A null type stays non-floating.
		boolean isFloating = false;
        if (hasDetailPanel && type != null) {
            switch (type) {
                case LAFO:
                case LR:
                case LAFO_FD:
                case LAFO_ALL:
                    isFloating = true;
                    break;
                default:
                    isFloating = false;
                    break;
            }
        }
		displayWebView(url, "", "", isFloating, false, null);
	}

	//pour la VPS
	@Override
	public Coreable displayWebViewVPS(String url, Bundle bundle) {
		// Passes the foreground's measured height, so the foreground view must exist and have been
		// measured. The web view floats in a two-pane layout.
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putBoolean("hide_footer_webview_key", true);
		bundle.putBoolean("exit_webview_on_back_pressed_key", true);
		bundle.putBoolean("load_vps_url_key", true);
		bundle.putInt("height_foreground_layout_key", findViewById(R.id.core_module_foreground).getMeasuredHeight());
		return displayWebView(url, "", "", hasDetailPanel, true, bundle);
	}

	@Override
	public CoreActivity displayGoodDealDetail(int index, String pjBlockId, String title, String subtitle) {

		PJUtils.log(PJUtils.LOG.DEBUG, "now");

		// The good-deal screen receives the block id, the gallery index and the titles in its
		// bundle.
		Bundle bundle = new Bundle();
		bundle.putString("detail_gooddeal_activity_pjblock_id", pjBlockId);
		bundle.putInt(FDGoodDealGalleryModule.INDEX_KEY, index);

		bundle.putInt("top-module-state", TopModule.STATE.DEFAULT.ordinal());
		bundle.putString("title", title);
		bundle.putString("subtitle", subtitle);

		navTo(DetailGoodDealActivity.class, BaseActivity.HISTORY.MANIFEST, bundle, false, false);

		return this;
	}

	@Override
	public CoreActivity displayDetailedReview(int selectedItemIndex, String companyName, double globalRating, int commentsCount) {
		setOnClickListeners(false);

		new DetailedReviewActivity.StarterBuilder(this)
				.setCompanyName(companyName)
				.setSelectedItemIndex(selectedItemIndex)
				.setReviewCount(commentsCount)
				.setGlobalRating(globalRating)
				.build()
				.start();
		return this;
	}

	@Override
	public void setMapState(FDModule.STATE_FD stateFd, boolean animated) {
		// Acts only on FD pages. The base state is FD_ORPHAN for the history page and FD
		// otherwise, and MINI or REDUCE override it. For example, the history page with REDUCE
		// gives FD_REDUCE.
		if (PJBaseActivity.PAGE.FD == currentPage || PJBaseActivity.PAGE.FD_HISTORY == currentPage) {
			MapModule.STATE mapState = PJBaseActivity.PAGE.FD_HISTORY == currentPage ? MapModule.STATE.FD_ORPHAN : MapModule.STATE.FD;
			switch (stateFd) {
			case MINI:
				mapState = MapModule.STATE.FD_MINI;
				break;

			case REDUCE:
				mapState = MapModule.STATE.FD_REDUCE;
				break;
			default:
				break;
			}
			mapModule.setState(mapState, animated);

		}
	}

	@Override
	public CoreActivity startVideo(String url) {
		VideoPlayerUtils.startVideo(this, url);

		return this;
	}

	@Override
	public CoreActivity startGoTo(PJBloc pjBloc, PJPlace pjPlace, String from) {

		// The place must be non-null, because its remarketing data is read first. A new route
		// dispatcher replaces any earlier one and is set back to null when its request finishes.
		ServiceLocator.create().findUrmManager().onGoToAction(pjBloc, pjPlace.pjRemarketing);

		routeDispatcher = new RouteDispatcher(this, pjBloc, pjPlace, from);
		routeDispatcher.request();

		return this;
	}

	@Override
	public void createReviews() {
		// REQUEST_CODE_CREATE_REVIEW differs from REQUEST_CODE_CREATE_REVIEW_FROM_STORE, so these
		// reviews skip the partner-callback handling.
		new CreateReviewActivityStarterBuilder(this)
				.build()
				.startForResult(ReviewIntentHandler.REQUEST_CODE_CREATE_REVIEW);
	}

	@Override
	public void createReviews(int rate) {
		// A rating-only ReviewData prefills the form. The request code sends the result past the
		// partner-callback handling.
		ReviewData preFilledRating = ReviewData.builder().rating(rate).build();
		new CreateReviewActivityStarterBuilder(this)
				.preFilledRating(preFilledRating)
				.build()
				.startForResult(ReviewIntentHandler.REQUEST_CODE_CREATE_REVIEW);
	}


	@Override
	public Coreable displaySortFilter() {
        // Skipped while a notification rebound is being handled.
        if (!isIntenting) {
            navTo(SortFilterActivity.class, BaseActivity.HISTORY.MANIFEST, REQUEST_CODE_SORT_FILTER, null, null, false, false);
        }
		return this;
	}

	private CoreActivity displayFDFromHistory() {
		return displayFDFromCode(true);
	}

	/**
	 * Hides the list in two-pane mode and tells the FD module through "Extra.FDCode.get" whether
	 * it must fetch the FD itself. The intent's stat source is forwarded when present. The gallery
	 * is removed and the history module is placed without a back-stack entry, with in-app display
	 * unlocked.
	 */
	CoreActivity displayFDFromCode(boolean requestCode) {
		setForegroundHidden(true);
		PJUtils.log(PJUtils.LOG.DEBUG, "now");


		setBlockTitle();

		setOnClickListeners(false);

		Bundle bundle = new Bundle();
		bundle.putBoolean("Extra.FDCode.get", requestCode);

		Intent intent = getIntent();
		if(intent.hasExtra(EXTRA_STAT_SRC_KEY)) {
			bundle.putString("x-FDHistoryModule-stat_src", intent.getStringExtra(EXTRA_STAT_SRC_KEY));
		}
		bundle.putBoolean("FDModule-IS_FROM_HISTORY", intent.getBooleanExtra(CoreActivity.EXTRA_IS_FROM_HISTORY, false));
		getA4S().setInAppDisplayLocked(false);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		removeBottomModule(transaction)
				.showFDHistory(transaction, bundle);
		transaction.commit();
		return this;
	}


	/**
	 * Removes a fragment only when the container view exists and has children; the child count
	 * stands in for whether a fragment is attached there. It returns this so calls can chain on
	 * one transaction.
	 */
	private CoreActivity removeFragmentById(FragmentTransaction fragmentTransaction, int fragmentId) {
		//on teste si la vue existe et contient déjà un module
		ViewGroup view = (ViewGroup) findViewById(fragmentId);
		if(view != null) {
			if(view.getChildCount() > 0) {
				fragmentTransaction.remove(getSupportFragmentManager().findFragmentById(fragmentId));
			}
		}

		return this;
	}

	private CoreActivity removeBackgroundModule(FragmentTransaction fragmentTransaction) {
		return removeFragmentById(fragmentTransaction, R.id.core_module_background);
	}

	private CoreActivity removeBottomModule(FragmentTransaction fragmentTransaction) {
		return removeFragmentById(fragmentTransaction, R.id.core_module_bottom);
	}


	private CoreActivity removeForegroundModule(FragmentTransaction fragmentTransaction) {
		return removeFragmentById(fragmentTransaction, R.id.core_module_foreground);

	}

	private CoreActivity removeDetailModule(FragmentTransaction fragmentTransaction) {
		return removeFragmentById(fragmentTransaction, R.id.core_module_foreground_detail);

	}

	/**
	 * When a coordinate search has no address yet, reverse geocoding starts. Its result only fills
	 * DataManager asynchronously, so onGetLREnd uses it only if it has already arrived. The stat
	 * source is applied, the request is sent, and the loading screen is shown.
	 */
	private void launchLrFromSearch(PJHistorySearch pjHistorySearch) {
		ServiceLocator.create().findOrmDataManager().getHistoryDataManager().mPJHistoryLRItem = null;
		if (pjHistorySearch.isCoords && dataManager.currentAddress == null) {
			geocodeCurrentLocation();
		}
		statSource.applyToSearch(pjHistorySearch);
		requestLR(pjHistorySearch);
		displayLRLoading();
	}

	/**
	 * A coordinate search goes through the geolocation dispatcher, which calls launchSearch once a
	 * location is known. Other searches launch directly. Offline, a popup appears whose retry
	 * calls this method again with the same arguments.
	 */
	public void getLR(final PJHistorySearch pjHistorySearch, final fr.evromex.modules.Module.NAME previousModuleName) {
		if (isConnected()) {
			if (pjHistorySearch.isCoords == true) {
				geolocDispatcher = new LrGeolocDispatcher(this, pjHistorySearch, previousModuleName, dataManager, false);
				geolocDispatcher.request();
			} else {
				launchLrFromSearch(pjHistorySearch);
			}

		} else {
			showNoConnectionError(pjHistorySearch, previousModuleName, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					getLR(pjHistorySearch, previousModuleName);
				}
			});
		}
	}

	private void showNoConnectionError(final PJHistorySearch pjHistorySearch, final fr.evromex.modules.Module.NAME previousModuleName, DialogInterface.OnClickListener onClickListener) {
		// Envoie de la page d'erreur reseau
		Context context = getApplicationContext();
		PJStatHelper.ERROR_SOURCE errorSourceForSearch = PJStatHelper.getErrorSourceForSearch(pjHistorySearch);
		PJStatHelper.setContextValueForErrorSource(context, errorSourceForSearch);
		PJStatHelper.setContextValueForErrorType(context, PJStatHelper.ERROR_TYPE.RESEAU);
		PJStatHelper.setContextValueForChapter(context, PJStatHelper.CHAPTER.ERREUR_RESEAU);

		final String message = "Merci de vérifier votre connexion à Internet pour utiliser nos services.";
		onNoConnectionError(message, onClickListener);
	}


	/**
	 * The loading screen is shown before the request, and geocoding starts whenever the address is
	 * missing, whether or not the search uses coordinates.
	 */
	private void launchLrWithLoading(PJHistorySearch pjHistorySearch) {
		ServiceLocator.create().findOrmDataManager().getHistoryDataManager().mPJHistoryLRItem = null;
		displayLRLoading();
		if (dataManager.currentAddress == null) {
			geocodeCurrentLocation();
		}
		requestLR(pjHistorySearch);
	}

	/**
	 * Always goes through the geolocation dispatcher in MAE mode. Offline, it sets the network
	 * error stats and offers the same retry loop as getLR.
	 */
	public void getMAE(final PJHistorySearch pjHistorySearch, final fr.evromex.modules.Module.NAME previousModuleName) {
		if (isConnected()) {
			geolocDispatcher = new LrGeolocDispatcher(this, pjHistorySearch, previousModuleName, dataManager, true);
			geolocDispatcher.request();
		} else {
			Context context = getApplicationContext();
			PJStatHelper.ERROR_SOURCE errorSourceForSearch = PJStatHelper.getErrorSourceForSearch(pjHistorySearch);
			PJStatHelper.setContextValueForErrorSource(context, errorSourceForSearch);
			PJStatHelper.setContextValueForErrorType(context, PJStatHelper.ERROR_TYPE.RESEAU);
			PJStatHelper.setContextValueForChapter(context, PJStatHelper.CHAPTER.ERREUR_RESEAU);

			final String message = "Merci de vérifier votre connexion à Internet pour utiliser nos services.";
			onNoConnectionError(message, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					getMAE(pjHistorySearch, previousModuleName);
				}
			});
		}
	}


	/**
	 * Only an Algolia source forwards its stat_what; the where is always empty. The list is
	 * hidden, the FD loader appears, and the start time is recorded before the request. The result
	 * comes back through onGetFDCodesEnd.
	 */
	private void requestFDCode(PJBloc pjBloc, String codeEtab) {
		PJStatSource pjStatSource = new PJStatSource();
		pjStatSource.stat_src = statSource.getSource();

		if (statSource.isAlgoliaSource) {
			pjStatSource.stat_what = statSource.statWhat;
		} else {
			pjStatSource.stat_what = "";
		}

		pjStatSource.stat_where = "";
		setForegroundHidden(true);

		displayFDLoading();

		fdStartTime = System.currentTimeMillis();
		dataManager.getFDCode(this, pjBloc, codeEtab, pjStatSource);
	}

	@Override
	public void onGetLREnd(final LRCITaskData lrCITaskData) {

		final UserExperienceMonitor userExperienceMonitor = ServiceLocator.create().findUserExperienceMonitor();
		// The CI result code picks the screen. WHERE_DISAMBIGUATION opens the where-ambiguity module
		// and WHAT_DISAMBIGUATION the what-ambiguity module. NOTHING_FOUND runs its own steps and then
		// falls through to the regular list display. The three error codes show an error popup with
		// retry and back. Any other code shows the list.
		switch (lrCITaskData.codeCI) {

		case CIConnector.WHERE_DISAMBIGUATION:
			userExperienceMonitor.reportWhereAmbiguity().stopMonitoringLoading();
			displayWhereAmbiguity();
			break;
		case CIConnector.WHAT_DISAMBIGUATION:
			userExperienceMonitor.reportWhatAmbiguity().stopMonitoringLoading();
			displayWhatAmbiguity();
			break;
		case CIConnector.NOTHING_FOUND:
			userExperienceMonitor.reportNoSearchResults();
			lrCITaskData.search.isHistorizable = false;
			PJUtils.log(PJUtils.LOG.DEBUG, "PDR");
			if (PAGE.LR_MAP == currentPage) {
				showNoResultsDialog();
			}


			//PAS DE CODE ICI
		default: {


			userExperienceMonitor.stopMonitoringLoading();
			// Copies the search for history. A coordinate search with a known address becomes a
			// near search with the formatted address as where, so history shows a readable place
			// instead of raw coordinates.
			final PJHistorySearch pJHistorySearch = new PJHistorySearch(lrCITaskData.search);
			pJHistorySearch.isHistorizable = lrCITaskData.search.isHistorizable;

			if (pJHistorySearch.isCoords && dataManager.currentAddress != null) {
				pJHistorySearch.where = AddressHelper.formatAddress(dataManager.currentAddress);
				pJHistorySearch.readableWhere = AddressHelper.formatAddress(dataManager.currentAddress);
				pJHistorySearch.isCoords = false;
				pJHistorySearch.isNear = true;
			}

			// The autocompletion history stores the original search with its own what-type, and
			// the ORM history stores the rewritten copy.
			if (CommonPreferencesUtils.isHistoryEnabled(getApplicationContext(), true)) {
				saveLRHistory(lrCITaskData.search);
				ServiceLocator.create().findOrmDataManager().getHistoryDataManager().saveLRViaAsyncTask(pJHistorySearch);
			}
			clearConsumedExtras();


			// On the map page the result refreshes the map in place. The copy is marked not
			// historizable, the gallery returns to its first item without animation, the subtitle
			// reads "in this zone", and a still-attached list reloads its data and selects the
			// first marker. On other pages the whole list is displayed.
			if (PAGE.LR_MAP == currentPage) {
				pJHistorySearch.isHistorizable = false;
				MapModule mapModule = (MapModule) getSupportFragmentManager().findFragmentById(R.id.core_module_background);
				mapModule.setState(MapModule.STATE.LR_MAP, false);
				hideOverlay();
				Fragment fragmentBottom = getSupportFragmentManager().findFragmentById(R.id.core_module_bottom);
				if (fragmentBottom instanceof LRMapBIGalleryModule) {
					LRMapBIGalleryModule bimodule = (LRMapBIGalleryModule) fragmentBottom;
					bimodule.goTo(0, false);
					bimodule.refreshData();
				}
				setToolbarSubtitle(getString(R.string.in_this_zone_search_label));

				Fragment lrModule = getSupportFragmentManager().findFragmentById(R.id.core_module_foreground);
				if (lrModule instanceof LRModule) {
					LRModule lr = (LRModule) lrModule;
					if (!lrModule.isDetached()) {
						lr.refreshListViewData(lrCITaskData);
						lr.selectMarker(0);
						lr.sendLRDisplayStats("CARTE");
					}
				}

			} else {
				displayLR();
			}
			break;
		}
		// All three error codes share one error popup. Retry restarts loading monitoring with
		// the loading source captured when the failure was reported, so the second attempt is
		// attributed like the first.
		case CIConnector.NETWORK_ERROR:
		case CIConnector.TECH_ERROR:
		case CIConnector.CI_ERROR: {
			String errorSource = null;

			final String loadingSource = userExperienceMonitor.reportFail().stopMonitoringLoading();


			PJHistorySearch pjHistorySearch = lrCITaskData.search;
			PJStatHelper.getErrorSourceForSearch(pjHistorySearch);
			errorSource = statSource.getErrorSource(pjHistorySearch);
			ErrorPopupUtils.onError(this, lrCITaskData.codeCI, errorSource, lrCITaskData.message,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
							userExperienceMonitor.startMonitoringLoading().reportLoadingSource(loadingSource);

							launchLrFromSearch(lrCITaskData.search);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onBackPressed();
                        }
                    });

			break;
		}
		}
	}


	@Override
	public void onGetFDCodesEnd(final GetFDCodesCITask getFDCodeCITask) {
        // A result for an activity that is finishing is dropped so no dialog or fragment is shown
        // on it.
        if (isFinishing()) {
            return;
        }
		switch (getFDCodeCITask.codeCI) {

		// Retry sends the request again with the task's block, place and stat source. Back clears
		// the current search before going back. The error stat uses the raw source, not
		// getErrorSource.
		case CIConnector.NETWORK_ERROR:
		case CIConnector.TECH_ERROR:
		case CIConnector.CI_ERROR: {
			String errorSource = statSource.getSource();
			ErrorPopupUtils.onError(this, getFDCodeCITask.codeCI, errorSource, getFDCodeCITask.message,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dataManager.getFDCode(CoreActivity.this, getFDCodeCITask.pjBloc, getFDCodeCITask.pjPlace,
									getFDCodeCITask.statSource);
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							setCurrentSearch((PJHistorySearch) null);
							onBackPressed();
						}
					});
			ServiceLocator.create().findUserExperienceMonitor().reportFail().stopMonitoringLoading();
			break;
		}

		// The current search is cleared. A Google deep link shows a dialog that cannot be
		// cancelled and closes the whole task stack; any other source goes home.
		case CIConnector.NOTHING_FOUND:
            setCurrentSearch((PJHistorySearch) null);
			ServiceLocator.create().findUserExperienceMonitor().reportNoSearchResults().stopMonitoringLoading();
			//display an error popup;

			if (isFdFromGoogleDeepLink) {
				sendNoAnswerStat();

				PJDialog.Builder builder = PJDialog.createPJDialogBuilder(this, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR);

				builder.setTitle(R.string.fd_not_found);
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_CANCELED);
						finishAffinity();
						dialog.dismiss();
					}
				});
				builder.setCancelable(false);
				builder.create().show();
            }
			else {
				goBackHome();
			}
			break;

		// Builds the final search from the loaded block and its default place. An Algolia link
		// uses the intent's title and the full address, other sources use the block name and city.
		// Photo and identifier fields are copied from the placeholder search when one is set.
		default: {
			final PJBloc pjBloc = getFDCodeCITask.pjBloc;
			PJPlace pjPlace = pjBloc.getDefaultPlace();
			String title = isFdFromAlgoliaDeepLink ? getIntent().getStringExtra(EXTRA_TITLE) : pjBloc.name;
			String adress = isFdFromAlgoliaDeepLink ? pjPlace.getAddress() : pjPlace.city;
			PJHistorySearch currentSearch = dataManager.getCurrentSearch();
			String type = isFdFromAlgoliaDeepLink ? PJAutocompletionItem.AutoCompleteItemType.ALGOLIA_GEOLOCALIZED.name() : null;
			String photoUrl = null;
			String activityIdentifier = null;
			String whatIdentifier = null;
			String whereIdentifier = null;
			if (currentSearch != null) {
				photoUrl = currentSearch.getPhotoUrl();
				activityIdentifier = currentSearch.getActivity();
				whatIdentifier = currentSearch.getWhatIdentifier();
				whereIdentifier = currentSearch.getWhereIdentifier();
			}
			final PJHistorySearch pjHistorySearch = new PJHistorySearch(type, statSource.statWhatType, null , null, activityIdentifier, photoUrl
                    , pjPlace.codeEtab, false, pjBloc.isBusiness() ? "B" : "R", title, title
                            , adress, 0, false, false, false, false, false
                            , false, false, -1, -1, null, null, null, whatIdentifier, whereIdentifier);
			// The current block must be non-null here, because its historizable flag is copied
			// onto the search.
			pjHistorySearch.isHistorizable = dataManager.getCurrentBlock().isHistorizable;
			setCurrentSearch(pjHistorySearch);

			dataManager.getCurrentSearch();

			// The place must be set after setCurrentSearch, which calls setSearchTitleAndClearMenu. Then
			// setBlockTitle reads the final block and place for the title.
			dataManager.setCurrentPlace(pjPlace);


			setBlockTitle();

			final Context context = getApplicationContext();


			// Writes the autocompletion history and the orphan FD history, then sets the FD stat
			// context.
			saveHistory(pjHistorySearch, statSource.statWhatType);
			ServiceLocator.create().findOrmDataManager().getHistoryDataManager().saveOrphanFDHistoryAsyncTask(pjBloc);
			sendFdStats(pjBloc, context);

			// The review follow-up runs only while the activity is in the foreground.
			if (!isPaused) {
				applyCurrentBlockToBehaviour();
			}
			ServiceLocator.create().findUserExperienceMonitor().stopMonitoringLoading();
			showDisclaimer();
			break;
		}
		}
	}

	/**
	 * Sets the pro search type and location tracking, then sends the no-answer stat with the FD
	 * response time.
	 */
	private void sendNoAnswerStat() {
		PJApplication application = PJApplication.getApplication();
		PJStatHelper.setContextValueForRechType(application, PJStatHelper.RECH_TYPE.PRO);
		PJStatHelper.setContextValueForLocationTracking(application);
		PJStatHelper.updateContextDataForPDR(dataManager.fdResponseTime, dataManager.dataHolder.user, PJStatHelper.PDR_TYPE.TEXTE, false);
		PJStatHelper.sendStat(application.getString(R.string.noanswer_d));
	}

	private void applyCurrentBlockToBehaviour() {
		behaviour.handleBlockReview(dataManager.getCurrentBlock());
	}

	/**
	 * The FD is reported as page 1 with research id "0". The query id falls back to "1" when
	 * DataManager has none.
	 */
	private void sendFdStats(PJBloc pjBloc, Context context) {
		PJStatHelper.setContextValueForOrientation(context);
		PJStatHelper.setContextValueForVersion(context);
		PJStatHelper.setContextValueForPortailId(context);
		PJStatHelper.setContextValueForGeoState(context);
		PJStatHelper.setContextValueForVisitorID(context, dataManager.getVisitorId());
		PJStatHelper.setContextValueForSessionID(context, dataManager.getSessionId());
		PJStatHelper.setContextValueForLrPageNumber(context, 1);
		PJStatHelper.setContextValueForResearchID(context, "0");
		if (TextUtils.isEmpty(dataManager.getQueryId())) {
			PJStatHelper.setContextValueForQueryID(context, "1");
		} else {
			PJStatHelper.setContextValueForQueryID(context, dataManager.getQueryId());
		}

		PJStatHelper.setContextValueForClientType(context);
		PJStatHelper.setContextValueForLrResponseTime(context, dataManager.fdResponseTime);

	}

	/**
	 * Called after a list result so that a later resume does not replay the notification payload
	 * or the search.
	 */
	private void clearConsumedExtras() {
		final Intent intent = getIntent();
		intent.removeExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD");
		intent.removeExtra(IS_FROM_A4S_NOTIF_REBOUND_KEY);
		intent.removeExtra(CoreActivity.EXTRA_SEARCH_KEY);
		intent.removeExtra("isIntenting");
	}

	private void saveLRHistory(PJHistorySearch pJHistorySearch) {
		PJAutocompletionDBHelper.getInstance(getApplicationContext()).saveHistory(pJHistorySearch, pJHistorySearch.getWhatType());
	}

	private void saveHistory(PJHistorySearch pJHistorySearch, String type) {
		PJAutocompletionDBHelper.getInstance(getApplicationContext()).saveHistory(pJHistorySearch, type);
	}

	@Override
	protected void onDestroy() {
		// The map reference is cleared, and every dispatcher and helper that is still alive is
		// unregistered or released.
		super.onDestroy();
		mapModule = null;

        if (routeDispatcher != null) {
            routeDispatcher.unregister();
        }

        if (photoPickerDispatcher != null) {
            photoPickerDispatcher.unregister();
        }

        if (geolocDispatcher != null) {
            geolocDispatcher.unregister();
        }

        if(contactAdder != null) {
			contactAdder.release();
		}

        if (disclaimerManager != null) {
            disclaimerManager.release();
        }
    }

	@Override
	public BaseActivity.ActivityInfo getMyInfo() {
		return getActivityInfo(CoreActivity.class);
	}

	/**
	 * Maps the displayed module to currentPage and the map state. For LR, when the current page
	 * number is 0 and the search is not around coordinates, the map is DARK in two-pane mode and
	 * NONE in single-pane mode; otherwise it uses the LR state. WEBVIEW changes the page only when
	 * a web view is present, and LR_MAP_ITEM changes the page without touching the map.
	 */
	public void setModuleIsDisplayed(fr.evromex.modules.Module.NAME name, boolean withAnimation) {

		switch (name) {
		case FD_HISTORY:
			currentPage = PAGE.FD_HISTORY;
			mapModule.setState(MapModule.STATE.FD_ORPHAN, withAnimation);
			break;
		case FD:
			currentPage = PAGE.FD;
			mapModule.setState(MapModule.STATE.FD, withAnimation);
			break;
		case LR:
			currentPage = PAGE.LR;
			boolean noState = dataManager.dataHolder.lrCITaskData.lrPageCurrent == 0 && !dataManager.getCurrentSearch().isAroundCoords;
			mapModule.setState(noState ? hasDetailPanel ? MapModule.STATE.DARK : MapModule.STATE.NONE : MapModule.STATE.LR, withAnimation);
			break;
		case LR_MAP_BI_GALLERY:
			currentPage = PAGE.LR_MAP;
			mapModule.setState(MapModule.STATE.LR_MAP, withAnimation);
			break;
		case LR_LOADING:
			LRMapItemFrame.resetNbDisplay();
			currentPage = PAGE.LR_LOADING;
			// On a fast connection the map is darkened and centred on the coming search: on the
			// current location for a coordinate search, falling back to a fixed point when there
			// is none, or on the search's readable where. On a slow connection the map is hidden.
			if (Connectivity.isConnectedFast(getApplicationContext())) {
				mapModule.setState(MapModule.STATE.DARK, withAnimation);
				if (lastSearch != null && !lastSearch.isAroundCoords) {
					if (lastSearch.isCoords) {
						final GeoPoint geoPoint = dataManager.currentLocation != null ? new GeoPoint(dataManager.currentLocation.getLongitude(), dataManager.currentLocation.getLatitude()) : new GeoPoint(2.3522219000000177, 48.856614);//Paris
						mapModule.centerMapOnPoint(geoPoint);

					} else {
						mapModule.centerMapOnWhereForMapState(lastSearch.readableWhere, MapModule.STATE.DARK);

					}

				}
			} else {
				mapModule.setState(MapModule.STATE.INVISIBLE, withAnimation);
			}

			break;
        case WEBVIEW:
            WebViewModule wvFragment = (WebViewModule) getSupportFragmentManager().findFragmentById(R.id.core_module_foreground);
            if (wvFragment != null)
                currentPage = PAGE.WEBVIEW;
            break;
		case WHERE_AMBIGUITY:
		case WHAT_AMBIGUITY:
			currentPage = PAGE.AMBIGUITY;
			mapModule.setState(hasDetailPanel ? MapModule.STATE.DARK : MapModule.STATE.NONE, withAnimation);
			break;
		case LR_MAP_ITEM:
            currentPage = PAGE.LR_MAP;
            break;
		default:
			break;
		}
	}

	/**
	 * Does nothing without a current location. On success the address is stored in DataManager;
	 * errors are only logged.
	 */
	private void geocodeCurrentLocation() {
		if (dataManager.currentLocation == null) {
			return;
		}

		CalvevelRequester geocodeRequester = new CalvevelRequester(getBaseContext());

		geocodeRequester.geocode(dataManager.currentLocation.getLongitude(), dataManager.currentLocation.getLatitude(), new GeocodeListener() {
			@Override
			public void onSuccess(Address address) {
				dataManager.currentAddress = address;
			}

			@Override
			public void onError(Exception e) {
				PJUtils.log(PJUtils.LOG.DEBUG, e.getMessage());
			}
		});
	}

	@Override
	public void onModuleDisplayed(fr.evromex.modules.Module.NAME name, boolean withAnimation) {
		setModuleIsDisplayed(name, withAnimation);
	}

	/**
	 * Acts only when the block is the same instance as the current block (reference equality) and
	 * an FD module is shown. It then updates the current place and the module.
	 */
	@Override
	public void onPoiPlaceSelected(PJBloc pjBloc, PJPlace pjPlace) {
		if (dataManager.getCurrentBlock() == pjBloc) {
			FDModule module = findFDModule();
			if (module != null) {

				dataManager.setCurrentPlace(pjPlace);
				module.displayPlace(pjPlace);
			}

		}
	}

	@Nullable
	private FDModule findFDModule() {
        // In a two-pane layout the FD lives in the detail container. The method returns null when
        // a module of another type is there.
        Fragment foreground = getSupportFragmentManager().findFragmentById(hasDetailPanel ? R.id.core_module_foreground_detail : R.id.core_module_foreground);
        return foreground instanceof FDModule ? (FDModule) foreground : null;
	}

	/**
	 * On the list or FD page, the list's selection is cleared and the block preselected, then the
	 * FD opens in the reduced state. On the map page the gallery jumps to the block. Other pages,
	 * a null block or a null page do nothing.
	 */
	@Override
	public void onPoiBlocSelected(final PJBloc pjBloc) {
        if(pjBloc == null || currentPage == null) {
            return;
        }

        switch(currentPage) {
            case LR:
            case FD:
                Fragment foreground = getSupportFragmentManager().findFragmentById(R.id.core_module_foreground);
                if (foreground instanceof LRModule) {
                    LRModule rModule = (LRModule) foreground;
                    rModule.setSelectedBloc(null);
                    rModule.setPreselectedBloc(pjBloc);
                }
                displayFDForBloc(pjBloc);
                break;
            case LR_MAP:
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.core_module_bottom);
                if (fragment instanceof LRMapBIGalleryModule) {
                    ((LRMapBIGalleryModule) fragment).updateByBloc(pjBloc);
                }
                break;
            default:
                break;
        }
	}

	/**
	 * Makes the block and its default place current before the FD opens in the reduced state on
	 * the back stack.
	 */
	private void displayFDForBloc(PJBloc pjBloc) {
		dataManager.setCurrentBlock(pjBloc);
		dataManager.setCurrentPlace(pjBloc.getDefaultPlace());
		setBlockTitle();

		PJUtils.log(PJUtils.LOG.DEBUG, "now");
		final Bundle bundle = new Bundle();
		bundle.putInt("fd-state-init-key", FDModule.STATE_FD.REDUCE.ordinal());


		PJUtils.log(PJUtils.LOG.DEBUG, " InApp :"+!AppPreferencesUtils.isOptInInApp(getBaseContext()));
		getA4S().setInAppDisplayLocked(!AppPreferencesUtils.isOptInInApp(getBaseContext()));

		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		showFD(transaction, bundle);
		transaction.addToBackStack(null);

		transaction.commit();
	}

	@Override
	public void onSelectedPoiClick(PJBloc pjBloc) {
		if (hasDetailPanel) {
			animateFDToFDFullState(pjBloc);
		}
	}

	@Override
	public void onRefreshMapClick(PJHistorySearch pJSearch) {
		// In a two-pane layout an open FD is popped, and a loader is added unless one is already
		// in the foreground. In every layout the map stats are sent and the list is requested for
		// the new search.
		if (hasDetailPanel) {
			final FragmentManager fragmentManager = getSupportFragmentManager();
			final Fragment fragment = fragmentManager.findFragmentById(R.id.core_module_foreground);

			if (currentPage == PAGE.FD) {
				fragmentManager.popBackStackImmediate();
			}
			if (fragment == null || !(fragment instanceof LRLoadingModule)) {

				Bundle bundle = new Bundle();
				bundle.putBoolean("show_full_screen_key", true);

				FragmentTransaction transaction = fragmentManager.beginTransaction();
				showLoadingModule(transaction, bundle, false);
				transaction.commit();
			}

		}

		sendMapStats(PJApplication.getApplication());
		requestLR(pJSearch);
	}

	private void requestLR(PJHistorySearch pJSearch) {

		// Loading monitoring starts as a regular search. Any earlier requester is released first,
		// and lastSearch is set so onResume and onSaveInstanceState see the newest search.
		ServiceLocator.create().findUserExperienceMonitor().startMonitoringLoading().reportRegularSearch();
		if (lrRequester != null) {
			lrRequester.release();
			lrRequester = null;
		}

		lastSearch = pJSearch;
		lrRequester = new GetLRRequester(lastSearch, this);
		lrRequester.doRequest();

	}

	public void animateFDToFDFullState(PJBloc pjBloc) {
		// Expands an open FD to the full state and marks the block as selected in the list.
		FDModule module = findFDModule();
		if (module != null) {
			module.translateFDToState(FDModule.STATE_FD.FULL, false, true);
		}

		LRModule lModule = (LRModule) getSupportFragmentManager().findFragmentById(R.id.core_module_foreground);
		if (lModule != null) {
			lModule.setSelectedBloc(pjBloc);
		}
	}

	public void showOverlay() {
		LinearLayout overlay = (LinearLayout) findViewById(R.id.core_content_overlay);
		overlay.setVisibility(View.VISIBLE);
	}

	public void hideOverlay() {
		LinearLayout overlay = (LinearLayout) findViewById(R.id.core_content_overlay);
		overlay.setVisibility(View.GONE);
	}


	@Override
	public void onPreSelectedBlocOrSelectedBlocClick(PJBloc pjBloc) {
		animateFDToFDFullState(pjBloc);
	}

	@Override
	public void onFDReduceTranslateToFdFull(PJBloc pjBloc) {

		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.core_module_foreground);

		if (fragment != null && fragment instanceof LRModule) {
			LRModule rModule = (LRModule) fragment;
			rModule.setSelectedBloc(pjBloc);
		}
	}

	@Override
	public void addPhoto(@NonNull String etabCode) {
		// The etab code is kept until the picker returns, and a new picker dispatcher replaces any
		// earlier one.
		this.pendingPhotoEtabCode = etabCode;
		photoPickerDispatcher = new PhotoPickerDispatcher(this, false, true);
		photoPickerDispatcher.request();
	}

    @Override
    public void onBIItemClicked(PJBloc pjBloc) {

	    // displayFD titles the FD from DataManager's current block, not from the clicked block
	    // passed in.
	    ServiceLocator.create().findUserExperienceMonitor().startMonitoringLoading().reportAccessingFdFromLr();
        displayFD();
    }

	@Override
	public void onLRMapBIGalleryActivityCreated() {
		// Applies the stored gallery translation once the gallery's view exists, only when map
		// animation is on.
		if(FeatureFlippingUtils.isMapAnimEnabled()) {
			translateMapBIModuleToLastTranslationY(false);
		}
	}

	private void showNoResultsDialog() {
		PJDialog alert = PJDialog.createPJDialog(this, null, R.string.lr_map_no_results, R.string.ok)
                .create();
		alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
		alert.show();
	}

	private void sendMapStats(Context context) {
		PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.CARTE);
		PJStatHelper.setContextValueForSecondChapter(context, PJStatHelper.SECOND_CHAPTER.RECHERCHE);
		PJStatHelper.sendStat(context.getString(R.string.find_c));

	}

	@Override
	public void onBookingSlotClicked(@NonNull PJBookingSlotLink bookingSlotLink) {
		// Booking links open in the web view with the LAFO_FD type, so they float in a two-pane
		// layout. Nothing opens while the activity is finishing.
		if (!isFinishing()) {
			displayWebView(bookingSlotLink.getUrl(), PJWebSite.TYPE.LAFO_FD);
		}
	}

	@Override
	public void onBookingSearchClicked(PJBookingSearchInfo searchInfo) {
		if (!isFinishing()) {
			final FDModule module = findFDModule();
            if (module != null) {
                module.onBookingSearchClicked(searchInfo);
            }
		}
	}

	@Override
	public boolean launchSearch(PJHistorySearch pJSearch, boolean loading) {
		// Called by the geolocation dispatcher when its work is done, so the dispatcher is
		// dropped. The loading flag picks which launch order to use.
		geolocDispatcher = null;
		if (loading) {
			launchLrWithLoading(pJSearch);
		} else {
			launchLrFromSearch(pJSearch);
		}
		return true;
	}

	@Override
	public void onLocationUnavailable() {
        // Returns to the engine only when no module fills the foreground; otherwise the current
        // screen stays.
        geolocDispatcher = null;

		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentById(R.id.core_module_foreground);

		if (fragment == null) {
			NavToEngineHelper.navToEngine(this);
		}
	}

	@Override
	public boolean onPermissionDenied() {
		NavToEngineHelper.navToEngine(this);
		return true;
	}

	@Override
	public void addContact(PJBloc pjBloc, PJPlace pjPlace) {
		// A new adder replaces any earlier one. It is saved across recreation and dropped once
		// onActivityResult reports that it handled the result.
		contactAdder = new ContactAndFavoriteAdder(this, this, pjBloc, pjPlace);
		contactAdder.addToContactsAndFavorites();
	}

	@Override
	public void onFavoriteAdded() {
		FDModule module = findFDModule();
        if (module != null) {
            module.onFavoriteAdded();
        }
	}

    private void showDisclaimer() {
        disclaimerManager.showDisclaimer();
    }

    void openWebView(@NonNull String url) {
        WebViewActivity.start(CoreActivity.this, url);
    }

    private void initDisclaimerManager() {
        // Web view requests from the disclaimer open through openWebView.
        disclaimerManager = new DisclaimerManager(
                this,
                R.id.coordinator_view,
                new DisclaimerManager.Delegate() {
                    @Override
                    public void onWebViewRequested(@NonNull String uri) {
                        openWebView(uri);
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
	    // The disclaimer sees every touch before normal dispatch and does not consume it.
	    disclaimerManager.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
	public void onRouteRequestFinished() {
		// The dispatcher is done, so onSaveInstanceState and onDestroy skip it.
		routeDispatcher = null;
	}

	@Override
	public void onPhotoPickerFinished() {
		photoPickerDispatcher = null;
	}
}
