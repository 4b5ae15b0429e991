package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_gps_app_c
 *
 */
class FdGpsAppClick : DetailedRequestTagBase("fd_gps_app_c")
