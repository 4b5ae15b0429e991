/*
 * Receives favorite added and removed events from the event bus on the main thread and forwards
 * those that match its filter to a Callback. createForFavorite sets a favorite that events must
 * equal, while createForAnyFavorite passes every event. Events reach the callback only between
 * startObserving and stopObserving.
 */
package fr.evromex.core.user.favorite;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import fr.evromex.ext.eventbus.EventBusSubscriber;
import fr.evromex.models.Favorite;

/**
 * WARNING : Usage is restricted to <code>UiThread</code>
 */
public class FavoriteObserver {

    public interface Callback {
        @UiThread
        void onFavoriteAdded(@NonNull Favorite favorite);
        @UiThread
        void onFavoriteRemoved(@NonNull Favorite favorite);
    }

    @NonNull
    private EventBusSubscriber subscriber;

    @NonNull
    private Callback callback;

    @Nullable
    private Favorite favorite;

    private FavoriteObserver(@Nullable Favorite favorite, @NonNull Callback callback) {
        this.favorite = favorite;
        this.callback = callback;
        this.subscriber = new EventBusSubscriber(this);
    }

    public static FavoriteObserver createForFavorite(@NonNull Favorite favorite, @NonNull Callback callback) {
        return new FavoriteObserver(favorite, callback);
    }

    public static FavoriteObserver createForAnyFavorite(@NonNull Callback callback) {
        return new FavoriteObserver(null, callback);
    }

    public void startObserving() {
        subscriber.register();
    }

    public void stopObserving() {
        subscriber.unregister();
    }

    private boolean matchesFavorite(@NonNull Favorite receivedFavorite) {
        // A null filter accepts every favorite; otherwise matching relies on Favorite.equals.
        return favorite == null || favorite.equals(receivedFavorite);
    }

    /**
     * No code here calls these handlers; the event bus invokes them through the registered
     * subscriber, hence the suppressed unused warning.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(@NonNull FavoriteAddedEvent event) {
        Favorite favorite = event.getData();
        if (matchesFavorite(favorite)) {
            callback.onFavoriteAdded(favorite);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(@NonNull FavoriteRemovedEvent event) {
        Favorite favorite = event.getData();
        if (matchesFavorite(favorite)) {
            callback.onFavoriteRemoved(favorite);
        }
    }
}
