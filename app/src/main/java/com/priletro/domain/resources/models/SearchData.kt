package com.priletro.domain.resources.models

/**
 * Equality and hashCode cover every field, including the four var fields, so changing mapBounds,
 * lastSearchedBounds, suggestedFilters or searchNature after creation changes equality. By
 * default, limit is MAX_SEARCH_RESULT, offset is 0, and searchId and contextId are empty strings,
 * not null.
 */
data class SearchData(
    val label: String? = null, // Saisie de l'utilisateur dans les input
    val inputSource: InputSource? = null, // Utilise pour tracking
    val codeEtab: String? = null,
    var mapBounds: MapBounds? = null,
    val forcedFrame: Boolean = false, // Permet de forcer le cadrage sur une boite de cadrage
    val location: Location? = null, // Permet de centrer cote carte
    val limit: Int = MAX_SEARCH_RESULT,
    val offset: Int = 0,
    val searchId: String = "",
    val contextId: String = "",
    val placeId: String? = null,
    val isPendingQuery: Boolean = false, // Permet de gerer le car ou l'utilisateur est sur le champ where et a met enter et ou il recherche en auto avec ce qu'a ecrit avant de choisir une suggestion
    val mnemo: String? = null,
    val what: String? = null,
    val rubrics: List<String>? = null,
    val whereString: String? = null,
    val sort: Sort? = null,
    val isTyping: Boolean = false,
    val isMapReady: Boolean = false,
    val isReversed: Boolean = false, // Permet de renseigner que la recherche est l'inverse de ce qu'a demande l'user
    val isComplementarySearch: Boolean = false,
    val typeResponseList: ResponseListType = ResponseListType.STANDARD, // Permet d'utiliser le bon type d'affichage de la reponse liste
    var lastSearchedBounds: MapBounds? = null,
    var suggestedFilters: List<ResponseListFilterSuggestion> = emptyList(),
    val dialogContext: String = "", // Context du dialogue en cours
    var searchNature: SearchNature = SearchNature.PRO,
    val codeEtabs: List<String>? = null,
)
