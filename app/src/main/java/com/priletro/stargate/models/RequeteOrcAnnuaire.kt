/*
 * Describes the body of a directory search request that Gson maps to and from JSON, each property
 * bound to the key named in its @SerializedName. Every property is nullable and defaults to null,
 * so callers pass only the criteria they need as named arguments. The computed isWhereUndefined
 * has no backing field, so Gson never writes it.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals and copy cover only constructor properties; isWhereUndefined treats
 * an empty blocs list as absent, and treats a blank ou.nom as no name, so ou with nom " " and no
 * place or coordinates counts as undefined.
 */
data class RequeteOrcAnnuaire(
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("profil")
    val profil: String? = null,
    @SerializedName("contexte")
    val contexte: String? = null,
    @SerializedName("nature")
    val nature: Nature? = null,
    @SerializedName("quoi_qui")
    val quoiQui: QuiQuoiOrcAnnuaire? = null,
    @SerializedName("ou")
    val ou: OuOrcAnnuaire? = null,
    @SerializedName("tri")
    val tri: TriOrcAnnuaire? = null,
    @SerializedName("recherche_carte")
    val rechercheCarte: Boolean? = null,
    @SerializedName("blocs_supplementaires")
    val blocsSupplementaires: Boolean? = null,
    @SerializedName("type_suggestion")
    val typeSuggestion: String? = null,
    @SerializedName("transactionnel")
    val transactionnel: TransactionnelParamOrcAnnuaire? = null,
    @SerializedName("options")
    val options: OptionsApiRecherche? = null,
    @SerializedName("dialogue_contexte")
    val dialogueContexte: String? = null,
    @SerializedName("suggestions_selectionnees")
    val suggestionsSelectionnees: List<SuggestionDPAOrcAnnuaire>? = null,
    @SerializedName("blocs")
    val blocs: List<BlocParamOrcAnnuaire>? = null,
    @SerializedName("epjs_to_exclude")
    val epjsToExclude: List<String>? = null,
    @SerializedName("contexte_recherche")
    val contexteRecherche: String? = null
){
    /**
     * True when neither a where (name, place, position, frame) nor establishments (blocs) are given.
     */
    val isWhereUndefined: Boolean
        get() = blocs.isNullOrEmpty() && (ou == null || (ou.nom.isNullOrBlank() && ou.idLieu == null &&
            ou.coordinates == null && ou.coordinatesBottomLeft == null))

    enum class Nature(val value: String) {
        @SerializedName("PRO")
        PRO("PRO"),

        @SerializedName("PART")
        PART("PART"),

        @SerializedName("PRO_PART")
        PROPART("PRO_PART"),

        @SerializedName("B2B")
        B2B("B2B")

    }
}
