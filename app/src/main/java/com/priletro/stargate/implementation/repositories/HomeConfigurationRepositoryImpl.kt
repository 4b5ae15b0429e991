/*
 * Builds the home screen configuration by asking the remote data source first and falling back to
 * the local data source when the remote call returns a Failure, then maps the response into domain
 * models. The mapping walks the module list. It drops modules whose type is not recognized, and it
 * drops nested communication, edito and advertisement parts that lack required fields. The app
 * version repository is consulted only for editos that declare a minimum version. Module position
 * matters because the last module's advertisement is built with a different flag.
 */
package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.models.CommunicationContent
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.HomeAdSize
import com.priletro.domain.resources.models.HomeAdvertisement
import com.priletro.domain.resources.models.HomeConfiguration
import com.priletro.domain.resources.models.HomeDisplayType
import com.priletro.domain.resources.models.HomeEdito
import com.priletro.domain.resources.models.HomeModule
import com.priletro.domain.resources.models.HomeModuleType
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchContent
import com.priletro.domain.resources.models.Sort
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.models.TrendingSearch
import com.priletro.domain.resources.repository.AppVersionRepository
import com.priletro.domain.resources.repository.HomeConfigurationRepository
import com.priletro.local.ConfigurationLocalDataSource
import com.priletro.stargate.datasources.ConfigurationRemoteDataSource
import com.priletro.stargate.models.HPAdvertisement
import com.priletro.stargate.models.HPCommunication
import com.priletro.stargate.models.HPConfResponse
import com.priletro.stargate.models.HPEdito
import com.priletro.stargate.models.HPModule
import com.priletro.stargate.models.HPSearch
import com.priletro.stargate.models.HPSort
import com.priletro.stargate.models.PagePopularityTrending
import java.util.Date

class HomeConfigurationRepositoryImpl(
    private val remoteDataSource: ConfigurationRemoteDataSource,
    private val localDataSource: ConfigurationLocalDataSource,
    private val appVersionRepository: AppVersionRepository
) : HomeConfigurationRepository {

    override suspend fun getHomeConfiguration(
        locationId: String?,
        coordinates: Location?,
        fileName: String?
    ): Result<HomeConfiguration, Throwable> {
        val response = remoteDataSource.getHomeConfiguration(locationId, coordinates, fileName)
        // Both branches yield Success: a remote Failure is replaced by the locally stored
        // configuration, mapped the same way, so callers never receive the remote error.
        return when (response) {
            is Success -> Success(
                response.value.body.toHomeConfiguration(coordinates)
            )
            is Failure -> Success(
                localDataSource.getHomeConfiguration(locationId, coordinates).toHomeConfiguration(coordinates)
            )
        }
    }

    private fun HPConfResponse.toHomeConfiguration(coordinates: Location?): HomeConfiguration {
        // modules is null when hpModules is null. isLastIndex is measured against the unfiltered
        // list, so with three modules only index 2 is last; if index 2 is then dropped, no kept
        // module is marked last.
        return HomeConfiguration(
            locationIds = locationIds,
            userLocation = coordinates,
            modules = this.hpModules?.mapIndexedNotNull { index, hpModule ->
                hpModule.toHomeModule(isLastIndex = index == this.hpModules!!.size - 1, locationIds = locationIds)
            }
        )
    }

    private fun HPModule.toHomeModule(isLastIndex: Boolean, locationIds: List<String>? = null): HomeModule? {
        // A null type means the string is not recognized, and the whole module is discarded rather
        // than mapped.
        val homeModuleType = HomeModuleType.enumValueOf(type)
        return if (homeModuleType != null) {
            HomeModule(
                type = homeModuleType,
                displayType = this.displayType.toHomeDisplayType(),
                title = title,
                accessibilityTitle = accessibilityTitle,
                label = label,
                accessibilityLabel = accessibilityLabel,
                search = this.search?.toSearchContent(),
                communicationContent = this.communication?.toCommunicationContent(),
                trendingSearch = this.trendingSearch?.toTrendingSearch(),
                edito = this.edito?.toEditoContent()?.takeIf {
                    // The edito is kept when minVersion is null or isVersionAtLeast returns
                    // true; it is dropped only when that check returns false.
                    this.minVersion?.let { appVersionRepository.isVersionAtLeast(it) } != false
                },
                advertisement = this.advertisement?.toAdvertisement(isLastIndex = isLastIndex),
                locationIds = locationIds
            )
        } else null
    }

    /**
     * Matching is exact and case-sensitive; null and any other string fall back to DEFAULT.
     */
    private fun String?.toHomeDisplayType(): HomeDisplayType {
        return when (this) {
            DISPLAY_TYPE_EDITO_AD -> HomeDisplayType.EDITO_AD
            DISPLAY_TYPE_AUTO_PROMO -> HomeDisplayType.AUTO_PROMO
            else -> HomeDisplayType.DEFAULT
        }
    }

    private fun HPSearch.toSearchContent(): SearchContent = SearchContent(
        what = what,
        sort = this.sort.toSort()
    )

    /**
     * A missing sort still yields a Sort whose id and order are both empty strings.
     */
    private fun HPSort?.toSort(): Sort = Sort(
        id = this?.id.orEmpty(),
        order = this?.order.orEmpty()
    )

    /**
     * Any one of headline, text, buttonLabel or url being null discards the communication;
     * accessibilityButtonLabel may be null.
     */
    private fun HPCommunication.toCommunicationContent(): CommunicationContent? {
        return if (headline == null || text == null || buttonLabel == null || url == null)
            null
        else CommunicationContent(
            headline = headline,
            text = text,
            buttonLabel = buttonLabel,
            accessibilityButtonLabel = accessibilityButtonLabel,
            url = url
        )
    }

    private fun HPEdito.toEditoContent(): HomeEdito? {
        // Since && binds tighter than ||, the what/redirectUrl clause rejects only when both are
        // null, so one of them is enough. A present but non-numeric date string still passes here
        // and becomes a null Date.
        return if (
            url == null ||
            headline == null ||
            buttonLabel == null ||
            what == null && redirectUrl == null ||
            startMinusDate == null ||
            endMinusDate == null
        ) null
        else HomeEdito(
            headline = headline,
            description = description,
            buttonLabel = buttonLabel,
            buttonLabel2 = buttonLabel2,
            accessibilityButtonLabel = accessibilityButtonLabel,
            accessibilityButtonLabelWeb = accessibilityButtonLabel2,
            url = url,
            what = what,
            whatDisplay = whatDisplay,
            redirectUrl = redirectUrl,
            redirectUrlWeb = redirectUrl2,
            isLightColor = color.isLightColor(),
            startMinusDate = startMinusDate.toDate(),
            endMinusDate = endMinusDate.toDate(),
            redirectUrlInApp = redirectUrlInapp,
            redirectUrlWebInApp = redirectUrl2Inapp
        )
    }

    /**
     * The string holds whole seconds since the epoch, converted to milliseconds: "60" gives 60000
     * ms. Null or non-numeric input gives null.
     */
    private fun String?.toDate(): Date? {
        val secondsSinceEpoch = this?.toLongOrNull() ?: return null
        return Date(secondsSinceEpoch * 1000)
    }

    /**
     * Comparison ignores case, so "LIGHT" is true; null or any other value is false.
     */
    private fun String?.isLightColor(): Boolean = this?.lowercase() == "light"

    /**
     * A null content list gives null. Entries without quiquoiNormalized are skipped, so the
     * orEmpty fallback is not reached, and a missing searchVar becomes 0.
     */
    private fun PagePopularityTrending.toTrendingSearch(): List<TrendingSearch>? = content
        ?.filterNot { it.quiquoiNormalized == null }
        ?.map { content ->
            TrendingSearch(
                what = content.quiquoiNormalized.orEmpty(),
                variance = content.searchVar ?: 0f
            )
        }

    /**
     * size must equal an enum constant name exactly, case included; an unmatched size or a missing
     * adUnitId drops the advertisement. The second argument is false only for the last module.
     */
    private fun HPAdvertisement.toAdvertisement(isLastIndex: Boolean): HomeAdvertisement? {
        val size = HomeAdSize.entries.find { it.name == this.size }
        return if (
            size == null ||
            this.adUnitId == null
        ) null
        else HomeAdvertisement(
            adUnitId, !isLastIndex, size
        )
    }

    /**
     * Raw displayType strings from the response are compared against these values; other strings
     * map to DEFAULT.
     */
    companion object {
        private const val DISPLAY_TYPE_EDITO_AD = "EDITO_2"
        private const val DISPLAY_TYPE_AUTO_PROMO = "AUTO_PROMO"
    }
}
