/*
 * Sealed base of every sheet module, so when-expressions over its subclasses can be exhaustive.
 */
package com.priletro.domain.resources.models

sealed class DetailedSheetModule(
    open val type: ModuleType
)
