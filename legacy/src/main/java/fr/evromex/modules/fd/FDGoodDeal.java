/*
 * Shows a place's good deals in a view pager and reports display and navigation statistics.
 * getViewPageAdapter builds the adapter once and either fills it with the deals or switches it to
 * downloading mode. The page index is kept in the module's shared state binder, so initialize and
 * notifyViewPagerDataSetChanged can restore the selected page. clear drops the adapter so the next
 * call builds a new one.
 */
package fr.evromex.modules.fd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJGoodDeal;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.adapter.FDGoodDealAdapter;
import fr.evromex.stats.PJStatHelper;

@SuppressLint("ValidFragment")
public class FDGoodDeal extends FDViewPagerItem {

    private FDGoodDealAdapter goodDealAdapter;

    public FDGoodDeal(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace, int accentColor) {
        super(fdModule, pjBloc, pjPlace, accentColor);
    }

    @Override
    protected void initialize(View view) {
        super.initialize(view);

        setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Only a real page change is handled: the new index is stored in the shared binder
                // and a navigation stat is sent.
                if (position != mFDModule.mAdaptersStateBinder.mGoodDealIndex) {

                    // Display stats are sent only for positions below MAX_COUNT - 1, and only when
                    // an adapter exists.
                    if (goodDealAdapter != null && FDGoodDealAdapter.MAX_COUNT - 1 > position) {
                        sendTeaserGoodDealDisplayStats(position);
                    }

                    mFDModule.mAdaptersStateBinder.mGoodDealIndex = position;
                    PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.teaser_navigation_c));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int pState) {
            }
        });

        if (goodDealAdapter != null) {
            setCurrentItem(mFDModule.mAdaptersStateBinder.mGoodDealIndex);
        }
    }

    public void openGoodDeals(int pViewId) {
        String pluralSuffix = "";
        // At least 1 is used even when no deals are loaded, and more than one adds the "S" suffix,
        // so 3 deals give 3, "S", "S" and 0 deals give 1, "", "".
        int numberOfDeals = Math.max(1, mPJPlace.goodDeals.size());
        if (numberOfDeals > 1) {
            pluralSuffix = "S";
        }
        String title = mFDModule.getString(R.string.gooddeal_nb_reponses, numberOfDeals, pluralSuffix, pluralSuffix);
        mFDModule.openGoodDeals(pViewId, mPJBloc.blockId, mPJBloc.name, title);
    }

    @Override
    protected PagerAdapter getViewPageAdapter(@NonNull Context context) {
        if (goodDealAdapter == null) {
            goodDealAdapter = new FDGoodDealAdapter(context, this, mFDModule);
        }
        // With no loaded deals but a best deal, the adapter waits in downloading mode; with no
        // deals and no best deal it is returned unchanged.
        if (mPJPlace.goodDeals.isEmpty()
                && mPJPlace.bestGoodDeal != null) {
            goodDealAdapter.changeToDownloadingMode();

        } else if (!mPJPlace.goodDeals.isEmpty()) {
            goodDealAdapter.setData(mPJBloc, mPJPlace);
            this.mNBDisplays++;
            // Counts adapter fills so the display stat for the current page goes out only on the
            // first fill.
            if (this.mNBDisplays == 1) {
                sendTeaserGoodDealDisplayStats(mFDModule.mAdaptersStateBinder.mGoodDealIndex);
            }
        }

        return goodDealAdapter;
    }

    @Override
    protected void notifyViewPagerDataSetChanged() {
        super.notifyViewPagerDataSetChanged();
        if (goodDealAdapter != null) {
            setCurrentItem(mFDModule.mAdaptersStateBinder.mGoodDealIndex);
        }
    }

    @Override
    protected int getViewPagerIndicatorImageResId(int pIndex) {
        // Pages before index MAX_COUNT - 1 use the plain indicator, and later ones use the plus
        // indicator.
        return pIndex < FDGoodDealAdapter.MAX_COUNT - 1 ? R.drawable.fd_view_pager_indicator_pink :
                R.drawable.fd_view_pager_indicator_plus_pink;
    }

    @Override
    public FDItemType getType() {
        return FDItemType.GOODDEAL;
    }

    public static boolean canBeInflated(PJPlace pjPlace) {
        // Only the best deal matters here; an empty deal list still allows the item, which is then
        // shown in downloading mode.
        return pjPlace.bestGoodDeal != null;
    }

    @Override
    public void clear() {
        super.clear();
        goodDealAdapter = null;
    }

    /**
     * Expects a non-null adapter and, when goodDealList is not empty, a position inside it. The
     * stat sent depends on whether the deal's source is SOURCE_LF.
     */
    protected void sendTeaserGoodDealDisplayStats(int pPosition) {
        Context context = PJApplication.getApplication();
        PJStatHelper.setContextDataForPJBloc(context, this.mPJBloc, false);

        if (!this.goodDealAdapter.goodDealList.isEmpty()) {
            PJGoodDeal pjGoodDeal = this.goodDealAdapter.goodDealList.get(pPosition);
            PJStatHelper.setContextDataForGoodDeal(context, pjGoodDeal);
            if (pjGoodDeal != null) {
                if (PJGoodDeal.SOURCE.SOURCE_LF.equals(pjGoodDeal.source)) {
                    PJStatHelper.sendStat(context.getString(R.string.teaser_lafo_d));
                } else {
                    PJStatHelper.sendStat(context.getString(R.string.teaser_gooddeal_d));
                }
            }
        }
    }
}
