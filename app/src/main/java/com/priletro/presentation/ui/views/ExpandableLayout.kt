/*
 * Shows description in a text view clamped to four lines, with a gradient and a button that expand
 * or re-clamp it. On attach, the text is copied in and laid out off-screen to decide whether it
 * runs past four lines, which sets the visibility of the button and gradient. Finishing inflation
 * wires the button to toggle, which swaps the icon, label and line limit and then flips
 * isCollapsed.
 */
package com.priletro.presentation.ui.views

import android.content.Context
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priletro.presentation.databinding.ExpandableLayoutBinding
import com.priletro.ui.R

class ExpandableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val MAX_LINES_COLLAPSED = 4
    }

    /**
     * This is read only when the view is attached, so it must be set before attachment to appear.
     */
    var description: CharSequence = ""
    private val binding: ExpandableLayoutBinding = ExpandableLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var isCollapsed = true
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateDescription()
        setExpandButtonVisibility()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.expandButton.setOnClickListener { toggle() }
    }

    /**
     * Check the expand button visibility
     */
    private fun setExpandButtonVisibility() {
        val layout = getTextViewStaticLayout(binding.container, getLayoutWidth())

        // Text of exactly MAX_LINES_COLLAPSED lines gets no button or gradient.
        binding.expandButton.visibility = if (layout.lineCount > MAX_LINES_COLLAPSED) View.VISIBLE else View.GONE
        binding.gradient.visibility = if (layout.lineCount > MAX_LINES_COLLAPSED) View.VISIBLE else View.GONE
    }

    /**
     * Get the static layout of the text view
     * @param tv The text view
     * @param width The width of the text view
     * @return The static layout
     */
    private fun getTextViewStaticLayout(tv: TextView, width: Int): StaticLayout {
        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        // The measuring paint copies only the text size from tv; other text attributes keep the
        // paint defaults.
        textPaint.textSize = tv.textSize
        val str = tv.text.toString()
        // The layout is built without a line limit, so lineCount covers the whole text rather than
        // the four lines shown.
        return StaticLayout.Builder.obtain(str, 0, str.length, textPaint, width).build()
    }

    /**
     * Get the width of the layout
     * @return The width
     */
    private fun getLayoutWidth(): Int {
        // Width is 0 before the first layout pass; in that case, for a 1080 px display and 16 px
        // padding on each side, the result is 1048.
        return if (width == 0) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            display.width - (binding.container.paddingLeft + binding.container.paddingRight)
        } else width
    }

    /**
     * Toggle the expandable layout
     */
    private fun toggle() {
        // isCollapsed is flipped only at the end, so every branch here reads the state from before
        // the tap.
        binding.gradient.visibility = if (isCollapsed) View.GONE else View.VISIBLE

        if (isCollapsed) {
            binding.expandButton.icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_rounded)
            binding.expandButton.text = context.getString(R.string.see_less)
            binding.container.maxLines = Int.MAX_VALUE
        } else {
            binding.expandButton.text = context.getString(R.string.see_more)
            binding.expandButton.icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_rounded)
            binding.container.maxLines = MAX_LINES_COLLAPSED
        }

        isCollapsed = !isCollapsed
    }

    private fun updateDescription() {
        binding.container.text = description
        binding.container.maxLines = MAX_LINES_COLLAPSED
    }

}
