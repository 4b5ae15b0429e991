/*
 * Carries one page of search results with its location, sort, suggestion and stats data; hasNext
 * defaults from offset and total count.
 */
package com.priletro.domain.resources.models

data class ResponseList(
    val searchType: SearchType,
    val isWhereQuery: Boolean,
    val where: String?,
    val whereLocation: Location?,
    val searchId: String,
    val items: List<BusinessCard>,
    val frame: MapBounds?,
    val offset: Int,
    val totalElements: Int,
    val hasNext: Boolean = totalElements > (offset + ITEMS_PER_PAGE),
    val idLieu: String?,
    val isLocality: Boolean,
    val source: Source = Source.SEARCH,
    val isHistorisable: Boolean,
    val statMetaData: ResponseListStatMetaData,
    val sortsListSort: List<ResponseListSort>,
    val suggestions: List<ResponseListFilterSuggestion>,
    val activityCodes: List<String>,
) {

    enum class Source {
        AMBIGUITY, SEARCH
    }

    companion object {
        /**
         * Page size for the hasNext default: offset 15 with totalElements 31 gives 31 > 30, so
         * true; with totalElements 30 it gives false.
         */
        const val ITEMS_PER_PAGE = 15
    }
}
