package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.AddScheduleListener

/**
 * Lets an adapter be handed an AddScheduleListener after it has been constructed.
 */
interface AddSchedulelickableAdapter {
    fun setAddScheduleListener(listener: AddScheduleListener)
}
