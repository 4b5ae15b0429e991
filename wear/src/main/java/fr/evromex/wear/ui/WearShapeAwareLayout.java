/*
 * LinearLayout that sets its left and right padding from dimension resources, chosen by whether
 * the window insets report a round screen. Top and bottom padding are kept as they were.
 */
package fr.evromex.wear.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import com.evromex.R;

public class WearShapeAwareLayout extends LinearLayout {

    /**
     * Defaults to false, so the layout counts as rectangular until insets first arrive.
     */
    private boolean mRoundDisplay;

    public WearShapeAwareLayout(Context context) {
        this(context, null);
    }

    public WearShapeAwareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearShapeAwareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        boolean isRound = windowInsets.isRound();
        if (isRound != mRoundDisplay) {
            mRoundDisplay = isRound;
        }
        Resources res = getContext().getResources();
        float leftInsetDimen, rightInsetDimen;
        if (mRoundDisplay) {
            // Round screens and rectangular screens each have their own start and end dimensions.
            leftInsetDimen = res.getDimension(R.dimen.fd_start_round);
            rightInsetDimen = res.getDimension(R.dimen.fd_end_round);
        } else {
            leftInsetDimen = res.getDimension(R.dimen.fd_start_rect);
            rightInsetDimen = res.getDimension(R.dimen.fd_end_rect);
        }
        // getDimension returns pixels as a float, and the cast truncates them, so 12.8 becomes 12.
        setPadding((int) leftInsetDimen, getPaddingTop(), (int) rightInsetDimen, getPaddingBottom());
        // Returns the insets with the stable insets consumed.
        return windowInsets.consumeStableInsets();
    }
}
