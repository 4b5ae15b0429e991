package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_adress_c click
 *
 */
class FdAddressClick : DetailedRequestTagBase("fd_adress_c")
