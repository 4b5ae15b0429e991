package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Disponibilites horaires d'un etablissement.
 * A definir :
 *  - Jour (dcode)
 *  - Libelle long ('lundi', 'mardi', ...) (dtext)
 *  - Liste des horaires (hours)
 *
 *  @property dtext Libelle long ('lundi', 'mardi', ...)
 *  @property dcode Code jour
 *  @property hours Liste des DisponibiliteHoraire
 */
data class DisponibiliteJournaliere(@SerializedName("dtext") val dtext: String? = null,
                                    @SerializedName("dcode") val dcode: String? = null,
                                    @SerializedName("hours") val hours: List<DisponibiliteHoraire>? = null)
