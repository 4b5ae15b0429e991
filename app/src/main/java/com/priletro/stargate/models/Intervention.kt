/*
 * Gson model of an intervention whose eleven fields are all nullable: identity, label,
 * description, photo, length, a parentId link, and price data in two forms.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * price, discount and reducedPrice are integers, while formattedPrice and formattedReducedPrice
 * carry their display text; nothing here derives one form from the other.
 */
data class Intervention (

  @SerializedName("id")
  val id: kotlin.String? = null,
  @SerializedName("label")
  val label: kotlin.String? = null,
  @SerializedName("description")
  val description: kotlin.String? = null,
  @SerializedName("price")
  val price: kotlin.Int? = null,
  @SerializedName("discount")
  val discount: kotlin.Int? = null,
  @SerializedName("photo")
  val photo: kotlin.String? = null,
  @SerializedName("length")
  val length: kotlin.Int? = null,
  @SerializedName("parent_id")
  val parentId: kotlin.String? = null,
  @SerializedName("reduced_price")
  val reducedPrice: kotlin.Int? = null,
  @SerializedName("formatted_price")
  val formattedPrice: kotlin.String? = null,
  @SerializedName("formatted_reduced_price")
  val formattedReducedPrice: kotlin.String? = null
) {

}
