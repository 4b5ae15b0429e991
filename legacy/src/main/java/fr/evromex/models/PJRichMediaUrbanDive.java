/*
 * Builds an Urban Dive thumbnail entry that stores the album itself as its media. Each photo of a
 * UD photo type whose direction is front, right, back or left adds its URL to the thumbnail list,
 * in album order. The first such photo is kept as the first photo.
 */
package fr.evromex.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

public class PJRichMediaUrbanDive extends PJRichMedia {

    @NonNull
    private ArrayList<String> mThumbnailArray = new ArrayList<>(4);

    @Nullable
    private PJPhoto mFirstPhoto;

    public PJRichMediaUrbanDive(PJAlbum album) {
        super(TYPEMEDIA.UD_THUMBNAIL, null, album);

        for (PJTypePhoto typePhoto : album.typesPhoto) {
            if (PJTypePhoto.TYPE_URBAN_DIVE.equals(typePhoto.type)) {
                for (PJPhoto photo : typePhoto.photos) {
                    // Photos in a UD type must be PJPhotoUD, otherwise the cast throws
                    // ClassCastException.
                    PJPhotoUD photoUD = (PJPhotoUD)photo;
                    // Photos with any other direction are skipped entirely.
                    switch (photoUD.direction) {
                        case FRONT:
                        case RIGHT:
                        case BACK:
                        case LEFT:
                            if (mFirstPhoto == null) {
                                mFirstPhoto = photo;
                            }
                            mThumbnailArray.add(photo.photoURL);
                            break;
                    }
                }
            }
        }
    }

    @NonNull
    public ArrayList<String> getThumbnailArray() {
        return mThumbnailArray;
    }

    @Nullable
    public PJPhoto getFirstPhoto() {
        return mFirstPhoto;
    }
}
