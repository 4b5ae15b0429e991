package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Disponibilité
 */
data class AvailableSlotModel(

	/**
	 * Créneau horaire de réservation
	 */
	val slot: String? = null,

	/**
	 * Statut de disponibilité
	 */
	val isAvailable: Boolean = false,

	/**
	 * Url spécifique à la disponibilité
	 */
	val url: String? = null,

	/**
	 * Liste des offres
	 */
	val offers: List<OfferModel>? = null
)
