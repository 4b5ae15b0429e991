/*
 * Remarketing block for rows keyed by HistoryItemAdapterIndex from the HistoryItemAdapter in the
 * modules adapter package. It shows only for favorite or engaged places that can take a photo or a
 * review. Action changes are written to the history store on a background thread. A layout click
 * first refreshes the stored place record from the database and only then goes to the base class.
 */
package fr.evromex.ui.history;

import android.support.annotation.NonNull;
import android.view.View;

import fr.evromex.app.ServiceLocator;
import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.ui.shared.views.RemarketingViewHolder;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.PJUtils;

import java.sql.SQLException;

public class HistoryRemarketingViewHolder extends RemarketingViewHolder<fr.evromex.modules.adapter.HistoryItemAdapter.HistoryItemAdapterIndex>{

    public HistoryRemarketingViewHolder(@NonNull View view, @NonNull RemarketingViewHolder.Delegate delegate) {
        super(view, delegate);
    }

    @Override
    protected boolean shouldDisplayView() {
        fr.evromex.modules.adapter.HistoryItemAdapter.HistoryItemAdapterIndex item = getItem();
        // Both groups must hold: for example a favorite that is eligible for neither a photo nor a
        // review stays hidden.
        return  (item.pjHistoryFDLightItem.isFavorite || item.pjHistoryFDLightItem.hasMadeEngagingAction) && // we only display remarketing buttons for favorites & have made an engaging action
                (item.isEligibleForPhoto() || item.isEligibleForReview());
    }

    @Override
    public void toggleRemarketingAction(final String action) {
        new BackgroundThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The check runs on the background thread as well, just before the database
                // update.
                if (canChangeRemarketingAction(action)) {
                    ServiceLocator.create().findOrmDataManager().getHistoryDataManager().updatePJHistoryFDLightItemRemarketing(getItem().getBloc(), action);
                }
            }
        });
    }

    @Override
    public void onRemarketingLayoutClick(View view) {
        try {
            // Reloads the record from the database before the base click handler reads it; on
            // SQLException the warning is logged and the click is not passed on.
            ORMDBHelper.getHelper(mRootView.getContext()).getFDDAO().refresh(getItem().pjHistoryFDLightItem.pjHistoryFDItem);
            super.onRemarketingLayoutClick(view);
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING,e);
        }
    }
}
