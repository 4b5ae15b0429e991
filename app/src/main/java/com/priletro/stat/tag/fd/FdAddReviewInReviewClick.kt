package com.priletro.stat.tag.fd

import com.priletro.stat.tag.DetailedRequestTagBase

/**
 * "PT_UNIVERSCHEMA">"specLPPM" "Click on the button  to add a review in the reviews
 */
class FdAddReviewInReviewClick : DetailedRequestTagBase("add_review_in_review_c")
