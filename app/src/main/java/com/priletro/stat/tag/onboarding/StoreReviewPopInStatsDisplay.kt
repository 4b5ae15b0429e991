/*
 * Declares a TagBase subclass that only passes the constant string "incitation_review_appstore_d"
 * to its parent.
 */
package com.priletro.stat.tag.onboarding

import com.priletro.stat.tag.TagBase

internal class StoreReviewPopInStatsDisplay : TagBase(
    "incitation_review_appstore_d"
)
