/*
 * Each send() on an instance reports "health_review_confirmation_d" with current context.
 */
package com.priletro.stat.tag.contributive

import com.priletro.stat.tag.TagBase

class HealthReviewConfirmationDisplay : TagBase("health_review_confirmation_d")
