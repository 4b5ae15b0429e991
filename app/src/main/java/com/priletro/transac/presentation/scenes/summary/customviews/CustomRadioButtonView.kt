/*
 * Wraps an inflated radio-button layout, exposing its error label, label text taken from a
 * RadioButtonModel, and a check-change hook. Inflation attaches the layout to this view during
 * construction.
 */
package com.priletro.transac.presentation.scenes.summary.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priletro.transac.databinding.CustomRadiobuttonBinding
import com.priletro.transac.presentation.models.RadioButtonModel

class CustomRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val error: TextView

    private val binding: CustomRadiobuttonBinding =
        CustomRadiobuttonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set in init because the binding property above is initialized first, following
        // declaration order.
        this.error = binding.radioError
    }

    fun withModel(model: RadioButtonModel): CustomRadioButtonView =
        apply {
            binding.radioText.text = model.label
        }

    /**
     * Null, the default, installs a listener that ignores changes; each call replaces any earlier
     * listener.
     */
    fun doAfterCheckChanged(function: ((Boolean) -> Unit)? = null) =
        binding.radiobutton.setOnCheckedChangeListener { _, checked ->
            function?.invoke(checked)
        }
}
