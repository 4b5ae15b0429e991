/*
 * Day item view types, whose ordinals serve as RecyclerView view-type ids.
 */
package com.priletro.transac.presentation.scenes.professional.adapter

enum class DayType {
    SELECTED, UNSELECTED
}
