/*
 * Fetches the panorama thumbnail URL for a place and hands it to a caller's delegate. It remembers
 * the last place and its URL, so a repeated request for an equal place is answered at once without
 * a new fetch. AddToListDelegate is one such delegate: it turns a received URL into a rich-media
 * item appended to a list adapter.
 */
package fr.evromex.panoramic;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calvevel.webservices.CalvevelDownloadManager;

import fr.evromex.calvevel.StreetViewProvider;
import fr.evromex.models.PJRichMedia;
import fr.evromex.models.PanoramicRichMedia;
import fr.evromex.panoramic.model.PanoramicPlace;
import fr.evromex.ui.util.recyclerview.MixedArrayAdapter;
import fr.evromex.utils.FeatureFlippingUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class PanoramicRichMediaProvider {

    @NonNull
    private final StreetViewProvider streetViewProvider;

    /**
     * Holds the last place whose fetch succeeded; its preview URL is stored on that same place
     * object.
     */
    private @Nullable
    PanoramicPlace lastPlace;

    public PanoramicRichMediaProvider(@NonNull StreetViewProvider streetViewProvider) {
        this.streetViewProvider = streetViewProvider;
    }

    @NonNull
    public static PanoramicRichMediaProvider create(@NonNull CalvevelDownloadManager downloadManager) {
        return new PanoramicRichMediaProvider(new StreetViewProvider(downloadManager));
    }

    public final void fetchPreview(@NonNull final PanoramicPlace place,
                                   @NonNull final StreetViewProvider.Delegate delegate) {
        // Without braces the else belongs to the inner if, so when the feature flag is off nothing
        // runs and the delegate is never called. Example: a first call for place A fetches URL U
        // and caches A; a second call with a place equal to A calls onSuccess(U) synchronously.
        if (FeatureFlippingUtils.is360InCarouselEnabled())
            if (lastPlace != null && !TextUtils.isEmpty(lastPlace.getImagePreviewUrl())
                    && lastPlace.equals(place))
                delegate.onSuccess(lastPlace.getImagePreviewUrl());
            else
                streetViewProvider.fetchThumbnail(PanoramicPlaceConverter.toGeoPoint(place), new StreetViewProvider.Delegate() {
                    @Override
                    public void onSuccess(@Nullable String url) {
                        // Writes the URL onto the caller's own place object. A null or empty URL
                        // is cached too but fails the emptiness check, so the next call fetches
                        // again.
                        lastPlace = place;
                        lastPlace.setImagePreviewUrl(url);
                        delegate.onSuccess(url);
                    }

                    @Override
                    public void onFail() {
                        delegate.onFail();
                    }

                    @Override
                    public void cancel() {
                        delegate.cancel();
                    }
                });

    }

    public static class AddToListDelegate implements StreetViewProvider.Delegate {

        /**
         * Held weakly so a pending fetch does not keep the adapter alive; cancel clears it, after
         * which onSuccess adds nothing.
         */
        @NonNull
        private WeakReference<MixedArrayAdapter<PJRichMedia>> adapterRef;
        @NonNull
        private final PanoramicPlace place;


        public AddToListDelegate(@NonNull WeakReference<MixedArrayAdapter<PJRichMedia>> adapterRef,
                                 @NonNull PanoramicPlace place) {
            this.adapterRef = adapterRef;
            this.place = place;
        }

        public static AddToListDelegate create(MixedArrayAdapter<PJRichMedia> adapter, @NonNull PanoramicPlace place) {
            return new AddToListDelegate(new WeakReference<>(adapter), place);
        }

        @Override
        public synchronized void onSuccess(@Nullable String url) {
            MixedArrayAdapter<PJRichMedia> adapter = adapterRef.get();
            if (adapter != null && !TextUtils.isEmpty(url)) {
                adapter.addItems(Collections.singletonList(new PanoramicRichMedia(url, place)));
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public synchronized void onFail() {
        }

        @Override
        public synchronized void cancel() {
            adapterRef.clear();
        }
    }
}
