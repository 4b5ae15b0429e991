package com.priletro.stat.tag.hp

import com.priletro.stat.tag.TagBase

/**
 * A review of the home page is opened.
 */
class HomeReviewClick : TagBase(
    tag = "hp_review_c"
)
