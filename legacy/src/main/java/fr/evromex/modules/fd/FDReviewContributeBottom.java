/*
 * Shows a bottom write-a-review row on a place page. When tapped, it records a write-review stat
 * and opens the review form without a preset rating. canBeInflated limits it to blocs that allow
 * leaving reviews, places that already have reviews, and builds where the feature flag is enabled.
 * initialize wires the click only when the bloc allows reviews and hides the row otherwise.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;

public class FDReviewContributeBottom extends BaseFDItem {

    public FDReviewContributeBottom(@NonNull FDModule pFDModule, @NonNull PJBloc pPJBloc, @NonNull PJPlace pPJPlace) {
        super(pFDModule, pPJBloc, pPJPlace);
    }

    public static boolean canBeInflated(@NonNull PJBloc pjBloc, @NonNull PJPlace pjPlace) {
        // All three conditions must hold, so a place with no reviews never gets this row.
        return pjBloc.reviewsLeave && FeatureFlippingUtils.isAvisteaseEnabled() && pjPlace.reviewsCount > 0;
    }

    @Override
    protected void initialize(View root) {
        if (!isEmpty()) {
            TextView label = (TextView) root.findViewById(R.id.fd_module_add_review_label);
            label.setTypeface(FontUtils.BOLD);

            // Checked again here, so an item built without the canBeInflated check still hides
            // itself when reviews cannot be left.
            if (mPJBloc.reviewsLeave) {
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The application context, not the view's own context, is passed to the
                        // stat calls.
                        Context context = v.getContext().getApplicationContext();
                        sendWriteReviewStats(context);
                        mFDModule.displayAddReviewForm();
                    }
                });
            } else {
                root.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View inflateView(Context context, ViewGroup parent, int pdt) {
        return LayoutInflater.from(context).inflate(R.layout.fd_module_write_review, parent, false);
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View view) {

    }

    @Override
    public FDItemType getType() {
        return FDItemType.REVIEW_CONTRIBUTE_BOTTOM;
    }

    @Override
    public void clear() {

    }

    /**
     * Follows the same stat sequence as FDReviewContribute, but tags it with the INFOS page and
     * the ZONE_REVIEW location instead of the AVIS page and that item's review locations.
     */
    private void sendWriteReviewStats(Context context) {
        PJStatHelper.updateCommonStatContextValues(context, mFDModule.pjBloc, mFDModule.pjPlace, mFDModule.dataManager.getCurrentSearch());

        PJStatHelper.setContextValueForSubchapter(context, PJStatHelper.SUBCHAPTER.FD);
        PJStatHelper.setContextValueForGroupPage(context, PJStatHelper.GROUP_PAGE.FD);
        PJStatHelper.setContextValueForWStatPage(context, PJStatHelper.WSTAT_PAGE.INFOS);
        PJStatHelper.setContextValueForReviewLocation(context, PJStatHelper.REVIEW_LOC.ZONE_REVIEW);

        PJStatHelper.sendStat(context.getString(R.string.write_review_c));
    }
}
