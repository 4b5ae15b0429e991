/*
 * A FrameLayout that reads an angle from its styled attributes and rotates itself by that angle
 * when it is non-zero. It measures with the width and height specs swapped.
 */
package com.calvevel.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A rotating FrameLayout
 */
public class RotatedFrameLayout extends FrameLayout {

    public RotatedFrameLayout(Context context) {
        this(context, null);
    }

    public RotatedFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.calvevel__rotate_container, defStyle, 0);

        final float rotation = a.getFloat(R.styleable.calvevel__rotate_container_angle, 0.0f);
        applyRotation(rotation);

        // The TypedArray has to be recycled after use.
        a.recycle();
    }

    private void applyRotation(float rotation) {
        if (rotation != 0) {
            setRotation(rotation);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with the specs swapped means a quarter-turn layout is sized to fit after it is
        // rotated.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
    }
}
