/*
 * Detailed sheet item carrying a mutable flag for whether the prospect was contacted.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class HealthAppointmentProspect(
    var isContacted: Boolean
) : DetailedSheetItem()
