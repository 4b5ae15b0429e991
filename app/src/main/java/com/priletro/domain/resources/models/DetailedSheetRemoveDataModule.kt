/*
 * Carries one URL for the remove-data module, typed ModuleType.REMOVE_DATA.
 */
package com.priletro.domain.resources.models

data class DetailedSheetRemoveDataModule(
    val url: String
) : DetailedSheetModule(ModuleType.REMOVE_DATA)
