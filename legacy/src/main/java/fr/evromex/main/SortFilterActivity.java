package fr.evromex.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import fr.evromex.cimob.task.GetFiltersCITask;
import fr.evromex.cimob.task.data.CISortFilterTaskData;
import fr.evromex.cimob.task.listener.GetFiltersListener;
import fr.evromex.models.PJFilter;
import fr.evromex.modules.SortFilterModule;
import fr.evromex.modules.SortFilterTopModule;
import fr.evromex.modules.interfaces.ISortFilterModule;
import fr.evromex.modules.interfaces.ISortFilterTopModule;

/**
 * Tri et filtres de la liste de resultats : la barre (SortFilterTopModule) au-dessus de la liste
 * des tris et filtres (SortFilterModule). Chaque choix redemande aux services le nombre de
 * resultats ; "valider" rend RESULT_OK au CoreActivity qui relance la liste.
 */
public class SortFilterActivity extends PJBaseActivity implements ISortFilterModule, ISortFilterTopModule, GetFiltersListener {

	private static final String KEY_TOP_CONTAINER_ID = "KEY_TOP_CONTAINER_ID";
	private static final String KEY_LIST_CONTAINER_ID = "KEY_LIST_CONTAINER_ID";

	private int topContainerId;
	private int listContainerId;
	/** The filters asked in the last getFilters: the answer lists the filters without their selection. */
	private ArrayList<String> requestedFilters = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		FrameLayout top = new FrameLayout(this);
		topContainerId = savedInstanceState != null ? savedInstanceState.getInt(KEY_TOP_CONTAINER_ID) : View.generateViewId();
		top.setId(topContainerId);
		FrameLayout list = new FrameLayout(this);
		listContainerId = savedInstanceState != null ? savedInstanceState.getInt(KEY_LIST_CONTAINER_ID) : View.generateViewId();
		list.setId(listContainerId);
		root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);

		if (savedInstanceState != null) {
			return;
		}
		// The screen starts from the search's sorts and filters: its initial ones, or those the user chose last.
		dataManager.dataHolder.sortFilterTaskData = new CISortFilterTaskData(dataManager.dataHolder.lrCITaskData.getSortFilterTaskData());
		getSupportFragmentManager().beginTransaction()
				.replace(topContainerId, SortFilterTopModule.newInstance(new Bundle()))
				.replace(listContainerId, SortFilterModule.newInstance(null))
				.commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(KEY_TOP_CONTAINER_ID, topContainerId);
		outState.putInt(KEY_LIST_CONTAINER_ID, listContainerId);
	}

	/** The filter group a filter screen shows (showMultipleFilter), null on the sorts and filters screen. */
	private PJFilter shownGroup(Fragment listModule) {
		return listModule != null && listModule.getArguments() != null ? (PJFilter) listModule.getArguments().getParcelable("KEY_FILTER") : null;
	}

	private SortFilterTopModule findTopModule() {
		Fragment fragment = findFragmentById(topContainerId);
		return fragment instanceof SortFilterTopModule ? (SortFilterTopModule) fragment : null;
	}

	private SortFilterModule findListModule() {
		Fragment fragment = findFragmentById(listContainerId);
		return fragment instanceof SortFilterModule ? (SortFilterModule) fragment : null;
	}

	@Override
	public void requestFilters() {
		CISortFilterTaskData sortFilter = dataManager.dataHolder.sortFilterTaskData;
		SortFilterTopModule topModule = findTopModule();
		if (topModule != null) {
			topModule.showProgressBar();
		}
		requestedFilters = sortFilter.getSelectedFiltersCodes();
		dataManager.getFilters(this, requestedFilters, sortFilter.getSelectedSortCode());
	}

	@Override
	public void shouldRequestFilter() {
		requestFilters();
	}

	@Override
	public void onGetFiltersEnd(GetFiltersCITask task) {
		SortFilterTopModule topModule = findTopModule();
		SortFilterModule listModule = findListModule();
		if (task.codeCI > 0 && task.mResultSortFilterTaskData != null) {
			for (PJFilter filter : task.mResultSortFilterTaskData.mFilters.values()) {
				select(filter);
			}
			// A filter screen keeps its group, whose filters it shows and changes.
			PJFilter group = shownGroup(listModule);
			if (group != null && task.mResultSortFilterTaskData.mFilters.containsKey(group.mLabel)) {
				task.mResultSortFilterTaskData.mFilters.put(group.mLabel, group);
			}
			dataManager.dataHolder.sortFilterTaskData = task.mResultSortFilterTaskData;
			if (listModule != null && group == null) {
				listModule.showFilters(task.mResultSortFilterTaskData);
			} else if (listModule != null) {
				listModule.setEnableTouchEvent(true);
			}
			if (topModule != null) {
				topModule.hideProgressBarAndShowResponsesNumber(task.mResultSortFilterTaskData.mCount);
			}
		} else if (listModule != null) {
			listModule.showErrorRetryFilter();
		}
		refreshReset();
	}

	private void select(PJFilter filter) {
		if (filter.mFilterList == null) {
			filter.mIsSelected = requestedFilters.contains(filter.mCode);
		} else {
			for (PJFilter child : filter.mFilterList.values()) {
				select(child);
			}
		}
	}

	@Override
	public void showMultipleFilter(PJFilter filter) {
		Bundle arguments = new Bundle();
		arguments.putParcelable("KEY_FILTER", filter);
		getSupportFragmentManager().beginTransaction()
				.replace(listContainerId, SortFilterModule.newInstance(arguments))
				.addToBackStack(null)
				.commit();
	}

	@Override
	public void refreshReset() {
		SortFilterTopModule topModule = findTopModule();
		if (topModule != null) {
			CISortFilterTaskData sortFilter = dataManager.dataHolder.sortFilterTaskData;
			if (sortFilter.getSelectedFiltersCodes().isEmpty()) {
				topModule.hideReset();
			} else {
				topModule.showReset();
			}
		}
	}

	@Override
	public void onResetClick() {
		for (PJFilter filter : dataManager.dataHolder.sortFilterTaskData.getSelectedFilters()) {
			filter.mIsSelected = false;
		}
		requestFilters();
	}

	@Override
	public void onValidateClick() {
		// The results are asked again under the sort and filters chosen (LRCITaskData.getSortFilterTaskData).
		dataManager.dataHolder.lrCITaskData.mSelectedSortFilterData = dataManager.dataHolder.sortFilterTaskData;
		setResult(RESULT_OK);
		finish();
	}

	/** The top bar's back and validate buttons: a filter screen goes back to the sorts and filters, which validate. */
	@Override
	public void onBackClick() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getSupportFragmentManager().popBackStack();
		} else {
			onValidateClick();
		}
	}
}
