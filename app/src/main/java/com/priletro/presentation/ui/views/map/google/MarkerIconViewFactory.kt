/*
 * Turns a PoiViewModel into map marker bitmaps: each builder inflates a view binding, fills it
 * from the item, and renders it through an IconGenerator whose background is removed. getPoiBitmap
 * chooses one of three builders: a cluster layout when POIs share a location, a complementary
 * style for unselected low-priority or favorite items, and otherwise the result style, which hands
 * selected or non-professional items to PoiClusterUtils. getInformationBitmap draws a separate
 * text label, but only for unselected professional POIs, and getAdditionalInformation builds that
 * label's description text from the zoom level. The companion holds no fields, so every call
 * inflates fresh views and calls can come in any order.
 */
package com.priletro.presentation.ui.views.map.google

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.google.android.material.textview.MaterialTextView
import com.google.maps.android.ui.IconGenerator
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.domain.resources.models.ZoomLevel
import com.priletro.presentation.R
import com.priletro.presentation.databinding.CustomClusterItemViewBinding
import com.priletro.presentation.databinding.ParticulierClusterSelectedViewBinding
import com.priletro.presentation.databinding.ParticulierClusterViewBinding
import com.priletro.presentation.databinding.ProClusterItemViewBinding
import com.priletro.presentation.databinding.ProClusterSelectedViewBinding
import com.priletro.presentation.databinding.ProClusterViewBinding
import com.priletro.presentation.scenes.localmap.pois.PoiViewModel
import com.priletro.presentation.ui.views.map.google.InformationOrientation.LEFT
import com.priletro.presentation.ui.views.map.google.InformationOrientation.RIGHT
import com.priletro.presentation.ui.views.map.google.InformationOrientation.TOP
import com.priletro.presentation.utils.ellipsize
import com.priletro.presentation.utils.getDp
import com.priletro.presentation.utils.setCardBackground
import com.priletro.presentation.utils.setCardStroke

/**
 * Never instantiated for its work; callers use the companion functions directly.
 */
class MarkerIconViewFactory {
    companion object {

        /**
         * Branch order matters: the cluster check wins over everything, and a selected item skips
         * the complementary style even if it is a favorite. For example, an unselected FAVORITE
         * with no sameLocationPois gets the complementary bitmap, while the same item once
         * selected goes to resultPoiBitmapFactory and from there to
         * PoiClusterUtils.selectedPoiBitmapFactory.
         */
        fun getPoiBitmap(context: Context, item: PoiViewModel): Bitmap {
            return when {
                item.sameLocationPois != null -> clusterBitmapFactory(
                    context,
                    item.sameLocationPois!!
                )
                item.isSelected.not() &&
                        (item.isLowPriority() || item.favoriteType == FavoriteType.FAVORITE) -> complementaryPoiBitmapFactory(
                    context,
                    item
                )
                else -> resultPoiBitmapFactory(context, item)
            }
        }

        /**
         * Reads the label fields from the item and forwards them to the overload below; like that
         * overload it returns null for selected or non-professional items.
         */
        fun getInformationBitmap(
            context: Context,
            item: PoiViewModel,
            description: String,
            informationOrientation: InformationOrientation = TOP,
        ): Bitmap? = getInformationBitmap(
            context = context,
            highlightName = item.highlightName,
            proName = item.proName,
            isSelected = item.isSelected,
            isProfessional = item.isProfessional,
            description = description,
            informationOrientation = informationOrientation
        )

        /**
         * The name comes from highlightName, or from proName when highlightName is null, cut by
         * ellipsize(30); a highlightName that is an empty string is still used, because the elvis
         * operator only falls back on null.
         */
        fun getInformationBitmap(
            context: Context,
            highlightName: String?,
            proName: String,
            isSelected: Boolean,
            isProfessional: Boolean,
            description: String,
            informationOrientation: InformationOrientation = TOP,
        ): Bitmap? {
            val name = (highlightName ?: proName).ellipsize(30)
            // Clearing the generator's default bubble background means only the inflated layout
            // appears in the bitmap.
            val iconFactory = IconGenerator(context.applicationContext).apply {
                setBackground(null)
            }
            // Stays null unless the item is unselected and professional, so callers must handle a
            // missing label.
            var icon: Bitmap? = null
            if (isSelected.not() && isProfessional) {
                val binding = CustomClusterItemViewBinding
                    .inflate(LayoutInflater.from(context))
                // Only the text views of this shared marker layout are shown here; the chevron and
                // the card belong to the badge marker built in resultPoiBitmapFactory.
                binding.chevronImage.isVisible = false
                binding.containerCard.isVisible = false
                binding.strokedTextView.isVisible = true
                binding.strokedTextView.text = name
                // An empty description hides its view, and the visibility flag then stands in for
                // the emptiness check on the next line.
                binding.descriptionTextView.isVisible = description.isNotEmpty()
                if (binding.descriptionTextView.isVisible) {
                    binding.descriptionTextView.text = description
                    // LEFT clears the start anchor of both texts, so they hang from their end
                    // constraint; RIGHT clears the end anchor, so they hang from their start
                    // constraint. TOP, BOTTOM and NONE keep both anchors as inflated.
                    if (informationOrientation == LEFT || informationOrientation == RIGHT) {
                        binding.strokedTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            if (informationOrientation == LEFT) {
                                startToStart = ConstraintLayout.LayoutParams.UNSET
                            } else {
                                endToEnd = ConstraintLayout.LayoutParams.UNSET
                            }
                        }
                        binding.descriptionTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            if (informationOrientation == LEFT) {
                                startToStart = ConstraintLayout.LayoutParams.UNSET
                            } else {
                                endToEnd = ConstraintLayout.LayoutParams.UNSET
                            }
                        }
                    }
                } else if (informationOrientation == LEFT || informationOrientation == RIGHT) {
                    binding.strokedTextView.updatePadding(bottom = getDp(PoiClusterUtils.TITLE_BOTTOM_PADDING_IN_DP))
                }
                iconFactory.setContentView(binding.root)
                // Draws the laid-out view into a new bitmap.
                icon = iconFactory.makeIcon()
            }
            return icon
        }

        /**
         * The cluster must not be empty, because first() below throws NoSuchElementException on an
         * empty list. The layout depends on two flags: a cluster with only some items selected
         * counts as not selected, and one with only some professional items counts as
         * non-professional.
         */
        private fun clusterBitmapFactory(
            context: Context,
            cluster: List<PoiViewModel>,
        ): Bitmap {
            val allProfessional = cluster.all { it.isProfessional }
            val allSelected = cluster.all { it.isSelected }
            // The first item's color is the reference that every other item is compared against.
            val color = cluster.first().activityIcon.color
            // A colored cluster only when every POI is professional and shares the same activity color
            val clusterColor = if (allProfessional && cluster.all { it.activityIcon.color == color }) color else null
            val iconFactory = IconGenerator(context.applicationContext).apply {
                setBackground(null)
            }
            val inflater = LayoutInflater.from(context)
            // For example, three POIs with two professional and none selected give
            // ParticulierClusterViewBinding; all professional and all selected give
            // ProClusterSelectedViewBinding.
            val root: LinearLayout = when {
                allSelected && !allProfessional -> ParticulierClusterSelectedViewBinding.inflate(inflater).root
                !allSelected && !allProfessional -> ParticulierClusterViewBinding.inflate(inflater).root
                allSelected && allProfessional -> ProClusterSelectedViewBinding.inflate(inflater).root
                else -> ProClusterViewBinding.inflate(inflater).root
            }
            // Without a shared color the layout keeps its inflated background. Passing color here
            // matches clusterColor, since the two are equal whenever clusterColor is non-null.
            if (clusterColor != null) {
                root.setBackgroundResource(
                    if (allSelected) PoiClusterUtils.getSelectedClusterIcon(color)
                    else PoiClusterUtils.getClusterIcon(color)
                )
            }
            // The label shows the POI count, so 12 co-located POIs display "12". The safe call
            // lets a layout without an R.id.text view render without a count.
            root.findViewById<MaterialTextView>(R.id.text)?.text = cluster.size.toString()
            iconFactory.setContentView(root)
            return iconFactory.makeIcon()
        }

        /**
         * Draws a small pin for items that getPoiBitmap routes here: unselected items that are
         * low-priority or FAVORITE.
         */
        private fun complementaryPoiBitmapFactory(
            context: Context,
            item: PoiViewModel,
        ): Bitmap {
            val binding = ProClusterItemViewBinding
                .inflate(LayoutInflater.from(context))
            val iconFactory = IconGenerator(context.applicationContext).apply {
                setBackground(null)
            }
            // The title text is cleared and hidden; only the optional history caption can show
            // below the pin.
            binding.text.text = null
            binding.text.isVisible = false
            // Only history items get the "recently viewed" caption; for others the caption is null
            // and hidden.
            binding.descriptionTextView.text =
                if (item.fromHistory) context.getString(R.string.recently_viewed) else null
            binding.descriptionTextView.isVisible = item.fromHistory
            // Any favoriteType whose isFavorite() is true gets the SALMON pin, and every other
            // item gets the HISTORY color, whatever its activity color.
            binding.poi.setImageResource(
                PoiClusterUtils.getRawBackground(
                    isSelected = item.isSelected,
                    favoriteType = item.favoriteType,
                    isProfessional = item.isProfessional,
                    color = if (item.favoriteType.isFavorite()) Color.SALMON else Color.HISTORY
                )
            )
            // The history badge image is always set, but it shows only for unselected history
            // items.
            binding.poiBadge.isVisible = item.fromHistory && !item.isSelected
            binding.poiBadge.setImageResource(R.drawable.ic_poi_badge_history)
            // The activity icon is hidden only for the exact FAVORITE type or a selected item; any
            // other favoriteType still shows it.
            if (!item.isSelected && item.favoriteType != FavoriteType.FAVORITE) {
                binding.poiIcon.isVisible = true
                binding.poiIcon.setImageResource(
                    PoiClusterUtils.getClassicIcon(
                        item.activityIcon
                    )
                )
                // Complementary and history items get a smaller icon from
                // R.dimen.small_poi_icon_size and the theme's alphaEmphasisMedium opacity.
                if (item.isComplementary || item.fromHistory) {
                    binding.poiIcon.updateLayoutParams {
                        val size = context.resources.getDimensionPixelSize(R.dimen.small_poi_icon_size)
                        height = size
                        width = size
                    }
                    // Resolves the theme attribute with references followed and reads the result
                    // as a float alpha.
                    binding.poiIcon.alpha = TypedValue().also {
                        context.theme.resolveAttribute(com.priletro.ui.R.attr.alphaEmphasisMedium, it, true)
                    }.float
                }
                // Plain items use colorOnSecondary and complementary or history items use
                // colorOnBackground; the resolved data value is applied as a single-color tint.
                val tint = TypedValue().also {
                    context.theme.resolveAttribute(
                        if (!item.isComplementary && !item.fromHistory) com.priletro.ui.R.attr.colorOnSecondary
                        else com.priletro.ui.R.attr.colorOnBackground,
                        it,
                        true
                    )
                }.data
                binding.poiIcon.imageTintList = ColorStateList.valueOf(tint)
            } else {
                binding.poiIcon.isVisible = false
            }
            iconFactory.setContentView(binding.root)
            return iconFactory.makeIcon()
        }

        /**
         * Has three outcomes: an unselected professional item with a badge gets the card marker
         * with a review note, one without a badge gets a colored pin, and every selected or
         * non-professional item is drawn by PoiClusterUtils.selectedPoiBitmapFactory.
         */
        private fun resultPoiBitmapFactory(
            context: Context,
            item: PoiViewModel,
        ): Bitmap {
            val iconFactory = IconGenerator(context.applicationContext).apply {
                setBackground(null)
            }
            return if (item.isSelected.not() && item.isProfessional) {
                if (item.hasBadge()) {
                    val binding = CustomClusterItemViewBinding
                        .inflate(LayoutInflater.from(context))
                    // The reverse of getInformationBitmap: the label texts are hidden so only the
                    // card, chevron, note and icon draw, all colored from the activity color.
                    binding.strokedTextView.isVisible = false
                    binding.descriptionTextView.isVisible = false
                    binding.chevronImage.setImageResource(
                        PoiClusterUtils.getChevronItem(
                            item.activityIcon.color
                        )
                    )
                    with(binding.containerCard) {
                        setCardBackground(item.activityIcon.color)
                        setCardStroke(item.activityIcon.color)
                    }
                    // The average is passed only when displayReviewsAverage() allows it; the
                    // best-review and super-pro flags are passed in every case.
                    binding.averagesNote.setAveragesNote(
                        note = if (item.displayReviewsAverage()) item.reviewsAverage else null,
                        isBestReview = item.isBestReview,
                        isSuperPro = item.isSuperPro
                    )
                    binding.poiIcon.setImageResource(
                        PoiClusterUtils.getClassicIcon(
                            item.activityIcon
                        )
                    )
                    iconFactory.setContentView(binding.root)
                    iconFactory.makeIcon()
                } else {
                    val binding = ProClusterItemViewBinding
                        .inflate(LayoutInflater.from(context))
                    binding.text.isVisible = false
                    binding.descriptionTextView.isVisible = false
                    // Only FAVORITE_FROM_RESULT gets the small favorite badge; for other types the
                    // badge keeps its inflated visibility.
                    if (item.favoriteType == FavoriteType.FAVORITE_FROM_RESULT) {
                        binding.poiBadge.setImageResource(R.drawable.ic_poi_badge_favorite_small)
                        binding.poiBadge.isVisible = true
                    }
                    // isSelected is fixed to false and isProfessional to true, because this branch
                    // runs only for unselected professional items.
                    binding.poi.setImageResource(
                        PoiClusterUtils.getRawBackground(
                            isSelected = false,
                            favoriteType = item.favoriteType,
                            isProfessional = true,
                            color = item.activityIcon.color
                        )
                    )
                    binding.poiIcon.setImageResource(
                        PoiClusterUtils.getClassicIcon(
                            item.activityIcon
                        )
                    )
                    iconFactory.setContentView(binding.root)
                    iconFactory.makeIcon()
                }
            } else {
                // Both selected items and non-professional items end up here, with the selection
                // and professional flags passed through unchanged.
                PoiClusterUtils.selectedPoiBitmapFactory(
                    isSelected = item.isSelected,
                    favoriteType = item.favoriteType,
                    isProfessional = item.isProfessional,
                    color = item.activityIcon.color,
                    context = context
                )
            }
        }

        /**
         * Build the additional information
         *
         * @param context
         * @param zoomLevel
         * @return The additional information, could be empty
         */
        fun PoiViewModel.getAdditionalInformation(
            context: Context,
            zoomLevel: ZoomLevel
        ): String {
            // Joins up to three parts (extra info, schedule, fuel prices), putting a newline only
            // between non-empty parts. For example, empty extra info, a schedule "Open" and fuel
            // text "A\nB" give "Open\nA\nB"; when nothing applies the result is an empty string.
            val builder = StringBuilder()
            if (additionalInformation.isNotEmpty()) {
                builder.append(additionalInformation)
            }
            // Schedule
            if (zoomLevel.canShowSchedule()) {
                // The schedule is added only at zoom levels that allow it, and only when
                // getSchedule returns non-null.
                val schedule = getSchedule(this)
                if (schedule != null) {
                    if (builder.isNotEmpty()) {
                        builder.appendLine()
                    }
                    builder.append(schedule)
                }
            }
            // Fuel
            if (zoomLevel.canShowPrice()) {
                // isNullOrEmpty skips both null fuels and an empty fuel list, so no separator is
                // added for missing prices.
                val fuelInfo = getFuelInfo(context, this)
                if (!fuelInfo.isNullOrEmpty()) {
                    if (builder.isNotEmpty()) {
                        builder.appendLine()
                    }
                    builder.append(fuelInfo)
                }
            }
            return builder.toString()
        }

        private fun getSchedule(item: PoiViewModel): String? {
            // A schedule whose colorType is EMPTY yields null, so getAdditionalInformation leaves
            // it out even when its label has text.
            return if (item.schedule.colorType != ScheduleColorType.EMPTY) item.schedule.label else null
        }

        /**
         * Returns null when fuels is null and "" when the list is empty. Otherwise each fuel
         * becomes one line, with its label and price formatted by fluel_desc_label.
         */
        private fun getFuelInfo(context: Context, item: PoiViewModel): String? {
            val builder = StringBuilder()
            val fuels = item.fuels ?: return null
            fuels.forEach {
                if (builder.isNotEmpty()) {
                    builder.appendLine()
                }
                builder.append(
                    context.getString(
                        R.string.fluel_desc_label,
                        it.label,
                        it.price
                    )
                )
            }
            return builder.toString()
        }

    }
}
