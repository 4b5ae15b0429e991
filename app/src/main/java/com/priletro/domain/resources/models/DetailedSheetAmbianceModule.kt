/*
 * Wraps a list of environment strings as a module tagged ModuleType.AMBIANCE.
 */
package com.priletro.domain.resources.models

data class DetailedSheetAmbianceModule(val environment: List<String>) : DetailedSheetModule(ModuleType.AMBIANCE)
