package fr.evromex.tools.scheduling.job;

import android.content.Context;
import android.support.annotation.NonNull;

import fr.evromex.app.ServiceLocator;
import fr.evromex.cimob.responses.CiCode;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.data.SynchronizeFavoritesResponseData;
import fr.evromex.data.local.entities.favorites.FavoriteItem;
import fr.evromex.models.DataManager;
import fr.evromex.models.Favorite;
import fr.evromex.tools.scheduling.PjJob;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a synchronization job of favorites stored in Database.
 */
public class SynchronizeFavoritesJob implements PjJob {

    @NonNull
    private Context context;

    public SynchronizeFavoritesJob(@NonNull Context context) {
        this.context = context;
    }

    /**
     * @see PjJob
     */
    @NonNull
    @Override
    public JobResult execute() {
        JobResult result;
        // Only favorites not yet synchronized are read, so an empty list means there is nothing to
        // send and the job succeeds without any network call.
        List<FavoriteItem> notSynchronizedFavorites = ServiceLocator.create().findOrmDataManager().getFavoritesDataManager().findNotSynchronizedFavorites();
        if (notSynchronizedFavorites.isEmpty()) {
            result = JobResult.SUCCESS;
        } else {
            List<Favorite> addedFavorites = new ArrayList<>();
            List<Favorite> deletedFavorites = new ArrayList<>();
            for (FavoriteItem favoriteItem : notSynchronizedFavorites) {
                // Each local item is turned into a Favorite and routed by its isDeleted flag, so
                // one call carries both additions and deletions.
                Favorite favorite = new Favorite(favoriteItem.getBloc(), favoriteItem.getPlace(), favoriteItem.origin);
                if (favoriteItem.isDeleted) {
                    deletedFavorites.add(favorite);
                } else {
                    addedFavorites.add(favorite);
                }
            }

            CiResponse<SynchronizeFavoritesResponseData> synchronize = DataManager.getInstance(context).synchronizeFavorites(addedFavorites, deletedFavorites);

            result = toJobResult(synchronize);

            // The rows sent are marked synchronized, and deleted ones purged, only after the server
            // confirmed; on RESCHEDULE they stay pending for the next run, as does any change made
            // during the call.
            if (result == JobResult.SUCCESS) {
                ServiceLocator.create().findOrmDataManager().getFavoritesDataManager().markAllFavoritesAsSynchronizedAndDeleteIfNeeded(notSynchronizedFavorites);
            }
        }

        return result;
    }


    /**
     * Convert the cimob response to Job Result.
     *
     * @param synchronization The CiMob Operation Response
     * @return The Job Result through which the Job characteristics will be influenced to determine when the job will be launched again.
     */
    @NonNull
    private static JobResult toJobResult(@NonNull CiResponse<SynchronizeFavoritesResponseData> synchronization) {
        // Success requires both the CiMob code FAVORITES_OK and a response code of 0; any other
        // combination asks the scheduler to run the job again.
        boolean sync = synchronization.getCiCode() == CiCode.FAVORITES_OK && synchronization.getCode() == 0;
        return sync ? JobResult.SUCCESS : JobResult.RESCHEDULE;
    }
}
