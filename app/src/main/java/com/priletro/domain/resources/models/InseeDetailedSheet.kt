package com.priletro.domain.resources.models

import java.util.Date

/**
 * The public (INSEE) sheet of an establishment without a professional page: its address and the
 * registry's information on the establishment and its company.
 */
data class InseeDetailedSheet(
    val title: String?,
    val address: Address?,
    val etabInformation: EstablishmentInformation?,
    val businessInformation: BusinessInformation?,
    val keyFigures: KeyFigures?,
    val updateDate: Date?
)
