/*
 * Copies the token and the added and removed favorite lists of a SynchronizeFavoritesRequest into
 * public fields for the JSON converter. ajout carries the added favorites and suppression the
 * removed ones, each a reference to the request's own list.
 */
package fr.evromex.cimob.mapping;

import android.support.annotation.NonNull;

import fr.evromex.cimob.requests.SynchronizeFavoritesRequest;
import fr.evromex.models.Favorite;
import fr.evromex.tools.data.mapping.foundation.TypeSerializer;

import java.util.List;

public class SynchronizeFavoritesRequestSerializer implements TypeSerializer<SynchronizeFavoritesRequest> {

    public String token;
    public List<Favorite> ajout;
    public List<Favorite> suppression;

    @Override
    public void serialize(@NonNull SynchronizeFavoritesRequest serializable) {
        token = serializable.getToken();
        ajout = serializable.getAddedFavoriteList();
        suppression = serializable.getRemovedFavoriteList();
    }

    @NonNull
    public static Class<SynchronizeFavoritesRequest> getType() {
        return SynchronizeFavoritesRequest.class;
    }
}
