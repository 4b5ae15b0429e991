package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/*
* Objet contenant les heures d'arrivées / départs
*/

data class CheckInOutOrcFD (

    @SerializedName("heure_arrivees")
    val heureArrivees: String? = null,

    @SerializedName("heure_departs")
    val heureDeparts: String? = null

)
