/*
 * Declares a TagBase subclass that only passes the constant string "accept_review_appstore_c" to
 * its parent.
 */
package com.priletro.stat.tag.onboarding

import com.priletro.stat.tag.TagBase

internal class StoreReviewPopInStatsApprove : TagBase(
    "accept_review_appstore_c"
)
