/*
 * Contract for loading MerchantProperties in one suspending call, returning either them or a
 * TransacException.
 */
package com.priletro.transac.domain.repositories

import com.priletro.domain.resources.models.Result
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.MerchantProperties

interface PropertiesRepository {
    suspend fun getProperties(): Result<MerchantProperties, TransacException>
}
