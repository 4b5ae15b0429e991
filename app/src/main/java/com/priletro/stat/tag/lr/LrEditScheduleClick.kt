/*
 * Builds the "cqfd_edit_schedule_c" ResponseProContent tag from the given business-card metadata.
 */
package com.priletro.stat.tag.lr

import com.priletro.domain.resources.models.BusinessCardStatMetaData

class LrEditScheduleClick(statMetaData: BusinessCardStatMetaData) : ResponseProContent("cqfd_edit_schedule_c", statMetaData)
