package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_review_d
 *
 */
class FdReviewDisplay : DetailedRequestTagBase("fd_review_d")
