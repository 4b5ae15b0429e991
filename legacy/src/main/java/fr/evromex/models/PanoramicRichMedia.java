/*
 * Rich media of type PANORAMIC that also carries a required PanoramicPlace. The superclass
 * receives the URL and a null third argument, and the place is returned unchanged.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;

import fr.evromex.panoramic.model.PanoramicPlace;

public final class PanoramicRichMedia extends PJRichMedia {
    @NonNull
    private final PanoramicPlace mPanoramicPlace;

    public PanoramicRichMedia(@NonNull final String url, @NonNull final PanoramicPlace panoramicPlace) {
        super(TYPEMEDIA.PANORAMIC, url, null);
        mPanoramicPlace = panoramicPlace;
    }

    @NonNull
    public PanoramicPlace getPanoramicPlace() {
        return mPanoramicPlace;
    }
}
