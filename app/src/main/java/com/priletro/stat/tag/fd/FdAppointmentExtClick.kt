package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_booking_externe_c click
 *
 */
class FdAppointmentExtClick : DetailedRequestTagBase("fd_booking_externe_c")
