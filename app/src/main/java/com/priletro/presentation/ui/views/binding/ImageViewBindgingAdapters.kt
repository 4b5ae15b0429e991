/*
 * Data-binding adapters that set images on views. Both URL adapters pass through the private
 * imageUrl helper, which loads through Glide or falls back to a placeholder drawable. The other
 * two adapters pick an icon, and either a tint or a content description, from a boolean flag.
 */
package com.priletro.presentation.ui.views.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.priletro.presentation.R

/**
 * A placeHolder that is null, zero or negative is replaced by header_placeholder. For example, 0
 * gives header_placeholder.
 */
@BindingAdapter(value = ["responseListImageUrl", "placeHolder"], requireAll = false)
fun ImageView.setResponseListImageFromUrl(imageUrl: String?, placeHolder: Int?) {
    // A null URL leaves the current image untouched. A blank URL still falls back to the
    // placeholder.
    imageUrl?.let {
        this.imageUrl(
            imageUrl, placeHolder?.takeIf { holder -> holder > 0 } ?: R.drawable.header_placeholder
        )
    }
}

@BindingAdapter(value = ["imageUrl", "placeHolder"], requireAll = false)
fun ImageView.setImageFromUrl(imageUrl: String?, placeHolder: Int?) {
    // Unlike setResponseListImageFromUrl, a null URL here still runs the helper, so the image is
    // replaced by the placeholder.
    this.imageUrl(imageUrl, placeHolder?.takeIf { holder -> holder > 0 } ?: R.drawable.header_placeholder)
}

private fun ImageView.imageUrl(imageUrl: String?, placeholderResId: Int) {
    if (!imageUrl.isNullOrBlank()) {
        Glide.with(this)
            .load(imageUrl.replace("Http", "http"))
            .error(placeholderResId)
            .placeholder(placeholderResId)
            .into(this)
    } else {
        // A null or blank URL shows the placeholder directly, without a Glide request.
        this.setImageResource(placeholderResId)
    }
}

@BindingAdapter("imageSrc")
fun ImageView.imageSrc(isCurrent: Boolean) {
    // True gives the filled city icon tinted color_primary_variant. False gives the outlined
    // location icon tinted color_on_surface.
    setImageResource(
        if (isCurrent) R.drawable.ic_autocomplete_city_filled else R.drawable.ic_maps_location_outlined
    )
    imageTintList =
        ColorStateList.valueOf(
            if (isCurrent) ContextCompat.getColor(
                context,
                com.priletro.ui.R.color.color_primary_variant
            )
            else ContextCompat.getColor(context, com.priletro.ui.R.color.color_on_surface)
        )
}

@BindingAdapter("favoriteSrc")
fun View.favoriteSrc(isFavorite: Boolean?) {
    // A null isFavorite counts as not favorite and gets the off icon and the add_favorite
    // description.
    val icon =
        if (isFavorite == true) com.priletro.ui.R.drawable.ic_favorite_on else com.priletro.ui.R.drawable.ic_favorite_off
    contentDescription =
        context.getString(if (isFavorite == true) R.string.del_favorite else R.string.add_favorite)
    // Other view types get only the content description.
    when (this) {
        is MaterialButton -> {
            this.icon = ContextCompat.getDrawable(context, icon)
        }
        is FloatingActionButton -> {
            setImageResource(icon)
        }
    }
}
