/*
 * Watches every favorite addition and removal and turns both into a single list-changed
 * notification for its Callback. startObserving and stopObserving forward to the inner observer.
 */
package fr.evromex.core.user.favorite;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import fr.evromex.models.Favorite;

public class FavoriteListObserver implements FavoriteObserver.Callback {

    @NonNull
    private FavoriteObserver observer = FavoriteObserver.createForAnyFavorite(this);

    @NonNull
    private Callback callback;


    public FavoriteListObserver(@NonNull Callback callback) {
        this.callback = callback;
    }

    public void startObserving() {
        observer.startObserving();
    }

    public void stopObserving() {
        observer.stopObserving();
    }

    @Override
    public void onFavoriteAdded(@NonNull Favorite addedFavorite) {
        callback.onFavoriteListChanged();
    }

    @Override
    public void onFavoriteRemoved(@NonNull Favorite removedFavorite) {
        callback.onFavoriteListChanged();
    }

    public interface Callback {
        @UiThread
        void onFavoriteListChanged();
    }
}
