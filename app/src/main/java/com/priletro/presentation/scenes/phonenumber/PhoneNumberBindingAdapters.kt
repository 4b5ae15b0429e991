/*
 * Data-binding adapters for the phone number screens. One fills a text view with a tariff label
 * followed by link text whose taps go to an OnSpanCLick callback. The other sets an image's
 * accessibility description from a phone's type and surcharge flag. phoneNumberTarif reads both
 * strings from resources and hands them to toSpannable to build the styled text.
 */
package com.priletro.presentation.scenes.phonenumber

import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.Phone
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneType
import com.priletro.presentation.utils.OnSpanCLick
import com.priletro.presentation.utils.SpanBuilder

@BindingAdapter("phoneNumberTarif")
fun phoneNumberTarif(textView: TextView, spanCLick: OnSpanCLick) {
    // Without a link movement method, the text view does not pass taps on to the ClickableSpan.
    textView.movementMethod = LinkMovementMethod.getInstance()

    val tarif = textView.context.getString(R.string.phone_number_tarifsur)
    val tarifUrl = textView.context.getString(R.string.phone_number_tarifsur_url)

    textView.text = toSpannable(spanCLick, tarif, tarifUrl)
}

fun toSpannable(spanCLick: OnSpanCLick, tarif: String, tarifUrl: String): CharSequence {
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            spanCLick.onClick()
        }
    }
    // The span is pushed after the separating space and popped after tarifUrl, so only the URL
    // text is clickable.
    return SpanBuilder()
        .append(tarif)
        .append(" ")
        .pushSpan(span)
        .append(tarifUrl)
        .popSpan()
        .build()
}

@BindingAdapter("getPhoneDescription")
fun getPhoneDescription(imageView: ImageView, phone: Phone) {
    // Fax is checked first, so a surcharged fax is described by its number, not the surcharge
    // label.
    val description = when {
            phone.type == PhoneType.FAX -> phone.phone
            phone.isSurcharged -> imageView.context.getString(R.string.professional_phone_special)
        else -> imageView.context.getString(R.string.professional_phone)
    }
    imageView.contentDescription = description
}
