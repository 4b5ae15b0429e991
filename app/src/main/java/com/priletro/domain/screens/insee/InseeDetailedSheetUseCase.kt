package com.priletro.domain.screens.insee

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.models.InseeDetailedSheet
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.repository.InseeDetailedSheetRepository

/**
 * Loads the public sheet of an establishment by its SIRET number.
 */
class InseeDetailedSheetUseCase(private val repository: InseeDetailedSheetRepository) {
    suspend fun getDetailedSheet(siretNumber: String): Result<InseeDetailedSheet, DetailedSheetException> =
        repository.getDetailedSheet(siretNumber)
}
