/*
 * Holds one appointment record read by Gson from JSON, with each snake_case JSON key bound to a
 * camelCase property through SerializedName; the class has no behaviour of its own.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and any key missing from the JSON leaves its property null; callers must null-check
 * before use, and dateDebut stays a raw string that nothing here parses.
 */
data class RendezVous (
    @SerializedName("rdv_id")val rdvId : String?=null,
    @SerializedName("groupe_id")val groupeId : String?=null,
    @SerializedName("denomination")val denomination : String?=null,
    @SerializedName("denomination_structure")val denominationStructure : String?=null,
    @SerializedName("activite")val activite : String?=null,
    @SerializedName("intervention")val intervention : String?=null,
    @SerializedName("date_debut")val dateDebut : String?=null,
    @SerializedName("duree")val duree : Int?=null,
    @SerializedName("est_annulable")val estAnnulable : Boolean?=null,
    @SerializedName("url_visuel")val urlVisuel : String?=null,
    @SerializedName("bloc_id")val blocId : String?=null,
    @SerializedName("epj")val epj : String?=null,
    @SerializedName("numero_telephone")val numeroTelephone : String?=null,
    @SerializedName("rue")val rue : String?=null,
    @SerializedName("cp")val cp : String?=null,
    @SerializedName("ville")val ville : String?=null,
    @SerializedName("est_repli_clic")val estRepliClic : Boolean?=null,
    @SerializedName("label_repli_clic")val labelRepliClic: String?=null,
    @SerializedName("prenom")val prenom: String?=null,
    @SerializedName("nom")val nom: String?=null,
    @SerializedName("type_transac")val typeTransac: String?=null,
    @SerializedName("partenaire_transac")val partenaireTransac: String?=null
)
