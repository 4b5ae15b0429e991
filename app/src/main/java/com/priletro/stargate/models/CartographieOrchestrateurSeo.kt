package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Calque geolocalisation pour une intervention, avec toutes les informations géoloc connues
 * @param geolocalisation Localisation complète
 * @see GeolocalisationOrchestrateurSeo
 */
data class CartographieOrchestrateurSeo (

    @SerializedName("geolocalisation") val geolocalisation : GeolocalisationOrchestrateurSeo? = null

)
