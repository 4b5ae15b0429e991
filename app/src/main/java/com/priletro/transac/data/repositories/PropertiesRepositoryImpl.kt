package com.priletro.transac.data.repositories

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.transac.data.datasources.BeautyDataSource
import com.priletro.transac.domain.exceptions.PropertiesException
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.MerchantProperties
import com.priletro.transac.domain.repositories.PropertiesRepository

class PropertiesRepositoryImpl(
    private val dataSource: BeautyDataSource,
) : PropertiesRepository {

    override suspend fun getProperties(): Result<MerchantProperties, TransacException> =
        when (val result = dataSource.getProperties()) {
            is Success -> with(result.value.body) {
                Success(
                    MerchantProperties(
                        partnerCode = partnerCode,
                        merchantId = merchantId,
                        workflowType = workflowType,
                        hasDiscount = hasDiscount,
                        notPrefCalendarOptionActivated = notPrefCalendarOptionActivated,
                        notPrefCalendarOptionForced = notPrefCalendarOptionForced,
                    )
                )
            }
            is Failure -> Failure(PropertiesException(result.reason.message))
            else -> Failure(PropertiesException())
        }
}
