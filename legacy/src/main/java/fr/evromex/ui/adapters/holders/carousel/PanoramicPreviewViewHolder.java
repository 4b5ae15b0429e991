/*
 * Shows the preview cell of a panoramic media item in the carousel. bind loads the thumbnail into
 * a square image view when a URL exists, and otherwise applies the generic visual through the
 * error helper. unbind cancels the pending load on that view.
 */
package fr.evromex.ui.adapters.holders.carousel;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.models.PJRichMedia;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;
import fr.evromex.utils.ResourcesUtils;
import fr.evromex.utils.Size;

/**
 * ViewHolder for the panoramic preview where we only display the thumbnail if an URL for that is set.
 */
public class PanoramicPreviewViewHolder extends RecyclerViewAdapter.ViewHolder<PJRichMedia> {

    @NonNull
    private ImageView imageView;

    @NonNull
    private Size size;

    public PanoramicPreviewViewHolder(@NonNull View itemView) {
        super(itemView);

        imageView = (ImageView) itemView.findViewById(R.id.fd_module_media_image);

        // The width dimension is used for both sides, so the request is always square.
        int visualSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.fd_module_richmedia_carousel_item_width_default);
        size =  new Size(visualSize, visualSize);
    }

    @Override
    public void bind(PJRichMedia pjRichMedia) {
        super.bind(pjRichMedia);

        // Clears any bitmap left from the item this recycled holder showed before.
        imageView.setImageBitmap(null);

        if (!TextUtils.isEmpty(pjRichMedia.thumbnailUrl)) {
            // Uses the shorter loader overload without callbacks, passing the generic visual
            // drawable as an argument in place of a captured placeholder.
            ServiceLocator.create().findImageLoaderManager().loadImage(
                    pjRichMedia.thumbnailUrl,
                    imageView,
                    0,
                    R.drawable.visual_generic,
                    size);
        } else {
            // With an empty or null URL, the generic visual is applied directly and no request is
            // made.
            ResourcesUtils.onPicassoImageDownloadError(null, imageView, R.drawable.visual_generic);
        }
    }

    @Override
    public void unbind() {
        super.unbind();

        // Cancels the in-flight request, so a late result cannot appear in a reused cell.
        ServiceLocator.create().findImageLoaderManager().cancelLoading(imageView);
    }

    public static ViewHolderCreator<PJRichMedia> creator() {
        return new ViewHolderCreator<PJRichMedia>() {
            @Override
            public RecyclerViewAdapter.ViewHolder<PJRichMedia> create(@NonNull View itemView) {
                return new PanoramicPreviewViewHolder(itemView);
            }
        };
    }

}
