/*
 * Builds bitmaps and drawables for display. It stamps text onto a resource image or an existing
 * bitmap, centres one resource image on a point of another bitmap and enlarges the canvas to fit,
 * opens an image chooser that also offers the camera, reads the chosen image back, and tints
 * drawables. The text and overlay helpers share one static Paint and Rect, set the Paint's text
 * fields again on each text call, and always draw into a mutable ARGB_8888 copy, so the source
 * bitmap is not drawn on. pickImage and handlePickImageActivityResult work as a pair, linked by
 * PICK_IMAGE_REQUEST_CODE and the private file they both name.
 */
package fr.evromex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import java.io.File;
import java.io.InputStream;

public class PJDrawableUtils {

    /**
     * Shared by all calls. Every text method overwrites colour, size and alignment, while dither,
     * antialiasing, fake bold and bitmap filtering are set only once, here.
     */
    private static final Paint paint = new Paint();
    private static final Rect textBounds;
    static {
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setFilterBitmap(false);
        textBounds = new Rect();
    }

    /**
     * Decodes the resource, copies it so it can be drawn on, and writes text anchored horizontally
     * at x according to align and vertically near y. DENSITY_NONE keeps drawing in raw pixels.
     */
    public static Drawable getDrawable(Context c, int res, String text, int x, int y, int textColor, int textSize, Paint.Align align) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);

        Bitmap mutableBitmap = BitmapFactory.decodeResource(c.getResources(), res).copy(Bitmap.Config.ARGB_8888, true);
        Canvas c1 = new Canvas(mutableBitmap);
        c1.setDensity(Bitmap.DENSITY_NONE);
        int n = text.length();
        paint.getTextBounds(text, 0, n, textBounds);
        // textBounds.top is negative and bottom non-negative relative to the baseline, so the
        // baseline moves down by half the text height; with top -20 and bottom 4 it lands at y +
        // 12.
        c1.drawText(text, 0, n, x, y - 0.5f * (textBounds.top - textBounds.bottom), paint);

        return new BitmapDrawable(c.getResources(), mutableBitmap);
    }

    public static Drawable getDrawable(Context c, int res, String text, int x, int y, int textColor, int textSize) {
        return getDrawable(c, res, text, x, y, textColor, textSize, Paint.Align.CENTER);
    }

    /**
     * Draws the resource image centred on (x, y) of a copy of base, growing the canvas wherever
     * the overlay would stick out.
     */
    public static Bitmap getBitmap(Context c, Bitmap base, int res, int x, int y) {
        Bitmap bg = base.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap fg = BitmapFactory.decodeResource(c.getResources(), res).copy(Bitmap.Config.ARGB_8888, true);

        // calculate size for bg bitmap
        int bgWidth = bg.getWidth();
        int fgHalfWidth = fg.getWidth() / 2;
        int bgHeight = bg.getHeight();
        int fgHalfHeight = fg.getHeight() / 2;

        // The canvas covers both the background rectangle and the overlay rectangle. For a 100x100
        // base, a 40x40 overlay and x = 10, y = 50, xMin is -10, so the result is 110x100, the
        // base is drawn at (10, 0) and the overlay at (0, 30).
        int xMax = Math.max( bgWidth, x + fgHalfWidth );
        int xMin = Math.min( 0, x - fgHalfWidth );
        int yMax = Math.max( bgHeight, y + fgHalfHeight );
        int yMin = Math.min( 0, y - fgHalfHeight );

        // Negative extents are shifted back by subtracting xMin and yMin, so every drawing starts
        // at a non-negative coordinate.
        Bitmap result = Bitmap.createBitmap(xMax - xMin, yMax - yMin, Bitmap.Config.ARGB_8888);
        Canvas c1 = new Canvas(result);
        c1.setDensity(Bitmap.DENSITY_NONE);

        // draw bg bitmap
        c1.drawBitmap(bg, - xMin, - yMin, paint);

        // draw fg bitmap
        c1.drawBitmap(fg, x - fgHalfWidth - xMin, y - fgHalfHeight - yMin, paint);

        return result;
    }


    /**
     * Same text placement as the drawable variant, but on a copy of an existing bitmap; the
     * Context is not used.
     */
    public static Bitmap getBitmap(Context c, Bitmap base, String text, int x, int y, int textColor, int textSize, Paint.Align align) {
        Bitmap bg = base.copy(Bitmap.Config.ARGB_8888, true);

        paint.setTextAlign(align);
        paint.setColor(textColor);
        paint.setTextSize(textSize);

        Canvas c1 = new Canvas(bg);
        c1.setDensity(Bitmap.DENSITY_NONE);
        int n = text.length();
        paint.getTextBounds(text, 0, n, textBounds);
        c1.drawText(text, 0, n, x, y - 0.5f * (textBounds.top - textBounds.bottom), paint);


        return bg;
    }

    public static Bitmap getBitmap(Context c, Bitmap base, String text, int x, int y, int textColor, int textSize) {
        return getBitmap(c, base, text, x, y, textColor, textSize, Paint.Align.CENTER);
    }


    /**
     * handlePickImageActivityResult checks this request code, so the Activity must pass its
     * onActivityResult arguments through unchanged.
     */
    public static final int PICK_IMAGE_REQUEST_CODE = 7487;
    /**
     * Private file name shared with handlePickImageActivityResult, which reads it back when a
     * gallery result cannot be read.
     */
    private final static String takenPicFileName = "taked_pic";

    public static void pickImage(Activity a) {
        Intent chooseImageIntent = new Intent();
        chooseImageIntent.setType("image/*");
        chooseImageIntent.setAction(Intent.ACTION_GET_CONTENT);

        Intent takePicIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The camera output file is created empty before launch. If that fails, the camera
            // intent is still offered, but without an output location.
            a.openFileOutput(takenPicFileName, Context.MODE_PRIVATE).close();  // first create the file
            File taked_pic = a.getFileStreamPath(takenPicFileName);
            takePicIntent.putExtra("return-data", true);
            takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(taked_pic));
        } catch(Exception e) { /* could be error during file creation */ }
        // The gallery request is the chooser's main intent and the camera request is added as an
        // extra initial choice, so both appear in one chooser.
        Intent chooseIntent = Intent.createChooser(chooseImageIntent, "Select or take a new Picture");
        chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePicIntent});
        a.startActivityForResult(chooseIntent, PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Returns null for other request codes, non-OK results, or when neither source yields an
     * image.
     */
    public static Bitmap handlePickImageActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        if(requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK) return bitmap;


        // ### If the image has been pick from the app ###
        try {
            // A gallery pick delivers a content URI in data. If data or its URI is missing, this
            // throws and control moves to the camera-file fallback.
            InputStream is = context.getContentResolver().openInputStream(data.getData());
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e1) {  // ### MAYBE the image has been taken by the app ###
            try {

                // Reads the file that pickImage asked the camera to write.
                InputStream is = context.openFileInput(takenPicFileName);
                bitmap = BitmapFactory.decodeStream(is);
                is.close();

            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return bitmap;
    }


    @NonNull
    public static Drawable getTintDrawable(@NonNull Context context, @DrawableRes int drawableResId, @ColorRes int tintColorRes) {
        return getTintDrawable(ContextCompat.getDrawable(context, drawableResId), ContextCompat.getColor(context, tintColorRes));
    }


    @NonNull
    public static Drawable getTintedListDrawable(@NonNull Context context, @DrawableRes int drawableResId, @ColorRes int tintColorRes) {
        return getTintedListDrawable(ContextCompat.getDrawable(context, drawableResId), ContextCompat.getColorStateList(context, tintColorRes));
    }


    @NonNull
    public static Drawable getTintDrawable(@NonNull Drawable drawable, @ColorInt int tintColor) {
        // Wrapping and mutating before tinting keeps the tint on this instance instead of on
        // drawables that share the same constant state from resources.
        Drawable wrapDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapDrawable, tintColor);
        return wrapDrawable;
    }

    @NonNull
    public static Drawable getTintedListDrawable(@NonNull Drawable drawable, @NonNull ColorStateList tintedColorList) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(wrapDrawable, tintedColorList);
        return wrapDrawable;
    }
}
