/*
 * An ImageView that loads its image and background from the vector_src and vector_background
 * attributes through the compat ResourcesCompat loader, and tints each with its own color state
 * list. The constructor reads attributes into fields, tints, then hands the drawables to the view,
 * and the public setters repeat that same load, tint and set order at runtime. Tints act on the
 * stored drawable, so changing a color later retints whatever drawable was last set.
 */
package vector.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

public class VectorImageView extends ImageView {

    private Drawable drawable;
    private ColorStateList tintColorStateList;

    private Drawable backgroundDrawable;
    private ColorStateList backgroundTintColorStateList;
    
    public VectorImageView(Context context) {
        super(context);
    }

    public VectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Recycled in the finally block, so the typed array is released even if loading a drawable
        // throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VectorImageView, 0, 0);

        try {
            // Only the default FIT_CENTER is switched to FIT_XY; any other scale type set in the
            // layout is kept.
            adjustScaleType();
            loadImageAttributes(typedArray);
            applyImageTint();
            // Without a vector_src attribute the image set by the base ImageView constructor is
            // left in place.
            if (drawable != null) {
                setVectorImageDrawable(drawable);
            }

            loadBackgroundAttributes(typedArray);
            applyBackgroundTint();
            if (backgroundDrawable != null) {
                setVectorBackgroundCompat(backgroundDrawable);
            }
        }
        finally {
            typedArray.recycle();
        }
    }

    private void adjustScaleType() {
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.FIT_XY);
        }
    }
    
    private void loadImageAttributes(TypedArray typedArray) {
        // A missing attribute yields 0, which clears the stored image rather than keeping an old
        // one.
        int drawableResId = typedArray.getResourceId(R.styleable.VectorImageView_vector_src, 0);
        if (drawableResId != 0) {
            drawable = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), drawableResId);
        } else {
            drawable = null;
        }
        // May be null, in which case applyColor leaves the drawable untinted.
        tintColorStateList = typedArray.getColorStateList(R.styleable.VectorImageView_vector_color);
    }

    private void loadBackgroundAttributes(TypedArray typedArray) {
        int backgroundDrawableResId = typedArray.getResourceId(R.styleable.VectorImageView_vector_background, 0);
        if (backgroundDrawableResId != 0) {
            backgroundDrawable = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), backgroundDrawableResId);
        } else {
            backgroundDrawable = null;
        }
        backgroundTintColorStateList = typedArray.getColorStateList(R.styleable.VectorImageView_vector_background_color);
    }

    private void applyImageTint() {
        // On the color filter route, one color is picked for the view's drawable state at the
        // moment of this call.
        VectorUtils.applyColor(drawable, tintColorStateList, getDrawableState());
    }

    private void applyBackgroundTint() {
        VectorUtils.applyColor(backgroundDrawable, backgroundTintColorStateList, getDrawableState());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setVectorBackgroundCompat(Drawable d) {
        // setBackground exists from Jelly Bean on; older releases take setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.setBackground(d);
        } else {
            super.setBackgroundDrawable(d);
        }
    }

    /**
     *
     * Public API
     * 
     */

    public void setVectorBackground(Drawable backgroundDrawable) {
        // Tint first, then set, so the view receives the drawable already tinted; a null drawable
        // skips tinting and clears the background.
        this.backgroundDrawable = backgroundDrawable;
        applyBackgroundTint();
        setVectorBackgroundCompat(this.backgroundDrawable);
    }

    public void setVectorBackground(@DrawableRes int resId) {
        // An id of 0 clears the background instead of being looked up.
        if (resId != 0) {
            backgroundDrawable = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), resId);
        } else {
            backgroundDrawable = null;
        }
        applyBackgroundTint();
        setVectorBackgroundCompat(backgroundDrawable);
    }

    public void setVectorImageDrawable(Drawable drawable) {
        this.drawable = drawable;
        applyImageTint();
        super.setImageDrawable(this.drawable);
    }

    public void setVectorImageDrawable(@DrawableRes int resId) {
        if (resId != 0) {
            drawable = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), resId);
        } else {
            drawable = null;
        }
        applyImageTint();
        super.setImageDrawable(drawable);
    }

    /**
     * Retints the stored background in place without passing it to the view again.
     */
    public void setVectorBackgroundColor(ColorStateList backgroundTintColorStateList) {
        this.backgroundTintColorStateList = backgroundTintColorStateList;
        applyBackgroundTint();
    }

    /**
     * The id is resolved as a color state list resource.
     */
    public void setVectorBackgroundColor(@DrawableRes int resId) {
        setVectorBackgroundColor(ContextCompat.getColorStateList(getContext(), resId));
    }

    public void setVectorColor(ColorStateList tintColorStateList) {
        this.tintColorStateList = tintColorStateList;
        applyImageTint();
    }

    public void setVectorColor(@DrawableRes int resId) {
        setVectorColor(ContextCompat.getColorStateList(getContext(), resId));
    }

}
