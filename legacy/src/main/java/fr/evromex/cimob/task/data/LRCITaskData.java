/*
 * Result of a list search: the pages of results, ads and pushes, sort and filter state,
 * disambiguation lists and suggestions. Pages are read through lrPageCurrent, which is 1-based.
 * Sort and filter data comes from the selected copy when one exists, or else from the initial one.
 * Ads and pushes are only returned in certain cases, and reset clears the state of one search so
 * the object can be reused.
 */
package fr.evromex.cimob.task.data;

import android.support.annotation.NonNull;

import fr.evromex.models.PJAdBanner;
import fr.evromex.models.PJAdPush;
import fr.evromex.models.PJBlocList;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.models.PJCQLR;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPage;
import fr.evromex.models.PJPageList;
import fr.evromex.models.PJSuggestionList;
import fr.evromex.models.PJWhatDisambiguation;
import fr.evromex.models.PJWhereDisambiguation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public class LRCITaskData extends CITaskData implements Serializable {

    private static final long serialVersionUID = 784202904115763812L;

    public String searchAT;
    public String type;
    public String name;
    public String mnemo;
    public String ctxId;

    /**
     * -1 means not yet known; reset puts all three back to -1.
     */
    public int    lrPageCurrent = -1,
            lrPageTotal   = -1,
            lrFDTotal     = -1;

    public ArrayList<PJAdBanner> ads = new ArrayList<>();
    public ArrayList<PJAdPush> pushs = new ArrayList<>();

    public PJPageList                   mPJPageList;
    private PJBookingSearchInfo          pjBookingSearchInfo;

    public PJHistorySearch search;
    public CISortFilterTaskData mInitialSortFilterData;
    public CISortFilterTaskData mSelectedSortFilterData;


    public LinkedHashMap<String, ArrayList<PJWhatDisambiguation>> whatDisambiguationLists;
    public LinkedHashMap<String, ArrayList<PJWhereDisambiguation>> whereDisambiguationLists;

    public PJCQLR cqlr;
    public boolean hasAllFilter;
    /**
     * -1 means no count; reset restores it.
     */
    public int numberOfResultsLinkedToFilters = -1;
    public boolean areFiltersAvailable;
    public boolean isMAE = false;
    public ArrayList<PJSuggestionList> suggestionLists = new ArrayList<>();


    public PJBookingSearchInfo getPJBookingSearchInfo() {
        return pjBookingSearchInfo;
    }

    public void setPJBookingSearchInfo(PJBookingSearchInfo pjBookingSearchInfo) {
        this.pjBookingSearchInfo = pjBookingSearchInfo;
    }

    public boolean hasPJAdBanner(PJAdBanner.TYPE_BANNER type) {
        return (getPJAdBanner(type)) != null;
    }

    /**
     * Banners are returned only when sort or filter data exists or lrPageCurrent is 0; otherwise
     * null even if ads holds a banner of that type. The first banner of the type wins.
     */
    public PJAdBanner getPJAdBanner(PJAdBanner.TYPE_BANNER type) {
        if (getSortFilterTaskData() != null || 0 == this.lrPageCurrent) {
            for (PJAdBanner banner : this.ads) {
                if (banner.type == type) {
                    return banner;
                }
            }
        }
        return null;
    }

    public boolean hasPJAdPush(PJAdPush.TYPE type) {
        return (getPJAdPush(type)) != null;
    }

    public PJAdPush getPJAdPush(PJAdPush.TYPE type) {
        CISortFilterTaskData data = getSortFilterTaskData();
        // Pushes require the selected sort code to be "default" or lrPageCurrent to be 0; the
        // first push of the type is returned.
        if ((data != null && "default".equals(data.getSelectedSortCode())) || 0 == this.lrPageCurrent) {
            for (PJAdPush push : this.pushs) {
                if (push.type == type) {
                    return push;
                }
            }
        }
        return null;
    }

    /**
     * Page numbers are 1-based. With three pages, lrPageCurrent 3 gives index 2, while 0, -1 or 4
     * give null.
     */
    public PJPage getCurrentPJPage() {
        // Page courante
        if (null!=mPJPageList && mPJPageList.size()>=lrPageCurrent && lrPageCurrent>0)
            return mPJPageList.get(lrPageCurrent-1);
        else
            return null;
    }

    /**
     * Always returns a list, empty when there are no pages, the key is null or nothing matches.
     * With allPages set, every page's entry under value is appended in page order; "Extra" and
     * allPages false read only the current page. Each entry is cast to a Collection unchecked.
     */
    public PJBlocList getBlocList(String value, boolean allPages) {
        PJBlocList pjBlocList = new PJBlocList();

        if (mPJPageList == null || value == null) return pjBlocList;

        if (allPages && !value.equals("Extra")) {
            // Ensemble des pages
            for (final PJPage page : mPJPageList) {
                if (page.containsKey(value)) pjBlocList.addAll((Collection) page.get(value));
            }
        } else {
            // Page courante
            final PJPage pjPage = getCurrentPJPage();
            if (pjPage != null && pjPage.containsKey(value)) pjBlocList.addAll((Collection) pjPage.get(value));
        }

        return pjBlocList;
    }

    public PJBlocList getBlocList(String value) {
        return getBlocList(value, true);
    }

    public CISortFilterTaskData getSortFilterTaskData() {
        // The selected data takes priority, so once initSelectedSortFilterData has run the initial
        // data is no longer returned here.
        return mSelectedSortFilterData != null ? mSelectedSortFilterData : mInitialSortFilterData;
    }

    /**
     * Leaves searchAT, codeCI, the booking info, disambiguation lists, cqlr, hasAllFilter and
     * suggestionLists unchanged.
     */
    public void reset(){
        this.search = null;
        this.message = null;

        this.lrPageCurrent = this.lrPageTotal = this.lrFDTotal = -1;

        this.mInitialSortFilterData = null;
        this.mSelectedSortFilterData = null;
        this.mPJPageList = null;

        this.ads.clear();
        this.pushs.clear();

        this.numberOfResultsLinkedToFilters = -1;
        this.areFiltersAvailable = false;

        this.mnemo = null;
        this.name = null;
        this.type = null;
        this.ctxId = null;
        this.isMAE = false;
    }

    /**
     * Only the first call has an effect. The argument itself is stored, not a copy, so later edits
     * to it also change the selected data.
     */
    public void initSelectedSortFilterData(@NonNull CISortFilterTaskData originalSortFilterTaskData) {
        if (mSelectedSortFilterData == null) {
            mSelectedSortFilterData = originalSortFilterTaskData;
        }
    }

}
