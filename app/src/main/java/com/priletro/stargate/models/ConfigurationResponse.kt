/*
 * Holds a configuration payload decoded from JSON by Gson, where each SerializedName annotation
 * binds one JSON key to a property. The class only carries data, and callers read and act on its
 * values.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also emits a no-argument constructor
 * that Gson can build the object through. Any key missing from the JSON, or sent as null,
 * therefore stays null. Values must match the declared Int or String types, so a JSON boolean or a
 * fractional number in an Int field makes parsing fail.
 */
data class ConfigurationResponse(
    @SerializedName("ff_version") val ffVersion: Int? = null,
    @SerializedName("ff_firebase") val ffFirebase: Int? = null,
    @SerializedName("ff_databerries") val ffDataberries: Int? = null,
    @SerializedName("nb_max_favoris") val nbMaxFavoris: Int? = null,
    @SerializedName("ff_ezeeworld") val ffEzeeworld: Int? = null,
    @SerializedName("ff_optimizely") val ffOptimizely: Int? = null,
    @SerializedName("url_app_realite_augmentee") val urlAppRealiteAugmentee: String? = null,
    @SerializedName("nb_max_favoris_groupe") val nbMaxFavorisGroupe: Int? = null,
    @SerializedName("freq_sync_totale") val freqSyncTotale: Int? = null,
    @SerializedName("ff_appsmiles") val ffAppsmiles: Int? = null,
    @SerializedName("ff_ordonnancement_fd") val ffOrdonnancementFd: String? = null,
    @SerializedName("ff_dataXY_broadcast_interval") val ffDataXYBroadcastInterval: Int? = null,
    @SerializedName("ff_account_edition") val ffAccountEdition: Int? = null,
    @SerializedName("ff_follow_analytics") val ffFollowAnalytics: Int? = null,
    @SerializedName("files") val files: List<UrlConf>? = null,
    @SerializedName("ff_cartoHP") val ffCartoHP: Int? = null,
    @SerializedName("ff_cartoHP_hits") val ffCartoHPHits: Int? = null,
    @SerializedName("ff_algolia_carto_applicationId_prod") val ffAlgoliaCartoApplicationIdProd: String? = null,
    @SerializedName("ff_algolia_carto_apiKey_prod") val ffAlgoliaCartoApiKeyProd: String? = null,
    @SerializedName("ff_algolia_carto_index_prod") val ffAlgoliaCartoIndexProd: String? = null,
    @SerializedName("banned_words") val bannedWords: String? = null,
    @SerializedName("wording_carto_title") val wordingCartoTitle: String? = null,
    @SerializedName("wording_carto_tooltip") val wordingCartoTooltip: String? = null,
    @SerializedName("ff_chat") val ffChat: Int? = null,
    @SerializedName("ff_optin_firebase") val ffOptinFirebase: Int? = null
)
