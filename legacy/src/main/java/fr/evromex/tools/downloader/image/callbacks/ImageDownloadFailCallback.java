/*
 * Notified, with no details, when an image download into a view fails.
 */
package fr.evromex.tools.downloader.image.callbacks;

public interface ImageDownloadFailCallback {
    void onImageDownloadFail();
}
