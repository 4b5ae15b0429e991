package fr.evromex.utils.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Simple animation that expands or collapses a view's height between zero and its measured height.
 * <p>
 * To use this, simply construct an instance of this object, then call
 * View.startAnimation(anim) on the view.
 * <p>
 * Pass true to the expand parameter to animate expanding, false to animate collapsing.
 */
public class ExpandHeightAnim extends Animation
{
	private int targetHeight;
	private View targetView;
	private boolean expanding;

	public ExpandHeightAnim( View targetView, boolean expand )
	{
		this.targetView = targetView;
		// Measuring with UNSPECIFIED specs gives the view's full natural height, even while it is
		// collapsed to zero.
		targetView.measure( View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED ), View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED ) );
		targetHeight = this.targetView.getMeasuredHeight();
		this.expanding = expand;
	}

	@Override
	protected void applyTransformation( float interpolatedTime, Transformation transformation )
	{
		int height;
		if( expanding )
		{
			// Grows from 0 to the full height, e.g. 200 px at time 0.5 gives 100.
			height = (int) ( targetHeight * interpolatedTime );
		}
		else
		{
			// Shrinks from the full height to 0, e.g. 200 px at time 0.25 gives 150.
			height = (int) ( targetHeight * ( 1 - interpolatedTime ) );
		}

		// The layout params are changed in place, so the view must already be attached to a parent
		// with params.
		targetView.getLayoutParams().height = height;
		targetView.requestLayout();
	}

	@Override
	public boolean willChangeBounds()
	{
		return true;
	}
}
