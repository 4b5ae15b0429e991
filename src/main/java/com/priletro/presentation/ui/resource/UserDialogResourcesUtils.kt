package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

/**
 * Maps each no-content, favorite-city and survey text to one string resource, with no formatting.
 */
class UserDialogResourcesUtils(private val context: Context) : StringResources.UserDialogContentStrings {

    override fun getNoContentHeader(): String {
        return context.getString(R.string.user_dialog_no_content_found_header)
    }

    override fun getNoContentSetGeolocTitle(): String {
        return context.getString(R.string.user_dialog_no_content_found_add_proximity_title)
    }

    override fun getNoContentAddCityTitle(): String {
        return context.getString(R.string.user_dialog_no_content_found_add_city_title)
    }

    override fun getSeeProximityCta(): String {
        return context.getString(R.string.user_dialog_no_content_found_cta_see_proximity)
    }

    /**
     * The text comes from the lets_go resource key, so edit that key to change it.
     */
    override fun getAddCityCta(): String {
        return context.getString(R.string.user_dialog_no_content_found_cta_lets_go)
    }

    override fun getSeeCitiesCta(): String {
        return context.getString(R.string.user_dialog_no_content_found_cta_see_cities)
    }

    override fun getAddFavoriteHeader(): String {
        return context.getString(R.string.user_dialog_add_favorite_city_header)
    }

    override fun getAddFavoriteTitle(): String {
        return context.getString(R.string.user_dialog_add_favorite_city_title)
    }

    override fun getAddFavoriteCta(): String {
        return context.getString(R.string.user_dialog_add_favorite_city_cta)
    }

    override fun getFavoriteCtaContentDescription(): String {
        return context.getString(R.string.user_dialog_add_favorite_city_cta_contentDescription)
    }

    override fun getAddSurveyHeader(): String {
        return context.getString(R.string.home_tile_survey_header)
    }

    override fun getAddSurveyTitle(): String {
        return context.getString(R.string.home_tile_survey_title)
    }

    override fun getAddSurveyCta(): String {
        return context.getString(R.string.home_tile_survey_cta_title)
    }

    /**
     * The survey link is an ordinary string resource, so a locale-specific resource can override
     * it like any other text.
     */
    override fun getAddSurveyCtaUrl(): String {
        return context.getString(R.string.nsp_Survey_url)
    }
}
