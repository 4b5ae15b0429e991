package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Contient les urls de réservation du restaurant
 */
data class BookingUrlModel(

	/**
	 * Type d'url
	 */
	val type: String? = null,

	/**
	 * Url permettant de basculer sur une page de réservation d'un des partenaires
	 */
	val url: String? = null,

	/**
	 * Nom du partenaire de réservation
	 */
	val label: String? = null
)
