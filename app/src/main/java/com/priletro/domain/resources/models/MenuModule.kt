/*
 * Passes ModuleType.MENU to DetailedSheetModule; the suggestions and formula menus may each be
 * null.
 */
package com.priletro.domain.resources.models

data class MenuModule(val suggestions: Menu?, val formula: Menu?) : DetailedSheetModule(ModuleType.MENU)
