/*
 * Draws a horizontal dashed line across the view in a colour that follows its drawable state.
 * Colours come from a ColorStateList loaded in the constructor or rebuilt by setColor.
 * drawableStateChanged resolves the colour for the current state into currentColor, and onDraw
 * strokes the path with it. onSizeChanged stores the size that onDraw uses for line length and
 * thickness.
 */
package fr.evromex.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.evromex.R;

/**
 * a view that draw dash line with a ColorStateList
 *
 */
public class DashedLineView extends View {

    /**
     * width and height mirror the last onSizeChanged call; all lengths here are in pixels.
     */
    private int width, height, dashLength, gapLength, defaultColor, pressedColor;

    private int currentColor;

    private ColorStateList colors;

    public DashedLineView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.dashedLineView, 0, 0);

        // Index 0 of the styleable is read as a colour resource id, falling back to
        // color_grey2_hover_white when the attribute is not set.
        final int colorId = attributes
                .getResourceId(
                        0,
                        R.color.color_grey2_hover_white);
        attributes.recycle();

        colors = context.getResources().getColorStateList(colorId);
        defaultColor = colors.getDefaultColor();

        // The pressed colour is the list's pressed-state colour, or the default colour when the
        // list has none for that state.
        pressedColor = colors.getColorForState(
                new int[] { android.R.attr.state_pressed }, defaultColor);

        // Dash and gap start at one density-independent pixel, truncated to whole pixels: density
        // 2.0 gives 2 px each, density 1.5 gives 1 px.
        dashLength = gapLength = (int) context.getResources()
                .getDisplayMetrics().density;

        currentColor = defaultColor;
    }

    private void updateColorStateList() {
        // ColorStateList uses the first entry whose states match, so selected, pressed and focused
        // views take pressedColor and a merely enabled view takes defaultColor; a disabled view
        // matches none and gets the default passed in drawableStateChanged.
        int[][] stateSet = new int[][] {
                new int[] { android.R.attr.state_selected },
                new int[] { android.R.attr.state_pressed },
                new int[] { android.R.attr.state_focused },
                new int[] { android.R.attr.state_enabled }

        };
        int[] colors = new int[] { pressedColor, pressedColor, pressedColor, defaultColor };
        this.colors = new ColorStateList(stateSet, colors);
    }

    /**
     *
     * @param defaultColor the color applied on view, apply 'state_enabled'
     * @param pressedColor the color applied on view, apply on pressed, focused and selected 'state'
     */
    public void setColor(int defaultColor, int pressedColor) {
        this.defaultColor = defaultColor;
        this.pressedColor = pressedColor;
        // currentColor goes back to the default even if the view is pressed right now; the pressed
        // colour appears only at the next drawable state change.
        currentColor = this.defaultColor;
        updateColorStateList();
        invalidate();
    }


    /**
     * The gap length comes first in the arguments; both values are in pixels.
     */
    public void setDashSize(int gapLength, int dashLength) {
        this.gapLength = gapLength;
        this.dashLength = dashLength;
        invalidate();
    }

    /**
     * redraw view only if currentColor change due to view state
     */
    protected void drawableStateChanged () {
        super.drawableStateChanged();

        int newColor = colors.getColorForState(getDrawableState(), defaultColor);

        if (newColor != currentColor) {
            currentColor = newColor;
            // A hidden view still stores the new colour in currentColor and uses it at its next
            // draw.
            if (getVisibility() == VISIBLE) {
                invalidate();
            }
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is as thick as the view and centred on height / 2 (integer division), so the
        // dashes fill the view's height; with height 4 the line sits at y 2 and covers 0 to 4.
        paint.setStrokeWidth(height);
        paint.setColor(currentColor);

        Path path = new Path();
        path.moveTo(0, (height / 2));
        path.lineTo(width, (height / 2));

        // The dash and gap pair is given twice; the pattern is the same as with one pair.
        PathEffect effects = new DashPathEffect(new float[] { dashLength,
                gapLength, dashLength, gapLength }, 0);
        paint.setPathEffect(effects);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }
}
