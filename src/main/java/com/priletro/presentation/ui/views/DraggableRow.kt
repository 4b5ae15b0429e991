/*
 * Lets the child with id front be dragged to the left only, then on release snaps it back to rest
 * or to an open offset of -getDp(64) using ViewDragHelper. The helper gets touches from both
 * onInterceptTouchEvent and onTouchEvent. A release starts a smooth slide, and computeScroll
 * advances that slide on each frame until it ends. While a drag is captured, the parent is asked
 * not to intercept touches.
 */
package com.priletro.presentation.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

import com.priletro.presentation.R
import com.priletro.presentation.utils.getDp

import kotlin.math.abs

/**
 * Cette classe permet de créer une row qui swipe vers la gauche.
 */
class DraggableRow constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(
        context,
        attrs
    ) {

    private val callBack = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child.id == R.id.front
        }

        // Capping left at 0 blocks any movement to the right, e.g. a drag to left = 30 stays at 0,
        // while -40 stays at -40.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return left.coerceAtMost(0)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            parent.requestDisallowInterceptTouchEvent(false)
            // The row snaps to the nearer stop. For example, if getDp(64) is 168, left -200
            // settles at -168 and left -100 returns to 0.
            val leftPos =
                if (releasedChild.left > 0 || abs(releasedChild.left) <= getDp(64)) {
                    NO_OFFSET
                } else {
                    -getDp(64)
                }
            // smoothSlideViewTo only starts the slide, and the invalidation triggers
            // computeScroll, which moves it along.
            helper.smoothSlideViewTo(releasedChild, leftPos, NO_OFFSET)
            ViewCompat.postInvalidateOnAnimation(this@DraggableRow)
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            // The range must be nonzero for the helper to capture a drag that starts on a
            // clickable child.
            return child.width / 2
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // Stops ancestors such as a scrolling list from taking over the gesture.
            // onViewReleased gives the gesture back.
            parent.requestDisallowInterceptTouchEvent(true)
            super.onViewCaptured(capturedChild, activePointerId)
        }
    }

    private val helper = ViewDragHelper.create(this, 1f, callBack)

    override fun computeScroll() {
        // continueSettling returns true while the slide is still moving, so another frame is
        // requested until it stops.
        if (helper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = helper.shouldInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        helper.processTouchEvent(event!!)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                performClick()
            }
        }
        // Consuming every event keeps later move and up events flowing to the helper. Every
        // ACTION_UP also calls performClick.
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    companion object {

        private const val NO_OFFSET = 0
    }
}
