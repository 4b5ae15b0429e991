/*
 * Binds a JSON object holding the act_code key (also used by Act), an is_ctr flag and a formulaire
 * string; absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ActPlace(
    @SerializedName("act_code")
    val actCode: String? = null,

    @SerializedName("is_ctr")
    val isCtr: Boolean? = null,

    @SerializedName("formulaire")
    val formulaire: String? = null

) {
}
