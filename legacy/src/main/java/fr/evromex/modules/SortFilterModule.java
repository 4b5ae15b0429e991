/*
 * Sort-and-filter panel on a floating-group expandable list. refreshSortFilterList builds groups
 * of PJAbstractSortFilter items, either the sub-values of one PJFilter passed as KEY_FILTER or the
 * sorts followed by filter groups from dataManager, and gives them to SortFilterAdapter wrapped
 * for the list. Child taps are forwarded to the hosting activity, cast to ISortFilterModule, to
 * request filters, reset, or open a multiple-choice filter, and checked choices also send a
 * statistic. The activity answers through showFilters, showErrorRetryFilter or
 * setEnableTouchEvent. The adapter's mIsListActive flag is cleared while a filter request is
 * pending and set again on refresh. Scroll position is captured in onPause and restored once on
 * the next refresh.
 */
package fr.evromex.modules;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.evromex.R;

import fr.evromex.cimob.task.data.CISortFilterTaskData;
import fr.evromex.interfaces.IModuleEnableTouchEvent;
import fr.evromex.main.PJApplication;
import fr.evromex.models.PJAbstractSortFilter;
import fr.evromex.models.PJFilter;
import fr.evromex.models.PJSort;
import fr.evromex.modules.adapter.SortFilterAdapter;
import fr.evromex.modules.interfaces.ISortFilterModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.floatinglistview.FloatingGroupExpandableListView;
import fr.evromex.ui.floatinglistview.WrapperExpandableListAdapter;
import fr.evromex.utils.FeatureFlippingUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SortFilterModule extends Module implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, IModuleEnableTouchEvent {

    public static final String PREFIX_CODE_ET = "ET#";
    /**
     * In the position-based branch of onChildClick, a filter whose code starts with OU# does not
     * trigger requestFilters; the tap only sends the statistic.
     */
    public static final String PREFIX_CODE_OU = "OU#";

	protected FloatingGroupExpandableListView mListView;
	protected WrapperExpandableListAdapter	 mAdapter;
    protected SortFilterAdapter      mSortFilterAdapter;
    /**
     * -1 means no scroll position is pending restore; onPause stores it and refreshSortFilterList
     * applies it once, then resets it.
     */
    private int savedFirstPosition = -1;
    /**
     * Pixel offset of the first visible row from the list top, paired with savedFirstPosition for
     * setSelectionFromTop.
     */
    private int savedTopOffset;

    public static SortFilterModule newInstance(Bundle args) {
        SortFilterModule sortFilterModule = new SortFilterModule();
        sortFilterModule.setArguments(args);
        return sortFilterModule;
    }

    public SortFilterModule() {
	}

	// Overrides
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

        mListView = (FloatingGroupExpandableListView) inflater.inflate(R.layout.sort_filter_module, container, false);
		// Builds the groups right away, so the list has content as soon as it is returned.
		refreshSortFilterList();

		return mListView;
	}

	@Override
	public void onResume() {
		super.onResume();
		setOnClickListeners(true);
        // Without a single-filter argument, every resume asks the activity for filters; the
        // activity is cast without an instanceof check.
        if (getArguments() == null || getArguments().getParcelable("KEY_FILTER") == null) {
            ((ISortFilterModule)getActivity()).shouldRequestFilter();
        }
	}

    @Override
    public void onPause() {
        super.onPause();
        setOnClickListeners(false);
        // The first visible row and its top offset are recorded. An empty list has no child 0, so
        // the offset falls back to 0.
        savedFirstPosition = mListView.getFirstVisiblePosition();
        View root = mListView.getChildAt(0);
        savedTopOffset = root != null ? root.getTop() : 0;
    }

    private void refreshSortFilterList() {
		final List<ArrayList<PJAbstractSortFilter>> mListItem = new ArrayList<ArrayList<PJAbstractSortFilter>>(3);

		int filterViewType = SortFilterAdapter.TYPE_VIEW_FILTER_NORMAL;
		boolean doFilterMode = false;
		boolean isServicesFilter = false;
		String name = null;
		if (getArguments() != null && getArguments().getParcelable("KEY_FILTER") != null) {
			// Filter only
			PJFilter filter = (PJFilter) getArguments().getParcelable("KEY_FILTER");
			// Filter-only mode has a single group: the filter's sub-values in the iteration order
			// of mFilterList.
			mListItem.add(new ArrayList<PJAbstractSortFilter>(filter.mFilterList.values()));
			doFilterMode = true;
			// The services flag is a case-insensitive match of the filter label against the
			// services string resource.
			isServicesFilter = filter.mLabel.equalsIgnoreCase(getString(R.string.sort_filter_services));
            name = filter.mLabel;
        } else {
            // Sort and filter
            final CISortFilterTaskData sortFilterTaskData = dataManager.dataHolder.sortFilterTaskData;
            // Group 0 always holds the sorts in this mode.
            mListItem.add(0, convertSortsToAbstractSortFilterArray(sortFilterTaskData));

            // No filter when all filters are supported but none came back; the loader when not all
            // are supported; otherwise the filter groups are added after the sorts.
            if (dataManager.dataHolder.lrCITaskData.hasAllFilter && sortFilterTaskData.mFilters.isEmpty()) {
                filterViewType = SortFilterAdapter.TYPE_VIEW_NO_FILTER;
             } else if (!dataManager.dataHolder.lrCITaskData.hasAllFilter) {
                filterViewType = SortFilterAdapter.TYPE_VIEW_FILTER_LOADER;
            } else {
                addFiltersToAbstractSortFilterArray(sortFilterTaskData, mListItem);
            }
        }

		// When the view is recreated but this fragment instance is kept, the adapters already
		// exist, so the else path reuses them. The later getAdapter check then attaches them to
		// the new list.
		if (mAdapter == null) {

			mSortFilterAdapter = new SortFilterAdapter(getActivity(), mListItem, doFilterMode, isServicesFilter, filterViewType, name);
			mAdapter = new WrapperExpandableListAdapter(getActivity()
					.getApplicationContext(), mSortFilterAdapter);
			mSortFilterAdapter.setOnChildClickListener(this);

		} else {
			// Re-activates the list, which onChildClick deactivates while a filter request is
			// pending.
			mSortFilterAdapter.mIsListActive = true;
			mSortFilterAdapter.setSortFilterList(mListItem);
			mSortFilterAdapter.notifyDataSetChanged();
		}

		// The adapter is attached only to a list that has none, so repeated refreshes do not reset
		// it.
		if (mListView.getAdapter() == null) {
			mListView.setAdapter(mAdapter);
		}

        expandAllGroups();
        // Restores the scroll state saved in onPause once, then marks it as used with -1.
        if(savedFirstPosition != -1) {
            mListView.setSelectionFromTop(savedFirstPosition, savedTopOffset);
            savedFirstPosition = -1;
        }
	}

	/**
	 * Expands every group after each rebuild, since the group count can change between refreshes.
	 */
	private void expandAllGroups() {
		int groupCount = mSortFilterAdapter.getGroupCount();
		for (int i = 0; i < groupCount; i++)
			mListView.expandGroup(i);
	}


	public void refreshSortFilter() {
		refreshSortFilterList();
	}
	// Override
	@NonNull
	@Override
	public NAME getName() {
		return Module.NAME.SORT_FILTER;
	}
	
	@Override
	public void setOnClickListeners(boolean enable) {
		// Passing null removes both listeners, which onPause relies on.
		mListView.setOnGroupClickListener(enable ? this : null);
		mListView.setOnChildClickListener(enable ? this : null);
	}

	@Override
	protected void destroy() {
	}

	// Override
	@Override
	public boolean onGroupClick(ExpandableListView expandableListView, View v, int groupPosition, long id) {
		// Returning true consumes the group click, so the list's default expand/collapse never
		// runs and groups stay expanded.
		return true;
	}

    @Override
    public boolean onChildClick(final ExpandableListView expandableListView, View v, int groupPosition, int childPosition, long id) {
        // If the activity does not implement the interface, the tap is still consumed but nothing
        // else happens.
        if (getActivity() instanceof ISortFilterModule) {
            // The retry state is set by showErrorRetryFilter; tapping the first child of the
            // filter group switches back to loading and asks again.
            if (mSortFilterAdapter.getFirstChildViewFilterType() == SortFilterAdapter.TYPE_VIEW_FILTER_RETRY
                    && groupPosition == SortFilterAdapter.SECOND_GROUP && childPosition == SortFilterAdapter.FILTER_FIRST_CHILD_POSITION) {

                // The retry row turns back into the loader before the new request, so it cannot be
                // tapped again as retry.
                mSortFilterAdapter.setFilterViewType(SortFilterAdapter.TYPE_VIEW_FILTER_LOADER);
                mSortFilterAdapter.notifyDataSetChanged();
                ((ISortFilterModule) getActivity()).requestFilters();
            } else if (v.getTag() instanceof PJFilter) {
                // Rows carrying a PJFilter tag are toggled through the adapter, which returns the
                // updated item. Its new selected state decides whether a statistic is sent.
                PJAbstractSortFilter abstractSortFilter = mSortFilterAdapter.onChildClick((PJAbstractSortFilter) v.getTag());
                boolean isChecked = abstractSortFilter.mIsSelected;

                sendFilterStat(isChecked, (String) v.getTag(R.id.filters_stats_label));

                // The list stays inactive until the activity calls setEnableTouchEvent or a
                // refresh sets the flag again.
                mSortFilterAdapter.mIsListActive = false;
                mSortFilterAdapter.notifyDataSetChanged();
                ((ISortFilterModule) getActivity()).requestFilters();
            } else {
                // Position-based lookup. A sort sends its statistic and asks for a reset; a filter
                // with sub-values opens the multiple-choice screen. A filter with a non-OU# code
                // deactivates the list and requests filters. Any item with an OU# code only sends
                // a statistic, and other items get only the adapter's own handling.
                PJAbstractSortFilter sortFilter = mSortFilterAdapter.onChildClick(groupPosition, childPosition);
                if (sortFilter instanceof PJSort) {
                    boolean isChecked = sortFilter.mIsSelected;
                    sendSortStat(isChecked, sortFilter.mLabel);
                    ((ISortFilterModule) getActivity()).refreshReset();
                } else if (sortFilter instanceof PJFilter && ((PJFilter) sortFilter).mFilterList != null) {
                    ((ISortFilterModule) getActivity()).showMultipleFilter((PJFilter) sortFilter);
                } else if (sortFilter instanceof PJFilter && ((PJFilter) sortFilter).mCode != null
                        && !(sortFilter.mCode.startsWith(PREFIX_CODE_OU))) {
                    mSortFilterAdapter.mIsListActive = false;
                    mSortFilterAdapter.notifyDataSetChanged();
                    ((ISortFilterModule) getActivity()).requestFilters();
                    sendFilterStat(sortFilter.mIsSelected, (String) v.getTag(R.id.filters_stats_label));
                } else if (sortFilter != null && sortFilter.mCode != null && sortFilter.mCode.startsWith(PREFIX_CODE_OU)) {
                    sendFilterStat(sortFilter.mIsSelected, (String) v.getTag(R.id.filters_stats_label));
                }
            }
        }
		// Every child click is reported as handled.
		return true;
	}

	/********************
	 * criteria functions *
	 *******************/

	public void showFilters(CISortFilterTaskData sortFilterTask) {
		// Rebuilds the sorts group plus the filter groups from fresh task data, then expands them
		// again, since the group count may differ from before.
		final ArrayList<ArrayList<PJAbstractSortFilter>> mListItem = new ArrayList<ArrayList<PJAbstractSortFilter>>();
		mListItem.add(0, convertSortsToAbstractSortFilterArray(sortFilterTask));
		addFiltersToAbstractSortFilterArray(sortFilterTask, mListItem);

		mSortFilterAdapter.showSortFilters(mListItem);
		expandAllGroups();
	}

	/**
	 * Copies the sorts in the insertion order of the LinkedHashMap.
	 */
	public ArrayList<PJAbstractSortFilter> convertSortsToAbstractSortFilterArray(final CISortFilterTaskData sortFilter) {
		final LinkedHashMap<String, PJSort> mSorts = sortFilter.mSorts;
		final ArrayList<PJAbstractSortFilter> result = new ArrayList<>(mSorts.size());
		result.addAll(mSorts.values());
		return result;
	}

	/**
	 * Groups are appended to the end of existingList. With the feature flag on, PARAMS filters get
	 * their own group ahead of the rest, and that group is left out when empty. For example, with
	 * only the sorts group present, the result is [sorts, params, others] or [sorts, others]. The
	 * remaining group is added even when empty. With the flag off, all filters go into one
	 * appended group.
	 */
	public void addFiltersToAbstractSortFilterArray(final CISortFilterTaskData sortFilter, final List<ArrayList<PJAbstractSortFilter>> existingList) {
		final LinkedHashMap<String, PJFilter> mFilters = sortFilter.mFilters;
        final ArrayList<PJAbstractSortFilter> result = new ArrayList<>(mFilters.size());
        final ArrayList<PJAbstractSortFilter> paramsResult = new ArrayList<>(mFilters.size());
        if (FeatureFlippingUtils.isUvEnabled()){
            for (PJFilter filter : mFilters.values()) {
                if (filter.getGroup()==PJFilter.Group.PARAMS) {
                    paramsResult.add(filter);
                    } else {
                    result.add(filter);
                }

            }
            int index = existingList.size();
            if (!paramsResult.isEmpty()){
                existingList.add(index, paramsResult);
                index++;
            }
            existingList.add(index, result);
        } else {
                result.addAll(mFilters.values());
                existingList.add(existingList.size(), result);
            }
        }

    public void showErrorRetryFilter() {
        // Switches the filter rows to the retry view; onChildClick watches for a tap on its first
        // child.
        mSortFilterAdapter.setFilterViewType(SortFilterAdapter.TYPE_VIEW_FILTER_RETRY);
        mSortFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEnableTouchEvent(boolean isListActive) {
        // Lets the activity re-enable or disable list interaction, for example once its filter
        // request completes.
        mSortFilterAdapter.mIsListActive = isListActive;
        mSortFilterAdapter.notifyDataSetChanged();
    }

    private void sendFilterStat(boolean isChecked, String name) {
        Context app = PJApplication.getApplication();
        // Nothing is sent when the label is null or the item was unchecked.
        if (name != null && isChecked) {
            PJStatHelper.setContextValueForFilterType(app, getCIFontStatLabel(name));
            PJStatHelper.sendStat(app.getString(R.string.filter_criteria_c));
        }
    }

    private void sendSortStat(boolean isChecked, String name) {
        Context app = PJApplication.getApplication();
        if (name != null && isChecked) {
            PJStatHelper.setContextValueForSortType(app, getCIFontStatLabel(name));
            PJStatHelper.sendStat(app.getString(R.string.sort_criteria_c));
        }
    }

    /**
     * Get the CI formatted label
     * @param name Label from cimob
     * @return CI label
     */
    private String getCIFontStatLabel(String name) {
        // Uppercases with the default locale, collapses each whitespace run to one underscore,
        // then replaces apostrophes. For example, "Note d'avis  client" becomes
        // "NOTE_D_AVIS_CLIENT".
        return name.toUpperCase().replaceAll("\\s+", "_").replace("'","_");
    }
}
