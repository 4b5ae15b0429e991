/*
 * Passes ModuleType.CREATION_DATE and the creationDate strings to the SimpleListModule
 * constructor.
 */
package com.priletro.domain.resources.models

data class DetailedSheetCreationDateModule(val creationDate: List<String>): SimpleListModule(ModuleType.CREATION_DATE, creationDate)
