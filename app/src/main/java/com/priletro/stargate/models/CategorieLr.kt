package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Category
 *
 * @param staFromRubrique True if the category is part of the rubrique
 * @param nb Nb of matches
 * @param type Category type
 */
data class CategorieLr (

    @SerializedName("staFromRubrique") val staFromRubrique : Boolean? = null,
    @SerializedName("nb") val nb : Int? = null,
    @SerializedName("type") val type : String? = null

)
