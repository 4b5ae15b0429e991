/*
 * Wraps one location as a detailed-sheet module of the CARTO type.
 */
package com.priletro.domain.resources.models

data class DetailedSheetMapModule(val location: Location) : DetailedSheetModule(ModuleType.CARTO)
