package fr.evromex.modules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.cimob.connector.CIConnector;
import fr.evromex.cimob.task.GetFDCITask;
import fr.evromex.cimob.task.GetPJBookingSlotListCITask;
import fr.evromex.cimob.task.GetReviews2CITask;
import fr.evromex.cimob.task.listener.GetFDListener;
import fr.evromex.cimob.task.listener.GetPJBookingSlotListListener;
import fr.evromex.cimob.task.listener.GetReviews2Listener;
import fr.evromex.interfaces.Coreable;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJSortedReviewsList;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.adapter.FDAdapter;
import fr.evromex.modules.fd.BaseFDItem;
import fr.evromex.modules.fd.FDBooking;
import fr.evromex.modules.fd.FDItemType;
import fr.evromex.modules.fd.FDFloatingButtons;
import fr.evromex.modules.fd.FDItemsFactory;
import fr.evromex.modules.fd.FDListConfiguration;
import fr.evromex.modules.fd.FantomasMode;
import fr.evromex.modules.fd.IFDItem;
import fr.evromex.ui.ContactAdder;
import fr.evromex.ui.floatinglistview.FloatingGroupExpandableListView;
import fr.evromex.ui.floatinglistview.WrapperExpandableListAdapter;
import fr.evromex.utils.CallUtils;
import fr.evromex.utils.PJBookingSearchDialogModule;
import fr.evromex.utils.PJShareUtils;
import fr.evromex.utils.WebsiteOpener;

import java.util.HashMap;
import java.util.Map;

/**
 * Module de la fiche detaillee (FD) d'un professionnel : la liste des items de la fiche (FDAdapter,
 * items fournis par l'activite, IFDModule) pour le bloc et le lieu courants du DataManager. Une
 * fiche incomplete est d'abord chargee (getFD). Les items lui demandent les actions de la fiche
 * (appel, site web, avis, bons plans, reservation...).
 */
public class FDModule extends Module implements FDAdapter.FDAdapterListener, GetFDListener, GetReviews2Listener, GetPJBookingSlotListListener, FDFloatingButtons.FDFloatingButtonsClickListener {

	/** Etat d'affichage de la fiche : plein ecran, reduite sous la carte, ou mini. */
	public enum STATE_FD {
		FULL, REDUCE, MINI
	}

	/** Ce que la fiche demande a son ecran (carte, ajout de photo). */
	public interface FDModuleListener {
		void setMapState(STATE_FD stateFd, boolean animated);

		void onFDReduceTranslateToFdFull(PJBloc pjBloc);

		void addPhoto(@NonNull String etabCode);
	}

	/** L'ecran fournit les items de la fiche. */
	public interface IFDModule {
		IFDItem onGetFDItemByType(Context context, ViewGroup scrollContainer, FDModule fdModule, BaseFDItem.OrderedTYPE orderedType, FDListConfiguration listConfiguration);
	}

	/** Position des carrousels de la fiche (bons plans, vitrines), gardee quand les items sont refaits. */
	public static class AdaptersStateBinder {
		public int mGoodDealIndex;
		public final Map<FDItemType, Map<Integer, Integer>> showCaseIndexes = new HashMap<>();

		public int getShowCaseIndex(FDItemType type, int occurrence) {
			Map<Integer, Integer> indexes = showCaseIndexes.get(type);
			if (indexes == null) {
				indexes = new HashMap<>();
				showCaseIndexes.put(type, indexes);
			}
			Integer index = indexes.get(occurrence);
			return index == null ? 0 : index;
		}
	}

	protected static final String STATE_INIT_KEY = "fd-state-init-key";
	private static final String FANTOMAS_KEY = "fd-fantomas-mode";

	public final AdaptersStateBinder mAdaptersStateBinder = new AdaptersStateBinder();
	public PJBloc pjBloc;
	public PJPlace pjPlace;

	private FloatingGroupExpandableListView listView;
	private FDFloatingButtons floatingButtons;
	private FDAdapter adapter;
	private final FDListConfiguration listConfiguration = new FDListConfiguration();
	private FantomasMode fantomasMode;
	private STATE_FD state = STATE_FD.FULL;
	private boolean healthFallbackClicked;
	private boolean sendStatOnResume = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fantomasMode = savedInstanceState != null ? (FantomasMode) savedInstanceState.getParcelable(FANTOMAS_KEY) : null;
		if (fantomasMode == null) {
			fantomasMode = FantomasMode.createActivatedMode();
		}
		Bundle arguments = getArguments();
		if (arguments != null) {
			state = STATE_FD.values()[arguments.getInt(STATE_INIT_KEY, STATE_FD.FULL.ordinal())];
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		listView = new FloatingGroupExpandableListView(getActivity());
		listView.setGroupIndicator(null);
		adapter = new FDAdapter(this, listConfiguration);
		listView.setAdapter(new WrapperExpandableListAdapter(getActivity(), adapter));
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Groups stay expanded: they are the sections of the sheet.
				return true;
			}
		});

		pjBloc = dataManager.getCurrentBlock();
		pjPlace = dataManager.getCurrentPlace();
		if (pjBloc != null && pjPlace == null) {
			pjPlace = pjBloc.getDefaultPlace();
		}
		View root = inflater.inflate(R.layout.fd_module, container, false);
		((ViewGroup) root).addView(listView, 0);
		if (pjBloc != null && pjPlace != null) {
			floatingButtons = new FDFloatingButtons(root, pjBloc, pjPlace);
			floatingButtons.bindListView(listView);
			floatingButtons.setFDFloatingButtonsClickListener(this);
		}
		if (pjBloc != null && (pjBloc.isComplete || !shouldRequestFD())) {
			displayBloc();
		} else if (pjBloc != null) {
			showLoading();
			dataManager.getFD(this, pjBloc);
		}
		return root;
	}

	/**
	 * Whether an incomplete bloc is loaded by this module (FDHistoryModule is told by its caller).
	 */
	protected boolean shouldRequestFD() {
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getActivity() instanceof FDModuleListener) {
			((FDModuleListener) getActivity()).setMapState(state, false);
		}
		sendStatOnResume = true;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(FANTOMAS_KEY, fantomasMode);
	}

	@Override
	public void onGetFDEnd(GetFDCITask task) {
		hideLoading();
		if (!isAdded()) {
			return;
		}
		if (task.codeCI > 0 && task.pjBloc != null) {
			pjBloc = task.pjBloc;
			pjBloc.isComplete = true;
			dataManager.setCurrentBlock(pjBloc);
			dataManager.setCurrentFdBookingSearchInfo(task.getPJBookingSearchInfo());
			if (pjPlace == null || pjBloc.getDefaultPlace() != null) {
				pjPlace = pjBloc.getDefaultPlace();
				dataManager.setCurrentPlace(pjPlace);
			}
			displayBloc();
			ServiceLocator.create().findOrmDataManager().getHistoryDataManager().saveFDHistoryAsyncTask(pjBloc);
		} else {
			onError(task.message, null);
		}
	}

	private void displayBloc() {
		if (adapter == null || pjBloc == null || pjPlace == null) {
			return;
		}
		Context context = getActivity();
		if (floatingButtons != null) {
			floatingButtons.reset(pjBloc, pjPlace);
		} else if (getView() != null) {
			floatingButtons = new FDFloatingButtons(getView(), pjBloc, pjPlace);
			floatingButtons.bindListView(listView);
			floatingButtons.setFDFloatingButtonsClickListener(this);
		}
		adapter.setData(pjBloc, pjPlace,
				FDItemsFactory.factoryTopFDItemsList(context, pjBloc, pjPlace, getPJBookingSearchInfo()),
				FDItemsFactory.factoryBottomFDItemsList(pjBloc, pjPlace));
		expandAll();
	}

	private void expandAll() {
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			listView.expandGroup(i);
		}
	}

	// FDAdapter.FDAdapterListener
	// =============================================================================================

	@Override
	public IFDItem getFDItemByType(BaseFDItem.OrderedTYPE fdItemType, ViewGroup parent, FDListConfiguration configuration) {
		return ((IFDModule) getActivity()).onGetFDItemByType(getActivity(), parent, this, fdItemType, configuration);
	}

	@Override
	public boolean getReviewsForFd() {
		return pjBloc != null && pjPlace != null && dataManager.getReviewsNextPage(pjBloc, pjPlace, this);
	}

	@Override
	public void onGetReviews2End(GetReviews2CITask task) {
		if (isAdded() && adapter != null) {
			adapter.onDataSetChanged();
			expandAll();
		}
	}

	// Actions asked by the items
	// =============================================================================================

	public FantomasMode getFantomasMode() {
		return fantomasMode;
	}

	public void onShowPhoneNumberClick() {
		fantomasMode.displayNumberWithAnimation();
		notifyDataSetChanged();
	}

	public void clic2Call(PJPhone phone) {
		CallUtils.clic2Call(getActivity(), phone);
	}

	public FDModule notifyNotToSendStatOnResume() {
		sendStatOnResume = false;
		return this;
	}

	public boolean isSendStatOnResume() {
		return sendStatOnResume;
	}

	public void startVideo(String url) {
		getCoreable().startVideo(url);
	}

	public void openSiteweb(String url, String bounceSource, String bounceType) {
		getCoreable().displayWebView(url, bounceSource, bounceType);
	}

	public void openPartnerWebSite(String url) {
		getCoreable().displayWebViewForPartnerUrl(url, true);
	}

	public void openSitewebInActivity(String url, PJWebSite.TYPE type) {
		new WebsiteOpener(type).open(getActivity(), url);
	}

	/**
	 * Opens the website the tag of the action bar stands for.
	 */
	public void openSiteWebByType(PJBlocTag.TYPE tag) {
		PJWebSite.TYPE type;
		switch (tag) {
			case L_COMMANDER:
				type = PJWebSite.TYPE.LC;
				break;
			case L_CLICK_RDV:
				type = pjBloc.findWebSiteByType(PJWebSite.TYPE.LP) != null ? PJWebSite.TYPE.LP : PJWebSite.TYPE.LR;
				break;
			case LLAFO:
				type = pjPlace.bestGoodDeal != null ? PJWebSite.TYPE.LAFO_ALL : PJWebSite.TYPE.LAFO;
				break;
			case E_COMMERCE:
				type = PJWebSite.TYPE.OB;
				break;
			default:
				type = PJWebSite.TYPE.LR;
				break;
		}
		PJWebSite webSite = pjBloc.findWebSiteByType(type);
		if (webSite != null) {
			openSitewebInActivity(webSite.url, type);
		}
	}

	public void openGoodDeals(int index, String blockId, String title, String subtitle) {
		getCoreable().displayGoodDealDetail(index, blockId, title, subtitle);
	}

	public void openDetailedReview(int selectedItemIndex) {
		getCoreable().displayDetailedReview(selectedItemIndex, pjBloc.name, pjBloc.reviewsAverage, pjBloc.reviewsCount);
	}

	public void displayAddReviewForm() {
		getCoreable().createReviews();
	}

	public void displayAddReviewForm(int rate) {
		getCoreable().createReviews(rate);
	}

	/**
	 * Shows another place of the bloc.
	 */
	public void displayPlace(PJPlace place) {
		pjPlace = place;
		dataManager.setCurrentPlace(place);
		if (adapter != null) {
			adapter.setPlace(place, FDItemsFactory.factoryTopFDItemsList(getActivity(), pjBloc, place, getPJBookingSearchInfo()),
					FDItemsFactory.factoryBottomFDItemsList(pjBloc, place));
			expandAll();
		}
	}

	/**
	 * Scrolls to the reviews of the sheet.
	 */
	public void smoothScrollToReviewPosition(Integer position) {
		if (adapter == null) {
			return;
		}
		for (int group = 0; group < adapter.getGroupCount(); group++) {
			Object item = adapter.getGroup(group);
			if (item instanceof BaseFDItem.OrderedTYPE && ((BaseFDItem.OrderedTYPE) item).fdItemType == FDItemType.REVIEW_HEADER) {
				listView.smoothScrollToPosition(listView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)));
				return;
			}
		}
	}

	/**
	 * Lets the user pick the order of the reviews.
	 */
	public void onSortButtonClick(View view) {
		PopupMenu popupMenu = new PopupMenu(getActivity(), view);
		for (int i = 0; i < pjPlace.sortedReviewsLists.size(); i++) {
			popupMenu.getMenu().add(0, i, i, pjPlace.sortedReviewsLists.get(i).label);
		}
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(android.view.MenuItem item) {
				PJSortedReviewsList list = pjPlace.sortedReviewsLists.get(item.getItemId());
				pjPlace.setSelectedSortedReviewsListByCode(list.code);
				adapter.onDataSetChanged();
				expandAll();
				return true;
			}
		});
		popupMenu.show();
	}

	public PJBookingSearchInfo getPJBookingSearchInfo() {
		return dataManager.getCurrentFdBookingSearchInfo();
	}

	public void displayBookingSearchDialog() {
		PJBookingSearchDialogModule.show(getActivity(), PJBookingSearchDialogModule.newInstance(
				PJBookingSearchDialogModule.PJBookingSearchDialogArgs.builder().pjJBookingSearchInfos(getPJBookingSearchInfo()).build()));
	}

	/**
	 * A new booking search was chosen: the slots are asked again.
	 */
	public void onBookingSearchClicked(PJBookingSearchInfo searchInfo) {
		dataManager.setCurrentFdBookingSearchInfo(searchInfo);
		FDBooking booking = shownBooking();
		if (booking != null) {
			booking.onBookingSearchClicked();
		}
		downloadBookingSlots(null);
	}

	public void downloadBookingSlots(String slotListId) {
		dataManager.downloadBookingSlots(this, pjBloc, getPJBookingSearchInfo(), slotListId);
	}

	@Override
	public void onGetPJBookingSlotListEnd(GetPJBookingSlotListCITask task) {
		FDBooking booking = shownBooking();
		if (booking != null) {
			if (task.codeCI == CIConnector.BOOKING_OK) {
				booking.postInvalidateBookingSlots(task.getPjBloc().getPJBookingSlotList());
			} else {
				booking.postInvalidateBookingSlotsError();
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * The booking block of the sheet, when shown (the list's views hold their items as tags).
	 */
	private FDBooking shownBooking() {
		for (int i = 0; listView != null && i < listView.getChildCount(); i++) {
			if (listView.getChildAt(i).getTag() instanceof FDBooking) {
				return (FDBooking) listView.getChildAt(i).getTag();
			}
		}
		return null;
	}

	public boolean isHealthFallbackClicked() {
		return healthFallbackClicked;
	}

	public void setHealthFallbackClicked(boolean clicked) {
		healthFallbackClicked = clicked;
	}

	// FDFloatingButtonsClickListener
	// =============================================================================================

	@Override
	public void onAddContactClick(int id, Context context) {
		((ContactAdder) getActivity()).addContact(pjBloc, pjPlace);
	}

	@Override
	public void onAddPhotoClick() {
		((FDModuleListener) getActivity()).addPhoto(pjPlace.codeEtab);
	}

	@Override
	public void onShareClick(int id, Context context) {
		startActivity(PJShareUtils.getShareIntent(context, pjBloc, pjPlace));
	}

	@Override
	public void onAddReviewClick(int id, Context context) {
		displayAddReviewForm();
	}

	@Override
	public void onCQFDClick() {
		openSiteweb(pjPlace.cqfd.url, null, null);
	}

	public void onFavoriteAdded() {
		notifyDataSetChanged();
	}

	public void translateFDToState(STATE_FD stateFd, boolean animated, boolean notify) {
		state = stateFd;
		if (notify && getActivity() instanceof FDModuleListener) {
			((FDModuleListener) getActivity()).setMapState(stateFd, animated);
		}
	}

	/**
	 * @return true if the back press was used by the sheet (a reduced sheet goes back to full).
	 */
	public boolean onBackPressed() {
		if (state != STATE_FD.FULL) {
			translateFDToState(STATE_FD.FULL, true, true);
			return true;
		}
		return false;
	}

	private void notifyDataSetChanged() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	private Coreable getCoreable() {
		Activity activity = getActivity();
		return (Coreable) activity;
	}

	@Override
	protected void destroy() {
		if (adapter != null) {
			adapter.clear();
		}
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		if (listView != null) {
			listView.setEnabled(enableOnClick);
		}
	}

	@Override
	public NAME getName() {
		return NAME.FD;
	}
}
