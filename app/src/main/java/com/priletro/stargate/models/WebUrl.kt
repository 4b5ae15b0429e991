package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Liens utiles pour l'annonceur (page Facebook, page Twitter,...).
 *
 * @param url [De] (Read) URL du lien utile
 * @param label [De] (Read) Label du lien utile
 * @param type [De] (Read) Type du lien utile (préfixe)
 * @param transac [De] (Read) Lien par rapport à des transaction (ex: Réservation), FALSE si vide
 */

data class WebUrl(

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("transac")
    val transac: String? = null

)
