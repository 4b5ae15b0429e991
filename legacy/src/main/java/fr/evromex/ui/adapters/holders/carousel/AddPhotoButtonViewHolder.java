/*
 * Builds the carousel holder for the "Add Photo" button, which keeps only its view and adds no
 * binding of its own, along with a factory the recycler adapter uses to create it.
 */
package fr.evromex.ui.adapters.holders.carousel;

import android.support.annotation.NonNull;
import android.view.View;

import fr.evromex.models.PJRichMedia;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;

/**
 * Custom view holder layout for "Add Photo" button.
 */
public class AddPhotoButtonViewHolder extends RecyclerViewAdapter.ViewHolder<PJRichMedia> {

    public AddPhotoButtonViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

    /**
     * Each call returns a new anonymous creator, and each create call wraps the given item view in
     * a new holder.
     */
    public static ViewHolderCreator<PJRichMedia> creator() {
        return new ViewHolderCreator<PJRichMedia>() {
            @Override
            public RecyclerViewAdapter.ViewHolder<PJRichMedia> create(@NonNull final View itemView) {
                return new AddPhotoButtonViewHolder(itemView);
            }
        };
    }

}
