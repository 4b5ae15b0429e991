/*
 * Event carrying a newly added Favorite; FavoriteReporter posts it and FavoriteObserver receives
 * it.
 */
package fr.evromex.core.user.favorite;

import android.support.annotation.NonNull;

import fr.evromex.data.local.DatabaseEvent;
import fr.evromex.models.Favorite;

public class FavoriteAddedEvent extends DatabaseEvent<Favorite> {

    public FavoriteAddedEvent(@NonNull Favorite data) {
        super(data);
    }
}
