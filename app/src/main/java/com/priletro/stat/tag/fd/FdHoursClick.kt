package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_hours_c
 *
 */
class FdHoursClick : DetailedRequestTagBase("fd_hours_c")
