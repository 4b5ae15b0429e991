package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * booking_c click
 *
 */
class FdAppointmentClick : DetailedRequestTagBase("booking_c")
