package fr.evromex.modules;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.evromex.R;

import de.greenrobot.event.EventBus;
import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.eventbus.LRContextRequestEvent;
import fr.evromex.eventbus.LRContextResultEvent;
import fr.evromex.interfaces.Coreable;
import fr.evromex.models.PJAdBanner;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJCQLR;
import fr.evromex.models.PJLRListHolder;
import fr.evromex.models.PJPageList;
import fr.evromex.models.PJPhone;
import fr.evromex.models.PJPlace;
import fr.evromex.models.PJWebSite;
import fr.evromex.modules.adapter.LRAbstractAdapter;
import fr.evromex.modules.adapter.LRAdapter;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.ContactAdder;
import fr.evromex.ui.floatinglistview.WrapperExpandableListAdapter;
import fr.evromex.ui.swipeMenu.SwipeMenu;
import fr.evromex.ui.swipeMenu.SwipeMenuAdapter;
import fr.evromex.ui.swipeMenu.SwipeMenuListView;
import fr.evromex.utils.CallUtils;
import fr.evromex.utils.MailUtils;
import fr.evromex.utils.PJShareUtils;

/**
 * La liste de resultats (LR) de la recherche courante : les blocs des pages deja recues, la page
 * suivante demandee en arrivant en bas de liste. Un clic sur un bloc ouvre sa fiche, le bouton
 * Carte la carte des resultats (CoreActivity.displayLRMap) ; glisse (la
 * fonctionnalite activee), un bloc montre ses actions (SwipeMenuAdapter) : appeler, y aller, reserver,
 * ecrire...
 */
public class LRModule extends Module implements LRAbstractAdapter.LRAdapterClickListener, SwipeMenuListView.OnMenuItemClickListener {

	/** Ce que la liste demande a son ecran. */
	public interface ILRModule {
		void onPreSelectedBlocOrSelectedBlocClick(PJBloc pjBloc);
	}

	private SwipeMenuListView listView;
	private LRAdapter adapter;
	private PJBloc selectedBloc;
	private PJBloc preselectedBloc;
	private View mapButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		listView = new SwipeMenuListView(getActivity());
		listView.setGroupIndicator(null);
		adapter = new LRAdapter(getActivity(), this, this) {
			@Override
			public void setResultCount(int count) {
				// A total of -1: no page read yet, no count to show.
				if (count >= 0 || mTextViewResponseCount == null) super.setResultCount(count); else mTextViewResponseCount.setText(null);
			}
		};
		SwipeMenuAdapter swipeMenuAdapter = new SwipeMenuAdapter(getActivity(), new WrapperExpandableListAdapter(getActivity(), adapter));
		swipeMenuAdapter.setOnMenuItemClickListener(this);
		listView.setAdapter(swipeMenuAdapter);
		listView.addOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					getNextPage(true);
				}
			}
		});
		refreshListViewData(dataManager.dataHolder.lrCITaskData);
		View root = inflater.inflate(R.layout.lr_module, container, false);
		((ViewGroup) root).addView(listView, 0);
		mapButton = root.findViewById(R.id.lr_module_map_button);
		setOnClickListeners(true);
		return root;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * Shows the blocs of the given results.
	 */
	public void refreshListViewData(LRCITaskData lrCITaskData) {
		if (adapter == null || lrCITaskData == null) {
			return;
		}
		PJLRListHolder lrListHolder = new PJLRListHolder(lrCITaskData);
		// A list asked anew (the map's refresh) has no page until its answer: it shows loading, its loader row a page to come.
		lrListHolder.mIsLoading = lrCITaskData.mPJPageList == null;
		if (lrListHolder.mIsLoading) {
			lrListHolder.pagesList = new PJPageList();
			lrListHolder.nbPages = 1;
			lrListHolder.isLRPDR = false;
		}
		adapter.setPJSortedList(lrListHolder, lrCITaskData.hasPJAdBanner(PJAdBanner.TYPE_BANNER.BMM), false);
		adapter.setResultCount(lrCITaskData.lrFDTotal);
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			listView.expandGroup(i);
		}
	}

	public void displayLR() {
		refreshListViewData(dataManager.dataHolder.lrCITaskData);
		if (getActivity() instanceof Module.IModule) {
			((Module.IModule) getActivity()).onModuleDisplayed(getName(), false);
		}
	}

	/**
	 * Asks the next page of the list, if there is one.
	 */
	public void getNextPage(boolean fromScroll) {
		LRCITaskData data = dataManager.dataHolder.lrCITaskData;
		if (data.lrPageCurrent >= 1 && data.lrPageCurrent < data.lrPageTotal) {
			EventBus.getDefault().post(new LRContextRequestEvent(data.ctxId));
		}
	}

	/**
	 * The sort or the filters changed: the list is asked again from its first page.
	 */
	public void updateOnSortFilterChosen() {
		LRCITaskData data = dataManager.dataHolder.lrCITaskData;
		data.lrPageCurrent = 0;
		// A new list: GetContextCITask appends each page it reads to the pages kept.
		data.mPJPageList = null;
		EventBus.getDefault().post(new LRContextRequestEvent(data.ctxId));
	}

	public void onEvent(LRContextResultEvent event) {
		if (event.mResultCITaskData != null) {
			dataManager.dataHolder.lrCITaskData = event.mResultCITaskData;
		}
		// GetContextCITask copies its code before reading the answer: 0 when the page was read, the error's code otherwise.
		boolean isOk = event.mResultCITaskData != null && event.mResultCITaskData.codeCI == 0;
		if (isOk) {
			refreshListViewData(event.mResultCITaskData);
		}
		Activity activity = getActivity();
		if (activity instanceof Coreable) {
			((Coreable) activity).onGetNextPageEnd(isOk);
		}
	}

	/**
	 * Selects (and shows) the bloc at this position of the results.
	 */
	public void selectMarker(int position) {
		if (position < 0 || adapter == null) {
			return;
		}
		int flat = listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, position));
		listView.setSelection(flat);
	}

	public void setSelectedBloc(PJBloc pjBloc) {
		selectedBloc = pjBloc;
		if (adapter != null) {
			adapter.setSelectedBloc(pjBloc);
		}
	}

	public void setPreselectedBloc(PJBloc pjBloc) {
		preselectedBloc = pjBloc;
		if (adapter != null) {
			adapter.setPreSelectedId(pjBloc);
		}
	}

	public void sendLRDisplayStats(String displayType) {
		PJStatHelper.sendStat(displayType);
	}

	public boolean isHeaderAtTop() {
		return listView == null || listView.getFirstVisiblePosition() == 0;
	}

	private void openBloc(PJBloc pjBloc) {
		if (pjBloc == selectedBloc || pjBloc == preselectedBloc) {
			if (getActivity() instanceof ILRModule) {
				((ILRModule) getActivity()).onPreSelectedBlocOrSelectedBlocClick(pjBloc);
			}
			return;
		}
		dataManager.setCurrentBlock(pjBloc);
		dataManager.setCurrentPlace(pjBloc.getDefaultPlace());
		setSelectedBloc(pjBloc);
		((Coreable) getActivity()).displayFD();
	}

	// LRAdapterClickListener
	// =============================================================================================

	@Override
	public void onFetchNextPage() {
		getNextPage(false);
	}

	@Override
	public void onSortFilterClick(View view, boolean isGone) {
		((Coreable) getActivity()).displaySortFilter();
	}

	@Override
	public void onCQLRButtonClick(View view) {
		adapter.showCQLRPopupMenu();
	}

	@Override
	public boolean onFloatingGrabTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onBmmClick() {
		PJAdBanner banner = dataManager.dataHolder.lrCITaskData.getPJAdBanner(PJAdBanner.TYPE_BANNER.BMM);
		if (banner != null) {
			((Coreable) getActivity()).displayWebView(banner.clickActionValue, banner);
		}
	}

	/**
	 * The list's correction menu (cqlr): its entries open the pages of the list's links in the web view.
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		adapter.setIsCQLRPopupVisible(false);
		PJCQLR cqlr = dataManager.dataHolder.lrCITaskData.cqlr;
		if (cqlr == null || (item.getItemId() != R.id.lr_cqlr_add && item.getItemId() != R.id.lr_cqlr_remove)) {
			return false;
		}
		((Coreable) getActivity()).displayWebView(item.getItemId() == R.id.lr_cqlr_add ? cqlr.urlProA : cqlr.urlProR, null, null);
		return true;
	}

	// SwipeMenuListView.OnMenuItemClickListener: the actions of a swiped result
	// =============================================================================================

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		final PJBloc bloc = menu.pjBloc;
		final PJPlace place = bloc.getDefaultPlace();
		final Activity activity = getActivity();
		switch (index) {
			case R.id.lr_swipe_right_item_call:
				CallUtils.manageCallClick(activity, place, PJStatHelper.CALL_REQUEST_SOURCE.SWIPE, new CallUtils.ICallUtilsListener() {
					@Override
					public void click2Call(PJPhone phone) {
						CallUtils.clic2Call(activity, phone);
					}

					@Override
					public void openWebSiteInActivity(String url, PJWebSite.TYPE type) {
						((Coreable) activity).displayWebView(url, type);
					}

					@Override
					public void dismissDialog() {
					}

					@Override
					public void resetPhoneStats() {
						PJStatHelper.setContextValueForPhoneNum(activity, (PJPhone) null);
					}
				});
				return true;
			case R.id.lr_swipe_right_item_goto:
				((Coreable) activity).startGoTo(bloc, place, getName().name());
				return true;
			case R.id.lr_swipe_right_item_reserve:
				return openWebSite(bloc.findWebSiteByType(PJWebSite.TYPE.LR));
			case R.id.lr_swipe_right_item_reserve_lafo:
				return openWebSite(place.getLAFOWebsiteByType(place.bestGoodDeal != null ? PJWebSite.TYPE.LAFO_ALL : PJWebSite.TYPE.LAFO));
			case R.id.lr_swipe_right_item_meet:
				PJWebSite meeting = bloc.findWebSiteByType(PJWebSite.TYPE.LP);
				return openWebSite(meeting != null ? meeting : bloc.findWebSiteByType(PJWebSite.TYPE.LR));
			case R.id.lr_swipe_right_item_order:
				return openWebSite(bloc.findWebSiteByType(PJWebSite.TYPE.LC));
			case R.id.lr_swipe_right_item_buy:
				return openWebSite(bloc.findWebSiteByType(PJWebSite.TYPE.OB));
			case R.id.lr_swipe_right_item_mail:
				MailUtils.sendMail(activity, place.mails.get(0), null, null);
				return true;
			case R.id.lr_swipe_left_add_review:
				dataManager.setCurrentBlock(bloc);
				dataManager.setCurrentPlace(place);
				((Coreable) activity).createReviews();
				return true;
			case R.id.lr_swipe_left_add_contact:
				((ContactAdder) activity).addContact(bloc, place);
				return true;
			case R.id.lr_swipe_left_share:
				startActivity(PJShareUtils.getShareIntent(activity, bloc, place));
				return true;
			default:
				return false;
		}
	}

	private boolean openWebSite(PJWebSite webSite) {
		if (webSite == null) {
			return false;
		}
		((Coreable) getActivity()).displayWebView(webSite.url, webSite.type);
		return true;
	}

	@Override
	protected void destroy() {
		if (adapter != null) {
			adapter.release();
		}
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		if (listView == null) {
			return;
		}
		listView.setOnChildClickListener(enableOnClick ? new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				LRAbstractAdapter.LRAdapterIndex index = adapter.getChild(groupPosition, childPosition);
				if (index != null && index.itemType == LRAbstractAdapter.LR_ITEM_TYPE.BLOC) {
					openBloc(adapter.getPJBloc(index));
					return true;
				}
				return false;
			}
		} : null);
		mapButton.setOnClickListener(enableOnClick ? new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((Coreable) getActivity()).displayLRMap();
			}
		} : null);
	}

	@NonNull
	@Override
	public NAME getName() {
		return NAME.LR;
	}
}
