package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * @constructor Create empty Fd add picture click
 */
class FdAddPictureClick : DetailedRequestTagBase("add_photo_c")
