/*
 * Holds one page payload decoded from JSON by Gson, each property bound to its JSON key through
 * SerializedName, so Kotlin names can differ from the snake_case keys. The class has no logic, and
 * Gson decodes its nested objects and lists into other model types the same way.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key that is absent or sent as null leaves
 * that property null, and callers must check each one. Singular and plural keys such as ariane and
 * arianes, or donnees_faq and donnees_faqs, fill separate properties, and nothing here merges
 * them.
 */
data class PageOrchestrateurSeo(
    @SerializedName("contexte")
    val contexte: ContexteOrchestrateurSeo? = null,
    @SerializedName("ouverture")
    val ouverture: OuvertureOrchestrateurSeo? = null,
    @SerializedName("boites")
    val boites: List<BoiteOrchestrateurSeo>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titles")
    val titles: List<TitleRubriqueOrchestrateurSeo>? = null,
    @SerializedName("h1")
    val h1: String? = null,
    @SerializedName("background_image")
    val backgroundImage: String? = null,
    @SerializedName("id_region")
    val idRegion: String? = null,
    @SerializedName("id_localite")
    val idLocalite: String? = null,
    @SerializedName("donnees_edito")
    val donneesEdito: String? = null,
    @SerializedName("donnees_edito_top")
    val donneesEditoTop: String? = null,
    @SerializedName("donnees_edito_bottom")
    val donneesEditoBottom: String? = null,
    @SerializedName("brouillages")
    val brouillages: List<BrouillageOrchestrateurSeo>? = null,
    @SerializedName("metas")
    val metas: List<MetaOrchestrateurSeo>? = null,
    @SerializedName("ariane")
    val ariane: ArianeOrchestrateurSeo? = null,
    @SerializedName("arianes")
    val arianes: List<APIArianeOrchestrateurSeo>? = null,
    @SerializedName("annuaire")
    val annuaire: AnnuaireOrchestrateurSeo? = null,
    @SerializedName("page_hub")
    val pageHub: PageHubOrchestrateurSeo? = null,
    @SerializedName("etab_lost")
    val etabLost: EtablissementLostOrchestrateurSeo? = null,
    @SerializedName("pro_insee")
    val proInsee: ProInseeOrchestrateurSeo? = null,
    @SerializedName("code_rubrique_activite_mieux_disante")
    val codeRubriqueActiviteMieuxDisante: String? = null,
    @SerializedName("donnees_faq")
    val donneesFaq: DonneesFAQOrchestrateurSeo? = null,
    @SerializedName("donnees_faqs")
    val donneesFaqs: List<DonneesFAQOrchestrateurSeo>? = null,
    @SerializedName("arborescence")
    val arborescence: List<ElementArborescenceOrchestrateurSeo>? = null
)
