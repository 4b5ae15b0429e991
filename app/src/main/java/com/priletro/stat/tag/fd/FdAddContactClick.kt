package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * @constructor Create empty Fd add contact click
 */
class FdAddContactClick : DetailedRequestTagBase("fd_add_contact_c")
