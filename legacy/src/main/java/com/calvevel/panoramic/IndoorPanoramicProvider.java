/*
 * Serves indoor panorama tiles to the panoramic viewer base class, where a level is an index into
 * the caller's list of IndoorLevelDescriptor and level 0 is the starting level. getBitmap builds a
 * tile URL from that level's template plus the tile's face and coordinates, then starts a
 * BitmapDownloader load. The wrapper listener for that load is kept, keyed by the caller's
 * listener, so cancelBitmap and release can cancel it. release drops every reference, after which
 * the provider cannot serve further requests.
 */
package com.calvevel.panoramic;

import android.content.Context;
import android.graphics.Bitmap;

import com.calvevel.utils.BitmapDownloader;
import com.fenvaro.PanoramicProviderAbstract;
import com.fenvaro.SquarePosition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndoorPanoramicProvider extends PanoramicProviderAbstract {

    private Context context;
    private List<IndoorLevelDescriptor> levelDescriptors;
    private String baseUrl;
    /**
     * Holds one entry per caller listener; a second getBitmap with the same listener replaces the
     * entry, so only the newest load can then be cancelled through that listener.
     */
    private Map<PanoramicProviderListener, BitmapDownloader.ListenerCloseableReference> pendingRequests = new HashMap<PanoramicProviderListener, BitmapDownloader.ListenerCloseableReference>();

    public static final int INITIAL_LEVEL = 0;

    public IndoorPanoramicProvider(Context context, String baseUrl, List<IndoorLevelDescriptor> resolutions) {
        this.context = context;
        this.baseUrl = baseUrl;
        levelDescriptors = resolutions;
    }


    @Override
    public int getInitialLevel() {
        return INITIAL_LEVEL;
    }

    @Override
    public int getChildCountWidth(final int level) {
        // Valid levels are 0 to size-1; with three descriptors, levels 0, 1 and 2 pass and 3
        // throws.
        if(level < 0 || level >= levelDescriptors.size()) throw new IllegalArgumentException("Invalid level "+level+". Should be in [0;"+levelDescriptors.size()+"].");
        return levelDescriptors.get(level).getChildCountWidth();
    }

    @Override
    public int getChildCountHeight(final int level) {
        if(level < 0 || level >= levelDescriptors.size()) throw new IllegalArgumentException("Invalid level "+level+". Should be in [0;"+levelDescriptors.size()+"].");
        return levelDescriptors.get(level).getChildCountHeight();
    }

    @Override
    public boolean hasNextLevel(final int level) {
        // With three descriptors, level 1 has a next level (2 < 3) and level 2 does not (3 < 3 is
        // false).
        return (level + 1) < levelDescriptors.size();
    }

    @Override
    public void getBitmap(final SquarePosition position, final PanoramicProviderListener listener) {

        // Wraps the caller's listener in the downloader's own listener type so the load can be
        // stored in pendingRequests and cancelled later; results are forwarded unchanged.
        BitmapDownloader.ListenerCloseableReference newListener = new BitmapDownloader.ListenerCloseableReference() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                listener.onBitmapLoaded(bitmap);
            }

            @Override
            public void onBitmapFailed() {
                listener.onBitmapFailed();
            }
        };
        // Registered before the load starts so that a cancelBitmap made right after this call can
        // find the request.
        pendingRequests.put(listener, newListener);
        BitmapDownloader.with(context).load(buildUrl(position)).into(newListener);
    }

    @Override
    public void cancelBitmap(PanoramicProviderListener listener) {
        // remove returns null for a listener with no pending request, and that null is passed to
        // cancel as is.
        BitmapDownloader.cancel(pendingRequests.remove(listener));
    }

    private String buildUrl(SquarePosition squarePosition) {
        String urlTemplate = levelDescriptors.get(squarePosition.getLevel()).getTemplatizedUrl();
        String uriCubeFace = PanoramicUriUtils.getUriCubeFace(squarePosition.getFace());
        String tileYX = Integer.toString(squarePosition.getY()) + Integer.toString(squarePosition.getX());
        // For example, template "%s/%v%u.jpg" with face FRONT, y = 1 and x = 0 becomes "f/10.jpg";
        // the final URL is baseUrl + "/f/10.jpg".
        String tilePath = urlTemplate.replaceFirst("%s", uriCubeFace).replaceFirst("%v%u", tileYX);
        return new StringBuilder(baseUrl).append('/').append(tilePath).toString();
    }

    @Override
    public void release(){
        context = null;
        baseUrl = null;

        // The null check makes a second release call skip this block after the map has been
        // dropped.
        if(pendingRequests != null){
            for(BitmapDownloader.ListenerCloseableReference request : pendingRequests.values()) BitmapDownloader.cancel(request);
            pendingRequests.clear();
            pendingRequests = null;
        }

        levelDescriptors = null;
    }

}
