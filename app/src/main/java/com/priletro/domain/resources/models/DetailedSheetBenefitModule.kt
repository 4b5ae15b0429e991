/*
 * Wraps the benefit strings as a module tagged ModuleType.PRESTATIONS.
 */
package com.priletro.domain.resources.models

data class DetailedSheetBenefitModule(val benefit: List<String>) : DetailedSheetModule(ModuleType.PRESTATIONS)
