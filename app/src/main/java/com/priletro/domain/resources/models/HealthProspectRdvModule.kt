/*
 * Holds a professional type string as a detailed-sheet module of type HEALTHRDV.
 */
package com.priletro.domain.resources.models

data class HealthProspectRdvModule(val professionalType: String) : DetailedSheetModule(ModuleType.HEALTHRDV)
