package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_photo_c
 *
 */
class FdPhotoClick : DetailedRequestTagBase("fd_photo_c")
