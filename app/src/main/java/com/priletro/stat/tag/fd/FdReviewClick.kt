package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_review_c
 *
 */
class FdReviewClick : DetailedRequestTagBase("fd_review_c")
