/*
 * Holds the favorites added and removed by a sync. The constructor stores the given lists as they
 * are and the getters return them unchanged, so null or shared lists pass straight through.
 */
package fr.evromex.cimob.responses.data;

import fr.evromex.models.Favorite;

import java.util.List;

/**
 * SynchronizeFavoritesResponseData model.
 */
public class SynchronizeFavoritesResponseData {
    private List<Favorite> addedFavoriteList;
    private List<Favorite> removedFavoriteList;

    public SynchronizeFavoritesResponseData(List<Favorite> addedFavoriteList, List<Favorite> removedFavoriteList) {
        this.addedFavoriteList = addedFavoriteList;
        this.removedFavoriteList = removedFavoriteList;
    }

    public List<Favorite> getAddedFavoriteList() {
        return addedFavoriteList;
    }

    public List<Favorite> getRemovedFavoriteList() {
        return removedFavoriteList;
    }
}
