package com.priletro.domain.resources.models

import java.util.Date

/**
 * Data class containing information relative to a company.
 * @property address the head office address of the company.
 * @property socialCapital the social capital of the company.
 * @property creationDate the creation date of the company.
 * @property staff the staff size of the company.
 * @property legalForm the legal form of the company.
 * @property siren the SIREN number of the company, used to identify a legal entity.
 * @property tva the EU VAT number for the company.
 */
data class BusinessInformation(
    val address: String?,
    val socialCapital: Int?,
    val creationDate: Date?,
    val staff: String?,
    val legalForm: String?,
    val siren: String?,
    val tva: String?
)
