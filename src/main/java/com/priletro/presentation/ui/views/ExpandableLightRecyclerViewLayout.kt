/*
 * Shows a container with an expand button and collapses the container to the styled
 * collapsedHeight when its content is long enough. When the layout already holds MAX_CHILD_COUNT
 * direct children, any further child goes into binding.container instead. Each measure decides
 * whether expanding applies. updateStatus then shows or hides the button and sets the container
 * height, while updateDrawable picks the arrow. toggle flips isExpanded and runs both updates.
 * Detaching an expanded layout collapses it.
 */
package com.priletro.presentation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getDimensionOrThrow
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.priletro.presentation.R
import com.priletro.presentation.databinding.ExpandableLightRecyclerViewLayoutBinding
import com.priletro.presentation.scenes.detailedSheet.adapters.InformationModuleAdapter

/**
 * Create a view with list expandable if list is big enough
 */
class ExpandableLightRecyclerViewLayout constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * updateStatus overwrites this before any read.
     */
    private var isExpandable = true
    private val binding: ExpandableLightRecyclerViewLayoutBinding
    /**
     * Setting this from outside changes neither the icon nor the height until an attach, measure
     * or toggle runs the updates.
     */
    var isExpanded: Boolean = false
    private var collapsedHeight: Int = 0
    private var expandedheight: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding =
            ExpandableLightRecyclerViewLayoutBinding.inflate(inflater, this)
        // collapsedHeight is required, and getDimensionOrThrow throws if it is missing. A missing
        // expandedHeight falls back to WRAP_CONTENT. recycle in finally frees the TypedArray even
        // when a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout, 0, 0)
            .apply {
                try {
                    isExpanded = getBoolean(R.styleable.ExpandableLayout_isExpanded, false)
                    collapsedHeight =
                        getDimensionOrThrow(R.styleable.ExpandableLayout_collapsedHeight).toInt()
                    expandedheight = try {
                        getDimensionOrThrow(R.styleable.ExpandableLayout_expandedHeight).toInt()
                    } catch (e: Throwable) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } finally {
                    recycle()
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateDrawable()
        updateStatus()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.expandButton.setOnClickListener {
            toggle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Collapsing here means a reattached layout starts collapsed. toggle also resets the icon
        // and the height.
        if (isExpanded) {
            toggle()
        }
    }

    override fun addView(child: View?) {
        // This counts this layout's own children, so the first two children stay direct and any
        // child from the third on goes to the container.
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child)
        } else {
            super.addView(child)
        }
    }

    /**
     * Each overload routes children the same way. index and params pass to the container
     * unchanged, so index counts the container's children.
     */
    override fun addView(child: View?, index: Int) {
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child, index)
        } else {
            super.addView(child, index)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child, params)
        } else {
            super.addView(child, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child, width, height)
        } else {
            super.addView(child, width, height)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (childCount >= MAX_CHILD_COUNT) {
            binding.container.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measuring the container here with this layout's specs keeps its measuredHeight current
        // for the check below.
        binding.container.measure(widthMeasureSpec, heightMeasureSpec)
        // The layout is expandable when the container's first child is a RecyclerView using
        // InformationModuleAdapter with more than one item. Otherwise, an empty container included, it
        // is expandable when the container's measured height exceeds collapsedHeight.
        isExpandable = (binding.container.getChildAt(0) as? RecyclerView)?.adapter
            ?.takeIf { it is InformationModuleAdapter }?.let {
                val adapter = it as InformationModuleAdapter
                adapter.currentList.size > 1
            } ?: (binding.container.measuredHeight > collapsedHeight)
        // For example, with collapsedHeight 200 and a container measuring 350 with no matching
        // adapter, the layout is expandable, so the container is set to 200 while collapsed. A
        // one-item InformationModuleAdapter list is never expandable.
        updateStatus()
    }

    private fun updateDrawable() {
        val drawable =
            if (isExpanded) R.drawable.ic_arrow_up
            else R.drawable.ic_arrow_down
        binding.expandButton.icon = AppCompatResources.getDrawable(context, drawable)
    }

    private fun updateStatus() {
        isExpandable = (binding.container.getChildAt(0) as? RecyclerView)?.adapter
            ?.takeIf { it is InformationModuleAdapter }?.let {
                val adapter = it as InformationModuleAdapter
                adapter.currentList.size > 1
            } ?: (binding.container.measuredHeight > collapsedHeight)
        binding.expandButton.visibility =
            if (isExpandable.not()) GONE
            else VISIBLE

        binding.container.updateLayoutParams<ViewGroup.LayoutParams> {
            // Only a collapsed, expandable layout gets the fixed height. Every other case wraps
            // its content.
            if (isExpanded.not() && isExpandable) height = collapsedHeight
            else height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
    }

    private fun toggle() {
        // The flag must flip first because updateDrawable and updateStatus both read it.
        isExpanded = isExpanded.not()
        updateDrawable()
        updateStatus()
    }

    companion object {

        /**
         * The limit on direct children before new children go into the container.
         */
        const val MAX_CHILD_COUNT = 2
    }
}
