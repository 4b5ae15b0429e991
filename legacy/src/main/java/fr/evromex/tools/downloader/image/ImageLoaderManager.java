/*
 * Loads remote images into views or bitmaps through one PicassoHelper, built per manager from the
 * given context. Each loadImage overload fills in the arguments it lacks and forwards to the same
 * eight-argument downloadImage call. Transformation, size and callbacks default to null, and
 * placeholders default to 0 where none are taken. cancelLoading stops the request tied to a view,
 * and loadBtm fetches a bitmap that is reported through its own callback.
 */
package fr.evromex.tools.downloader.image;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

import fr.evromex.ext.picasso.PicassoHelper;
import fr.evromex.tools.downloader.image.callbacks.BitmapDownloadCallback;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadFailCallback;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadSuccessCallback;
import fr.evromex.utils.Size;

public class ImageLoaderManager {
    private PicassoHelper picassoHelper;

    public ImageLoaderManager(@NonNull Context context) {
        picassoHelper = PicassoHelper.create(context);
    }

    public void loadImage(
            @NonNull String url,
            @NonNull ImageView view,
            @Nullable Size imageSize,
            @Nullable ImageDownloadSuccessCallback imageDownloadSuccessCallback,
            @Nullable ImageDownloadFailCallback imageDownloadFailCallback) {

        // Passes 0 for both placeholder ids, so only size and callbacks vary.
        picassoHelper.downloadImage(url, view, 0, 0, null, imageSize, imageDownloadSuccessCallback, imageDownloadFailCallback);
    }

    public void loadImage(@NonNull String url, @NonNull ImageView view, @DrawableRes int placeholderRes, @DrawableRes int errorPlaceholderRes, @Nullable Size imageSize) {
        picassoHelper.downloadImage(url, view, placeholderRes, errorPlaceholderRes, null, imageSize, null, null);
    }

    /**
     * Same as the overload above but with no size.
     */
    public void loadImage(@NonNull String url, @NonNull ImageView view, @DrawableRes int placeholderRes, @DrawableRes int errorPlaceholderRes) {
        picassoHelper.downloadImage(url, view, placeholderRes, errorPlaceholderRes, null, null, null, null);
    }

    public void loadImage(
            @NonNull String url,
            @NonNull ImageView view,
            @DrawableRes int placeholderRes,
            @DrawableRes int errorPlaceholderRes,
            @Nullable ImageDownloadSuccessCallback imageDownloadSuccessCallback,
            @Nullable ImageDownloadFailCallback imageDownloadFailCallback) {
        // Placeholders and callbacks are forwarded, while transformation and size stay null.
        picassoHelper.downloadImage(url, view, placeholderRes, errorPlaceholderRes, null, null, imageDownloadSuccessCallback, imageDownloadFailCallback);
    }

    public void loadImage(@NonNull String url, @NonNull final ImageView view, @DrawableRes final int placeholderRes, @NonNull final Transformation transformation) {
        // The one placeholder id is sent twice, for loading and for error, with the transformation
        // and no size or callbacks.
        picassoHelper.downloadImage(url, view, placeholderRes, placeholderRes, transformation, null, null, null);
    }

    public void loadImage(
            @NonNull String url,
            @NonNull final ImageView imageView,
            @DrawableRes int placeholderId,
            @DrawableRes int errorPlaceholderId,
            @Nullable Transformation transformation,
            @Nullable Size imageSize,
            @Nullable ImageDownloadSuccessCallback imageDownloadSuccessCallback,
            @Nullable ImageDownloadFailCallback imageDownloadFailCallback) {
        // Forwards every argument unchanged; the other overloads are shorthands for this call.
        picassoHelper.downloadImage(url, imageView, placeholderId, errorPlaceholderId, transformation, imageSize, imageDownloadSuccessCallback, imageDownloadFailCallback);
    }

    public void cancelLoading(@NonNull ImageView view) {
        // Cancellation is keyed on the view, so pass the same view that was given to loadImage.
        picassoHelper.cancelDownload(view);
    }

    public void loadBtm(String imageUrl, BitmapDownloadCallback bitmapDownloadCallback){
        // The bitmap arrives through the callback instead of being set on a view.
        picassoHelper.downloadBtm(imageUrl,bitmapDownloadCallback);
    }
}
