package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Zone contextuelle définie pour l'ORC
 *
 * @param champStructureMotCle [De] (Read) Champ structuré défini comme MOT_CLE
 * @param cs [De] (Read) Champs structurés de la zone contextuelle. Les clés et valeurs de ces champs structurés ne peuvent pas être traduits et seront donc systématiquement en français.
 */

data class ZoneContextuelle(

    @SerializedName("champStructureMotCle")
    val champStructureMotCle: ChampStructure? = null,

    @SerializedName("cs")
    val cs: List<ChampStructure>? = null

)
