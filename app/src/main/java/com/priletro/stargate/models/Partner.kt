package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Class that represent a partner feature
 *
 * @property available True or False if partner is available
 * @property paymentAvailable True or False if payment is available
 */

data class Partner(
    @SerializedName("code") val code: String? = null,
    @SerializedName("available") val available: Boolean? = null,
    @SerializedName("workflow_without_account") val workflowWithoutAccount: Boolean? = null,
    @SerializedName("payment_available") val paymentAvailable: Boolean? = null
)
