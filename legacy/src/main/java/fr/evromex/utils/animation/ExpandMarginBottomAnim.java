/*
 * Slides a view in or out by animating its bottom margin between minus its measured height and
 * zero, rather than its height. The constructor measures the view once and records whether its
 * parent is exactly a LinearLayout or RelativeLayout; each frame then writes the margin into the
 * matching layout params and requests a layout.
 */
package fr.evromex.utils.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import fr.evromex.utils.PJUtils;

public class ExpandMarginBottomAnim extends Animation
{
	boolean parentIsLinearLayout;
	boolean parentIsRelativeLayout;
	private View targetView;
	private boolean expanding;
	private int targetHeight;

	public ExpandMarginBottomAnim(View targetView, boolean expand)
	{
		this.targetView = targetView;
		expanding = expand;

		// Grab dimensions of the view
		targetView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		targetHeight = this.targetView.getMeasuredHeight();

		Class<?> parentClass = this.targetView.getParent().getClass();
		parentIsLinearLayout = parentClass.equals(LinearLayout.class);
		// Classes are compared exactly, so a subclass of either layout leaves both flags false and
		// frames change no margin.
		parentIsRelativeLayout = !parentIsLinearLayout && parentClass.equals(RelativeLayout.class);

		if(parentIsRelativeLayout)
		{
			PJUtils.log(PJUtils.LOG.WARNING, "watch out, parent is a RelativeLayout. If this case, the animation might not work unproperly.");
		}
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation)
	{
		int marginBottom;

		if(expanding)
		{
			// With a height of 100 at time 0.25, expanding gives -75 and reaches 0 at the end,
			// while collapsing gives -25 and reaches -100.
			marginBottom = (int) (targetHeight * (interpolatedTime - 1));
		}
		else
		{
			marginBottom = (int) (targetHeight * -interpolatedTime);
		}

		if(parentIsLinearLayout)
		{
			((LinearLayout.LayoutParams) targetView.getLayoutParams()).bottomMargin = marginBottom;
		}
		else if(parentIsRelativeLayout)
		{
			((RelativeLayout.LayoutParams) targetView.getLayoutParams()).bottomMargin = marginBottom;
		}
		targetView.requestLayout();
	}
}
