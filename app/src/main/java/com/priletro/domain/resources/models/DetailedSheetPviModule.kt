/*
 * Carries PVI module data: an optional player image URI and two URLs, typed ModuleType.PVI.
 */
package com.priletro.domain.resources.models

data class DetailedSheetPviModule(
    val imagePlayerUri: String?,
    val homePviUrl: String,
    val videoUrl: String
) : DetailedSheetModule(ModuleType.PVI)
