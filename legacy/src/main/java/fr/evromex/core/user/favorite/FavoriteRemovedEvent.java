/*
 * Event carrying a removed Favorite; FavoriteReporter posts it and FavoriteObserver delivers it to
 * matching callbacks.
 */
package fr.evromex.core.user.favorite;

import android.support.annotation.NonNull;

import fr.evromex.data.local.DatabaseEvent;
import fr.evromex.models.Favorite;

public class FavoriteRemovedEvent extends DatabaseEvent<Favorite> {

    public FavoriteRemovedEvent(@NonNull Favorite data) {
        super(data);
    }
}
