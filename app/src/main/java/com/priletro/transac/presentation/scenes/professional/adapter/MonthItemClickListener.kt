/*
 * Callback contract that receives the CalendarUIModel of a tapped month item.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

import com.priletro.transac.presentation.models.CalendarUIModel

interface MonthItemClickListener {
    fun onClick(item: CalendarUIModel)
}
