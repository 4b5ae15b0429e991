/*
 * Stand-in for android.support.wearable.view.DotsPageIndicator (the wearable support library is served by no
 * registry). Written from the watch app's calls: one dot per page of the GridViewPager's current row, the
 * current page's dot brighter.
 */
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DotsPageIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotRadius;
    private int mSelected;
    private int mCount;

    public DotsPageIndicator(Context context) {
        this(context, null);
    }

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDotRadius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setPager(GridViewPager pager) {
        pager.addIndicator(this);
    }

    void onPageSelected(int column, int count) {
        mSelected = column;
        mCount = count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mDotRadius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float spacing = mDotRadius * 4;
        float x = (getWidth() - spacing * (mCount - 1)) / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + i * spacing, getHeight() / 2f, mDotRadius, mPaint);
        }
    }
}
