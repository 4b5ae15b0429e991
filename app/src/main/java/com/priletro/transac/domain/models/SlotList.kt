/*
 * Immutable value pairing per-day availability items with the nullable identifiers and dates they
 * belong to; only items must be supplied.
 */
package com.priletro.transac.domain.models

import java.util.Date

data class SlotList(val codeEtab: String?,
                    val categoryId: String?,
                    val interventionId: String?,
                    val calendarId: String?,
                    val startDate: Date?,
                    val nextAvailability: Date?,
                    val items: List<DailyAvailability>
)
