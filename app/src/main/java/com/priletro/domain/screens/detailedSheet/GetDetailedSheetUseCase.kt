/*
 * Declares how a detailed sheet is fetched for a selection type. Failures come back inside the
 * Result as a DetailedSheetException instead of being thrown.
 */
package com.priletro.domain.screens.detailedSheet

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SelectionType

interface GetDetailedSheetUseCase {

    suspend fun get(id: String, activity: String, selectionType: SelectionType): Result<DetailedSheet, DetailedSheetException>

    /**
     * Same lookup, but keyed by a request id instead of an activity.
     */
    suspend fun getParticular(id: String, selectionType: SelectionType, requestId: String): Result<DetailedSheet, DetailedSheetException>

}
