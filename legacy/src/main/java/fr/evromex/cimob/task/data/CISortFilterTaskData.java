/*
 * Holds the sort and filter options of a search and answers which are selected. Filters and sorts
 * are kept in insertion-ordered maps keyed by string, and mCount is carried along with them. The
 * copy constructor gives an independent copy, so one instance can hold the initial state while
 * another is edited. The getters walk the maps, going down into nested filter lists where present.
 */
package fr.evromex.cimob.task.data;

import fr.evromex.models.PJFilter;
import fr.evromex.models.PJSort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class CISortFilterTaskData extends CITaskData {
    public int mCount;
    public LinkedHashMap<String, PJFilter> mFilters;
    public LinkedHashMap<String, PJSort> mSorts;

    /**
     * Starts with empty maps, unlike the copy constructor given null, which leaves both maps null
     * and mCount at 0.
     */
    public CISortFilterTaskData() {
        this.mFilters = new LinkedHashMap();
        this.mSorts = new LinkedHashMap();
    }

    /**
     * Deep copy: each filter and sort is rebuilt through its own copy constructor, and key order
     * is kept. A source map that is null stays null here.
     */
    public CISortFilterTaskData(CISortFilterTaskData sortFilterData) {
        if (sortFilterData != null) {
            if (sortFilterData.mFilters != null) {
                this.mFilters = new LinkedHashMap(sortFilterData.mFilters.size());
                for (Map.Entry<String, PJFilter> entry : sortFilterData.mFilters.entrySet()) {
                    this.mFilters.put(entry.getKey(), new PJFilter(entry.getValue()));
                }
            }
            if (sortFilterData.mSorts != null) {
                this.mSorts = new LinkedHashMap(sortFilterData.mSorts.size());
                for (Map.Entry<String, PJSort> entry2 : sortFilterData.mSorts.entrySet()) {
                    this.mSorts.put(entry2.getKey(), new PJSort(entry2.getValue()));
                }
            }
            this.mCount = sortFilterData.mCount;
        }
    }

    public ArrayList<PJFilter> getSelectedFilters() {
        ArrayList<PJFilter> list = new ArrayList();
        if (this.mFilters != null) {
            for (PJFilter filter : this.mFilters.values()) {
                if (filter != null) {
                    // A filter with no sub-filters, or an empty sub-filter list, counts only when
                    // it is itself selected; a filter with sub-filters never counts itself and
                    // defers to its children.
                    if ((filter.mFilterList == null || filter.mFilterList.isEmpty()) && filter.mIsSelected) {
                        list.add(filter);
                    } else if (filter.mFilterList != null && !filter.mFilterList.isEmpty()) {
                        list.addAll(filter.getSelectedFilters());
                    }
                }
            }
        }
        return list;
    }

    public ArrayList<String> getSelectedFiltersCodes() {
        ArrayList<String> list = new ArrayList();
        if (this.mFilters != null) {
            for (PJFilter filter : this.mFilters.values()) {
                if (filter != null) {
                    // Unlike getSelectedFilters, only a null sub-filter list makes a leaf here, so
                    // a filter with an empty list adds whatever its own getSelectedFiltersCodes
                    // returns instead of its code.
                    if (filter.mFilterList == null && filter.mIsSelected) {
                        list.add(filter.mCode);
                    } else if (filter.mFilterList != null) {
                        list.addAll(filter.getSelectedFiltersCodes());
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns the last sort in map order that is both selected and active, or null if none is.
     * With A (selected, active), B (not selected) and C (selected, active), A is kept, B leaves A
     * in place, and C replaces it, so C is returned.
     */
    public PJSort getSelectedSort() {
        PJSort selectedSort = null;
        if (this.mSorts != null) {
            for (PJSort s : this.mSorts.values()) {
                if (!s.mIsSelected || !s.mIsActive) {
                    s = selectedSort;
                }
                selectedSort = s;
            }
        }
        return selectedSort;
    }

    /**
     * Null when no sort is selected and active.
     */
    public String getSelectedSortCode() {
        String selectedSortCode = null;
        PJSort selectedSort = getSelectedSort();
        if (selectedSort != null) {
            selectedSortCode = selectedSort.mCode;
        }
        return selectedSortCode;
    }
}
