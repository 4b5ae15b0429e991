/*
 * Groups codeEtab, two URLs and three flags for a module tagged ModuleType.CONTENT_FIRST.
 */
package com.priletro.domain.resources.models

/**
 * isHealthRegulated defaults to false, so callers may leave it out.
 */
data class DetailedSheetContentFirstModule(
        val codeEtab: String, val proUrl: String, val customerUrl: String,
        val isProfessional: Boolean,
        val isReviewable: Boolean,
        val isHealthRegulated: Boolean = false
) : DetailedSheetModule(ModuleType.CONTENT_FIRST)
