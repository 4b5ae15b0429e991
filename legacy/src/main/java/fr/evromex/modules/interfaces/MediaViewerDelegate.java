/*
 * Callbacks a host activity implements; RichGalleryModule casts its activity to this to forward
 * tool fades and web view requests.
 */
package fr.evromex.modules.interfaces;

import android.support.annotation.NonNull;

public interface MediaViewerDelegate {
    void onFadingToolsInStart();

    void onFadingToolsOutEnd();

    void displayWebView(@NonNull String url);
}
