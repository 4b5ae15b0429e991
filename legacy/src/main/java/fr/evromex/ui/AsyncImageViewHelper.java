package fr.evromex.ui;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import fr.evromex.app.ServiceLocator;
import fr.evromex.tools.downloader.image.ImageLoaderManager;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadFailCallback;
import fr.evromex.tools.downloader.image.callbacks.ImageDownloadSuccessCallback;

/**
 * A helper class which handle image asynchronous loading and bind with the present view
 */
public class AsyncImageViewHelper implements ImageDownloadFailCallback, ImageDownloadSuccessCallback {
    @NonNull
    private ImageView imageView;

    @NonNull
    private ImageLoaderManager imageLoaderManager;

    @DrawableRes
    private int placeholder;
    @DrawableRes
    private int errorPlaceholder;

    @Nullable
    private ImageView.ScaleType placeholderScaleType;
    @Nullable
    private ImageView.ScaleType errorScaleType;

    AsyncImageViewHelper(@NonNull ImageView imageView, @DrawableRes int placeholder, @DrawableRes int errorPlaceholder,
                         @Nullable ImageView.ScaleType placeholderScaleType, @Nullable ImageView.ScaleType errorScaleType) {
        this.imageView = imageView;
        this.imageLoaderManager = ServiceLocator.create().findImageLoaderManager();

        this.placeholder = placeholder;
        this.errorPlaceholder = errorPlaceholder;
        this.placeholderScaleType = placeholderScaleType;
        this.errorScaleType = errorScaleType;
    }

    /**
     * Set the image on the imageView.
     * <p>
     * If @imageUrl is null or empty it will set up an errorPlaceholder.
     *
     * @param imageUrl an @NonNull url
     */
    public void loadImage(@NonNull String imageUrl) {
        // Uses the error placeholder given to the builder when the url is empty.
        loadImage(imageUrl, errorPlaceholder);
    }

    /**
     * Set the image on the imageView. If the @imageUrl is null or empty,
     * set up the @errorPlaceholder-resource in the ImageView.
     *
     * @param imageUrl         an @NonNull url
     * @param errorPlaceholder placeholder when the target resource is null or empty.
     */
    public void loadImage(@NonNull String imageUrl, @DrawableRes int errorPlaceholder) {
        // An empty or null url skips the loader entirely and shows the error placeholder at once.
        if (TextUtils.isEmpty(imageUrl)) {
            // No image url.
            // Use default resource
            showPlaceholder(errorPlaceholder);
        } else {
            // Passes 0 as the loading placeholder and registers this helper for both success and
            // failure callbacks.
            ServiceLocator.create().findImageLoaderManager().loadImage(imageUrl,
                    imageView, 0, errorPlaceholder, this, this);
        }
    }

    /**
     * Cancel images loading depending on image loader implementation.
     */
    public void cancelLoading() {
        imageLoaderManager.cancelLoading(imageView);
    }

    private void showPlaceholder(@DrawableRes int placeholderTarget) {
        // The error scale type is applied only for a positive resource id.
        if (placeholderTarget > 0 && errorScaleType != null) {
            imageView.setScaleType(errorScaleType);
        }
        ImageViewHelper.setImageResource(imageView, placeholderTarget);
    }

    @Override
    public void onImageDownloadSuccess() {
        if (null != placeholderScaleType) {
            imageView.setScaleType(placeholderScaleType);
        }
    }

    @Override
    public void onImageDownloadFail() {
        if (null != errorScaleType) {
            imageView.setScaleType(errorScaleType);
        }
    }

    /**
     * Builds the helper; scaleType defaults to the view's current scale type.
     */
    public static class Builder {
        private ImageView imageView;

        @DrawableRes
        private
        int placeholder;
        @DrawableRes
        private
        int errorPlaceholder;

        private ImageView.ScaleType scaleType;

        private ImageView.ScaleType placeholderScaleType;

        public Builder(@NonNull ImageView imageView) {
            this.imageView = imageView;
            this.scaleType = imageView.getScaleType();
        }

        public Builder placeholder(@DrawableRes int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPlaceholder(@DrawableRes int errorPlaceholder) {
            this.errorPlaceholder = errorPlaceholder;
            return this;
        }

        public Builder scaleType(@NonNull ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public Builder placeholderScaleType(@NonNull ImageView.ScaleType placeholderScaleType) {
            this.placeholderScaleType = placeholderScaleType;
            return this;
        }

        public AsyncImageViewHelper build() {
            if (imageView == null) {
                throw new IllegalArgumentException("imageView can't be null");
            }
            // The builder's scaleType is passed as the constructor's placeholderScaleType and its
            // placeholderScaleType as errorScaleType.
            return new AsyncImageViewHelper(imageView, placeholder, errorPlaceholder, scaleType, placeholderScaleType);
        }
    }
}
