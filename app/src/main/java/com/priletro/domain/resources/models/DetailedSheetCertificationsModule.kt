/*
 * Passes both ModuleType.CERTIFICATION and the certifications list to the LabelImageListModule
 * constructor.
 */
package com.priletro.domain.resources.models

data class DetailedSheetCertificationsModule(val certifications: List<LabelledImage>) : LabelImageListModule(ModuleType.CERTIFICATION, certifications)
