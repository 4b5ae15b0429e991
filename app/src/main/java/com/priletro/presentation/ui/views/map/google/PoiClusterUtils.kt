/*
 * Draws map marker bitmaps for points of interest and clusters. Each factory inflates a view
 * binding, fills it from a PoiCluster's flags and resources, and renders it through a fresh
 * IconGenerator whose background is cleared. The Color and PoiActivityIcon lookups give drawable
 * ids, and getRawBackground picks among them from the selection, favorite and professional flags.
 * resultPoiBitmapFactory hands selected or non-professional items to selectedPoiBitmapFactory and
 * otherwise uses one of two layouts. informationBitmapFactory renders a separate title and
 * description bitmap, which combineInformationAndPoi places beside a marker bitmap according to an
 * InformationOrientation.
 */
package com.priletro.presentation.ui.views.map.google

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.ui.IconGenerator
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.PoiActivityIcon
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.domain.resources.models.ZoomLevel
import com.priletro.presentation.R
import com.priletro.presentation.databinding.CustomClusterItemViewBinding
import com.priletro.presentation.databinding.PoiWithInformationBottomBinding
import com.priletro.presentation.databinding.PoiWithInformationLeftBinding
import com.priletro.presentation.databinding.PoiWithInformationRightBinding
import com.priletro.presentation.databinding.PoiWithInformationTopBinding
import com.priletro.presentation.databinding.ProClusterItemSelectedViewBinding
import com.priletro.presentation.databinding.ProClusterItemViewBinding
import com.priletro.presentation.utils.ellipsize
import com.priletro.presentation.utils.getDp
import com.priletro.presentation.utils.setCardBackground
import com.priletro.presentation.utils.setCardStroke

/**
 * Every helper lives in the companion object, so callers use them without an instance, and the
 * class itself declares nothing else.
 */
class PoiClusterUtils {
    companion object {
        /**
         * Gives the schedule label only when the schedule has a colour type other than EMPTY, and
         * null otherwise, so getAdditionalInfo skips the line.
         */
        private fun getSchedule(item: PoiCluster): String? {
            return if (item.schedule.colorType != ScheduleColorType.EMPTY) {
                return item.schedule.label
            } else {
                null
            }
        }

        /**
         * Builds one line per fuel from the fluel_desc_label string with the fuel's label and
         * price, with newlines between them; two fuels give "line1\nline2". Returns null when
         * fuels is null and an empty string for an empty list, and getAdditionalInfo drops both.
         */
        private fun getFuelInfo(context: Context, item: PoiCluster): String? {
            // The separator is added before every line except the first, so the result never
            // starts with a newline.
            return item.fuels?.fold(StringBuilder()) {
                    builder,
                    fuel ->
                if (builder.isNotEmpty()) builder.appendLine()
                builder.append(context.getString(R.string.fluel_desc_label, fuel.label, fuel.price))
            }?.toString()
        }

        /**
         * Joins additionalInformation, the schedule label and the fuel lines, in that order and
         * one per line, with the last two gated by the zoom level. For example "A" plus a shown
         * schedule "B" and no fuels gives "A\nB". An empty result is possible, and the factories
         * then hide the description view.
         */
        fun PoiCluster.getAdditionalInfo(context: Context, zoomLevel: ZoomLevel): String {
            return StringBuilder().apply {
                if (additionalInformation.isNotEmpty()) append(additionalInformation)
                if (zoomLevel.canShowSchedule()) {
                    // this@getAdditionalInfo is needed because inside apply `this` is the
                    // StringBuilder, not the PoiCluster.
                    getSchedule(this@getAdditionalInfo)?.let {
                        // isNotEmpty here checks the builder, so a newline goes in only when an
                        // earlier piece was written.
                        if (isNotEmpty()) appendLine()
                        append(it)
                    }
                }
                if (zoomLevel.canShowPrice()) {
                    // The takeIf also drops an empty fuel string, which an empty fuels list
                    // produces.
                    getFuelInfo(context, this@getAdditionalInfo)?.takeIf { it.isNotEmpty() }?.let {
                        if (isNotEmpty()) appendLine()
                        append(it)
                    }
                }
            }.toString()
        }

        /**
         * PURPLE, TURQUOISE, SALMON and EMERALD have their own selected drawable, and every other
         * Color, HISTORY included, falls back to poi_selected.
         */
        @DrawableRes
        fun getSelectedIcon(color: Color) = when (color) {
            Color.PURPLE -> R.drawable.poi_selected_purple
            Color.TURQUOISE -> R.drawable.poi_selected_turquoise
            Color.SALMON -> R.drawable.poi_selected_salmon
            Color.EMERALD -> R.drawable.poi_selected_emerald
            else -> R.drawable.poi_selected
        }

        /**
         * Background for an unselected non-professional point; it takes no colour.
         */
        private fun getPartClassicIcon() = R.drawable.poi_particulier

        /**
         * Unlike the other colour lookups, HISTORY has its own drawable here, and all remaining
         * colours fall back to the yellow one.
         */
        fun getClassicBackground(color: Color) = when (color) {
            Color.PURPLE -> R.drawable.poi_empty_purple
            Color.TURQUOISE -> R.drawable.poi_empty_turquoise
            Color.SALMON -> R.drawable.poi_empty_salmon
            Color.EMERALD -> R.drawable.poi_empty_emerald
            Color.HISTORY -> R.drawable.poi_empty_history
            else -> R.drawable.poi_empty_yellow
        }

        /**
         * Background for a selected non-professional point, whatever its colour.
         */
        private fun getPartSelectedIcon() = R.drawable.poi_selected_particulier

        /**
         * Background for an unselected professional point whose favorite type is exactly FAVORITE.
         */
        private fun getFavoriteMiniIcon() = R.drawable.ic_poi_mini_favorite

        /**
         * Chevron drawn under the badged card marker, coloured like its activity, with yellow as
         * the fallback.
         */
        @DrawableRes
        fun getChevronItem(color: Color) = when (color) {
            Color.PURPLE -> R.drawable.ic_chevron_purple
            Color.TURQUOISE -> R.drawable.ic_chevron_turquoise
            Color.SALMON -> R.drawable.ic_chevron_salmon
            Color.EMERALD -> R.drawable.ic_chevron_emerald
            else -> R.drawable.ic_chevron_yellow
        }

        /**
         * Background of an unselected cluster whose items all share this colour, with yellow as
         * the fallback.
         */
        @DrawableRes
        fun getClusterIcon(color: Color) = when (color) {
            Color.PURPLE -> R.drawable.poi_cluster_purple
            Color.TURQUOISE -> R.drawable.poi_cluster_turquoise
            Color.SALMON -> R.drawable.poi_cluster_salmon
            Color.EMERALD -> R.drawable.poi_cluster_emerald
            else -> R.drawable.poi_cluster_yellow
        }

        /**
         * Background of a selected cluster with one shared colour; colours without an entry get
         * the plain selected cluster drawable.
         */
        @DrawableRes
        fun getSelectedClusterIcon(color: Color) = when (color) {
            Color.PURPLE -> R.drawable.poi_selected_cluster_purple
            Color.TURQUOISE -> R.drawable.poi_selected_cluster_turquoise
            Color.SALMON -> R.drawable.poi_selected_cluster_salmon
            Color.EMERALD -> R.drawable.poi_selected_cluster_emerald
            else -> R.drawable.poi_selected_cluster
        }

        /**
         * There is no else branch, so the when must cover every PoiActivityIcon value, and a new
         * value will not compile until it is mapped here. Several activities share a drawable,
         * such as LIBRARIES and LIBRARY, DOCTOR and MEDICAL, and COMMERCE and DEFAULT.
         */
        @DrawableRes
        fun getClassicIcon(icon: PoiActivityIcon) = when (icon) {
            PoiActivityIcon.ADMINISTRATIVE -> com.priletro.ui.R.drawable.icon_balance
            PoiActivityIcon.PET_SHOP -> com.priletro.ui.R.drawable.icon_pets
            PoiActivityIcon.AUTO_MOTO -> com.priletro.ui.R.drawable.icon_auto_moto
            PoiActivityIcon.LAWYER -> com.priletro.ui.R.drawable.icon_action_gavel
            PoiActivityIcon.BANK -> com.priletro.ui.R.drawable.icon_action_euro
            PoiActivityIcon.BAR -> com.priletro.ui.R.drawable.icon_cafe
            PoiActivityIcon.LIBRARIES -> com.priletro.ui.R.drawable.icon_library
            PoiActivityIcon.BUTCHERS_SHOP -> com.priletro.ui.R.drawable.icon_food_steak
            PoiActivityIcon.BAKERY -> com.priletro.ui.R.drawable.icon_croissant
            PoiActivityIcon.WINE_MERCHANTS -> com.priletro.ui.R.drawable.icon_glass_wine
            PoiActivityIcon.SHOE -> com.priletro.ui.R.drawable.icon_shoe_sneaker
            PoiActivityIcon.HAIRDRESSER -> com.priletro.ui.R.drawable.icon_hairdresser
            PoiActivityIcon.COMMERCE -> com.priletro.ui.R.drawable.icon_storefront
            PoiActivityIcon.DENTIST -> com.priletro.ui.R.drawable.icon_tooth
            PoiActivityIcon.EDUCATION -> com.priletro.ui.R.drawable.icon_social_school
            PoiActivityIcon.FLORISTS -> com.priletro.ui.R.drawable.icon_florist
            PoiActivityIcon.CHEESE_FACTORY -> com.priletro.ui.R.drawable.icon_cheese_shop
            PoiActivityIcon.STATIONS -> com.priletro.ui.R.drawable.icon_bus
            PoiActivityIcon.GLACIER -> com.priletro.ui.R.drawable.icon_ice_cream
            PoiActivityIcon.ACCOMMODATION -> com.priletro.ui.R.drawable.icon_hotel
            PoiActivityIcon.REAL_ESTATE -> com.priletro.ui.R.drawable.icon_action_home_search
            PoiActivityIcon.TOY -> com.priletro.ui.R.drawable.icon_action_extension
            PoiActivityIcon.POST_OFFICE -> com.priletro.ui.R.drawable.icon_communication_email
            PoiActivityIcon.LAUNDRY -> com.priletro.ui.R.drawable.icon_laundry
            PoiActivityIcon.LIBRARY -> com.priletro.ui.R.drawable.icon_library
            PoiActivityIcon.VEGETABLES -> com.priletro.ui.R.drawable.icon_food_carrot
            PoiActivityIcon.STORE -> com.priletro.ui.R.drawable.icon_action_shopping_basket
            PoiActivityIcon.DOCTOR -> com.priletro.ui.R.drawable.icon_medical_services
            PoiActivityIcon.OSTEOPATH -> com.priletro.ui.R.drawable.icon_place_massage
            PoiActivityIcon.PARKING -> com.priletro.ui.R.drawable.icon_parking
            PoiActivityIcon.PASTRY_SHOP -> com.priletro.ui.R.drawable.icon_cupcake
            PoiActivityIcon.PHARMACY -> com.priletro.ui.R.drawable.icon_pharmacy
            PoiActivityIcon.RESTAURANT -> com.priletro.ui.R.drawable.icon_restaurant
            PoiActivityIcon.GYM -> com.priletro.ui.R.drawable.icon_weight
            PoiActivityIcon.GAS_STATIONS -> com.priletro.ui.R.drawable.icon_gas_station
            PoiActivityIcon.SUPERMARKET -> com.priletro.ui.R.drawable.icon_shopping_cart
            PoiActivityIcon.TOBACCO -> com.priletro.ui.R.drawable.icon_smoking_rooms
            PoiActivityIcon.TAXI -> com.priletro.ui.R.drawable.icon_taxi
            PoiActivityIcon.PRESS -> com.priletro.ui.R.drawable.icon_menu_book
            PoiActivityIcon.LEATHER_GOODS -> com.priletro.ui.R.drawable.icon_home_repair_service
            PoiActivityIcon.WOMAN_FASHION -> com.priletro.ui.R.drawable.icon_place_checkroom
            PoiActivityIcon.OPTICIAN -> com.priletro.ui.R.drawable.icon_place_glasses
            PoiActivityIcon.FISH_SHOP -> com.priletro.ui.R.drawable.icon_maps_local_fish_shop
            PoiActivityIcon.POLICE -> com.priletro.ui.R.drawable.icon_maps_local_police_filled
            PoiActivityIcon.FIREFIGHTER -> com.priletro.ui.R.drawable.iconl_fire_department
            PoiActivityIcon.FAST_FOOD -> com.priletro.ui.R.drawable.icon_maps_fastfood
            PoiActivityIcon.MEDICAL -> com.priletro.ui.R.drawable.icon_medical_services
            PoiActivityIcon.FASHION_SHOPPING -> com.priletro.ui.R.drawable.icon_action_tshirt
            PoiActivityIcon.SPA -> com.priletro.ui.R.drawable.icon_place_spa
            PoiActivityIcon.CATERER -> com.priletro.ui.R.drawable.icon_chef_hat
            PoiActivityIcon.CONSTRUCTION -> com.priletro.ui.R.drawable.icon_notification_traffic_cone
            PoiActivityIcon.DEFAULT -> com.priletro.ui.R.drawable.icon_storefront
        }

        /**
         * The branches are tried in order, so the favorite case wins before the others. Traces:
         * unselected, FAVORITE, professional gives the mini favorite icon; selected professional
         * gives the coloured selected icon; unselected non-professional gives the plain
         * particulier icon even if it is a favorite; an unselected professional that is not
         * exactly FAVORITE (FAVORITE_FROM_RESULT, say) reaches else and gets the coloured classic
         * background.
         */
        @DrawableRes
        fun getRawBackground(
            isSelected: Boolean,
            favoriteType: FavoriteType,
            isProfessional: Boolean,
            color: Color,
        ): Int {
            return when {
                !isSelected && favoriteType == FavoriteType.FAVORITE && isProfessional -> getFavoriteMiniIcon()
                isSelected && isProfessional -> getSelectedIcon(color)
                isSelected && !isProfessional -> getPartSelectedIcon()
                !isSelected && !isProfessional -> getPartClassicIcon()
                else -> getClassicBackground(color)
            }
        }

        /**
         * Marker with no text: only the background from getRawBackground, plus the favorite badge
         * and its outline when favoriteType.isFavorite() is true.
         */
        fun selectedPoiBitmapFactory(
            isSelected: Boolean,
            favoriteType: FavoriteType,
            isProfessional: Boolean,
            color: Color,
            context: Context,
        ): Bitmap {
            // Inflated with no parent; IconGenerator measures and draws it on its own.
            val poiItem = ProClusterItemSelectedViewBinding.inflate(LayoutInflater.from(context))
            val iconGenerator = IconGenerator(context.applicationContext)
            // A null background leaves the generator's default bubble out of the bitmap, so only
            // the inflated view is drawn; every factory here does the same.
            iconGenerator.setBackground(null)
            poiItem.poiBackground.setImageResource(
                getRawBackground(
                    isSelected,
                    favoriteType,
                    isProfessional,
                    color
                )
            )
            poiItem.poiBadge.isVisible = favoriteType.isFavorite()
            poiItem.poiBadgeOutline.isVisible = favoriteType.isFavorite()
            if (favoriteType.isFavorite()) {
                val drawable =
                    AppCompatResources.getDrawable(context, R.drawable.ic_poi_badge_favorite_outline)
                // colorSecondary is resolved against the theme for this point's Color, not the
                // caller's theme, so the outline tint follows the activity colour. With
                // resolveRefs true, data holds the final colour int.
                val colorFill = TypedValue()
                color.getThemeWrapper(context).theme.resolveAttribute(
                    com.priletro.ui.R.attr.colorSecondary,
                    colorFill,
                    true
                )
                // The drawable is wrapped through DrawableCompat before setTint. If the resource
                // cannot be loaded, the outline keeps whatever image its layout gives it.
                val wrappedDrawable = drawable?.let { DrawableCompat.wrap(it) }
                wrappedDrawable?.let {
                    DrawableCompat.setTint(it, colorFill.data)
                    poiItem.poiBadgeOutline.setImageDrawable(it)
                }
            }
            // The content view must be set before makeIcon, which measures the view and draws it
            // into the returned Bitmap.
            iconGenerator.setContentView(poiItem.root)
            return iconGenerator.makeIcon()
        }

        /**
         * Marker for complementary or history points. The title is always cleared and hidden, and
         * the description shows the recently_viewed text only when fromHistory is true.
         */
        fun complementaryPoiBitmapFactory(item: PoiCluster, context: Context): Bitmap {
            val poiItem = ProClusterItemViewBinding.inflate(LayoutInflater.from(context))
            val iconGenerator = IconGenerator(context.applicationContext)
            iconGenerator.setBackground(null)
            poiItem.text.text = null
            poiItem.text.isVisible = false
            poiItem.descriptionTextView.text =
                if (item.fromHistory) context.getString(R.string.recently_viewed) else null
            poiItem.descriptionTextView.isVisible = item.fromHistory
            // The colour passed in is SALMON for any favorite and HISTORY otherwise, so the
            // activity colour is never used in this factory.
            poiItem.poi.setImageResource(
                getRawBackground(
                    item.isSelected,
                    item.favoriteType,
                    item.isProfessional,
                    if (item.favoriteType.isFavorite()) Color.SALMON else Color.HISTORY
                )
            )
            // The history badge shows only for unselected history items; for every other item it
            // is gone.
            poiItem.poiBadge.isGone = !item.fromHistory || item.isSelected
            poiItem.poiBadge.setImageResource(R.drawable.ic_poi_badge_history)

            // Selected items and exactly-FAVORITE items show no activity icon, only their
            // background.
            if (item.isSelected || item.favoriteType == FavoriteType.FAVORITE) {
                poiItem.poiIcon.isGone = true
            } else {
                poiItem.poiIcon.isVisible = true
                poiItem.poiIcon.setImageResource(getClassicIcon(item.getActivityIcon()))
                // Complementary and history icons shrink to small_poi_icon_size and take the
                // theme's alphaEmphasisMedium as their alpha.
                if (item.isComplementary || item.fromHistory) {
                    // The changed params are assigned back to layoutParams so the view lays out
                    // again with the new width and height.
                    poiItem.poiIcon.layoutParams = poiItem.poiIcon.layoutParams.apply {
                        context.resources.getDimensionPixelSize(R.dimen.small_poi_icon_size)
                            .let { width = it; height = it }
                    }
                    val alphaValue = TypedValue()
                    context.theme.resolveAttribute(com.priletro.ui.R.attr.alphaEmphasisMedium, alphaValue, true)
                    poiItem.poiIcon.alpha = alphaValue.float
                }
                // The tint is the theme's colorOnBackground for complementary or history items and
                // colorOnSecondary for the rest.
                val tintColor = TypedValue()
                context.theme.resolveAttribute(
                    if (item.isComplementary || item.fromHistory) com.priletro.ui.R.attr.colorOnBackground
                    else com.priletro.ui.R.attr.colorOnSecondary,
                    tintColor,
                    true
                )
                poiItem.poiIcon.imageTintList = ColorStateList.valueOf(tintColor.data)
            }

            iconGenerator.setContentView(poiItem.root)
            return iconGenerator.makeIcon()
        }

        /**
         * A cluster counts as professional or selected only when every item is. itemList.first()
         * needs at least one item in the cluster.
         */
        fun clusterBitmapFactory(cluster: Cluster<PoiCluster>, context: Context): Bitmap {
            val itemList = cluster.items
            val isPro = itemList.all { it.isProfessional }
            val isSelected = itemList.all { it.isSelected }
            val firstItem = itemList.first()
            // sharedColor is set only when the cluster is professional and every item has the
            // first item's activity colour. For three professional items coloured PURPLE, PURPLE
            // and SALMON it is null, and the layout's own background stays.
            val sharedColor =
                firstItem.getActivityIcon().color.takeIf { isPro && itemList.all { item -> item.getActivityIcon().color == it } }
            val iconGenerator = IconGenerator(context.applicationContext)
            iconGenerator.setBackground(null)
            val layoutInflater = LayoutInflater.from(context)
            // One of four layouts, from the two all-items flags. The else case is an unselected
            // professional cluster.
            val clusterItem = when {
                !isSelected && !isPro -> layoutInflater.inflate(
                    R.layout.particulier_cluster_view,
                    null,
                    false
                )

                isSelected && !isPro -> layoutInflater.inflate(
                    R.layout.particulier_cluster_selected_view,
                    null,
                    false
                )

                isSelected && isPro -> layoutInflater.inflate(
                    R.layout.pro_cluster_selected_view,
                    null,
                    false
                )

                else -> layoutInflater.inflate(R.layout.pro_cluster_view, null, false)
            }
            // The background is replaced only when a shared colour exists. A selected cluster uses
            // the first item's colour, which then equals the shared colour.
            sharedColor?.let { color ->
                clusterItem.setBackgroundResource(
                    if (isSelected) getSelectedClusterIcon(firstItem.getActivityIcon().color)
                    else getClusterIcon(color)
                )
            }
            // The label is the cluster's size as text. The safe call skips it when the inflated
            // layout has no R.id.text view.
            clusterItem.findViewById<MaterialTextView>(R.id.text)?.text = cluster.size.toString()
            iconGenerator.setContentView(clusterItem)
            return iconGenerator.makeIcon()
        }

        /**
         * Marker for a search result, in one of three forms: the text-free selected marker, the
         * badged card, or the plain professional marker with an optional title and description.
         */
        fun resultPoiBitmapFactory(
            context: Context,
            item: PoiCluster,
            availableSpace: Boolean,
            zoomLevel: ZoomLevel,
        ): Bitmap {
            // The highlighted name takes priority over proName, and each is passed through
            // ellipsize(30).
            val title = item.highlightName?.ellipsize(30) ?: item.proName.ellipsize(30)
            val iconGenerator = IconGenerator(context.applicationContext)
            iconGenerator.setBackground(null)

            // Selected or non-professional items get no text and are drawn entirely by
            // selectedPoiBitmapFactory with the activity colour.
            return if (item.isSelected || !item.isProfessional) {
                selectedPoiBitmapFactory(
                    item.isSelected,
                    item.favoriteType,
                    item.isProfessional,
                    item.getActivityIcon().color,
                    context,
                )
            } else if (item.hasBadge()) {
                // Badged items use the card layout, whose chevron, card fill and card stroke all
                // follow the activity colour.
                val poiItem = CustomClusterItemViewBinding.inflate(LayoutInflater.from(context))
                poiItem.chevronImage.setImageResource(getChevronItem(item.getActivityIcon().color))
                poiItem.containerCard.setCardBackground(item.getActivityIcon().color)
                poiItem.containerCard.setCardStroke(item.getActivityIcon().color)
                // The average is passed only when displayReviewsAverage() is true, and null
                // otherwise.
                poiItem.averagesNote.setAveragesNote(
                    item.reviewsAverage.takeIf { item.displayReviewsAverage() },
                    item.isBestReview,
                    item.isSuperPro,
                )
                // The title is shown only when the caller reports enough room around the marker.
                if (availableSpace) {
                    poiItem.strokedTextView.isVisible = true
                    poiItem.strokedTextView.text = title
                } else {
                    poiItem.strokedTextView.isVisible = false
                }
                val additionalInformation = item.getAdditionalInfo(context, zoomLevel)
                // The description needs both non-empty text and enough room. Its text is set only
                // when it is visible.
                poiItem.descriptionTextView.isVisible =
                    additionalInformation.isNotEmpty() && availableSpace
                if (poiItem.descriptionTextView.isVisible) {
                    poiItem.descriptionTextView.text = additionalInformation
                }
                poiItem.poiIcon.setImageResource(getClassicIcon(item.getActivityIcon()))
                iconGenerator.setContentView(poiItem.root)
                iconGenerator.makeIcon()
            } else {
                // Unbadged professional marker, built with the same visibility rules for title and
                // description as the card form.
                val poiItem = ProClusterItemViewBinding.inflate(LayoutInflater.from(context))
                if (availableSpace) {
                    poiItem.text.isVisible = true
                    poiItem.text.text = title
                } else {
                    poiItem.text.isVisible = false
                }
                val additionalInformation = item.getAdditionalInfo(context, zoomLevel)
                if (additionalInformation.isNotEmpty() && availableSpace) {
                    poiItem.descriptionTextView.isVisible = true
                    poiItem.descriptionTextView.text = additionalInformation
                } else {
                    poiItem.descriptionTextView.isVisible = false
                }
                // The small favorite badge is turned on only for FAVORITE_FROM_RESULT. For other
                // types this code leaves the badge as the layout defines it.
                if (item.favoriteType == FavoriteType.FAVORITE_FROM_RESULT) {
                    poiItem.poiBadge.setImageResource(R.drawable.ic_poi_badge_favorite_small)
                    poiItem.poiBadge.isVisible = true
                }
                // Passing false for isSelected and true for isProfessional limits getRawBackground
                // to two results: the mini favorite icon for FAVORITE, or the coloured classic
                // background.
                poiItem.poi.setImageResource(
                    getRawBackground(
                        false,
                        item.favoriteType,
                        true,
                        item.getActivityIcon().color
                    )
                )
                poiItem.poiIcon.setImageResource(getClassicIcon(item.getActivityIcon()))
                iconGenerator.setContentView(poiItem.root)
                iconGenerator.makeIcon()
            }
        }

        /**
         * Bottom padding, in dp and converted with getDp, given to the title in LEFT or RIGHT
         * layouts when there is no description.
         */
        const val TITLE_BOTTOM_PADDING_IN_DP = 6

        /**
         * Returns null under the same condition that sends resultPoiBitmapFactory to
         * selectedPoiBitmapFactory, so only unselected professional points get an information
         * bitmap. It reuses the card layout but hides the chevron and the card, leaving just the
         * title and description text.
         */
        fun informationBitmapFactory(
            context: Context,
            item: PoiCluster,
            description: String,
            informationOrientation: InformationOrientation = InformationOrientation.TOP,
        ): Bitmap? {
            // Unlike resultPoiBitmapFactory, the name is chosen first and ellipsize(30) is applied
            // once to the chosen one.
            val title = (item.highlightName ?: item.proName).ellipsize(30)
            val iconGenerator = IconGenerator(context.applicationContext)
            iconGenerator.setBackground(null)
            if (item.isSelected || !item.isProfessional) {
                return null
            } else {
                val poiItem = CustomClusterItemViewBinding.inflate(LayoutInflater.from(context))
                poiItem.chevronImage.isVisible = false
                poiItem.containerCard.isVisible = false
                poiItem.strokedTextView.isVisible = true
                poiItem.strokedTextView.text = title
                poiItem.descriptionTextView.isVisible = description.isNotEmpty()
                if (poiItem.descriptionTextView.isVisible) {
                    poiItem.descriptionTextView.text = description
                    // For side orientations the text loses one parent-edge constraint: the start
                    // one for LEFT and the end one for RIGHT.
                    if (informationOrientation == InformationOrientation.LEFT
                        || informationOrientation == InformationOrientation.RIGHT
                    ) {
                        poiItem.strokedTextView.layoutParams =
                            poiItem.strokedTextView.layoutParams.apply {
                                // The cast requires the text view's parent in this layout to be a
                                // ConstraintLayout; any other params type throws
                                // ClassCastException.
                                val layoutParams = this as ConstraintLayout.LayoutParams
                                if (informationOrientation == InformationOrientation.LEFT)
                                    layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                                else
                                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                            }

                        poiItem.descriptionTextView.layoutParams =
                            poiItem.descriptionTextView.layoutParams.apply {
                                val layoutParams = this as ConstraintLayout.LayoutParams
                                if (informationOrientation == InformationOrientation.LEFT)
                                    layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                                else
                                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                            }
                    }
                } else if (informationOrientation == InformationOrientation.LEFT || informationOrientation == InformationOrientation.RIGHT) {
                    // A title without a description in a side orientation gets
                    // TITLE_BOTTOM_PADDING_IN_DP at the bottom, and its other paddings stay as
                    // they are.
                    poiItem.strokedTextView.setPadding(
                        poiItem.strokedTextView.paddingLeft,
                        poiItem.strokedTextView.paddingTop,
                        poiItem.strokedTextView.paddingRight,
                        getDp(TITLE_BOTTOM_PADDING_IN_DP)
                    )
                }
                iconGenerator.setContentView(poiItem.root)
                return iconGenerator.makeIcon()
            }
        }

        /**
         * Places an information bitmap and a marker bitmap in the layout for the given orientation
         * and renders them into one Bitmap.
         */
        fun combineInformationAndPoi(
            poiBitmap: Bitmap,
            informationBitmap: Bitmap,
            informationOrientation: InformationOrientation,
            context: Context,
        ): Bitmap {
            val iconGenerator = IconGenerator(context.applicationContext)
            iconGenerator.setBackground(null)
            // Each branch puts both bitmaps into the poi and information image views of its own
            // layout. Any other orientation value sets no content view before makeIcon.
            when (informationOrientation) {
                InformationOrientation.TOP -> {
                    val view = PoiWithInformationTopBinding.inflate(LayoutInflater.from(context))
                    view.poi.setImageBitmap(poiBitmap)
                    view.information.setImageBitmap(informationBitmap)
                    iconGenerator.setContentView(view.root)
                }

                InformationOrientation.LEFT -> {
                    val view = PoiWithInformationLeftBinding.inflate(LayoutInflater.from(context))
                    view.poi.setImageBitmap(poiBitmap)
                    view.information.setImageBitmap(informationBitmap)
                    iconGenerator.setContentView(view.root)
                }

                InformationOrientation.RIGHT -> {
                    val view = PoiWithInformationRightBinding.inflate(LayoutInflater.from(context))
                    view.poi.setImageBitmap(poiBitmap)
                    view.information.setImageBitmap(informationBitmap)
                    iconGenerator.setContentView(view.root)
                }

                InformationOrientation.BOTTOM -> {
                    val view = PoiWithInformationBottomBinding.inflate(LayoutInflater.from(context))
                    view.poi.setImageBitmap(poiBitmap)
                    view.information.setImageBitmap(informationBitmap)
                    iconGenerator.setContentView(view.root)
                }

                else -> {}
            }
            return iconGenerator.makeIcon()
        }

        /**
         * Turns a Color into a ContextThemeWrapper with its DayNight theme, so theme attributes
         * can be resolved per colour. Colours without an entry, HISTORY among them, use the yellow
         * theme, and the wrapper is built on the application context.
         */
        private fun Color.getThemeWrapper(context: Context): ContextThemeWrapper {
            val theme = when (this) {
                Color.PURPLE -> com.priletro.ui.R.style.MyTheme_DayNight_Purple
                Color.TURQUOISE -> com.priletro.ui.R.style.MyTheme_DayNight_Turquoise
                Color.SALMON -> com.priletro.ui.R.style.MyTheme_DayNight_Salmon
                Color.EMERALD -> com.priletro.ui.R.style.MyTheme_DayNight_Emerald
                else -> com.priletro.ui.R.style.MyTheme_DayNight_Yellow
            }
            return ContextThemeWrapper(context.applicationContext, theme)
        }
    }
}
