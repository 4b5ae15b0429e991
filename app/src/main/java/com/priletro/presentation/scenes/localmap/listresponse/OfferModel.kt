package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Offre
 */
data class OfferModel(


	/**
	 * identifiant d'offre
	 */
	val id: String? = null,

	/**
	 * Type d'offre
	 */
	val type: String? = null,

	/**
	 * Url de redirection partenaire
	 */
	val url: String? = null,

	/**
	 * Url booking offre
	 */
	val bookingUrl: String? = null,

	/**
	 * Résumé de l'offre
	 */
	val summary: String? = null,

	/**
	 * Description de l'offre
	 */
	val description: String? = null
)
