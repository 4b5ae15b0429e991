/*
 * Carries a request identifier for response-list statistics; it can be omitted when constructing.
 */
package com.priletro.domain.resources.models

data class ResponseListStatMetaData(
    val idRequest: String = ""
)
