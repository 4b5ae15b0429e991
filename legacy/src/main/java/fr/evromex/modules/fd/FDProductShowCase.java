/*
 * Drives a paged product showcase for one bloc tag type, remembering the selected page of each
 * showcase and sending display stats. Each page selection writes the position into the module's
 * mAdaptersStateBinder, keyed by item type and showcase index. initialize reads that position
 * back, so a rebuilt view reopens on the same page. The display counter mNBDisplays is raised on
 * each initialize, and the showcase stats are sent only on the first one. getType maps the bloc
 * tag type to the matching item type.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evromex.R;

import fr.evromex.main.PJApplication;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocTag;
import fr.evromex.models.PJPhoto;
import fr.evromex.models.PJPhotoVT;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.modules.adapter.FDProductShowCaseAdapter;
import fr.evromex.stats.PJStatHelper;

import java.util.HashMap;

public class FDProductShowCase extends FDAbstractProductShowCase {

    private final PJBlocTag.TYPE blocTagType;

    public FDProductShowCase(FDModule pFDModule, PJBloc pPJBloc, PJPlace pPJPlace, int pShowCaseIndex, PJBlocTag.TYPE pBlocTagType, int pNbDisplays) {

        super(pFDModule, pPJBloc, pPJPlace, pShowCaseIndex, pBlocTagType, pNbDisplays);

        blocTagType = pBlocTagType;
    }

    @Override
    protected void initialize(View root) {
        super.initialize(root);

        setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Needs an existing inner map for this item type; the entry for mShowCaseIndex is
                // overwritten with the new page.
                mFDModule.mAdaptersStateBinder.showCaseIndexes
                        .get(getType())
                        .put(mShowCaseIndex, position);

                final HashMap<String, String> contextStatValues = new HashMap<>();

                PJPhoto currentPhoto;

                // A photo is read only while position is below MAX_COUNT - 1. From MAX_COUNT - 1
                // upward, or when there is no adapter, currentPhoto is null and the page stat
                // below sends nothing.
                if (mAdapter != null && FDProductShowCaseAdapter.MAX_COUNT - 1 > position) {
                    currentPhoto = mAdapter.showCaseItems.photos.get(position);
                } else {
                    currentPhoto = null;
                }

                // The navigation stat is sent on every selection, before the per-page display
                // stat.
                PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.teaser_navigation_c));

                sendPageDisplayStats(position, contextStatValues, currentPhoto);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (mAdapter != null) {
            // Restores the page saved by onPageSelected for this type and index.
            final int currentShowCaseIndex = mFDModule.mAdaptersStateBinder.getShowCaseIndex(getType(), mShowCaseIndex);
            setCurrentItem(currentShowCaseIndex);
        }

        // Counted even when the adapter is null, so a first display without an adapter uses up the
        // one-time stat.
        mNBDisplays += 1;

        if (mNBDisplays == 1 && mAdapter != null) {
            // First display : send stats
            sendProductShowCaseStats();
        }

    }

    @Override
    public FDItemType getType() {
        FDItemType result = null;

        // Tag types not listed leave the result null.
        switch (blocTagType) {
            case VT:
                result = FDItemType.VT;
                break;

            case VA:
                result = FDItemType.VA;
                break;

            case VM:
                result = FDItemType.VM;
                break;

            case VH:
                result = FDItemType.VH;
                break;

            case HE:
                result = FDItemType.HE;
                break;

            case HP:
                result = FDItemType.HP;
                break;
            case VO:
                result = FDItemType.VO;
                break;
        }
        return result;
    }

    @Override
    protected void sendPageDisplayStats(int position, final HashMap<String, String> contextStatValues, final PJPhoto currentPhoto) {

        // Only teaser photos (PJPhotoVT) produce a display stat; other photo types and null send
        // nothing.
        if (currentPhoto instanceof PJPhotoVT) {
            PJStatHelper.sendStat(PJApplication.getApplication().getString(R.string.teaser_d));
        }
    }

    protected void sendProductShowCaseStats() {

        if (!mAdapter.showCaseItems.photos.isEmpty()) {

            Context context = PJApplication.getApplication();

            // The first photo must be a PJPhotoVT or this cast throws ClassCastException; it
            // supplies the teaser type for the stat context.
            PJPhotoVT pjPhotoVT = (PJPhotoVT) mAdapter.showCaseItems.photos.get(0);

            // The common bloc context and the teaser type are both set before the display stat is
            // sent.
            PJStatHelper.updateCommonStatContextValuesForPJBloc(context, mPJBloc, mPJPlace);
            PJStatHelper.setContextValueForTeaserType(context, pjPhotoVT);

            PJStatHelper.sendStat(context.getString(R.string.teaser_d));
        }

    }

}
