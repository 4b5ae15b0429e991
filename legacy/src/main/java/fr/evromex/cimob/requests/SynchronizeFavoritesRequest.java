/*
 * Holds the token plus the added and removed favorite lists that
 * SynchronizeFavoritesRequestSerializer reads as ajout and suppression. The lists are kept by
 * reference, so a caller who changes them after construction changes what gets serialized.
 */
package fr.evromex.cimob.requests;

import android.support.annotation.NonNull;

import fr.evromex.models.Favorite;

import java.util.List;

/**
 * Request carrying the added and removed favorites used to synchronize
 * a favorites list.
 */
public class SynchronizeFavoritesRequest {

    @NonNull private String token;
    @NonNull private List<Favorite> addedFavorites;
    @NonNull private List<Favorite> removedFavorites;

    public SynchronizeFavoritesRequest(@NonNull String token, @NonNull List<Favorite> addedFavorites, @NonNull List<Favorite> removedFavorites) {
        this.token = token;
        this.addedFavorites = addedFavorites;
        this.removedFavorites = removedFavorites;
    }

    @NonNull
    public String getToken() { return token; }

    @NonNull
    public List<Favorite> getAddedFavoriteList(){ return addedFavorites;}
    @NonNull
    public List<Favorite> getRemovedFavoriteList(){ return removedFavorites;}
}
