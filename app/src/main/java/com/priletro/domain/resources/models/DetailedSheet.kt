package com.priletro.domain.resources.models

/**
 * A professional's page: its sections (tabs) in display order, each holding its modules.
 */
data class DetailedSheet(
    val id: String,
    val sections: List<DetailedSheetSection>,
    val location: Location?,
    val statsMetaData: DetailedSheetStatMetaData,
    val isHistorisable: Boolean
)
