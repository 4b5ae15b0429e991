/*
 * A TagBase class, not an object, so each use builds a new instance from "add_review_histohp_c".
 */
package com.priletro.stat.tag.search

import com.priletro.stat.tag.TagBase

internal class HistoryHomeReviewClick : TagBase(
    "add_review_histohp_c",
)
