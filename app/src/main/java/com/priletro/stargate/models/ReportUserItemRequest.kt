package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * REQUETE avis utilisateur signalement
 */
data class ReportUserItemRequest(
    @SerializedName("type"                ) val type : String,
    @SerializedName("epj"                 ) val epj : String,
    @SerializedName("item_id"             ) val itemId: String,
    @SerializedName("reason_id"           ) val reasonId : String,
    @SerializedName("text"                ) val text : String? = null);
