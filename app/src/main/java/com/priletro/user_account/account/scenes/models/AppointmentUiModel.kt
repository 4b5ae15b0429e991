/*
 * Display data for one appointment; nameProfessional must be given, everything else may be null.
 */
package com.priletro.user_account.account.scenes.models

data class AppointmentUiModel(
    val id: Long?,
    val date: String? = null,
    val etab: String? = null,
    val nameProfessional: String,
    val picture: String? = null,
    val speciality: String? = null,
    val phone: String? = null
)
