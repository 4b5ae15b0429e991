package com.priletro.presentation.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.utils.dp

/**
 * Simple item decorator that adds an offset between all the items in a RecyclerView
 * @param orientation 0 (default) offsets the top of each cell, 1 offsets its left side
 * @param spacing the value of the spacing between each cell, in pixels. 8dp by default
 */
class SpacingDecorator(@RecyclerView.Orientation private val orientation: Int = RecyclerView.HORIZONTAL,
                       private val spacing: Int = DEFAULT_SPACING) : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Evaluated once, when the companion object is first initialized.
         */
        private val DEFAULT_SPACING = 8.dp
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State) {
        // Without an adapter there is no item count to check positions against.
        parent.adapter ?: return
        // This is NO_POSITION (-1) for views not bound to an adapter item. The range check below
        // excludes it, like position 0.
        val position = parent.getChildAdapterPosition(view)
        // Add an offset to all items but the first one
        if (position >= 1 && position < parent.adapter!!.itemCount) {
            when(orientation) {
                // HORIZONTAL sets the top offset and VERTICAL the left one, as the class doc
                // states.
                RecyclerView.HORIZONTAL -> {
                    outRect.top = spacing
                }
                RecyclerView.VERTICAL -> {
                    outRect.left = spacing
                }
                else -> {}
            }

        }
    }
}
