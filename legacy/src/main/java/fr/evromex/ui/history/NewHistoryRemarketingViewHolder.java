package fr.evromex.ui.history;

import android.support.annotation.NonNull;
import android.view.View;

import fr.evromex.app.ServiceLocator;
import fr.evromex.data.local.orm.ORMDBHelper;
import fr.evromex.ui.shared.views.RemarketingViewHolder;
import fr.evromex.utils.BackgroundThreadExecutor;
import fr.evromex.utils.PJUtils;

import java.sql.SQLException;

/**
 * {@link RemarketingViewHolder} specialization for History search cell, retrieving state
 * from the search model and updating if needed.
 */
public class NewHistoryRemarketingViewHolder extends RemarketingViewHolder<HistoryFdItem> {

    /**
     * Creates a new viewHolder to display remarketing action on points in History and Favorites.
     *
     * @param view     The root view for the cell
     * @param delegate The delegate
     */
    public NewHistoryRemarketingViewHolder(@NonNull View view, @NonNull Delegate delegate) {
        super(view, delegate);
    }

    /**
     * Shown only when the point is a favorite or had an engaging action, and it is still eligible
     * for a photo or a review.
     */
    @Override
    protected boolean shouldDisplayView() {
        HistoryFdItem item = getItem();
        return (item.getPJHistoryFDLightItem().isFavorite || item.getPJHistoryFDLightItem().hasMadeEngagingAction) && (item.isEligibleForPhoto() || item.isEligibleForReview());
    }

    /**
     * Real implementation for a history item: updates the DB in the background
     * if the action can be changed.
     */
    @Override
    public void toggleRemarketingAction(final String action) {
        // The database update runs off the UI thread, and the eligibility check runs in the same
        // background task just before it, so both use the same state.
        final BackgroundThreadExecutor backgroundThreadExecutor = new BackgroundThreadExecutor();

        backgroundThreadExecutor.execute(new Runnable() {
            public void run() {
                // If the action cannot be changed, nothing is written and the view holder is not
                // told.
                if (canChangeRemarketingAction(action)) {
                    ServiceLocator.create().findOrmDataManager().getHistoryDataManager().updatePJHistoryFDLightItemRemarketing(getItem().getBloc(), action);
                }
            }
        });
    }

    @Override
    public void onRemarketingLayoutClick(View v) {
        try {
            // The item is reloaded from the database before the base click handling so that it
            // acts on current remarketing state. If the refresh fails, the click is logged and
            // dropped, and the base handler is not called.
            ORMDBHelper.getHelper(mRootView.getContext()).getFDDAO().refresh(getItem().getPJHistoryFDLightItem().pjHistoryFDItem);
            super.onRemarketingLayoutClick(v);
        } catch (SQLException e) {
            PJUtils.log(PJUtils.LOG.WARNING, e);
        }
    }
}
