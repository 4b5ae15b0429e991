/*
 * Defines a DetailedRequestTagBase subclass fixed to the tag fd_slide_photo_c.
 */
package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

class FdSlidePhotoClick :
    DetailedRequestTagBase(
        tag = "fd_slide_photo_c"
    )
