/*
 * Lists the home page section kinds that ProContentListAdapter maps onto its row layouts.
 */
package com.priletro.presentation.scenes.home

enum class HomePageContentSection {
    CONTENT_LIST,
    EMPTY_CONTENT_USER_DIALOG,
    ADD_FAVORITE_CITY_DIALOG,
    SURVEY_DIALOG
}
