/*
 * A checkbox row that inflates its own layout into itself and takes its label from a model. It
 * passes check changes to an optional callback and exposes its error text view.
 */
package com.priletro.transac.presentation.scenes.summary.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priletro.transac.databinding.CustomCheckboxBinding
import com.priletro.transac.presentation.models.CheckBoxModel

class CustomCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)  : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout during construction.
     */
    private val binding: CustomCheckboxBinding = CustomCheckboxBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
     val error: TextView
        get() = binding.checkboxError

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun withModel(model: CheckBoxModel):CustomCheckBoxView{
        binding.checkboxText.setText(model.label)
        return this
    }

    /**
     * Each call replaces the previous listener; a null callback still installs one that ignores
     * changes.
     */
    fun doAfterCheckChanged(onCheckChanged: ((Boolean) -> Unit)? = null) {
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            onCheckChanged?.invoke(isChecked)
        }
    }
}
