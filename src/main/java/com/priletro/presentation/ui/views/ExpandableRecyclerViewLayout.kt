/*
 * Clips a content container to collapsedHeight behind a gradient and a labelled chevron button
 * that expands it to wrap its content. Heights, labels, starting state and closability are read
 * once from styleable attributes in init. Measuring checks whether the content already fits, and
 * updateStatus then applies the button visibility, gradient and container height. toggle flips
 * isExpanded and reapplies the label, chevron and status.
 */
package com.priletro.presentation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.getDimensionOrThrow
import androidx.core.content.res.getStringOrThrow
import androidx.recyclerview.widget.RecyclerView
import com.priletro.presentation.R
import com.priletro.presentation.databinding.ExpandableRecyclerViewLayoutBinding

class ExpandableRecyclerViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        const val MAX_CHILD_COUNT = 3
        /**
         * updateStatus resets the adapter of a RecyclerView in the container only when it has
         * fewer items than this.
         */
        const val MAX_RECYCLER_REFRESH = 5
    }

    /**
     * Assigning it directly updates the button, gradient and height on the next measure, but the
     * label and chevron change only on attach or toggle.
     */
    var isExpanded = false
    private val binding: ExpandableRecyclerViewLayoutBinding =
        ExpandableRecyclerViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * False when the content already fits within the collapsed height
     */
    private var isExpandable = true

    /**
     * The height of the layout when collapsed, in pixels
     */
    private var collapsedHeight = 0

    /**
     * The height of the layout when expanded, in pixels
     */
    private var expandedheight = 0

    /**
     * The label when the layout is collapsed
     */
    private lateinit var collapsedLabel: String

    /**
     * The label when the layout is expanded
     */
    private lateinit var expandedLabel: String

    /**
     * The flag to know if the expanded layout is closable or not
     */
    private var closeable: Boolean = true

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableLayout,
            0, 0
        )

        try {
            isExpanded = typedArray.getBoolean(R.styleable.ExpandableLayout_isExpanded, false)
            closeable = typedArray.getBoolean(R.styleable.ExpandableLayout_closeable, true)
            // collapsedHeight and both labels are required: a missing attribute throws, and
            // inflating this view fails.
            collapsedHeight = typedArray.getDimensionOrThrow(R.styleable.ExpandableLayout_collapsedHeight).toInt()
            // expandedHeight is optional and falls back to WRAP_CONTENT when absent.
            expandedheight = try {
                typedArray.getDimensionOrThrow(R.styleable.ExpandableLayout_expandedHeight).toInt()
            } catch (_: Throwable) {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            collapsedLabel = typedArray.getStringOrThrow(R.styleable.ExpandableLayout_collapsedLabel)
            expandedLabel = typedArray.getStringOrThrow(R.styleable.ExpandableLayout_expandedLabel)
        } finally {
            // The TypedArray is recycled in finally so it is released even when a required
            // attribute throws.
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateDrawable()
        updateLabel()
        updateStatus()
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.expandButton.setOnClickListener { toggle() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // An expanded layout is collapsed on detach, so it starts collapsed when attached again.
        if (isExpanded) toggle()
    }

    override fun addView(child: View) {
        // Once MAX_CHILD_COUNT children exist here, further views go into the clipped container
        // instead of this layout.
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child)
        } else {
            super.addView(child)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child, params)
        } else {
            super.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int) {
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child, index)
        } else {
            super.addView(child, index)
        }
    }

    override fun addView(child: View, width: Int, height: Int) {
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child, width, height)
        } else {
            super.addView(child, width, height)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The container is measured with this layout's own specs to learn its content height. With
        // collapsedHeight 200 px, content of 150 px falls in 1 until 200, so the layout is not
        // expandable and shows at full height; content of 0 px or 250 px keeps it expandable.
        binding.container.measure(widthMeasureSpec, heightMeasureSpec)

        val isChildViewHeightShortEnough = binding.container.measuredHeight in 1 until collapsedHeight

        isExpandable = !isChildViewHeightShortEnough
        updateStatus()
    }

    private fun updateLabel() {
        binding.expandButton.text = if (isExpanded) expandedLabel else collapsedLabel
    }

    /**
     * Update the chevron direction & the gradient visibility
     */
    private fun updateDrawable() {
        // The gradient shows only while collapsed content overflows, and updateStatus applies the
        // same rule.
        binding.gradient.visibility = if (!isExpanded && isExpandable) View.VISIBLE else View.GONE
        val drawable = if (isExpanded) com.priletro.ui.R.drawable.ic_arrow_up_rounded
                        else com.priletro.ui.R.drawable.ic_arrow_down_rounded

        binding.expandButton.icon = ContextCompat.getDrawable(context, drawable)
    }

    private fun updateStatus() {
        // Re-set the adapter of a recycler view holding only a few items
        binding.container.getChildAt(0)?.let { v ->
            if (v is RecyclerView) {
                val adapter = v.adapter
                // A missing adapter counts as MAX_RECYCLER_REFRESH items, so it is skipped, while
                // an adapter with 3 items triggers the reset.
                val itemCount = adapter?.itemCount ?: MAX_RECYCLER_REFRESH
                if (itemCount < MAX_RECYCLER_REFRESH) {
                    // Setting the same adapter again makes the RecyclerView discard its item views
                    // and lay them out anew.
                    v.adapter = v.adapter
                }
            }
        }

        // The button is visible only when the content is expandable and the layout is either
        // collapsed or closeable; with closeable false, an expanded layout hides the button, so
        // the user cannot collapse it.
        binding.expandButton.visibility = if ((isExpanded && closeable || !isExpanded) && isExpandable) View.VISIBLE else View.GONE
        binding.gradient.visibility = if (isExpanded || !isExpandable) View.GONE else View.VISIBLE
        // Reassigning layoutParams, rather than only changing them, makes the container pick up
        // the new height.
        binding.container.layoutParams = binding.container.layoutParams.also { params ->
            params.height = if (!isExpanded && isExpandable) {
                collapsedHeight
            } else {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Toggle the expandable layout
     */
    private fun toggle() {
        isExpanded = !isExpanded
        updateLabel()
        updateDrawable()
        updateStatus()
    }

}
