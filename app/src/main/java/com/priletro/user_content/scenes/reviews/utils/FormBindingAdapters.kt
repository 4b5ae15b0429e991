package com.priletro.user_content.scenes.reviews.utils

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.priletro.presentation.utils.OnSpanCLick
import com.priletro.presentation.utils.toSimpleSpannable
import com.priletro.user_content.R

/**
 * Texts of the picture form with a clickable link: the media terms and the business center.
 */
object FormBindingAdapters {

    @JvmStatic
    @BindingAdapter("consentPersonalData")
    fun consentPersonalData(view: TextView, spanCLick: OnSpanCLick) {
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = toSimpleSpannable(spanCLick, view.context.getString(R.string.media_cgu0), view.context.getString(R.string.media_cgu1))
    }

    @JvmStatic
    @BindingAdapter("businessCenterText")
    fun setBusinessCenterText(view: TextView, spanCLick: OnSpanCLick) {
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = toSimpleSpannable(spanCLick, view.context.getString(R.string.my_institute_sub_header), view.context.getString(R.string.my_institute_sub_header_stylish))
    }
}
