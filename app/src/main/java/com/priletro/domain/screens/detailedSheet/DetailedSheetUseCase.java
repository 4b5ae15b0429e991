package com.priletro.domain.screens.detailedSheet;

import com.priletro.domain.resources.exceptions.DetailedSheetException;
import com.priletro.domain.resources.models.DetailedSheet;
import com.priletro.domain.resources.models.Result;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The detailed sheet the screens show: loaded by id, published with set, read as a flow that holds
 * null while no sheet is selected.
 */
public interface DetailedSheetUseCase extends GetDetailedSheetUseCase, SetDetailedSheetUseCase {

    StateFlow<Result<DetailedSheet, DetailedSheetException>> getCurrentDetailedSheet();

    /** Unselects the current sheet. */
    void clear();
}
