/*
 * Wraps the list of Info objects that Gson reads from the infoX key.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Prices (
    @SerializedName("infoX") val infoX: List<Info>
)
