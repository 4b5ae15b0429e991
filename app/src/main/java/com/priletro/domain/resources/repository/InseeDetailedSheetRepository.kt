package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.models.InseeDetailedSheet
import com.priletro.domain.resources.models.Result

interface InseeDetailedSheetRepository {
    suspend fun getDetailedSheet(siretNumber: String): Result<InseeDetailedSheet, DetailedSheetException>
}
