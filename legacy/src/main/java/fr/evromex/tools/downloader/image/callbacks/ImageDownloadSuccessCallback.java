/*
 * Notified, with no arguments, once an image download into a view succeeds.
 */
package fr.evromex.tools.downloader.image.callbacks;

public interface ImageDownloadSuccessCallback {
    void onImageDownloadSuccess();
}
