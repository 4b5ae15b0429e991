/*
 * Holds moderation data that Gson reads from JSON, with each property bound to its snake_case key
 * through @SerializedName. The fields come in two matching groups, one for the pseudo_ keys and
 * one for the url_avatar_ keys, plus three shared dates and moderator fields.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor; a key missing from the JSON leaves its property null instead of failing.
 */
data class ModerationOgu(
    @SerializedName("date_mise_moderation")
    val dateMiseModeration: String? = null,
    @SerializedName("date_derniere_moderation")
    val dateDerniereModeration: String? = null,
    @SerializedName("moderateur")
    val moderateur: String? = null,
    @SerializedName("pseudo_en_moderation")
    val pseudoEnModeration: Boolean? = null,
    @SerializedName("pseudo_raison_refus")
    val pseudoRaisonRefus: String? = null,
    @SerializedName("pseudo_precedent")
    val pseudoPrecedent: String? = null,
    @SerializedName("pseudo_a_moderer")
    val pseudoAModerer: String? = null,
    @SerializedName("url_avatar_en_moderation")
    val urlAvatarEnModeration: Boolean? = null,
    @SerializedName("url_avatar_raison_refus")
    val urlAvatarRaisonRefus: String? = null,
    @SerializedName("url_avatar_precedent")
    val urlAvatarPrecedent: String? = null,
    @SerializedName("url_avatar_a_moderer")
    val urlAvatarAModerer: String? = null
)
