/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag pb_fd_d.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class PbFdDisplay:
    DetailedRequestTagBase(
        tag = "pb_fd_d"
    )
