/*
 * Holds one ListResponse under the key list, whereas ResLR reads the same key as a List.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ReverseSearchResponse(
    @SerializedName("list") val list: ListResponse? = null
)
