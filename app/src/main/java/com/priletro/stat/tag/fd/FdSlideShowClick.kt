/*
 * Declares a single shared TagBase object fixed to the tag fd_slideshow_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.TagBase

object FdSlideShowClick:
    TagBase(
        tag = "fd_slideshow_c"
    )
