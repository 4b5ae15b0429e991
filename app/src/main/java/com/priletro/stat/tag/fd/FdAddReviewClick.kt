package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * @constructor Create empty Fd add review click
 */
class FdAddReviewClick : DetailedRequestTagBase("add_review_c")
