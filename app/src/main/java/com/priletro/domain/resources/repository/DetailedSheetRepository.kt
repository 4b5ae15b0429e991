package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.Result

interface DetailedSheetRepository {
    suspend fun getDetailedSheet(codeEtab: String, requestId: String = ""): Result<DetailedSheet, DetailedSheetException>
}
