package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_presentation_c
 *
 */
class FdPresentationClick : DetailedRequestTagBase("fd_presentation_c")
