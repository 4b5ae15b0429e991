package com.priletro.domain.resources.models

/** Simple module type where the resource data is only in the items field as a List<String> */
sealed class SimpleListModule(override val type : ModuleType, open val items: List<String>) : DetailedSheetModule(type)
