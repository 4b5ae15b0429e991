/*
 * Gson-mapped block holding a single code read from the JSON key code_etab.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class BlocParamOrcAnnuaire(
    @SerializedName("code_etab")
    val codeEtab: String? = null,
)
