/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag pb_fd_share_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class PbFdShareClick:
    DetailedRequestTagBase(
        tag = "pb_fd_share_c"
    )
