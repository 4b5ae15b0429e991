/*
 * Carries an edition URL as a detailed-sheet module of the SERVICE module type.
 */
package com.priletro.domain.resources.models

data class AddServicesModule(val editionUrl: String) : DetailedSheetModule(ModuleType.SERVICE)
