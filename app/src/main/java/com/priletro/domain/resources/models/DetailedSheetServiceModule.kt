/*
 * Carries an edition URL and a list of service strings, typed ModuleType.SERVICE.
 */
package com.priletro.domain.resources.models

data class DetailedSheetServiceModule(
    val editionUrl: String,
    val service: List<String>
) : DetailedSheetModule(ModuleType.SERVICE)
