package fr.evromex.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class FileUtils {

    private static float DEFAULT_MAX_SIZE = 1024;

    /**
     * Open inputstream for asset file (for open that requirer a filename)
     *
     * @param context Context
     * @param filename asset file name
     * @return the create InputStream
     * @throws IOException if the asset cannot be opened
     */
    public static InputStream loadFileFromAssetsFolder(Context context, String filename) throws IOException {
        return context.getAssets().open(filename);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap) {
        return scaleBitmap(bitmap, DEFAULT_MAX_SIZE);
    }

    public static File fileFromUri(@NonNull Context context, @NonNull Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String filePath;
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            filePath = null;
            if (cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (idx >= 0) {
                    filePath = cursor.getString(idx);
                }
            }
            cursor.close();
            if (filePath == null) {
                filePath = uri.getPath();
            }
        }
        return new File(filePath);
    }

    /**
     * Shrinks so the longer side is at most DEFAULT_MAX_SIZE and keeps the aspect ratio. For
     * example, 4000x3000 with 1024 gives a ratio of 0.256 and a 1024x768 result. Adding 0.5f
     * rounds to the nearest pixel. Bitmaps already small enough are returned as the same instance,
     * not a copy.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float DEFAULT_MAX_SIZE) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float ratio = DEFAULT_MAX_SIZE / Math.max(bitmapWidth, bitmapHeight);
        if (ratio < 1) {
            return Bitmap.createScaledBitmap(
                    bitmap, (int)(bitmapWidth * ratio + 0.5f), (int)(bitmapHeight * ratio + 0.5f), true);
        }
        return bitmap;
    }

    public static Bitmap getRotatedAndScaledBitmapFromFile(File file) throws IOException {
        return getRotatedAndScaledBitmapFromFile(file, DEFAULT_MAX_SIZE);
    }

    public static Bitmap getRotatedAndScaledBitmapFromFile(File file, float DEFAULT_MAX_SIZE) throws IOException {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image dimensions, without allocating pixels, so the sample size can be
        // chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int maxSize = Math.max(options.outWidth, options.outHeight);
        int initialSampleSize = 1;
        int sampleSize = 2;
        // Raises the sample size until halving again would bring the longest side down to the
        // limit. For example, 4000 px with 1024: 4000/2=2000 exceeds it, so the sample size
        // becomes 2; 4000/4=1000 stops the loop.
        while (maxSize / sampleSize > DEFAULT_MAX_SIZE) {
            initialSampleSize *= 2;
            sampleSize *= 2;
        }
        final BitmapFactory.Options opts1 = new BitmapFactory.Options();
        opts1.inSampleSize = initialSampleSize; /*Because We Didn't Decode The Image Last Time*/
        opts1.inDither = false;
        opts1.inPurgeable = true;
        Bitmap scaledBitmap;
        try {
            // The decode can throw an Error such as OutOfMemoryError. A single retry at double the
            // sample size follows; a second failure propagates.
            scaledBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts1);
        } catch (Error e) {
            //We will just catch this one time and try to decode again
            //Probably the system don't have enough memory to create the bitmap so we request the garbage collector
            System.gc();
            opts1.inSampleSize = initialSampleSize * 2; /*We Have Not Decoded The Image Last Time So We Can Multiply By 2*/
            scaledBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts1);
        }

        // A null result from decodeFile, such as for an unreadable file, would throw a
        // NullPointerException here.
        int longestDimension = Math.max(scaledBitmap.getWidth(), scaledBitmap.getHeight());


        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // 0 is returned when the tag is absent, which falls to the default case and applies no
        // rotation.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

        Matrix matrix = new Matrix();

        // the final scale is bounded by the requested max size
        float scale = DEFAULT_MAX_SIZE / longestDimension;

        // The scale is applied first and the orientation is post-concatenated, so the flip or
        // rotation acts on the already scaled image.
        if (scale < 1)
            matrix.preScale(scale, scale);

        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.postRotate(90);
                matrix.postScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.postRotate(270);
                matrix.postScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_UNDEFINED:
            default:
                break;
        }

        // recreate the new Bitmap
        System.gc();

        Bitmap scaledAndRotatedBitmap;

        try {
            // Builds a new bitmap through the matrix. On any Throwable it retries once after a GC
            // request, and a second failure propagates.
            scaledAndRotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (Throwable t) {
            t.printStackTrace();
            System.gc();
            scaledAndRotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        }

        return scaledAndRotatedBitmap;

    }

    /**
     * Writes to the root of external storage, replacing any existing file of that name.
     * IOExceptions are only printed, so callers cannot tell whether the write succeeded.
     */
    public static void writeObjectToSD(Serializable obj, final String filename) {
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;

        try {
            File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath(), filename);
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file, false);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(obj);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The object stream is closed before the underlying file stream. Close failures are
            // ignored.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (Exception e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * MODE_PRIVATE replaces any existing file in the app's private storage. Failures are only
     * printed.
     */
    public static void writeObjectToFile(Context context, Serializable obj, final String filename) {
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;

        try {
            PJUtils.log(PJUtils.LOG.DEBUG, "Now");
            fileOutputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (Exception e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * Returns null on any failure, including a missing asset, a deserialization error or a wrong
     * class. The cast is unchecked, so a type mismatch surfaces later at the caller.
     */
    public static <O> O readObjectFromAssets(Context context, String filename, Class<O> type) {
        O obj = null;

        ObjectInputStream inputStream = null;
        try {
            PJUtils.log(PJUtils.LOG.DEBUG, "Now");

            inputStream = new ObjectInputStream(context.getAssets().open(filename));
            obj = (O)inputStream.readObject();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }

        return obj;
    }

    /**
     * Writes the associated bitmap to the given file.
     *
     * @param file File in which the image will be saved
     * @param bitmap Bitmap to save
     * @throws IOException this exception can be launch by file utils functions
     */
    public static void writeImage(@NonNull File file, @NonNull Bitmap bitmap) throws IOException {

        // A recycled bitmap cannot be compressed, so nothing is written and the file is left
        // untouched.
        if (bitmap.isRecycled()) {
            return;
        }

        OutputStream output = null;

        try {

            if (!file.exists()) {
                file.createNewFile();
            }

            output = new FileOutputStream(file);
            // Always saved as JPEG at quality 90, whatever the file extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);

        } finally {
            if (output != null) {
                output.close();
            }
        }

    }

    /**
     * Create a bitmap from a file
     *
     * @param file File to read
     * @return Bitmap read from the file
     */
    public static Bitmap readImage(@NonNull File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses half the memory of ARGB_8888 but drops alpha. Returns null if the file
        // cannot be decoded.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Delete a folder
     *
     * @param directory File can be a folder or not
     * @return true if directory was properly deleted, false otherwise
     */
    public static boolean deleteFolder(@NonNull File directory) {
        emptyFolder(directory);
        return directory.delete();
    }

    /**
     * Delete file in the associated directory.
     * If directory is a file it will not be deleted
     *
     * @param directory File
     */
    public static void emptyFolder(@NonNull File directory) {
        // listFiles returns null when the path is not a directory or cannot be read, so nothing is
        // deleted in that case.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            if (child.isDirectory()) {
                // Recurses into subdirectories, since File.delete only removes empty directories.
                deleteFolder(child);
            } else {
                child.delete();
            }
        }
    }

}
