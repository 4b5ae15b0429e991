/*
 * Holds one news publication shown on an establishment's detailed sheet; its dates may be null,
 * and it records both a publication kind and a meal kind.
 */
package com.priletro.domain.resources.models

import java.util.Date

/**
 * Always registers itself under ModuleType.ACTUALITES.
 */
data class NewsModule(
    val codeEtab: String,
    val title: String,
    val description: String,
    val photo: String,
    val lastUpdate: String, // date last update
    val dailyMenuDate: Date?, // date du jour pour le menu
    val startDate: Date?,
    val endDate: Date?,
    val url: String,
    val nbNews: Int,
    val publicationType: NewsModuleType?,
    val publicationMenuType: NewsModuleMenuType
) : DetailedSheetModule(type = ModuleType.ACTUALITES)
