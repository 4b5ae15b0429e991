package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_gps_d
 *
 */
class FdGpsDisplay : DetailedRequestTagBase("fd_gps_d")
