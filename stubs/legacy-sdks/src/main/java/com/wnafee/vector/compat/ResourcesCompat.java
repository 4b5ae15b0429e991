/*
 * Stand-in for the vector-compat library (com.wnafee.vector.compat), which no registry serves.
 * Here drawables, vector ones included, are loaded through the platform, which draws vectors
 * itself on every API level this build runs on.
 */
package com.wnafee.vector.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ResourcesCompat {

    /** Whether the platform tints drawables itself (API 21 and up). */
    public static final boolean LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
