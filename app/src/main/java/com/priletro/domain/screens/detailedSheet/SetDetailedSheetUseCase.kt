/*
 * Declares one call that takes a sheet result, success or failure, with its selection type; the
 * result type matches what GetDetailedSheetUseCase returns.
 */
package com.priletro.domain.screens.detailedSheet

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SelectionType

interface SetDetailedSheetUseCase {

    fun set(result: Result<DetailedSheet, DetailedSheetException>, selectionType: SelectionType)

}
