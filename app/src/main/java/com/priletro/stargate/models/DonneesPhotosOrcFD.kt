package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Donnees relatives aux photos d'un etablissement.
 *
 * @property nombreTotalPhotos Nombre total de photos d'un etablissement
 * @property photos Liste des photos
 */
data class DonneesPhotosOrcFD(@SerializedName("nombre_total_photos") val nombreTotalPhotos: Int? = null,
                              @SerializedName("photos") val photos: List<PhotoOrcFD>? = null)
