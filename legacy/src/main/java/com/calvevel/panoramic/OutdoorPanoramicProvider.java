/*
 * Serves outdoor panorama tiles for a single panorama id, using two fixed levels added at
 * construction and a base URL read once from PlatformConfig. getBitmap builds a tile path from the
 * id, the tile's face and coordinates, and the level's zoom token, then starts a BitmapDownloader
 * load. The wrapper listener for each load is stored, keyed by the caller's listener, so that
 * cancelBitmap and release can cancel it.
 */
package com.calvevel.panoramic;

import android.content.Context;
import android.graphics.Bitmap;

import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.utils.BitmapDownloader;
import com.fenvaro.PanoramicProviderAbstract;
import com.fenvaro.SquarePosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutdoorPanoramicProvider extends PanoramicProviderAbstract {

    private Context context;
    private String panoramicId;
    /**
     * The position in this list is the level index used by every level query and by buildUrl.
     */
    private List<OutdoorLevelDescriptor> levelDescriptors = new ArrayList<OutdoorLevelDescriptor>();
    private String baseUrl;
    private Map<PanoramicProviderListener, BitmapDownloader.ListenerCloseableReference> pendingRequests = new HashMap<PanoramicProviderListener, BitmapDownloader.ListenerCloseableReference>();

    public static final int INITIAL_LEVEL = 0;

    public OutdoorPanoramicProvider(Context context, String panoramicId) {
        this.context = context;
        this.panoramicId = panoramicId;
        this.baseUrl = PlatformConfig.getInstance(context).getUrlPanoramic();
        addDefaultLevels();
    }

    private void addDefaultLevels(){
        // Level 0 is added first and level 1 second; getChildCountWidth, getChildCountHeight and
        // buildUrl all look levels up by this order.
        levelDescriptors.add(new OutdoorLevelDescriptor(1,1,"p"));
        levelDescriptors.add(new OutdoorLevelDescriptor(2,2,"1"));
    }

    @Override
    public int getInitialLevel() {
        return INITIAL_LEVEL;
    }

    @Override
    public int getChildCountWidth(final int level) {
        // Valid levels are 0 and 1 while both default levels are present; any other value throws.
        if(level < 0 || level >= levelDescriptors.size()) throw new IllegalArgumentException("Invalid level "+level+". Should be in [0;"+levelDescriptors.size()+"].");
        return levelDescriptors.get(level).childCountWidth;
    }

    @Override
    public int getChildCountHeight(final int level) {
        if(level < 0 || level >= levelDescriptors.size()) throw new IllegalArgumentException("Invalid level "+level+". Should be in [0;"+levelDescriptors.size()+"].");
        return levelDescriptors.get(level).childCountHeight;
    }

    @Override
    public boolean hasNextLevel(final int level) {
        // True only for level 0 while two levels are present, since 0 + 1 < 2 but 1 + 1 < 2 is
        // false.
        return (level + 1) < levelDescriptors.size();
    }

    @Override
    public void getBitmap(final SquarePosition position, final PanoramicProviderListener listener) {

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
        // One entry per caller listener; reusing a listener replaces its entry, and it is stored
        // before the load starts so an immediate cancel can find it.
        pendingRequests.put(listener, newListener);
        BitmapDownloader.with(context).load(buildUrl(position)).into(newListener);

    }

    @Override
    public void cancelBitmap(PanoramicProviderListener listener) {
        BitmapDownloader.cancel(pendingRequests.remove(listener));
    }

    private String buildUrl(final SquarePosition squarePosition){
        // The id must be at least nine characters long or substring throws; an id "ABCDEFGHIJ"
        // splits into "ABC", "DEF" and "GHI".
        String p1 = panoramicId.substring(0,3);
        String p2 = panoramicId.substring(3,6);
        String p3 = panoramicId.substring(6,9);
        String f = PanoramicUriUtils.getUriCubeFace(squarePosition.getFace());
        String vu = Integer.toString(squarePosition.getY())+Integer.toString(squarePosition.getX());
        String zoom = levelDescriptors.get(squarePosition.getLevel()).zoom;
        // With id "ABCDEFGHIJ", face FRONT, y = 1 and x = 0 this gives
        // baseUrl/ABC/DEF/GHI/ABCDEFGHIJ/f/z_<zoom>/10.jpg, where zoom comes from the tile's
        // level.
        return String.format("%s/%s/%s/%s/%s/%s/z_%s/%s.jpg", baseUrl, p1, p2, p3, panoramicId, f, zoom, vu);
    }

    @Override
    public void release(){
        context = null;
        panoramicId = null;
        baseUrl = null;

        if(pendingRequests != null){
            for(BitmapDownloader.ListenerCloseableReference request : pendingRequests.values()) BitmapDownloader.cancel(request);
            pendingRequests.clear();
            pendingRequests = null;
        }

        // The list is emptied rather than set to null, so after release getChildCountWidth and
        // getChildCountHeight throw IllegalArgumentException for every level.
        levelDescriptors.clear();
    }


}
