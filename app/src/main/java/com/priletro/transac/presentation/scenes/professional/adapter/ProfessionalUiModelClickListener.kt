/*
 * Callback contract that receives the ProfessionalUiModel of a tapped item.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

import com.priletro.transac.presentation.models.ProfessionalUiModel

interface ProfessionalUiModelClickListener {
    fun onClick(item: ProfessionalUiModel)
}
