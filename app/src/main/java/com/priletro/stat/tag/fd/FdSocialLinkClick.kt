/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag fd_social_link_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdSocialLinkClick :
    DetailedRequestTagBase(
        tag = "fd_social_link_c"
    )
