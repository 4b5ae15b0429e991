/*
 * Sealed, so a when over the two request kinds is exhaustive.
 */
package com.priletro.domain.resources.models

sealed class DetailedSheetRequest {
    data class Particular(
        val blocCode: String,
        val selectionType: SelectionType,
        val requestId: String
    ) : DetailedSheetRequest()

    /**
     * Pro is keyed by code and activity may be null, while Particular needs blocCode and
     * requestId.
     */
    data class Pro(
        val code: String,
        val selectionType: SelectionType,
        val activity: String?
    ) : DetailedSheetRequest()
}
