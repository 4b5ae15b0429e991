/*
 * A SCHEDULE-typed detailed-sheet module whose only field is the edition URL.
 */
package com.priletro.domain.resources.models

data class AddScheduleModule(val editionUrl: String) : DetailedSheetModule(ModuleType.SCHEDULE)
