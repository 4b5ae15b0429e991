package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_gps_start_c
 *
 */
class FdGpsStartClick : DetailedRequestTagBase("fd_gps_start_c")
