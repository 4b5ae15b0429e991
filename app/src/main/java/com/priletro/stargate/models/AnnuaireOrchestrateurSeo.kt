/*
 * Maps a JSON directory payload, read through Gson, onto a label, a flat URL list, URLs grouped
 * under string keys, paging counters, URL blocks, a letter list and a directory kind. All
 * properties are nullable with null defaults, so Kotlin also generates a no-argument constructor
 * and any field absent from the JSON stays null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Model: AnnuaireOrchestrateurSeo
 * URLs et métadonnées pour l'annuaire SEO
 */
data class AnnuaireOrchestrateurSeo(
    @SerializedName("type_annuaire")
    val typeAnnuaire: TypeAnnuaire? = null,
    
    @SerializedName("libelle_lien_annuaire")
    val libelleLienAnnuaire: String? = null,
    
    @SerializedName("urls_annuaire")
    val urlsAnnuaire: List<UrlOrchestrateurSeo>? = null,
    
    @SerializedName("urls_annuaire_par_lettres")
    val urlsAnnuaireParLettres: Map<String, List<UrlOrchestrateurSeo>>? = null,
    
    @SerializedName("page_courante")
    val pageCourante: Int? = null,
    
    @SerializedName("nb_page")
    val nbPage: Int? = null,
    
    @SerializedName("total")
    val total: Int? = null,
    
    @SerializedName("blocs_annuaire")
    val blocsAnnuaire: List<BlocUrlOrchestrateurSeo>? = null,
    
    @SerializedName("liste_lettres")
    val listeLettres: List<String>? = null
) {
    enum class TypeAnnuaire(val value: String) {
        /**
         * Edit the annotation and value together; changing only one makes value disagree with the
         * JSON Gson reads and writes.
         */
        @SerializedName("FD_LOCALITE")
        FDLOCALITE("FD_LOCALITE"),
        
        @SerializedName("FD_INSEE_LOCALITE")
        FDINSEELOCALITE("FD_INSEE_LOCALITE"),
        
        @SerializedName("HP_LOCALITE_REGION")
        HPLOCALITEREGION("HP_LOCALITE_REGION"),
        
        @SerializedName("LR_REGION")
        LRREGION("LR_REGION"),
        
        @SerializedName("LR_DEPARTEMENT")
        LRDEPARTEMENT("LR_DEPARTEMENT"),
        
        @SerializedName("LR_CODEX_LOCALITE")
        LRCODEXLOCALITE("LR_CODEX_LOCALITE"),
        
        @SerializedName("LR_ARRONDISSEMENT_LOCALITE")
        LRARRONDISSEMENTLOCALITE("LR_ARRONDISSEMENT_LOCALITE"),
        
        @SerializedName("LR_POI_LOCALITE")
        LRPOILOCALITE("LR_POI_LOCALITE"),
        
        @SerializedName("LR_VOIE_LOCALITE")
        LRVOIELOCALITE("LR_VOIE_LOCALITE"),
        
        @SerializedName("PAGES_BLANCHES")
        PAGESBLANCHES("PAGES_BLANCHES"),
        
        @SerializedName("PAGES_BLANCHES_INDEX")
        PAGESBLANCHESINDEX("PAGES_BLANCHES_INDEX"),
        
        /**
         * Only PVI has a constant name equal to its wire string.
         */
        @SerializedName("PVI")
        PVI("PVI"),
        
        @SerializedName("ANNUAIRE_ACTIVITE")
        ANNUAIREACTIVITE("ANNUAIRE_ACTIVITE"),
        
        @SerializedName("ANNUAIRE_ENSEIGNES")
        ANNUAIREENSEIGNES("ANNUAIRE_ENSEIGNES"),
        
        @SerializedName("ANNUAIRE_PROS_ENSEIGNE")
        ANNUAIREPROSENSEIGNE("ANNUAIRE_PROS_ENSEIGNE"),
        
        @SerializedName("ANNUAIRE_PROS_POPULAIRE")
        ANNUAIREPROSPOPULAIRE("ANNUAIRE_PROS_POPULAIRE")
    }
}
