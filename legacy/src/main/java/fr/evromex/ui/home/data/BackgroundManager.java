/*
 * Serves home screen backgrounds as Image objects cropped to one fixed Size, using an on-disk
 * ImageCache keyed by image name and size. A request reads the cache first. On a miss it crops the
 * SmartImage with ImageCropper, returns the result and writes it to disk on a separate thread.
 * Each getBackground call also starts a minimum-priority thread that crops and stores every other
 * configured background not yet cached. These threads share imageCache, imageCropper and the image
 * list with the calling thread.
 */
package fr.evromex.ui.home.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.graphics.Size;
import fr.evromex.media.image.Image;
import fr.evromex.media.image.ImageCropper;
import fr.evromex.media.image.SmartImage;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.PJUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class BackgroundManager {

    //===========================================================================================
    // Properties
    //===========================================================================================

    public static final String IMAGE_CACHE_FOLDER = "home_backgrounds";

    @NonNull
    ImageCache imageCache;

    @NonNull
    private ImageCropper imageCropper;

    @NonNull
    List<SmartImage> backgroundImages;

    private int version;

    @NonNull
    private Size size;

    //===========================================================================================
    // Static methods
    //===========================================================================================

    @NonNull
    public static BackgroundManager createDefault(@NonNull Context context,
                                                  @NonNull Size imageSize) throws IOException {
        // The cache sits in the home_backgrounds folder under the app cache directory;
        // ImageCache.create makes that folder when it is absent.
        File imageCacheFolder = new File(context.getCacheDir(), IMAGE_CACHE_FOLDER);
        return new BackgroundManager(ImageCache.create(imageCacheFolder),
                new ImageCropper(context),
                BackgroundConfiguration.load(context),
                imageSize);
    }

    //===========================================================================================
    // Constructors
    //===========================================================================================

    public BackgroundManager(@NonNull ImageCache imageCache,
                             @NonNull ImageCropper imageCropper,
                             @NonNull BackgroundConfiguration configuration,
                             @NonNull Size size) {
        this.imageCache = imageCache;
        this.imageCropper = imageCropper;
        // The list is kept by reference, so the index passed to getBackground follows the
        // configuration order.
        this.backgroundImages = configuration.getImageList();
        this.version = configuration.getVersion();
        this.size = size;
    }

    //===========================================================================================
    // Business methods
    //===========================================================================================

    public void emptyCache() {
        this.imageCache.empty();
    }

    //===========================================================================================
    // Getters & setters
    //===========================================================================================

    public int getVersion() {
        return version;
    }

    public int getBackgroundCount() {
        return backgroundImages.size();
    }

    /**
     * The index must lie between 0 and getBackgroundCount() - 1, or List.get throws, after the
     * caching thread has already been started. Returns null when neither the cache nor the cropper
     * yields a usable bitmap.
     */
    @Nullable
    public Image getBackground(final int index) throws IOException {
        // caches other backgrounds asynchronously with a low priority thread
        cacheOtherBackgrounds(index);
        // returns the requested background
        return loadBackgroundImage(backgroundImages.get(index));
    }

    //===========================================================================================
    // Private methods
    //===========================================================================================

    private void cacheOtherBackgrounds(final int keepIndex) {
        // A new thread starts on every call, so repeated calls can run several caching passes at
        // once; cacheBackground skips keys whose file already exists.
        runInBackground(new Runnable() {
            @Override
            public void run() {
                for (int i = 0, size = backgroundImages.size(); i < size; i++) {
                    if (i != keepIndex) {
                        cacheBackground(backgroundImages.get(i));
                    }
                }
            }
        });
    }

    private void runInBackground(@NonNull Runnable runnable) {
        Thread cacheThread = new Thread(runnable);
        // Minimum priority keeps these caching threads from competing with the thread that asked
        // for the visible background.
        cacheThread.setPriority(Thread.MIN_PRIORITY);
        cacheThread.start();
    }

    @Nullable
    Image loadBackgroundImage(@NonNull SmartImage smartImage) throws IOException {
        String keyName = smartImage.getName();
        // Both dimensions are truncated to int; e.g. an image named beach at 1080.6 by 1920 gives
        // the key beach_1080x1920.
        String cacheKey = buildCacheKey(keyName, size);
        Bitmap bitmap = readCachedBitmap(cacheKey);
        // if bitmap is not cached already, we crop and store it in the cache
        if (bitmap == null) {
            Bitmap croppedBitmap = imageCropper.cropSmartImage(smartImage, size);
            // A recycled bitmap is neither cached nor returned; bitmap then stays null and the
            // method returns null.
            if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
                // The bitmap is handed back to the caller while the write happens on another
                // thread, so unlike in cacheBackground it is not recycled here.
                storeBackground(cacheKey, croppedBitmap);
                bitmap = croppedBitmap;
            }
        }
        return (bitmap != null) ? new Image(keyName, bitmap) : null;
    }

    private void storeBackground(@NonNull final String key, @NonNull final Bitmap bitmap) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    imageCache.putBackground(key, bitmap);
                } catch (Exception e) {
                    PJUtils.log(PJUtils.LOG.ERROR, e);
                    ExceptionReporter.create().report(e);
                    imageCache.removeBackground(key);
                }
            }
        });
    }

    private Bitmap readCachedBitmap(@NonNull String cacheKey) {
        Bitmap bitmap = null;
        try {
            bitmap = imageCache.getBackground(cacheKey);
        } catch (IOException e) {
            PJUtils.log(PJUtils.LOG.ERROR, e);
            ExceptionReporter.create().report(e);
            imageCache.removeBackground(cacheKey);
        }
        return bitmap;
    }

    void cacheBackground(@NonNull SmartImage smartImage) {
        String cacheKey = buildCacheKey(smartImage.getName(), size);
        // Only the file's existence is checked; a file that is present counts as cached without
        // being read.
        if (!imageCache.contains(cacheKey)) {
            Bitmap bitmap = null;
            try {
                bitmap = imageCropper.cropSmartImage(smartImage, size);
                if (bitmap != null) {
                    imageCache.putBackground(cacheKey, bitmap);
                }
            } catch (Exception e) {
                PJUtils.log(PJUtils.LOG.ERROR, e);
                ExceptionReporter.create().report(e);
            }
            // The bitmap was only needed to write the file, so it is recycled whether or not the
            // write succeeded, freeing its memory at once.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    private static String buildCacheKey(@NonNull String smartImageName, @NonNull Size size) {
        return smartImageName + "_" + (int) size.getWidth() + "x" + (int) size.getHeight();
    }
}
