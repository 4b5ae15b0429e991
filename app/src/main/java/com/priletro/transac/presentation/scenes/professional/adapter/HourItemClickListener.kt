/*
 * Callback contract that receives the HourUIModel of a tapped hour slot.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

import com.priletro.transac.presentation.models.HourUIModel

interface HourItemClickListener {
    fun onClick(item: HourUIModel)
}
