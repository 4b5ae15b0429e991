package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * @constructor Create empty Fd display
 */
class FdDisplay : DetailedRequestTagBase("fd_d")
