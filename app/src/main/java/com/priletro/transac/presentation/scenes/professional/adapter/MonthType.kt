/*
 * Month view types; their ordinals are the view-type ids that MonthSlotsAdapter indexes back into
 * values(), so their order matters.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

enum class MonthType {
    SELECTED, UNSELECTED, LOADING
}
