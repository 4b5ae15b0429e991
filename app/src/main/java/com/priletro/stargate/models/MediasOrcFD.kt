package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Regroupe les médias : informations de visionneuse, photos et vidéos.
 *
 * @property informationsVisionneuse Données spécifiques à la visionneuse
 * @property donneesPhotos Données des photos
 * @property donneesVideos Données des vidéos
 */
data class MediasOrcFD(
    @SerializedName("informations_visionneuse")
    val informationsVisionneuse: InformationsVisionneuseOrcFD? = null,

    @SerializedName("donnees_photos")
    val donneesPhotos: DonneesPhotosOrcFD? = null,

    @SerializedName("donnees_videos")
    val donneesVideos: DonneesVideosOrcFD? = null,
)
