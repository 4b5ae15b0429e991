/*
 * Holds one autocompletion entry, handed to its base class with PRO priority; all fields except id
 * and the two labels are nullable.
 */
package com.priletro.presentation.scenes.localmap.autocompletion

import com.priletro.domain.resources.models.Location

data class ProUiModel(
    override val id: String,
    val label: String,
    val htmlLabel: String,
    val visual: String?,
    val address: String?,
    val an9: String?,
    val location: Location?,
    val distance: Int?
) : AutoCompletionUiModel(id, AutoCompletePriority.PRO)
