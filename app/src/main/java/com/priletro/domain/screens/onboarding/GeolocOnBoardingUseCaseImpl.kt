package com.priletro.domain.screens.onboarding

import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.SearchType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.domain.resources.usecases.LocationUseCase
import com.priletro.domain.screens.responselist.ResponseListUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class GeolocOnBoardingUseCaseImpl(
    private val sharedPref: SharedPreferenceRepository,
    private val locationUseCase: LocationUseCase,
    private val responseListUseCase: ResponseListUseCase
) : GeolocOnBoardingUseCase {

    /**
     * Kept in memory only, unlike the onboarding flag, so a new instance may show the tooltip
     * again.
     */
    private var hasBeenShown: Boolean = false

    override fun onBoardingShown() {
        sharedPref.saveBoolean(ON_BOARDING_SHOWN_KEY, true)
    }

    override fun shouldShowOnBoarding(): Boolean {
        // The stored flag means already shown, so a missing key shows the onboarding.
        return !sharedPref.getBoolean(ON_BOARDING_SHOWN_KEY, ON_BOARDING_SHOWN_DEFAULT)
    }

    /**
     * Emits, for each successful response list, whether the ToolTip should be shown:
     * - not a where query
     * - SearchType is not inverted
     * - Location permission or GPS is unavailable
     * - not shown yet
     */
    override fun shouldShowToolTip(): Flow<Boolean> = responseListUseCase.getCurrentResponseList()
        .filterIsInstance<Success<ResponseList>>()
        .map { responseListResult ->
            return@map with(responseListResult.value) {
                // Cases that should make the ToolTip pop
                val shouldShowToolTip =
                    !isWhereQuery
                    && searchType != SearchType.INVERTED
                    && (!locationUseCase.isLocationPermissionGranted() || !locationUseCase.isGpsEnabled())
                    && !hasBeenShown

                // ToolTip should be shown only once
                if (shouldShowToolTip) {
                    // Set inside map, so it changes only as emissions are collected; collectors of
                    // this instance share the flag, so only the first match emits true.
                    hasBeenShown = true
                }
                return@map shouldShowToolTip
            }
        }

    companion object {
        /**
         * Changing this key makes every user see the onboarding again.
         */
        private const val ON_BOARDING_SHOWN_KEY = "on_boarding_geoloc_shown"
        private const val ON_BOARDING_SHOWN_DEFAULT = false
    }
}
