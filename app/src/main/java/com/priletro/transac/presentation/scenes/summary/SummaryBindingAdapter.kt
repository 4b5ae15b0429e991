package com.priletro.transac.presentation.scenes.summary

import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.priletro.presentation.utils.OnSpanCLick
import com.priletro.transac.R
import com.priletro.transac.presentation.models.SummaryUiModel

/**
 * Binding adapters of the booking summary (summary_view, summary_item).
 */
object SummaryBindingAdapter {

    /** The price paid: the reduced price when the slot has a discount. */
    @JvmStatic
    @BindingAdapter("summaryPrice")
    fun summaryPrice(view: MaterialTextView, item: SummaryUiModel?) {
        view.text = item?.let { if (it.displayDiscount) it.interventionReducedPrice else it.interventionPrice }.orEmpty()
    }

    /** The personal data notice, whose link opens the data collection page. */
    @JvmStatic
    @BindingAdapter("spannableCollectData")
    fun spannableCollectData(view: MaterialTextView, listener: OnSpanCLick) {
        val context = view.context
        view.text = listOf(
            R.string.summary_collect_data_body_part1, R.string.summary_collect_data_body_part2, R.string.summary_collect_data_body_part3
        ).joinToString(" ") { context.getString(it) }
        view.setOnClickListener { listener.onClick() }
    }
}
