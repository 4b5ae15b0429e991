/*
 * Media module fixed to ModuleType.MEDIA, carrying its media list alongside establishment and
 * activity codes.
 */
package com.priletro.domain.resources.models

data class DetailedSheetMediaModule(
    val media: List<Media>,
    val codeEtab: String,
    val codeActivity: String,
    val isEligibleToContrib: Boolean
) : DetailedSheetModule(ModuleType.MEDIA)
