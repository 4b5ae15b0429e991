/*
 * Detailed-sheet module that passes its type to the parent and carries one URL.
 */
package com.priletro.domain.resources.models

data class CatalogModule(
    override val type: ModuleType,
    val url: String,
) : DetailedSheetModule(type = type)
