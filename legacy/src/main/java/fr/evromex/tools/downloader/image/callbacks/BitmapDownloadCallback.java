/*
 * Receives a downloaded bitmap on success, or a no-argument failure notice.
 */
package fr.evromex.tools.downloader.image.callbacks;

import android.graphics.Bitmap;

public interface BitmapDownloadCallback {
    void onBitmapDownloadSuccess(Bitmap bitmap);

    void onBitmapDownloadFailed();

}
