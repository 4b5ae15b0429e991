package com.priletro.presentation.scenes.detailedSheet.bindingadapters

import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView

/**
 * Binding adapters of an intervention's rows (its duration in the booking summary).
 */
object PrestationBindingAdapters {

    @JvmStatic
    @BindingAdapter("duration")
    fun duration(view: MaterialTextView, minutes: Int) {
        view.text = "$minutes min"
    }
}
