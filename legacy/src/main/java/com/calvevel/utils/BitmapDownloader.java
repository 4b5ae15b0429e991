package com.calvevel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

/**
 * Loads bitmaps (map tiles, panoramic faces) from their URL through Picasso and hands them to a
 * {@link ListenerCloseableReference}, which keeps the bitmap until it is cancelled.
 */
public final class BitmapDownloader {

    private static Context appContext;

    private BitmapDownloader() {
    }

    public static synchronized void initialize(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Builder with(Context context) {
        initialize(context);
        return new Builder(appContext);
    }

    /**
     * Stops the request of this reference if it is still running and drops its bitmap. A null
     * reference is ignored.
     */
    public static void cancel(ListenerCloseableReference reference) {
        if (reference == null) {
            return;
        }
        reference.closed = true;
        reference.bitmap = null;
        if (appContext != null) {
            Picasso.with(appContext).cancelRequest(reference);
        }
    }

    public static final class Builder {
        private final Context context;
        private String url;
        private boolean useCache = true;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder load(String url) {
            this.url = url;
            return this;
        }

        /**
         * The bitmap is fetched again from the network and not kept in the memory cache.
         */
        public Builder withoutCache() {
            this.useCache = false;
            return this;
        }

        public void into(ListenerCloseableReference reference) {
            RequestCreator request = Picasso.with(context).load(url);
            if (!useCache) {
                request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE);
            }
            request.into(reference);
        }
    }

    /**
     * Receives one bitmap; it holds it (getBitmap) until the reference is cancelled.
     */
    public static abstract class ListenerCloseableReference implements Target {
        private Bitmap bitmap;
        private boolean closed;

        public abstract void onBitmapLoaded(Bitmap bitmap);

        public abstract void onBitmapFailed();

        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (closed) {
                return;
            }
            this.bitmap = bitmap;
            onBitmapLoaded(bitmap);
        }

        @Override
        public final void onBitmapFailed(Drawable errorDrawable) {
            if (!closed) {
                onBitmapFailed();
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
}
