package com.priletro.user_account.account.scenes.models

import com.priletro.domain.resources.models.Location
import com.priletro.user_account.domain.models.Address

data class DetailedAppointmentUiModel(
    val id: Long?,
    val address: Address? = null,
    val activity: String? = null,
    val intervention: String? = null,
    val person: String? = null,
    val merchant: String? = null,
    val merchantNameStructure: String? = null,
    val startDate: String? = null,
    val picture: String? = null,
    val music: String? = null,
    val phoneNumber: String? = null,
    val location: Location? = null,
) {
    /** The number the detail screen's call button dials (DetailedAppointmentViewModel.call). */
    val phone: String? get() = phoneNumber
}
