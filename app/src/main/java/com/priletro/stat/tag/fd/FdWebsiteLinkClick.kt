/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag fd_site_link_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdWebsiteLinkClick :
    DetailedRequestTagBase(
        tag = "fd_site_link_c"
    )
