/*
 * A TagBase subclass with no body of its own; its only input is the constant
 * "refuse_review_appstore_c".
 */
package com.priletro.stat.tag.onboarding

import com.priletro.stat.tag.TagBase

internal class StoreReviewPopInStatsClose : TagBase(
    "refuse_review_appstore_c"
)
