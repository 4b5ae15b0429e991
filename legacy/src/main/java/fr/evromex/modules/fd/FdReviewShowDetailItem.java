/*
 * Detail item showing a button that opens the full review list. initialize binds the view with
 * ButterKnife, which wires the button click and fills mStatTag. A click then sends the view-all
 * statistic and asks the module to open detailed reviews with no preselected review.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;

public class FdReviewShowDetailItem extends BaseFDItem {

    /**
     * Passed to openDetailedReview to mean no particular review is selected.
     */
    public static final int NO_SELECTED_POSITION = -1;

    /**
     * Package-private so the binding class can assign it; it stays null until initialize has bound
     * the view.
     */
    @BindString(R.string.review_see_all_c)
    String mStatTag;


    public FdReviewShowDetailItem(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
        super(fdModule, pjBloc, pjPlace);
    }

    @Override
    public void clear() {
        // Methode vide
    }

    @Override
    protected void initialize(View view) {
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.fd_module_reviews_view_all)
    public void onViewAllReviewClicked(@NonNull View view) {
        sendViewAllStat(view.getContext());
        mFDModule.openDetailedReview(NO_SELECTED_POSITION);
    }

    @Override
    protected View inflateView(Context context, ViewGroup parent, int padding) {
        return LayoutInflater.from(context).inflate(R.layout.fd_module_reviews_view_all, parent, false);
    }

    @Override
    protected void resetContentViewOnPlaceChanged(View view) {
        // Methode vide
    }

    @Override
    public FDItemType getType() {
        return FDItemType.REVIEW_SHOW_DETAIL;
    }

    private void sendViewAllStat(Context context) {
        // The common statistic context includes the module's current search along with its bloc
        // and place.
        PJStatHelper.updateCommonStatContextValues(context,
                mFDModule.pjBloc, mFDModule.pjPlace, mFDModule.dataManager.getCurrentSearch());
        PJStatHelper.sendStat(mStatTag);
    }
}
