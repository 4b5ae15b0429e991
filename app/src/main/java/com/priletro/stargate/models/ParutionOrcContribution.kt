/*
 * Gson model joining an integer epj_id with identity and referencing sections; each stays null
 * when its JSON key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ParutionOrcContribution (
    @SerializedName("epj_id") val epjId: Int? = null,
    @SerializedName("identity") val identity: IdentityOrcContribution? = null,
    @SerializedName("referencing") val referencing: ReferencingOrcContribution? = null
)
