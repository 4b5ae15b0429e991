/*
 * Shows a text block that a button toggles between visible and gone, and changes the button label
 * to match. The content string is copied into the text only in onAttachedToWindow, so it must be
 * assigned before the view is attached to take effect.
 */
package com.priletro.presentation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priletro.presentation.R
import com.priletro.presentation.databinding.ExpandableTextLayoutBinding

class ExpandableTextLayout constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding = ExpandableTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var content = ""

    init {
        binding.expandButton.setOnClickListener {
            updateStatus()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setContainerLabel()
    }

    private fun updateStatus() {
        binding.container.visibility =
            if (binding.container.visibility == GONE) VISIBLE else GONE
        // Visibility is read after the toggle, so a container that is now hidden gets the more
        // details label and a shown one gets see less.
        binding.expandButton.text = context.getText(
            if (binding.container.visibility == GONE)
                R.string.more_details
            else com.priletro.ui.R.string.see_less
        )
    }

    private fun setContainerLabel() {
        binding.container.text = content
        binding.container.setTextColor(
            ContextCompat.getColor(context, com.priletro.ui.R.color.color_on_surface)
        )
    }
}
