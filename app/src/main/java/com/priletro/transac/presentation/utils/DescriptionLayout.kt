/*
 * A compound view that inflates its binding layout into itself and shows a text block that the
 * expand button toggles between visible and gone. The text comes from description, which is copied
 * into the view only when it is attached to a window, so it must be set before attachment.
 */
package com.priletro.transac.presentation.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priletro.transac.databinding.PrestationDescriptionLayoutBinding
import com.priletro.ui.R

class DescriptionLayout(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    private val binding = PrestationDescriptionLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var description: String = ""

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
        // Any state other than GONE, including INVISIBLE, becomes GONE.
        binding.container.visibility =
            if (binding.container.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    private fun setContainerLabel() {
        binding.container.text = description
        binding.container.setTextColor(ContextCompat.getColor(context, R.color.color_on_surface))
    }


}
