/*
 * Fills a row of image views with the thumbnails of an urban dive item. bind walks the item's
 * thumbnail list and loads each URL into the child of the container at the same index, with a
 * square size taken from the carousel height. The container's children must be ImageViews in the
 * same order as the list.
 */
package fr.evromex.ui.adapters.holders.carousel;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.models.PJRichMediaUrbanDive;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;
import fr.evromex.utils.Size;
import java.util.List;

public class UrbanDiveViewHolder extends RecyclerViewAdapter.ViewHolder<PJRichMediaUrbanDive> {

    public ViewGroup container;

    private int size;

    public UrbanDiveViewHolder(View itemView) {
        super(itemView);

        container = (ViewGroup) itemView.findViewById(R.id.fd_module_media_urban_dive_llt);

        // The carousel height is used as both width and height of every thumbnail request.
        size = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.fd_module_richmedia_carousel_height_default);
    }

    @Override
    public void bind(PJRichMediaUrbanDive pjRichMediaUrbanDive) {
        super.bind(pjRichMediaUrbanDive);

        List<String> thumbnailArray = pjRichMediaUrbanDive.getThumbnailArray();

        int i = 0;

        // The index i pairs thumbnail n with child n of the container. For three thumbnails,
        // children 0, 1 and 2 are loaded, and any further children keep whatever they showed
        // before.
        for (String thumbnail : thumbnailArray) {
            ImageView imageView = (ImageView) this.container.getChildAt(i);

            ServiceLocator.create().findImageLoaderManager().loadImage(
                    thumbnail,
                    imageView,
                    0,
                    R.drawable.visual_generic,
                    new Size(size, size));

            i++;
        }
    }


    public static ViewHolderCreator<PJRichMediaUrbanDive> creator() {
        return new ViewHolderCreator<PJRichMediaUrbanDive>() {
            @Override
            public RecyclerViewAdapter.ViewHolder<PJRichMediaUrbanDive> create(@NonNull View view) {
                return new UrbanDiveViewHolder(view);
            }
        };
    }

}
