/*
 * Callback contract for reacting when one appointment item is clicked.
 */
package com.priletro.user_account.account.scenes.appointments

import com.priletro.user_account.account.scenes.models.AppointmentUiModel

interface AppointmentUiModelClickListener {
    fun onClick(item: AppointmentUiModel)
}
