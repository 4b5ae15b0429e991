package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_online_booking_externe_c click
 */
class FdBookExtClick : DetailedRequestTagBase("fd_online_booking_externe_c")
