/*
 * Declares a DetailedRequestTagBase tag class named fd_map_360_c that has no overrides.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdMap360Click : DetailedRequestTagBase("fd_map_360_c")
