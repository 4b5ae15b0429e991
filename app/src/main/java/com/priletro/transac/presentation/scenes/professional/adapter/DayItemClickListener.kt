/*
 * Callback contract that receives the DayUIModel of a tapped day item.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

import com.priletro.transac.presentation.models.DayUIModel

interface DayItemClickListener {
    fun onClick(item: DayUIModel)
}
