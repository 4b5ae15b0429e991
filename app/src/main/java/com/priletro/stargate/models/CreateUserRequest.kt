/*
 * Holds the fields for creating a user; Gson writes each one under its annotated key and, by
 * default, leaves out null ones.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CreateUserRequest(

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("cgu")
    val cgu: Boolean? = null,

    @SerializedName("partage_donnees")
    val partageDonnees: Boolean? = null
) {

}
