/*
 * Wraps another drawable, forwarding size, state, alpha, colour filter and opacity to it, and
 * shifts it vertically by a canvas-dependent amount each time it is drawn.
 */
package fr.evromex.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A drawable centered with a height gravity center.
 *
 */

public class GravityCompoundDrawable extends Drawable {

    private final Drawable drawable;

    public GravityCompoundDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override public void draw(Canvas canvas) {
        // Shift is half the drawable height minus half the canvas height: canvas 100 and drawable
        // 40 give -30, moving it 30 px up; integer division truncates odd halves.
        int wantedSize = canvas.getHeight() / 2;
        int actualSize = drawable.getIntrinsicHeight() / 2;
        // save and restore keep the translation from affecting what is drawn afterwards.
        canvas.save();
        canvas.translate(0, -wantedSize+actualSize);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override public boolean setState(int[] state) {
        drawable.setState(state);
        // The wrapped drawable receives the state, but the value returned is this drawable's own
        // state-change result.
        return super.setState(state);
    }

    @Override public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override public void setColorFilter(ColorFilter cf) {
        drawable.setColorFilter(cf);
    }

    @Override public int getOpacity() {
        return drawable.getOpacity();
    }
}
