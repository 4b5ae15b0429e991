/*
 * Shared helpers for the vector views: one rasterizes a drawable to a fixed pixel size, and two
 * overloads tint a drawable by whichever route the flag and drawable type allow.
 */
package vector.compat;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.wnafee.vector.compat.ResourcesCompat;
import com.wnafee.vector.compat.Tintable;

public class VectorUtils {

    /**
     * For w 32 and h 32 the image is drawn into a 32 by 32 ARGB bitmap and a new BitmapDrawable is
     * returned; the passed drawable's bounds are left at that size.
     */
    public static Drawable resizeDrawable(Resources res, Drawable image, int w, int h) {
        if (image != null && w > 0 && h > 0) {
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(b);
            image.setBounds(0, 0, c.getWidth(), c.getHeight());
            image.draw(c);
            image = new BitmapDrawable(res, b);
        }
        return image;
    }
    
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    protected static void applyColor(Drawable drawable, ColorStateList color, int[] state) {
        if (drawable != null && color != null) {
            // With ResourcesCompat.LOLLIPOP set the platform tint list is used, then Tintable
            // drawables take it, and anything else gets a color filter with one color; mutate
            // keeps the tint off other drawables sharing the same state.
            if (ResourcesCompat.LOLLIPOP) {
                drawable.mutate().setTintList(color);
            } else if (drawable instanceof Tintable) {
                ((Tintable) drawable.mutate()).setTintList(color);
            } else {
                // If the state array matches no entry, the color falls back to 0.
                drawable.setColorFilter(color.getColorForState(state, 0), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    public static void applyColor(Drawable drawable, int color) {
        if (drawable != null) {
            if (ResourcesCompat.LOLLIPOP) {
                drawable.mutate().setTint(color);
            } else if (drawable instanceof Tintable) {
                ((Tintable) drawable.mutate()).setTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{color}));
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
