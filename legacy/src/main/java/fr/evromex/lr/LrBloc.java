/*
 * Pairs a bloc with the favorite observable taken from the adapter index passed in.
 */
package fr.evromex.lr;

import android.support.annotation.NonNull;

import fr.evromex.data.SimpleObservableDataValue;
import fr.evromex.models.PJBloc;
import fr.evromex.modules.adapter.LRAbstractAdapter;

public class LrBloc {
    @NonNull
    private PJBloc bloc;
    @NonNull
    private SimpleObservableDataValue<Boolean> favorite;

    public LrBloc(@NonNull LRAbstractAdapter.LRAdapterIndex lrAdapterIndex, @NonNull PJBloc bloc) {
        this.bloc = bloc;
        // Keeps the index's own observable rather than a copy, so every LrBloc built from the same
        // index reads and writes one shared favorite value.
        this.favorite = lrAdapterIndex.isFavorite;
    }

    @NonNull
    public PJBloc getBloc() {
        return bloc;
    }

    @NonNull
    public SimpleObservableDataValue<Boolean> isFavorite() {
        return favorite;
    }



}
