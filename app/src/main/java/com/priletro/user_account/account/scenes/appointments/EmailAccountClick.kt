/*
 * Tag that DetailedAppointmentViewModel.openMailApp sends before opening the mail app.
 */
package com.priletro.user_account.account.scenes.appointments

import com.priletro.stat.tag.TagBase

object EmailAccountClick : TagBase("email_account_upcoming_appointment_c")
