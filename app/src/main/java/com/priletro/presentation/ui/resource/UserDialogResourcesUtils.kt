/*
 * Supplies the user-dialog texts to domain code through StringResources.UserDialogContentStrings:
 * the no-content dialog, the add-favorite-city dialog and the survey tile. Each has header, title
 * and call-to-action texts. Every property is a getter that calls context.getString anew, so
 * values follow the context's current configuration and nothing is cached.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class UserDialogResourcesUtils(private val context: Context) : StringResources.UserDialogContentStrings {

    /**
     * The no-content group offers two titles and three call-to-action texts, each kept in its own
     * user_dialog_no_content_found resource.
     */
    override val noContentHeader: String
        get() = context.getString(R.string.user_dialog_no_content_found_header)

    override val noContentSetGeolocTitle: String
        get() = context.getString(R.string.user_dialog_no_content_found_add_proximity_title)

    override val noContentAddCityTitle: String
        get() = context.getString(R.string.user_dialog_no_content_found_add_city_title)

    override val seeProximityCta: String
        get() = context.getString(R.string.user_dialog_no_content_found_cta_see_proximity)

    override val addCityCta: String
        get() = context.getString(R.string.user_dialog_no_content_found_cta_lets_go)

    override val seeCitiesCta: String
        get() = context.getString(R.string.user_dialog_no_content_found_cta_see_cities)

    override val addFavoriteHeader: String
        get() = context.getString(R.string.user_dialog_add_favorite_city_header)

    override val addFavoriteTitle: String
        get() = context.getString(R.string.user_dialog_add_favorite_city_title)

    override val addFavoriteCta: String
        get() = context.getString(R.string.user_dialog_add_favorite_city_cta)

    /**
     * Used as an accessibility description for the favorite call-to-action rather than as its
     * visible label.
     */
    override val favoriteCtaContentDescription: String
        get() = context.getString(R.string.user_dialog_add_favorite_city_cta_contentDescription)

    /**
     * The survey texts come from home_tile resources, not user_dialog ones, so they share keys
     * with the home screen tile.
     */
    override val addSurveyHeader: String
        get() = context.getString(R.string.home_tile_survey_header)

    override val addSurveyTitle: String
        get() = context.getString(R.string.home_tile_survey_title)

    override val addSurveyCta: String
        get() = context.getString(R.string.home_tile_survey_cta_title)

    /**
     * The survey link is kept as a string resource, so resource qualifiers can give it a different
     * value per locale or configuration.
     */
    override val addSurveyCtaUrl: String
        get() = context.getString(R.string.nsp_Survey_url)
}
