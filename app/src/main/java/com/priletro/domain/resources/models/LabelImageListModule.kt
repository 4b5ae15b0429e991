/*
 * Sealed base for sheet modules that hold labelled images; it passes its type up to
 * DetailedSheetModule, and subclasses must sit in this package and module.
 */
package com.priletro.domain.resources.models

sealed class LabelImageListModule(
	override val type: ModuleType,
	open val items: List<LabelledImage>,
) : DetailedSheetModule(type)
