/*
 * Binds a PJRichMedia item into a square carousel cell. bind clears the image, shows the play
 * overlay only for real videos, and then either loads the thumbnail through the image loader or
 * applies the download-error treatment straight away. The success and failure callbacks hand the
 * result to ResourcesUtils. unbind cancels any load still pending for the image view, so bind and
 * unbind are expected to alternate as the holder is recycled.
 */
package fr.evromex.ui.adapters.holders.carousel;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evromex.R;

import fr.evromex.app.ServiceLocator;
import fr.evromex.models.PJRichMedia;
import fr.evromex.models.PJVideo;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadFailCallback;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadSuccessCallback;
import fr.evromex.ui.util.recyclerview.RecyclerViewAdapter;
import fr.evromex.ui.util.recyclerview.ViewHolderCreator;
import fr.evromex.utils.ResourcesUtils;
import fr.evromex.utils.Size;

/**
 * ViewHolder handling several view states :
 * <ul>
 * <li>default state : display only a preview (img) of the media (used for
 * photos)</li>
 * <li>player state : display a preview with the info that the media can be
 * reproduced (add a Player view above the preview)</li>
 * </ul>
 */
public class MediaViewHolder extends RecyclerViewAdapter.ViewHolder<PJRichMedia> {

    /**
     * Play overlay drawn above the preview; it is set to GONE for anything other than a video
     * item.
     */
    private ImageView playerView;

    private ImageView imageView;

    /**
     * Square target size for thumbnail loads, taken from the default item width (a width of 120 px
     * gives 120 x 120).
     */
    private Size size;

    public MediaViewHolder(View itemView) {
        super(itemView);

        imageView = (ImageView) itemView.findViewById(R.id.fd_module_media_image);
        playerView = (ImageView) itemView.findViewById(R.id.fd_module_media_player);

        int visualSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.fd_module_richmedia_carousel_item_width_default);
        size =  new Size(visualSize, visualSize);
    }

    @Override
    public void bind(PJRichMedia pjRichMedia) {
        super.bind(pjRichMedia);

        // Holders are reused, so the previous item's bitmap is cleared before the new thumbnail
        // arrives.
        imageView.setImageBitmap(null);

        boolean playerDisplayed = false;
        // Both checks must pass: an item flagged as video whose media is not a PJVideo gets no
        // overlay.
        if (pjRichMedia.isVideo() && pjRichMedia.media instanceof PJVideo) {
            // Setup the player view
            playerView.setImageResource(R.drawable.bt_play);
            playerDisplayed = true;
        }

        // Display only if we have found a suitable Media
        playerView.setVisibility(playerDisplayed ? View.VISIBLE : View.GONE);

        // Videos pass 0 where photos pass the generic visual drawable; the failure callback and
        // the empty-URL branch both capture this value.
        final int picassoPlaceholder = pjRichMedia.isVideo() ? 0 : R.drawable.visual_generic;

        if (!TextUtils.isEmpty(pjRichMedia.thumbnailUrl)) {
            ImageDownloadSuccessCallback myImageDownloadSuccessCallback = new ImageDownloadSuccessCallback() {
                @Override
                public void onImageDownloadSuccess() {
                    // Runs only when the loader reports success, and hands the same image view to
                    // the shared success handler.
                    ResourcesUtils.onPicassoImageDownloadSuccess(null, null, imageView);
                }
            };

            ImageDownloadFailCallback myImageDownloadFailCallback = new ImageDownloadFailCallback() {
                @Override
                public void onImageDownloadFail() {
                    ResourcesUtils.onPicassoImageDownloadError(null, imageView, picassoPlaceholder);
                }
            };

            // The size field fixes the request dimensions, and the two callbacks receive the
            // outcome asynchronously after bind returns.
            ServiceLocator.create().findImageLoaderManager().loadImage(
                    pjRichMedia.thumbnailUrl,
                    imageView,
                    0,
                    0,
                    null,
                    size,
                    myImageDownloadSuccessCallback,
                    myImageDownloadFailCallback);

        } else {
            // Without a thumbnail URL, no request is made and the error treatment is applied at
            // once with the same placeholder choice.
            ResourcesUtils.onPicassoImageDownloadError(null, imageView, picassoPlaceholder);
        }
    }

    @Override
    public void unbind() {
        super.unbind();

        // Stops a request started by an earlier bind, so its result cannot land on this view after
        // the holder is reused.
        ServiceLocator.create().findImageLoaderManager().cancelLoading(imageView);
    }


    public static ViewHolderCreator<PJRichMedia> creator() {
        return new ViewHolderCreator<PJRichMedia>() {
            @Override
            public RecyclerViewAdapter.ViewHolder<PJRichMedia> create(@NonNull View view) {
                return new MediaViewHolder(view);
            }
        };
    }

}
