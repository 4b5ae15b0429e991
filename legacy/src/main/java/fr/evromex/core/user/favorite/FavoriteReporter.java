/*
 * Announces favorite additions and removals by posting a new FavoriteAddedEvent or
 * FavoriteRemovedEvent on the event bus, where FavoriteObserver instances receive them.
 */
package fr.evromex.core.user.favorite;

import android.support.annotation.NonNull;

import fr.evromex.ext.eventbus.EventBusHelper;
import fr.evromex.models.Favorite;

public class FavoriteReporter {

    private EventBusHelper eventBus;

    public FavoriteReporter() {
        eventBus = new EventBusHelper();
    }

    public void reportFavoriteAddition(@NonNull Favorite favorite) {
        eventBus.post(new FavoriteAddedEvent(favorite));
    }

    public void reportFavoriteRemoval(@NonNull Favorite favorite) {
        eventBus.post(new FavoriteRemovedEvent(favorite));
    }
}
