package com.priletro.transac.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.priletro.transac.presentation.models.ProfessionalUiModel

/**
 * Diff of the professionals offered: same item when equal, same contents when equal.
 */
class ChoiceModelCallback : DiffUtil.ItemCallback<ProfessionalUiModel>() {
    override fun areItemsTheSame(oldItem: ProfessionalUiModel, newItem: ProfessionalUiModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ProfessionalUiModel, newItem: ProfessionalUiModel): Boolean = oldItem == newItem
}
