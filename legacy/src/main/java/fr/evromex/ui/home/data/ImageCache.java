/*
 * Stores background bitmaps as files in one directory, one file per key, using the key itself as
 * the file name.
 */
package fr.evromex.ui.home.data;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import fr.evromex.utils.FileUtils;

import java.io.File;
import java.io.IOException;

public class ImageCache {

    public static final String PATH_ROOT = "home_backgrounds";

    @NonNull
    private File directory;

    public static ImageCache create(@NonNull File directory) throws IOException {
        if (!directory.exists()) {
            directory.mkdir();
        }
        return new ImageCache(directory);
    }

    private ImageCache(@NonNull File directory) {
        this.directory = directory;
    }

    /**
     * A key counts as present as soon as a file of that name exists, whatever its content.
     */
    public boolean contains(@NonNull String key) {
        return new File(directory, key).exists();
    }

    public Bitmap getBackground(@NonNull String key) throws IOException {
        return FileUtils.readImage(new File(directory, key));
    }

    public void putBackground(@NonNull String key, @NonNull Bitmap bm) throws IOException {
        FileUtils.writeImage(new File(directory, key), bm);
    }

    public void removeBackground(@NonNull String key) {
        // The result of delete is not checked, so removing a key with no file does nothing.
        new File(directory, key).delete();
    }

    public void empty() {
        FileUtils.emptyFolder(directory);
    }
}
