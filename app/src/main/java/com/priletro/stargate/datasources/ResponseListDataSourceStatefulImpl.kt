/*
 * Builds directory search requests from SearchData, sends them through safeApiCall on a SearchApi
 * service, and converts suggestion filters between domain and wire models. fetchListResponse
 * assembles a full RequeteOrcAnnuaire from the query, place, sort, filters and paging, while
 * fetchSearchPoi sends only paging, nature, options and the visible map corners.
 * getSuggestionsJson and decodeSuggestions turn selected suggestions into a Gson JSON string and
 * back. The private conversion extensions at the end are shared by both request builders and the
 * JSON encoder.
 */
package com.priletro.stargate.datasources

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priletro.domain.resources.models.FilterSuggestionType
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ResponseListFilter
import com.priletro.domain.resources.models.ResponseListFilterSuggestion
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.SearchNature
import com.priletro.stargate.apis.SearchApi
import com.priletro.stargate.implementation.SafeCallResponse
import com.priletro.stargate.implementation.repositories.toSuggestionsList
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.models.BlocParamOrcAnnuaire
import com.priletro.stargate.models.FiltreValeursOrcAnnuaire
import com.priletro.stargate.models.LocalMapMnemo
import com.priletro.stargate.models.OptionRechercheApiRecherche
import com.priletro.stargate.models.OptionsApiRecherche
import com.priletro.stargate.models.OuOrcAnnuaire
import com.priletro.stargate.models.QuiQuoiOrcAnnuaire
import com.priletro.stargate.models.RequeteOrcAnnuaire
import com.priletro.stargate.models.ResLR
import com.priletro.stargate.models.SuggestionDPAOrcAnnuaire
import com.priletro.stargate.models.TriOrcAnnuaire

import timber.log.Timber

class ResponseListDataSourceStatefulImpl(client: ApiClient) : ResponseListDataSource, SafeCallResponse {

    /**
     * Created once per instance from the injected client and reused by both search calls.
     */
    val api = client.createService(SearchApi::class.java)

    override suspend fun fetchListResponse(searchData: SearchData): Result<CompleteResponse<ResLR>, Throwable> =
        safeApiCall {

            // A label known to LocalMapMnemo overrides searchData.mnemo. An unknown or null label
            // falls back to the mnemo already in searchData.
            val mnemo = LocalMapMnemo.fromLabel(searchData.label)?.mnemo ?: searchData.mnemo

            // Mnemo first, then rubrics alone, then the free text query
            val quoiQui = QuiQuoiOrcAnnuaire(
                terme = mnemo,
                rubriques = searchData.rubrics?.ifEmpty { null }
            ).takeIf { mnemo != null } ?: searchData.rubrics?.let { QuiQuoiOrcAnnuaire(rubriques = it) }
            ?: QuiQuoiOrcAnnuaire(terme = searchData.what)

            // Corner coordinates are sent only for a forced map frame or a complementary search;
            // otherwise both corners stay null.
            val bounds = searchData.mapBounds.takeIf { searchData.forcedFrame || searchData.isComplementarySearch }

            // Several fields are conditional. The searchId context goes out only past the first
            // page (offset 0 sends null, offset 20 sends it). The where text is dropped once a
            // location is set. The dialog context is sent only when suggested filters are present.
            val request = RequeteOrcAnnuaire(
                offset = searchData.offset,
                limit = searchData.limit,
                profil = "MOBILE_CARTO_2",
                contexte = searchData.searchId.takeIf { searchData.offset > 0 },
                nature = searchData.searchNature.toDataModel(),
                quoiQui = quoiQui,
                ou = OuOrcAnnuaire(
                    nom = searchData.whereString.takeIf { searchData.location == null },
                    idLieu = searchData.placeId,
                    coordinates = searchData.location?.toList(),
                    coordinatesBottomLeft = bounds?.bottomLeft?.toList(),
                    coordinatesTopRight = bounds?.topRight?.toList()
                ),
                tri = searchData.sort?.let { TriOrcAnnuaire(id = it.id, ordre = it.order) },
                dialogueContexte = searchData.dialogContext.takeIf { searchData.suggestedFilters.isNotEmpty() },
                suggestionsSelectionnees = searchData.suggestedFilters.toDataModel(),
                options = OptionsApiRecherche(
                    OptionRechercheApiRecherche(
                        extensionOrthographique = false,
                        typeLr = searchData.typeResponseList.type,
                        deplacementCarte = searchData.forcedFrame
                    )
                ),
                blocs = searchData.codeEtabs?.map {
                    // Each establishment code becomes its own bloc entry, one per element of
                    // codeEtabs.
                    BlocParamOrcAnnuaire(
                        it
                    )
                },
                contexteRecherche = searchData.contextId
            )
            // This check runs before any network call, so a request without a usable place raises
            // this error inside the safeApiCall block instead of reaching the API.
            if (request.isWhereUndefined) {
                throw Throwable("CODE_NO_RESULT_FOUND")
            }
            // A non-null blocs list, even an empty one, switches to a fresh request carrying only
            // blocs, so paging, query, place, sort and filters built above are not sent.
            if (request.blocs != null) {
                val requestBlocParam =
                    RequeteOrcAnnuaire(blocs = request.blocs)
                api.search(requestBlocParam)
            } else {
                api.search(request)
            }
        }

    /**
     * Unlike the list search, this request has no query, place name, sort, context or suggestions.
     * It always sends the map corners, which are null when mapBounds is null.
     */
    override suspend fun fetchSearchPoi(searchData: SearchData): Result<CompleteResponse<ResLR>, Throwable> =
        safeApiCall {
            val request = RequeteOrcAnnuaire(
                offset = searchData.offset,
                limit = searchData.limit,
                profil = "MOBILE_CARTO_2",
                nature = searchData.searchNature.toDataModel(),
                options = OptionsApiRecherche(
                    OptionRechercheApiRecherche(
                        extensionOrthographique = false,
                        typeLr = searchData.typeResponseList.type,
                        deplacementCarte = searchData.forcedFrame
                    )
                ),
                ou = OuOrcAnnuaire(
                    coordinatesBottomLeft = searchData.mapBounds?.bottomLeft?.toList(),
                    coordinatesTopRight = searchData.mapBounds?.topRight?.toList(),
                ),
                contexteRecherche = searchData.contextId
            )
            api.poiSearch(request)
        }

    /**
     * Produces the same wire form sent as suggestionsSelectionnees, so decodeSuggestions can read
     * the string back.
     */
    override suspend fun getSuggestionsJson(data: SearchData): String {
        return Gson().toJson(data.suggestedFilters.toDataModel())
    }

    /**
     * Logs the raw string at debug level, parses it as a list of wire suggestions, then maps them
     * to domain objects through toSuggestionsList.
     */
    override suspend fun decodeSuggestions(encoded: String): List<ResponseListFilterSuggestion> {
        Timber.d("decodeSuggestions $encoded")
        return Gson().fromJson<List<SuggestionDPAOrcAnnuaire>>(
            encoded,
            object : TypeToken<Collection<SuggestionDPAOrcAnnuaire>>() {}.type
        ).toSuggestionsList(true)
    }

    // region model conversions
    private fun List<ResponseListFilterSuggestion>.toDataModel() =
        map {
            // Arguments are positional, so their order must match the SuggestionDPAOrcAnnuaire
            // constructor.
            SuggestionDPAOrcAnnuaire(
                it.title,
                it.slug,
                it.type?.toSuggestionType(),
                it.editoFilter?.toDataFilter(),
                it.filters?.map { filter -> filter.toDataFilter() },
                it.rubric
            )
        }

    /**
     * A null filter id is sent as an empty string rather than null.
     */
    private fun ResponseListFilter.toDataFilter() =
        FiltreValeursOrcAnnuaire(
            id = id ?: "",
            values,
            title,
            uid
        )

    /**
     * Matches on the value field. A value with no matching enum constant yields null, so that
     * suggestion goes out without a type.
     */
    private fun FilterSuggestionType.toSuggestionType() =
        enumValues<SuggestionDPAOrcAnnuaire.Type>().firstOrNull { it.value == value }

    /**
     * Longitude comes first. For latitude 48.85 and longitude 2.35 the list is [2.35, 48.85].
     */
    private fun Location.toList() = listOf(longitude, latitude)
    /**
     * Exhaustive over the three natures, so adding a SearchNature constant stops compilation until
     * it is mapped here.
     */
    private fun SearchNature.toDataModel() =
        when (this) {
            SearchNature.PROPART -> RequeteOrcAnnuaire.Nature.PROPART
            SearchNature.PRO -> RequeteOrcAnnuaire.Nature.PRO
            SearchNature.PART -> RequeteOrcAnnuaire.Nature.PART
        }
    // endregion

}
