/*
 * Draws a solid rectangle of one color over the view's area inside its padding, as a list
 * separator. The color comes from the lsv_color styleable attribute and is read once at
 * construction by initPaint; onDraw only reuses that Paint.
 */
package fr.evromex.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.evromex.R;

public class ListSeparatorView extends View {

   private Paint paint;

    public ListSeparatorView(Context context) {
        super(context);
        initPaint(null, 0, 0);
    }

    public ListSeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs, 0, 0);
    }

    public ListSeparatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ListSeparatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Without attributes, or when the attribute is absent, the color stays 0, which is fully
     * transparent in Android's ARGB ints, so nothing visible is drawn.
     */
    private void initPaint(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int color = 0;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ListSeparatorView, defStyleAttr, defStyleRes);
            color = a.getColor(R.styleable.ListSeparatorView_a0_lsv_color, 0);
            // The TypedArray must be recycled once the color has been read.
            a.recycle();
        }
        paint = new Paint();
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw inside the padding
        int paddingLeft = getPaddingLeft();
        int top = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        // Example: width 100, height 4, left and right padding 16 and no vertical padding give a
        // rectangle from x 16 to 84 and from y 0 to 4.
        canvas.drawRect(paddingLeft, top, getWidth() - paddingRight, getHeight() - paddingBottom, paint);
    }

}
