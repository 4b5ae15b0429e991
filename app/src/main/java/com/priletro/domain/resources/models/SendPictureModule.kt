/*
 * Detailed-sheet module of type SEND_PICTURE that holds an9, a label and a city id.
 */
package com.priletro.domain.resources.models

data class SendPictureModule(val an9: String, val label: String, val cityId: String) : DetailedSheetModule(ModuleType.SEND_PICTURE)
