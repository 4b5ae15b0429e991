/*
 * A detailed-sheet module of type ACTIVITIES holding plain activity strings.
 */
package com.priletro.domain.resources.models

data class ActivitiesModule(val activities: List<String>) : DetailedSheetModule(ModuleType.ACTIVITIES)
