/*
 * Response that holds a list of ProStatusEntity items under the JSON key "data".
 */
package com.priletro.messaging.models

import com.google.gson.annotations.SerializedName

data class ProStatusResponse(
    @SerializedName("data") val data: List<ProStatusEntity>
)
