/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag pb_fd_add_contact_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class PbFdAddContatClick :
    DetailedRequestTagBase(
        tag = "pb_fd_add_contact_c"
    )
