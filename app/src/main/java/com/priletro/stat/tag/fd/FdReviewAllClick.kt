package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_review_all_c
 *
 */
class FdReviewAllClick : DetailedRequestTagBase("fd_review_all_c")
