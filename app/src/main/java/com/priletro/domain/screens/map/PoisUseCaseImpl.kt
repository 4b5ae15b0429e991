/*
 * Builds the list of map markers from search results, favorites, history entries, complementary
 * pois, the selected poi and the open detailed sheet, and tracks single and cluster selection.
 * getPois recomputes its list each time any of its six source flows emits. The selection and
 * clusterSelection state flows are written by setSelectedPoi, setSelectedCluster and the remove
 * methods, and each setter clears the other kind of selection first. A failed result passes
 * through unchanged. A successful one has its pois flagged as selected, grouped by location,
 * merged with extra pois without repeating ids, and joined with the detailed sheet's poi.
 */
package com.priletro.domain.screens.map

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.exceptions.GetPoiException
import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.InputSource
import com.priletro.domain.resources.models.Poi
import com.priletro.domain.resources.models.PoiResult
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.domain.resources.models.SchedulePreviewModule
import com.priletro.domain.resources.models.SelectionType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.models.toPoiModel
import com.priletro.domain.resources.repository.PoiRepository
import com.priletro.domain.resources.repository.SearchDataRepository
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCase
import com.priletro.domain.screens.favorite.FavoriteUseCase
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.domain.screens.localmap.search.autocompletion.AutoCompletionUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@Suppress("LongParameterList")
class PoisUseCaseImpl(
    private val repository: PoiRepository,
    private val searchUseCase: SearchUseCase,
    private val searchDataRepository: SearchDataRepository,
    private val autoCompletionUseCase: AutoCompletionUseCase,
    private val detailedSheetUseCase: DetailedSheetUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PoisUseCase {

    /**
     * Holds the single selected poi, or null when none is selected; getSelectedPoi throws while it
     * is null.
     */
    private val selection = MutableStateFlow<Poi?>(null)
    /**
     * Holds the selected cluster; getSelectedCluster turns null into an empty list, so null and
     * empty both mean no cluster.
     */
    private val clusterSelection = MutableStateFlow<List<Poi>?>(null)
    /**
     * Lazy, so getFavorites is called once, on first use. Every favorite gets index UNDEFINED (0)
     * because favorites have no position in the result.
     */
    private val favoritesFlow: Flow<List<Poi>> by lazy {
        favoriteUseCase
            .getFavorites()
            .map { favoriteList -> favoriteList.map { it.toPoiModel(UNDEFINED) } }
    }
    /**
     * Plain field read inside the getPois transform, so a change only takes effect the next time
     * one of the combined flows emits.
     */
    private var arePoisNotFromResultEnabled: Boolean = true

    companion object {
        private const val UNDEFINED = 0
    }

    /**
     * combine with six flows hands back an untyped array, so each value is cast by position.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getPois(): Flow<Result<PoiResult, GetPoiException>> = combine(
        repository.getPois(),
        getSelectedCluster(),
        favoritesFlow,
        repository.getComplementaryPois(),
        selection,
        detailedSheetUseCase.getCurrentDetailedSheet(),
    ) { values ->
        // values come in the order of the flows above
        val result = values[0] as Result<PoiResult, GetPoiException>
        val clusterSelected = values[1] as List<Poi>?
        val favorites = values[2] as List<Poi>
        val complementaryPois = values[3] as List<Poi>
        val selected = values[4] as Poi?
        val detailedSheet = values[5] as Result<DetailedSheet, DetailedSheetException>?
        when (result) {
            is Failure -> result
            is Success -> {
                // When disabled, no favorites, history or complementary pois are added; only
                // result pois and the sheet's poi remain.
                val otherPois = if (!arePoisNotFromResultEnabled) {
                    emptyList()
                } else {
                    // History entries are looked up for the result's frame on the IO dispatcher
                    // and take their list position as index. The order favorites, history,
                    // complementary matters because addAllWithoutDuplicates keeps the first poi
                    // with a given id.
                    withContext(ioDispatcher) { autoCompletionUseCase.findHistoryByFrame(result.value.frame) }
                        .mapIndexed { index, autoCompletion -> autoCompletion.toPoiModel(index).copy(fromHistory = true) }
                        .let { pois ->
                            favorites + pois + complementaryPois
                        }
                }

                withContext(ioDispatcher) {
                    // An explicit map selection wins over the id of an open detailed sheet.
                    val selectedPoiId = selected?.id
                        ?: (detailedSheet as? Success<DetailedSheet>)?.value?.id
                    val newResultPois = result.value.pois.mapIsSelected(selectedPoiId)
                    // Pois that share a location with at least one other poi go to the first list.
                    // For A and B at L1 and C at L2, this gives [A, B] and [C].
                    val (resolvedDuplicates, oneDetectedOnThisAddress) =
                        newResultPois.partition { poi ->
                            newResultPois.count { it.location == poi.location } > 1
                        }

                    // If the selected poi shares a location, it is kept alone as its own marker,
                    // and its whole location group is dropped just below.
                    val oneMarker = resolvedDuplicates.find { poi ->
                        poi.id == selectedPoiId
                    }.let { listOfNotNull(it) }

                    // Each remaining location collapses into its first poi, which carries all pois
                    // there in sameLocationPois. The group is flagged selected when the cluster
                    // selection contains that first poi's id.
                    val duplicatedPois = resolvedDuplicates
                        .groupBy { it.location }
                        .filter { (_, pois) ->
                            pois.none { it.id == selectedPoiId }
                        }
                        .map { (location, pois) ->
                            val shouldSelectMultiPoi = clusterSelected?.any { it.id == pois.first().id } == true
                            location to pois.first()
                                .copy(
                                    isSelected = shouldSelectMultiPoi,
                                    sameLocationPois = pois.map { it.copy(isSelected = shouldSelectMultiPoi) },
                                )
                        }
                        .toMap()

                    // Order is grouped markers, then the selected shared-location poi, then pois
                    // alone at their address; extra pois are appended only when their id is not
                    // already present.
                    val filteredDetectedPois = duplicatedPois.values.toList() + oneMarker + oneDetectedOnThisAddress
                    val mergedPois =
                        filteredDetectedPois.addAllWithoutDuplicates(
                            otherPois.mapIsSelected(selectedPoiId),
                        )
                    // The sheet's poi is shown even when the result does not contain it, and it
                    // counts as favorite when its id is in the favorites list.
                    val clickedPoi =
                        if (detailedSheet is Success) {
                            val isFavorite = favorites.any { it.id == detailedSheet.value.id }
                            listOf(detailedSheet.value.toPoi(isFavorite))
                        } else {
                            emptyList()
                        }

                    // clickedPoi is added only if its id is absent. Then any other poi at the
                    // selected poi's location is removed: with X selected at L, a poi Y at L is
                    // dropped and X stays.
                    val finalList = mergedPois
                        .addAllWithoutDuplicates(clickedPoi)
                        .filterNot { it.location == selected?.location && it.id != selectedPoiId }
                    Success(
                        result.value.copy(
                            pois = finalList,
                        ),
                    )
                }
            }
        }
    }

    override fun getPoisFromResult(): Flow<Result<PoiResult, GetPoiException>> = repository.getPois()

    /**
     * Keeps the receiver intact and appends elements whose id it lacks. Repeats inside elements
     * itself are not removed: [A] plus [A, B, B] gives [A, B, B].
     */
    private fun List<Poi>.addAllWithoutDuplicates(elements: List<Poi>): List<Poi> =
        this + elements.filter { element -> none { it.id == element.id } }

    /**
     * Flags only pois whose id equals selectedPoiId and clears the flag on all others.
     */
    private fun List<Poi>.mapIsSelected(selectedPoiId: String?): List<Poi> =
        map {
            val isSelected = it.id == selectedPoiId
            it.copy(isSelected = isSelected)
        }

    /**
     * Clears any cluster selection first, so a poi and a cluster are not selected together.
     */
    override suspend fun setSelectedPoi(poi: Poi) {
        if (clusterSelection.value != null) clusterSelection.value = null
        selection.value = poi
    }

    /**
     * Throws IllegalStateException when no poi is selected.
     */
    override fun getSelectedPoi(): Poi = checkNotNull(selection.value) { "no poi selected" }

    /**
     * Professional pois are searched by establishment code with their searched activity; all
     * others are searched by bloc id with the request id from their stats.
     */
    override suspend fun searchDetailedSheet(poi: Poi) {
        if (poi.isProfessional) {
            searchUseCase.searchByCodeEtab(
                codeEtab = poi.id,
                selectionType = SelectionType.MAP_SELECTION,
                searchedActivity = poi.searchedActivity,
            )
        } else {
            searchUseCase.searchByBlocId(
                blocId = poi.id,
                selectionType = SelectionType.MAP_SELECTION,
                idRequest = poi.statMetaData.idRequest,
            )
        }
    }

    override suspend fun setSelectedCluster(pois: List<Poi>) {
        // removeSelection also clears the detailed sheet, which drops the sheet's poi from
        // getPois.
        if (selection.value != null) removeSelection()
        clusterSelection.value = pois
    }

    override fun getSelectedCluster(): Flow<List<Poi>> = clusterSelection.map { it.orEmpty() }

    override suspend fun removeSelectedCluster() {
        clusterSelection.value = null
    }

    /**
     * Clearing the sheet before the selection removes both inputs that getPois uses to pick the
     * selected id.
     */
    override suspend fun removeSelection() {
        searchUseCase.clearDetailedSheet()
        selection.value = null
    }

    /**
     * Builds a minimal marker that takes only id, location, favorite state and stats from the
     * sheet. It is always selected and professional, so searchDetailedSheet searches it by
     * establishment code.
     */
    private fun DetailedSheet.toPoi(isFavorite: Boolean): Poi = Poi(
        id = id,
        index = 0,
        icons = emptyList(),
        proName = "",
        proBlocType = null,
        isSuperPro = false,
        isComplementary = false,
        isBestReview = false,
        reviewsAverage = "",
        additionalInformation = "",
        customerRelationshipData = null,
        location = location,
        favoriteType = when (isFavorite) {
            true -> FavoriteType.FAVORITE_FROM_RESULT
            false -> FavoriteType.NOT_FAVORITE
        },
        isSelected = true,
        isProfessional = true,
        reviewsNumber = "",
        searchedActivity = "",
        schedule = SchedulePreviewModule(
            label = "",
            colorType = ScheduleColorType.EMPTY,
        ),
        statMetaData = BusinessCardStatMetaData(
            codeEtab = this.statsMetaData.codeEtab,
            advertiser = this.statsMetaData.annonceur,
            codeRubriquePrincipale = this.statsMetaData.codeRubriquePrincipale,
            codeLocalite = this.statsMetaData.codeLocalite,
            contributionCount = this.statsMetaData.contributionCount,
            idRequest = this.statsMetaData.idRequest,
            tradePartner = this.statsMetaData.partnerTransactional,
        ),
    )

    /**
     * Reads the current search data on every call, so the value follows the latest search.
     */
    override fun isFrameForced(): Boolean = searchDataRepository.getCurrentData().forcedFrame

    /**
     * True only when the last search's input source was a defined zone.
     */
    override fun isLastSearchWithDefinedZone(): Boolean = searchDataRepository.getCurrentData().inputSource == InputSource.DEFINED_ZONE

    /**
     * Takes effect on the next recomputation of getPois.
     */
    override fun disablePoisNotFromResult() {
        arePoisNotFromResultEnabled = false
    }

    /**
     * Restores favorites, history and complementary pois on the next recomputation.
     */
    override fun enablePoisNotFromResult() {
        arePoisNotFromResultEnabled = true
    }

}
