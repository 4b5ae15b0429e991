package fr.evromex.modules;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.j256.ormlite.dao.CloseableIterator;

import fr.evromex.app.ServiceLocator;
import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.main.CoreActivity;
import fr.evromex.data.local.entities.history.PJHistoryLRItem;
import fr.evromex.modules.adapter.HistoryItemAdapter;

import java.util.ArrayList;

/**
 * Une page de l'historique : tout, les recherches ou les fiches consultees. Un clic sur une
 * recherche la relance, un clic sur une fiche la rouvre.
 */
public class HistoryPageModule extends Module implements HistoryItemAdapter.Delegate {

	/** Page affichee ; l'ordre est celui des pages de l'historique ("history_target"). */
	public enum PAGE {
		ALL, SEARCH, RESULT
	}

	public static final String PAGE_KEY = "history_target";

	private HistoryItemAdapter adapter;
	private ListView listView;
	private boolean selected;

	public static HistoryPageModule newInstance(@NonNull PAGE page) {
		HistoryPageModule module = new HistoryPageModule();
		Bundle arguments = new Bundle();
		arguments.putInt(PAGE_KEY, page.ordinal());
		module.setArguments(arguments);
		return module;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		listView = new ListView(getActivity());
		adapter = new HistoryItemAdapter(getActivity(), this);
		listView.setAdapter(adapter);
		setOnClickListeners(true);
		return listView;
	}

	@Override
	public void onResume() {
		super.onResume();
		notifyDataSetChanged();
	}

	public PAGE getPage() {
		Bundle arguments = getArguments();
		int ordinal = arguments == null ? 0 : arguments.getInt(PAGE_KEY, 0);
		return ordinal >= 0 && ordinal < PAGE.values().length ? PAGE.values()[ordinal] : PAGE.ALL;
	}

	/**
	 * Reloads the entries of the page from the history database.
	 */
	public void notifyDataSetChanged() {
		if (adapter == null) {
			return;
		}
		ArrayList<PJHistoryLRItem> searches = new ArrayList<>();
		CloseableIterator<PJHistoryLRItem> iterator = ServiceLocator.create().findOrmDataManager().getHistoryDataManager().getLRHistory(getActivity());
		if (iterator != null) {
			while (iterator.hasNext()) {
				searches.add(iterator.next());
			}
			iterator.closeQuietly();
		}
		switch (getPage()) {
			case SEARCH:
				adapter.setData(HistoryItemAdapter.getSearchHistoryItemAdapterIndexList(getActivity(), searches));
				break;
			case RESULT:
				adapter.setData(HistoryItemAdapter.getResultHistoryItemAdapterIndexList(getActivity(),
						ServiceLocator.create().findOrmDataManager().getHistoryDataManager().mPJHistoryResultItemList));
				break;
			default:
				adapter.setData(HistoryItemAdapter.getAllHistoryItemAdapterIndexList(getActivity(), searches));
				break;
		}
		adapter.notifyDataSetChanged();
	}

	public void onPageSelected(boolean isSelected) {
		selected = isSelected;
		if (isSelected) {
			notifyDataSetChanged();
		}
	}

	public boolean isPageSelected() {
		return selected;
	}

	public boolean hasSelectedItems() {
		return adapter != null && adapter.hasSelectedItems();
	}

	public ArrayList<HistoryItemAdapter.HistoryItemAdapterIndex> getAllSelectedItems() {
		return adapter == null ? new ArrayList<HistoryItemAdapter.HistoryItemAdapterIndex>() : adapter.getAllSelectedItems();
	}

	/**
	 * Leaves the selection mode (after the selected entries were deleted): the page is reloaded.
	 */
	public void dismissActionMode() {
		if (adapter != null) {
			adapter.removeSelection();
		}
		notifyDataSetChanged();
	}

	private void onItemClick(int position) {
		HistoryItemAdapter.HistoryItemAdapterIndex item = adapter.getItem(position);
		if (item.type == HistoryItemAdapter.HISTORY_ITEM_TYPE.SEARCH && item.historySearch != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable(CoreActivity.EXTRA_SEARCH_KEY, item.historySearch);
			SearchRequestHelper.getLR(getActivity(), dataManager, bundle, NAME.HISTORIC_CONTENT);
		} else if (item.type == HistoryItemAdapter.HISTORY_ITEM_TYPE.RESULT && item.getBloc() != null) {
			Intent intent = new Intent(getActivity(), CoreActivity.class);
			intent.setAction(CoreActivity.ACTION_HISTORY_FD);
			intent.putExtra(CoreActivity.EXTRA_BLOCK_KEY, item.getBloc());
			intent.putExtra(CoreActivity.EXTRA_IS_FROM_HISTORY, true);
			intent.putExtra(PAGE_KEY, getPage().ordinal());
			startActivity(intent);
		}
	}

	@Override
	public void onAddPhoto(@NonNull HistoryItemAdapter.HistoryItemAdapterIndex item) {
		Bundle bundle = new Bundle();
		bundle.putString("Extra.FD.EtabCode", item.getPlace() != null ? item.getPlace().codeEtab : null);
		SearchRequestHelper.getFDCode(getActivity(), dataManager, bundle, NAME.HISTORIC_CONTENT, false);
	}

	@Override
	public void onAddReview(@NonNull HistoryItemAdapter.HistoryItemAdapterIndex item) {
		Bundle bundle = new Bundle();
		bundle.putString("Extra.FD.EtabCode", item.getPlace() != null ? item.getPlace().codeEtab : null);
		bundle.putBoolean(CoreActivity.CREATE_REVIEW_KEY, true);
		SearchRequestHelper.getFDCode(getActivity(), dataManager, bundle, NAME.HISTORIC_CONTENT, false);
	}

	@Override
	protected void destroy() {
		adapter = null;
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		if (listView == null) {
			return;
		}
		setOnItemClickListener(listView, enableOnClick ? new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				HistoryPageModule.this.onItemClick(position);
			}
		} : null);
	}

	@NonNull
	@Override
	public NAME getName() {
		return NAME.HISTORIC_CONTENT;
	}
}
