/*
 * Positions a CoordinatorLayout child as a vertical sheet with rest positions MINI, BIG, FULL and,
 * when hideable, INVISIBLE, plus the transient DRAGGING and SETTLING states. The first
 * onLayoutChild stores the view and creates the ViewDragHelper; each layout recomputes the MINI
 * top from the parent height and offsets the child to the top for the current state. Direct drags
 * go through dragCallback, and scrolling inside the first nested-scrolling descendant goes through
 * onNestedPreScroll. On release or stop, a target state and top are chosen and passed to
 * startSettlingAnimation, which slides the child frame by frame with SettleRunnable. When the
 * slide ends, setStateInternal records the state, notifies callbacks, animates the corner
 * interpolation and rebuilds accessibility actions.
 */
package com.priletro.presentation.ui.utils

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.getDimensionOrThrow
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.customview.view.AbsSavedState
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.R
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.lang.ref.WeakReference

/**
 * Built by CoordinatorLayout from layout attributes; state_mini_height and state_big_offset must
 * be present, because getDimensionOrThrow in init throws if either is missing.
 */
class DetailedSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * Upper bound passed to computeCurrentVelocity in yVelocity, so fling speeds used for hiding
     * never exceed the platform's maximum fling velocity.
     */
    private val maximumVelocity: Float
    /**
     * Created lazily in onLayoutChild and cleared on attach and detach; several paths use it with
     * !!, so they require at least one layout first.
     */
    private var viewDragHelper: ViewDragHelper? = null
    private var parentWidth = 0
    /**
     * Refreshed on every layout; parentHeight is the top used for INVISIBLE and the lower drag
     * bound when the sheet is hideable.
     */
    private var parentHeight = 0
    /**
     * Null until the first layout after attach; setState uses this to only record a state instead
     * of animating, and onLayoutChild uses it to run one-time setup.
     */
    private var viewRef: WeakReference<V>? = null
    /**
     * Absolute top of the child in MINI, recomputed each layout as parentHeight - miniStateHeight;
     * for example 1920 - 220 gives 1700.
     */
    var miniStateOffset = 0
    /**
     * Visible height in MINI, read in pixels from the attribute and raised by the bottom gesture
     * inset in setSystemGestureInsets.
     */
    private var miniStateHeight = 0
    /**
     * Backing field for state; starts at MINI, so a sheet laid out before any setState call opens
     * in MINI.
     */
    private var _state = State.MINI
    /**
     * Absolute top of the child in BIG, taken from the attribute in pixels and not scaled by the
     * parent height.
     */
    var bigStateOffset = 0

    /**
     * Listeners receive state changes and slide offsets in the order they were added;
     * addBottomSheetCallback keeps out equal duplicates.
     */
    private val callbacks = ArrayList<BottomSheetCallback>()

    /**
     * Gates every INVISIBLE path: layout offset, settleToState, drag clamp, drag range, the hide
     * decision on release and the dismiss accessibility action.
     */
    var isHideable = false

    /**
     * When true, shouldHide answers true for any position, so a hideable sheet released downward
     * can go INVISIBLE from above MINI too.
     */
    private var skipCollapsed = false
    /**
     * When false, touch interception stops and nested pre-scroll stops moving the sheet except
     * where it snaps to FULL or MINI.
     */
    var isDraggable = true

    /**
     * -1 means no elevation attribute was given; onLayoutChild then uses the child's own elevation
     * for the shape drawable.
     */
    private var elevation = -1f

    /**
     * Absolute top in FULL; init sets it to 0, so FULL puts the sheet's top at the parent's top.
     * It is also the upper clamp bound for dragging.
     */
    var fullStateOffset = 0

    /** A utility function to get the [DetailedSheetBehavior] associated with the `view`.  */
    companion object {

        /** Gets a view's [DetailedSheetBehavior].  */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun <V : View> V.getDetailedSheetBehavior(): DetailedSheetBehavior<V> {
            // Throws when the view's layout params are not CoordinatorLayout.LayoutParams, which
            // is the case for a view outside a CoordinatorLayout.
            val params = layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            // The cast checks only the behavior's class; the type argument V is erased and not
            // checked at run time.
            return (params.behavior as? DetailedSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with BottomSheetBehavior"))
        }


        /** Default style used to build the sheet's shape appearance.  */
        private val DEF_STYLE_RES: Int = R.style.Widget_Design_BottomSheet_Modal
        /**
         * Fraction of miniStateHeight that the projected top must lie away from the MINI top for
         * shouldHide to return true.
         */
        private const val HIDE_THRESHOLD = 0.5f
        /**
         * Scales the release velocity into a projected distance in shouldHide; for example 1000
         * px/s adds 100 px.
         */
        private const val HIDE_FRICTION = 0.1f
        /**
         * A downward release faster than this, in px/s and mostly vertical, hides a hideable sheet
         * regardless of where it was released.
         */
        private const val SIGNIFICANT_VEL_THRESHOLD = 500
        /**
         * Duration in milliseconds of the corner interpolation animation between FULL and the
         * other states.
         */
        private const val CORNER_ANIMATION_DURATION = 500

    }

    /*
    Corner Animation
     */

    private val shapeThemingEnabled: Boolean
    /**
     * Only built when the shapeAppearance attribute is present; every use checks for null.
     */
    private var materialShapeDrawable: MaterialShapeDrawable? = null
    private var shapeAppearanceModelDefault: ShapeAppearanceModel? = null
    /**
     * True while the drawable's interpolation is at or heading to 0, which is the FULL look; all
     * other rest states use 1.
     */
    private var isShapeExpanded = false
    /**
     * Shared animator whose update listener writes into the drawable; it is reversed or restarted
     * by updateDrawableForTargetState.
     */
    private var interpolatorAnimator: ValueAnimator? = null

    /**
     * While false, updateImportantForAccessibility records sibling values but leaves the siblings
     * unchanged.
     */
    private var updateImportantForAccessibilityOnSiblings = false
    /**
     * When true, setSystemGestureInsets leaves miniStateHeight as configured.
     */
    private var isGestureInsetBottomIgnored = false

    /**
     * shapeThemingEnabled must be assigned before createMaterialShapeDrawable runs, because that
     * method checks it to decide whether to build anything.
     */
    init {
        val styledAttributes: TypedArray = context.obtainStyledAttributes(
            attrs,
            com.priletro.presentation.R.styleable.DetailedSheetBehavior
        )
        // The dimension comes back as a float in pixels and is truncated by toInt; for example
        // 220.7 becomes 220.
        miniStateHeight =
            styledAttributes.getDimensionOrThrow(com.priletro.presentation.R.styleable.DetailedSheetBehavior_state_mini_height)
                .toInt()
        bigStateOffset =
            styledAttributes.getDimensionOrThrow(com.priletro.presentation.R.styleable.DetailedSheetBehavior_state_big_offset)
                .toInt()
        // The first TypedArray is recycled before the second is obtained, so the two are never
        // held at once.
        styledAttributes.recycle()

        val appearanceAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout)

        shapeThemingEnabled = appearanceAttributes.hasValue(R.styleable.BottomSheetBehavior_Layout_shapeAppearance)
        val hasBackgroundTint: Boolean = appearanceAttributes.hasValue(R.styleable.BottomSheetBehavior_Layout_backgroundTint)
        // With a tint the resolved ColorStateList becomes the fill; without one bottomSheetColor
        // stays null and the theme's colorBackground is used.
        if(hasBackgroundTint){
            createMaterialShapeDrawable(context, attrs, hasBackgroundTint,
                MaterialResources.getColorStateList(context,
                    appearanceAttributes,
                    R.styleable.BottomSheetBehavior_Layout_backgroundTint
                )
            )
        } else {
            createMaterialShapeDrawable(context, attrs, hasBackgroundTint)
        }
        // The animator is created even without shape theming; its listener does nothing while the
        // drawable is null.
        createShapeValueAnimator()
        // Keeps -1 when the attribute is absent, which onLayoutChild treats as a request to use
        // the child's elevation.
        elevation = appearanceAttributes.getDimension(
            R.styleable.BottomSheetBehavior_Layout_android_elevation, -1f
        )

        isHideable = appearanceAttributes.getBoolean(
            R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false
        )

        isGestureInsetBottomIgnored = appearanceAttributes.getBoolean(
            R.styleable.BottomSheetBehavior_Layout_gestureInsetBottomIgnored,
            false
        )


        skipCollapsed =
            appearanceAttributes.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false)
        isDraggable =
            appearanceAttributes.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_draggable, true)

        // Every FULL position, including the drag clamp and the FULL snap, uses top 0 unless a
        // caller changes this public field.
        fullStateOffset = 0

        // The same ViewConfiguration also supplies the touch slop that ViewDragHelper uses.
        maximumVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
        appearanceAttributes.recycle()
    }
    /**
     * Read-only view of _state; callers change it through setState, which animates once the sheet
     * has been laid out.
     */
    val state:State
        get() = _state

    /**
     * Writes the state, MINI height, BIG offset, hideable and skipCollapsed; restoreOptionalState
     * reads back only hideable and skipCollapsed, and the state is applied in
     * onRestoreInstanceState.
     */
    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable {
        return SavedState(
            super.onSaveInstanceState(parent, child),
            state, miniStateHeight, bigStateOffset, isHideable, skipCollapsed
        )
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        // Throws ClassCastException if the Parcelable came from a different behavior.
        state as SavedState
        // Non-null is asserted here, and SavedState's own constructor already rejects a null super
        // state.
        super.onRestoreInstanceState(parent, child, state.superState!!)
        // Only restore the state if it is not DRAGGING or SETTLING; otherwise fall back to MINI.
        restoreOptionalState(state)
        // A transient state has no fixed offset; onLayoutChild would keep whatever top the parent
        // assigned, so it falls back to a rest state.
        if (state.state == State.DRAGGING || state.state == State.SETTLING) {
            _state = State.MINI
        } else {
            _state = state.state
        }
    }

    override fun onAttachedToLayoutParams(layoutParams: CoordinatorLayout.LayoutParams) {
        super.onAttachedToLayoutParams(layoutParams)
        // These may already be null, but just be safe, explicitly assign them. This lets us know the
        // first time we layout with this behavior by checking (viewRef == null).
        viewRef = null
        viewDragHelper = null
    }


    override fun onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams()
        // Release references so we don't run unnecessary code in this behavior and don't leak
        // views.
        viewRef = null
        viewDragHelper = null
    }

    /**
     * Runs on every layout pass: one-time setup on the first pass, then the parent layout followed
     * by an offset to the top for the current state.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Propagates fitsSystemWindows from the parent so the sheet receives the same window
        // insets.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.fitsSystemWindows = true
        }
        if (viewRef == null) {
            // Must run before miniStateOffset is computed below so the inset is included in the
            // MINI top; the viewRef guard limits it to the first layout after attach.
            setSystemGestureInsets(parent)
            viewRef = WeakReference(child)

            // The drawable only becomes the background when shape theming is on; otherwise the
            // child keeps its own background.
            if (shapeThemingEnabled && materialShapeDrawable != null) {
                ViewCompat.setBackground(child, materialShapeDrawable!!)
            }
            materialShapeDrawable?.let { materialShapeDrawable ->
                val elevation = if (elevation == -1f) ViewCompat.getElevation(child) else elevation
                materialShapeDrawable.elevation = elevation
                // Sets the interpolation directly to 0 for FULL or 1 otherwise, with no animation,
                // matching what updateDrawableForTargetState would later aim for.
                isShapeExpanded = state == State.FULL
                materialShapeDrawable.interpolation = if (isShapeExpanded) 0f else 1f
            }
            updateAccessibilityActions()
            // An AUTO sheet is promoted to YES so the actions from updateAccessibilityActions are
            // reachable.
            if (ViewCompat.getImportantForAccessibility(child) == ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
                ViewCompat.setImportantForAccessibility(
                    child, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                )
            }
        }
        if (viewDragHelper == null) {
            // dragCallback is shared; a new helper is made only after attach or detach has cleared
            // the old one.
            viewDragHelper = ViewDragHelper.create(parent, dragCallback)
        }

        // Captured before the parent lays the child out, because that layout resets the top; the
        // DRAGGING and SETTLING branch uses it to keep the sheet where it was.
        val savedTop = child.top


        // First let the parent lay it out
        parent.onLayoutChild(child, layoutDirection)
        // Offset the bottom sheet
        parentWidth = parent.width
        parentHeight = parent.height
        // Example: parent height 1920 and MINI height 268 give a MINI top of 1652.
        miniStateOffset = parentHeight - miniStateHeight
        // offsetTopAndBottom adds to the position the parent just gave, so the offsets are
        // absolute tops only when the parent places the child at 0. INVISIBLE without isHideable
        // matches no branch and keeps the parent's position.
        if (_state == State.FULL) {
            ViewCompat.offsetTopAndBottom(child, fullStateOffset)
        } else if (_state == State.BIG) {
            ViewCompat.offsetTopAndBottom(child, bigStateOffset)
        } else if (_state == State.INVISIBLE && isHideable) {
            ViewCompat.offsetTopAndBottom(child, parentHeight)
        } else if (_state == State.MINI) {
            ViewCompat.offsetTopAndBottom(child, miniStateOffset)
        } else if (_state == State.DRAGGING || _state == State.SETTLING) {
            // Shifts by the difference between the old and new top, so a layout during a drag or
            // settle leaves the sheet where it was.
            ViewCompat.offsetTopAndBottom(child, savedTop - child.top)
        }
        // Searched again on every layout so a changed content hierarchy is picked up; it may be
        // null when no descendant has nested scrolling.
        nestedScrollingChildRef = WeakReference(findScrollingChild(child))
        return true
    }

    /**
     * Decides whether the sheet takes over the gesture; returning true routes the following events
     * to onTouchEvent.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        // A hidden or non-draggable sheet ignores the gesture, and ignoreEvents stays set until
        // the next up or cancel.
        if (!child.isShown || !isDraggable) {
            ignoreEvents = true
            return false
        }
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            // Drops the pointer id and velocity tracker of the previous gesture so its movement
            // does not affect this one.
            reset()
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val initialX = event.x.toInt()
                // Kept for the touch-slop comparisons in both touch methods during later MOVE
                // events.
                initialY = event.y.toInt()
                // While settling, a touch on the scrolling child is not treated as a content
                // touch, so tryCaptureView can still grab the sheet.
                if (_state != State.SETTLING) {
                    val scroll = nestedScrollingChildRef?.get()
                    if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                        activePointerId = event.getPointerId(event.actionIndex)
                        touchingScrollingChild = true
                    }
                }
                // Ignored only when the down missed the sheet and did not land on the scrolling
                // child; activePointerId stays invalid unless the previous branch set it.
                ignoreEvents =
                    activePointerId == MotionEvent.INVALID_POINTER_ID && !parent.isPointInChildBounds(
                        child,
                        initialX,
                        initialY
                    )
            }
            // Clears the content-touch flag; an ignored gesture ends here without interception and
            // clears the flag for the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchingScrollingChild = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (ignoreEvents) {
                    ignoreEvents = false
                    return false
                }
            }
            else -> {}
        }
        // ViewDragHelper intercepts when the sheet is captured or its slop is passed on a
        // capturable view.
        if (!ignoreEvents && viewDragHelper != null && viewDragHelper!!.shouldInterceptTouchEvent(event)) {
            return true
        }

        val scroll = nestedScrollingChildRef?.get()
        // Intercept a vertical drag that starts outside the nested scrolling child once it has
        // passed the touch slop.
        return (action == MotionEvent.ACTION_MOVE
                && scroll != null
                && !ignoreEvents
                && _state != State.DRAGGING
                && !parent.isPointInChildBounds(scroll, event.x.toInt(), event.y.toInt())
                && viewDragHelper != null
                && Math.abs(initialY - event.y) > viewDragHelper!!.touchSlop)
    }

    /**
     * Handles events once the sheet has intercepted, or when no child consumed them.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!child.isShown) {
            return false
        }
        val action = event.actionMasked
        // A second down during a drag is consumed without being given to the helper, so the drag
        // in progress is not restarted.
        if (_state == State.DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true
        }
        // Passes every event to the helper before the velocity tracker is updated.
        viewDragHelper?.processTouchEvent(event)

        // Record the velocity
        if (action == MotionEvent.ACTION_DOWN) {
            reset()
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        // The ViewDragHelper tries to capture only the top-most View. We have to explicitly tell it
        // to capture the bottom sheet in case it is not captured and the touch slop is passed.
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
            // Past the slop, the sheet is captured explicitly for the current pointer; this
            // requires a prior layout because the helper is used with !!.
            if (Math.abs(initialY - event.y) > viewDragHelper!!.touchSlop) {
                viewDragHelper!!.captureChildView(child, event.getPointerId(event.actionIndex))
            }
        }
        // Consumes the event unless the gesture was marked as ignored in onInterceptTouchEvent.
        return !ignoreEvents
    }

    /**
     * Called on every down in both touch methods; recycling the tracker returns it to the platform
     * pool, and a new one is obtained on demand.
     */
    private fun reset() {
        activePointerId = ViewDragHelper.INVALID_POINTER
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    /**
     * Sets the state of the bottom sheet. The bottom sheet will transition to that state with
     * animation.
     *
     * @param state One of [State.MINI], [State.BIG],
     * [State.FULL], or [State.INVISIBLE].
     */
    fun setState(state: State) {
        // Repeating the current state does nothing, including no callbacks.
        if (state == _state) {
            return
        }
        // Before the first layout only MINI, BIG, FULL, or INVISIBLE when hideable are stored;
        // anything else is silently dropped, and the next layout applies the stored state with no
        // animation.
        if (viewRef == null) {
            if (state == State.MINI
                || state == State.FULL
                || state == State.BIG || isHideable && state == State.INVISIBLE
            ) {
                _state = state
            }
            return
        }
        settleToStatePendingLayout(state)
    }

    /**
     * While the parent waits for layout, the settle is posted so it runs after that layout has
     * refreshed miniStateOffset and parentHeight.
     */
    private fun settleToStatePendingLayout(state: State) {
        // Assumes viewRef is set, which setState checks; a collected view ends the call.
        val child = viewRef!!.get() ?: return
        val parent = child.parent
        if (parent != null && parent.isLayoutRequested && ViewCompat.isAttachedToWindow(child)) {
            child.post { settleToState(child, state) }
        } else {
            settleToState(child, state)
        }
    }

    /**
     * Sets the state of the bottom sheet. The bottom sheet will transition to that state without
     * animation.
     *
     * @param state One of [State.MINI], [State.BIG], [State.FULL], or [State.INVISIBLE].
     */
    private fun setStateInternal(state: State) {
        // Repeating a state sends no callbacks and changes no accessibility data.
        if (_state == state) {
            return
        }
        _state = state
        // The state is recorded even if the view has been collected; in that case callbacks and
        // accessibility updates are skipped.
        val child = viewRef?.get() ?: return


        // FULL records the siblings' accessibility importance and the other rest states restore
        // it; DRAGGING and SETTLING do neither.
        if (state == State.FULL) {
            updateImportantForAccessibility(true)
        } else if (state == State.BIG
            || state == State.INVISIBLE
            || state == State.MINI
        ) {
            updateImportantForAccessibility(false)
        }
        // Called for every new state; the SETTLING guard inside keeps the corner animation aimed
        // at the settle target.
        updateDrawableForTargetState(state)
        for (i in callbacks.indices) {
            callbacks[i].onStateChanged(child, state)
        }
        // Runs after the callbacks, so the offered actions always match the state just stored.
        updateAccessibilityActions()
    }

    /**
     * Animates only when the FULL or not-FULL look changes; BIG to MINI, for example, leaves the
     * corners alone.
     */
    private fun updateDrawableForTargetState(state: State) {
        if(state == State.SETTLING)
            return
        val shapeExpanded = state == State.FULL
        if(isShapeExpanded != shapeExpanded){
            isShapeExpanded = shapeExpanded
            if (materialShapeDrawable != null && interpolatorAnimator != null) {
                // Reversing a running animation continues from its current value instead of
                // jumping, for example when FULL is left halfway through the corner change.
                if (interpolatorAnimator!!.isRunning) {
                    interpolatorAnimator!!.reverse()
                } else {
                    // FULL animates from 1 to 0, and every other rest state animates from 0 to 1.
                    val to = if (shapeExpanded) 0f else 1f
                    val from = 1f - to
                    interpolatorAnimator!!.setFloatValues(from, to)
                    interpolatorAnimator!!.start()
                }
            }
        }
    }

    /**
     * Applied before the state so later checks such as INVISIBLE in layout see the restored
     * hideable flag.
     */
    private fun restoreOptionalState(ss: SavedState) {
        isHideable = ss.hideable
        skipCollapsed = ss.skipCollapsed
    }

    /**
     * Velocity in pixels per second of the tracked pointer, capped at maximumVelocity; 0 when no
     * tracker exists.
     */
    private val yVelocity: Float
        get() {
            if (velocityTracker == null) {
                return 0f
            }
            velocityTracker!!.computeCurrentVelocity(1000, maximumVelocity)
            return velocityTracker!!.getYVelocity(activePointerId)
        }

    /**
     * Maps a rest state to its absolute top; DRAGGING, SETTLING, or INVISIBLE on a non-hideable
     * sheet throws IllegalArgumentException.
     */
    private fun settleToState(child: View, state: State) {
        val top: Int = if (state == State.MINI) {
            miniStateOffset
        } else if (state == State.BIG) {
            bigStateOffset
        } else if (state == State.FULL) {
            fullStateOffset
        } else if (isHideable && state == State.INVISIBLE) {
            parentHeight
        } else {
            throw IllegalArgumentException("Illegal state argument: $state")
        }
        startSettlingAnimation(child, state, top)
    }
    /**
     * smoothSlideViewTo returns false when the view is already at top; the state is then set at
     * once with no runnable.
     */
    fun startSettlingAnimation(child: View, state: State, top: Int) {
        if (viewDragHelper!!.smoothSlideViewTo(child, child.left, top)) {
            // SETTLING is set first and the drawable is then pointed at the real target, because
            // updateDrawableForTargetState ignores SETTLING.
            setStateInternal(State.SETTLING)
            updateDrawableForTargetState(state)
            // One runnable is reused for every settle; the view it animates is the one passed on
            // first creation.
            if (settleRunnable == null) {
                // If the singleton SettleRunnable instance has not been instantiated, create a new one.
                settleRunnable = SettleRunnable(child, state)
            }
            // If the SettleRunnable has not been posted, post it with the correct state.
            if (!settleRunnable!!.isPosted) {
                // The target is set before posting, so the first frame already knows which state
                // to commit.
                settleRunnable!!.targetState = state
                ViewCompat.postOnAnimation(child, settleRunnable!!)
                // Marked as posted so a new settle before the runnable runs only replaces
                // targetState.
                settleRunnable!!.isPosted = true
            } else {
                // Otherwise, if it has been posted, just update the target state.
                settleRunnable!!.targetState = state
            }
        } else {
            // No movement is needed, so the target state is committed directly.
            setStateInternal(state)
        }
    }

    /**
     * Lazily created by startSettlingAnimation and kept for the life of the behavior.
     */
    private var settleRunnable: SettleRunnable? = null



    /**
     * Converts a top into a slide offset: 0 at MINI, 1 at FULL, negative below MINI. Example: MINI
     * 1700, FULL 0, top 850 gives 0.5; parent 1920, top 1810 gives -110 / 220 = -0.5. Requires
     * viewRef to be set.
     */
    fun dispatchOnSlide(top: Int) {
        val bottomSheet = viewRef!!.get()
        if (bottomSheet != null) {
            if (callbacks.isNotEmpty()) {
                val slideOffset = if (top <= miniStateOffset) {
                    // When FULL and MINI share a top the upward range would be zero, so the
                    // downward range is used as the divisor instead.
                    if(fullStateOffset != miniStateOffset){
                        (miniStateOffset - top).toFloat() / (miniStateOffset - fullStateOffset).toFloat()
                    } else (miniStateOffset - top).toFloat() / (parentHeight - miniStateOffset).toFloat()
                } else {
                    (miniStateOffset - top).toFloat() / (parentHeight - miniStateOffset).toFloat()
                }
                for (i in callbacks.indices) {
                    callbacks[i].onSlide(bottomSheet, slideOffset)
                }
            }
        }
    }

    /** Current slide offset of the sheet, or null while no sheet view is attached.  */
    val slideOffset: Float?
        get() {
            // Same formula as dispatchOnSlide, applied to the sheet's current top.
            val bottomSheet = viewRef?.get() ?: return null
            val top = bottomSheet.top
            return if (top <= miniStateOffset) {
                if(fullStateOffset != miniStateOffset){
                    (miniStateOffset - top).toFloat() / (miniStateOffset - fullStateOffset).toFloat()
                } else (miniStateOffset - top).toFloat() / (parentHeight - miniStateOffset).toFloat()
            } else {
                (miniStateOffset - top).toFloat() / (parentHeight - miniStateOffset).toFloat()
            }
        }

    /**
     * Projects the top forward by the friction-scaled velocity and hides when it lies more than
     * half a MINI height from MINI. Example: MINI 1700, height 220, top 1750, yvel 1000 gives
     * 1850, and 150 / 220 ≈ 0.68 > 0.5, so true.
     */
    fun shouldHide(child: View, yvel: Float): Boolean {
        if (skipCollapsed) {
            return true
        }
        // Any release above the MINI top keeps the sheet visible unless skipCollapsed was checked
        // first.
        if (child.top < miniStateOffset) {
            // It should not hide, but collapse.
            return false
        }

        val newTop = child.top + yvel * HIDE_FRICTION
        return Math.abs(newTop - miniStateOffset) / miniStateHeight > HIDE_THRESHOLD
    }

    /**
     * Pointer that touched the scrolling child; it is reset on every down and used by yVelocity
     * and tryCaptureView.
     */
    private var activePointerId = 0
    /**
     * True from a down on the scrolling child until up or cancel; while true, tryCaptureView
     * refuses to grab the sheet.
     */
    private var touchingScrollingChild = false

    /**
     * Y of the last down, in parent coordinates; compared with the touch slop during MOVE events.
     */
    private var initialY = 0

    /**
     * First nested-scrolling view under the sheet, found at layout; pre-scroll and fling events
     * from other views are ignored.
     */
    private var nestedScrollingChildRef: WeakReference<View?>? = null
    /**
     * Created on demand and recycled by reset on each down.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Client should implement this interface to receive state callbacks.
     */
    abstract class BottomSheetCallback {
        /**
         * Called when a detailed sheet changes its state.
         *
         * @param bottomSheet The detailed sheet view.
         * @param newState    The new state. This will be one of [State.MINI],
         * [State.BIG], [State.FULL], or [State.INVISIBLE].
         */
        abstract fun onStateChanged(bottomSheet: View, newState: State)

        /**
         * Called when a detailed sheet is being dragged.
         *
         * @param bottomSheet The detailed sheet view.
         * @param slideOffset The new offset of this detailed sheet within its range, from 0 to 1 when
         * it is moving upward, and from 0 to -1 when it moving downward.
         */
        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    /**
     * The write order below must match the read order in createFromParcel: super state, state
     * name, MINI height, BIG offset, hideable, skipCollapsed.
     */
    data class SavedState(
        val _superState: Parcelable?,
        val state: State,
        val miniHeight: Int,
        val bigOffset: Int,
        val hideable: Boolean,
        val skipCollapsed: Boolean
    ) : AbsSavedState(_superState!!) {

        /**
         * The super state is written as a nested Parcelable and read back with this class's
         * loader.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(_superState, flags)
            // Stored by enum name and read back with valueOf, so renaming a State constant makes
            // older parcels fail to restore.
            out.writeString(state.name)
            out.writeInt(miniHeight)
            out.writeInt(bigOffset)
            // Booleans are written as ints; any nonzero value reads back as true.
            out.writeInt(if (hideable) 1 else 0)
            out.writeInt(if (skipCollapsed) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object :
                Parcelable.Creator<SavedState> {
                // Reads fields in exactly the order writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(
                        parcel.readParcelable(SavedState::class.java.classLoader),
                        State.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Depth-first search in child order; the view itself is checked first and the first match
     * wins. A null argument throws at the !! assertion.
     */
    private fun findScrollingChild(view: View?): View? {
        if (ViewCompat.isNestedScrollingEnabled(view!!)) {
            return view
        }
        return if (view is ViewGroup) {
            var i = 0
            val count = view.childCount
            while (i < count) {
                val scrollingChild = findScrollingChild(view.getChildAt(i))
                if (scrollingChild != null) {
                    return scrollingChild
                }
                i++
            }
            null
        } else {
            null
        }
    }

    /**
     * Builds nothing unless shapeThemingEnabled, so materialShapeDrawable stays null when no
     * shapeAppearance attribute is set.
     */
    private fun createMaterialShapeDrawable(
        context: Context,
        attrs: AttributeSet?,
        hasBackgroundTint: Boolean,
        bottomSheetColor: ColorStateList? = null
    ) {
        if (shapeThemingEnabled) {
            // Builds the shape from the layout attributes, with the bottomSheetStyle theme
            // attribute and DEF_STYLE_RES as fallbacks.
            shapeAppearanceModelDefault = ShapeAppearanceModel.builder(
                context, attrs,
                    com.priletro.ui.R.attr.bottomSheetStyle, DEF_STYLE_RES
            ).build()
            materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModelDefault!!)
            // Lets the drawable apply the theme's elevation overlay for the elevation set in
            // onLayoutChild.
            materialShapeDrawable!!.initializeElevationOverlay(context)
            if (hasBackgroundTint && bottomSheetColor != null) {
                materialShapeDrawable!!.fillColor = bottomSheetColor
            } else {
                // If the tint isn't set, use the theme default background color.
                val defaultColor = TypedValue()
                context.theme.resolveAttribute(android.R.attr.colorBackground, defaultColor, true)
                // Uses the resolved data directly as the tint color.
                materialShapeDrawable!!.setTint(defaultColor.data)
            }
        }
    }
    /**
     * Starts configured from 0 to 1; updateDrawableForTargetState resets the values for each
     * change.
     */
    private fun createShapeValueAnimator() {
        interpolatorAnimator = ValueAnimator.ofFloat(0f, 1f)
        interpolatorAnimator?.duration = CORNER_ANIMATION_DURATION.toLong()
        // Every animation frame copies the animated value into the drawable's interpolation.
        interpolatorAnimator?.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            if (materialShapeDrawable != null) {
                materialShapeDrawable!!.interpolation = value
            }
        }
    }

    /**
     * On API 29 and later, adds the bottom system gesture inset to miniStateHeight; for example
     * 220 + 48 gives 268, raising the MINI top by 48.
     */
    private fun setSystemGestureInsets(parent: CoordinatorLayout) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !isGestureInsetBottomIgnored) {
            // rootWindowInsets is null when the view is not attached, and in that case the height
            // is left unchanged.
            val insets = parent.rootWindowInsets
            if (insets != null) {
                // Keep the mini state above the system gesture area.
                miniStateHeight += insets.systemGestureInsets.bottom
            }
        }
    }

    /**
     * Rebuilds the expand, collapse and dismiss actions from _state by removing all three and
     * adding back those that apply.
     */
    private fun updateAccessibilityActions() {
        val child = viewRef?.get() ?: return
        // Remove all accessibility actions. We can safely invoke this method, as it will return false if the
        // given action ID doesn't exist.
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_COLLAPSE)
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_EXPAND)
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_DISMISS)

        // Dismiss is offered in every state except INVISIBLE, including DRAGGING and SETTLING,
        // when the sheet is hideable.
        if (isHideable && _state != State.INVISIBLE) {
            addAccessibilityActionForState(
                child,
                AccessibilityActionCompat.ACTION_DISMISS,
                State.INVISIBLE
            )
        }
        // Collapse and expand each move one step: FULL collapses to BIG, BIG goes either way, and
        // MINI expands to BIG. Transient states and INVISIBLE get no step actions.
        when (_state) {
            State.FULL -> {
                addAccessibilityActionForState(child, AccessibilityActionCompat.ACTION_COLLAPSE, State.BIG)
            }
            State.BIG -> {
                addAccessibilityActionForState(child, AccessibilityActionCompat.ACTION_COLLAPSE, State.MINI)
                addAccessibilityActionForState(child, AccessibilityActionCompat.ACTION_EXPAND, State.FULL)
            }
            State.MINI -> {
                addAccessibilityActionForState(child, AccessibilityActionCompat.ACTION_EXPAND, State.BIG)
            }
            else -> {}
        }
    }
    /**
     * Null means no FULL snapshot is held; it is filled on entering FULL and cleared on leaving
     * it.
     */
    private var importantForAccessibilityMap: MutableMap<View, Int>? = null
    private fun updateImportantForAccessibility(expanded: Boolean) {
        val sheetRef = viewRef ?: return
        // Only CoordinatorLayout-managed sheets need to worry about accessibility
        // (e.g. siblings set to IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        val parent = sheetRef.get()!!.parent as? CoordinatorLayout ?: return
        val childCount = parent.childCount

        if (expanded) {
            // An existing snapshot means FULL was already recorded, so the originals are not
            // overwritten by values this method may have set.
            if (importantForAccessibilityMap != null) {
                return
            }
            importantForAccessibilityMap = HashMap(childCount)
        }

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The sheet itself is excluded so only siblings are recorded or changed.
            if (child === viewRef!!.get()) {
                continue
            }
            if (expanded) {
                // Saves the original important for accessibility value of the view.
                importantForAccessibilityMap!![child] = child.importantForAccessibility

                if (updateImportantForAccessibilityOnSiblings) {
                    ViewCompat.setImportantForAccessibility(
                        child,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    )
                }
            } else {
                if (updateImportantForAccessibilityOnSiblings &&
                    importantForAccessibilityMap != null &&
                    importantForAccessibilityMap!!.containsKey(child)) {
                    // Restores the original value.
                    ViewCompat.setImportantForAccessibility(child, importantForAccessibilityMap!![child]!!)
                }
            }
        }

        if (!expanded) {
            // Cleared after restoring so the next FULL takes a fresh snapshot.
            importantForAccessibilityMap = null
        }
    }

    /**
     * Uses a null label so the action keeps its default label; performing it calls setState, which
     * animates the sheet.
     */
    private fun addAccessibilityActionForState(
        child: V,
        action: AccessibilityActionCompat,
        state: State
    ) {
        ViewCompat.replaceAccessibilityAction(
            child, action, null
        ) { _, _ ->
            setState(state)
            true
        }
    }
    /**
     * Sign of the last dy handled by the sheet; onStopNestedScroll uses it to pick the settle
     * direction.
     */
    private var lastNestedScrollDy = 0
    /**
     * Set once a pre-scroll reaches the end of onNestedPreScroll; without it onStopNestedScroll
     * leaves the sheet where it is.
     */
    private var nestedScrolled = false
    /**
     * Set when a gesture should not move the sheet; cleared on up or cancel.
     */
    private var ignoreEvents = false

    /**
     * Accepts only vertical nested scrolls and clears what the previous one left behind.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        lastNestedScrollDy = 0
        nestedScrolled = false
        return (axes and View.SCROLL_AXIS_VERTICAL) != 0
    }

    /**
     * Moves the sheet before the content scrolls and reports the moved amount in consumed[1], so
     * the content only gets the remainder.
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Only touch scrolls move the sheet; fling-driven scrolls return here.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // Ignore fling here. The ViewDragHelper handles it.
            return
        }
        val scrollingChild = nestedScrollingChildRef?.get()
        // Scrolls from any other nested-scrolling view do not move the sheet.
        if (target !== scrollingChild) {
            return
        }
        val currentTop = child.top
        val newTop = currentTop - dy

            if (dy > 0) { // Upward
                // Stops exactly at FULL. Example: top 300 and dy 400 consume 300, move the sheet
                // to 0, and leave 100 for the content.
                if (newTop < fullStateOffset) {
                    consumed[1] = currentTop - fullStateOffset
                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    setStateInternal(State.FULL)
                } else {
                    // Returning here skips dispatchOnSlide and the dy bookkeeping, so
                    // onStopNestedScroll will not settle.
                    if (!isDraggable) {
                        return
                    }
                    consumed[1] = dy
                    ViewCompat.offsetTopAndBottom(child, -dy)
                    setStateInternal(State.DRAGGING)
                }
            } else if (dy < 0) { // Downward
                // Downward movement pulls the sheet only once the content cannot scroll further
                // up.
                if (!target.canScrollVertically(-1)) {
                    // Stops exactly at MINI. Example: top 1690, dy -30 and MINI 1700 consume -10
                    // and move the sheet down by 10.
                    if (newTop > miniStateOffset && !isHideable) {
                        consumed[1] = currentTop - miniStateOffset
                        ViewCompat.offsetTopAndBottom(child, -consumed[1])
                        setStateInternal(State.MINI)
                    } else {
                        if (!isDraggable) {
                            return
                        }
                        consumed[1] = dy
                        ViewCompat.offsetTopAndBottom(child, -dy)
                        setStateInternal(State.DRAGGING)
                    }
                }
            }

        // Reported even when dy is 0 or the content kept the whole scroll.
        dispatchOnSlide(child.top)
        lastNestedScrollDy = dy
        nestedScrolled = true
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Nested scrolling is handled in onNestedPreScroll.
    }

    /**
     * Chooses where the sheet rests after a nested scroll and starts the settle there.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        // A sheet already at the FULL top is committed to FULL at once, whatever view scrolled.
        if (child.top == fullStateOffset) {
            setStateInternal(State.FULL)
            return
        }
        val scrollingChild = nestedScrollingChildRef
        if(scrollingChild != null){
            // Settles only for the tracked view and only if a pre-scroll was handled; otherwise
            // the sheet stays put.
            if (target !== scrollingChild.get() || !nestedScrolled) {
                return
            }
            val top: Int
            val targetState: State
            // Upward: above the BIG top goes to FULL, and below it goes to BIG.
            if (lastNestedScrollDy > 0) {
                if (child.top > bigStateOffset) {
                    top = bigStateOffset
                    targetState = State.BIG
                } else {
                    top = fullStateOffset
                    targetState = State.FULL
                }
            } else if (isHideable && shouldHide(child, yVelocity)) {
                top = parentHeight
                targetState = State.INVISIBLE
            } else if (lastNestedScrollDy == 0) {
                val currentTop = child.top
                if(currentTop < bigStateOffset){
                    if(currentTop < Math.abs(currentTop - miniStateOffset)){
                        top = fullStateOffset
                        targetState = State.FULL
                    } else {
                        top = bigStateOffset
                        targetState = State.BIG
                    }
                } else {
                    if(Math.abs(currentTop - bigStateOffset) < Math.abs(currentTop - miniStateOffset)){
                        top = bigStateOffset
                        targetState = State.BIG
                    } else {
                        top = miniStateOffset
                        targetState = State.MINI
                    }
                }
            } else {
                // Downward without hiding picks the nearer of BIG and MINI; FULL is not a
                // candidate. Example: top 1300, BIG 800, MINI 1700: 500 vs 400, so MINI.
                val currentTop = child.top
                if (Math.abs(currentTop - bigStateOffset) < Math.abs(currentTop - miniStateOffset)) {
                    top = bigStateOffset
                    targetState = State.BIG
                } else {
                    top = miniStateOffset
                    targetState = State.MINI
                }
            }
            startSettlingAnimation(child, targetState, top)
            // Cleared so a later stop without a new pre-scroll does not settle again.
            nestedScrolled = false
        }
    }

    /**
     * For the tracked content, the fling is consumed unless the sheet is FULL, where the default
     * behavior decides; flings from other views are not consumed.
     */
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        val scrollingChild = nestedScrollingChildRef
        return(scrollingChild != null &&
                target === scrollingChild.get()&&
                (_state != State.FULL ||
                super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)))
    }
    /**
     * Drag rules for ViewDragHelper: which views may be captured, how positions are clamped, and
     * where a released sheet settles.
     */
    private val dragCallback: ViewDragHelper.Callback = object : ViewDragHelper.Callback() {

        // Refuses capture during a drag and while the content was touched; otherwise captures only
        // the sheet itself.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            if (_state == State.DRAGGING) {
                return false
            }
            if (touchingScrollingChild) {
                return false
            }
            // In FULL, a pointer on content that can still scroll up is left to the content, so
            // scrolling back up does not drag the sheet.
            if ((_state == State.FULL &&
                        activePointerId == pointerId)
            ) {
                val scroll = nestedScrollingChildRef?.get()
                if (scroll != null && scroll.canScrollVertically(-1)) {
                    // Let the content scroll up
                    return false
                }
            }
            return viewRef != null && viewRef?.get() === child
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            // Fires for each drag and settle step, so callbacks see a continuous slide offset.
            dispatchOnSlide(top)
        }

        override fun onViewDragStateChanged(state: Int) {
            // Only the start of a drag is mapped here; idle and settling are handled by
            // startSettlingAnimation and SettleRunnable.
            if (state == ViewDragHelper.STATE_DRAGGING && isDraggable) {
                setStateInternal(State.DRAGGING)
            }
        }
        // The midpoint between the FULL top and the parent's bottom; for example with FULL 0 and
        // parent 1920, any top above 960 counts as low.
        private fun releasedLow(child: View): Boolean {
            val mid = (parentHeight + fullStateOffset) /2
            return child.top > mid
        }
        // Picks a target from the release velocity and position, then settles there. Negative yvel
        // is upward.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val top: Int
            val targetState: State
            if (yvel < 0) { // Moving up

                // Upward releases below the BIG top stop at BIG; above it they go to FULL.
                if (releasedChild.top > bigStateOffset) {
                    top = bigStateOffset
                    targetState = State.BIG
                } else {
                    top = fullStateOffset
                    targetState = State.FULL
                }
            } else if (isHideable && shouldHide(releasedChild, yvel)) {
                // Hides on a fast, mostly vertical downward release or a release below the
                // midpoint; otherwise it snaps to the nearer of FULL and BIG.
                if (Math.abs(xvel) < Math.abs(yvel) && yvel > SIGNIFICANT_VEL_THRESHOLD
                    || releasedLow(releasedChild)
                ) {
                    top = parentHeight
                    targetState = State.INVISIBLE
                } else if(Math.abs(releasedChild.top - fullStateOffset) < Math.abs(releasedChild.top - bigStateOffset)){
                    top = fullStateOffset
                    targetState = State.FULL
                } else {
                    top = bigStateOffset
                    targetState = State.BIG
                }
            } else if (yvel == 0f || Math.abs(xvel) > Math.abs(yvel)) {
                // If the Y velocity is 0 or the swipe was mostly horizontal indicated by the X velocity
                // being greater than the Y velocity, settle to the nearest correct height.
                val currentTop = releasedChild.top
                if(currentTop < bigStateOffset){
                    // Same distance test as the nested-scroll path, with BIG as the fallback.
                    // For example, with top 500 and mini 1700, the sheet goes FULL; with top 900
                    // and mini 1700, 900 is not below 800, so the nearest of BIG and MINI wins.
                    if(currentTop < Math.abs(currentTop - miniStateOffset)){
                        top = fullStateOffset
                        targetState = State.FULL
                    } else {
                        top = bigStateOffset
                        targetState = State.BIG
                    }
                } else {
                    if (Math.abs(currentTop - bigStateOffset) < Math.abs(currentTop - miniStateOffset)) {
                        top = bigStateOffset
                        targetState = State.BIG
                    } else {
                        top = miniStateOffset
                        targetState = State.MINI
                    }
                }
            } else {
                // A downward release that is mostly vertical and not hidden snaps to the nearer of
                // BIG and MINI.
                val currentTop = releasedChild.top
                if (Math.abs(currentTop - bigStateOffset) < Math.abs(currentTop - miniStateOffset)) {
                    top = bigStateOffset
                    targetState = State.BIG
                } else {
                    top = miniStateOffset
                    targetState = State.MINI
                }
            }
            // Also used for the nested-scroll path, so both paths share the SETTLING and callback
            // sequence.
            startSettlingAnimation(releasedChild, targetState, top)
        }

        // Keeps the top between FULL and MINI, or the parent's bottom when hideable. Example:
        // non-hideable, MINI 1700, a drag to 1800 gives 1700 and to -50 gives 0.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return MathUtils.clamp(
                top, fullStateOffset,
                if (isHideable) parentHeight else miniStateOffset
            )
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Keep the sheet at its horizontal position.
            return child.left
        }

        // ViewDragHelper uses this range to treat the sheet as vertically draggable and to scale
        // settle duration.
        override fun getViewVerticalDragRange(child: View): Int {
            return if (isHideable) {
                parentHeight
            } else {
                miniStateOffset
            }
        }
    }

    /**
     * Drives a settle one animation frame at a time and commits targetState when the helper stops
     * moving the view.
     */
    private inner class SettleRunnable constructor(private val view: View, var targetState: State
    ) : Runnable {
        var isPosted = false
        override fun run() {
            // continueSettling(true) advances one step and returns true while the view is still
            // moving, so the runnable reposts itself for the next frame.
            if (viewDragHelper != null && viewDragHelper!!.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else {
                // Reached when the slide finishes or the helper was cleared by detach; in both
                // cases the target state is committed.
                setStateInternal(targetState)
            }
            isPosted = false
        }

    }

    /**
     * Uses equals to skip a callback already present, so each one is notified once per event.
     */
    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    /**
     * Saved and restored by name; INVISIBLE places the sheet at the parent's bottom, and SETTLING
     * and DRAGGING never survive a restore.
     */
    enum class State {
        INVISIBLE,
        SETTLING,
        DRAGGING,
        MINI,
        BIG,
        FULL
    }
}
