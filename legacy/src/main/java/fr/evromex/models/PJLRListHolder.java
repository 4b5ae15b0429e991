/*
 * Keeps a snapshot of one list-result response taken from an LRCITaskData. resetData copies the
 * page list, totals, current page and message, and derives several flags from them. On phones (not
 * tablets) it also picks the ad banners. The constructor delegates to resetData, so the same
 * holder can be refilled by calling resetData again with new task data. hasNextPage and
 * isFilterButtonDisabled only read fields set there, so they reflect the last resetData call.
 */
package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.main.PJApplication;
import fr.evromex.utils.PJUtils;

/**
 * Keeps parsed LR values.
 */
public class PJLRListHolder {

    public            PJPageList pagesList;
    public            int        nbPages;
    public            int        nbResults;
    public            int        lrPageCurrent;
    public            String     lrMessage;
    public            boolean    isLRPDR                  = false;
    public            boolean    isMAE                    = false;
    public            boolean    mAreFiltersAvailable     = false;
    public            boolean    mIsOnlyOneSort           = false;
    public            boolean    mIsPJ                    = false;
    public            boolean    mIsListFiltered          = false;
    public boolean mIsLoading = false;
    public PJAdBanner pjBmmAdBanner;
    public PJAdBanner pjBtmAdBanner;
    public boolean hasCQLRAdd=false;
    public boolean hasCQLRRemove=false;

    public PJLRListHolder(LRCITaskData data) {
        resetData(data);
    }

    public void resetData(LRCITaskData data) {
        pagesList = data.mPJPageList;
        nbPages = data.lrPageTotal;
        nbResults = data.lrFDTotal;
        lrPageCurrent = data.lrPageCurrent;
        lrMessage = data.message;
        isMAE = data.isMAE;
        // A total of 0 pages or fewer marks this state, and hasNextPage then always returns false.
        isLRPDR = nbPages < 1;
        mAreFiltersAvailable = data.areFiltersAvailable;
        // True only when initial sort data exists and holds exactly one sort.
        mIsOnlyOneSort = data.mInitialSortFilterData != null && data.mInitialSortFilterData.mSorts.size() == 1;
        // A null data.search throws here; the exception is logged and mIsPJ keeps its previous
        // value, false on a new holder.
        try {
            mIsPJ = "B".equalsIgnoreCase(data.search.type);
        } catch (NullPointerException e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
        }
        mIsListFiltered = data.mSelectedSortFilterData != null && !data.mSelectedSortFilterData.getSelectedFilters().isEmpty();

        if (!PJApplication.getApplication().getDeviceConfiguration().isTablet()) {
            // The BMM banner is preferred, and BNMM is used only when no BMM banner exists.
            pjBmmAdBanner = data.getPJAdBanner(PJAdBanner.TYPE_BANNER.BMM);
            if (pjBmmAdBanner == null) {
                pjBmmAdBanner = data.getPJAdBanner(PJAdBanner.TYPE_BANNER.BNMM);
            }
            pjBtmAdBanner = data.getPJAdBanner(PJAdBanner.TYPE_BANNER.BTM);
        }

        // Both flags are touched only when cqlr exists; each becomes true when its URL is
        // non-empty.
        if(data.cqlr!=null) {
            hasCQLRAdd = !TextUtils.isEmpty(data.cqlr.urlProA);
            hasCQLRRemove = !TextUtils.isEmpty(data.cqlr.urlProR);
        }
    }

    /***
     * Whether more pages than the loaded ones are available
     */

    public boolean hasNextPage(){
        // For example, with nbPages 3 and two pages loaded, 2 < 3 gives true; with three loaded it
        // gives false.
        return !isLRPDR && pagesList.size() < this.nbPages;
    }

    public boolean isFilterButtonDisabled() {
        // Disabled when there are no filters and only one sort, or when fewer than 2 results are
        // shown without a selected filter. For example, nbResults 1 with no filter selected
        // disables it, while the same count with a filter selected leaves it enabled unless the
        // first clause holds.
        return (!mAreFiltersAvailable && mIsOnlyOneSort) || (nbResults < 2 && !mIsListFiltered);
    }


}
