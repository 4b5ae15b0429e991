/*
 * Gson-decoded context made of string sets, location strings and a filtering-profile enum; absent
 * keys stay null, and duplicate array entries collapse because the fields are Sets.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContextePubliciteX20OrcFD (
	@SerializedName("thematiques")
	val thematiques : Set<String>? = null,

	@SerializedName("departement")
	val departement : String? = null,

	@SerializedName("rubriques")
	val rubriques : Set<String>? = null,

	@SerializedName("localite")
	val localite : String? = null,

	@SerializedName("marque")
	val marque : String? = null,

	@SerializedName("arrondissement")
	val arrondissement : String? = null,

	@SerializedName("type_profil_filtrage")
	val typeProfilFiltrage : TypeProfilFiltrage? = null
) {
	/**
	 * Gson matches each constant by the string in its SerializedName annotation, not by its Kotlin
	 * name, and value holds the same string.
	 */
	enum class TypeProfilFiltrage(val value: String) {
		@SerializedName("FIXE") FIXE("FIXE"),
		@SerializedName("MOBILE") MOBILE("MOBILE"),
		@SerializedName("CALVEVEL") CALVEVEL("CALVEVEL"),
		/**
		 * The JSON text FORCE_EXCLUSION decodes to FORCEEXCLUSION, whose Kotlin name has no
		 * underscore.
		 */
		@SerializedName("FORCE_EXCLUSION") FORCEEXCLUSION("FORCE_EXCLUSION");
	}
}
