/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag fd_slideshow_d.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdSlideShowDisplay : DetailedRequestTagBase(
    tag = "fd_slideshow_d"
)
