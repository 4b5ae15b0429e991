/*
 * Unlike its siblings, this module takes its ModuleType from the caller and overrides type.
 */
package com.priletro.domain.resources.models

data class DetailedSheetCustomersModule(override val type: ModuleType, val customers: List<String>) : DetailedSheetModule(type)
