/*
 * Holds a detailed sheet's header images and two codes, as a module whose type is fixed to HEADER.
 */
package com.priletro.domain.resources.models

data class DetailedSheetHeaderModule(
    val images: List<Media>,
    val codeEtab: String,
    val codeActivity: String
) : DetailedSheetModule(type = ModuleType.HEADER)
