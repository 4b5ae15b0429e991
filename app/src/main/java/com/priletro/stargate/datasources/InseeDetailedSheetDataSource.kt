package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.models.PageOrchestrateurSeo

/**
 * The public (INSEE) sheet of a company, by SIRET number.
 */
interface InseeDetailedSheetDataSource {
    suspend fun getDetailedSheet(siretNumber: String): Result<CompleteResponse<PageOrchestrateurSeo>, Throwable>
}
