/*
 * Declares the stat tag for the detailed upcoming-appointment display, keyed by a fixed string.
 */
package com.priletro.user_account.account.scenes.appointments

import com.priletro.stat.tag.TagBase

object AppointmentDetailedDisplay : TagBase("account_upcoming_appointment_detail_d")
