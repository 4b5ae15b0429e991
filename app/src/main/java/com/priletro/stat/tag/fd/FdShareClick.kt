package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_share_c
 *
 */
class FdShareClick : DetailedRequestTagBase("fd_share_c")
