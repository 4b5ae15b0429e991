package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/** Modèle de confirmation du code SMS */
data class ConfirmSmsCodeRequest(
    @SerializedName("code") val code: String? = null
)
