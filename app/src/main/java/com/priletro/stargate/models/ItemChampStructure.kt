/*
 * Gson model of a structured field item: content text, a motCle flag, and integers hl and gr, all
 * nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ItemChampStructure (

  @SerializedName("content")
  val content: kotlin.String? = null,
  @SerializedName("motCle")
  val motCle: kotlin.Boolean? = null,
  @SerializedName("hl")
  val hl: kotlin.Int? = null,
  @SerializedName("gr")
  val gr: kotlin.Int? = null
) {

}
