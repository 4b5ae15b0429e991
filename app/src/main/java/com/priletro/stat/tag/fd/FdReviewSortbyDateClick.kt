package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * fd_review_sortby_date_c
 *
 */
class FdReviewSortbyDateClick : DetailedRequestTagBase("fd_review_sortby_date_c")
