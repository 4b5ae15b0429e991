/*
 * Clears the previous response list, then runs a rubric search for the given activity codes. The
 * search runs either around a city or location, or within the current map frame.
 */
package com.priletro.presentation.scenes.discovery

internal class ActivityCodeSearchRequest(
    private val viewModel: DiscoveryViewModel,
    private val activityCodes: List<String>
) {

    suspend operator fun invoke() {
        viewModel.searchUseCase.removeResponseList()
        val location = viewModel.currentLocation
        // The selected city is only used when it is a real city and no location is known
        val cityId = viewModel.cityRepository.getSelectedCity()
            ?.takeIf { it.id != "pj_use_location" && location == null }
            ?.id

        // The city-or-location search runs only when search-here is not requested and a cityId or
        // location exists. Otherwise the frame search runs and search-here resets to
        // SearchHereUiModel(false, false).
        if (!viewModel.shouldSearchHere && (cityId != null || location != null)) {
            viewModel.searchUseCase.searchByRubric(
                rubricIds = activityCodes,
                suggestionId = "",
                query = viewModel.searchHintStrings.longAroundMeSuggestion,
                cityId = cityId,
                location = location,
                limit = 20
            )
        } else {
            viewModel.searchUseCase.searchRubricWithFrame(activityCodes, 20)
            viewModel.searchHereUiModel.value = SearchHereUiModel(false, false)
        }
    }

}
