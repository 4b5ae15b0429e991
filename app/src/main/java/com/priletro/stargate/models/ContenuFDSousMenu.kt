/*
 * Gson-decoded submenu entry with an elevated flag, a title and module names; absent JSON keys
 * stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuFDSousMenu (
    @SerializedName("elevated")
    val elevated: Boolean? = null,

    @SerializedName("titre")
    val titre: String? = null,

    @SerializedName("modules")
    val modules: List<String>? = null
)
