/*
 * Gson-mapped summary of a publication feed holding the latest publication and two counts; every
 * field is nullable and defaults to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PublicationsFeedOrcFD (
    @SerializedName("last_publication")
    val lastPublication: PublicationResponseOrcFD? = null,

    @SerializedName("nb_publications")
    val nbPublications: Int? = null,

    @SerializedName("nb_newest_publications")
    val nbNewestPublications: Long? = null
)
