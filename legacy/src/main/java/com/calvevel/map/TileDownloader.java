package com.calvevel.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.calvevel.utils.BitmapDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  Lower level executor that handles default code and callbacks of web tiles download. Cache is also managed here
 */
final class TileDownloader {

    private final Context context;
    /**
     * These maps are static and shared by every downloader, keyed by tile URI, so requests can be
     * deduplicated across map views.
     */
    private static final HashMap<Uri, BitmapDownloader.ListenerCloseableReference> pendingRequests = new HashMap<>();
    private static final HashMap<Uri, BitmapDownloader.ListenerCloseableReference> loadedReferences = new HashMap<>();
    private static final HashMap<Uri, ArrayList<CallbackHolder>> callbacks = new HashMap<>();
    private ArrayList<TileData> tiles = new ArrayList<>();

    TileDownloader(Context context) {
        BitmapDownloader.initialize(context);
        this.context = context;
    }

    /**
     * The result replaces the current tile list, and tiles missing from the new list are
     * cancelled.
     */
    ArrayList<TileData> loadTiles(ArrayList<TileData> pendingTiles, boolean enableTrafficRequest, InternalMap.MapListener mapListener) {
        ArrayList<TileData> newTileList = new ArrayList<>();

        for (TileData tile : pendingTiles) {
            TileData newTileData = loadTile(tile, enableTrafficRequest, mapListener);
            newTileList.add(newTileData);
        }

        cancelUnused(tiles, newTileList);

        tiles = newTileList;

        return tiles;
    }

    private void cancelUnused(ArrayList<TileData> oldTiles, ArrayList<TileData> newTiles) {
        // Cancel pending / loaded tiles not anymore inside the moving/zooming map
        for (TileData coveredTile : oldTiles) {
            if (!newTiles.contains(coveredTile)) {
                cancelTile(coveredTile);
            }
        }
    }

    private TileData loadTile(TileData tile, boolean enableTrafficRequest, InternalMap.MapListener mapListener) {
        // Check if we have already loaded the tile
        int previousIndex = tiles.indexOf(tile);
        if (previousIndex != -1) {
            // Substituate the new tile "stupid object" with the  "loaded tile"
            TileData previousTile = tiles.get(previousIndex);

            Bitmap previousBitmap = previousTile.bitmap;
            // A tile that is still loading (null bitmap) is also reused, since its callback will
            // fill the earlier object.
            if (previousBitmap == null || !previousBitmap.isRecycled()) {
                return previousTile;
            }

            // The previous bitmap was recycled: drop the previous tile so that the tile is requested again
            tiles.remove(previousIndex);
            // Remove the callback of the earlier tile object, so that it does not stay
            // registered.
            removeCallback(callbacks.get(Uri.parse(previousTile.getUrl())), previousTile);
        }

        Uri uri = tile.getUri();

        // Even if the tile is not present in the cache, a request might already have been issued
        getCallbacks(uri).add(new CallbackHolder(tile, mapListener));

        // Checks if the image is already in the cache
        BitmapDownloader.ListenerCloseableReference loadedRef = loadedReferences.get(uri);
        if (loadedRef != null) {

            Bitmap loadedRefBitmap = loadedRef.getBitmap();
            if (loadedRefBitmap != null && !loadedRefBitmap.isRecycled()) {
                tile.bitmap = loadedRefBitmap;
                return tile;
            }
        }

        if (!pendingRequests.containsKey(uri)) {
            // Not yet loaded and no request issued: ask BitmapDownloader to load it and add the
            // chosen callback when done.
            BitmapDownloader.ListenerCloseableReference bitmapListener = new BitmapDownloader.ListenerCloseableReference() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    // Once the bitmap has arrived, the request is moved to the loaded cache unless
                    // no one still wants it, in which case it is cancelled.
                    pendingRequests.remove(uri);
                    ArrayList<CallbackHolder> reqCallbacks = callbacks.get(uri);
                    if (reqCallbacks == null || reqCallbacks.isEmpty()) {
                        BitmapDownloader.cancel(this);
                    } else {
                        loadedReferences.put(uri, this);
                        for (CallbackHolder callback : reqCallbacks) {
                            // Associates the bitmap to the stupid object
                            callback.tile.bitmap = bitmap;
                            // Notifies the listener that it can call a redraw
                            callback.listener.onNewTile();
                        }
                    }
                }

                @Override
                public void onBitmapFailed() {
                    // A failure drops every waiting callback; the tile is only requested again by
                    // a later loadTile call.
                    pendingRequests.remove(uri);
                    callbacks.remove(uri);
                    BitmapDownloader.cancel(this);
                }
            };
            // Registered before starting the download so that a second loadTile for the same URI
            // doesn't issue another request.
            pendingRequests.put(uri, bitmapListener);

            BitmapDownloader.Builder builder = BitmapDownloader.with(context).load(tile.getUrl());

            //Discard cache for Traffic Request
            if (enableTrafficRequest)
            	builder.withoutCache();
            
            builder.into(bitmapListener);
        }

        return tile;
    }

    private ArrayList<CallbackHolder> getCallbacks(Uri key) {
        ArrayList<CallbackHolder> reqCallbacks = callbacks.get(key);
        if (reqCallbacks == null) {
            reqCallbacks = new ArrayList<>();
            callbacks.put(key, reqCallbacks);
        }
        return reqCallbacks;
    }

    /**
     * Cancels every tile of the current list and empties it.
     */
    void clear() {
        for (TileData tile : tiles) {
            cancelTile(tile);
        }
        tiles.clear();
    }

    /**
     * The shared request is only cancelled when no callback remains for its URI; other views may
     * still be waiting on it.
     */
    void cancelTile(TileData tile) {
        Uri uri = tile.getUri();

        ArrayList<CallbackHolder> currentCallbacks = callbacks.get(uri);

        removeCallback(currentCallbacks, tile);

        // Check if there's no more callbacks against this request: cancel in that case
        if (currentCallbacks == null || currentCallbacks.isEmpty()) {
            BitmapDownloader.ListenerCloseableReference closeable = pendingRequests.remove(uri);
            if (closeable == null) {
                closeable = loadedReferences.remove(uri);
            }
            if (closeable != null) {
                BitmapDownloader.cancel(closeable);
            }
        }
    }

    /**
     * Matches by identity, not equals, so only this exact tile's callback is removed. Returning
     * right after the remove keeps the loop from failing on a modified list.
     */
    private static CallbackHolder removeCallback(List<CallbackHolder> callbacks, TileData tile) {
        if (callbacks != null) {
            for (CallbackHolder holder: callbacks) {
                if (holder.tile == tile) {
                    callbacks.remove(holder);
                    return holder;
                }
            }
        }
        return null;
    }

    public int countPendingTiles(){
        int count = 0;
        for (TileData tile: tiles ) {
            if (pendingRequests.containsKey(tile.getUri())){
                count++;
            }
        }
        return count;
    }

    static class CallbackHolder {
        TileData tile;
        InternalMap.MapListener listener;

        public CallbackHolder(TileData tile, InternalMap.MapListener listener) {
            this.tile = tile;
            this.listener = listener;
        }
    }
}
