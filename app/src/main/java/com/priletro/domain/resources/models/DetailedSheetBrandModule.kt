/*
 * Wraps the brand strings as a module tagged ModuleType.BRAND.
 */
package com.priletro.domain.resources.models

data class DetailedSheetBrandModule(val brand: List<String>) : DetailedSheetModule(ModuleType.BRAND)
