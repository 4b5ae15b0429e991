/*
 * A TextView whose four compound drawables and background can be loaded from vector attributes or
 * setters, tinted, and optionally rasterized to a fixed pixel size. Each constructor and setter
 * path stores drawables in the fields, applies the shared tint, then resizes, and only then passes
 * them to the view, so a resized bitmap keeps the tinted pixels. One color state list tints all
 * four sides and a separate one tints the background. The width and height fields are shared by
 * every resize, including later setter calls.
 */
package vector.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

public class VectorTextView extends TextView {

    /**
     * The drawables on the top, bottom, left and right.
     */
    private Drawable drawableLeft, drawableRight, drawableTop, drawableBottom;
    /**
     * Shared by all four compound drawables; null leaves them untinted.
     */
    private ColorStateList tintColorStateList;

    private Drawable backgroundDrawable;
    private ColorStateList backgroundTintColorStateList;
    
    /**
     * Pixel size used when rasterizing the compound drawables; 0 in either dimension turns
     * resizing off.
     */
    private int drawableWidth;
    private int drawableHeight;
    
    public VectorTextView(Context context) {
        super(context);
    }

    public VectorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the VectorButton styleable, not one named after this class.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VectorButton, 0, 0);

        try {
            loadDrawableAttributes(typedArray);
            // Tinting before resizing matters: resizing draws each drawable into a new bitmap, so
            // the tint ends up in the pixels.
            applyTints();
            resizeDrawables();
            // Returned in left, top, right, bottom order; a side with no vector attribute falls
            // back to whatever the base TextView constructor already set there.
            Drawable[] drawables = getCompoundDrawables();
            // Bounds are taken from each drawable's intrinsic size rather than any bounds it
            // already has.
            setCompoundDrawablesWithIntrinsicBounds(
                    drawableLeft != null ? drawableLeft : drawables[0],
                    drawableTop != null ? drawableTop : drawables[1],
                    drawableRight != null ? drawableRight : drawables[2],
                    drawableBottom != null ? drawableBottom : drawables[3]);
            loadBackgroundAttributes(typedArray);
            // The background is handled after the compound drawables and replaces the view's
            // background only when the attribute names one.
            applyBackgroundTint();
            if (backgroundDrawable != null) {
                setVectorBackgroundCompat(backgroundDrawable);
            }                    
        }
        finally {
            typedArray.recycle();
        }
    }
    
    private void loadDrawableAttributes(TypedArray typedArray) {
        int drawableLeftResId = typedArray.getResourceId(R.styleable.VectorButton_vector_drawableLeft, 0);
        int drawableTopResId = typedArray.getResourceId(R.styleable.VectorButton_vector_drawableTop, 0);
        int drawableRightResId = typedArray.getResourceId(R.styleable.VectorButton_vector_drawableRight, 0);
        int drawableBottomResId = typedArray.getResourceId(R.styleable.VectorButton_vector_drawableBottom, 0);
        // Both sizes default to 0, so no resizing happens unless the layout sets both.
        drawableWidth = typedArray.getDimensionPixelSize(R.styleable.VectorButton_vector_drawableWidth, 0);
        drawableHeight = typedArray.getDimensionPixelSize(R.styleable.VectorButton_vector_drawableHeight, 0);
        loadDrawables(drawableLeftResId, drawableTopResId, drawableRightResId,
                drawableBottomResId);
        tintColorStateList = typedArray.getColorStateList(R.styleable.VectorButton_vector_color);
    }

    private void loadBackgroundAttributes(TypedArray typedArray) {
        int backgroundDrawableResId = typedArray.getResourceId(R.styleable.VectorButton_vector_background, 0);
        if (backgroundDrawableResId != 0) {
            backgroundDrawable = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), backgroundDrawableResId);
        } else {
            backgroundDrawable = null;
        }
        backgroundTintColorStateList = typedArray.getColorStateList(R.styleable.VectorButton_vector_background_color);
    }
    
    /**
     * Each id is loaded on its own; 0 sets that side to null, so a setter call clears any side
     * passed as 0.
     */
    private void loadDrawables(int l, int t, int r, int b) {
        if (l != 0) {
            drawableLeft = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), l);
        } else {
            drawableLeft = null;
        }
        if (t != 0) {
            drawableTop = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), t);
        } else {
            drawableTop = null;
        }
        if (r != 0) {
            drawableRight = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), r);
        } else {
            drawableRight = null;
        }
        if (b != 0) {
            drawableBottom = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), b);
        } else {
            drawableBottom = null;
        }
    }
    
    /**
     * Each side is replaced by a rasterized copy only when it is non-null and both sizes are
     * positive; for example, a size of 24 by 0 returns every drawable unchanged.
     */
    private void resizeDrawables() {
        drawableLeft = VectorUtils.resizeDrawable(getResources(), drawableLeft, drawableWidth, drawableHeight);
        drawableTop = VectorUtils.resizeDrawable(getResources(), drawableTop, drawableWidth, drawableHeight);
        drawableRight = VectorUtils.resizeDrawable(getResources(), drawableRight, drawableWidth, drawableHeight);
        drawableBottom = VectorUtils.resizeDrawable(getResources(), drawableBottom, drawableWidth, drawableHeight);
    }

    /**
     * Uses the same condition as resizeDrawable, so only drawables that were rasterized get the
     * fixed 0, 0, width, height bounds.
     */
    private void setResizedBounds(Drawable d) {
        if (d != null && drawableWidth > 0 && drawableHeight > 0) {
            d.setBounds(0, 0, drawableWidth, drawableHeight);
        }
    }

    private void applyTints() {
        // The same state array is used for all four sides; it only matters on the color filter
        // route.
        VectorUtils.applyColor(drawableLeft, tintColorStateList, getDrawableState());
        VectorUtils.applyColor(drawableTop, tintColorStateList, getDrawableState());
        VectorUtils.applyColor(drawableRight, tintColorStateList, getDrawableState());
        VectorUtils.applyColor(drawableBottom, tintColorStateList, getDrawableState());
    }

    private void applyBackgroundTint() {
        VectorUtils.applyColor(backgroundDrawable, backgroundTintColorStateList, getDrawableState());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setVectorBackgroundCompat(Drawable d) {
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
        // Tinted before it is set; null skips tinting and removes the background.
        this.backgroundDrawable = backgroundDrawable;
        applyBackgroundTint();
        setVectorBackgroundCompat(this.backgroundDrawable);
    }

    public void setVectorBackground(int resId) {
        // An id of 0 clears the background.
        if (resId != 0) {
            backgroundDrawable = com.wnafee.vector.compat.ResourcesCompat.getDrawable(getContext(), resId);
        } else {
            backgroundDrawable = null;
        }
        applyBackgroundTint();
        setVectorBackgroundCompat(backgroundDrawable);
    }
    
    /**
     * Unlike the intrinsic-bounds variant, this keeps each unresized drawable's own bounds, so
     * callers need to set bounds on drawables that won't be resized.
     */
    public void setVectorCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        this.drawableLeft = left;
        this.drawableTop = top;
        this.drawableRight = right;
        this.drawableBottom = bottom;
        applyTints();
        resizeDrawables();
        setResizedBounds(this.drawableLeft);
        setResizedBounds(this.drawableTop);
        setResizedBounds(this.drawableRight);
        setResizedBounds(this.drawableBottom);
        // The view draws each drawable at its bounds: the set size when resized, else the bounds
        // it already carries.
        super.setCompoundDrawables(this.drawableLeft, this.drawableTop, this.drawableRight,
                this.drawableBottom);
    }

    /**
     * Any side may be null; tint and resize run before the view gets them, and bounds are then
     * reset to intrinsic size.
     */
    public void setVectorCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top,
            Drawable right, Drawable bottom) {
        this.drawableLeft = left;
        this.drawableTop = top;
        this.drawableRight = right;
        this.drawableBottom = bottom;
        applyTints();
        resizeDrawables();
        super.setCompoundDrawablesWithIntrinsicBounds(this.drawableLeft, this.drawableTop,
                this.drawableRight, this.drawableBottom);
    }

    public void setVectorCompoundDrawablesWithIntrinsicBounds(int left, int top, int right,
            int bottom) {
        // Same as the Drawable variant, except each side is loaded from its id first.
        loadDrawables(left, top, right, bottom);
        applyTints();
        resizeDrawables();
        super.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight,
                drawableBottom);
    }


    /**
     * Only retints the stored background; the drawable is not set on the view again.
     */
    public void setVectorBackgroundColor(ColorStateList backgroundTintColorStateList) {
        this.backgroundTintColorStateList = backgroundTintColorStateList;
        applyBackgroundTint();
    }

    public void setVectorBackgroundColor(int resId) {
        // The id is read as a color state list resource.
        setVectorBackgroundColor(getResources().getColorStateList(resId));
    }
    
    /**
     * Retints the stored drawables in place; after resizing, these are the bitmap copies the view
     * holds.
     */
    public void setVectorColor(ColorStateList tintColorStateList) {
        this.tintColorStateList = tintColorStateList;
        applyTints();
    }
    
    public void setVectorColor(int resId) {
        setVectorColor(getResources().getColorStateList(resId));
    }
    
    /**
     * Only the stored fields change: each side is rasterized again at the new size and reaches the
     * view on the next call to a compound-drawable setter.
     */
    public void setDrawableSize(int width, int height) {
        drawableWidth = width;
        drawableHeight = height;
        resizeDrawables();
    }
}
