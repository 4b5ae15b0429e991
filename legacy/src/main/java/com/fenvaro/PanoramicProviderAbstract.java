package com.fenvaro;

import android.graphics.Bitmap;

/**
 * Source of the pictures of a cube panorama. Each face is split by level: level N has
 * getChildCountWidth(N) x getChildCountHeight(N) squares, each with its own picture.
 */
public abstract class PanoramicProviderAbstract {

    /**
     * Receives the picture of one square.
     */
    public interface PanoramicProviderListener {
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapFailed();
    }

    public abstract int getInitialLevel();

    public abstract int getChildCountWidth(int level);

    public abstract int getChildCountHeight(int level);

    public abstract boolean hasNextLevel(int level);

    /**
     * Asks for the picture of the square at that position; the answer goes to the listener.
     */
    public abstract void getBitmap(SquarePosition position, PanoramicProviderListener listener);

    /**
     * Drops the pending request of that listener, if any.
     */
    public abstract void cancelBitmap(PanoramicProviderListener listener);

    /**
     * Cancels every pending request; the provider is not used afterwards.
     */
    public abstract void release();
}
