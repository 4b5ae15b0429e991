package fr.evromex.media.image;

import android.graphics.Bitmap;

/**
 * Une image chargee en memoire, avec son nom.
 */
public class Image {

    private final String name;
    private final Bitmap bitmap;

    public Image(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }

    public String getName() {
        return name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
