/*
 * Holds the body of a sign-up request as a Gson-serialised data class whose properties map to
 * snake_case JSON keys. Every field is nullable and defaults to null, so a caller sets only the
 * fields it needs. Gson skips null fields by default, so a request built with only username and
 * password sends just those two keys. The three nested enums limit gender, device type and sign-up
 * path to fixed strings.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * cgu and dataSharing are Boolean?, so each can be true, false or left out of the payload.
 */
data class SignupRequest(
    @SerializedName("username") val username: kotlin.String? = null,
    @SerializedName("password") val password: kotlin.String? = null,
    @SerializedName("cgu") val cgu: kotlin.Boolean? = null,
    @SerializedName("first_name") val firstName: kotlin.String? = null,
    @SerializedName("last_name") val lastName: kotlin.String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: kotlin.String? = null,
    @SerializedName("phone_number") val phoneNumber: kotlin.String? = null,
    @SerializedName("gender") val gender: Gender? = null,
    @SerializedName("device_type") val deviceType: DeviceType? = null,
    @SerializedName("data_sharing") val dataSharing: kotlin.Boolean? = null,
    @SerializedName("code_origine_sollicitation") val codeOrigineSollicitation: kotlin.String? = null,
    @SerializedName("parcours_origine_creation") val parcoursOrigineCreation: ParcoursOrigineCreation? = null
) {
    /**
     * Gender
     *
     * Values: M,MME
     */
    enum class Gender(val value: kotlin.String) {
        /**
         * Here each constant's name matches its wire string, so Gender.MME is sent as "MME".
         */
        @SerializedName(value = "M") M("M"),
        @SerializedName(value = "MME") MME("MME")
    }

    /**
     * DeviceType
     *
     * Values: FIXE,MOBILE,TABLETTE
     */
    enum class DeviceType(val value: kotlin.String) {
        /**
         * A request built with DeviceType.MOBILE sends "device_type":"MOBILE".
         */
        @SerializedName(value = "FIXE") FIXE("FIXE"),
        @SerializedName(value = "MOBILE") MOBILE("MOBILE"),
        @SerializedName(value = "TABLETTE") TABLETTE("TABLETTE")
    }

    /**
     * ParcoursOrigineCreation
     *
     * Values: SPONTANE,SANTE,BEAUTE,AUTOS,MAIRIE,FAVORIS,LISTEFAVORIS,PHOTO,AVIS,SAAVIS,SADDRAVIS,SAPHOTO,FIDELISATION
     */
    enum class ParcoursOrigineCreation(val value: kotlin.String) {
        /**
         * Several constant names drop the underscores of their wire value, so Gson relies on the
         * annotation. LISTEFAVORIS is sent as "LISTE_FAVORIS", and renaming a constant leaves the
         * JSON unchanged, but editing the annotation string changes it.
         */
        @SerializedName(value = "SPONTANE") SPONTANE("SPONTANE"),
        @SerializedName(value = "SANTE") SANTE("SANTE"),
        @SerializedName(value = "BEAUTE") BEAUTE("BEAUTE"),
        @SerializedName(value = "AUTOS") AUTOS("AUTOS"),
        @SerializedName(value = "MAIRIE") MAIRIE("MAIRIE"),
        @SerializedName(value = "FAVORIS") FAVORIS("FAVORIS"),
        @SerializedName(value = "LISTE_FAVORIS") LISTEFAVORIS("LISTE_FAVORIS"),
        @SerializedName(value = "PHOTO") PHOTO("PHOTO"),
        @SerializedName(value = "AVIS") AVIS("AVIS"),
        /**
         * SA_AVIS, SA_DDR_AVIS and SA_PHOTO are values separate from AVIS and PHOTO, each tied to
         * its own wire string.
         */
        @SerializedName(value = "SA_AVIS") SAAVIS("SA_AVIS"),
        @SerializedName(value = "SA_DDR_AVIS") SADDRAVIS("SA_DDR_AVIS"),
        @SerializedName(value = "SA_PHOTO") SAPHOTO("SA_PHOTO"),
        @SerializedName(value = "FIDELISATION") FIDELISATION("FIDELISATION")
    }
}
