package fr.evromex.utils.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import fr.evromex.ui.util.ThemeHelper;
import fr.evromex.ui.util.activity.ActivityStarter;

/**
 * Utility class to reveal a circle using {@link ViewAnimationUtils#createCircularReveal(View, int, int, float, float)} animation.
 * <p>
 * This class works in a combination with {@link ActivityStarter#addBundle(String, Bundle)}.
 * <p>
 * This class is used in an activity to reveal both the toolbar and a view using a circular animation.
 * For that, it needs to read data passed from the calling activity through an Intent.
 * <p>
 * Example:
 * <pre>
 * // To reveal a circle from the center of the FAB
 * // Add this line before first activity.startActivity() usage.
 * addBundleValues(myActivityStarter, myFab);
 *
 * // In the other activity
 * RevealCircleAnimatorManager manager = new RevealCircleAnimatorManager(revealView, toolbar);
 * manager.start(thisActivity, revealViewColor, toolbarColor, true);
 * </pre>
 *
 */
public class RevealCircleAnimatorManager
{
	/**
	 * Time to reveal the circle
	 */
	private static final int CIRCLE_DURATION_MS = 400;
	/**
	 * Time to change menu/window color
	 */
	private static final int COLOR_DURATION_MS = 400;

	/**
	 * X position from the current activity in screen coordinates.
	 */
	private float sourceX;
	/**
	 * Y position from the current activity in screen coordinates.
	 */
	private float sourceY;
	/**
	 * Background color from the view that was pressed in the current activity.
	 */
	private int sourceColor;
	/**
	 * View containing the toolbar. It will be animated with {@link #toolbarColor} color at the end of the animation.
	 */
	private final CollapsingToolbarLayout toolbar;
	/**
	 * View to reveal with a circle animation, {@link #viewColor} will be applied to it's background at the end of the animation.
	 */
	private final View revealView;
	/**
	 * Color applied to the toolbar background
	 */
	private int toolbarColor;
	/**
	 * Background color applied to the revealView
	 */
	private int viewColor;
	/**
	 * Animations currently running, may be null
	 */
	private AnimatorSet animatorSet;

	/**
	 * Bundle extra to add in the destination activity that will contains the source color and coordinates
	 *
	 * @see #addBundleValues(ActivityStarter, View)
	 */
	private static final String KEY_REVEAL_EXTRA = "reveal-circle-extra";
	private static final String KEY_SOURCE_X = "source_x";
	private static final String KEY_SOURCE_Y = "source_y";
	private static final String KEY_SOURCE_COLOR = "source_color";

	public RevealCircleAnimatorManager( @NonNull View revealView, @NonNull CollapsingToolbarLayout toolbar )
	{
		toolbarColor = Color.TRANSPARENT;
		this.revealView = revealView;
		this.toolbar = toolbar;
	}

	/**
	 * Read values passed by {@link #addBundleValues(ActivityStarter, View)} in order to compute the animation
	 *
	 * @param activity Current activity that have been started by the {@link ActivityStarter} from the source activity
	 */
	private void readSourceValues( @NonNull Activity activity )
	{
		Intent intent = activity.getIntent();
		// getBundleExtra() returns null when the intent has no extras or the source activity
		// did not add the bundle.
		Bundle revealBundle = intent.getBundleExtra( KEY_REVEAL_EXTRA );
		if( revealBundle != null )
		{
			sourceX = revealBundle.getFloat( KEY_SOURCE_X );
			sourceY = revealBundle.getFloat( KEY_SOURCE_Y );
			// Without the bundle, the coordinates stay at 0,0 and the colour stays at its default
			// of 0.
			sourceColor = revealBundle.getInt( KEY_SOURCE_COLOR, Color.WHITE );
		}
	}

	/**
	 * Static utility to add source information (color, center) to the {@link ActivityStarter} parameter
	 *
	 * @param activityStarter Activity between you and the destination activity
	 * @param sourceView      View will serve as the source for color and position
	 */
	public static void addBundleValues( @NonNull ActivityStarter activityStarter, @NonNull View sourceView )
	{
		Bundle extra = new Bundle();
		// Centre of the source view in its parent's coordinates, e.g. x 100 and width 50 give 125;
		// width / 2 uses integer division.
		extra.putFloat( KEY_SOURCE_X, sourceView.getX() + sourceView.getWidth() / 2 );
		extra.putFloat( KEY_SOURCE_Y, sourceView.getY() + sourceView.getHeight() / 2 );
		extra.putInt( KEY_SOURCE_COLOR, ThemeHelper.create( sourceView.getContext() ).getBackgroundColor( sourceView ) );
		activityStarter.addBundle( KEY_REVEAL_EXTRA, extra );
	}

	/**
	 * Start the circle reveal animation on a view
	 *
	 * @param activity         Current activity hosting the {@link #toolbar} and {@link #revealView}
	 * @param menuColor        Color applied as revealView background
	 * @param revealBackground Color applied as toolbar background
	 * @param animate          whether to animate from the color of the source view or not
	 */
	public void start( @NonNull Activity activity, @ColorInt int menuColor, @ColorInt int revealBackground, boolean animate )
	{
		final View view = revealView;
		final CollapsingToolbarLayout layout = toolbar;
		readSourceValues( activity );
		toolbarColor = revealBackground;
		viewColor = menuColor;
		if( animate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
		{
			// Turns off the window transition so that only the circular reveal is seen.
			activity.overridePendingTransition( 0, 0 );
			//As we can't start the animation yet (the view didn't take its width yet and therefore, can't properly compute the animation)
			//we have to make the correction (register a global layout listener)
			final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
			// If the observer is no longer alive, no listener is added and the view keeps its old
			// background, with no animation.
			if( viewTreeObserver.isAlive() )
			{
				//As we register this listener, we immediately hide our view in order to avoid any flickering
				view.setVisibility( View.INVISIBLE );
				viewTreeObserver.addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
				{
					@Override
					public void onGlobalLayout()
					{
						// Runs on the first layout pass, once the view has a width and height for
						// the reveal radius.
						playAnimations( view, layout );

						//we remove the listener, now that we actually started the animation
						view.getViewTreeObserver().removeOnGlobalLayoutListener( this );
					}
				} );
			}
		}
		else
		{
			//We perform a simple change of color.
			layout.setBackgroundColor( toolbarColor );
			view.setBackgroundColor( viewColor );
		}
	}

	private void playAnimations( View view, CollapsingToolbarLayout layout )
	{
		Animator revealAnimator = createRevealAnimator( view, (int) sourceX, (int) sourceY, CIRCLE_DURATION_MS );
		ValueAnimator colorAnimator1 = createColorAnimator( layout, sourceColor, toolbarColor, COLOR_DURATION_MS );
		ValueAnimator colorAnimator2 = createColorAnimator( view, sourceColor, viewColor, COLOR_DURATION_MS );

		animatorSet = new AnimatorSet();
		// The reveal plays first and both colour changes start together after it.
		animatorSet.play( revealAnimator ).before( colorAnimator2 ).before( colorAnimator1 );

		animatorSet.start();
	}

	/**
	 * Cancel running animations.
	 * If animation was running {@link android.animation.Animator.AnimatorListener#onAnimationCancel(Animator)} will be called
	 * <p>
	 * Cancelled animations can not be started again. Use {@link #start(Activity, int, int, boolean)} to create new animations
	 */
	public void cancel()
	{
		if( animatorSet != null )
		{
			animatorSet.cancel();
		}
	}

	/**
	 * Set the {@link Animator} that reveal a {@link View} using a circle clip.
	 *
	 * @return The {@link Animator} revealing the animator
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private Animator createRevealAnimator( final View view, int x, int y, int time )
	{
		// The larger side is used as the end radius so that the circle covers the whole view from
		// the start point.
		float endRadius = Math.max( view.getWidth(), view.getHeight() );
		Animator circularReveal = ViewAnimationUtils.createCircularReveal( view, x, y, 0, endRadius );
		circularReveal.setInterpolator( new AccelerateDecelerateInterpolator() );
		circularReveal.setDuration( time );
		circularReveal.addListener( new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationStart( Animator animation )
			{
				super.onAnimationStart( animation );

				//Now that we have actually started the circular reveal animation, we can add the background
				view.setVisibility( View.VISIBLE );
			}

			@Override
			public void onAnimationCancel( Animator animation )
			{
				super.onAnimationCancel( animation );

				//this will force the background color to be revealViewColor
				view.setBackgroundColor( viewColor );
			}
		} );
		return circularReveal;
	}

	/**
	 * Return a {@link ValueAnimator} from a color to another color
	 *
	 * @param view      View which background will be changed by the property animator
	 * @param fromColor Initial color
	 * @param toColor   Ending color
	 * @param duration  Duration of the animation
	 * @return the created {@link ValueAnimator}
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@NonNull
	private ValueAnimator createColorAnimator( @NonNull final View view, int fromColor, final int toColor, long duration )
	{
		ValueAnimator colorAnimator = ValueAnimator.ofArgb( fromColor, toColor );
		colorAnimator.setDuration( duration );
		colorAnimator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener()
		{

			@Override
			public void onAnimationUpdate( ValueAnimator animation )
			{
				final int animatedColor = (Integer) animation.getAnimatedValue();
				view.setBackgroundColor( animatedColor );
			}
		} );

		colorAnimator.addListener( new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd( Animator animation )
			{
				// Sets the exact target colour on end or cancel, so an interrupted run does not
				// leave a colour partway.
				view.setBackgroundColor( toColor );
			}

			@Override
			public void onAnimationCancel( Animator animation )
			{
				view.setBackgroundColor( toColor );
			}
		} );
		// Paints the start colour right away so the view does not flash its final colour before
		// the animator runs.
		view.setBackgroundColor( sourceColor );
		return colorAnimator;
	}
}
