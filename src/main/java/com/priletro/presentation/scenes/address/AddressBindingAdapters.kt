/*
 * Sets an image's accessibility description to the address label followed directly by its
 * distance, as formatted by accessibleDistance for the view's context, with no separator.
 */
package com.priletro.presentation.scenes.address

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.priletro.presentation.scenes.detailedSheet.adapters.Address
import com.priletro.presentation.utils.accessibleDistance

@BindingAdapter("getAddressDescription")
fun getAddressDescription(imageView: ImageView, address: Address) {
    val alt = address.distance.accessibleDistance(imageView.context)
    imageView.contentDescription = "${address.label}$alt"
}
