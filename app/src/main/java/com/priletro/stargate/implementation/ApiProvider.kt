package com.priletro.stargate.implementation

import com.priletro.stargate.apis.ProfessionnalApi
import com.priletro.stargate.apis.SearchApi
import com.priletro.stargate.apis.TransactionnalApi

/**
 * Class in charge of building the various Api
 */
interface ApiProvider {

    /**
     * Create the Api used for Transactionnal calls
     *
     * @return a new [TransactionnalApi] configured with the appropriate base URL and other
     * configurations
     */
    fun createTransactionnalApi(): TransactionnalApi

    /**
     * Create the Api used for Professionnal calls
     *
     * @return a new [ProfessionnalApi] configured with the appropriate base URL and other
     * configurations
     */
    fun createProfessionnalApi(): ProfessionnalApi

    /**
     * Create the Api used for Search calls
     *
     * @return a new [SearchApi] configured with the appropriate base URL and other
     * configurations
     */
    fun createSearchApi(): SearchApi
}
