package com.priletro.presentation.utils.view

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.ui.utils.BottomSheetContent
import com.priletro.presentation.ui.utils.BottomSheetState
import com.priletro.presentation.ui.utils.DetailedSheetBehavior
import com.priletro.presentation.ui.utils.DetailedSheetBehavior.Companion.getDetailedSheetBehavior

/**
 * Binds the results sheet (a material BottomSheetBehavior) and the detailed sheet
 * (DetailedSheetBehavior) to BottomSheetViewModel, both ways.
 */
object BottomSheetBindingAdapter {

    @JvmStatic
    @BindingAdapter("state")
    fun setState(view: View, state: BottomSheetState?) {
        val behavior = BottomSheetBehavior.from(view)
        val target = when (state) {
            BottomSheetState.FULL -> BottomSheetBehavior.STATE_EXPANDED
            BottomSheetState.BIG, BottomSheetState.HALF -> BottomSheetBehavior.STATE_HALF_EXPANDED
            BottomSheetState.COLLAPSED -> BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetState.INVISIBLE -> BottomSheetBehavior.STATE_HIDDEN
            else -> return
        }
        if (behavior.state != target) behavior.state = target
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "state")
    fun getState(view: View): BottomSheetState = when (BottomSheetBehavior.from(view).state) {
        BottomSheetBehavior.STATE_EXPANDED -> BottomSheetState.FULL
        BottomSheetBehavior.STATE_HALF_EXPANDED -> BottomSheetState.HALF
        BottomSheetBehavior.STATE_COLLAPSED -> BottomSheetState.COLLAPSED
        BottomSheetBehavior.STATE_HIDDEN -> BottomSheetState.INVISIBLE
        BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> BottomSheetState.DRAGGING
        else -> BottomSheetState.UNKNOWN
    }

    @JvmStatic
    @BindingAdapter("stateAttrChanged")
    fun setListeners(view: View, listener: InverseBindingListener?) {
        if (listener == null) return
        BottomSheetBehavior.from(view).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING && newState != BottomSheetBehavior.STATE_SETTLING) {
                    listener.onChange()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    @JvmStatic
    @BindingAdapter("isDraggable")
    fun isDraggable(view: View, isDraggable: Boolean) {
        BottomSheetBehavior.from(view).isDraggable = isDraggable
    }

    /**
     * When full, the results sheet stops under the search bar, and under the sort/filter row when
     * it shows.
     */
    @JvmStatic
    @BindingAdapter(value = ["isSortOrFilterVisible", "header", "bottomSheet"], requireAll = false)
    fun searchExpandedOffset(view: View, isSortOrFilterVisible: Boolean, header: View, bottomSheet: BottomSheetViewModel?) {
        header.post {
            BottomSheetBehavior.from(view).expandedOffset =
                if (isSortOrFilterVisible) header.bottom else header.top
        }
    }

    /**
     * The collapsed sheet shows its drag bar only; an ambiguity list shows a third of the screen.
     */
    @JvmStatic
    @BindingAdapter(value = ["peekContent", "bottomSheet"], requireAll = false)
    fun searchPeekHeight(view: View, content: BottomSheetContent?, bottomSheet: BottomSheetViewModel?) {
        val behavior = BottomSheetBehavior.from(view)
        behavior.peekHeight = when (content) {
            BottomSheetContent.AMBIGUITY -> view.resources.displayMetrics.heightPixels / 3
            else -> BottomSheetBehavior.PEEK_HEIGHT_AUTO
        }
    }

    /**
     * The search header and the views above the sheet fade out as the sheet reaches the top.
     */
    @JvmStatic
    @BindingAdapter(value = ["header", "aboveBottomSheet", "bottomSheet"], requireAll = false)
    fun slideOffset(view: View, header: View, aboveBottomSheet: View, bottomSheet: BottomSheetViewModel?) {
        BottomSheetBehavior.from(view).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val alpha = 1f - slideOffset.coerceIn(0f, 1f)
                aboveBottomSheet.alpha = alpha
                header.elevation = if (slideOffset >= 1f) 0f else header.elevation
            }
        })
    }

    @JvmStatic
    @BindingAdapter("detailedSheetState")
    fun setDetailedSheetState(view: MaterialCardView, state: DetailedSheetBehavior.State?) {
        val behavior = view.getDetailedSheetBehavior()
        if (state != null && state != behavior.state &&
            state != DetailedSheetBehavior.State.DRAGGING && state != DetailedSheetBehavior.State.SETTLING
        ) {
            behavior.setState(state)
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "detailedSheetState")
    fun getDetailedSheetState(view: MaterialCardView): DetailedSheetBehavior.State =
        view.getDetailedSheetBehavior().state

    @JvmStatic
    @BindingAdapter("detailedSheetStateAttrChanged")
    fun setDetailedSheetStateListener(view: MaterialCardView, listener: InverseBindingListener?) {
        if (listener == null) return
        view.getDetailedSheetBehavior().addBottomSheetCallback(object : DetailedSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: DetailedSheetBehavior.State) {
                listener.onChange()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    /**
     * The header card sits on top of the detailed sheet and leaves with it.
     */
    @JvmStatic
    @BindingAdapter(value = ["header", "isHidden"], requireAll = true)
    fun attachHeader(view: MaterialCardView, header: MaterialCardView, isHidden: Boolean) {
        header.visibility = if (isHidden) View.GONE else View.VISIBLE
        view.getDetailedSheetBehavior().addBottomSheetCallback(object : DetailedSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: DetailedSheetBehavior.State) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                header.translationY = bottomSheet.top.toFloat() - header.height
            }
        })
    }
}
